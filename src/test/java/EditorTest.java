/*
 * Drives the dictionary editor end to end. Each test starts the program through Okna, opens an
 * editor from the popup menu of the dictionary list, types into table cells and then checks the
 * .txt and .tx2 files on disk. The save assertions show that column 1 of the table goes to the
 * .tx2 file and column 2 to the .txt file. The combo box of hundreds switches the table between
 * pages of rows, and the tests save while the second page is shown, so that rows from both pages
 * must reach the files.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.WindowEvent;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Prohlizeni a uprava slovniku v editoru
class EditorTest extends Okna {

	JFrame okno;

	@BeforeEach
	void priprav() throws Exception {
		// A fresh start before each test; Okna.obnov has already restored the working files by
		// then, because the superclass @BeforeEach runs first.
		okno = Okna.start();
	}

	// popup Editovat na slovniku ve skupine Anglictina v hlavnim okne
	JFrame edituj(String slovnik) {
		JList<?> seznam = Okna.pole("Seznam_slovniku");
		Okna.naEdt(() -> seznam.setSelectedValue(slovnik, true));
		Okna.popup(seznam);
		Okna.klikni(Okna.popup_polozka("Editovat"));
		// The editor title ends with the dictionary path, and Okna.okno matches titles by prefix,
		// so the full path is given to avoid matching another open editor.
		return Okna.okno("Editace slovníku-slovniky/Anglictina/" + slovnik + ".txt");
	}

	// napise hodnotu do bunky tabulky, jako by ji psal uzivatel
	static void napis(JTable tabulka, int radek, int sloupec, String hodnota) {
		// Calling editCellAt before setText starts a real cell editor; the value reaches the model
		// only when editing stops, for example when another cell is edited or the page changes.
		Okna.naEdt(() -> {
			tabulka.editCellAt(radek, sloupec);
			((JTextField) tabulka.getEditorComponent()).setText(hodnota);
		});
	}

	@Test
	void ulozit_obe_stovky_a_znovu_otevrit() throws Exception {
		JFrame editor = edituj("Zvirata");
		JTable tabulka = Okna.najdi(editor, JTable.class, t -> true);
		napis(tabulka, 0, 1, "wolf");
		napis(tabulka, 0, 2, "vlk");
		JComboBox<?> stovky = Okna.najdi(editor, JComboBox.class, b -> true);
		Okna.naEdt(() -> stovky.setSelectedItem("100-200"));
		// Row 0 on the 100-200 page shows the number 101 in column 0.
		assertEquals(101, Okna.ziskej(() -> tabulka.getValueAt(0, 0)));
		napis(tabulka, 0, 1, "owl");
		napis(tabulka, 0, 2, "sova");
		Okna.klikni(Okna.tlacitko(editor, JButton.class, "Uložit"));

		// The row typed on the second page is expected directly after the first page's rows (index
		// 5), not at position 101, so the saved file has no gap.
		assertEquals(List.of("wolf", "cat", "horse", "bird", "fish", "owl"), Okna.radky("slovniky/Anglictina/Zvirata.tx2"));
		assertEquals(List.of("vlk", "kočka", "kůň", "pták", "ryba", "sova"), Okna.radky("slovniky/Anglictina/Zvirata.txt"));

		Okna.zavri(editor);
		JTable znovu = Okna.najdi(edituj("Zvirata"), JTable.class, t -> true);
		assertEquals(List.of("wolf", "vlk", "owl", "sova"), Okna.ziskej(
				() -> List.of(znovu.getValueAt(0, 1), znovu.getValueAt(0, 2), znovu.getValueAt(5, 1), znovu.getValueAt(5, 2))));
	}

	@Test
	void zavreni_neulozeneho_se_zepta_a_ulozi() throws Exception {
		JFrame editor = edituj("Zvirata");
		JTable tabulka = Okna.najdi(editor, JTable.class, t -> true);
		napis(tabulka, 1, 1, "kitten");
		// Stopping the editor commits "kitten" to the model. Without it the text stays in the
		// editor and the close question would have nothing unsaved to ask about.
		Okna.naEdt(() -> tabulka.getCellEditor().stopCellEditing());
		// Closing asks in a modal dialog, which would block invokeAndWait, so the event goes
		// through invokeLater and the test answers from its own thread.
		Okna.pozdeji(() -> editor.dispatchEvent(new WindowEvent(editor, WindowEvent.WINDOW_CLOSING)));
		Okna.odpovez(Okna.dialog(), 0);
		// The save happens after the answer on the EDT, so the test polls the file instead of
		// reading it once.
		Okna.dokud(() -> Okna.radky("slovniky/Anglictina/Zvirata.tx2").get(1).equals("kitten"));
	}

	// cizi jazyk ve windows-1250 podle kodovani.set; druhy editor vedle otevreneho slovniku Zvirata
	@Test
	void kodovani_ciziho_jazyka_a_dva_editory() throws Exception {
		Charset cizi = Charset.forName("windows-1250");
		// The home language stays UTF-8 and the foreign language is set to windows-1250. The .tx2
		// file below is written in that charset, while zapis writes UTF-8.
		Okna.zapis("Nastaveni/kodovani.set", "Kódování domácího jazyka:", "UTF-8", "Kódování cizího jazyka:", "windows-1250");
		Okna.zapis("slovniky/Anglictina/Zelvy.txt", "želva");
		Files.write(Paths.get("slovniky/Anglictina/Zelvy.tx2"), List.of("żółw"), cizi);
		// The program is restarted so that it starts with the new kodovani.set in place.
		zavri_vse();
		okno = Okna.start();
		edituj("Zvirata");
		JFrame editor = edituj("Zelvy");
		JTable tabulka = Okna.najdi(editor, JTable.class, t -> true);
		// Arrays.asList is used because List.of rejects null elements, and the empty second row
		// reads as null.
		assertEquals(Arrays.asList("żółw", "želva", null, null), Okna.ziskej(
				() -> Arrays.asList(tabulka.getValueAt(0, 1), tabulka.getValueAt(0, 2), tabulka.getValueAt(1, 1), tabulka.getValueAt(1, 2))));

		// ulozeni pri zobrazene druhe stovce
		JComboBox<?> stovky = Okna.najdi(editor, JComboBox.class, b -> true);
		Okna.naEdt(() -> stovky.setSelectedItem("100-200"));
		napis(tabulka, 0, 1, "łoś");
		napis(tabulka, 0, 2, "los");
		Okna.klikni(Okna.tlacitko(editor, JButton.class, "Uložit"));
		// Read back in windows-1250. The word typed on the second page follows the single existing
		// line.
		assertEquals(List.of("żółw", "łoś"), Files.readAllLines(Paths.get("slovniky/Anglictina/Zelvy.tx2"), cizi));
		assertEquals(List.of("želva", "los"), Okna.radky("slovniky/Anglictina/Zelvy.txt"));
	}
}
