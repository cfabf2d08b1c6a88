/*
 * Downloads the XML list at cilova_adresa, a second language list, and gathers the text of its
 * "id" and "nazev" elements. spust returns a String[3][n] table with trimmed ids in row 1, names
 * in row 2 and row 0 left null. It rebuilds the static buffer and parses the stream with an
 * anonymous SAX handler; flags raised in startElement decide which row characters fills.
 * Afterwards it packs the filled slots into the result and zeroes the counters. Any exception is
 * passed to Stahovac.varuj_seznam_nenacten, and the partial rows are still returned.
 */
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class  Parser_Jazyky2 {

	 /**
	  * Read on every spust call; being public and not final, it can be reassigned between calls.
	  */
	 public static String cilova_adresa = "http://www.slovnicek.example/vety/xml/jazyky2.xml";

	 private static String[][] data = new String[15][100];
	 /**
	  * Holds up to 100 entries in each of rows 1 and 2; one more throws inside characters, and the
	  * outer catch then ends the parse.
	  */
	 private static String[][] jazyky2 = new String[15][100];
		
     /**
      * Static write positions for ids (pocitadlo3) and names (pocitadlo); they keep their values
      * between calls until zeroed at the end of spust.
      */
     static int pocitadlo3 = 0;
     static int pocitadlo = 0;
     
	 static String aktualni_id;
	 
	

	public static String[][] spust(){
		
		// Reallocation stops names left from an earlier call from entering this call's result.
		jazyky2 = new String[15][100]; // i po predchozim cteni
		// Using factory get an instance of SAX parser
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Nenacitat externi entity ani DTD
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Specific to Apache-derived parsers; a factory that does not know a feature makes
			// setFeature throw, which is reported as if the list failed to load.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser saxParser = factory.newSAXParser();
			
     		
			
			// The first characters call after a start tag stores its chunk and clears the flag, so
			// later chunks of the same text are dropped; an element without text leaves its flag
			// set for the next text event, possibly whitespace.
			DefaultHandler handler = new DefaultHandler() {
			
			boolean bnazev = false;
			boolean bjazyk = false;
			boolean bid = false;
			
			public void startElement(String uri, String localName, String qName, 
	                Attributes attributes) throws SAXException {



				if (qName.equalsIgnoreCase("nazev")) {
					bnazev = true;
				}
		
				// Text of "jazyk" elements is never kept; the flag is just cleared.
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
			
			public void characters(char ch[], int start, int length) throws SAXException {

				
				
				
				if (bid) {
					
					// Only ids are trimmed; names are stored with any surrounding whitespace.
					jazyky2[1][pocitadlo3] = new String(ch, start, length).trim();
					
					pocitadlo3 ++;
					
					bid = false;
				}
				
				if (bnazev) {
					
					jazyky2[2][pocitadlo] = new String(ch, start, length);
						
					pocitadlo ++;
					
					bnazev = false;
				}
					
				if (bjazyk) {
					bjazyk = false;
				}
				
				if (bid) {
					
					int pocitadlo3 = 0;
					data[3][pocitadlo3] = new String(ch, start, length);
					
					pocitadlo3 ++;
					
					bid = false;
				}
			}

			}; // TADY KONEC HANDLERU...................................
			
			
			URL url = null;
			
			try {
				url = new URL(cilova_adresa);
				
				
			} catch (MalformedURLException e) {
								
			}
			
			saxParser.parse(url.openStream(),handler);
			
			
		} catch (Exception e) {
			// Covers every failure, a full row included; execution continues and builds the result
			// from the rows already filled.
			Stahovac.varuj_seznam_nenacten(cilova_adresa);
		}
		
		
		//Vynulluj si pole a plnime ho jen tam, kde je data
		String[][] jazyky2_final = new String [3][pocitadlo];
		
		int pocitadlo4 = 0;
		
		// The result is sized by the name count, and only slots with a name are copied, so its
		// columns fill exactly, each id beside the name from the same slot. For instance, three
		// ids and three names give String[3][3]; an empty or failed read gives String[3][0].
		for (int pocitadlo3a = 0; pocitadlo3a<jazyky2[2].length; pocitadlo3a++){
			
			if (jazyky2[2][pocitadlo3a] != null){
				jazyky2_final[2][pocitadlo4] = jazyky2[2][pocitadlo3a];
				jazyky2_final[1][pocitadlo4] = jazyky2[1][pocitadlo3a];
											
				pocitadlo4++;
			}
			
		}
		
		// Zeroing here makes the next call write from slot 0 and size its result by its own names
		// only.
		pocitadlo3 = 0;
		pocitadlo = 0;
		
		return jazyky2_final;
					
	}
	
}
