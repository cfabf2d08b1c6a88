/*
 * Runs the main window of a practice program that asks the lines of one dictionary file and checks
 * the matching lines of a partner file as answers. The constructor builds the menus, a popup of
 * practice settings, a toolbar, a group combo box and a dictionary list filled from subfolders of
 * "slovniky", plus a hidden practice panel. nacti_vety starts a test by loading the .txt and .tx2
 * files into the parallel static arrays vety_cr and vety_en, then shuffling and capping them;
 * keyReleased checks each keystroke, and changeText grades the current line into hodnoceni,
 * advances, recounts and calls ukonci after the last one. Two self-rescheduling java.util.Timer
 * tasks run meanwhile: one writes elapsed time into the panel border, the other counts down a
 * per-line limit and forces changeText at zero. Most state is static so the static changeText,
 * ukonci and the static timer task can reach it, and nacti_vety must run before anything that
 * indexes the arrays.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class PanelFrame extends JFrame implements ActionListener, KeyListener,
		MouseListener, ItemListener, WindowListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Version text shown in the start label and footer, and appended as a query parameter when the
	 * update check opens the project page.
	 */
	String verze = Preklady.aktualni_verze();

	/**
	 * UI language index 0, 1 or 2 used to pick from every three-element translation array; static
	 * so the static methods can read it, and each new window overwrites it in its constructor.
	 */
	private static int jazyk2;

	/**
	 * Count of loaded lines for the current test; nacti_slovniky_domaci sets it, nacti_vety may
	 * lower it to the chosen cap, and changeText uses it as the end of the test and of the grade
	 * recount.
	 */
	static int pocet_vet;

	/**
	 * 1 only while the text typed for the current line fully matches the answer; changeText turns
	 * it into a grade and resets it to 0.
	 */
	private static int spravne = 0;

	/**
	 * 1 while a test runs, 0 otherwise; keyReleased switches between list handling and answer
	 * checking on it, and both timer tasks stop at their next tick once it is 0.
	 */
	private static int zkouseni = 0;

	/**
	 * Cap on lines per test, 0 meaning no cap; the menus offer 10 to 50 in steps of 10.
	 */
	private int Kolik_Slovicek_Zkouset = 0;

	/**
	 * How many times each file is read in one load, 1 or 2; with 2 every line appears twice in the
	 * arrays.
	 */
	private int Opakovani_Slovicek = 1;

	/**
	 * 1 keeps file order; any other value, including the default 0, makes nacti_vety shuffle the
	 * pairs.
	 */
	private int Zkouset_poporade;

	/**
	 * 0 asks the .txt line and expects the .tx2 line; 1 swaps the roles. Read only while loading,
	 * so a change applies from the next test.
	 */
	private int smer_zkouseni;

	/**
	 * Set to 1 once any answer is saved as wrong, then handed to Konec_Zkouseni when the test
	 * ends.
	 */
	private static int Spatna_Slovicka = 0;

	/**
	 * Read on every keystroke, so switching mode applies at once; in mode 1 keyReleased still
	 * grades but shows no hint text, no answer echo and does not lock the field on a full match.
	 */
	private int System_zkouseni = 0;		// System zkouseni o dvou modech 0
											// metoda s napovedou 1 metoda
											// klasicka

	private static String skupina; //seskupuje slovniky

	
	/**
	 * Index of the current pair in vety_cr and vety_en; nacti_vety sets it to 0, changeText adds
	 * one, changeText2 subtracts one and the countdown task reads it to redraw the question.
	 */
	private static int aktualni_pozice_zkouseni;

	private JPopupMenu popupMenu;

	private JMenuItem jmi1;

	private JMenuItem jmi2;

	private JMenuItem jmi3;

	private JMenuItem jmi4;

	private JMenuItem jmi5;

	private JMenuItem jmi6;

	private JMenuItem jmi7; // menu sprava slovniku
	
	private JMenuItem jmi8; //tisknout

	
	/**
	 * Shows the current question; while a time limit runs the countdown task rewrites it with the
	 * remaining seconds in parentheses.
	 */
	private static JLabel otazka;

	/**
	 * Shows the typed text padded with underscores, or the full answer after a hint; its colour is
	 * red after a mismatch and green otherwise.
	 */
	private static JLabel odpoved;

	/**
	 * Status line: start instructions, per-keystroke feedback in hint mode, hint notice or the
	 * no-dictionary warning.
	 */
	private static JLabel spravne_spatne;

	private static JLabel label_obrazek; // Ikonka napovedy

	/**
	 * Footer label; mouseClicked opens the project web page when it is the clicked source.
	 */
	private static JLabel label_vypln; 

	/**
	 * Top row of the practice grid, used by changeText to show the wrong answer and cleared on the
	 * next non-Enter keystroke.
	 */
	private static JLabel label_vypln2;

	/**
	 * Holds the program name and version before a test and is hidden when one starts.
	 */
	private static JLabel label_vypln3;

	/**
	 * Position display "n/total"; the others below show correct and wrong counts and the success
	 * percentage.
	 */
	private static JLabel statistika;

	private static JLabel statistika2; //spravne zodpovezena slovicka

	private static JLabel statistika3; // spatne zodpovezena slovicka
	
	private static JLabel statistika4; // uspesnost v procentech

	/**
	 * Group folder names with the empty slots of adresare removed, so its length equals the number
	 * of folders found.
	 */
	String[] adresare_upravenex;
	
	/**
	 * Answer field; hidden until a test starts and locked after a hint or, in hint mode, a full
	 * match.
	 */
	private static JTextField text;

	private static JList Seznam_slovniku; // Tohle je seznam slovniku uvnitr

	// Vybraneho adresare

	private static JButton tlacitko_dalsi_slovo;

	/**
	 * Its text switches between the start label and the finish label; actionPerformed reads that
	 * text to decide whether a click starts or ends a test.
	 */
	private static JButton tlacitko_zkouset;

	TitledBorder title2;

	private Icon ikonka_napovedy; // Ikonka na ukazani napovedy

	private JToolBar ikonkove_menu; // Menu s ikonkama

	/**
	 * Group combo box; the constructor appends a "new group" pseudo entry after the folder names,
	 * which itemStateChanged treats as a request to create a group.
	 */
	static JComboBox Seznam_skupin; // Tohle je seznam adresaru

	/**
	 * One-shot request set by the toolbar button; nacti_vety loads the wrong-answer files instead
	 * of the selection and clears it again.
	 */
	private int Zkouset_spatna_slovicka; // provede nacteni spatnych slovicek

	/**
	 * Name of the dictionary under test, passed to Konec_Zkouseni together with skupina.
	 */
	private static String vyber1 = null;

	/**
	 * Last rounded success percentage computed by changeText, passed on when the test ends.
	 */
	private static double procenta_predani;

	/**
	 * Per-keystroke mismatch flag in keyReleased; once 1 during a check it stays 1 for the rest of
	 * that pass.
	 */
	int spatne = 0;

	/**
	 * Answer and question of the pair just graded, used to build the wrong-answer message.
	 */
	static String Spatna_Odpoved_Predani;

	static String Spatna_Odpoved_Predani2;

	/**
	 * Guard for itemStateChanged: 1 while a group is being created so combo events fired during
	 * that time do not start a second creation.
	 */
	private int prom = 0;

	/**
	 * First group folder found at startup, handed to the group creation dialog.
	 */
	private String posledni_adresar;
	
	/**
	 * Text put before the elapsed time in the practice border title.
	 */
	String vybrany_slovnik;
	
	/**
	 * Practice panel; RemindTask replaces its titled border every second and ukonci restores a
	 * plain title.
	 */
	static JPanel buttonPanelr;

	static Toolkit toolkit;

	/**
	 * Seconds of the running minute of elapsed time, with min holding whole minutes; RemindTask
	 * rolls it over at 60.
	 */
	static int stopky;

	/**
	 * Seconds left for the current line; reset to casovy_limit for each question and decremented
	 * by RemindTask_2.
	 */
	static int stopky2 = 0;
	
	/**
	 * Two-digit form of stopky, such as "07", used in the border title and the final time.
	 */
	static String stopky_str;

	static String stopky_str2;

	/**
	 * "0" when min is below 10, else empty, so 3 minutes 7 seconds reads "03:07"; it is null until
	 * RemindTask first runs.
	 */
	static String nulka = null;

	static int min = 0;

	/**
	 * Limit copied from casovy_limit at the start of each question, so stopky2 restarts from the
	 * same value every time.
	 */
	static int casovy_limit_na_slovo = 60;
	
	
	/**
	 * Timer of the latest elapsed-time tick; a new one is created each second, and cancelling
	 * affects only the latest.
	 */
	static Timer timer;

	static Timer timer2;

	/**
	 * Becomes 1 once timer2 has been created, so zavri never calls cancel on a null timer.
	 */
	static int timer_zapnut;
	
	/**
	 * Seconds allowed per line, 0 meaning no limit; set by both the menu bar and the popup items.
	 */
	static int casovy_limit = 0;

	static JPopupMenu popup;

	private static JButton tlacitko_nastaveni;
	
	private static JButton tlacitko_spatna_slovicka;
	
	private static JButton tlacitko_novy_slovnik;
	
	private static JButton tlacitko_spravce_slovniku;

		private JPanel buttonPanel_klasik;

	/**
	 * Counts of correct and wrong answers, recounted from hodnoceni on every advance rather than
	 * increased.
	 */
	static int citac_uspesne = 0;

	static int citac_neuspesne = 0;

	int pocet_souboru;

	/**
	 * Relative folder holding one subfolder per group, with a trailing slash so names can be
	 * appended directly.
	 */
	private String adresar_se_slovniky = "slovniky/";

	/**
	 * Each translation array holds Czech, English and Polish text at indexes 0, 1 and 2, matching
	 * the language passed to the constructor.
	 */
	static String[] preklad_nazev_programu = { "Věty a slovíčka",
			"Sentences and words", "Zdanie i słowa" };

	static String[] preklat_zkouseni = { "Zkoušení", "Practice", "Test" };

	static String[] preklat_slovniky = { "Slovníky", "Dictionaries",
			"Słowniki" };

	static String[] preklat_oprogramu = { "O programu", "About Program",
			"O programu" };

	static String[] preklad_zk_s_napovedou = { "Zkoušet s nápovědou",
			"Practice  with help", "Test s pomocą " };

	static String[] preklad_zk_klasicke = { "Základní zkoušení", "Basic practice", "Podstawowy test" };

	static String[] preklad_max_pocet_slovicek = { "Max. poč. slovíček",
			"Max. num. of words", "Maksymalna liczba słow " };

	static String[] preklad_10_slovicek = { "10 sloviček", "10 words",
			"10 słow" };

	static String[] preklad_20_slovicek = { "20 sloviček", "20 words",
			"20 słow" };

	static String[] preklad_30_slovicek = { "30 sloviček", "30 words",
			"30 słow" };

	static String[] preklad_40_slovicek = { "40 sloviček", "40 words",
			"40 słow" };

	static String[] preklad_50_slovicek = { "50 sloviček", "50 words",
			"50 słow" };

	static String[] preklad_casovy_limit = { "Časový limit", "Time limit",
			"limit czasu" };

	static String[] preklad_20sec = { "20 sec.", "20 sec.", "20 sec." };

	static String[] preklad_30sec = { "30 sec.", "30 sec.", "30 sec." };

	static String[] preklad_60sec = { "60 sec.", "60 sec.", "60 sec." };

	static String[] preklad_90sec = { "90 sec.", "90 sec.", "90 sec." };

	static String[] preklad_120sec = { "120 sec.", "120 sec.", "120 sec." };

	static String[] preklad_poradi = { "Pořadí", "Order", "Kolejność" };

	static String[] preklad_nahodne = { "Náhodně", "Random", "Przypadkowy" };

	static String[] preklad_opakovane = { "Popořadě", "In sequence",
			"W kolejnośći" };

	static String[] preklad_opakovat = { "Opakovat", "Repeat", "Powtarzać " };

	static String[] preklad_opakovat_1x = { "Opakovat 1x", "Repeat 1x",
			"Powtarzać 1x" };

	static String[] preklad_opakovat_2x = { "Opakovat 2x", "Repeat 2x",
			"Powtarzać 2x" };

	static String[] preklad_konec = { "Konec", "End", "Koniec" };

	static String[] preklad_vypnuto = { "Vypnuto", "Off", "Wyłączyć" };

	static String[] preklad_novy_slovnik = { "Nový slovník", "New dictionary",
			"Nowy słownik" };

	static String[] preklad_správce_slovníku = { "Správce slovníků",
			"Dictionaries manager", "Administrator słowników" };

	static String[] preklad_stahnout_slovniky = { "Stáhnout slovníky",
			"Downloads dictionaries", "Ściągnąć słownik" };

	static String[] preklad_cesky = { "Česky", "Česky", "Česky" };

	static String[] preklad_anglicky = { "English", "English", "English" };

	static String[] preklad_polsky = { "Polski", "Polski", "Polski" };

	static String[] preklad_nova_verze = { "Nová verze", "Check for updates",
			"Nowa wersja" };

	static String[] preklad_www = { "WWW stránky", "WWW pages", "WWW strony" };

	static String[] preklad_navadec = {
			"Vyberte si téma a klikněte na tlačítko Zkoušet",
			"Select a topic and click on button Practice",
			"Wybierzcie temat i naciśnij klawisz Test" };

	static String[] preklad_ukoncit = { "Ukončit", "Finish", "Koniec" };

	static String[] preklad_verze = { "Verze", "Version", "Wersja" };

	static String[] preklad_nedari_se = { "Nedaří se", "False",
			"Nie prosperujesz" };

	static String[] preklad_pouzita_napoveda = { "Použita nápověda",
			"Used help", "Użyta pomoc" };

	static String[] preklad_hlaska1 = {
			"V adresáři slovníky musí být aspon jeden adresář, program je nekompletní",
			"In folder with dictorinares must be at least one folder, the program is incomplete",
			"W książce adresowej słowniki musi być co najmniej jeden katalog program jest niekompletny" };

	static String[] preklad_slovniky = { "Slovníky", "Dictionaries",
			"Słowniki" };

	static String[] preklad_nastavení = { "Nastavení zkoušení", "Settings",
			"Właściwości testu " };

	static String[] preklad_zkouset_spatna_slovicka = {
			"Zkoušet špatně zodpovězená slovíčka.",
			"Practice incorrectly answered words.",
			"Testować błędne odpowiedzi" };

	static String[] preklad_vsechny_slovíčka = { "Všechny slovíčka",
			"All words", "Wszystka słowa" };

	static String[] preklad_obrazek_nenalezen = {
			"Nelze najít obrázek ikonky",
			"Picture of icon not found",
			"Nie może znaleźć obrazek ikony"  };

	static String[] preklad_slovnik_nenalezen = { "System nemůže najít zadaný slovník",
					"Dictionary not found", "System nie może znaleźć wybranego słowniku" };
	
	/**
	 * Field initializers run before the constructor body, so the saved group is already read when
	 * the constructor restores the combo selection.
	 */
	String posledni_vybrana_skupina = Nacti_posledni_skupinu.nacti();

	JMenuItem menuItem;

	protected JMenuBar menubar;

	/**
	 * Question texts and expected answers are parallel arrays: slot i of one belongs with slot i
	 * of the other, and 1000 slots bound one load including repeats.
	 */
	private static String[] vety_cr = new String[1000];

	private static String[] vety_en = new String[1000];

	// ---------------Data systemu hodnoceni------------------

	private static int[] hodnoceni = new int[1000];

	// 0- slovicko jeste nebylo zodpovezeno
	// 1- slovicko bylo spatne zodpovezeno
	// 2- slovicko bylo spravne zodpovezeno

	// -------------------------------------------------------------------------------------------
	// KONSTRUKTOR
	// -------------------------------------------------------------------------------------------

	static private String[] adresare = new String[500]; //adresar = skupina slovniku

	/**
	 * Constructor argument is the UI language index; the title comes from that index before
	 * anything else is built.
	 */
	public PanelFrame(int jazyk) { // Jazyk UI
		super(preklad_nazev_programu[jazyk]); 
		// Stored statically so listeners, static methods and later windows all use the same
		// language.
		jazyk2 = jazyk;
		// --------------------MENU
		// PROGRAMU----------------------------------------
		//
		menubar = new JMenuBar();
		// The window listener makes the dictionary list refresh on activation and saves the
		// selected group on closing.
		addWindowListener(this);
		setJMenuBar(menubar);

		JMenu zkouseni = new JMenu(preklat_zkouseni[jazyk]);
		menubar.add(zkouseni);

		JMenu slovniky = new JMenu(preklat_slovniky[jazyk]);
		menubar.add(slovniky);

		JMenu jazyky = new JMenu(Preklady.preloz_jazyk(jazyk));
		menubar.add(jazyky);

		JMenu about = new JMenu(preklat_oprogramu[jazyk]);
		menubar.add(about);

		// ZKOUSET Z NAPOVEDOU / JEN ZKOUSET -------------------------------------
		
		ButtonGroup groupx = new ButtonGroup();

		// Each ButtonGroup keeps one radio item selected; the defaults chosen here match the field
		// defaults, so no listener has to fire at startup.
		JRadioButtonMenuItem Zkouset_z_napovedou = new JRadioButtonMenuItem(
				preklad_zk_s_napovedou[jazyk]); 
		Zkouset_z_napovedou.setSelected(true);
		groupx.add(Zkouset_z_napovedou);
		zkouseni.add(Zkouset_z_napovedou);

		JRadioButtonMenuItem Zkouset_klasicky = new JRadioButtonMenuItem(
				preklad_zk_klasicke[jazyk]);
		groupx.add(Zkouset_klasicky);
		zkouseni.add(Zkouset_klasicky);

		zkouseni.addSeparator(); 

		
		//MAX PRO SLOVICEK -------------------- ----------------------------------------------------
		
		JMenu submenu = new JMenu(preklad_max_pocet_slovicek[jazyk]);
		ButtonGroup groupx2 = new ButtonGroup(); // Group

		// Listeners for these items are attached further down; each only stores a number in a
		// field that nacti_vety reads later.
		JRadioButtonMenuItem slo_vse = new JRadioButtonMenuItem(
				preklad_vsechny_slovíčka[jazyk]);
		groupx2.add(slo_vse);
		slo_vse.setSelected(true);
		submenu.add(slo_vse);

		JRadioButtonMenuItem slo10 = new JRadioButtonMenuItem(
				preklad_10_slovicek[jazyk]);
		groupx2.add(slo10);
		submenu.add(slo10);

		JRadioButtonMenuItem slo20 = new JRadioButtonMenuItem(
				preklad_20_slovicek[jazyk]);
		groupx2.add(slo20);
		submenu.add(slo20);

		JRadioButtonMenuItem slo30 = new JRadioButtonMenuItem(
				preklad_30_slovicek[jazyk]);
		groupx2.add(slo30);
		submenu.add(slo30);

		JRadioButtonMenuItem slo40 = new JRadioButtonMenuItem(
				preklad_40_slovicek[jazyk]);
		groupx2.add(slo40);
		submenu.add(slo40);

		JRadioButtonMenuItem slo50 = new JRadioButtonMenuItem(
				preklad_50_slovicek[jazyk]);
		groupx2.add(slo50);
		submenu.add(slo50);

		zkouseni.add(submenu);

		// CASOVY LIMIT ----------------------

		JMenu cas_limit2 = new JMenu(preklad_casovy_limit[jazyk]);
		zkouseni.add(cas_limit2);

		ButtonGroup group_limit2 = new ButtonGroup(); // Group

		// Starts on "off", matching casovy_limit = 0, so no countdown runs until the user picks a
		// limit.
		JRadioButtonMenuItem secund_nic2 = new JRadioButtonMenuItem(
				preklad_vypnuto[jazyk]);
		secund_nic2.setSelected(true);
		group_limit2.add(secund_nic2);
		cas_limit2.add(secund_nic2);

		JRadioButtonMenuItem secund_20_2 = new JRadioButtonMenuItem(
				preklad_20sec[jazyk]);
		group_limit2.add(secund_20_2);
		cas_limit2.add(secund_20_2);

		JRadioButtonMenuItem secund_30_2 = new JRadioButtonMenuItem(
				preklad_30sec[jazyk]);
		group_limit2.add(secund_30_2);
		cas_limit2.add(secund_30_2);

		JRadioButtonMenuItem secund_60_2 = new JRadioButtonMenuItem(
				preklad_60sec[jazyk]);
		group_limit2.add(secund_60_2);
		cas_limit2.add(secund_60_2);

		JRadioButtonMenuItem secund_90_2 = new JRadioButtonMenuItem(
				preklad_90sec[jazyk]);
		group_limit2.add(secund_90_2);
		cas_limit2.add(secund_90_2);

		JRadioButtonMenuItem secund_120_2 = new JRadioButtonMenuItem(
				preklad_120sec[jazyk]);
		group_limit2.add(secund_120_2);
		cas_limit2.add(secund_120_2);

		// ZKOUSENI - PORADI SLOVNIKU ------------------------------------------------

		JMenu submenu2 = new JMenu(preklad_poradi[jazyk]);
		submenu2.setMnemonic(KeyEvent.VK_S);
		ButtonGroup groupx3 = new ButtonGroup(); // Group

		JRadioButtonMenuItem nahodne = new JRadioButtonMenuItem(
				preklad_nahodne[jazyk]);
		nahodne.setSelected(true);
		groupx3.add(nahodne);
		submenu2.add(nahodne);

		JRadioButtonMenuItem poporade = new JRadioButtonMenuItem(
				preklad_opakovane[jazyk]);
		groupx3.add(poporade);
		submenu2.add(poporade);

		zkouseni.add(submenu2);
		
		// Opakovani slovicek -------------------------------------------------------------------

		JMenu submenu3 = new JMenu(preklad_opakovat[jazyk]);
		ButtonGroup groupx4 = new ButtonGroup(); // Group

		JRadioButtonMenuItem Opakovat1x = new JRadioButtonMenuItem(
				preklad_opakovat_1x[jazyk]);
		Opakovat1x.setSelected(true);
		groupx4.add(Opakovat1x);
		submenu3.add(Opakovat1x);

		JRadioButtonMenuItem Opakovat2x = new JRadioButtonMenuItem(
				preklad_opakovat_2x[jazyk]);
		groupx4.add(Opakovat2x);
		submenu3.add(Opakovat2x);

		zkouseni.add(submenu3);

		// Smer zkouseni -----------------------------------------------------------------

		JMenu submenu4 = new JMenu("Směr");
		ButtonGroup groupx5 = new ButtonGroup(); // Group

		// Direction items in this menu and the matching popup items write the same field,
		// smer_zkouseni, which is read only when the next test loads.
		JRadioButtonMenuItem polozka_menu_smer_zkouseni1 = new JRadioButtonMenuItem(
				"Zahraniční-domácí jazyk");
		groupx5.add(polozka_menu_smer_zkouseni1);
		submenu4.add(polozka_menu_smer_zkouseni1);
		polozka_menu_smer_zkouseni1.setSelected(true);

		JRadioButtonMenuItem polozka_menu_smer_zkouseni2 = new JRadioButtonMenuItem(
				"Domácí - zahraniční jazyk");
		groupx5.add(polozka_menu_smer_zkouseni2);
		submenu4.add(polozka_menu_smer_zkouseni2);

		zkouseni.add(submenu4);

		zkouseni.addSeparator();

		// STATISTIKA --------------------------------

		JMenuItem historie = new JMenuItem(Preklady.preloz_historie(jazyk));
		zkouseni.add(historie);

		JMenuItem konec = new JMenuItem(preklad_konec[jazyk]);
		zkouseni.add(konec);

		// SPRAVCE SLOVNIKU - NOVY SLOVNIK -----------------------------------------------------------

		JMenuItem Novy_slovnik = new JMenuItem(preklad_novy_slovnik[jazyk]);
		slovniky.add(Novy_slovnik);

		JMenuItem Nova_skupina = new JMenuItem(Preklady.preloz_nova_skupina(jazyk));
		slovniky.add(Nova_skupina);

		JMenuItem edit = new JMenuItem(preklad_správce_slovníku[jazyk]);
		slovniky.add(edit);

		slovniky.addSeparator();

		JMenuItem stahnout = new JMenuItem(preklad_stahnout_slovniky[jazyk]);
		slovniky.add(stahnout);

		// VYBER JAZYKU --------------------------------------------------------------------------

		JMenuItem cestina = new JMenuItem(preklad_cesky[jazyk]);
		jazyky.add(cestina);

		JMenuItem anglictina = new JMenuItem(preklad_anglicky[jazyk]);
		jazyky.add(anglictina);

		JMenuItem polstina = new JMenuItem(preklad_polsky[jazyk]);
		jazyky.add(polstina);

		// O PROGRAMU ------------------------------------------------------------------------------

		JMenuItem nova_verze = new JMenuItem(preklad_nova_verze[jazyk]);
		about.add(nova_verze);

		JMenuItem oprogramu = new JMenuItem(preklat_oprogramu[jazyk]);
		about.add(oprogramu);

		JMenuItem www = new JMenuItem(preklad_www[jazyk]);
		about.add(www);

		// ----------------------- POP MENU --------------------------------

		popup = new JPopupMenu();

		// The popup repeats the practice settings with its own ButtonGroups, so its selections are
		// not kept in step with the menu bar; whichever item was clicked last sets the shared
		// field.
		JMenu Max_pocet_slovicek = new JMenu(preklad_max_pocet_slovicek[jazyk]);
		popup.add(Max_pocet_slovicek);

		JMenu cas_limit = new JMenu(preklad_casovy_limit[jazyk]);
		popup.add(cas_limit);

		JMenu poradi = new JMenu(preklad_poradi[jazyk]);
		popup.add(poradi);

		JMenu Opakovat = new JMenu(preklad_opakovat[jazyk]);
		popup.add(Opakovat);
		
		JMenu smer_zkouseni_menu = new JMenu("Směr");
		popup.add(smer_zkouseni_menu);

		// Group for the popup word-count items; the first item listens for 0, meaning no cap.
		ButtonGroup group = new ButtonGroup(); // Group

		JRadioButtonMenuItem rbMenuItem = new JRadioButtonMenuItem(
				preklad_vsechny_slovíčka[jazyk]);
		rbMenuItem.setSelected(true);
		group.add(rbMenuItem);
		Max_pocet_slovicek.add(rbMenuItem);

		JRadioButtonMenuItem rbMenuItem2 = new JRadioButtonMenuItem(
				preklad_10_slovicek[jazyk]);
		rbMenuItem2.setSelected(true);
		group.add(rbMenuItem2);
		Max_pocet_slovicek.add(rbMenuItem2);

		JRadioButtonMenuItem rbMenuItem3 = new JRadioButtonMenuItem(
				preklad_20_slovicek[jazyk]);
		rbMenuItem3.setSelected(true);
		group.add(rbMenuItem3);
		Max_pocet_slovicek.add(rbMenuItem3);

		JRadioButtonMenuItem rbMenuItem4 = new JRadioButtonMenuItem(
				preklad_30_slovicek[jazyk]);
		rbMenuItem4.setSelected(true);
		group.add(rbMenuItem4);
		Max_pocet_slovicek.add(rbMenuItem4);

		JRadioButtonMenuItem rbMenuItem5 = new JRadioButtonMenuItem(
				preklad_40_slovicek[jazyk]);
		rbMenuItem5.setSelected(true);
		group.add(rbMenuItem5);
		Max_pocet_slovicek.add(rbMenuItem5);

		JRadioButtonMenuItem rbMenuItem6 = new JRadioButtonMenuItem(
				preklad_50_slovicek[jazyk]);
		rbMenuItem6.setSelected(true);
		group.add(rbMenuItem6);
		Max_pocet_slovicek.add(rbMenuItem6);

		ButtonGroup group2 = new ButtonGroup();
		ButtonGroup group_limit = new ButtonGroup();

		JRadioButtonMenuItem secund_nic = new JRadioButtonMenuItem(
				preklad_vypnuto[jazyk]);
		secund_nic.setSelected(true);
		group_limit.add(secund_nic);
		cas_limit.add(secund_nic);
		// Popup time-limit items change casovy_limit only; a running countdown keeps its value
		// until the next question copies the new one.
		secund_nic.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 0;
			}
		});

		JRadioButtonMenuItem secund_20 = new JRadioButtonMenuItem(
				preklad_20sec[jazyk]);
		group_limit.add(secund_20);
		cas_limit.add(secund_20);
		secund_20.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 20;
			}
		});
		
		
		
		JRadioButtonMenuItem secund_30 = new JRadioButtonMenuItem(
				preklad_30sec[jazyk]);
		group_limit.add(secund_30);
		cas_limit.add(secund_30);
		secund_30.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 30;
			}
		});

		JRadioButtonMenuItem secund_60 = new JRadioButtonMenuItem(
				preklad_60sec[jazyk]);
		group_limit.add(secund_60);
		cas_limit.add(secund_60);
		cas_limit.add(secund_60);
		secund_60.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 60;
			}
		});
		
		JRadioButtonMenuItem secund_90 = new JRadioButtonMenuItem(
				preklad_90sec[jazyk]);
		group_limit.add(secund_90);
		cas_limit.add(secund_90);
		secund_90.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 90;
			}
		});
		
		JRadioButtonMenuItem secund_120 = new JRadioButtonMenuItem(
				preklad_120sec[jazyk]);
		group_limit.add(secund_120);
		cas_limit.add(secund_120);
		secund_120.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 120;
			}
		});
		
		JRadioButtonMenuItem rbMenuItem7 = new JRadioButtonMenuItem(
				preklad_opakovat_1x[jazyk]);
		rbMenuItem7.setSelected(true);
		group2.add(rbMenuItem7);
		Opakovat.add(rbMenuItem7);

		JRadioButtonMenuItem rbMenuItem8 = new JRadioButtonMenuItem(
				preklad_opakovat_2x[jazyk]);
		rbMenuItem8.setSelected(true);
		group2.add(rbMenuItem8);
		Opakovat.add(rbMenuItem8);
		
		
		popup.addSeparator();

		ButtonGroup group3 = new ButtonGroup();

		JRadioButtonMenuItem rbMenuItem9 = new JRadioButtonMenuItem(
				preklad_nahodne[jazyk]);
		rbMenuItem9.setSelected(true);
		group3.add(rbMenuItem9);
		poradi.add(rbMenuItem9);

		JRadioButtonMenuItem rbMenuItem10 = new JRadioButtonMenuItem(
				preklad_opakovane[jazyk]);
		rbMenuItem10.setSelected(true);
		group3.add(rbMenuItem10);
		poradi.add(rbMenuItem10);

		// Smer zkouseni
		ButtonGroup groupa = new ButtonGroup();
		
		JRadioButtonMenuItem polozka_menu_smer_1 = new JRadioButtonMenuItem("Zahraniční-domácí jazyk");
		polozka_menu_smer_1.setSelected(true);
		groupa.add(polozka_menu_smer_1);
		smer_zkouseni_menu.add(polozka_menu_smer_1); 

		JRadioButtonMenuItem polozka_menu_smer_2 = new JRadioButtonMenuItem("Domácí-zahraniční jazyk");
		groupa.add(polozka_menu_smer_2);
		smer_zkouseni_menu.add(polozka_menu_smer_2); 
		

		

		// ----------------------- POP MENU
		// --------------------------------------

		// POSLUCHACE NA JEDNOTLIVE POLOZKY MENU ---------------------------------------
		
		polozka_menu_smer_1.addActionListener(new ActionListener() { //Smer zkouseni
			// Direction 0 puts the .txt lines in vety_cr as questions, 1 puts them in vety_en as
			// answers.
			public void actionPerformed(ActionEvent evt) {
				smer_zkouseni = 0;
			}
		});
		
		polozka_menu_smer_2.addActionListener(new ActionListener() { //Smer zkouseni
			public void actionPerformed(ActionEvent evt) {
				smer_zkouseni = 1;
			}
		});
		

		// System_zkouseni 0 gives live feedback while typing, 1 gives only the final grade.
		Zkouset_z_napovedou.addActionListener(new ActionListener() { //Metoda zkouseni
			public void actionPerformed(ActionEvent evt) {
				System_zkouseni = 0;
			}
		});

		Zkouset_klasicky.addActionListener(new ActionListener() { //Metoda zkouseni
			public void actionPerformed(ActionEvent evt) {
				System_zkouseni = 1;
			}
		});

		polozka_menu_smer_zkouseni1.addActionListener(new ActionListener() { //Smer zkouseni
			public void actionPerformed(ActionEvent evt) {
				smer_zkouseni = 0;
			}
		});

		polozka_menu_smer_zkouseni2.addActionListener(new ActionListener() { //Smer zkouseni
			public void actionPerformed(ActionEvent evt) {
				smer_zkouseni = 1;
			}
		});

	
		// System.exit ends the process directly, so windowClosing does not run on this path and
		// the selected group is not saved by it.
		konec.addActionListener(new ActionListener() { //Konec
			public void actionPerformed(ActionEvent evt) {
				System.exit(0);
			}
		});

		// Opens the history window in the current language.
		historie.addActionListener(new ActionListener() { //Historie
			public void actionPerformed(ActionEvent evt) {
				Historie instance = new Historie();
				instance.spust(jazyk2);
			}
		});

		// Both lists are passed so the creation dialog can read the current group and update the
		// list.
		Novy_slovnik.addActionListener(new ActionListener() { //Novy_slovnik
			public void actionPerformed(ActionEvent evt) {
				Souborove_operace instance = new Souborove_operace();
				instance.Vytvorit_slovnik(Seznam_skupin,Seznam_slovniku,jazyk2);
			}
		});

		// Creates a group folder, with posledni_adresar passed as the starting folder.
		Nova_skupina.addActionListener(new ActionListener() { //Nova skupina
			public void actionPerformed(ActionEvent evt) {
				Souborove_operace instance = new Souborove_operace();
				instance.Vytvorit_skupinu(Seznam_skupin,posledni_adresar,jazyk);
			}
		});

		www.addActionListener(new ActionListener() { //Www
			public void actionPerformed(ActionEvent evt) {
				SpustUrl.openURL("http://www.vety.example/vety/");
			}
		});

		nova_verze.addActionListener(new ActionListener() { //Nova verze
			public void actionPerformed(ActionEvent evt) {
				// The version is added as a query parameter so the page can compare it with the
				// newest release.
				SpustUrl.openURL("http://www.vety.example/vety/?verze="+verze);
			}
		});

		stahnout.addActionListener(new ActionListener() { //Stahnout slovniky
			public void actionPerformed(ActionEvent evt) {
				// Starts the dictionary download window in the current language.
				Stahovac.spust(jazyk);
			}
		});

		// 0 means every loaded line is asked; the other items cap a test at 10 to 50 lines.
		slo_vse.addActionListener(new ActionListener() { // Max pro slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 0;
			}
		});
		
		slo10.addActionListener(new ActionListener() { // Max pro slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 10;
			}
		});

		slo20.addActionListener(new ActionListener() { // Max pro slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 20;
			}
		});

		slo30.addActionListener(new ActionListener() { // Max pro slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 30;
			}
		});

		slo40.addActionListener(new ActionListener() { // Max pro slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 40;
			}
		});

		slo50.addActionListener(new ActionListener() { // Max pro slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 50;
			}
		});

		// 0 lets nacti_vety shuffle the pairs, 1 keeps file order.
		nahodne.addActionListener(new ActionListener() { // nahodne
			public void actionPerformed(ActionEvent evt) {
				Zkouset_poporade = 0;
			}
		});

		poporade.addActionListener(new ActionListener() { // poporade
			public void actionPerformed(ActionEvent evt) {
				Zkouset_poporade = 1;

			}
		});

		// 2 makes both loaders read each file twice, so every pair appears twice in one test.
		Opakovat1x.addActionListener(new ActionListener() { //Opakovat slovicek
			public void actionPerformed(ActionEvent evt) {
				Opakovani_Slovicek = 1;
			}
		});

		Opakovat2x.addActionListener(new ActionListener() { //Opakovat slovicek
			public void actionPerformed(ActionEvent evt) {
				Opakovani_Slovicek = 2;
			}
		});

		secund_20_2.addActionListener(new ActionListener() { //Casovy limit
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 20;
			}
		});

		secund_30_2.addActionListener(new ActionListener() { //Casovy limit
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 30;
			}
		});

		secund_60_2.addActionListener(new ActionListener() { //Casovy limit
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 60;
			}
		});

		secund_90_2.addActionListener(new ActionListener() { //Casovy limit
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 90;
			}
		});

		secund_120_2.addActionListener(new ActionListener() { //Casovy limit
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 120;
			}
		});

		secund_nic2.addActionListener(new ActionListener() { //Casovy limit
			public void actionPerformed(ActionEvent evt) {
				casovy_limit = 0;
			}
		});

		// Switching language closes the current window through Vety.zavri_okno and builds a new
		// frame with index 1; the new constructor replaces every static label, list and button and
		// jazyk2.
		anglictina.addActionListener(new ActionListener() { //Anglictina
			public void actionPerformed(ActionEvent evt) {
				Vety.zavri_okno();
				PanelFrame menuaj = new PanelFrame(1);
				menuaj.setDefaultCloseOperation(EXIT_ON_CLOSE);
				menuaj.setSize(500, 350);
				menuaj.setVisible(true);
			}
		});

		cestina.addActionListener(new ActionListener() { //Cestina
			public void actionPerformed(ActionEvent evt) {
				Vety.zavri_okno();
				PanelFrame menuaj = new PanelFrame(0);
				menuaj.setDefaultCloseOperation(EXIT_ON_CLOSE);
				menuaj.setSize(500, 350);
				menuaj.setVisible(true);

			}
		});

		polstina.addActionListener(new ActionListener() { //Polstina
			public void actionPerformed(ActionEvent evt) {
				Vety.zavri_okno();
				PanelFrame menuaj = new PanelFrame(2);
				menuaj.setDefaultCloseOperation(EXIT_ON_CLOSE);
				menuaj.setSize(500, 350);
				menuaj.setVisible(true);
			}
		});

		oprogramu.addActionListener(new ActionListener() { //Oprogramu
			public void actionPerformed(ActionEvent evt) {
				Oprogramu menu_program = new Oprogramu();
				menu_program.spust();
			}
		});

		// Opens the dictionary manager for the selected group name.
		edit.addActionListener(new ActionListener() { //Edit
			public void actionPerformed(ActionEvent evt) {
				Editor menu_program = new Editor();
				menu_program.spust(
						(String) Seznam_skupin.getSelectedItem(),jazyk2);
			}
		});

		// Popup copies of the word-count choices, writing the same Kolik_Slovicek_Zkouset field as
		// the menu bar.
		rbMenuItem2.addActionListener(new ActionListener() { //Max slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 10;
			}
		});

		rbMenuItem.addActionListener(new ActionListener() { //Max slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 0;
			}
		});

		rbMenuItem3.addActionListener(new ActionListener() { //Max slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 20;
			}
		});

		rbMenuItem4.addActionListener(new ActionListener() { //Max slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 30;
			}
		});

		rbMenuItem5.addActionListener(new ActionListener() { //Max slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 40;
			}
		});

		rbMenuItem6.addActionListener(new ActionListener() { //Max slovicek
			public void actionPerformed(ActionEvent evt) {
				Kolik_Slovicek_Zkouset = 50;
			}
		});

		rbMenuItem7.addActionListener(new ActionListener() { //Opakovat slovicek
			public void actionPerformed(ActionEvent evt) {
				Opakovani_Slovicek = 1;
			}
		});

		rbMenuItem8.addActionListener(new ActionListener() { //Opakovat slovicek
			public void actionPerformed(ActionEvent evt) {
				Opakovani_Slovicek = 2;
			}
		});

		rbMenuItem9.addActionListener(new ActionListener() { //Poradi
			public void actionPerformed(ActionEvent evt) {
				Zkouset_poporade = 0;
			}
		});

		rbMenuItem10.addActionListener(new ActionListener() { //Poradi
			public void actionPerformed(ActionEvent evt) {
				Zkouset_poporade = 1;
			}
		});

		// ------------------------SKONCILO MENU
		// -------------------------------------------

		FlowLayout layout = new FlowLayout(FlowLayout.CENTER, 3, 3);
		layout.setAlignment(FlowLayout.LEFT);

		// --------------------------------------------

		Souborove_operace instance = new Souborove_operace();
		// Same call nacti_vety makes at each test start, made here once when the window is built.
		instance.vymaz_spatna_slovicka();
		
		// TLACITKA NAD LISTEM SLOVNIKU (NASTAVENI, NOVY SLOVNIK, ATD.)
		// -------------------
		
		ikonkove_menu = new JToolBar();
		// addButtons creates the static toolbar buttons that nacti_vety disables, so it must run
		// before any test starts.
		ikonkove_menu.setFloatable(false);
		addButtons(ikonkove_menu);
		
	
		
		
		// adresare is static and survives a language switch, so slots left by the previous
		// window's scan are cleared first.
		Arrays.fill(adresare, null); // adresare z predchoziho okna
		File soubor3 = new File("slovniky"); //Zacnu hledat adresare v adresari slovniky
		int pocet_adresaru = 0;
		// Only subfolders count as groups; each is stored at its position in the listing, leaving
		// null gaps for plain files. Listing [notes.txt, en, de] gives [null, "en", "de"] and
		// pocet_adresaru 2.
		if (soubor3.isDirectory()) {
			String[] str = soubor3.list();
			for (int i = 0; i < str.length; i++) {
				File soubor2 = new File(adresar_se_slovniky + str[i]);
				if (soubor2.isDirectory()) { // Tady jsem zjistil, jestli se nejedna o
											// adresar
					adresare[i] = str[i];
					pocet_adresaru++;
				}
			}
		}
		
		
		// ---------------------Vsechny moje adresare u kterych jsem
		// zjistil ze je to adresar budou prejmenovany do
		// adresare_upravenex
		adresare_upravenex = new String[pocet_adresaru];
		// Copies the non-null entries in order into an array of exactly pocet_adresaru slots, so
		// [null, "en", "de"] becomes ["en", "de"].
		int pocitadlo6 = 0;
		for (int pocitadlo7 = 0; pocitadlo7 < adresare.length; pocitadlo7++) {
			if (adresare[pocitadlo7] != null) {
				adresare_upravenex[pocitadlo6] = adresare[pocitadlo7];
				pocitadlo6++;
			}
		}
		// ------------------------------------------------------------------------------------------------------------

		// Zde se Stávaj -> vyber adresare se seznamem slovniku

		FlowLayout pomocni_layout = new FlowLayout();
		JPanel buttonPanelax = new JPanel(pomocni_layout);

		// Posledni adresar - bez adresaru program nelze spustit
		String adresar2 = null;
		// With no group folder the array has length 0, reading index 0 throws, and the catch shows
		// the warning and ends the program.
		try {
			adresar2 = adresare_upravenex[0];
			posledni_adresar = adresare_upravenex[0];
		} catch (java.lang.ArrayIndexOutOfBoundsException e) {
			Component varovani = null;
			JOptionPane.showMessageDialog(varovani, preklad_hlaska1[jazyk],
					Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
			System.exit(0);
		}

		// Lists the first group's files; a name counts when its last three characters are "txt",
		// and four characters are cut off to drop ".txt", so "zvirata.txt" becomes "zvirata".
		File soubor1 = new File(adresar_se_slovniky + adresar2);

		String[] souboryx = new String[1000];
		int pocet_souborux = 0;

		if (soubor1.isDirectory()) {
			String[] str = soubor1.list();
			for (int i = 0; i < str.length; i++) {
				File soubor2 = new File(adresar_se_slovniky + adresar2 + "/"
						+ str[i]);
				if (!soubor2.isDirectory()) {
					int delka_retezce = str[i].length();
					String koncovka = str[i].substring(delka_retezce - 3);
					String porovnavac = "txt";
					if (koncovka.equals(porovnavac)) {
						souboryx[i] = (str[i].substring(0, delka_retezce - 4)); // Vymaze
						// .txt
						pocet_souborux++;
					}
				}
			}
		}

		// ------------------------------------------------------------------------------------------------------------

		String[] soubory_upravenex = new String[pocet_souborux];

		// Same compaction as for the groups: non-null names copied in order into an array of
		// exactly pocet_souborux slots.
		int pocitadlo4 = 0;
		for (int pocitadlo3 = 0; pocitadlo3 < souboryx.length; pocitadlo3++) {
			if (souboryx[pocitadlo3] != null) {
				soubory_upravenex[pocitadlo4] = souboryx[pocitadlo3];
				pocitadlo4++;
			}
		}

		// ------------------------------------------------------------------------------------------------------------

		Seznam_slovniku = new JList(soubory_upravenex); //Seznam slovniku
		Seznam_slovniku.setFixedCellWidth(50);
		Seznam_slovniku.addKeyListener(this);
				
		Seznam_slovniku.addMouseListener(this);
		// The item listener is attached before the extra entry is added and the saved group
		// restored, so those changes trigger itemStateChanged and refill the dictionary list.
		Seznam_skupin = new JComboBox(adresare_upravenex); // Seznam slozek
		Seznam_skupin.addItemListener(this);

		Seznam_skupin.setSize(20, 5);
		buttonPanelax.add(Seznam_skupin);
		// ----------------------------------------------------------
		Souborove_operace instance1 = new Souborove_operace();
		// Fills the dictionary list for the group currently shown in the combo box.
		instance1.vypise_slovniky(Seznam_skupin, Seznam_slovniku);
		
		// Pseudo entry at the end of the combo; choosing it opens group creation in
		// itemStateChanged.
		Seznam_skupin.addItem(Preklady.preloz_nova_skupina2(jazyk));
		if (posledni_vybrana_skupina != null) { // bez Nastaveni.set zustane prvni skupina
			Seznam_skupin.setSelectedItem(posledni_vybrana_skupina);
		}

		// Vytvor pravokliknov ponuku
		popupMenu = new JPopupMenu();

		// Popup for the dictionary list, shown by mouseClicked only on a right click over the
		// already selected row.
		popupMenu.add(jmi1 = new JMenuItem(Preklady.preloz_zkouset(jazyk)));
		popupMenu.add(jmi2 = new JMenuItem(
				Preklady.preloz_tlacitko_prohledni(jazyk)));
		popupMenu.add(jmi3 = new JMenuItem(Preklady.preloz_tlacitko_edituj(jazyk)));
		popupMenu.add(jmi4 = new JMenuItem(Preklady.preloz_tlacitko_novy(jazyk)));
		popupMenu.add(jmi5 = new JMenuItem(
				Preklady.preloz_tlacitko_prejmenovat(jazyk)));
		 popupMenu.add(jmi8 = new JMenuItem(
							Preklady.preloz_tisk(jazyk)));
		popupMenu.add(jmi6 = new JMenuItem(Preklady.preloz_tlacitko_smazej(jazyk)));
		popupMenu.add(new JPopupMenu.Separator());
		popupMenu.add(jmi7 = new JMenuItem(preklad_správce_slovníku[jazyk]));

		// Spracuj udalosti pre pravokliknov ponuku
		jmi1.addActionListener(new ActionListener() {
			// Same start check as the main start button: a selection is required before nacti_vety
			// runs.
			public void actionPerformed(ActionEvent e) {
				if (Seznam_slovniku.getSelectedValue() != null) {
					spravne_spatne.setText("");
					nacti_vety(null);
				} else {
					spravne_spatne.setText(Preklady.preloz_zadne_slovniky(jazyk));
				}
			}
		});

		// Opens the selected dictionary in Editor2 with mode 0, the same mode edituj_slovniky uses
		// for editing.
		jmi2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (Seznam_slovniku.getSelectedValue() == null) {

					Component zprava = null;
					JOptionPane.showMessageDialog(zprava, Preklady.preloz_zadne_slovniky(jazyk), Preklady.preloz_chyba(jazyk),
							JOptionPane.WARNING_MESSAGE);
				} else {
					// Path has the form slovniky/<group>/<dictionary>.txt, built from the current
					// combo and list selection.
					String slovnicek = adresar_se_slovniky
							+ Seznam_skupin.getSelectedItem() + "/"
							+ Seznam_slovniku.getSelectedValue()
							+ ".txt";
					Editor2 instance = new Editor2();
					instance.spust(slovnicek,jazyk2,0);
				}
			}
		});

		// Mode 0 opens the editor without printing; jmi8 below passes 1 to print.
		jmi3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				edituj_slovniky(0);
			}
		});
		
		 jmi8.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					edituj_slovniky(1);
				}
			});

		jmi4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Souborove_operace instance = new Souborove_operace();
				instance.Vytvorit_slovnik(Seznam_skupin,Seznam_slovniku,jazyk2);
			}
		});

		jmi5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Souborove_operace instance = new Souborove_operace();
				instance.Prejmenovat_slovnik(Seznam_skupin,Seznam_slovniku,jazyk);
			}
		});

		jmi6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Option index 0 is "Ano", so n == 0 means the user confirmed; closing the dialog
				// returns a negative value and deletes nothing.
				Object[] options = { "Ano", "Ne" };
				Component zprava = null;
				int n = JOptionPane
						.showOptionDialog(zprava,
								"Opravdu smazat slovník?",
								"Varování", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, // do not
								// use a
								// custom
								// Icon
								options, // the titles of buttons
								options[0]); // default button title

				// Deletes the .txt file first and then its .tx2 partner with the same base name,
				// then refreshes the list.
				if (n == 0) {

					String adreska = adresar_se_slovniky
							+ Seznam_skupin.getSelectedItem() + "/"
							+ Seznam_slovniku.getSelectedValue() + ".txt";
					File smaz = new File(adreska);
					smaz.delete();

					// Ted smazu soubor co obsahuje jestli slovicko bylo
					// zodpovezeno spravne
					adreska = adresar_se_slovniky + Seznam_skupin.getSelectedItem() + "/"
							+ Seznam_slovniku.getSelectedValue() + ".tx2";
					// The .tx2 file holds the partner lines loaded as the other half of each pair,
					// so it goes with its .txt file.
					File smaz2 = new File(adreska);
					smaz2.delete();

					Souborove_operace instance = new Souborove_operace();
					instance.vypise_slovniky(Seznam_skupin, Seznam_slovniku);
				}
			}
		});

		jmi7.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Editor menu_program = new Editor();
				menu_program.spust((String) Seznam_skupin.getSelectedItem(),jazyk2);
			}
		});

		BorderLayout layoutw = new BorderLayout(2, 2);
		// Side panel: toolbar above the combo box, list in the middle and the start button below.
		JPanel s = new JPanel(layoutw);
		s.add(ikonkove_menu, BorderLayout.NORTH);
		s.add(Seznam_skupin, BorderLayout.SOUTH);

		// PANEl SLOVNIKU -----------------------------------------
		BorderLayout layout4 = new BorderLayout(2, 2);
		JPanel p = new JPanel(layout4);

		JLabel vypln = new JLabel("");
		vypln.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

		TitledBorder title = BorderFactory.createTitledBorder(preklad_slovniky[jazyk]);
		title.setTitleJustification(TitledBorder.LEFT);
		p.setBorder(title);

		p.add(s, BorderLayout.NORTH);
		p.add(new JScrollPane(Seznam_slovniku), BorderLayout.CENTER);

		// ImageIcon loads from a path relative to the working directory; a missing file gives an
		// empty icon instead of an exception.
		ImageIcon ikonka_tlacitko_zkouset = new ImageIcon("obrazky/ok.png");
		tlacitko_zkouset = new JButton(Preklady.preloz_zkouset(jazyk),
				ikonka_tlacitko_zkouset);
		tlacitko_zkouset.addActionListener(this);

		p.add(tlacitko_zkouset, BorderLayout.SOUTH);

		// -------------------------------------Tohle cele je menu pro zkouseni
		
		BorderLayout layout9 = new BorderLayout(3, 3);
		buttonPanelr = new JPanel(layout9);

		// With a non-zero row count GridLayout derives columns from the component count, so the
		// six panels added below give six rows of one column.
		GridLayout layout_plovouci = new GridLayout(6, 4, 2, 2); // Mrizka + Horizontal gap + Vertical gap
		buttonPanel_klasik = new JPanel(layout_plovouci);

		label_vypln2 = new JLabel("", SwingConstants.CENTER);
		buttonPanel_klasik.add(label_vypln2);
		label_vypln2.setFont(new Font("Serif", Font.BOLD, 15));

		FlowLayout layouta = new FlowLayout(FlowLayout.CENTER, 3, 3);

		JPanel buttonPanela = new JPanel(layouta);

		// vety_cr[0] is null before any test, so the label starts empty.
		otazka = new JLabel(vety_cr[0], SwingConstants.CENTER);
		otazka.setFont(new Font("Serif", Font.BOLD, 17));
		buttonPanela.add(otazka);

		// Shows the program name and version in place of the question until a test starts.
		label_vypln3 = new JLabel(preklad_nazev_programu[jazyk] + " " + verze);
		buttonPanela.add(label_vypln3);
		label_vypln3.setFont(new Font("Serif", Font.BOLD, 22));

		// The action command of this button is its text ">>>", which actionPerformed uses to
		// advance to the next line.
		tlacitko_dalsi_slovo = new JButton(">>>");
		buttonPanela.add(tlacitko_dalsi_slovo);
		tlacitko_dalsi_slovo.addActionListener(this);
		tlacitko_dalsi_slovo.setVisible(false);

		buttonPanela.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		buttonPanel_klasik.add(buttonPanela);

		FlowLayout layout_text = new FlowLayout(FlowLayout.CENTER, 3, 3);
		JPanel buttonPanela2 = new JPanel(layout_text);

		// 26 columns wide and centred; text is hidden until nacti_vety shows it, and keyReleased
		// checks it after every key.
		text = new JTextField("", 26);
		text.setFont(new Font("Serif", Font.BOLD, 16));
		text.setHorizontalAlignment(JTextField.CENTER);
		text.addKeyListener(this);
		buttonPanela2.add(text);
		text.setVisible(false);

		buttonPanel_klasik.add(buttonPanela2);

		buttonPanelr.add(buttonPanel_klasik, BorderLayout.CENTER);

		odpoved = new JLabel("", SwingConstants.CENTER);
		odpoved.setFont(new Font("Serif", Font.BOLD, 20));
		buttonPanel_klasik.add(odpoved);

		// Starts with the instruction to pick a topic and press the practice button.
		spravne_spatne = new JLabel(preklad_navadec[jazyk],
				SwingConstants.CENTER);
		buttonPanel_klasik.add(spravne_spatne);

		ikonka_napovedy = new ImageIcon("obrazky/info5.gif");

		FlowLayout layout_text2 = new FlowLayout(FlowLayout.CENTER, 3, 3);
		JPanel buttonPanela3 = new JPanel(layout_text2);

		// Clicking this icon reaches mouseClicked, which calls napoveda to reveal the answer.
		label_obrazek = new JLabel("", ikonka_napovedy, SwingConstants.RIGHT);
		label_obrazek.setToolTipText("Napovědět slovo");

		// Built with the pocet_vet value at construction time; nacti_vety replaces the text when a
		// test starts.
		statistika = new JLabel("1/" + pocet_vet + " |      ",
				SwingConstants.RIGHT);
		statistika.setVisible(false);
		statistika2 = new JLabel("| "+Preklady.preloz_spravne(jazyk)+": 0 |",
				SwingConstants.RIGHT);
		statistika3 = new JLabel(Preklady.preloz_spatne(jazyk)+": 0 |",
				SwingConstants.RIGHT);
		statistika4 = new JLabel(Preklady.preloz_uspesnost(jazyk)+": 0% |",
				SwingConstants.RIGHT);

		buttonPanela3.add(label_obrazek);
		label_obrazek.addMouseListener(this);
		buttonPanela3.add(statistika2);
		buttonPanela3.add(statistika3);
		buttonPanela3.add(statistika4);
		buttonPanela3.add(statistika);

		label_obrazek.setVisible(false);
		statistika2.setVisible(false);
		statistika3.setVisible(false);
		statistika4.setVisible(false);

		buttonPanel_klasik.add(buttonPanela3);

		BorderLayout layout8 = new BorderLayout(30, 30);
		JPanel buttonPanel8 = new JPanel(layout8);

		// Footer in HTML so the web address looks like a link; the click itself is handled in
		// mouseClicked.
		label_vypln = new JLabel("<html> || " + preklad_verze[jazyk] + " " + verze
				+ " || Jan Novák || Web: <a href=\"http://www.vety.example/\">www.vety.example/vety</a> || Freeware ||"
				+ "<html>", SwingConstants.CENTER);
		label_vypln.addMouseListener(this);

		buttonPanel8.add(label_vypln, BorderLayout.WEST);
		GridLayout layout7 = new GridLayout(4, 17, 2, 2);

		JPanel buttonPanel5 = new JPanel(layout7);

		title2 = BorderFactory.createTitledBorder(preklat_zkouseni[jazyk]);
		title2.setTitleJustification(TitledBorder.LEFT);
		buttonPanelr.setBorder(title2);
		buttonPanel8.add(buttonPanel5, BorderLayout.CENTER);
		// The frame keeps JFrame's default BorderLayout: dictionaries on the right, footer at the
		// bottom, practice panel in the centre.
		add(p, BorderLayout.EAST);
		add(buttonPanel8, BorderLayout.SOUTH);
		add(buttonPanelr, BorderLayout.CENTER);
	}

	// METODA----------------------------NACTI VETY----------------------------------------------------
	// -------------------

	public void nacti_vety(String slovnicek) {

		// Starts a test: resets the clock and counters, picks the source files, loads and arranges
		// the pairs, switches the UI into practice mode and starts the optional countdown.
		// zkouseni is set to 1 before spust_stopky so the first tick, scheduled with no delay,
		// keeps running instead of cancelling.
		stopky = 0;
		min = 0;
		zkouseni = 1; // Provadi se zkouseni
		spust_stopky(0);

		// Counters and labels are reset here because changeText only recounts when the first
		// answer is graded.
		citac_uspesne = 0;
		citac_neuspesne = 0;
		
		statistika2.setText("| "+Preklady.preloz_spravne(jazyk2)+": " + citac_uspesne + "| ");
		statistika3.setText(Preklady.preloz_spatne(jazyk2)+": " + citac_neuspesne + " | ");
		statistika4.setText(Preklady.preloz_uspesnost(jazyk2)+": 0 | ");

		// Position is reset before clearing, and again after loading, so the first question is
		// slot 0.
		aktualni_pozice_zkouseni = 0;

		// Clears slots 0 to 499 of both text arrays and of the grades before the new load.
		for (int pocitac5 = 0; pocitac5 < 500; pocitac5++) { // Vymaze slovicka
																// z predchozi
																// zkousky
			vety_cr[pocitac5] = null;
			vety_en[pocitac5] = null;

			hodnoceni[pocitac5] = 0;
		}

		// Default names for the end-of-test report; the explicit-path branch below replaces them.
		vyber1 = (String) Seznam_slovniku.getSelectedValue();
		skupina = (String) Seznam_skupin.getSelectedItem();

		// Ziskal jsem si jmeno souboru, ktery chci cist
		System.out.println(vyber1);

		// --------------------------------------------------------------------------

		String[] soubory = new String[100];
		String[] soubory2 = new String[100];

		// The wrong-answer request wins over everything else; these names have no folder prefix,
		// so they are looked up in the working directory, and the flag is cleared so the next
		// start uses the selection again.
		if (Zkouset_spatna_slovicka == 1) {
			soubory[0] = "spatne_odpovedi.txt";
			soubory2[0] = "spatne_odpovedi.tx2";
			Zkouset_spatna_slovicka = 0;
		} else if (slovnicek != null) {
			// An explicit argument has the form "group/name": "en/zvirata" gives skupina "en",
			// vyber1 "zvirata" and files slovniky/en/zvirata.txt and .tx2.
			vybrany_slovnik = adresar_se_slovniky + slovnicek;
			skupina = slovnicek.substring(0, slovnicek.indexOf("/"));
			vyber1 = slovnicek.substring(slovnicek.indexOf("/") + 1);
			soubory[0] = adresar_se_slovniky + slovnicek + ".txt";
			soubory2[0] = adresar_se_slovniky + slovnicek + ".tx2";
		} else {

			// Default source: the selected dictionary of the selected group.
			vybrany_slovnik = (String) Seznam_slovniku.getSelectedValue();
			soubory[0] = adresar_se_slovniky + Seznam_skupin.getSelectedItem()
					+ "/" + Seznam_slovniku.getSelectedValue() + ".txt";
			soubory2[0] = adresar_se_slovniky + Seznam_skupin.getSelectedItem()
					+ "/" + Seznam_slovniku.getSelectedValue() + ".tx2";
		}

		// Loading order matters: nacti_slovniky_domaci sets pocet_vet, and the partner loader
		// fills the other array from index 0, so pairs line up only when both files have the same
		// number of lines. With direction 0, .txt line "pes" and .tx2 line "Dog" give vety_cr[0] =
		// "pes" and vety_en[0] = "dog".
		nacti_slovniky_domaci(soubory[0]); 
		nacti_slovniky_zahranicni(soubory2[0]);
		// Reset again after loading in case anything changed the position while files were read.
		aktualni_pozice_zkouseni = 0;
		

		// -------------------------------------------------------JESTLI
		// SE BUDOU PRESKLADAT
		if (Zkouset_poporade != 1) {
			// Swaps each slot q with a random slot in 0..pocet_vet-1, applying the same swap to
			// both arrays so pairs stay together. With 3 lines, q = 0 and random 2 exchanges pair
			// 0 with pair 2.
			Random rgen = new Random();
			for (int q = 0; q < pocet_vet; q++) {
				// Vyber si nahodnou pozici a proved vymenu
				int randomPosition = rgen.nextInt(pocet_vet);
				String temp = vety_cr[q];
				String temp2 = vety_en[q];
				vety_cr[q] = vety_cr[randomPosition];
				vety_en[q] = vety_en[randomPosition];
				vety_cr[randomPosition] = temp;
				vety_en[randomPosition] = temp2;
			}
		}

		// The cap is applied after shuffling, so a random subset is asked: 35 lines with cap 20
		// gives pocet_vet 20, while 8 lines with cap 10 keeps 8.
		if (Kolik_Slovicek_Zkouset != 0 && Kolik_Slovicek_Zkouset < pocet_vet) {
			pocet_vet = Kolik_Slovicek_Zkouset;
		}

		// Switches the panel into practice mode: question visible, title hidden, empty editable
		// answer field.
		otazka.setVisible(true);
		label_vypln3.setVisible(false);
		label_vypln3.setText("Zkoušení dokončeno");

		text.setVisible(true);
		text.setEditable(true);
		text.setText("");
		odpoved.setText("");

		// Aktualizace tlacitek
		tlacitko_dalsi_slovo.setVisible(true);
		// The start button now carries the finish text, so actionPerformed treats its next click
		// as a request to end the test.
		tlacitko_zkouset.setText(preklad_ukoncit[jazyk2]);

		// Shows 0 as the position until the first advance writes the 1-based position.
		statistika.setText("0 /" + pocet_vet + " |   ");
		label_obrazek.setVisible(true);
		statistika.setVisible(true);
		statistika2.setVisible(true);
		statistika3.setVisible(true);
		statistika4.setVisible(true);

		otazka.setText(vety_cr[aktualni_pozice_zkouseni] + "     ");
		label_vypln3.setText("");
		// List, combo and toolbar buttons are disabled for the whole test; ukonci passes them all
		// to Konec_Zkouseni.konec.
		Seznam_slovniku.setEnabled(false);
		Seznam_skupin.setEnabled(false);

		tlacitko_nastaveni.setEnabled(false);
		tlacitko_spatna_slovicka.setEnabled(false);
		tlacitko_novy_slovnik.setEnabled(false);

		text.requestFocus();

		// Runs only after both loaders have read their files, so when the source is the
		// wrong-answer file its lines are already in memory before this call.
		Souborove_operace instance = new Souborove_operace();
		instance.vymaz_spatna_slovicka();

		// The countdown starts from the chosen limit; the first tick is scheduled with no delay,
		// so a 20-second limit shows 19 at once.
		casovy_limit_na_slovo = casovy_limit;
		stopky2 = casovy_limit_na_slovo;
		
		// Cancels a countdown left from an earlier test before starting a new one.
		RemindTask_2.zavri(); // Zastavi predchozi odpocet
		
		System.out.println(casovy_limit);
		if (casovy_limit != 0) {
			spust_odpocet(0);
		}
		
		
	}

	public static void ukonci() {
		// Ends a test: zkouseni = 0 stops both timer chains at their next tick and the countdown
		// is also cancelled directly. Static so RemindTask_2 can reach it through changeText.
		zkouseni = 0;
		RemindTask_2.zavri(); // Zastavi odpocet

		// Elapsed time as "mm:ss"; 2 minutes and stopky_str "07" give "02:07".
		String cas_zkouseni = nulka + min + ":" + stopky_str;

		Konec_Zkouseni instance = new Konec_Zkouseni();
		// Total seconds for the report: 2 minutes 7 seconds give 127.
		int stopky_predani= (min*60)+stopky;
		instance.konec(tlacitko_dalsi_slovo, text, otazka, label_vypln3,
				vyber1, citac_uspesne, citac_neuspesne, procenta_predani,
				tlacitko_zkouset, Seznam_skupin, Seznam_slovniku,
				tlacitko_nastaveni, tlacitko_spatna_slovicka, tlacitko_novy_slovnik,
				Spatna_Slovicka, skupina, label_vypln2,jazyk2,cas_zkouseni,stopky_predani);
		
		// Replaces the border that RemindTask kept rewriting with the plain practice title.
		TitledBorder title5 = BorderFactory
				.createTitledBorder(preklat_zkouseni[jazyk2]);

		buttonPanelr.setBorder(title5);

	}

	/**
	 * Static so RemindTask_2 can call it when time runs out; the parameters shadow the static
	 * arrays of the same name, and every caller passes those arrays.
	 */
	public static void changeText(String vety_cr[], String vety_en[]) { // Tahle metoda provede tu veskerou rutinu okolo tlacitka DALSI
		
		
		// Each new question gets a fresh countdown: the old timer is cancelled and, if a limit is
		// set, a new one starts from the full limit.
		casovy_limit_na_slovo = casovy_limit;
		stopky2 = casovy_limit_na_slovo;
		
		RemindTask_2.zavri(); // Zastavi predchozi odpocet
		System.out.println(casovy_limit);
		
		if (casovy_limit != 0) {
			spust_odpocet(0);
		}
		
		
		int pocitac, b;

		// Keeps the pair being graded so the wrong-answer message can show it after the position
		// moves on.
		Spatna_Odpoved_Predani = vety_en[aktualni_pozice_zkouseni];
		Spatna_Odpoved_Predani2 = vety_cr[aktualni_pozice_zkouseni];

		// Only a full match gives grade 2; skipping with Enter, a hint, a timeout or a partial
		// answer all give grade 1, show the answer in red and store the pair through
		// Ulozit_spatne.
		if (spravne == 1) {
			hodnoceni[aktualni_pozice_zkouseni] = 2;
		} else {
			hodnoceni[aktualni_pozice_zkouseni] = 1;
			label_vypln2.setText("<html>"
					+"<font color=\"red\">"+Preklady.preloz_spatne(jazyk2)+"!!"
							+ " </font>     "
							+ Spatna_Odpoved_Predani + " = "
							+ Spatna_Odpoved_Predani2 + "</html>");

			Ulozit_spatne instance = new Ulozit_spatne();
			instance.uloz(vety_cr[aktualni_pozice_zkouseni],
					vety_en[aktualni_pozice_zkouseni]);
			Spatna_Slovicka = 1;
		}

		// Moves to the next pair and shows its question before checking whether the test is over.
		aktualni_pozice_zkouseni++;
		otazka.setText(vety_cr[aktualni_pozice_zkouseni] + "     ");
		b = aktualni_pozice_zkouseni + 1; // Aby nezacinala na nule, to
											// by
		// napsalo v titulku hloupost
		statistika.setText(b + "/" + pocet_vet + " |   ");

		// ----------------------------- SYSTEM PCITANI POCTU SPRAVNE A
		// SPATNE ZODPOVECENE OTAZKY ---------------

		pocitac = 0;
		// Counts are rebuilt from hodnoceni over the first pocet_vet slots, so regrading a slot
		// after going back replaces its grade instead of adding to it.
		citac_neuspesne = 0;
		citac_uspesne = 0;

		for (; pocitac < pocet_vet; pocitac++) {
			if (hodnoceni[pocitac] == 1) {
				citac_neuspesne += 1;
			}
			if (hodnoceni[pocitac] == 2) {
				citac_uspesne += 1;
			}
		}

		// uspesnost po kazdem kole
		int zkousena_slovicka_celkem = citac_uspesne + citac_neuspesne;
		// Percentage of answered lines that were correct: 3 right and 1 wrong give 3 / (4 / 100) =
		// 75. The int total divided by the float gives a float, so no integer truncation happens.
		float pom = 100.0F;
		float procenta = citac_uspesne / (zkousena_slovicka_celkem / pom);

		// Math.round returns an int that is widened back to float, so the label shows values such
		// as "75.0".
		procenta = Math.round(procenta);

		statistika2.setText("| "+Preklady.preloz_spravne(jazyk2)+": " + citac_uspesne + "| ");
		statistika3.setText(Preklady.preloz_spatne(jazyk2)+": " + citac_neuspesne + " | ");
		statistika4.setText(Preklady.preloz_uspesnost(jazyk2)+": " + procenta + " | ");
		procenta_predani = procenta;

		// The test ends when the new position equals pocet_vet: with 10 lines, grading the tenth
		// moves the position from 9 to 10 and 11 > 10 calls ukonci.
		if (aktualni_pozice_zkouseni + 1 > pocet_vet) {
			ukonci();
		}

		// Clears input and feedback for the next question; spravne goes back to 0 so the next
		// grade needs a new full match.
		text.setText("");
		text.setEditable(true);
		odpoved.setText("");
		spravne_spatne.setText("");
		spravne = 0;
		text.requestFocus();

		// --------------------------------------------------------------------------------------------------------

	}
	// -------------------------------------------------------------------------------------------
	// NAPOVEDA ---- PROVADI SE KDYZ SE KLIKNE NA ZVLASTNI OBRAZEK
	// -------------------------------------------------------------------------------------------

	public void napoveda() {
		// Reveals the expected answer, locks the field and sets spravne to 0, so the line is
		// graded wrong when the user moves on.
		odpoved.setText(vety_en[aktualni_pozice_zkouseni]);
		text.setEditable(false);
		spravne_spatne.setText("(" + preklad_pouzita_napoveda[jazyk2]
				+ ")");
		spravne = 0;
	}

	// -------------------------------------------------------------------------------------------
	// CHANGE TEXT2 - VRATI SE NA PREDCHOZI OTAZKU
	// -------------------------------------------------------------------------------------------

	public void changeText2(String vety_cr[], String vety_en[]) {
		// Steps back one pair and shows its question without changing any grade; a later advance
		// regrades it.
		if (pocet_vet >= aktualni_pozice_zkouseni) {
			aktualni_pozice_zkouseni -= 1;
		}
		otazka.setText(vety_cr[aktualni_pozice_zkouseni] + "     ");

	}

	// -------------------------------------------------------------------------------------------
	// Udalosti pri kliknuti na tlacitko
	// -------------------------------------------------------------------------------------------

	public void actionPerformed(ActionEvent event) {
		// Dispatches on the action command, which for these buttons is their current text: the
		// start label starts a test, ">>>" advances and the finish label ends the test.
		if (event.getActionCommand() == Preklady.preloz_zkouset(jazyk2)) {
			if (Seznam_slovniku.getSelectedValue() != null) {
				spravne_spatne.setText("");
				nacti_vety(null);
			} else {
				spravne_spatne.setText(Preklady.preloz_zadne_slovniky(jazyk2));
			}
		}

		// Advancing grades the current line with whatever spravne holds at this moment.
		if (event.getActionCommand() == ">>>") {
			changeText(vety_cr, vety_en);
		}

		if (event.getActionCommand() == preklad_ukoncit[jazyk2]) {
			ukonci();
		}
	}

	public void keyPressed(KeyEvent e) {
	}

	// -------------------------------------------------------------------------------------------
	// EVENT NA KLAVESY
	// -------------------------------------------------------------------------------------------
	//Mimo zkouseni maze klavesa Delete vybrany slovnik
	
	public void keyReleased(KeyEvent e) {

		
		// Outside a test, Delete removes the selected dictionary through Vymaz_slovnik; during a
		// test every key release goes to the answer check below.
		if (zkouseni == 0) {
			if (Seznam_slovniku.isSelectionEmpty() == false) {
				if (e.getKeyCode() == KeyEvent.VK_DELETE) {
					
				Souborove_operace instance = new Souborove_operace();
				instance.Vymaz_slovnik(Seznam_skupin,Seznam_slovniku,jazyk2);

				}
		}}//Provadi to jenom pri zkouseni
else
{		
		int delka_celkova;
		int delka;
		char kontrola2;
		char kontrola3;
		String textik2;
		String textik3;

		// Released keys are used rather than typed ones so the field already contains the new
		// character when it is read.
		int Zmackla_Klavesa = e.getKeyCode();

		// Enter grades the current line and moves on; the text in the field is not checked again
		// first.
		if (Zmackla_Klavesa == KeyEvent.VK_ENTER) // Next Question
		{	
			changeText(vety_cr, vety_en);
		}
		
		else {
		

			label_vypln2.setText("");

			// Typed text is lowercased and the loaders lowercase every answer line, so case is
			// ignored.
			textik3 = text.getText();
			textik3 = textik3.toLowerCase();
			delka = textik3.length();
			textik2 = vety_en[aktualni_pozice_zkouseni];
			delka_celkova = textik2.length();

			// Check state is reset so each keystroke rechecks the whole field from its first
			// character.
			kontrola3 = 0;
			kontrola2 = 0;
			spatne = 0;

			// Compares typed characters with the answer one by one; typing past the answer's end
			// makes charAt throw, which counts as a mismatch. For answer "dog": "do" is a correct
			// prefix, "dog" is a full match, "dox" and "dogs" are wrong.
			for (int citac = 1; citac <= delka; citac++) {
				try {
					kontrola3 = textik3.charAt(citac - 1);
					kontrola2 = textik2.charAt(citac - 1);
				} catch (java.lang.StringIndexOutOfBoundsException e1) {
					spatne = 1; // napsano vic znaku, nez ma odpoved
				}

				if (kontrola2 != kontrola3) {
					spatne = 1;
				}

				// The branch taken on the last character decides the result, and a mismatch
				// anywhere earlier keeps spatne at 1.
				if (spatne == 1) {
					odpoved.setForeground(Color.red);
					if (System_zkouseni == 0) {
						spravne_spatne.setText(preklad_nedari_se[jazyk2]);
					}
					text.setEditable(true);
					spravne = 0;
				} else if (delka == delka_celkova) {
					odpoved.setForeground(Color.green);
					if (System_zkouseni == 0) {
						spravne_spatne.setText(Preklady.preloz_spravne(jazyk2));
						text.setEditable(false);
						RemindTask_2.zavri();
					}
					spravne = 1;
				}

				else {
					// Correct so far but incomplete: green, "OK" in hint mode, and not yet counted
					// as right.
					odpoved.setForeground(Color.green);
					if (System_zkouseni == 0) {
						spravne_spatne.setText("OK");
					}
					spravne = 0;
				}
			}

			// One underscore for each missing character: answer "house" with "ho" typed shows
			// "ho___." When the input is longer than the answer the count is negative and none are
			// added.
			String carky = "";

			int odpocet = delka_celkova - delka;

			for (int citac2 = 0; citac2 < odpocet; citac2++) {
				carky = carky + "_";
			}
			if (System_zkouseni == 0) {
				odpoved.setText(text.getText() + carky + ".");
			}
		}
}
	}

	public void keyTyped(KeyEvent e) {
	}

	// -----------------------------------------------------------------------------------------------------------
	// POPUP MENU NA LISTU SLOVNIKU - OTVIRA SE PO KLIKNUTI DO PRAVEHO TLACITKA
	// -----------------------------------------------------------------------------------------------------------

	public void mouseClicked(MouseEvent e) {
		// Je-li to pravy klik?
		if (SwingUtilities.isRightMouseButton(e)
				&& (Seznam_slovniku.isSelectionEmpty() == false)
				&& (Seznam_slovniku.locationToIndex(e.getPoint()) == Seznam_slovniku
						.getSelectedIndex())) {
			// The popup opens only for a right click on the row that is already selected, so it
			// always acts on that dictionary.
			popupMenu.show(Seznam_slovniku, e.getX(), e.getY());
		} else {
			// Clicks on the list also arrive here; casting the JList to JLabel throws, and the
			// empty catch makes such clicks do nothing.
			JLabel clickedLabel = null;
			try {
				clickedLabel = (JLabel) e.getSource();
				if (clickedLabel.equals(label_obrazek)) {
					napoveda();
				}
				if (clickedLabel.equals(label_vypln)) {
					SpustUrl.openURL("http://www.vety.example/vety/");
				}
			} catch (Exception e1) {
			}
		}
	}

	// -----------------------------------------------------------------------------------------------------------
	// ---------------plne nepouzite metody ----------------------------------

	public void mouseEntered(MouseEvent evt) {
	}

	public void mouseExited(MouseEvent evt) {
	}

	public void mousePressed(MouseEvent evt) {
	}

	public void mouseReleased(MouseEvent evt) {
	}

	public void addButtons(JToolBar jtbToolBar) {
		
		// The four toolbar buttons are static so nacti_vety can disable them during a test and
		// ukonci can pass them to Konec_Zkouseni.
		tlacitko_nastaveni = new JButton(new ImageIcon("obrazky/cog.png"));
		tlacitko_nastaveni.setToolTipText(preklad_nastavení[jazyk2]);
		tlacitko_nastaveni.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Opens the settings popup just below the toolbar's left edge.
				popup.show(ikonkove_menu, 5, 35);
			}
		});
		jtbToolBar.add(tlacitko_nastaveni);
		
		// Starts disabled; it is handed to Konec_Zkouseni.konec at the end of each test.
		tlacitko_spatna_slovicka = new JButton(new ImageIcon("obrazky/alert.gif"));
		tlacitko_spatna_slovicka.setToolTipText(preklad_zkouset_spatna_slovicka[jazyk2]);
		tlacitko_spatna_slovicka.setEnabled(false);
		
		tlacitko_spatna_slovicka.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The flag is set first, so nacti_vety takes its wrong-answer branch and the ""
				// argument is never split into group and name.
				Zkouset_spatna_slovicka = 1;
				spravne_spatne.setText("");
				nacti_vety("");
			}
		});
		
		jtbToolBar.add(tlacitko_spatna_slovicka);
		
		// Same creation dialog as the menu item and the list popup.
		tlacitko_novy_slovnik = new JButton(new ImageIcon("obrazky/plus.png"));
		tlacitko_novy_slovnik.setToolTipText(preklad_novy_slovnik[jazyk2]);
		tlacitko_novy_slovnik.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Souborove_operace instance = new Souborove_operace();
				instance.Vytvorit_slovnik(Seznam_skupin,Seznam_slovniku,jazyk2);
			}
		});
		
		
		jtbToolBar.add(tlacitko_novy_slovnik);
		
		// Opens the dictionary manager for the selected group, like the menu item.
		tlacitko_spravce_slovniku = new JButton(new ImageIcon("obrazky/application_view_list.png"));
		tlacitko_spravce_slovniku.setToolTipText(preklad_správce_slovníku[jazyk2]);
	
		tlacitko_spravce_slovniku.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Editor menu_program = new Editor();
				menu_program.spust(
						(String) Seznam_skupin.getSelectedItem(),jazyk2);
			}
		});
		
		jtbToolBar.add(tlacitko_spravce_slovniku);
		jtbToolBar.addSeparator();

	}
	
	protected void displayInTextArea(String actionDescription) {
	}

	public void itemStateChanged(ItemEvent e) {


		
		// Swing sends an item event both for the deselected and the selected entry, so one change
		// refreshes the list twice. Choosing the pseudo entry creates a group with prom set, so
		// events fired meanwhile take the plain refresh branch.
		if ((Seznam_skupin.getSelectedItem() == Preklady.preloz_nova_skupina2(jazyk2))
				&& (prom == 0)) {
			prom = 1;
			
			Souborove_operace instance = new Souborove_operace();
			instance.Vytvorit_skupinu(Seznam_skupin,posledni_adresar,jazyk2);
			
			Souborove_operace instance1 = new Souborove_operace();
			instance1.vypise_slovniky(Seznam_skupin, Seznam_slovniku);
			prom = 0;
		} else {
			// Any ordinary group change refills the dictionary list for the new selection.
			Souborove_operace instance = new Souborove_operace();
			instance.vypise_slovniky(Seznam_skupin, Seznam_slovniku);
		}
	}

	public void windowActivated(WindowEvent evt) {
		// Refilling on activation shows dictionaries added, renamed or deleted in other windows
		// once this one regains focus.
		Souborove_operace instance = new Souborove_operace();
		instance.vypise_slovniky(Seznam_skupin, Seznam_slovniku);
	}

	public void windowClosed(WindowEvent evt) {
	}

	public void windowClosing(WindowEvent evt) {
		// Saves the selected group together with the language when the window is closed through
		// the window frame.
		Uloz_nastaveni instance = new Uloz_nastaveni();
		instance.uloz((String) Seznam_skupin.getSelectedItem(),jazyk2);
	}

	public void windowDeactivated(WindowEvent evt) {
	}

	public void windowDeiconified(WindowEvent evt) {
	}

	public void windowIconified(WindowEvent evt) {
	}

	public void windowOpened(WindowEvent evt) {
	}

	public void spust_stopky(int seconds) {
		// Each call creates a new Timer with a single run after the delay; the every-second rhythm
		// comes from RemindTask calling this again with 1.
		toolkit = Toolkit.getDefaultToolkit();
		// The field keeps only the newest timer, which is the one RemindTask cancels.
		timer = new Timer();
		timer.schedule(new RemindTask(), seconds * 1000);
	}

	/**
	 * Inner, non-static class because it reads the instance field vybrany_slovnik for the border
	 * title.
	 */
	class RemindTask extends TimerTask {
		public void run() {
			// Once zkouseni drops to 0 the next tick cancels its timer and schedules nothing,
			// which ends the chain.
			if (zkouseni == 1) {
				stopky++;

				// Pads single digits: 7 becomes "07", 12 stays "12".
				if (stopky > 9) {
					stopky_str = Integer.toString(stopky);
				} else {
					stopky_str = "0" + Integer.toString(stopky);
				}
				
				nulka = null;

				// Minutes get a leading "0" below 10, so 3 minutes show as "03".
				if (min < 10) {
					nulka = "0";
				} else {
					nulka = "";
				}

				// Border title such as "zvirata (01:07)", rebuilt every tick.
				TitledBorder title4 = BorderFactory.createTitledBorder(
						vybrany_slovnik+ " (" +nulka+ min + ":"
								+ stopky_str + ")");

				buttonPanelr.setBorder(title4);

				spust_stopky(1);

				// The rollover happens after drawing, so the tick that reaches 60 shows ":60" and
				// the next one shows ":01" with the minute increased.
				if (stopky == 60) {
					min++;
					stopky = 0;
				}
			} else {
				// Stops this timer's thread once the test is over.
				timer.cancel();
			}
		}
	}

	public static void spust_odpocet(int seconds) {
		// Static so changeText and nacti_vety share one countdown; each call replaces timer2 with
		// a new one-shot timer.
		timer_zapnut = 1;
		toolkit = Toolkit.getDefaultToolkit();
		// Only the latest timer2 can be cancelled by zavri, which is why every restart cancels
		// before scheduling again.
		timer2 = new Timer();
		timer2.schedule(new RemindTask_2(), seconds * 1000);
	}

	static class RemindTask_2 extends TimerTask {
		public void run() {
			if (zkouseni == 0) { // zkouseni skoncilo, odpocet uz nepokracuje
				return;
			}
			// One second has passed; the question is redrawn with the remaining seconds in
			// parentheses.
			stopky2 -= 1;
			
			otazka.setText(vety_cr[aktualni_pozice_zkouseni] + " (" + stopky2
					+ ")" + "     ");
				
			// The next tick is scheduled before the zero check; when changeText then runs it
			// cancels that timer through zavri and starts a new countdown for the next question.
			spust_odpocet(1);
			// At zero the line is graded as it stands, so unless the full answer was already typed
			// it counts as wrong.
			if (stopky2 == 0) {
				changeText(vety_cr, vety_en);
			}

		}

		static public void zavri() {
			// Checks the flag first because timer2 is null until the first countdown has started.
			if (timer_zapnut == 1) {
				timer2.cancel();
			}
		}
	}
	
	protected static ImageIcon createImageIcon(String path) {
		// Looks the path up as a class-path resource relative to this class; when nothing is found
		// it warns in the current language and returns null.
		URL imgURL = PanelFrame.class.getResource(path);
		if (imgURL != null) {
			return new ImageIcon(imgURL);

		} else {
			Component varovani = null;
			JOptionPane.showMessageDialog(varovani, preklad_obrazek_nenalezen[jazyk2],
					Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);

			return null;
		}
	}

	public void edituj_slovniky(int vytisknout) { // Pokud je na vstupu nula, tisknout se nebude
		
		// Without a selected dictionary only a warning is shown; otherwise the .txt path is built
		// from the group and name.
		if (Seznam_slovniku.getSelectedValue() == null) {
			Component zprava = null;
			JOptionPane.showMessageDialog(zprava, Preklady.preloz_zadne_slovniky(jazyk2),
					Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);
		} else {
			// vytisknout is passed as Editor2's third argument: 0 from jmi3 for editing, 1 from
			// jmi8 for printing.
			String slovnicek = adresar_se_slovniky
					+ Seznam_skupin.getSelectedItem() + "/"
					+ Seznam_slovniku.getSelectedValue() + ".txt";
			Editor2 instance = new Editor2();
			instance.spust(slovnicek,jazyk2,vytisknout);
		}
	}

	public void nacti_slovniky_domaci(String soubor_ke_cteni) {
		
	        	String radek;

			// pocet_vet counts lines across all passes: a 12-line file read twice gives 24.
			pocet_vet = 0;
			
			
		// -------------------------------------------------
			for (int pocitac = 0; pocitac < Opakovani_Slovicek; pocitac++) {
				
			// Each pass opens the file again with the home-language encoding from SetGetMetody and
			// appends its lines after those already read.
			try {
					InputStreamReader in = new InputStreamReader(
							new FileInputStream(new File(soubor_ke_cteni)), SetGetMetody.getKodovani_domaci());

					BufferedReader vstup = new BufferedReader(in);

					while ((radek = vstup.readLine()) != null) {
						
						
						// In direction 1 these lines become answers and are lowercased to match
						// the lowercased input; in direction 0 they are questions and keep their
						// case.
						if (smer_zkouseni == 1) {
							vety_en[pocet_vet] = radek.toLowerCase(); // odpoved se porovnava malymi pismeny
						}
						
						else {
							vety_cr[pocet_vet] = radek;
						}
						
						pocet_vet++;
										
					}
					vstup.close();
				} catch (IOException v) {
					// A read failure is reported in the status line; lines read before the failure
					// stay loaded and counted.
					spravne_spatne.setText("Chyba při načtení souboru");
				}
		// -------------------------------------------------
			}
			
			
		
			
	}
	
	public void nacti_slovniky_zahranicni(String soubor_ke_cteni) {
		
        	String radek2 = null;

		
		// Own counter starting at 0, so this file fills the other array from the same first slot;
		// pairs line up only when both files have equal line counts.
		int citac4 = 0;
	// -------------------------------------------------
		for (int pocitac2 = 0; pocitac2 < Opakovani_Slovicek; pocitac2++) {
		// Uses the foreign-language encoding from SetGetMetody, and repeats the reading as often
		// as the first loader so repeated pairs stay aligned.
		try {
				InputStreamReader in = new InputStreamReader(
						new FileInputStream(new File(soubor_ke_cteni)), SetGetMetody.getKodovani_zahranicni());

				BufferedReader vstup = new BufferedReader(in);

				while ((radek2 = vstup.readLine()) != null) {

					// Every line of this file is lowercased in both directions, whether it becomes
					// a question or an answer.
					if (smer_zkouseni == 1) {
						vety_cr[citac4] = radek2.toLowerCase();
					}
					else {
						vety_en[citac4] = radek2.toLowerCase();
					}
					
					citac4++;
				}
				
				vstup.close();
				
				
			} catch (IOException v) {
				// A missing or unreadable partner file brings up a warning dialog that includes
				// the path that failed.
				System.out.println(v);
				Component zprava = null;
				JOptionPane.showMessageDialog(zprava, preklad_slovnik_nenalezen[jazyk2]+" "+soubor_ke_cteni,
						Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);
				
				

			}
	// -------------------------------------------------
		}
		
	}
			
	}
