/*
 * Manages dictionary groups and dictionaries on disk for a Swing window: each group is a
 * subdirectory of the dictionary directory from Preklady, and each dictionary is a pair of files
 * with one base name, a .txt and a .tx2. The rename, move, create and delete methods work on the
 * group selected in the combo box and the dictionary selected in the list. They show dialogs whose
 * text is chosen by the jazyk index, and after changing files they call vypise_slovniky to reload
 * the list from the group directory. The static arrays adresare and souboryw are scratch buffers
 * shared by all instances and cleared before each use.
 */
import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;

public class Souborove_operace {
	/**
	 * Presunout_slovnik stores each group directory name at the index it had in the listing,
	 * leaving null where that entry was a file; the nulls are skipped when the names are copied
	 * into the dialog array.
	 */
	private static String[] adresare = new String[500];// adresare
	/**
	 * vypise_slovniky stores each dictionary base name at its index in the directory listing, with
	 * null gaps for other entries, and clears all 1000 slots before each listing.
	 */
	private static String[] souboryw = new String[1000];// soubory
	/**
	 * Read once when the instance is built; every path appends the group name straight after it
	 * with no separator, so the value must already end with one.
	 */
	private String adresar_se_slovniky = Preklady.vrat_adresar_se_slovniky();
	/**
	 * Each message array holds Czech, English and Polish text at indexes 0, 1 and 2, chosen by the
	 * jazyk argument, so jazyk must stay in that range.
	 */
	static String[] preklat_zadejte_nazev = { "Zadejte název skupiny",
			"Set name of new group", "Zarezerwujcie nazwe grupy" };
	static String[] preklat_zadejte_nazev_slovnik = { "Zadejte název slovníku",
			"Set name of new dictionary.", "Zarezerwujcie nazwe słowniku" };
	static String[] preklad_presunout_slovnik = { "Přesunout slovník do skupiny:",
			"Move dictionary in to group:", "Przesunąć słownik do grupy" };
	static String[] preklad_presun_slovniku = { "Přesun slovníku.",
			"Move of dictionary.", "Przesuwa się słownik" };
	static String[] preklad_presun_slovniku_nepovedlo = {
			"Slovník  se nepovedlo přesunout", "Error with moving dictionary",
			"Nie udało się przesunąć słownik" };
	static String[] preklad_prejmenovani_slovniku_nepovedlo = {
			"Slovník se nepovedlo přejmenovat", "Error with renaming dictionary",
			"Nie udało się przemianować słownik" };
	static String[] preklad_ulozeni_slovniku_nepovedlo = {
			"Slovník se nepovedlo uložit", "Error with saving dictionary",
			"Nie udało się zapisać słownik" };
	static String[] preklad_vytvoreni_slovniku_nepovedlo = {
			"Slovník  se nepovedlo vytvořit", "Error with cteating dictionary",
			"Nie udało się wytworzyć słownik" };
	static String[] preklad_ano = { "Ano", "Yes", "Tak" };
	static String[] preklad_ne = { "Ne", "No", "Nie" };

	static String[] preklad_opravdu_smazat = { "Opravdu smazat slovník",
			"Are you sure to delete dictionary?", "Naprawdę usunąć słownik?" };

	public Souborove_operace() {

	}

	/**
	 * The paths are relative to the working directory and are the files Ulozit_spatne appends to;
	 * delete results are not checked, so absent files pass silently.
	 */
	public void vymaz_spatna_slovicka() {// Smaže soubory se špatnými slovíčky
		File kesmazani = new File("spatne_odpovedi.txt");
		kesmazani.delete();
		File kesmazani2 = new File("spatne_odpovedi.tx2");
		kesmazani2.delete();
	}

