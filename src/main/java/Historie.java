/*
 * Reads the history file Posledni_zkouseni.txt, where each line holds '#'-separated fields for one
 * finished session, and shows the newest 100 lines in a JTable inside a new JFrame. Under the
 * table it shows totals of right and wrong answers, the overall success and the summed time. spust
 * must run first, because it fills the skupina and nazev arrays, sets pocet_vet to one more than
 * the number of lines read, and builds table and frame, all of which the listeners use later.
 * Pressing the button maps the selected row back to its record, opens a PanelFrame on the path
 * skupina/nazev and closes the history window. Clicking the underlined label deletes the history
 * file and closes the window.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Acts as its own listener: actionPerformed serves the single button and mouseClicked serves both
 * labels, so the remaining MouseListener methods are empty.
 */
public class Historie implements ActionListener, MouseListener {
	

	/**
	 * Dictionary name of each record, filled from index 1 upward by spust; actionPerformed reads
	 * it back to build the path to reopen.
	 */
	private String[] nazev = new String[1000];
	/**
	 * Group of each record, at the same index as nazev; it is the first part of the path that
	 * actionPerformed builds.
	 */
	String[] skupina = new String[1000];
	/**
	 * Next free record index. It starts at 1 so index 0 stays null, and after reading it equals
	 * the number of lines read plus one. Example: three lines leave it at 4.
	 */
	private int pocet_vet = 1;
	
	/**
	 * Built by spust; actionPerformed reads the selected row from table, so the button must not
	 * fire before spust has run.
	 */
	JScrollPane scrollPane;
	JTable table;
	Object rowData;
	/**
	 * The history window, disposed both when a record is opened and when the history is deleted.
	 */
	private JFrame frame;
	/**
	 * Language index kept from spust so actionPerformed can pick its dialog texts later.
	 */
	public int jazyk2;
	/**
	 * label_vypln2 is the clickable delete link; label_spodek shows the summary line.
	 */
	JLabel label_vypln2, label_spodek;
	/**
	 * Running totals of the fifth and sixth fields of every line, summed in spust and used for the
	 * success percentage.
	 */
	int pocet_spravne = 0;
	int pocet_spatne = 0;
		
	/**
	 * Each translation array holds three entries, so the language index passed to spust must be 0,
	 * 1 or 2, or the lookups throw ArrayIndexOutOfBoundsException.
	 */
	static String[] preklat_slovnik = {"Slovník", "Dictionary", "Słownik"};
	static String[] preklad_cas = {"Čas", "Time", "Czas"};
	static String[] preklad_vymazat_historii = {"Vymazat historii", "Delete history", "Usunąć historie"};
	static String[] preklad_otevreni_historie_nepovedlo = {"Histori se nepovedlo otevřít","Error with opening history","Nie udało się otworzyć historie"};
	
	static String adresar = "slovicka";
	
