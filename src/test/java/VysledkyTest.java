/*
 * Tests one whole round of the Zvirata dictionary and what follows it. The round is answered by
 * typing into the text field and pressing Enter. The checks cover the result line appended to
 * Posledni_zkouseni.txt, the history window and retesting from one of its rows, clearing the
 * history, a time limit that must not write after the round ends, and retesting only the wrong
 * answers. Each test starts the program into the okno field first.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Vysledek zkouseni, jeho ulozeni, historie a zkouseni spatnych odpovedi
class VysledkyTest extends Okna {

	JFrame okno;

	@BeforeEach
	void priprav() throws Exception {
		okno = Okna.start();
	}

	// zkouseni slovniku Zvirata: vsechny odpovedi spravne, jen posledni spatne
	void zkousej_s_chybou_na_konci() throws Exception {
		Okna.zkousej_slovnik("Zvirata");
		odpovez_vse(1);
	}

	/**
	 * Reads the round size from the statistika label, then answers each question. The last
	 * spatne_na_konci questions get "x" and the rest get the answer from ZkouseniTest.odpovedi.
	 */
	static void odpovez_vse(int spatne_na_konci) throws Exception {
		Map<String, String> odpovedi = ZkouseniTest.odpovedi();
		JTextField text = Okna.pole("text");
		int pocet = Integer.parseInt(ZkouseniTest.text("statistika").replaceAll(".*/| .*", ""));
		for (int i = 0; i < pocet; i++) {
			Okna.pis(text, i < pocet - spatne_na_konci ? odpovedi.get(ZkouseniTest.otazka()) : "x");
			Okna.klavesa(text, KeyEvent.VK_ENTER);
		}
	}

	/**
	 * Each line of the file holds one round, with its fields separated by '#'.
	 */
	static String[] vysledky() throws Exception {
		return Okna.radky("Posledni_zkouseni.txt").toArray(new String[0]);
	}

	@Test
	void vysledek_v_historii_a_znovu_zkouset() throws Exception {
		// slovnik ve skupine, kterou nove hlavni okno nema vybranou
		Files.createDirectories(Paths.get("slovniky/Druha"));
		Files.copy(Paths.get("slovniky/Anglictina/Zvirata.txt"), Paths.get("slovniky/Druha/Zvirata.txt"));
		Files.copy(Paths.get("slovniky/Anglictina/Zvirata.tx2"), Paths.get("slovniky/Druha/Zvirata.tx2"));
		// The program is closed and started again after the Druha copy exists, so the new main
		// window starts with the group on disk.
		zavri_vse();
		okno = Okna.start();
		Okna.naEdt(() -> PanelFrame.Seznam_skupin.setSelectedItem("Druha"));
		zkousej_s_chybou_na_konci();
		assertEquals("| Správně: 4|", ZkouseniTest.text("statistika2"));
		// Fields 1, 2, 4, 5 and 6 hold group, dictionary, correct, wrong and success rate; 4 of 5
		// correct gives 80.0.
		String[] radek = vysledky()[0].split("#");
		assertEquals(1, vysledky().length);
		assertEquals(List.of("Druha", "Zvirata", "4", "1", "80.0"), List.of(radek[1], radek[2], radek[4], radek[5], radek[6]));

		Okna.klikni(Okna.menu(okno, "Historie zkoušení"));
		JFrame historie = Okna.okno("Historie zkoušení");
		JTable tabulka = Okna.najdi(historie, JTable.class, t -> true);
		assertEquals(List.of("Druha", "Zvirata", "4", "1", "80.0"),
				Okna.ziskej(() -> List.of(tabulka.getValueAt(0, 1), tabulka.getValueAt(0, 2), tabulka.getValueAt(0, 4),
						tabulka.getValueAt(0, 5), tabulka.getValueAt(0, 6))));
		JLabel souhrn = Okna.najdi(historie, JLabel.class, l -> l.getText().startsWith("Počet slovníků"));
		assertTrue(souhrn.getText().contains(" 1 (5 slov).  Celková úspěšnost: 80.0."), souhrn.getText());

		// Zkoušet na radku historie
		Okna.naEdt(() -> tabulka.setRowSelectionInterval(0, 0));
		Okna.klikni(Okna.tlacitko(historie, JButton.class, "Zkoušet"));
		// The wait lasts until both windows are hidden, which is when the retest round has taken
		// over. Answering everything correctly then appends a second line with 5, 0 and 100.0.
		Okna.dokud(() -> !historie.isShowing() && !okno.isShowing());
		odpovez_vse(0);
		radek = vysledky()[1].split("#");
		assertEquals(List.of("Druha", "Zvirata", "5", "0", "100.0"), List.of(radek[1], radek[2], radek[4], radek[5], radek[6]));

		// Vymazat historii
		okno = Okna.okno("Věty a slovíčka");
		Okna.klikni(Okna.menu(okno, "Historie zkoušení"));
		JFrame historie2 = Okna.okno("Historie zkoušení");
		Okna.mys(Okna.najdi(historie2, JLabel.class, l -> l.getText().contains("Vymazat historii")), 1);
		assertFalse(Files.exists(Paths.get("Posledni_zkouseni.txt")));
	}

	@Test
	void casovy_limit_po_konci_nebezi() throws Exception {
		// With a 20 s limit the test waits 22 s past the end of the round. The results file must
		// still hold one line, so an expired limit adds no second result. The limit is set back to
		// "Vypnuto" at the end.
		Okna.klikni(Okna.menu(okno, "20 sec."));
		zkousej_s_chybou_na_konci();
		assertEquals(1, vysledky().length);
		Okna.cekej(22000);
		assertEquals(1, vysledky().length);
		Okna.klikni(Okna.menu(okno, "Vypnuto"));
	}

	@Test
	void zkouseni_spatnych_odpovedi() throws Exception {
		// In "Popořadě" order the single wrong answer falls on the last word asked, so the retest
		// has exactly one question, "ryba".
		Okna.klikni(Okna.menu(okno, "Popořadě"));
		zkousej_s_chybou_na_konci();
		JButton spatne = Okna.najdi(okno, JButton.class, t -> "Zkoušet špatně zodpovězená slovíčka.".equals(t.getToolTipText()));
		assertTrue(Okna.ziskej(spatne::isEnabled));
		Okna.klikni(spatne);
		assertEquals("0 /1 |", ZkouseniTest.text("statistika"));
		assertEquals("ryba", ZkouseniTest.otazka());
		Okna.klikni(Okna.<JButton>pole("tlacitko_zkouset"));
	}
}
