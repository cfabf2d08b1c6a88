/*
 * Appends one line per test run to Posledni_zkouseni.txt with fields separated by '#': the current
 * time as day.month year hour:minute, group, dictionary, the formatted stopwatch text, counts of
 * right and wrong answers, the percentage and the raw stopwatch value.
 */
import java.awt.Component;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class Uloz_zkouseni {
	public void uloz(String Skupina, String vybrany_slovník, int uspesne,
			int neuspesne, double procenta, String stopkyStr, int jazyk,
			int stopky) {

		DateFormat dateFormat = new SimpleDateFormat("dd.MM yyyy HH:mm");
		Date date = new Date();
		Object datum = dateFormat.format(date);
		System.out.println(datum);
		PrintWriter vystupx;
		String vypis = datum + "#" + Skupina + "#" + vybrany_slovník + "#"
				+ stopkyStr + "#" + uspesne + "#" + neuspesne + "#" + procenta
				+ "#" + stopky + "\n";
		try {
			vystupx = new PrintWriter(new FileOutputStream(
					"Posledni_zkouseni.txt", true));
			vystupx.print(vypis);
			vystupx.close();
		} catch (IOException v) {
			Component zprava = null;
			JOptionPane
					.showMessageDialog(
							zprava,
							Preklady.preloz_varovani_nelze_ulozit(jazyk)
									+ "Posledni_zkouseni.txt", "Chyba",
							JOptionPane.WARNING_MESSAGE);
		}
	}
}
