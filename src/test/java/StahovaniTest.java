/*
 * Tests the dictionary downloader against a local server process started from the working copy of
 * stubs/. Before each test a free port is found and set as the HTTP proxy, so the program's HTTP
 * requests reach that server; when the server is not started, nothing listens on the port. The
 * tests change the server's files in the working copy, which Okna.obnov restores before the next
 * test. Warnings about files that are missing or unreachable are modal, so downloads that lead to
 * them are started through pozdeji and answered in order.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Stahovani slovniku ze zastupce serveru (stubs/SlovnikyServer.java) pres HTTP proxy
class StahovaniTest extends Okna {

	/**
	 * A relative path into the working copy, so deleting or adding files here changes only what
	 * the stub server serves in this test.
	 */
	static final String server_slovniky = "stubs/www/www.dictionaries.example/vety/Slovniky/";

	Process server;
	int port;

	@BeforeEach
	void priprav() throws Exception {
		// Port 0 lets the system choose a free port; the socket is closed at once so that the
		// server can bind to that port.
		try (ServerSocket volny = new ServerSocket(0)) {
			port = volny.getLocalPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@AfterEach
	void zastav_server() {
		if (server != null) {
			// The process is left running if the test fails before destroy.
			server.destroy();
		}
	}

	// spusti zastupce serveru z pracovniho adresare (kopie stubs/) a pocka, az posloucha
	void spust_server() throws Exception {
		// Runs the single-file source SlovnikyServer.java with the same Java installation, passing
		// the port. Standard error is merged into the output that is read below.
		server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/SlovnikyServer.java", String.valueOf(port)).redirectErrorStream(true).start();
		// readLine blocks until the server prints its first line, so the test waits until it is
		// listening.
		String radek = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		assertTrue(radek.startsWith("SlovnikyServer"), radek);
	}

	static List<Object> nazvy(JTable tabulka) {
		return Okna.ziskej(() -> {
			List<Object> seznam = new ArrayList<>();
			// Collects names from column 0 until the first empty or null cell, so blank trailing
			// rows are not counted.
			for (int i = 0; i < tabulka.getRowCount() && !"".equals(tabulka.getValueAt(i, 0))
					&& tabulka.getValueAt(i, 0) != null; i++) {
				seznam.add(tabulka.getValueAt(i, 0));
			}
			return seznam;
		});
	}

	@Test
	void stazeni_oznaceneho_slovniku() throws Exception {
		spust_server();
		Stahovac.spust(0);
		JFrame stahovac = Okna.okno("Stahovač slovníků");
		JTable tabulka = Okna.najdi(stahovac, JTable.class, t -> true);
		assertEquals(List.of("Barvy", "Nadrazi", "Tiere"), nazvy(tabulka));

		// Column 6 holds the mark that selects a row for download.
		Okna.naEdt(() -> tabulka.setValueAt(true, 0, 6));
		// No dialog is expected here, so the click runs synchronously and the file checks follow
		// directly after it.
		Okna.klikni(Okna.tlacitko(stahovac, JButton.class, "Stáhni označené slovníky"));
		Path zdroj = Okna.koren.resolve("stubs/www/www.dictionaries.example/vety/Slovniky");
		assertArrayEquals(Files.readAllBytes(zdroj.resolve("Barvy.txt")), Files.readAllBytes(Paths.get("slovniky/Anglictina/Barvy.txt")));
		assertArrayEquals(Files.readAllBytes(zdroj.resolve("Barvy.tx2")), Files.readAllBytes(Paths.get("slovniky/Anglictina/Barvy.tx2")));
		// A downloaded row's name is replaced by "---Staženo---".
		assertEquals("---Staženo---", Okna.ziskej(() -> tabulka.getValueAt(0, 0)));
	}

	// slovnik, ktery na serveru chybi, a slovnik bez souboru .tx2 varuji, dalsi se stahuje
	@Test
	void nedostupne_soubory_varuji_a_stahuje_se_dal() throws Exception {
		Files.delete(Paths.get(server_slovniky + "Barvy.txt"));
		Files.delete(Paths.get(server_slovniky + "Nadrazi.tx2"));
		spust_server();
		Stahovac.spust(0);
		JFrame stahovac = Okna.okno("Stahovač slovníků");
		JTable tabulka = Okna.najdi(stahovac, JTable.class, t -> true);
		for (int radek = 0; radek < 3; radek++) {
			// Copied to an effectively final variable so that the lambda can use it.
			int r = radek;
			Okna.naEdt(() -> tabulka.setValueAt(true, r, 6));
		}
		Okna.pozdeji(Okna.tlacitko(stahovac, JButton.class, "Stáhni označené slovníky")::doClick);
		JOptionPane varovani = Okna.dialog();
		// The messages arrive in row order, first the missing Barvy.txt and then the missing
		// Nadrazi.tx2, and each ends with the file name.
		assertTrue(Okna.zprava(varovani).endsWith("Barvy.txt"), Okna.zprava(varovani));
		Okna.odpovez(varovani, 0);
		varovani = Okna.dialog();
		assertTrue(Okna.zprava(varovani).endsWith("Nadrazi.tx2"), Okna.zprava(varovani));
		Okna.odpovez(varovani, 0);
		Okna.dokud(() -> "---Staženo---".equals(tabulka.getValueAt(2, 0)));
		assertTrue(SlovnikyTest.slovnik("Anglictina", "Tiere"));
		// Barvy is expected to leave no file at all, not even the .tx2 that the server still has.
		assertTrue(SlovnikyTest.zadny_soubor("Anglictina", "Barvy"));
		assertEquals(List.of("Barvy", "Nadrazi"), Okna.ziskej(() -> List.of(tabulka.getValueAt(0, 0), tabulka.getValueAt(1, 0))));
	}

	// katalog se 16 ucebnicemi a 96 slovniky: posledni ucebnice v nabidce, slovnik na radku 96 se stahne
	@Test
	void sestnact_ucebnic_a_slovnik_na_konci_stovky() throws Exception {
		// 16 textbooks named U1 to U16, with ids 1 to 16.
		List<String> ucebnice = new ArrayList<>(List.of("<ucebnice>"));
		for (int i = 1; i <= 16; i++) {
			ucebnice.add("<polozka><id>" + i + "</id><nazev>U" + i + "</nazev></polozka>");
		}
		ucebnice.add("</ucebnice>");
		Okna.zapis("stubs/www/www.slovniky.example/vety/xml/ucebnice.xml", ucebnice.toArray(new String[0]));
		List<String> katalog = new ArrayList<>(List.of("<slovniky>"));
		for (int i = 1; i <= 96; i++) {
			katalog.add("<slovnik><nazev>S" + i + "</nazev><jazyk>1</jazyk><jazyk2>1</jazyk2><skupina>1</skupina>"
					+ "<ucebnice>0</ucebnice><popis>p</popis><datum_vytvoreni>2012-01-01</datum_vytvoreni></slovnik>");
		}
		katalog.add("</slovniky>");
		Okna.zapis("stubs/www/www.slovnicek.example/vety/xml/data.xml", katalog.toArray(new String[0]));
		Okna.zapis(server_slovniky + "S96.txt", "modrá");
		Okna.zapis(server_slovniky + "S96.tx2", "blue");
		spust_server();

		Stahovac.spust(0);
		JFrame stahovac = Okna.okno("Stahovač slovníků");
		// Picks the combo box whose item 1 is U1. Item 16 must then be U16, so the last textbook
		// is present.
		JComboBox<?> vyber_ucebnice = Okna.najdi(stahovac, JComboBox.class, b -> "U1".equals(b.getItemAt(1)));
		assertEquals("U16", Okna.ziskej(() -> vyber_ucebnice.getItemAt(16)));
		JTable tabulka = Okna.najdi(stahovac, JTable.class, t -> true);
		// Row index 95 is the 96th dictionary, the last row of the first hundred.
		assertEquals("S96", Okna.ziskej(() -> tabulka.getValueAt(95, 0)));
		Okna.naEdt(() -> tabulka.setValueAt(true, 95, 6));
		Okna.pozdeji(Okna.tlacitko(stahovac, JButton.class, "Stáhni označené slovníky")::doClick);
		Okna.dokud(() -> SlovnikyTest.slovnik("Anglictina", "S96"));
	}

	// druhe otevreni, kdyz seznamy jazyku, skupin a ucebnic nejdou nacist: varovani a okno bez nich
	@Test
	void seznamy_bez_spojeni_varuji_pri_dalsim_otevreni() throws Exception {
		spust_server();
		Stahovac.spust(0);
		// A first successful open, after which the list files are deleted.
		Okna.naEdt(Okna.okno("Stahovač slovníků")::dispose);
		String[] seznamy = { "www.slovniky.example/vety/xml/ucebnice.xml", "www.slovnicek.example/vety/xml/jazyky.xml",
				"www.slovnicek.example/vety/xml/jazyky2.xml", "www.slovnicek.example/vety/xml/skupiny.xml" };
		for (String seznam : seznamy) {
			Files.delete(Paths.get("stubs/www/" + seznam));
		}
		Stahovac.spust(0);
		// One warning is expected for each missing list, in the order of the array, with a message
		// ending in that path.
		for (String seznam : seznamy) {
			JOptionPane varovani = Okna.dialog();
			assertTrue(Okna.zprava(varovani).endsWith(seznam), Okna.zprava(varovani));
			Okna.odpovez(varovani, 0);
		}
		JTable tabulka = Okna.najdi(Okna.okno("Stahovač slovníků"), JTable.class, t -> true);
		assertEquals(List.of("Barvy", "Nadrazi", "Tiere"), nazvy(tabulka));
		// Paints the table into an off-screen image; the test fails if painting throws without the
		// lists.
		Okna.naEdt(() -> tabulka.paint(new BufferedImage(900, 300, BufferedImage.TYPE_INT_RGB).getGraphics()));
	}

	@Test
	void bez_spojeni_varuje_a_pote_se_otevre() throws Exception {
		// Without spust_server nothing listens on the proxy port, so the connection fails and a
		// warning is shown.
		Stahovac.spust(0);
		JOptionPane varovani = Okna.dialog();
		assertEquals("Program se nemuže připojit k internetu a načíst slovníky", Okna.zprava(varovani));
		Okna.odpovez(varovani, 0);

		spust_server();
		// The same call opens the window once the server runs.
		Stahovac.spust(0);
		Okna.okno("Stahovač slovníků");
	}
}
