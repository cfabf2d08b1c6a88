/*
 * Base class of the UI tests, which share its @BeforeEach and @AfterEach. Before each test, obnov
 * copies the program's files from the repository root into the working directory; after each test,
 * every window is disposed. Every lookup and action on Swing components goes through ziskej, which
 * runs on the EDT, and the lookups that wait for a window or dialog poll through pockej. Actions
 * that open a modal dialog must start with pozdeji, because a modal dialog blocks the thread that
 * shows it. The test thread then finds the dialog with dialog() and answers it with odpovez or
 * zadej.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Zaklad testu: pracovni adresar, hledani oken a komponent, klikani, psani
 * a odpovedi na dialogy (modalni dialog blokuje vlakno, ktere ho otevrelo)
 */
class Okna {

	/**
	 * Taken from the system property basedir; it is the source of the copies made by obnov and of
	 * the originals the tests compare against.
	 */
	static final Path koren = Paths.get(System.getProperty("basedir"));

	// stubs: zastupce serveru se slovniky a jeho data, ktera test muze zmenit
	static final String[] soubory_programu = { "obrazky", "slovniky", "Nastaveni", "Nastaveni.set",
			"Posledni_zkouseni.txt", "spatne_odpovedi.txt", "spatne_odpovedi.tx2", "stubs" };

	// pracovni adresar testu do stavu, v jakem je v repozitari
	@BeforeEach
	void obnov() throws IOException {
		// Each entry is first deleted, so that files created by the previous test do not survive,
		// and then copied again if it exists under the root.
		for (String jmeno : soubory_programu) {
			smaz(Paths.get(jmeno));
			Path zdroj = koren.resolve(jmeno);
			if (Files.exists(zdroj)) {
				try (Stream<Path> cesty = Files.walk(zdroj)) {
					for (Path cesta : (Iterable<Path>) cesty::iterator) {
						// Files.walk lists a directory before its contents, so Files.copy creates
						// each directory (empty) before copying the files into it.
						Files.copy(cesta, Paths.get(jmeno).resolve(zdroj.relativize(cesta).toString()));
					}
				}
			}
		}
	}

	static void smaz(Path cesta) throws IOException {
		if (Files.exists(cesta)) {
			try (Stream<Path> cesty = Files.walk(cesta)) {
				// Reverse path order puts children before their parents, because Files.delete
				// fails on a directory that is not empty.
				for (Path p : (Iterable<Path>) cesty.sorted(Comparator.reverseOrder())::iterator) {
					Files.delete(p);
				}
			}
		}
	}

	static void zapis(String soubor, String... radky) throws IOException {
		// toAbsolutePath is needed because a bare name such as "Nastaveni.set" has a null parent.
		Files.createDirectories(Paths.get(soubor).toAbsolutePath().getParent());
		Files.write(Paths.get(soubor), List.of(radky), StandardCharsets.UTF_8);
	}

	static List<String> radky(String soubor) throws IOException {
		return Files.readAllLines(Paths.get(soubor), StandardCharsets.UTF_8);
	}

	// zavre vsechna okna mezi testy
	@AfterEach
	void zavri_vse() {
		// Runs on the EDT, so any events that are still pending settle before the windows go away.
		naEdt(() -> {
			for (Window okno : Window.getWindows()) {
				okno.dispose();
			}
		});
	}

	// zavreni okna uzivatelem: posluchaci zavirani okna bez ukonceni JVM
	static void zavri(JFrame okno) {
		naEdt(() -> {
			// Calling the listeners directly skips JFrame's default close operation, which is
			// processed only when the event is dispatched. The explicit dispose then closes the
			// window.
			for (WindowListener posluchac : okno.getWindowListeners()) {
				posluchac.windowClosing(new WindowEvent(okno, WindowEvent.WINDOW_CLOSING));
			}
			okno.dispose();
		});
	}

	static void naEdt(Runnable akce) {
		ziskej(() -> {
			akce.run();
			return null;
		});
	}

