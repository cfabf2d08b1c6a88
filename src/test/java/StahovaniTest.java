import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Job 14: stahovani slovniku ze zastupce serveru (stubs/SlovnikyServer.java) pres HTTP proxy
class StahovaniTest extends Okna {

	Process server;
	int port;

	@BeforeEach
	void priprav() throws Exception {
		try (ServerSocket volny = new ServerSocket(0)) {
			port = volny.getLocalPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@AfterEach
	void zastav_server() {
		if (server != null) {
			server.destroy();
		}
	}

	// spusti zastupce serveru z korene projektu a pocka, az posloucha
	void spust_server() throws Exception {
		server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/SlovnikyServer.java", String.valueOf(port)).directory(Okna.koren.toFile()).redirectErrorStream(true)
				.start();
		String radek = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		assertTrue(radek.startsWith("SlovnikyServer"), radek);
	}

	static List<Object> nazvy(JTable tabulka) {
		return Okna.ziskej(() -> {
			List<Object> seznam = new ArrayList<>();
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

		Okna.naEdt(() -> tabulka.setValueAt(true, 0, 6));
		Okna.klikni(Okna.tlacitko(stahovac, JButton.class, "Stáhni označené slovníky"));
		Path zdroj = Okna.koren.resolve("stubs/www/www.dictionaries.example/vety/Slovniky");
		assertArrayEquals(Files.readAllBytes(zdroj.resolve("Barvy.txt")), Files.readAllBytes(Paths.get("slovniky/Anglictina/Barvy.txt")));
		assertArrayEquals(Files.readAllBytes(zdroj.resolve("Barvy.tx2")), Files.readAllBytes(Paths.get("slovniky/Anglictina/Barvy.tx2")));
		assertEquals("---Staženo---", Okna.ziskej(() -> tabulka.getValueAt(0, 0)));
	}

	@Test
	void bez_spojeni_varuje_a_pote_se_otevre() throws Exception {
		Stahovac.spust(0);
		JOptionPane varovani = Okna.dialog();
		assertEquals("Program se nemuže připojit k internetu a načíst slovníky", Okna.zprava(varovani));
		Okna.odpovez(varovani, 0);

		spust_server();
		Stahovac.spust(0);
		Okna.okno("Stahovač slovníků");
	}
}
