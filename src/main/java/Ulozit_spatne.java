/*
 * Appends a wrongly answered question to spatne_odpovedi.txt and its answer to
 * spatne_odpovedi.tx2, one line each, in the home and foreign encodings from SetGetMetody, so line
 * n of both files forms one pair; write errors are ignored.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class Ulozit_spatne {
	void uloz(String otazka, String odpoved) {

		try {
			Writer vystup = new OutputStreamWriter(new FileOutputStream(
					"spatne_odpovedi.txt", true),
					SetGetMetody.getKodovani_domaci());
			vystup.write(otazka + "\n");
			vystup.close();
		} catch (IOException e) {
		}
		try {
			Writer vystup = new OutputStreamWriter(new FileOutputStream(
					"spatne_odpovedi.tx2", true),
					SetGetMetody.getKodovani_zahranicni());
			vystup.write(odpoved + "\n");
			vystup.close();
		} catch (IOException e) {

		}
	}
}
