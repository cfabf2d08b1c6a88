/*
 * Starts the program: sets up the encodings, warns if the obrazky directory is missing, reads the
 * language index from the second line of Nastaveni.set, then opens the main PanelFrame if the
 * slovniky directory exists, and otherwise warns and exits.
 */
import java.awt.Component;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Vety extends JFrame {
	private static final long serialVersionUID = 1L;
	private static PanelFrame menu1;
	private static int jazyk = 0;
	static String[] radek = new String[100];

	public static void main(String[] args) {
		Nastaveni_kodovani.start();
		boolean exists2 = new File("obrazky").exists();
		if (exists2 == false) {
			Component varovani = null;
			// Nastaveni.set has not been read yet, so this warning uses language index 0.
			JOptionPane.showMessageDialog(varovani,
					Preklady.preloz_hlaska1(jazyk), Preklady.preloz_chyba(jazyk),
					JOptionPane.WARNING_MESSAGE);

		}
		boolean exists = new File("slovniky").exists();
		int pocitadlo = 0;
		try {
			BufferedReader vstup = new BufferedReader(new FileReader(
					"Nastaveni.set"));

			while ((radek[pocitadlo] = vstup.readLine()) != null) {
				pocitadlo++;
			}
			// When Nastaveni.set is missing, the FileNotFoundException is an IOException caught
			// below, so jazyk keeps its default 0.
			jazyk = Integer.parseInt(radek[1]);
			vstup.close();
		} catch (IOException e) {

		}

		if (exists) {
			menu1 = new PanelFrame(jazyk);

			menu1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			menu1.setSize(575, 365);
			menu1.setVisible(true);
		} else {

			Component varovani = null;
			JOptionPane.showMessageDialog(varovani,
					Preklady.preloz_hlaska2(jazyk), Preklady.preloz_chyba(jazyk),
					JOptionPane.WARNING_MESSAGE);
			System.exit(0);
		}
	}

	/**
	 * Disposes every open PanelFrame; frames of other types stay open.
	 */
	public static void zavri_okno() {

		for (Frame okno : Frame.getFrames())
			if (okno instanceof PanelFrame)
				okno.dispose();

	}
}
