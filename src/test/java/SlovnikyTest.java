/*
 * Tests creating, deleting, renaming and moving dictionaries and groups, from the main window and
 * from the dictionary manager. Each dictionary is a pair of files, name.txt and name.tx2, in the
 * slovniky/ folder of its group, and the helpers slovnik and zadny_soubor check both files.
 * Actions that ask a question start through pozdeji, and the answers come from Okna.dialog,
 * odpovez and zadej. Changes to the file system happen after the answer on the EDT, so the tests
 * wait for them with Okna.dokud.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Slovniky a skupiny v hlavnim okne a ve spravci slovniku
class SlovnikyTest extends Okna {

	JFrame okno;

	@BeforeEach
	void priprav() throws Exception {
		// druha skupina se slovnikem
		Okna.zapis("slovniky/Druha/Barvy.txt", "modrá");
		Okna.zapis("slovniky/Druha/Barvy.tx2", "blue");
		okno = Okna.start();
	}

	/**
	 * True only when both files of the pair exist.
	 */
	static boolean slovnik(String skupina, String nazev) {
		return Files.exists(Paths.get("slovniky/" + skupina + "/" + nazev + ".txt"))
				&& Files.exists(Paths.get("slovniky/" + skupina + "/" + nazev + ".tx2"));
	}

	/**
	 * True only when neither file exists; a lone .txt or .tx2 makes it false.
	 */
	static boolean zadny_soubor(String skupina, String nazev) {
		return !Files.exists(Paths.get("slovniky/" + skupina + "/" + nazev + ".txt"))
				&& !Files.exists(Paths.get("slovniky/" + skupina + "/" + nazev + ".tx2"));
	}

	/**
	 * Copies the model on the EDT, because the list may be changing while the test reads it.
	 */
	static List<Object> polozky(JList<?> seznam) {
		return Okna.ziskej(() -> {
			List<Object> seznam_polozek = new ArrayList<>();
			for (int i = 0; i < seznam.getModel().getSize(); i++) {
				seznam_polozek.add(seznam.getModel().getElementAt(i));
			}
			return seznam_polozek;
		});
	}

	JFrame spravce() {
		Okna.klikni(Okna.menu(okno, "Správce slovníků"));
		return Okna.okno("Správce slovníků");
	}

	@Test
	void novy_slovnik() {
		// The new editor opens for the new dictionary in the current group, Anglictina.
		Okna.pozdeji(Okna.menu(okno, "Nový slovník")::doClick);
		Okna.zadej(Okna.dialog(), "Ovoce");
		Okna.okno("Editace slovníku-slovniky/Anglictina/Ovoce.txt");
		assertTrue(slovnik("Anglictina", "Ovoce"));

		Okna.pozdeji(Okna.menu(okno, "Nový slovník")::doClick);
		// An empty name is expected to produce a warning and no files named ".txt" or ".tx2".
		Okna.zadej(Okna.dialog(), "");
		JOptionPane varovani = Okna.dialog();
		assertEquals("Nebyl vybrán žádný slovník", Okna.zprava(varovani));
		Okna.odpovez(varovani, 0);
		assertTrue(zadny_soubor("Anglictina", ""));
	}

	@Test
	void nova_skupina_ze_seznamu_skupin() {
		JComboBox<?> skupiny = Okna.pole("Seznam_skupin");
		// Selecting the "+Nová skupina.." entry asks for a name, so the selection goes through
		// invokeLater.
		Okna.pozdeji(() -> skupiny.setSelectedItem("+Nová skupina.."));
		Okna.zadej(Okna.dialog(), "Nemcina");
		Okna.dokud(() -> "Nemcina".equals(skupiny.getSelectedItem()));
		assertTrue(Files.isDirectory(Paths.get("slovniky/Nemcina")));
		// The pause gives time for any dialog the new selection could open. The check then
		// requires that no such dialog appeared.
		Okna.cekej(300);
		assertFalse(Okna.je_dialog());
	}

	// slovnik s nazvem kratsim nez ctyri znaky, vybrany v hlavnim okne
	static JList<?> vyber_kratky_slovnik() throws Exception {
		// Den has three letters, so this covers dictionary names shorter than four characters.
		Okna.zapis("slovniky/Druha/Den.txt", "den");
		Okna.zapis("slovniky/Druha/Den.tx2", "day");
		JList<?> seznam = Okna.pole("Seznam_slovniku");
		// Selecting the group must come first, because it fills the list from which Den is then
		// selected.
		Okna.naEdt(() -> PanelFrame.Seznam_skupin.setSelectedItem("Druha"));
		Okna.naEdt(() -> seznam.setSelectedValue("Den", true));
		return seznam;
	}

	@Test
	void smazat_popupem() throws Exception {
		JList<?> seznam = vyber_kratky_slovnik();
		Okna.popup(seznam);
		// The menu item asks for confirmation, so the click goes through invokeLater.
		Okna.pozdeji(Okna.popup_polozka("Smazat")::doClick);
		Okna.odpovez(Okna.dialog(), 0);
		Okna.dokud(() -> zadny_soubor("Druha", "Den"));
		// The list in the main window must drop Den and keep Barvy.
		Okna.dokud(() -> List.of("Barvy").equals(polozky(seznam)));
	}

	@Test
	void smazat_klavesou_delete() throws Exception {
		JList<?> seznam = vyber_kratky_slovnik();
		// Only the key release is sent, with time 0.
		Okna.pozdeji(() -> seznam.dispatchEvent(new KeyEvent(seznam, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_DELETE,
				KeyEvent.CHAR_UNDEFINED)));
		Okna.odpovez(Okna.dialog(), 0);
		Okna.dokud(() -> zadny_soubor("Druha", "Den"));
		Okna.dokud(() -> List.of("Barvy").equals(polozky(seznam)));
	}

	@Test
	void spravce_vyber_skupiny_prejmenovat_a_presunout() throws Exception {
		// The empty group Treti is created before the manager opens, so it is among the choices.
		Files.createDirectories(Paths.get("slovniky/Treti"));
		JFrame spravce = spravce();
		JComboBox<?> skupiny = Okna.najdi(spravce, JComboBox.class, b -> true);
		JList<?> seznam = Okna.najdi(spravce, JList.class, l -> true);
		Okna.naEdt(() -> skupiny.setSelectedItem("Druha"));
		assertEquals(List.of("Barvy"), polozky(seznam));
		Okna.naEdt(() -> skupiny.setSelectedItem("Anglictina"));
		assertEquals(List.of("Zvirata"), polozky(seznam));

		Okna.naEdt(() -> seznam.setSelectedValue("Zvirata", true));
		Okna.pozdeji(Okna.tlacitko(spravce, JButton.class, "Přejmenovat")::doClick);
		Okna.zadej(Okna.dialog(), "Zviratka");
		// Polled, because the rename happens after the dialog is answered.
		Okna.dokud(() -> List.of("Zviratka").equals(polozky(seznam)));
		assertTrue(slovnik("Anglictina", "Zviratka"));
		assertTrue(zadny_soubor("Anglictina", "Zvirata"));

		// presun do vlastni skupiny slovnik necha, jak je; pak skupina Treti zmizi
		Okna.naEdt(() -> seznam.setSelectedValue("Zviratka", true));
		Okna.pozdeji(Okna.tlacitko(spravce, JButton.class, "Přesunout")::doClick);
		// Moving to its own group, Anglictina, leaves the files as they are; the test compares the
		// result only after the second move.
		Okna.zadej(Okna.dialog(), "Anglictina");
		Okna.smaz(Paths.get("slovniky/Treti"));

		Okna.naEdt(() -> seznam.setSelectedValue("Zviratka", true));
		Okna.pozdeji(Okna.tlacitko(spravce, JButton.class, "Přesunout")::doClick);
		Okna.zadej(Okna.dialog(), "Druha");
		Okna.dokud(() -> slovnik("Druha", "Zviratka"));
		assertTrue(zadny_soubor("Anglictina", "Zviratka"));
		// The moved file must match the repository original of Zvirata.txt, read from the root
		// path.
		assertEquals(Okna.radky(Okna.koren + "/slovniky/Anglictina/Zvirata.txt"), Okna.radky("slovniky/Druha/Zviratka.txt"));
	}

	@Test
	void smazat_celou_skupinu() {
		Path druha = Paths.get("slovniky/Druha");
		JFrame spravce = spravce();
		JComboBox<?> skupiny = Okna.najdi(spravce, JComboBox.class, b -> true);
		JLabel krizek = Okna.najdi(spravce, JLabel.class, l -> "Smazat celou skupinu".equals(l.getToolTipText()));
		Okna.naEdt(() -> skupiny.setSelectedItem("Druha"));

		Okna.pozdeji(() -> Okna.mys(krizek, 1));
		// Answer 1, the second button, declines the deletion, so the files and the selection stay.
		Okna.odpovez(Okna.dialog(), 1);
		assertTrue(slovnik("Druha", "Barvy"));
		assertEquals("Druha", Okna.ziskej(skupiny::getSelectedItem));

		Okna.pozdeji(() -> Okna.mys(krizek, 1));
		Okna.odpovez(Okna.dialog(), 0);
		Okna.dokud(() -> !Files.exists(druha));
		// getIndexOf returns -1 when the model no longer contains Druha.
		Okna.dokud(() -> ((javax.swing.DefaultComboBoxModel<?>) skupiny.getModel()).getIndexOf("Druha") == -1);

		// spravce i hlavni okno jdou otevrit znovu bez smazane skupiny
		Okna.naEdt(spravce::dispose);
		JFrame spravce2 = spravce();
		JComboBox<?> skupiny2 = Okna.najdi(spravce2, JComboBox.class, b -> true);
		// Only one group is expected to remain after Druha is gone.
		assertEquals(1, Okna.ziskej(skupiny2::getItemCount));
		// The English main window is opened now, before the last group disappears, so its menu is
		// used afterwards.
		Okna.klikni(Okna.menu(okno, "English"));
		JFrame anglicke = Okna.okno("Sentences and words");

		// spravce se otevre i po smazani posledni skupiny
		Okna.pozdeji(() -> Okna.mys(Okna.najdi(spravce2, JLabel.class, l -> "Smazat celou skupinu".equals(l.getToolTipText())), 1));
		Okna.odpovez(Okna.dialog(), 0);
		Okna.dokud(() -> !Files.exists(Paths.get("slovniky/Anglictina")));
		Okna.klikni(Okna.menu(anglicke, "Dictionaries manager"));
		// After the last group is deleted, the English manager must still open, with an empty
		// group list.
		assertEquals(0, Okna.ziskej(Okna.najdi(Okna.okno("Dictionaries manager"), JComboBox.class, b -> true)::getItemCount));
	}
}
