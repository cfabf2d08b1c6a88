/*
 * Starts the program and checks what it shows at launch: the selected group "Anglictina" with the
 * single dictionary "Zvirata". It also checks that a missing Nastaveni/kodovani.set brings up a
 * warning naming that file, that the program carries on after the warning is answered, and that
 * both encodings then read windows-1250.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

// Spusteni programu
class StartTest extends Okna {

	@Test
	void hlavni_okno_se_skupinou_a_slovnikem() {
		JFrame okno = Okna.start();
		JComboBox<?> skupiny = Okna.najdi(okno, JComboBox.class, b -> true);
		JList<?> slovniky = Okna.najdi(okno, JList.class, l -> true);
		assertEquals("Anglictina", Okna.ziskej(skupiny::getSelectedItem));
		assertEquals(1, Okna.ziskej(() -> slovniky.getModel().getSize()));
		assertEquals("Zvirata", Okna.ziskej(() -> slovniky.getModel().getElementAt(0)));
	}

	@Test
	void bez_nastaveni_kodovani_varuje_a_pokracuje() throws Exception {
		Files.delete(Paths.get("Nastaveni/kodovani.set"));
		// Vety.main runs on its own thread so that the warning dialog cannot block the test, which
		// has to find the dialog and answer it.
		Thread start = new Thread(() -> Vety.main(new String[0]));
		start.start();
		JOptionPane varovani = Okna.dialog();
		assertTrue(Okna.zprava(varovani).contains("kodovani.set"));
		Okna.odpovez(varovani, 0);
		// The join is capped at 10 s, and the main window is then looked up by its title to
		// confirm that start-up went on past the warning.
		start.join(10000);
		Okna.okno("Věty a slovíčka");
		assertEquals("windows-1250", SetGetMetody.getKodovani_domaci());
		assertEquals("windows-1250", SetGetMetody.getKodovani_zahranicni());
	}
}
