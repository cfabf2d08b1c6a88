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

    void konec(JButton tl1, JTextField text, JLabel otazka, JLabel popis11, String vybrany_slovník, int uspesne, int neuspesne, double procenta, JButton tl3, JComboBox imagesComboBox, JList colorList, JButton jbnToolbarButtons, JButton jbnToolbarButtons2, JButton jbnToolbarButtons4, int Spatna_Slovicka, String Skupina, JLabel vypln2, int jazyk, String stopkyStr, int stopky) {
        //uzavreni zkouseni, skryti vstupniho pole "text"
        tl1.setVisible(false);
        text.setVisible(false);
        otazka.setVisible(false);
        popis11.setVisible(true);
        popis11.setText(Preklady.preloz_zkoušeni_dokonceno(jazyk));
        tl3.setText(Preklady.preloz_zkouset(jazyk));

        //zpristupneni komponent
        imagesComboBox.setEnabled(true);
        colorList.setEnabled(true);
        jbnToolbarButtons.setEnabled(true);
        if (Spatna_Slovicka == 1) {
            jbnToolbarButtons2.setEnabled(true);
        }
        jbnToolbarButtons4.setEnabled(true);

        Uloz_zkouseni instance = new Uloz_zkouseni();
        instance.uloz(Skupina, vybrany_slovník, uspesne, neuspesne, procenta, stopkyStr,  1, stopky);

        vypln2.setText("");
    }
}