	/**
	 * Renames both files of the selected dictionary inside the selected group to the name typed in
	 * a dialog that is prefilled with the current name; cancel or an empty name only shows a
	 * warning.
	 */
	public void Prejmenovat_slovnik(JComboBox Seznamskupin,
			JList SeznamSlovniku, final int jazyk) {
		String hlaska;
		if (SeznamSlovniku.getSelectedValue() == null) {
			Component zprava = null;
			JOptionPane.showMessageDialog(zprava,
					Preklady.preloz_zadne_slovniky(jazyk),
					Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
		} else {
			hlaska = JOptionPane
					.showInputDialog(
							preklat_zadejte_nazev_slovnik[jazyk],
							SeznamSlovniku.getSelectedValue());
			if (hlaska != null && hlaska.length() > 0) {
				File soubor = new File(adresar_se_slovniky
						+ Seznamskupin.getSelectedItem() + "/"
						+ SeznamSlovniku.getSelectedValue() + ".txt");
				File soubor2 = new File(adresar_se_slovniky
						+ Seznamskupin.getSelectedItem() + "/" + hlaska
						+ ".txt");
				// jmeno jineho slovniku se nepouzije, slovnik by se prepsal
				if (soubor2.exists() && !soubor2.equals(soubor) || !soubor.renameTo(soubor2)) {
					// Reached when the target is a different existing file (&& binds before ||) or
					// when renameTo returns false; keeping the same name makes the two File
					// objects equal, so renameTo is still tried. Returning here leaves the .tx2
					// file untouched, so both files keep the same name.
					Component varovani = null;
					JOptionPane.showMessageDialog(varovani,
							preklad_prejmenovani_slovniku_nepovedlo[jazyk],
							Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
					return;
				}
				// The .tx2 partner is renamed only after the .txt rename succeeded; its own result
				// is not checked.
				File soubor3 = new File(adresar_se_slovniky
						+ Seznamskupin.getSelectedItem() + "/"
						+ SeznamSlovniku.getSelectedValue() + ".tx2");
				File soubor4 = new File(adresar_se_slovniky
						+ Seznamskupin.getSelectedItem() + "/" + hlaska
						+ ".tx2");
				soubor3.renameTo(soubor4);
				vypise_slovniky(Seznamskupin, SeznamSlovniku);
			} else {
				Component varovani = null;
				JOptionPane.showMessageDialog(varovani,
						Preklady.preloz_zadne_slovniky(jazyk),
						Preklady.preloz_varovani(jazyk),
						JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	/**
	 * Moves the selected dictionary to another group picked from the group directories, by copying
	 * each file byte for byte into the target group and then deleting the source.
	 */
	public void Presunout_slovnik(JComboBox Seznamskupin,
			JList SeznamSlovniku, final int jazyk) {
		int pocet_adresaru = 0;
		if (SeznamSlovniku.getSelectedValue() != null) {
			Arrays.fill(adresare, null); // skupiny z predchoziho presunu
			File soubor3 = new File(adresar_se_slovniky);

			if (soubor3.isDirectory()) {
				String[] nazvy = soubor3.list();
				for (int i = 0; i < nazvy.length; i++) {
					File soubor2 = new File(adresar_se_slovniky + nazvy[i]);
					if (soubor2.isDirectory()) {
						adresare[i] = nazvy[i];
						pocet_adresaru++;
					}
				}
			}
			int pocitadlo6 = 0;
			// pocitadlo pro ulozeni adresaru
			String[] adresare_upravenex = new String[pocet_adresaru];
			for (int pocitadlo7 = 0; pocitadlo7 < adresare.length; pocitadlo7++) {
				if (adresare[pocitadlo7] != null) {
					adresare_upravenex[pocitadlo6] = adresare[pocitadlo7];
					pocitadlo6++;
				}
			}
			Component zprava = null;
			Icon icon = null;
			// Because an array of choices is passed, the dialog lets the user pick one of the
			// group names; it returns the chosen String, or null when cancelled.
			String cilovy_adresar = (String) JOptionPane
					.showInputDialog(zprava,
							preklad_presunout_slovnik[jazyk],
							preklad_presun_slovniku[jazyk],
							JOptionPane.PLAIN_MESSAGE, icon,
							adresare_upravenex, null);
			// do vlastni skupiny se slovnik nepresouva, kopie by ho smazala
			if (cilovy_adresar != null && (cilovy_adresar.length() > 0)
					&& !cilovy_adresar.equals(Seznamskupin.getSelectedItem())) {
				try {
					File soubor5 = new File(adresar_se_slovniky
							+ Seznamskupin.getSelectedItem() + "/"
							+ SeznamSlovniku.getSelectedValue() + ".txt");
					File soubor6 = new File(adresar_se_slovniky
							+ cilovy_adresar + "/"
							+ SeznamSlovniku.getSelectedValue() + ".txt");
					// Both streams close at the end of this block, before the delete below; read
					// returns -1 at end of file, which ends the loop.
					try (InputStream in = new FileInputStream(soubor5);
							OutputStream out = new FileOutputStream(soubor6)) {
						byte[] buf = new byte[1024];
						int len;
						while ((len = in.read(buf)) > 0) {
							out.write(buf, 0, len);
						}
					}
					// Reached only when the copy finished without an exception, so a failed copy
					// keeps the source file.
					soubor5.delete();
				} catch (FileNotFoundException ex) {
					Component zprava2 = null;
					JOptionPane
							.showMessageDialog(
									zprava2,
									preklad_presun_slovniku_nepovedlo[jazyk],
									Preklady.preloz_chyba(jazyk),
									JOptionPane.WARNING_MESSAGE);

				} catch (IOException e) {
					Component zprava2 = null;
					JOptionPane
							.showMessageDialog(
									zprava2,
									preklad_presun_slovniku_nepovedlo[jazyk],
									Preklady.preloz_chyba(jazyk),
									JOptionPane.WARNING_MESSAGE);
				}
				// The .tx2 file is copied in its own try, so it is moved even when the .txt move
				// failed, and the other way round.
				try {
					File soubor7 = new File(adresar_se_slovniky
							+ Seznamskupin.getSelectedItem() + "/"
							+ SeznamSlovniku.getSelectedValue() + ".tx2");
					File soubor8 = new File(adresar_se_slovniky
							+ cilovy_adresar + "/"
							+ SeznamSlovniku.getSelectedValue() + ".tx2");
					try (InputStream in2 = new FileInputStream(soubor7);
							OutputStream out2 = new FileOutputStream(soubor8)) {
						byte[] buf2 = new byte[1024];
						int len2;
						while ((len2 = in2.read(buf2)) > 0) {
							out2.write(buf2, 0, len2);
						}
					}
					soubor7.delete();
				} catch (FileNotFoundException ex) {
					Component zprava2 = null;
					JOptionPane.showMessageDialog(zprava2,
							preklad_presun_slovniku_nepovedlo[jazyk],
							"Chyba", JOptionPane.WARNING_MESSAGE);
				} catch (IOException e) {
					Component zprava2 = null;
					JOptionPane.showMessageDialog(zprava2,
							preklad_presun_slovniku_nepovedlo[jazyk],
							"Chyba", JOptionPane.WARNING_MESSAGE);
				}
				vypise_slovniky(Seznamskupin, SeznamSlovniku);
			}
		} else {
			Component zprava = null;
			JOptionPane.showMessageDialog(zprava,
					Preklady.preloz_zadne_slovniky(jazyk),
					Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Creates an empty .txt and .tx2 pair in the selected group, reloads the list and opens
	 * Editor2 on the new .txt path; cancel or an empty name shows a warning instead.
	 */
	public void Vytvorit_slovnik(JComboBox Seznamskupin,
			JList SeznamSlovniku, final int jazyk) {
		String hlaska = JOptionPane
				.showInputDialog(preklat_zadejte_nazev_slovnik[jazyk]);
		String nazevTx2 = hlaska + ".tx2";
		String nazevTxt = hlaska + ".txt";

		if (hlaska != null && hlaska.length() > 0) {
			try {
				File novy_soubor = new File(adresar_se_slovniky
						+ Seznamskupin.getSelectedItem() + "/" + nazevTxt);
				// createNewFile leaves an existing file as it is and returns false, which is not
				// checked, so a name already in use opens the existing dictionary in the editor.
				novy_soubor.createNewFile();
			} catch (IOException e1) {
				Component varovani = null;
				JOptionPane.showMessageDialog(varovani,
						preklad_vytvoreni_slovniku_nepovedlo[jazyk],
						Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
			}
			try {
				File novy_soubor = new File(adresar_se_slovniky
						+ Seznamskupin.getSelectedItem() + "/" + nazevTx2);
				novy_soubor.createNewFile();
			} catch (IOException e1) {
				Component varovani = null;
				JOptionPane.showMessageDialog(varovani,
						preklad_vytvoreni_slovniku_nepovedlo[jazyk],
						Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
			}
			vypise_slovniky(Seznamskupin, SeznamSlovniku);
			System.out.println(nazevTxt);
			Editor2 instance = new Editor2();
			instance.spust(adresar_se_slovniky
					+ Seznamskupin.getSelectedItem() + "/" + nazevTxt, jazyk, 0);
		} else {
			Component varovani = null;
			JOptionPane.showMessageDialog(varovani,
					Preklady.preloz_zadne_slovniky(jazyk),
					Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Fills the dictionary list with the base names of the .txt files in the selected group
	 * directory; .tx2 partners and subdirectories are left out.
	 */
	public void vypise_slovniky(JComboBox Seznamskupin, JList SeznamSlovniku) {
		for (int pocitac5 = 0; pocitac5 < 1000; pocitac5++) {
			souboryw[pocitac5] = null;// vymazat slovniky
		}
		int pocet_souborux = 0;// nastavi promenou pro pocet slovniku
		Object adresar = Seznamskupin.getSelectedItem();
		// napise adresar z ktereho se cte adresar
		File soubor1 = new File(adresar_se_slovniky + adresar);

		if (soubor1.isDirectory()) {// vypise soubory v adresari
			String[] nazvy = soubor1.list();// defaultne obsahuje vsechny
											// slovnicky bez rozliseni
			if (nazvy.length != 0) {
				for (int i = 0; i < nazvy.length; i++) {
					File soubor2 = new File(adresar_se_slovniky + adresar + "/" + nazvy[i]);
					// zjisti jestli to je adresar
					if (!soubor2.isDirectory()) {// vypise jenom soubory ktere
													// nejsou adresari
						int delka_retezce = nazvy[i].length();// zjisti delku
																// celeho
																// rtezce
						String koncovka = nazvy[i]
								.substring(delka_retezce - 3);
						// Only the last three characters are compared: "slovicka.txt" (length 12)
						// gives "txt" and is stored as "slovicka" by cutting 4 characters, while
						// "slovicka.tx2" gives "tx2" and is skipped.
						String porovnavac = "txt";
						if (koncovka.equals(porovnavac)) {
							souboryw[i] = nazvy[i].substring(0,
									delka_retezce - 4);

							pocet_souborux++;
						}
					}
					int pocitadlo4 = 0;
					// pocitadlo pro ulozeni slovniku
					String[] soubory_upravenex = new String[pocet_souborux];
					// Copies the non-null names in listing order into an array of exactly
					// pocet_souborux entries, as setListData needs.
					for (int pocitadlo3 = 0; pocitadlo3 < souboryw.length; pocitadlo3++) {
						if (souboryw[pocitadlo3] != null) {
							soubory_upravenex[pocitadlo4] = souboryw[pocitadlo3];
							pocitadlo4++;
						}
					}
					// zapise do Jlistu
					SeznamSlovniku.setListData(soubory_upravenex);
				}
			} else {
				String[] soubory_upravenex = {};
				SeznamSlovniku.setListData(soubory_upravenex);
			}

		}
	}

	/**
	 * Asks for a group name and creates that directory under the dictionary directory; on success
	 * the name is added to the combo box and selected, and on cancel the previous group
	 * posledniAdresar2 is selected again. Returns the typed name, or null on cancel.
	 */
	public String Vytvorit_skupinu(JComboBox SeznamSkupin,
			String posledniAdresar2, final int jazyk) {
		String novy_adresar2 = JOptionPane
				.showInputDialog(preklat_zadejte_nazev[jazyk]);
		if (novy_adresar2 != null) {// pokud zmáčkne stornuj nic nevytvori
			String nazev = adresar_se_slovniky + novy_adresar2;
			File adresar_k_zalozeni = new File(nazev);
			// mkdirs returns false when the directory already exists or cannot be made, so a name
			// that is already a group also shows the error message.
			boolean kontrola_zalozeni = adresar_k_zalozeni.mkdirs();
			if (kontrola_zalozeni == false) {

				Component zprava = null;
				JOptionPane.showMessageDialog(zprava,
						preklad_ulozeni_slovniku_nepovedlo[jazyk],
						Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
			} else {
				SeznamSkupin.addItem(novy_adresar2);

				SeznamSkupin.setSelectedItem(novy_adresar2);

			}
		} else {
			SeznamSkupin.setSelectedItem(posledniAdresar2);

		}
		return novy_adresar2;

	}

	/**
	 * Asks for confirmation with translated Yes and No buttons, then deletes both files of the
	 * selected dictionary and reloads the list.
	 */
	public void Vymaz_slovnik(JComboBox Seznam_skupin,
			JList Seznam_slovniku, final int jazyk) {

		int vysledek;
		// Custom button text
		Object[] options = { preklad_ano[jazyk], preklad_ne[jazyk] };
		Component zprava = null;
		vysledek = JOptionPane.showOptionDialog(zprava,
				preklad_opravdu_smazat[jazyk], Preklady.preloz_chyba(jazyk),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				options, options[0]);
		// 0 is the index of the Yes button in options; No gives 1 and closing the dialog gives -1,
		// and neither deletes anything.
		if (vysledek == 0) {
			String adreska = adresar_se_slovniky
					+ Seznam_skupin.getSelectedItem() + "/"
					+ Seznam_slovniku.getSelectedValue() + ".txt";
			File smaz = new File(adreska);
			smaz.delete();
			System.out.println(vysledek);
			String adreska2 = adresar_se_slovniky
					+ Seznam_skupin.getSelectedItem() + "/"
					+ Seznam_slovniku.getSelectedValue() + ".tx2";
			File smaz2 = new File(adreska2);
			smaz2.delete();
			vypise_slovniky(Seznam_skupin, Seznam_slovniku);
		}

	}

}
