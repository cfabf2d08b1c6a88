/*
 * Downloads the dictionary list from cilova_adresa and collects, trimmed, the text of the "nazev",
 * "jazyk", "jazyk2", "skupina", "ucebnice", "popis" and "datum_vytvoreni" elements into rows 1 to
 * 7 of a String[10][1500] table. spust reallocates the static table and parses the stream with an
 * anonymous SAX handler, whose start-element flags tell characters which row to write. It then
 * zeroes all counters and returns the table itself, not a compacted copy. Any failure, a bad
 * address included, makes the result null, so callers must check for null.
 */
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Parser_Slovniky {
	
	 public static String cilova_adresa = "http://www.slovnicek.example/vety/xml/data.xml"; 

	/**
	 * Rows 0, 8 and 9 are never written; each filled row holds at most 1500 values, and one more
	 * throws inside characters, ending with a null result.
	 */
	private static String[][] data = new String[10][1500];
		
     /**
      * Each row has its own write position, so rows fill independently: an entry lacking one
      * element shifts every later value in that row against the other rows.
      */
     static int pocitadlo = 0;
     static int pocitadlo2 = 0;
     static int pocitadlo5 = 0;
     static int pocitadlo7 = 0;
     static int pocitadlo6 = 0;
     static int pocitadlo3 = 0;
     static int pocitadlo4 = 0;
     
	

	public static String[][] spust(){
		
		data = new String[10][1500]; // i po predchozim neuspesnem cteni
		// Using factory get an instance of SAX parser
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Nenacitat externi entity ani DTD
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser saxParser = factory.newSAXParser();
			
     		
			
			// The first characters call after a start tag stores its chunk and clears the flag, so
			// split text keeps only its first part; an element with no text leaves its flag set
			// until the next text event, such as whitespace between tags, which is then stored
			// trimmed as an empty string.
			DefaultHandler handler = new DefaultHandler() {
			
			boolean bnazev = false;
			boolean bjazyk = false;
			boolean jazyk2_data = false;
			boolean bskupina = false;
			boolean bucebnice = false;
			boolean bpopis = false;
			boolean bdatum = false;
			
			public void startElement(String uri, String localName, String qName, 
	                Attributes attributes) throws SAXException {



				if (qName.equalsIgnoreCase("nazev")) {
					bnazev = true;
				}
		
				if (qName.equalsIgnoreCase("jazyk")) {
					bjazyk = true;
				}
				
				if (qName.equalsIgnoreCase("jazyk2")) {
					jazyk2_data = true;
				}
				
				if (qName.equalsIgnoreCase("skupina")) {
					bskupina = true;
				}
				
				if (qName.equalsIgnoreCase("ucebnice")) {
					bucebnice = true;
				}
				
				if (qName.equalsIgnoreCase("popis")) {
					bpopis = true;
				}
				
				if (qName.equalsIgnoreCase("datum_vytvoreni")) {
					bdatum = true;
				}
			
			}
			
			public void endElement(String uri, String localName,
					String qName) throws SAXException {
			}
			
			public void characters(char ch[], int start, int length) throws SAXException {

				if (bnazev) {
					
					// Trimming here means whitespace-only text becomes "" rather than being
					// skipped.
					data[1][pocitadlo] = new String(ch, start, length).trim();
						
					pocitadlo ++;
					
					bnazev = false;
				}
					
				if (bjazyk) {
					
					data[2][pocitadlo2] = new String(ch, start, length).trim();
					
					pocitadlo2 ++;
					
					bjazyk = false;
				}
				
				if (jazyk2_data) {
					
					data[3][pocitadlo3] = new String(ch, start, length).trim();
					
					pocitadlo3 ++;
					
					jazyk2_data = false;
				}
				
				if (bskupina) {
					
					data[4][pocitadlo4] = new String(ch, start, length).trim();
					
					pocitadlo4 ++;
					
					bskupina = false;
				}
				
				if (bucebnice) {
					
					data[5][pocitadlo5] = new String(ch, start, length).trim();
					
					pocitadlo5 ++;
					
					bucebnice = false;
				}
					
				if (bpopis) {
					
					data[6][pocitadlo6] = new String(ch, start, length).trim();
					
					pocitadlo6 ++;
					
					bpopis = false;
				}
					
				if (bdatum) {
					
					data[7][pocitadlo7] = new String(ch, start, length).trim();
									
					pocitadlo7 ++;
					
					bdatum = false;
				}
			}

			}; // TADY KONEC HANDLERU...................................
			
			
			URL url = null;
			
			try {
				url = new URL(cilova_adresa);
				
				
			} catch (MalformedURLException e) {
			    
				    // url stays null here, so the openStream call below throws and the outer catch
				    // sets data to null again.
				    data = null;					
			}
			
			saxParser.parse(url.openStream(),handler);
			
			
		} catch (Exception e) {
		    
		data = null;  // TADY VYHODI NULL, ALE DOKUD NEDOJEDE K POUZITI TEHO POLE TAK TO NEVADI								
		}

		// RESETUJ POCITADLA
	pocitadlo = 0;
	// The counters advance even when parsing fails, so they are zeroed on every path; otherwise
	// the next call would start writing partway down each row.
	pocitadlo2 = 0;
	pocitadlo5 = 0;
	pocitadlo7 = 0;
	pocitadlo6 = 0;
    pocitadlo3 = 0;
    pocitadlo4 = 0;
		
	// Returns the live static table; the next spust call replaces the reference rather than
	// changing this array, so an earlier result stays as it was.
	return data;
					
	}
	
}
