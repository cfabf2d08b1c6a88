/*
 * Loads the domestic and foreign charset names into SetGetMetody from Nastaveni/kodovani.set,
 * taking the second and fourth lines, trimmed. If the file cannot be read, both fall back to
 * windows-1250 and a warning is shown.
 */
import java.awt.Component;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

public class Nastaveni_kodovani {

    public static void start() {
        String[] radek = new String[25];
        String radek2;

        //Nastaví kodovani z nastaveni
        try {
            BufferedReader vstup = new BufferedReader(new FileReader("Nastaveni/kodovani.set"));
            int pocitadlo = 0;
            radek2 = null;
            while ((radek2 = vstup.readLine()) != null) {
                radek[pocitadlo] = radek2;
                pocitadlo++;
            }
            vstup.close();
            // Indexes 1 and 3 are read, so the file needs at least four lines.
            SetGetMetody.setKodovani_domaci(radek[1].trim());
            SetGetMetody.setKodovani_zahranicni(radek[3].trim());
        } catch (IOException v) {
            SetGetMetody.setKodovani_domaci("windows-1250");
            SetGetMetody.setKodovani_zahranicni("windows-1250");
            Component varovani = null;

            JOptionPane.showMessageDialog(varovani, "Chyba pri cteni souboru nastaveni kodovani.set v adresari Nastaveni", "Chyba", JOptionPane.WARNING_MESSAGE);
        }
    }
}