	/**
	 * Parses the history file, builds the table and summary, and opens the window; jazyk selects
	 * the translation index in every array and Preklady lookup.
	 */
	public void spust(int jazyk) {
	
		jazyk2 = jazyk;
		// Local per-column arrays sized like the fields; each line's values land at the same index
		// in all of them.
		String[] zaznamy = new String[1000];
		String[] datum = new String[1000];
		String[] spravne = new String[1000];
		String[] spatne = new String[1000];
		String[] uspesnost = new String[1000];
		String[] cas = new String[1000];
		// Sum of the last field of each line; the summary later treats it as seconds.
		int pocet_stopky = 0;
		
		try {
			  // A missing file raises FileNotFoundException, an IOException, so it ends in the
			  // dialog below instead of stopping the method.
			  BufferedReader vstup = new BufferedReader(new FileReader("Posledni_zkouseni.txt"));
			  String radek;
			  // Lines are stored in file order, so the last line of the file ends at the highest
			  // index and is shown in the first row.
			  while ((radek = vstup.readLine())!= null) {
				  zaznamy[pocet_vet] = radek;
				  
				  // Each line is datum#skupina#nazev#cas#spravne#spatne#uspesnost#seconds; every
				  // field is cut between two '#' positions, each search starting just after the
				  // previous one.
				  try {
					  int pozice_datum = zaznamy[pocet_vet].indexOf("#", 0);	
					  // When a '#' is missing, indexOf gives -1 and substring throws
					  // StringIndexOutOfBoundsException, caught below with the arrays for this
					  // index only partly filled.
					  datum[pocet_vet] = zaznamy[pocet_vet].substring(0, pozice_datum);

					  int pozice_skupina = zaznamy[pocet_vet].indexOf("#", pozice_datum + 1);	
					  // skupina and nazev go into fields because actionPerformed needs them after
					  // spust returns; the other columns stay local.
					  skupina[pocet_vet] = zaznamy[pocet_vet].substring(pozice_datum + 1, pozice_skupina);
						
						
					  int pozice_nazev = zaznamy[pocet_vet].indexOf("#", pozice_skupina + 1);
					  nazev[pocet_vet] = zaznamy[pocet_vet].substring(pozice_skupina + 1, pozice_nazev);
				
					  int pozice_cas = zaznamy[pocet_vet].indexOf("#", pozice_nazev + 1);
					  // cas is kept as text for its column only; unlike spravne and spatne it is
					  // not summed.
					  cas[pocet_vet]= zaznamy[pocet_vet].substring(pozice_nazev + 1, pozice_cas);
				  
  					  int pozice_spravne = zaznamy[pocet_vet].indexOf("#", pozice_cas + 1);
  					  spravne[pocet_vet]= zaznamy[pocet_vet].substring(pozice_cas + 1, pozice_spravne);
  					  // The same text is parsed again to add it to the total; a non-number throws
  					  // NumberFormatException after spravne has already been stored.
  					  pocet_spravne = pocet_spravne + Integer.parseInt(zaznamy[pocet_vet].substring(pozice_cas + 1, pozice_spravne));
					  						
					  int pozice_spatne = zaznamy[pocet_vet].indexOf("#", pozice_spravne + 1);
					  spatne[pocet_vet]= zaznamy[pocet_vet].substring(pozice_spravne + 1, pozice_spatne);
					  pocet_spatne = pocet_spatne + Integer.parseInt(zaznamy[pocet_vet].substring(pozice_spravne + 1, pozice_spatne));
   				
					  int pozice_uspesnost = zaznamy[pocet_vet].indexOf("#", pozice_spatne + 1);
					  // uspesnost is shown as read; the overall percentage below is recomputed
					  // from the totals instead.
					  uspesnost[pocet_vet]= zaznamy[pocet_vet].substring(pozice_spatne + 1, pozice_uspesnost);
					  
                      // The last field runs from after the seventh '#' to the end of the line; a
                      // bad value here only skips adding to pocet_stopky, and all columns of the
                      // line are kept.
                      try {
                    	  pocet_stopky = pocet_stopky + Integer.parseInt(zaznamy[pocet_vet].substring(pozice_uspesnost + 1));
                      }
           			catch (java.lang.NumberFormatException chyba) {
           				Component zprava = null;
						JOptionPane.showMessageDialog(zprava, Preklady.preloz_chyba_historie(jazyk), Preklady.preloz_varovani(jazyk), JOptionPane.WARNING_MESSAGE);
           				}
					  
				  }
  					catch (java.lang.StringIndexOutOfBoundsException | java.lang.NumberFormatException chyba) {
  						Component zprava = null;
  						JOptionPane.showMessageDialog(zprava, Preklady.preloz_chyba_historie(jazyk), Preklady.preloz_varovani(jazyk), JOptionPane.WARNING_MESSAGE);
  					}
  					// Incremented for bad lines too, so every line read occupies one index and
  					// counts as a dictionary in the summary.
  					pocet_vet++;	

			  }
			  vstup.close();
		  
		  } 
		catch(IOException e) {
			Component zprava = null;
			// The window still opens after this warning; when no line was read, pocet_vet stays 1
			// and every row below points at the empty index 0.
			JOptionPane.showMessageDialog(zprava, preklad_otevreni_historie_nepovedlo[jazyk], Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
		  }

		
		// cisloN is the record index for table row N and equals pocet_vet - N, or 0 when pocet_vet
		// is below N, so rows run newest first. Example: with three lines pocet_vet is 4, giving
		// cislo1 = 3, cislo2 = 2, cislo3 = 1 and 0 from cislo4 onward.
		int cislo1 = pocet_vet -1;
		int cislo2 = 0;		
		// Each guard only allows the subtraction when the result is 0 or more, so no index here is
		// negative.
		if (pocet_vet > 1) {
			cislo2 = pocet_vet -2;
		}
		
		int cislo3 = 0;		
		if (pocet_vet > 2) {
			cislo3 = pocet_vet -3;
		}
		
		int cislo4 = 0;
		if (pocet_vet > 3) {
			cislo4 = pocet_vet -4;
		}

		int cislo5 = 0;
		if (pocet_vet > 4) {
			cislo5 = pocet_vet -5;
		}
		
		int cislo6 =  0;	
		if (pocet_vet > 5) {
			cislo6 = pocet_vet - 6;
		}
		
		int cislo7 =  0;
		if (pocet_vet > 6) {
			cislo7 = pocet_vet - 7; 
		}

		int cislo8 = 0;
		if (pocet_vet > 7) {
			cislo8 = pocet_vet - 8; 
		}
		
		int cislo9 =  0;
		if (pocet_vet > 8) {
			cislo9 = pocet_vet - 9; 
		}		
		
		int cislo10 = 0;
		if (pocet_vet > 9) {
			cislo10 = pocet_vet - 10; 
		}

		int cislo11 =  0;
		if (pocet_vet > 10) {
			cislo11 = pocet_vet - 11; 
		}
		
		int cislo12 =  0;
		if (pocet_vet > 11) {
			cislo12 = pocet_vet - 12; 
		}		
		
		int cislo13 =  0;
		if (pocet_vet > 12) {
			cislo13 = pocet_vet - 13; 
		}				
		
		int cislo14 =  0;
		if (pocet_vet > 13) {
			cislo14 = pocet_vet - 14; 
		}	
		
		int cislo15 =  0;
		if (pocet_vet > 14) {
			cislo15 = pocet_vet - 15; 
		}			
		
		int cislo16 =  0;
		if (pocet_vet > 15) {
			cislo16 = pocet_vet - 16; 
		}				
		
		int cislo17 =  0;
		if (pocet_vet > 16) {
			cislo17 = pocet_vet - 17; 
		}				
	
		int cislo18 =  0;
		if (pocet_vet > 17) {
			cislo18 = pocet_vet - 18; 
		}				
		
		int cislo19 =  0;
		if (pocet_vet > 18) {
			cislo19 = pocet_vet - 19; 
		}				

		int cislo20 =  0;
		if (pocet_vet > 19) {
			cislo20 = pocet_vet - 20; 
		}
		
		int cislo21 =  0;
		if (pocet_vet > 20) {
			cislo21 = pocet_vet - 21; 
		}		
		int cislo22 =  0;
		if (pocet_vet > 21) {
			cislo22 = pocet_vet - 22; 
		}				

		int cislo23 =  0;
		if (pocet_vet > 22) {
			cislo23 = pocet_vet - 23; 
		}				
		
		int cislo24 =  0;
		if (pocet_vet > 23) {
			cislo24 = pocet_vet - 24; 
		}	
		
		int cislo25 =  0;
		if (pocet_vet > 24) {
			cislo25 = pocet_vet - 25; 
		}				
		
		int cislo26 =  0;
		if (pocet_vet > 25) {
			cislo26 = pocet_vet - 26; 
		}				
		
		int cislo27 =  0;
		if (pocet_vet > 26) {
			cislo27 = pocet_vet - 27; 
		}				
		
		int cislo28 =  0;
		if (pocet_vet > 27) {
			cislo28 = pocet_vet - 28; 
		}				
		
		int cislo29 =  0;
		if (pocet_vet > 28) {
			cislo29 = pocet_vet - 29; 
		}				
		
		int cislo30 =  0;
		if (pocet_vet > 29) {
			cislo30 = pocet_vet - 30; 
		}				

		int cislo31= 0;
		if (pocet_vet > 30) {
			cislo31 = pocet_vet - 31; 
		}
		
		int cislo32= 0;
		if (pocet_vet > 31) {
			cislo32 = pocet_vet - 32; 
		}	
		
		int cislo33= 0;
		if (pocet_vet > 32) {
			cislo33 = pocet_vet - 33; 
		}	
		
		int cislo34= 0;
		if (pocet_vet > 33) {
			cislo34 = pocet_vet - 34; 
		}
		
		int cislo35= 0;
		if (pocet_vet > 34) {
			cislo35 = pocet_vet - 35; 
		}						
		
		int cislo36= 0;
		if (pocet_vet > 35) {
			cislo36 = pocet_vet - 36; 
		}	
		
		int cislo37= 0;
		if (pocet_vet > 36) {
			cislo37 = pocet_vet - 37; 
		}
		
		int cislo38= 0;
		if (pocet_vet > 37) {
			cislo38 = pocet_vet - 38; 
		}
		
		int cislo39= 0;
		if (pocet_vet > 38) {
			cislo39 = pocet_vet - 39; 
		}		
		
		int cislo40= 0;
		if (pocet_vet > 39) {
			cislo40 = pocet_vet - 40; 
		}		
		
		int cislo41= 0;
		if (pocet_vet > 40) {
			cislo41 = pocet_vet - 41; 
		}		
		
		int cislo42= 0;
		if (pocet_vet > 41) {
			cislo42 = pocet_vet - 42; 
		}	
		
		int cislo43= 0;
		if (pocet_vet > 42) {
			cislo43 = pocet_vet - 43; 
		}					
		
		int cislo44= 0;
		if (pocet_vet > 43) {
			cislo44 = pocet_vet - 44; 
		}	

		int cislo45= 0;
		if (pocet_vet > 44) {
			cislo45 = pocet_vet - 45; 
		}	
		
		int cislo46= 0;
		if (pocet_vet > 45) {
			cislo46 = pocet_vet - 46; 
		}						
		int cislo47= 0;
		if (pocet_vet > 46) {
			cislo47 = pocet_vet - 47; 
		}	
		
		int cislo48= 0;
		if (pocet_vet > 47) {
			cislo48 = pocet_vet - 48; 
		}
		int cislo49= 0;
		if (pocet_vet > 48) {
			cislo49 = pocet_vet - 49; 
		}
	
		int cislo50= 0;
		if (pocet_vet > 49) {
			cislo50 = pocet_vet - 50; 
		}						
		int cislo51= 0;
		if (pocet_vet > 50) {
			cislo51 = pocet_vet - 51; 
		}			
		
		int cislo52= 0;
		if (pocet_vet > 51) {
			cislo52 = pocet_vet - 52; 
		}			
	
		int cislo53= 0;
		if (pocet_vet > 52) {
			cislo53 = pocet_vet - 53; 
		}			

		int cislo54= 0;
		if (pocet_vet > 53) {
			cislo54 = pocet_vet - 54; 
		}				
		
		int cislo55= 0;
		if (pocet_vet > 54) {
			cislo55 = pocet_vet - 55; 
		}	
		int cislo56= 0;
		if (pocet_vet > 55) {
			cislo56 = pocet_vet - 56; 
		}	
	
		int cislo57= 0;
		if (pocet_vet > 56) {
			cislo57 = pocet_vet - 57; 
		}	
		int cislo58= 0;
		if (pocet_vet > 57) {
			cislo58 = pocet_vet - 58; 
		}					
		int cislo59= 0;
		if (pocet_vet > 58) {
			cislo59 = pocet_vet - 59; 
		}
		
		int cislo60= 0;
		if (pocet_vet > 59) {
			cislo60 = pocet_vet - 60; 
		}	
		
		int cislo61= 0;
		if (pocet_vet > 60) {
			cislo61 = pocet_vet - 61; 
		}						
		int cislo62= 0;
		if (pocet_vet > 61) {
			cislo62 = pocet_vet - 62; 
		}			
		
		int cislo63= 0;
		if (pocet_vet > 62) {
			cislo63 = pocet_vet - 63; 
		}			
	
		int cislo64= 0;
		if (pocet_vet > 63) {
			cislo64 = pocet_vet - 64; 
		}			

		int cislo65= 0;
		if (pocet_vet > 64) {
			cislo65 = pocet_vet - 65; 
		}				
		
		int cislo66= 0;
		if (pocet_vet > 65) {
			cislo66 = pocet_vet - 66; 
		}	
		int cislo67= 0;
		if (pocet_vet > 66) {
			cislo67 = pocet_vet - 67; 
		}	
	
		int cislo68= 0;
		if (pocet_vet > 67) {
			cislo68 = pocet_vet - 68; 
		}	
		int cislo69= 0;
		if (pocet_vet > 68) {
			cislo69 = pocet_vet - 69; 
		}					
		int cislo70= 0;
		if (pocet_vet > 69) {
			cislo70 = pocet_vet - 70; 
		}
		
		int cislo71= 0;
		if (pocet_vet > 70) {
			cislo71 = pocet_vet - 71; 
		}
		
		int cislo72= 0;
		if (pocet_vet > 71) {
			cislo72 = pocet_vet - 72; 
		}
		
		int cislo73= 0;
		if (pocet_vet > 72) {
			cislo73 = pocet_vet - 73; 
		}
		
		int cislo74= 0;
		if (pocet_vet > 73) {
			cislo74 = pocet_vet - 74; 
		}
		
		int cislo75= 0;
		if (pocet_vet > 74) {
			cislo75 = pocet_vet - 75; 
		}				

		int cislo76= 0;
		if (pocet_vet > 75) {
			cislo76 = pocet_vet - 76;
		}
		
		int cislo77= 0;
		if (pocet_vet > 76) {
			cislo77 = pocet_vet - 77; 
		}
		
		int cislo78= 0;
		if (pocet_vet > 77) {
			cislo78 = pocet_vet - 78; 
		}
		
		int cislo79= 0;
		if (pocet_vet > 78) {
			cislo79 = pocet_vet - 79; 
		}
		
		int cislo80= 0;
		if (pocet_vet > 79) {
			cislo80 = pocet_vet - 80; 
		}
		
		int cislo81= 0;
		if (pocet_vet > 80) {
			cislo81 = pocet_vet - 81; 
		}
		
		int cislo82= 0;
		if (pocet_vet > 81) {
			cislo82 = pocet_vet - 82; 
		}
		
		int cislo83= 0;
		if (pocet_vet > 82) {
			cislo83 = pocet_vet - 83; 
		}
		
		int cislo84= 0;
		if (pocet_vet > 83) {
			cislo84 = pocet_vet - 84; 
		}
		
		int cislo85= 0;
		if (pocet_vet > 84) {
			cislo85 = pocet_vet - 85; 
		}		
		
		int cislo86= 0;
		if (pocet_vet > 85) {
			cislo86 = pocet_vet - 86; 
		}
		
		int cislo87= 0;
		if (pocet_vet > 86) {
			cislo87 = pocet_vet - 87; 
		}
		
		int cislo88= 0;
		if (pocet_vet > 87) {
			cislo88 = pocet_vet - 88; 
		}
		
		int cislo89= 0;
		if (pocet_vet > 88) {
			cislo89 = pocet_vet - 89; 
		}	
		
		int cislo90= 0;
		if (pocet_vet > 89) {
			cislo90 = pocet_vet - 90; 
		}			
		
		int cislo91= 0;
		if (pocet_vet > 90) {
			cislo91 = pocet_vet - 91; 
		}
		
		int cislo92= 0;
		if (pocet_vet > 91) {
			cislo92 = pocet_vet - 92; 
		}
		
		int cislo93= 0;
		if (pocet_vet > 92) {
			cislo93 = pocet_vet - 93; 
		}
		
		int cislo94= 0;
		if (pocet_vet > 93) {
			cislo94 = pocet_vet - 94; 
		}						

		int cislo95= 0;
		if (pocet_vet > 94) {
			cislo95 = pocet_vet - 95; 
		}				
		
		int cislo96= 0;
		if (pocet_vet > 95) {
			cislo96 = pocet_vet - 96; 
		}			

		int cislo97= 0;
		if (pocet_vet > 96) {
			cislo97 = pocet_vet - 97; 
		}
		
		int cislo98= 0;
		if (pocet_vet > 97) {
			cislo98 = pocet_vet - 98; 
		}
		
		int cislo99= 0;
		if (pocet_vet > 98) {
			cislo99 = pocet_vet - 99; 
		}				
		
		int cislo100= 0;
		// With more than 100 lines only the latest 100 get rows; older records are still read and
		// counted but not shown.
		if (pocet_vet > 99) {
			cislo100 = pocet_vet - 100; 
		}								

		
		// Exactly 100 rows of seven columns. A row whose index is 0 holds null in every cell,
		// which JTable's default renderer draws blank, so rows past the record count appear empty.
		Object[][] rowData = { { datum[cislo1], skupina[cislo1], nazev[cislo1], cas[cislo1], spravne[cislo1], spatne[cislo1], uspesnost[cislo1]},
							   { datum[cislo2], skupina[cislo2], nazev[cislo2], cas[cislo2], spravne[cislo2], spatne[cislo2], uspesnost[cislo2]},
        					   { datum[cislo3], skupina[cislo3], nazev[cislo3], cas[cislo3], spravne[cislo3], spatne[cislo3], uspesnost[cislo3]}, 
        					   { datum[cislo4], skupina[cislo4], nazev[cislo4], cas[cislo4], spravne[cislo4], spatne[cislo4], uspesnost[cislo4]},
        					   { datum[cislo5], skupina[cislo5], nazev[cislo5], cas[cislo5], spravne[cislo5], spatne[cislo5], uspesnost[cislo5]},
        					   { datum[cislo6], skupina[cislo6], nazev[cislo6], cas[cislo6], spravne[cislo6], spatne[cislo6], uspesnost[cislo6]},
        					   { datum[cislo7], skupina[cislo7], nazev[cislo7], cas[cislo7], spravne[cislo7], spatne[cislo7], uspesnost[cislo7]},
        					   { datum[cislo8], skupina[cislo8], nazev[cislo8], cas[cislo8], spravne[cislo8], spatne[cislo8], uspesnost[cislo8]},
        					   { datum[cislo9], skupina[cislo9], nazev[cislo9], cas[cislo9], spravne[cislo9], spatne[cislo9], uspesnost[cislo9]},
        					   { datum[cislo10], skupina[cislo10], nazev[cislo10], cas[cislo10], spravne[cislo10], spatne[cislo10], uspesnost[cislo10]},
        					   { datum[cislo11], skupina[cislo11], nazev[cislo11], cas[cislo11], spravne[cislo11], spatne[cislo11], uspesnost[cislo11]},
        					   { datum[cislo12], skupina[cislo12], nazev[cislo12], cas[cislo12], spravne[cislo12], spatne[cislo12], uspesnost[cislo12]},
        					   { datum[cislo13], skupina[cislo13], nazev[cislo13], cas[cislo13], spravne[cislo13], spatne[cislo13], uspesnost[cislo13]},
        					   { datum[cislo14], skupina[cislo14], nazev[cislo14], cas[cislo14], spravne[cislo14], spatne[cislo14], uspesnost[cislo14]},
        					   { datum[cislo15], skupina[cislo15], nazev[cislo15], cas[cislo15], spravne[cislo15], spatne[cislo15], uspesnost[cislo15]},
        					   { datum[cislo16], skupina[cislo16], nazev[cislo16], cas[cislo16], spravne[cislo16], spatne[cislo16], uspesnost[cislo16]},
        					   { datum[cislo17], skupina[cislo17], nazev[cislo17], cas[cislo17], spravne[cislo17], spatne[cislo17], uspesnost[cislo17]},
        					   { datum[cislo18], skupina[cislo18], nazev[cislo18], cas[cislo18], spravne[cislo18], spatne[cislo18], uspesnost[cislo18]},
        					   { datum[cislo19], skupina[cislo19], nazev[cislo19], cas[cislo19], spravne[cislo19], spatne[cislo19], uspesnost[cislo19]},
        					   { datum[cislo20], skupina[cislo20], nazev[cislo20], cas[cislo20], spravne[cislo20], spatne[cislo20], uspesnost[cislo20]},
        					   { datum[cislo21], skupina[cislo21], nazev[cislo21], cas[cislo21], spravne[cislo21], spatne[cislo21], uspesnost[cislo21]},
        					   { datum[cislo22], skupina[cislo22], nazev[cislo22], cas[cislo22], spravne[cislo22], spatne[cislo22], uspesnost[cislo22]},
        					   { datum[cislo23], skupina[cislo23], nazev[cislo23], cas[cislo23], spravne[cislo23], spatne[cislo23], uspesnost[cislo23]},
        					   { datum[cislo24], skupina[cislo24], nazev[cislo24], cas[cislo24], spravne[cislo24], spatne[cislo24], uspesnost[cislo24]},
        					   { datum[cislo25], skupina[cislo25], nazev[cislo25], cas[cislo25], spravne[cislo25], spatne[cislo25], uspesnost[cislo25]},
        					   { datum[cislo26], skupina[cislo26], nazev[cislo26], cas[cislo26], spravne[cislo26], spatne[cislo26], uspesnost[cislo26]},
        					   { datum[cislo27], skupina[cislo27], nazev[cislo27], cas[cislo27], spravne[cislo27], spatne[cislo27], uspesnost[cislo27]},
        					   { datum[cislo28], skupina[cislo28], nazev[cislo28], cas[cislo28], spravne[cislo28], spatne[cislo28], uspesnost[cislo28]},
        					   { datum[cislo29], skupina[cislo29], nazev[cislo29], cas[cislo29], spravne[cislo29], spatne[cislo29], uspesnost[cislo29]},
        					   { datum[cislo30], skupina[cislo30], nazev[cislo30], cas[cislo30], spravne[cislo30], spatne[cislo30], uspesnost[cislo30]},
        					   { datum[cislo31], skupina[cislo31], nazev[cislo31], cas[cislo31], spravne[cislo31], spatne[cislo31], uspesnost[cislo31]},
        					   { datum[cislo32], skupina[cislo32], nazev[cislo32], cas[cislo32], spravne[cislo32], spatne[cislo32], uspesnost[cislo32]},
        					   { datum[cislo33], skupina[cislo33], nazev[cislo33], cas[cislo33], spravne[cislo33], spatne[cislo33], uspesnost[cislo33]},
        					   { datum[cislo34], skupina[cislo34], nazev[cislo34], cas[cislo34], spravne[cislo34], spatne[cislo34], uspesnost[cislo34]},
        					   { datum[cislo35], skupina[cislo35], nazev[cislo35], cas[cislo35], spravne[cislo35], spatne[cislo35], uspesnost[cislo35]},
        					   { datum[cislo36], skupina[cislo36], nazev[cislo36], cas[cislo36], spravne[cislo36], spatne[cislo36], uspesnost[cislo36]},
        					   { datum[cislo37], skupina[cislo37], nazev[cislo37], cas[cislo37], spravne[cislo37], spatne[cislo37], uspesnost[cislo37]},
        					   { datum[cislo38], skupina[cislo38], nazev[cislo38], cas[cislo38], spravne[cislo38], spatne[cislo38], uspesnost[cislo38]},
        					   { datum[cislo39], skupina[cislo39], nazev[cislo39], cas[cislo39], spravne[cislo39], spatne[cislo39], uspesnost[cislo39]},
        					   { datum[cislo40], skupina[cislo40], nazev[cislo40], cas[cislo40], spravne[cislo40], spatne[cislo40], uspesnost[cislo40]},
        					   { datum[cislo41], skupina[cislo41], nazev[cislo41], cas[cislo41], spravne[cislo41], spatne[cislo41], uspesnost[cislo41]},
        					   { datum[cislo42], skupina[cislo42], nazev[cislo42], cas[cislo42], spravne[cislo42], spatne[cislo42], uspesnost[cislo42]},
        					   { datum[cislo43], skupina[cislo43], nazev[cislo43], cas[cislo43], spravne[cislo43], spatne[cislo43], uspesnost[cislo43]},
        					   { datum[cislo44], skupina[cislo44], nazev[cislo44], cas[cislo44], spravne[cislo44], spatne[cislo44], uspesnost[cislo44]},
        					   { datum[cislo45], skupina[cislo45], nazev[cislo45], cas[cislo45], spravne[cislo45], spatne[cislo45], uspesnost[cislo45]},
        					   { datum[cislo46], skupina[cislo46], nazev[cislo46], cas[cislo46], spravne[cislo46], spatne[cislo46], uspesnost[cislo46]},
        					   { datum[cislo47], skupina[cislo47], nazev[cislo47], cas[cislo47], spravne[cislo47], spatne[cislo47], uspesnost[cislo47]},
        					   { datum[cislo48], skupina[cislo48], nazev[cislo48], cas[cislo48], spravne[cislo48], spatne[cislo48], uspesnost[cislo48]},
        					   { datum[cislo49], skupina[cislo49], nazev[cislo49], cas[cislo49], spravne[cislo49], spatne[cislo49], uspesnost[cislo49]},
        					   { datum[cislo50], skupina[cislo50], nazev[cislo50], cas[cislo50], spravne[cislo50], spatne[cislo50], uspesnost[cislo50]},
        					   { datum[cislo51], skupina[cislo51], nazev[cislo51], cas[cislo51], spravne[cislo51], spatne[cislo51], uspesnost[cislo51]},
        					   { datum[cislo52], skupina[cislo52], nazev[cislo52], cas[cislo52], spravne[cislo52], spatne[cislo52], uspesnost[cislo52]},
        					   { datum[cislo53], skupina[cislo53], nazev[cislo53], cas[cislo53], spravne[cislo53], spatne[cislo53], uspesnost[cislo53]},
        					   { datum[cislo54], skupina[cislo54], nazev[cislo54], cas[cislo54], spravne[cislo54], spatne[cislo54], uspesnost[cislo54]},
        					   { datum[cislo55], skupina[cislo55], nazev[cislo55], cas[cislo55], spravne[cislo55], spatne[cislo55], uspesnost[cislo55]},
        					   { datum[cislo56], skupina[cislo56], nazev[cislo56], cas[cislo56], spravne[cislo56], spatne[cislo56], uspesnost[cislo56]},
        					   { datum[cislo57], skupina[cislo57], nazev[cislo57], cas[cislo57], spravne[cislo57], spatne[cislo57], uspesnost[cislo57]},
        					   { datum[cislo58], skupina[cislo58], nazev[cislo58], cas[cislo58], spravne[cislo58], spatne[cislo58], uspesnost[cislo58]},
        					   { datum[cislo59], skupina[cislo59], nazev[cislo59], cas[cislo59], spravne[cislo59], spatne[cislo59], uspesnost[cislo59]},
        					   { datum[cislo60], skupina[cislo60], nazev[cislo60], cas[cislo60], spravne[cislo60], spatne[cislo60], uspesnost[cislo60]},
        					   { datum[cislo61], skupina[cislo61], nazev[cislo61], cas[cislo61], spravne[cislo61], spatne[cislo61], uspesnost[cislo61]},
        					   { datum[cislo62], skupina[cislo62], nazev[cislo62], cas[cislo62], spravne[cislo62], spatne[cislo62], uspesnost[cislo62]},
        					   { datum[cislo63], skupina[cislo63], nazev[cislo63], cas[cislo63], spravne[cislo63], spatne[cislo63], uspesnost[cislo63]},
        					   { datum[cislo64], skupina[cislo64], nazev[cislo64], cas[cislo64], spravne[cislo64], spatne[cislo64], uspesnost[cislo64]},
        					   { datum[cislo65], skupina[cislo65], nazev[cislo65], cas[cislo65], spravne[cislo65], spatne[cislo65], uspesnost[cislo65]},
        					   { datum[cislo66], skupina[cislo66], nazev[cislo66], cas[cislo66], spravne[cislo66], spatne[cislo66], uspesnost[cislo66]},
        					   { datum[cislo67], skupina[cislo67], nazev[cislo67], cas[cislo67], spravne[cislo67], spatne[cislo67], uspesnost[cislo67]},
        					   { datum[cislo68], skupina[cislo68], nazev[cislo68], cas[cislo68], spravne[cislo68], spatne[cislo68], uspesnost[cislo68]},
        					   { datum[cislo69], skupina[cislo69], nazev[cislo69], cas[cislo69], spravne[cislo69], spatne[cislo69], uspesnost[cislo69]},
        					   { datum[cislo70], skupina[cislo70], nazev[cislo70], cas[cislo70], spravne[cislo70], spatne[cislo70], uspesnost[cislo70]},
        					   { datum[cislo71], skupina[cislo71], nazev[cislo71], cas[cislo71], spravne[cislo71], spatne[cislo71], uspesnost[cislo71]},
        					   { datum[cislo72], skupina[cislo72], nazev[cislo72], cas[cislo72], spravne[cislo72], spatne[cislo72], uspesnost[cislo72]},
        					   { datum[cislo73], skupina[cislo73], nazev[cislo73], cas[cislo73], spravne[cislo73], spatne[cislo73], uspesnost[cislo73]},
        					   { datum[cislo74], skupina[cislo74], nazev[cislo74], cas[cislo74], spravne[cislo74], spatne[cislo74], uspesnost[cislo74]},
        					   { datum[cislo75], skupina[cislo75], nazev[cislo75], cas[cislo75], spravne[cislo75], spatne[cislo75], uspesnost[cislo75]},
        					   { datum[cislo76], skupina[cislo76], nazev[cislo76], cas[cislo76], spravne[cislo76], spatne[cislo76], uspesnost[cislo76]},
        					   { datum[cislo77], skupina[cislo77], nazev[cislo77], cas[cislo77], spravne[cislo77], spatne[cislo77], uspesnost[cislo77]},
        					   { datum[cislo78], skupina[cislo78], nazev[cislo78], cas[cislo78], spravne[cislo78], spatne[cislo78], uspesnost[cislo78]},
        					   { datum[cislo79], skupina[cislo79], nazev[cislo79], cas[cislo79], spravne[cislo79], spatne[cislo79], uspesnost[cislo79]},
        					   { datum[cislo80], skupina[cislo80], nazev[cislo80], cas[cislo80], spravne[cislo80], spatne[cislo80], uspesnost[cislo80]},
        					   { datum[cislo81], skupina[cislo81], nazev[cislo81], cas[cislo81], spravne[cislo81], spatne[cislo81], uspesnost[cislo81]},
        					   { datum[cislo82], skupina[cislo82], nazev[cislo82], cas[cislo82], spravne[cislo82], spatne[cislo82], uspesnost[cislo82]},
        					   { datum[cislo83], skupina[cislo83], nazev[cislo83], cas[cislo83], spravne[cislo83], spatne[cislo83], uspesnost[cislo83]},
        					   { datum[cislo84], skupina[cislo84], nazev[cislo84], cas[cislo84], spravne[cislo84], spatne[cislo84], uspesnost[cislo84]},
        					   { datum[cislo85], skupina[cislo85], nazev[cislo85], cas[cislo85], spravne[cislo85], spatne[cislo85], uspesnost[cislo85]},        
        					   { datum[cislo86], skupina[cislo86], nazev[cislo86], cas[cislo86], spravne[cislo86], spatne[cislo86], uspesnost[cislo86]},
        					   { datum[cislo87], skupina[cislo87], nazev[cislo87], cas[cislo87], spravne[cislo87], spatne[cislo87], uspesnost[cislo87]},
        					   { datum[cislo88], skupina[cislo88], nazev[cislo88], cas[cislo88], spravne[cislo88], spatne[cislo88], uspesnost[cislo88]},
        					   { datum[cislo89], skupina[cislo89], nazev[cislo89], cas[cislo89], spravne[cislo89], spatne[cislo89], uspesnost[cislo89]},
        					   { datum[cislo90], skupina[cislo90], nazev[cislo90], cas[cislo90], spravne[cislo90], spatne[cislo90], uspesnost[cislo90]},
        					   { datum[cislo91], skupina[cislo91], nazev[cislo91], cas[cislo91], spravne[cislo91], spatne[cislo91], uspesnost[cislo91]},
        					   { datum[cislo92], skupina[cislo92], nazev[cislo92], cas[cislo92], spravne[cislo92], spatne[cislo92], uspesnost[cislo92]},
        					   { datum[cislo93], skupina[cislo93], nazev[cislo93], cas[cislo93], spravne[cislo93], spatne[cislo93], uspesnost[cislo93]},        
        					   { datum[cislo94], skupina[cislo94], nazev[cislo94], cas[cislo94], spravne[cislo94], spatne[cislo94], uspesnost[cislo94]},
        					   { datum[cislo95], skupina[cislo95], nazev[cislo95], cas[cislo95], spravne[cislo95], spatne[cislo95], uspesnost[cislo95]},        
        					   { datum[cislo96], skupina[cislo96], nazev[cislo96], cas[cislo96], spravne[cislo96], spatne[cislo96], uspesnost[cislo96]},        
        					   { datum[cislo97], skupina[cislo97], nazev[cislo97], cas[cislo97], spravne[cislo97], spatne[cislo97], uspesnost[cislo97]},        
        					   { datum[cislo98], skupina[cislo98], nazev[cislo98], cas[cislo98], spravne[cislo98], spatne[cislo98], uspesnost[cislo98]},
        					   { datum[cislo99], skupina[cislo99], nazev[cislo99], cas[cislo99], spravne[cislo99], spatne[cislo99], uspesnost[cislo99]},
        					   { datum[cislo100], skupina[cislo100], nazev[cislo100], cas[cislo100], spravne[cislo100], spatne[cislo100], uspesnost[cislo100]},        					        					   
        					   						
				               };
				
		
		// Headers use HTML so Swing renders them bold; their order matches the seven values of
		// each row.
		String[] columnNames = {
				"<HTML><b>" + Preklady.preloz_datum(jazyk) + "</b><HTML>",
				"<HTML><b>" + Preklady.preloz_skupina(jazyk) + "</b><HTML>",
				"<HTML><b>" + preklat_slovnik[jazyk]+ "</b><HTML>",
				"<HTML><b>" + preklad_cas[jazyk] + "</b><HTML>",
				"<HTML><b>" + Preklady.preloz_spravne(jazyk) + "</b><HTML>",
				"<HTML><b>" + Preklady.preloz_spatne(jazyk) + "</b><HTML>",
				"<HTML><b>%</b><HTML>"};
		
		
		// The anonymous subclass routes editability to this class's isCellEditable, so the first
		// two columns are read-only.
		table = new JTable(rowData, columnNames) {
			public boolean isCellEditable(int row, int col) {
				return Historie.this.isCellEditable(row, col);
			}
		};
		// Wrapping in JScrollPane makes the header row appear and lets the 100 rows scroll.
		scrollPane = new JScrollPane(table);

		TableColumn column = null;
		// Only columns 0 to 5 get a preferred width; the % column keeps the default.
		for (int i = 0; i < 6; i++) {

			column = table.getColumnModel().getColumn(i);
			if ((i == 5) || (i == 4) || (i==3)) {
				column.setPreferredWidth(80); //sloupce 3 az 5 (indexovano od nuly) vyrazne uzsi nez ostatni
			} 
			
			else {
				// Widths in pixels: 200 for the date, 140 for the group and 400 for the dictionary
				// name.
				if (i == 2) {column.setPreferredWidth(400);}
				if (i == 1) {column.setPreferredWidth(140);}
				if (i == 0) {column.setPreferredWidth(200);}
			}

		} 

		
        // The listener has an empty body, so edits in the editable columns stay in the table model
        // and reach neither the arrays nor the file.
        TableModelListener myTableModelListener = new TableModelListener() {
		    public void tableChanged(TableModelEvent e) {
		    }
		};
		 table.getModel().addTableModelListener(myTableModelListener);

		 // Six rows by four columns with 2-pixel gaps; the panel places the button and labels in
		 // the order they are added.
		 GridLayout layout_text2 = new GridLayout(6,4, 2, 2);
		 JPanel buttonPanela3 = new JPanel(layout_text2);
		 // Top padding of 10 pixels separates the button from the window edge.
		 buttonPanela3.setBorder(BorderFactory.createEmptyBorder(10, 2, 2, 2));

		 // The icon path is relative to the working directory, like the history file.
		 ImageIcon ikonka_zkouset = new ImageIcon("obrazky/ok.png");
		 JButton tlacitko_zkouset = new JButton(Preklady.preloz_zkouset(jazyk), ikonka_zkouset);
		 buttonPanela3.add(tlacitko_zkouset);

		 // Underlined HTML text makes the label look like a link; its only behaviour comes from
		 // mouseClicked.
		 label_vypln2 = new JLabel("<HTML><u>" + preklad_vymazat_historii[jazyk] + "</u></HTML>", JLabel.CENTER);
		 // Registers this object so mouseClicked can react to clicks on the link.
		 label_vypln2.addMouseListener(this);
		 buttonPanela3.add(label_vypln2);

		 
	     // The raw sum is printed to standard output before it is converted.
	     System.out.print(pocet_stopky);
	     int pocet_hodin = 0;
	     // Integer division drops leftover seconds, and 60 or more minutes are split into hours.
	     // Example: 7500 gives 125 minutes, then 2 hours and 5 minutes.
	     int pocet_minut = pocet_stopky/60;
	     if (pocet_minut >= 60) {pocet_hodin = pocet_minut/60; 
	     						pocet_minut = pocet_minut - (pocet_hodin * 60);
	     					   }
	     
	     // Pads single-digit minutes, so the example above prints as 2 : 05 min.
	     String vsuvka2 = "";
	     if (pocet_minut < 10){vsuvka2 = "0";}
	     
		 
		 // Counts every line read, including malformed ones.
		 int pocet_vet2 = pocet_vet -1;
		 int soucet = pocet_spravne + pocet_spatne; 
		 // soucet/100.0 is the size of one percent, so the quotient is the percentage. Example: 45
		 // right and 15 wrong give 45 / 0.6 = 75. With no answers it is 0 / 0.0 = NaN, which
		 // Math.round turns into 0. score is a double, so the label shows 75.0.
		 double score = Math.round(pocet_spravne / (soucet/100.0));//zaokrouhleni
		 label_spodek = new JLabel(   Preklady.preloz_pocet_slovniku(jazyk) + " " + pocet_vet2 +  " (" + soucet + " " + Preklady.preloz_slov(jazyk) + ")." + "  " + Preklady.preloz_celkova_uspesnot(jazyk) + score + "." + "  "+ Preklady.preloz_doba_zkouseni(jazyk) + " " + pocet_hodin + " : " + vsuvka2 + pocet_minut + " min.", JLabel.CENTER);
		 // label_spodek also gets this listener, which is why mouseClicked compares against
		 // label_vypln2 instead of acting on every label.
		 label_spodek.addMouseListener(this);
		 label_spodek.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		 // This add is undone below: a Swing component has only one parent, so adding label_spodek
		 // to the frame moves it out of this panel.
		 buttonPanela3.add(label_spodek);
		 
		
		 // Pressing the button calls actionPerformed, which reopens the selected record.
		 tlacitko_zkouset.addActionListener(this);

		 // The title comes from Preklady for the chosen language.
		 frame = new JFrame(Preklady.preloz_historie(jazyk));

		 frame.add(scrollPane, BorderLayout.CENTER);
		 frame.add(buttonPanela3, BorderLayout.EAST);
		 // The frame becomes the only parent of label_spodek, which shows it along the bottom
		 // edge.
		 frame.add(label_spodek, BorderLayout.SOUTH);
		 // setVisible is the last step, so the window appears complete; no close operation is set,
		 // so closing it uses JFrame's default of hiding.
		 frame.setSize(670, 305);
		 frame.setVisible(true);	
				
	}

	/**
	 * Opens the record behind the selected row for testing and closes the history window.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		
		// Row r was built from index pocet_vet - 1 - r, the same formula as cislo(r+1).
		int radka = table.getSelectedRow();
		// Both conditions keep the index at 1 or above, and -1 means nothing is selected. Example:
		// with three lines pocet_vet is 4, so row 0 maps to index 3 (the last line of the file),
		// row 2 to index 1, and row 3 is refused.
		if(table.getSelectedRow() != -1 && radka < pocet_vet - 1) { // prazdne radky pod historii nic nezkouseji
			
			// Vety.zavri_okno runs before the new PanelFrame is made.
			Vety.zavri_okno();
			try {
				// The path is skupina, a slash and nazev, taken from the arrays spust filled.
				String soubor_zkouset = skupina[pocet_vet - radka - 1] + "/" + nazev[pocet_vet - radka - 1];
				System.out.println(soubor_zkouset);
				PanelFrame menu2 = new PanelFrame(jazyk2);
				// The new window ends the program when closed, unlike this history frame.
				menu2.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				menu2.setSize(580, 380);
				menu2.setVisible(true);
				// The path is passed after the window is already shown.
				menu2.nacti_vety(soubor_zkouset);
				
				// Disposed only after the new window is set up; an exception above leaves the
				// history window open.
				frame.dispose();
			}
		
			catch(ArrayIndexOutOfBoundsException e) {
				// Reached if the index falls outside the arrays; it shows the same message as an
				// invalid selection.
				Component zprava = null;
				JOptionPane.showMessageDialog(zprava, Preklady.preloz_zadne_slovniky(jazyk2), Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);
			}
		}
		
		else {
			// No row is selected, or the selected row is a blank one below the records.
			Component zprava = null;
			JOptionPane.showMessageDialog(zprava, Preklady.preloz_zadne_slovniky(jazyk2), Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);	
		}
	}
	
    /**
     * Columns 0 and 1 (date and group) are read-only; every other column answers true.
     */
    public boolean isCellEditable(int row, int col) {
        
    	if (col < 2) {
          return false;
        } 
    	
    	else {
          return true;
        }
    }
    
    
	@Override
	public void mouseClicked(MouseEvent e) {
		// The cast holds because only the two labels register this listener.
		JLabel clickedLabel = (JLabel) e.getSource();
		
		if (clickedLabel.equals(label_vypln2)) {
			// Deletes the file by the same relative name spust read; the window closes whether or
			// not the delete succeeds, and the table is not rebuilt.
			File smaz = new File("Posledni_zkouseni.txt");
			smaz.delete();
			frame.dispose();
		
		}
		
	}
    
	
	/**
	 * MouseListener callbacks required by the interface; they have no body because only clicks are
	 * handled.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}


	@Override
	public void mouseReleased(MouseEvent e) {
	}
}
