import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Okno O programu - nazev, verze, autor a web
 */
public class Oprogramu {

	public void spust() {
		Component zprava = null;
		JOptionPane.showMessageDialog(zprava, "Věty a slovíčka\n"
				+ "Verze " + Preklady.aktualni_verze() + "\n"
				+ "Jan Novák\n"
				+ "Web: www.vety.example/vety\n"
				+ "Freeware", "O programu", JOptionPane.INFORMATION_MESSAGE);
	}
}
