/*
 * Tests the about dialog and the link in the main window's footer. The link test puts a shell
 * script named xdg-open into bin/ in the working directory. The script writes its first argument
 * to a file, and the test reads the address the program opened from that file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// O programu a odkazy na web
class OprogramuTest extends Okna {

	JFrame okno;

	@BeforeEach
	void priprav() throws Exception {
		okno = Okna.start();
	}

	@Test
	void o_programu() {
		// Through invokeLater, because the message dialog is modal and would block the test
		// thread.
		Okna.pozdeji(Okna.menu(okno, "O programu")::doClick);
		JOptionPane dialog = Okna.dialog();
		// The message is also passed as the assertion text, so a failure shows the whole dialog.
		assertTrue(Okna.zprava(dialog).contains("3.33"), Okna.zprava(dialog));
		assertTrue(Okna.zprava(dialog).contains("Jan Novák"), Okna.zprava(dialog));
		Okna.odpovez(dialog, 0);
	}

	@Test
	void odkaz_v_paticce_otevre_prohlizec() throws Exception {
		// zastupce prohlizece: xdg-open na PATH testu (bin/ v pracovnim adresari) zapise adresu
		Path xdg = Paths.get("bin/xdg-open");
		Path adresa = Paths.get("xdg-open.txt").toAbsolutePath();
		Files.createDirectories(xdg.getParent());
		Files.deleteIfExists(adresa);
		// The address is quoted inside the script and written with echo, so the file holds exactly
		// the argument plus a newline.
		Files.write(xdg, List.of("#!/bin/sh", "echo \"$1\" > '" + adresa + "'"));
		// Without the execute bit the script could not be run.
		Files.setPosixFilePermissions(xdg, PosixFilePermissions.fromString("rwxr-xr-x"));

		// Left click (button 1) on the footer label that contains the author's name.
		Okna.mys(Okna.najdi(okno, JLabel.class, l -> l.getText().contains("Jan Novák")), 1);
		// The script runs in another process, so the test waits until the file exists and has a
		// line.
		Okna.dokud(() -> Files.exists(adresa) && !Okna.radky("xdg-open.txt").isEmpty());
		assertEquals(List.of("http://www.vety.example/vety/"), Okna.radky("xdg-open.txt"));
	}
}
