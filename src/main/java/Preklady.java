/**
 * Holds the program's user-interface texts in three languages and hands them out by language
 * index. Each preklad_ array lists one text in Czech, English and Polish at indexes 0, 1 and 2.
 * Each preloz_ method returns its array's entry at the index it is given. Two more methods return
 * fixed values: a version string and the dictionary folder path.
 */
public class Preklady {

/**
 * The arrays are static and not final, so any class in the same package can replace an entry, and
 * every later lookup sees the change.
 */
static String[] preklad_chyba = {"Chyba", "Error", "Błąd"};	
static String[] preklad_varovani = {"Varování", "Warning", "Ostrzeżenie"};
static String[] preklad__varovani_nelze_ulozit = {"Nepodařilo se uložit nastavení do souboru", "Failed to save settings to a file", "Nie udało się zapisać konfiguracje do pliku"};
static String[] preklad_tlacitko_zkousej = {"Zkoušet", "Practice", "Testować"};
static String[] preklad_zkoušeni_dokonceno = {"Zkoušení dokončeno", "End of practice", "Testowanie ukończone"};
static String[] preklad_zadne_slovniky = {"Nebyl vybrán žádný slovník","No dictionaries were selected.", "Nie było wybranego żadnego słowniku"};
static String[] preklad_chyba_historie = {"Chyba při čtení historie", "Error with reading histirii", "Błąd przy czytaniu historie"};
/**
 * The Czech and English entries here, in preklad_celkova_uspesnot and in preklad_doba_zkouseni end
 * in a colon and a space, so a value can be appended directly after them.
 */
static String[] preklad_pocet_slovniku = {"Počet slovníků: ", "Number of dictionaries: ", "Ilość słowników: "};
static String[] preklad_slov = {"slov", "words", "words"};
static String[] preklad_celkova_uspesnot = {"Celková úspěšnost: ", "Overall success: ", "Ogólny sukces"};
static String[] preklad_doba_zkouseni = {"Doba zkoušení: ", "Time of testing: ", "Czas testowania"};
static String[] preklad_jazyk = {"Jazyk", "Language", "Język"};
static String[] preklad_historie = {"Historie zkoušení", "Practice history", "Historia testów"};
static String[] preklad_spatne = {"Špatne", "False", "Źle"};
static String[] preklad_spravne = {"Správně", "Correct", "Dobrze"};
static String[] preklad_uspesnost = {"Úspěšnost", "Score rate", "Sukces"};
static String[] preklad_tlacitko_edituj = {"Editovat", "Edit", "Edytować"};
static String[] preklad_tlacitko_smazej = {"Smazat", "Delete", "Usunąć"};
static String[] preklad_tisk = {"Tisk", "Print", "Drukuj"};
static String[] preklad_tlacitko_prohledni = {"Prohlédni", "Browse", "Obejrzyj"};
static String[] preklad_tlacitko_novy = {"Nový", "New", "Nowy"};
static String[] preklad_tlacitko_prejmenovat = {"Přejmenovat", "Rename", "Przepisać"};
static String[] preklad_skupina = {"Skupina", "Group", "Grupa"};
static String[] preklad_datum = {"Datum", "Date", "Data"};
static String[] preklad_nova_skupina = {"Nová skupina", "New group", "Nowa grupa"};
/**
 * Same words as preklad_nova_skupina with a leading "+" and trailing dots; preloz_nova_skupina2
 * returns it.
 */
static String[] preklad_nova_skupina2 = {"+Nová skupina..", "+New group..", "+Nowa grupa..."};
/**
 * Full-sentence messages for a missing pictures folder and a missing dictionaries folder, returned
 * by preloz_hlaska1 and preloz_hlaska2.
 */
static String[] preklad_hlaska1 = {"Programu chybí adresář s obrazky, stáhněte si prosím znovu celý balíček z webu", "Folder with pictures no found. Please dowload complete program once again.", "Program nie może znaleźć katalog ze zdjęciami, pobierz ponownie cały pakiet"};
static String[] preklad_hlaska2 = {"Programu chybí adresář slovniky, stáhněte si prosím znovu celý balíček z webu","Folder for dictionares not found. Please dowload complete program once again", "Program nie może znaleźć katalog ze słownikami, pobierz ponownie cały pakiet "};

/**
 * The version is a literal in code, so reporting a different one means editing and rebuilding this
 * class.
 */
public static String aktualni_verze(){	return "3.33";	}
/**
 * A relative path, so file APIs resolve it against the process's working directory; the trailing
 * slash lets a file name be appended directly, e.g. "slovniky/" + "a.xml" gives "slovniky/a.xml".
 */
public static String vrat_adresar_se_slovniky(){	return "slovniky/";	}

/**
 * Every accessor below follows this pattern: jazyk selects the column, 0 Czech, 1 English, 2
 * Polish; any other value throws ArrayIndexOutOfBoundsException, since there is no fallback
 * language.
 */
public static String preloz_chyba(int jazyk){	return preklad_chyba[jazyk];	}
public static String preloz_varovani(int jazyk){	return preklad_varovani[jazyk];	}
public static String preloz_varovani_nelze_ulozit(int jazyk){	return preklad__varovani_nelze_ulozit[jazyk];	}
/**
 * Reads preklad_tlacitko_zkousej even though the method name leaves out tlacitko_.
 */
public static String preloz_zkouset(int jazyk){	return preklad_tlacitko_zkousej[jazyk];	} 
public static String preloz_tisk(int jazyk){	return preklad_tisk[jazyk];	}
/**
 * This method and its field have š in their names, so source files must be compiled with an
 * encoding that keeps that letter, such as UTF-8.
 */
public static String preloz_zkoušeni_dokonceno(int jazyk){ return preklad_zkoušeni_dokonceno[jazyk];}
public static String preloz_zadne_slovniky(int jazyk){ return preklad_zadne_slovniky[jazyk];}
public static String preloz_chyba_historie(int jazyk){ return preklad_chyba_historie[jazyk];}
public static String preloz_celkova_uspesnot(int jazyk){ return preklad_celkova_uspesnot[jazyk];}
public static String preloz_pocet_slovniku(int jazyk){ return preklad_pocet_slovniku[jazyk];}
public static String preloz_slov(int jazyk){ return preklad_slov[jazyk];}
public static String preloz_doba_zkouseni(int jazyk){ return preklad_doba_zkouseni[jazyk];}
public static String preloz_jazyk(int jazyk){ return preklad_jazyk[jazyk];}
public static String preloz_historie(int jazyk){ return preklad_historie[jazyk];}
public static String preloz_spatne(int jazyk){ return preklad_spatne[jazyk];}
public static String preloz_spravne(int jazyk){ return preklad_spravne[jazyk];}
public static String preloz_uspesnost(int jazyk){ return preklad_uspesnost[jazyk];}
public static String preloz_tlacitko_edituj(int jazyk){ return preklad_tlacitko_edituj[jazyk];}
public static String preloz_tlacitko_smazej(int jazyk){ return preklad_tlacitko_smazej[jazyk];}
public static String preloz_tlacitko_prohledni(int jazyk){ return preklad_tlacitko_prohledni[jazyk];}
public static String preloz_tlacitko_novy(int jazyk){ return preklad_tlacitko_novy[jazyk];}
public static String preloz_tlacitko_prejmenovat(int jazyk){ return preklad_tlacitko_prejmenovat[jazyk];}
public static String preloz_skupina(int jazyk){ return preklad_skupina[jazyk];}
public static String preloz_datum(int jazyk){ return preklad_datum[jazyk];}
public static String preloz_nova_skupina2(int jazyk){ return preklad_nova_skupina2[jazyk];}
public static String preloz_hlaska1(int jazyk){ return preklad_hlaska1[jazyk];}
public static String preloz_hlaska2(int jazyk){ return preklad_hlaska2[jazyk];}
public static String preloz_nova_skupina(int jazyk){ return preklad_nova_skupina[jazyk];}

}