	/**
	 * Returns the callable's result from the EDT. Exceptions, including assertion errors inside
	 * the action, come back wrapped in a RuntimeException.
	 */
	static <T> T ziskej(Callable<T> akce) {
		AtomicReference<T> vysledek = new AtomicReference<>();
		try {
			// On the EDT the action runs directly, because invokeAndWait throws when it is called
			// from the EDT itself.
			if (SwingUtilities.isEventDispatchThread()) {
				return akce.call();
			}
			// Blocks until the action finishes. If the action shows a modal dialog, this does not
			// return until the dialog is closed.
			SwingUtilities.invokeAndWait(() -> {
				try {
					vysledek.set(akce.call());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return vysledek.get();
	}

	// akce, ktera muze otevrit modalni dialog: test na nej odpovi ze sveho vlakna
	static void pozdeji(Runnable akce) {
		SwingUtilities.invokeLater(akce);
	}

	static void klikni(AbstractButton tlacitko) {
		// Runs synchronously on the EDT, so it blocks when the click opens a modal dialog.
		naEdt(tlacitko::doClick);
	}

	static void mys(Component kde, int tlacitko) {
		mys(kde, tlacitko, 2, 2);
	}

	static void mys(Component kde, int tlacitko, int x, int y) {
		// Only MOUSE_CLICKED is dispatched, with no press or release. Button 3 sets
		// BUTTON3_DOWN_MASK and the popup-trigger flag; any other button is sent without
		// modifiers.
		naEdt(() -> kde.dispatchEvent(new MouseEvent(kde, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
				tlacitko == 3 ? InputEvent.BUTTON3_DOWN_MASK : 0, x, y, 1, tlacitko == 3, tlacitko)));
	}

	// pravy klik na vybrany radek seznamu otevre popup menu
	static void popup(JList<?> seznam) {
		// Needs a selected row: the click lands 2 px inside the bounds of that cell.
		Rectangle bunka = ziskej(() -> seznam.getCellBounds(seznam.getSelectedIndex(), seznam.getSelectedIndex()));
		mys(seznam, 3, bunka.x + 2, bunka.y + 2);
	}

	// vybere slovnik v hlavnim okne a spusti zkouseni tlacitkem Zkoušet
	static void zkousej_slovnik(String slovnik) {
		JList<?> seznam = pole("Seznam_slovniku");
		naEdt(() -> seznam.setSelectedValue(slovnik, true));
		klikni(Okna.<AbstractButton>pole("tlacitko_zkouset"));
	}

	static void pis(JTextField pole, String text) {
		// Each character gets its own EDT call with pressed, typed and released events. KEY_TYPED
		// must carry VK_UNDEFINED, otherwise the KeyEvent constructor rejects it.
		for (char znak : text.toCharArray()) {
			naEdt(() -> {
				int kod = KeyEvent.getExtendedKeyCodeForChar(znak);
				long cas = System.currentTimeMillis();
				pole.dispatchEvent(new KeyEvent(pole, KeyEvent.KEY_PRESSED, cas, 0, kod, znak));
				pole.dispatchEvent(new KeyEvent(pole, KeyEvent.KEY_TYPED, cas, 0, KeyEvent.VK_UNDEFINED, znak));
				pole.dispatchEvent(new KeyEvent(pole, KeyEvent.KEY_RELEASED, cas, 0, kod, znak));
			});
		}
	}

	static void klavesa(Component kde, int kod) {
		naEdt(() -> {
			long cas = System.currentTimeMillis();
			// No KEY_TYPED event is sent, so this suits keys such as Enter or arrows rather than
			// text.
			kde.dispatchEvent(new KeyEvent(kde, KeyEvent.KEY_PRESSED, cas, 0, kod, KeyEvent.CHAR_UNDEFINED));
			kde.dispatchEvent(new KeyEvent(kde, KeyEvent.KEY_RELEASED, cas, 0, kod, KeyEvent.CHAR_UNDEFINED));
		});
	}

	/**
	 * Lists the component and all its descendants depth first, with each parent before its
	 * children.
	 */
	static List<Component> vsechny(Component kde) {
		List<Component> seznam = new ArrayList<>();
		seznam.add(kde);
		// A JMenu keeps its items in its popup menu, not in getComponents, so they are collected
		// separately.
		if (kde instanceof JMenu) {
			for (Component c : ((JMenu) kde).getMenuComponents()) {
				seznam.addAll(vsechny(c));
			}
		}
		if (kde instanceof Container) {
			for (Component c : ((Container) kde).getComponents()) {
				seznam.addAll(vsechny(c));
			}
		}
		return seznam;
	}

	/**
	 * Returns the first match in the order of vsechny and does not wait, unlike okno and dialog.
	 * If nothing matches, it fails at once.
	 */
	static <T extends Component> T najdi(Component kde, Class<T> typ, Predicate<T> podminka) {
		T nalezeno = ziskej(() -> {
			for (Component c : vsechny(kde)) {
				if (typ.isInstance(c) && podminka.test(typ.cast(c))) {
					return typ.cast(c);
				}
			}
			return null;
		});
		if (nalezeno == null) {
			throw new AssertionError("Nenalezeno: " + typ.getSimpleName());
		}
		return nalezeno;
	}

	static <T extends AbstractButton> T tlacitko(Component kde, Class<T> typ, String text) {
		// JMenu extends JMenuItem, so without this exclusion a menu with the same text as an item
		// could be returned instead of the item.
		return najdi(kde, typ, t -> text.equals(t.getText()) && !(t instanceof JMenu));
	}

	// polozka v menu okna
	static JMenuItem menu(JFrame okno, String text) {
		return tlacitko(okno, JMenuItem.class, text);
	}

	// polozka v zobrazenem popup menu
	static JMenuItem popup_polozka(String text) {
		// The popup may live in its own window or inside the frame, so every window is searched.
		// The first showing popup is used.
		for (Window okno : Window.getWindows()) {
			for (Component c : ziskej(() -> vsechny(okno))) {
				if (c instanceof JPopupMenu && c.isShowing()) {
					return tlacitko(c, JMenuItem.class, text);
				}
			}
		}
		throw new AssertionError("Zadne popup menu");
	}

	// ceka na zobrazene okno, jehoz titulek zacina textem
	static JFrame okno(String titulek) {
		return pockej(() -> {
			for (Frame okno : Frame.getFrames()) {
				// A prefix match lets titles with suffixes, such as the editor's file path, be
				// found.
				if (okno instanceof JFrame && okno.isShowing() && okno.getTitle().startsWith(titulek)) {
					return (JFrame) okno;
				}
			}
			return null;
		}, "Okno se neotevrelo: " + titulek);
	}

	// spusti program a pocka na aktivni hlavni okno (aktivace okna obnovi seznam slovniku)
	static JFrame start() {
		Vety.main(new String[0]);
		JFrame okno = okno("Věty a slovíčka");
		dokud(okno::isActive);
		// The empty task returns only after every event queued before it has run, so the refresh
		// triggered by activation is finished.
		naEdt(() -> {
		});
		return okno;
	}

	// ceka na zobrazeny dialog JOptionPane
	static JOptionPane dialog() {
		return pockej(() -> {
			for (Window okno : Window.getWindows()) {
				if (okno instanceof JDialog && okno.isShowing()) {
					for (Component c : vsechny(okno)) {
						if (c instanceof JOptionPane) {
							return (JOptionPane) c;
						}
					}
				}
			}
			return null;
		}, "Dialog se neotevrel");
	}

	/**
	 * Checks once, without waiting.
	 */
	static boolean je_dialog() {
		for (Window okno : Window.getWindows()) {
			if (okno instanceof JDialog && okno.isShowing()) {
				return true;
			}
		}
		return false;
	}

	static String zprava(JOptionPane dialog) {
		return String.valueOf(dialog.getMessage());
	}

	// odpoved tlacitkem dialogu podle poradi (0 = Ano / OK)
	static void odpovez(JOptionPane dialog, int poradi) {
		List<AbstractButton> tlacitka = ziskej(() -> {
			List<AbstractButton> seznam = new ArrayList<>();
			for (Component c : vsechny(dialog)) {
				// Buttons are taken in tree order, and the arrow buttons of combo boxes are
				// skipped. In a yes/no dialog, for example, 0 is yes and 1 is no.
				if (c instanceof AbstractButton && !(c.getParent() instanceof JComboBox)) {
					seznam.add((AbstractButton) c);
				}
			}
			return seznam;
		});
		// The click closes the dialog, which releases the thread that opened it.
		klikni(tlacitka.get(poradi));
	}

	// vyplni vstupni dialog (text nebo vyber) a potvrdi OK
	@SuppressWarnings("unchecked")
	static void zadej(JOptionPane dialog, String hodnota) {
		naEdt(() -> {
			// Every text field and combo box in the dialog gets the value. A combo box without
			// that item keeps its selection.
			for (Component c : vsechny(dialog)) {
				if (c instanceof JTextField) {
					((JTextField) c).setText(hodnota);
				} else if (c instanceof JComboBox) {
					((JComboBox<Object>) c).setSelectedItem(hodnota);
				}
			}
		});
		odpovez(dialog, 0);
	}

	static void cekej(long milisekundy) {
		try {
			Thread.sleep(milisekundy);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	// ceka, nez podminka plati
	static void dokud(Callable<Boolean> podminka) {
		// pockej stops on a non-null result, so the condition itself serves as a non-null marker
		// once it holds.
		pockej(() -> podminka.call() ? podminka : null, "Nesplneno v case");
	}

	// ceka (nejvyse 10 s), nez hledani na EDT neco najde
	static <T> T pockej(Callable<T> hledani, String chyba) {
		// 200 tries with 50 ms pauses give about 10 s, plus the time each lookup takes.
		for (int pokus = 0; pokus < 200; pokus++) {
			T nalezeno = ziskej(hledani);
			if (nalezeno != null) {
				return nalezeno;
			}
			cekej(50);
		}
		throw new AssertionError(chyba);
	}

	// staticke pole hlavniho okna (PanelFrame) podle jmena v programu
	@SuppressWarnings("unchecked")
	static <T> T pole(String jmeno) {
		try {
			java.lang.reflect.Field f = PanelFrame.class.getDeclaredField(jmeno);
			f.setAccessible(true);
			// Reads a static field, hence get(null). The cast is unchecked, so a wrong type fails
			// as a ClassCastException where the caller uses the result.
			return (T) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
