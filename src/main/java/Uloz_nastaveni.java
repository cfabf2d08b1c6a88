/*
 * Overwrites Nastaveni.set in the working directory with two lines, the given text and then the
 * language index, which Vety.main reads back from the second line; on failure it shows a
 * translated warning.
 */
import java.awt.Component;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

public class Uloz_nastaveni {
	public void uloz(String text, int jazyk2) {
		PrintWriter vystupx;
		String zapis = text + "\n" + jazyk2;
		try {
			vystupx = new PrintWriter(new FileOutputStream("Nastaveni.set"));
			vystupx.print(zapis);
			vystupx.close();
		} catch (IOException v) {
			Component zprava = null;
			JOptionPane
					.showMessageDialog(
							zprava,
							Preklady.preloz_varovani_nelze_ulozit(jazyk2)
									+ "nastavni.set", Preklady.preloz_chyba(jazyk2),
							JOptionPane.WARNING_MESSAGE);
		}
	}
}
