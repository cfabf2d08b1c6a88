/*
 * Checks switching the interface language from the menu and remembering the selected group across
 * a restart. Switching opens a new main window with a translated title, and the checks show that
 * the window it was switched from is disposed. Closing through Okna.zavri runs the window
 * listeners, and the test reads what they wrote to Nastaveni.set.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Jazyk rozhrani a jeho ulozeni pri zavreni okna
class JazykTest extends Okna {

	@BeforeEach
	void priprav() throws Exception {
		// Creates a second group, Nemcina, so that a group other than the default can be selected
		// and remembered.
		Okna.zapis("slovniky/Nemcina/Tiere.txt", "pes");
		Okna.zapis("slovniky/Nemcina/Tiere.tx2", "hund");
	}

	@Test
	void anglicky_polsky_a_pri_dalsim_startu_znovu() throws Exception {
		JFrame okno = Okna.start();
		Okna.klikni(Okna.menu(okno, "English"));
		JFrame anglicke = Okna.okno("Sentences and words");
		// Serves only as a check: tlacitko fails unless the English window has a button labelled
		// Practice.
		Okna.tlacitko(anglicke, javax.swing.JButton.class, "Practice");
		// druhe prepnuti zavre okno, ze ktereho se prepinalo
		Okna.klikni(Okna.menu(anglicke, "Polski"));
		JFrame polske = Okna.okno("Zdanie i słowa");
		assertFalse(anglicke.isDisplayable());
		assertTrue(polske.isDisplayable());
		Okna.naEdt(() -> PanelFrame.Seznam_skupin.setSelectedItem("Nemcina"));
		Okna.zavri(polske);
		// Nastaveni.set is expected to hold exactly two lines: the selected group first, then the
		// line "2".
		assertEquals(List.of("Nemcina", "2"), Okna.radky("Nastaveni.set"));

		// Started directly rather than through Okna.start, because the title is now Polish and
		// start waits for the Czech one.
		Vety.main(new String[0]);
		JFrame dalsi = Okna.okno("Zdanie i słowa");
		assertEquals("Nemcina", Okna.ziskej(Okna.najdi(dalsi, JComboBox.class, b -> true)::getSelectedItem));
	}
}
