/*
 * Downloads the XML list at cilova_adresa and parses it with SAX, storing the text of each id
 * element and each nazev element in the static ucebnice table. The handler sets a flag on a start
 * tag, takes the next characters callback as that element's text and advances a static counter.
 * spust then copies the entries that have a name into a three-row result (row 1 ids, row 2 names,
 * row 0 unused) and resets the counters. Because this state is static, calls must not overlap.
 */
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Ucebnice_parser {
	public static String cilova_adresa = "http://www.slovniky.example/vety/xml/ucebnice.xml";
	private static String[][] data = new String[15][100];
	private static String[][] ucebnice = new String[15][100];
	/**
	 * pocitadlo3 counts stored ids and pocitadlo counts stored names; both are set back to 0 at
	 * the end of spust, so the next call fills from column 0.
	 */
	static int pocitadlo3 = 0;
	static int pocitadlo = 0;
	static String aktualni_id;

	public static String[][] spust() {
		ucebnice = new String[15][100]; // i po predchozim cteni
		try {

			SAXParserFactory factory = SAXParserFactory.newInstance();
			// externi entity a DTD se nenacitaji
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser saxParser = factory.newSAXParser();

			DefaultHandler handler = new DefaultHandler() {

				boolean bnazev = false;
				boolean bjazyk = false;
				boolean bid = false;

				public void startElement(String uri, String localName,
						String qName, Attributes attributes)
						throws SAXException {

					if (qName.equalsIgnoreCase("nazev")) {
						bnazev = true;
					}

					if (qName.equalsIgnoreCase("jazyk")) {
						bjazyk = true;
					}

					if (qName.equalsIgnoreCase("id")) {
						bid = true;
					}

				}

				public void endElement(String uri, String localName,
						String qName) throws SAXException {

				}

				public void characters(char ch[], int start, int length)
						throws SAXException {

					if (bid) {
						ucebnice[1][pocitadlo3] = new String(ch, start, length)
								.trim();
						pocitadlo3++;
						bid = false;
					}

					if (bnazev) {
						ucebnice[2][pocitadlo] = new String(ch, start, length).trim();
						pocitadlo++;
						bnazev = false;

					}

					if (bjazyk) {
						bjazyk = false;
					}

					if (bid) {
						int pocitadlo2 = 0;
						data[3][pocitadlo2] = new String(ch, start, length)
								.trim();
						pocitadlo2++;
						bid = false;
					}

				}

			};
			URL url = null;
			try {
				url = new URL(cilova_adresa);
			} catch (MalformedURLException e1) {
			}
			saxParser.parse(url.openStream(), handler);

		} catch (Exception e) {
			Stahovac.varuj_seznam_nenacten(cilova_adresa);
		}
		// A name at column k is paired with the id at column k, so the result is right only when
		// ids and names arrive in matching order.
		String[][] ucebnice_final = new String[3][pocitadlo];
		int pocitadlo4 = 0;
		for (int pocitadlo3a = 0; pocitadlo3a < ucebnice[2].length; pocitadlo3a++) {
			if (ucebnice[2][pocitadlo3a] != null) {
				ucebnice_final[2][pocitadlo4] = ucebnice[2][pocitadlo3a];
				ucebnice_final[1][pocitadlo4] = ucebnice[1][pocitadlo3a];
				pocitadlo4++;
			}
		}
		pocitadlo3 = 0;
		pocitadlo = 0;
		return ucebnice_final;
	}
}
