/*
 * Starts the program, clicks the given menu settings, then tests a dictionary and checks the
 * labels while answers are typed and confirmed with Enter. The static helpers text, otazka and
 * odpovedi are also used by VysledkyTest. The fields okno and text are set by zkousej only, so
 * every test calls it before touching them. Some tests write extra dictionaries into
 * slovniky/Anglictina before starting.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

// Zkouseni slovniku a jeho nastaveni
class ZkouseniTest extends Okna {

	JFrame okno;
	JTextField text;

	// spusti program a zkouseni slovniku tlacitkem Zkoušet
	void zkousej(String slovnik, String... nastaveni) {
		okno = Okna.start();
		// Menu items are clicked in the given order, all before testing begins.
		for (String polozka : nastaveni) {
			Okna.klikni(Okna.menu(okno, polozka));
		}
		Okna.zkousej_slovnik(slovnik);
		text = Okna.pole("text");
	}

	static String text(String pole) {
		return Okna.ziskej(() -> Okna.<JLabel>pole(pole).getText().trim());
	}

	// zkousene slovo bez odpoctu casoveho limitu
	static String otazka() {
		// A trailing countdown such as " (15)" is removed, so "X (15)" becomes "X".
		return text("otazka").replaceAll(" \\(\\d+\\)$", "");
	}

	/**
	 * Line i of the .txt question file is paired with line i of the .tx2 answer file. The answer
	 * file needs at least as many lines, and a repeated question keeps its later answer.
	 */
	static Map<String, String> odpovedi() throws Exception {
		List<String> otazky = Okna.radky("slovniky/Anglictina/Zvirata.txt");
		List<String> odpovedi = Okna.radky("slovniky/Anglictina/Zvirata.tx2");
		Map<String, String> mapa = new HashMap<>();
		for (int i = 0; i < otazky.size(); i++) {
			mapa.put(otazky.get(i), odpovedi.get(i));
		}
		return mapa;
	}

	@Test
	void zkouseni_s_napovedou() throws Exception {
		Map<String, String> odpovedi = odpovedi();
		zkousej("Zvirata");
		assertEquals("0 /5 |", text("statistika"));
		JPanel zkouseni = Okna.pole("buttonPanelr");
		// The wait lasts until the panel's border title shows an elapsed time that begins "Zvirata
		// (00:0", that is, the clock is running.
		Okna.dokud(() -> ((TitledBorder) zkouseni.getBorder()).getTitle().startsWith("Zvirata (00:0"));

		String spravna = odpovedi.get(otazka());
		// A correct first letter already shows "OK", and the whole answer shows "Správně".
		Okna.pis(text, spravna.substring(0, 1));
		assertEquals("OK", text("spravne_spatne"));
		Okna.pis(text, spravna.substring(1));
		assertEquals("Správně", text("spravne_spatne"));
		Okna.klavesa(text, KeyEvent.VK_ENTER);

		String otazka = otazka();
		Okna.pis(text, "xy");
		assertEquals("Nedaří se", text("spravne_spatne"));
		Okna.klavesa(text, KeyEvent.VK_ENTER);
		// After the wrong "xy", label_vypln2 shows the correct pair as "answer = question". One
		// right and one wrong give 50.0.
		assertTrue(text("label_vypln2").contains(odpovedi.get(otazka) + " = " + otazka));
		assertEquals("| Správně: 1|", text("statistika2"));
		assertEquals("Špatne: 1 |", text("statistika3"));
		assertEquals("Úspěšnost: 50.0 |", text("statistika4"));

		otazka = otazka();
		// Clicking label_obrazek reveals the answer in odpoved and makes the text field read-only.
		Okna.mys(Okna.pole("label_obrazek"), 1);
		assertEquals(odpovedi.get(otazka), text("odpoved"));
		assertFalse(Okna.ziskej(text::isEditable));
		Okna.klikni(Okna.<JButton>pole("tlacitko_zkouset"));
	}

	@Test
	void zakladni_zkouseni_bez_prubezne_kontroly() throws Exception {
		Map<String, String> odpovedi = odpovedi();
		// "Základní zkoušení" gives no feedback while typing, so both labels stay empty until
		// Enter.
		zkousej("Zvirata", "Základní zkoušení");
		Okna.pis(text, odpovedi.get(otazka()));
		assertEquals("", text("spravne_spatne"));
		assertEquals("", text("odpoved"));
		Okna.klavesa(text, KeyEvent.VK_ENTER);
		assertEquals("| Správně: 1|", text("statistika2"));
		Okna.klikni(Okna.<JButton>pole("tlacitko_zkouset"));
	}

	// smer Domaci - zahranicni: odpoved s velkym pismenem je spravne
	@Test
	void smer_domaci_zahranicni_s_velkym_pismenem() throws Exception {
		Okna.zapis("slovniky/Anglictina/Mesta.txt", "Praha");
		Okna.zapis("slovniky/Anglictina/Mesta.tx2", "Prague");
		// In this direction the question shown is the .tx2 word in lower case ("prague"), and the
		// typed "Praha" with its capital still counts as correct.
		zkousej("Mesta", "Domácí - zahraniční jazyk");
		assertEquals("prague", otazka());
		Okna.pis(text, "Praha");
		assertEquals("Správně", text("spravne_spatne"));
		Okna.klavesa(text, KeyEvent.VK_ENTER);
		assertEquals("| Správně: 1|", text("statistika2"));
	}

	@Test
	void poporade_a_dvakrat() throws Exception {
		// "Opakovat 2x" asks the 5 words twice, giving 10. "Popořadě" keeps file order, so the
		// expected list is the file repeated. Pressing Enter with no answer moves on each time.
		zkousej("Zvirata", "Popořadě", "Opakovat 2x");
		assertEquals("0 /10 |", text("statistika"));
		List<String> otazky = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			otazky.add(otazka());
			Okna.klavesa(text, KeyEvent.VK_ENTER);
		}
		List<String> soubor = Okna.radky("slovniky/Anglictina/Zvirata.txt");
		List<String> ocekavane = new ArrayList<>(soubor);
		ocekavane.addAll(soubor);
		assertEquals(ocekavane, otazky);
		assertEquals("Zkoušet", Okna.ziskej(Okna.<JButton>pole("tlacitko_zkouset")::getText));
	}

	@Test
	void nejvice_deset_slovicek() throws Exception {
		List<String> radky = new ArrayList<>();
		// The file has 12 words, but "10 sloviček" caps the round at 10. The 10 empty Enters all
		// count as wrong, and the button then shows "Zkoušet" again.
		for (int i = 1; i <= 12; i++) {
			radky.add("slovo" + i);
		}
		Okna.zapis("slovniky/Anglictina/Cisla.txt", radky.toArray(new String[0]));
		Okna.zapis("slovniky/Anglictina/Cisla.tx2", radky.toArray(new String[0]));
		zkousej("Cisla", "10 sloviček");
		assertEquals("0 /10 |", text("statistika"));
		for (int i = 0; i < 10; i++) {
			Okna.klavesa(text, KeyEvent.VK_ENTER);
		}
		assertEquals("Špatne: 10 |", text("statistika3"));
		assertEquals("Zkoušet", Okna.ziskej(Okna.<JButton>pole("tlacitko_zkouset")::getText));
	}
}
