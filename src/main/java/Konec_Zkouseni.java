/*
 * Ends a test session on components owned by the caller. It hides the answer field, the question
 * and the next-word button, shows the finished message and restores the test button text. It then
 * re-enables the selection lists and buttons, records the result through Uloz_zkouseni and clears
 * label_vypln2.
 */
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

/**
 * Na konci zkouseni se tu provedou cinosti jako je nastaveni vsech tlacitek a
 * komponent, zavedeni pouzitych komponent do metody Uloz_zkouseni
 */
public class Konec_Zkouseni {

    void konec(JButton tlacitko_dalsi_slovo, JTextField text, JLabel otazka, JLabel label_vypln3, String vybrany_slovník, int uspesne, int neuspesne, double procenta, JButton tlacitko_zkouset, JComboBox Seznam_skupin, JList Seznam_slovniku, JButton tlacitko_nastaveni, JButton tlacitko_spatna_slovicka, JButton tlacitko_novy_slovnik, int Spatna_Slovicka, String Skupina, JLabel label_vypln2, int jazyk, String stopkyStr, int stopky) {
        //uzavreni zkouseni, skryti vstupniho pole "text"
        tlacitko_dalsi_slovo.setVisible(false);
        text.setVisible(false);
        otazka.setVisible(false);
        label_vypln3.setVisible(true);
        label_vypln3.setText(Preklady.preloz_zkoušeni_dokonceno(jazyk));
        tlacitko_zkouset.setText(Preklady.preloz_zkouset(jazyk));

        //zpristupneni komponent
        Seznam_skupin.setEnabled(true);
        Seznam_slovniku.setEnabled(true);
        tlacitko_nastaveni.setEnabled(true);
        // The wrong-words button is re-enabled only when Spatna_Slovicka is 1; otherwise its state
        // is left as it was.
        if (Spatna_Slovicka == 1) {
            tlacitko_spatna_slovicka.setEnabled(true);
        }
        tlacitko_novy_slovnik.setEnabled(true);

        Uloz_zkouseni instance = new Uloz_zkouseni();
        instance.uloz(Skupina, vybrany_slovník, uspesne, neuspesne, procenta, stopkyStr,  1, stopky);

        label_vypln2.setText("");
    }
}
