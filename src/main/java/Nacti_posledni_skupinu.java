/*
 * Returns the first line of Nastaveni.set in the working directory, read with the default charset
 * of FileReader.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * pro nacteni posledni zvolene skupiny slovicek
 */
public class Nacti_posledni_skupinu {

    /**
     * @return posledni skupina ulozena v Nastaveni.set
     */
    public static String nacti() {
        String[] posledni_vybrana_skupina = new String[10];
        String cesta_posledni = "Nastaveni.set";
        try {
            BufferedReader vstup = new BufferedReader(new FileReader(cesta_posledni));
            String radek;
            for (int pocitadlo = 0; (radek = vstup.readLine()) != null; pocitadlo++) {
                posledni_vybrana_skupina[pocitadlo] = radek;
            }
            vstup.close();
        } catch (IOException e) {
        }
        // Null when the file is empty or unreadable, because read errors are ignored.
        return posledni_vybrana_skupina[0];
    }
}
