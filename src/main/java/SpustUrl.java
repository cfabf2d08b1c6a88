/*
 * Opens a URL in a browser, through the Desktop browse action where supported, else by running
 * xdg-open.
 */
import java.awt.Component;
import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * Otevre adresu v systemovem webovem prohlizeci
 */
public class SpustUrl {

	public static void openURL(String url) {
		try {
			if (Desktop.isDesktopSupported()
					&& Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url));
			} else {
				Runtime.getRuntime().exec(new String[] { "xdg-open", url });
			}
		} catch (Exception e) {
			// Any failure, including a malformed URI, shows a warning with the URL instead of
			// propagating.
			Component varovani = null;
			JOptionPane.showMessageDialog(varovani,
					"Nepodařilo se otevřít webový prohlížeč: " + url, "Chyba",
					JOptionPane.WARNING_MESSAGE);
		}
	}
}
