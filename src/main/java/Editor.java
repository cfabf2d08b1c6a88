/*
 * Shows a Swing window for managing dictionaries, where each dictionary is a .txt file inside a
 * group, and each group is a subdirectory of adresar_se_slovniky. spust builds the window: it
 * fills a group combo box and a dictionary list from the file system, then attaches this object as
 * listener to the buttons, labels, list and combo box. Each action reads the current combo box
 * selection and list selection, then hands both components to Souborove_operace, or opens a
 * dictionary path in Editor2. The listener methods depend on the fields that spust sets, so spust
 * must run first.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class Editor implements ActionListener, ItemListener, MouseListener,
		KeyListener {
	/**
	 * Shared by every Editor window and cleared at the start of spust. Entries sit at their index
	 * in the directory listing, so the array can have null gaps that spust compacts away.
	 */
	private static String[] soubory = new String[1000];
	/**
	 * The list shows dictionary names without the ".txt" suffix. Its single selection is what the
	 * edit, print, rename, move and delete actions work on.
	 */
	private JList Seznam_slovniku;
	/**
	 * Holds the group whose files fill the list when the window opens: the first group found, if
	 * there is any.
	 */
	private String adresar;
	/**
	 * Holds the group names. Its selected item supplies the folder name in every dictionary path
	 * built here.
	 */
	private JComboBox Seznam_skupin;
	/**
	 * Shown by mouseClicked only after a right click on the row that is already selected.
	 */
	private JPopupMenu popupMenu;
	private JMenuItem jmi2, jmi3, jmi4, jmi5, jmi6, popup_polozka7;
	private JLabel pridat, smazat;
	private static String[] adresare = new String[500]; // pole adresaru pro
														// setridovani, este se
														// to nahodi do
														// Seznam_skupin
	private JLabel stahnout;

	private JLabel label_tip;

	/**
	 * Language index taken from spust; every preklad_ array is read with it, so it must be 0, 1 or
	 * 2.
	 */
	private int jazyk2;
	private String adresar_se_slovniky = Preklady.vrat_adresar_se_slovniky();

	/**
	 * Each preklad_ array holds one text per language, and jazyk selects the entry. Button texts
	 * also act as action commands, which is why actionPerformed can read them back from this
	 * array.
	 */
	static String[] preklad_tlacitko_presunout = {"Přesunout","Move","Przenieść"};
	static String[] preklad_tlacitko_tip = {"<HTML><b>TIP:</b> Pošlete mi své slovníky na email dictionaries@mail.example, dám je ke stažení i pro ostatní.</HTML>"
		,"<HTML><b>TIP:</b> Please send me you dictionaries on: dictionaries@mail.example , i will share them.</HTML>"
		,"Wyślijcie proszę wasze słowniki na mój email dictionaries@mail.example dam je k pobraniu i innym"};
    static String[] preklad_stahnout_slovniky = {"<HTML><u>Stáhnout slovníky</u></HTML>","<HTML><u>Downloads dictionaries</u></HTML>","Pobrać słowniki"};
    
	static String[] preklad_vytvorit_skupina = {"Vytvořit novou skupinu","Create new group","Utworzyć nową grupe"};
	static String[] preklad_smazat_skupina = {"Smazat celou skupinu","Delete whole group","Usunąć całej grupy"};






    
    
    static String[] preklad_správce_slovníku = {"Správce slovníků","Dictionaries manager","Administrator słowników"};


    static String[] preklad_nova_skupina = {"Zadejte název skupiny","Please set name of group","Zarezerwujcie nazwe grupy"};
    static String[] preklad_chyba_ukladání = {"Chyba při ukládání souborů, zkuste zadat název souboru bez diakritiky","Error with saving file","Błąd przy układaniu pliku, spróbujcie zarezerwować nazwe pliku bez znaków diakrytycznych"};
	static String[] preklad_mazani_skupiny = {"Skupina může obsahovat nějaké slovníky. Opravdu smazat?","The group may contain some dictionaries. Really delete?","The group may contain some dictionaries. Really delete?"};


	/**
	 * Lists the groups, then lists the dictionaries of the first group. It builds the controls and
	 * popup menu, then shows a 320 by 410 frame. skupina_nastaveni is the group selected after the
	 * window is built.
	 */
	public void spust(String skupina_nastaveni, int jazyk) {


        String title = preklad_správce_slovníku[jazyk];

		JFrame frame = new JFrame(title);
		Container content = frame.getContentPane();
		jazyk2 = jazyk;

		// Both arrays are static, so values left by an earlier window would otherwise show up
		// again here.
		Arrays.fill(adresare, null); // adresare a slovniky z predchoziho okna
		Arrays.fill(soubory, null);
		// A child path is made by plain concatenation, so the code relies on adresar_se_slovniky
		// ending with a separator.
		File soubor3 = new File(adresar_se_slovniky);
		int pocet_adresaru = 0;

		if (soubor3.isDirectory()) {
			String[] polozky = soubor3.list();
			for (int i = 0; i < polozky.length; i++) {
				File soubor2 = new File(adresar_se_slovniky + polozky[i]);
				if (soubor2.isDirectory()) {
					// Storing at i, not at pocet_adresaru, keeps each name at its listing
					// position, and plain files leave null slots. For example, a listing of
					// [a.txt, Zvirata, Jidlo] gives {null, "Zvirata", "Jidlo"}.
					adresare[i] = polozky[i];
					pocet_adresaru += 1;
				}
			}
		}

		String[] adresare_upravenex = new String[pocet_adresaru];
		int pocitadlo6 = 0;

		// Copies the non-null slots in order into an array of exactly pocet_adresaru entries, so
		// the combo box gets no blank rows.
		for (int pocitadlo7 = 0; pocitadlo7 < adresare.length; pocitadlo7++) {

			if (adresare[pocitadlo7] != null) {
				adresare_upravenex[pocitadlo6] = adresare[pocitadlo7];
				pocitadlo6++;
			}
		} // odstraneni nulovych prvku z adresare

		// nahořejsi panel a jeho nastavovaci prvky

		FlowLayout pomocni_layout = new FlowLayout(FlowLayout.CENTER, 3, 3);
		JPanel buttonPanelax = new JPanel(pomocni_layout);

		JLabel skupina = new JLabel(
				Preklady.preloz_skupina(jazyk2) + ": ", JLabel.RIGHT);
		buttonPanelax.add(skupina);
		// Registering the item listener before the preselection below means that the preselection
		// can refill the list.
		Seznam_skupin = new JComboBox<Object>(adresare_upravenex);
		Seznam_skupin.setMaximumRowCount(4);
		Seznam_skupin.addItemListener(this);
		Seznam_skupin.setSize(20, 5);
		Seznam_skupin.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		buttonPanelax.add(Seznam_skupin);

		ImageIcon tlacitko_pridat = new ImageIcon("obrazky/add.png");
		pridat = new JLabel("", tlacitko_pridat, JLabel.RIGHT);
		pridat.setToolTipText(preklad_vytvorit_skupina[jazyk]);

		pridat.addMouseListener(this);
		pridat.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		buttonPanelax.add(pridat);

		ImageIcon tlacitko_smazat = new ImageIcon("obrazky/cross.png");
		smazat = new JLabel("", tlacitko_smazat, JLabel.RIGHT);
		smazat.setToolTipText(preklad_smazat_skupina[jazyk]);
		smazat.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		smazat.addMouseListener(this);
		buttonPanelax.add(smazat);

		// ted se vezme slovnik z vybrane skupiny a nastavi jako default

		int pocet_souborux = 0;
		// With no subdirectories, adresar keeps whatever value it had before.
		if (pocet_adresaru > 0) { // slovniky bez skupin
			adresar = adresare_upravenex[0];
		}
		File soubor1 = new File(adresar_se_slovniky + adresar);
		if (soubor1.isDirectory()) {
			String[] polozky = soubor1.list();
			for (int i = 0; i < polozky.length; i++) {

				File soubor2 = new File(adresar_se_slovniky + adresar + "/" + polozky[i]);
				if (!soubor2.isDirectory()) {
					int delka_retezce = polozky[i].length();
					// Uses the last three characters as the extension and drops four to remove
					// ".txt". For example, "Zvirata.txt" has length 11, so koncovka is "txt" and
					// the stored name is "Zvirata".
					String koncovka = polozky[i].substring(delka_retezce - 3);
					String porovnavac = "txt";
					if (koncovka.equals(porovnavac)) {
						soubory[i] = polozky[i]
								.substring(0, delka_retezce - 4);
						pocet_souborux++;
					}
				}

			}
		}

		// Uses the same compaction as for the groups, so the list holds only real names, in
		// listing order.
		String[] soubory_upravenex = new String[pocet_souborux];
		int pocitadlo4 = 0;
		for (int pocitadlo3 = 0; pocitadlo3 < soubory.length; pocitadlo3++) {

			if (soubory[pocitadlo3] != null) {
				soubory_upravenex[pocitadlo4] = soubory[pocitadlo3];
				pocitadlo4++;
			}
		}

		Seznam_slovniku = new JList<Object>(soubory_upravenex);
		Seznam_slovniku.setVisibleRowCount(4);
		Seznam_slovniku.setSize(3, 3);
		Seznam_slovniku.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		Seznam_slovniku.setFixedCellWidth(80);
		Seznam_slovniku.addMouseListener(this);
		Seznam_slovniku.addKeyListener(this);
		// If skupina_nastaveni is a listed group other than the one already selected, the
		// selection change fires itemStateChanged. That listener refills the list through
		// vypise_slovniky, so this line must come after Seznam_slovniku exists.
		Seznam_skupin.setSelectedItem(skupina_nastaveni);

		// nastaveni popup ikony s menu, ktere se zobrazi pri pravym kliku
		popupMenu = new JPopupMenu();

		popupMenu.add(jmi2 = new JMenuItem(Preklady.preloz_tlacitko_prohledni(jazyk)));
		popupMenu.add(jmi3 = new JMenuItem(Preklady.preloz_tlacitko_edituj(jazyk)));

		popupMenu.add(jmi4 = new JMenuItem(Preklady.preloz_tlacitko_novy(jazyk)));
		popupMenu.add(jmi5 = new JMenuItem(Preklady.preloz_tlacitko_prejmenovat(jazyk)));
		popupMenu.add(popup_polozka7 = new JMenuItem(Preklady.preloz_tisk(jazyk)));

		popupMenu.add(jmi6 = new JMenuItem(Preklady.preloz_tlacitko_smazej(jazyk)));
        
		// actionlistenery pro polozky menu

		jmi2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (Seznam_slovniku.getSelectedValue() == null) {
					Component zprava = null;
					JOptionPane.showMessageDialog(zprava, Preklady.preloz_zadne_slovniky(jazyk2), Preklady.preloz_chyba(jazyk2),
							JOptionPane.WARNING_MESSAGE);
				} else {
					String slovnicek = adresar_se_slovniky
							+ Seznam_skupin.getSelectedItem() + "/"
							+ Seznam_slovniku.getSelectedValue() + ".txt";
					System.out.println(slovnicek);
					Editor2 instance = new Editor2();
					instance.spust(slovnicek,
							jazyk2,0);
				}
			}
		});

		// Edit and print items share spust_editor_slovniku; only the mode argument, 0 or 1,
		// differs.
		jmi3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				spust_editor_slovniku(0);
			}
		});

		popup_polozka7.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				spust_editor_slovniku(1);
			}
		});

		// New, rename and delete items pass both components so that Souborove_operace can read the
		// selections and update the list.
		jmi4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				Souborove_operace instance = new Souborove_operace();
				instance.Vytvorit_slovnik(Seznam_skupin, Seznam_slovniku, jazyk2);
			}
		});

		jmi5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				Souborove_operace instance = new Souborove_operace();
				instance.Prejmenovat_slovnik(Seznam_skupin, Seznam_slovniku, jazyk2);
			}
		});

		jmi6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				Souborove_operace instance = new Souborove_operace();
				instance.Vymaz_slovnik(Seznam_skupin, Seznam_slovniku, jazyk2);
			}
		});

		// With a non-zero row count GridLayout works out the columns from the component count.
		// Seven components in 7 rows therefore give (7 + 7 - 1) / 7 = 1 column, and the 4 is not
		// used.
		GridLayout layout_plovouci = new GridLayout(7, 4, 2, 2);

		JPanel buttonPanel_klasik = new JPanel(layout_plovouci);

		Icon iconka_novy = new ImageIcon("obrazky/application_edit.png");
		JButton tlacitko_novy_slovnik = new JButton(Preklady.preloz_tlacitko_novy(jazyk), iconka_novy);
		tlacitko_novy_slovnik.setHorizontalTextPosition(JButton.RIGHT);
		tlacitko_novy_slovnik.setHorizontalAlignment(JButton.LEFT);
		buttonPanel_klasik.add(tlacitko_novy_slovnik);
		tlacitko_novy_slovnik.addActionListener(this);

		Icon iconka_edituj = new ImageIcon("obrazky/pencil.png");
		JButton tlacitko_edituj = new JButton(Preklady.preloz_tlacitko_edituj(jazyk), iconka_edituj);
		tlacitko_edituj.setHorizontalTextPosition(JButton.RIGHT);

		tlacitko_edituj.setHorizontalAlignment(JButton.LEFT);
		buttonPanel_klasik.add(tlacitko_edituj);
		tlacitko_edituj.addActionListener(this);

		Icon iconka_prejmenuj = new ImageIcon("obrazky/doc_convert.png");
		JButton tlacitko_prejmenovat = new JButton(Preklady.preloz_tlacitko_prejmenovat(jazyk), iconka_prejmenuj);
		tlacitko_prejmenovat.setHorizontalTextPosition(JButton.RIGHT);
		tlacitko_prejmenovat.setHorizontalAlignment(JButton.LEFT);
		buttonPanel_klasik.add(tlacitko_prejmenovat);
		tlacitko_prejmenovat.addActionListener(this);

		Icon iconka_presunout = new ImageIcon("obrazky/direction.png");
		JButton tlacitko_presunout = new JButton(preklad_tlacitko_presunout[jazyk], iconka_presunout);
		tlacitko_presunout.setHorizontalTextPosition(JButton.RIGHT);
		tlacitko_presunout.setHorizontalAlignment(JButton.LEFT);
		buttonPanel_klasik.add(tlacitko_presunout);
		tlacitko_presunout.addActionListener(this);
		

		Icon iconka_tisk = new ImageIcon("obrazky/printer.png");
		JButton tlacitko_tisk = new JButton(Preklady.preloz_tisk(jazyk),
				iconka_tisk);
		tlacitko_tisk.setHorizontalTextPosition(JButton.RIGHT);
		tlacitko_tisk.setHorizontalAlignment(JButton.LEFT);
		buttonPanel_klasik.add(tlacitko_tisk);
		tlacitko_tisk.addActionListener(this);

		Icon iconka_smaz = new ImageIcon("obrazky/delete.png");
		JButton tlacitko_smazej = new JButton(Preklady.preloz_tlacitko_smazej(jazyk), iconka_smaz);
		tlacitko_smazej.setHorizontalTextPosition(JButton.RIGHT);
		tlacitko_smazej.setHorizontalAlignment(JButton.LEFT);
		buttonPanel_klasik.add(tlacitko_smazej);
		tlacitko_smazej.addActionListener(this);

		// Plain labels that behave like links: clicks on them reach mouseClicked, which compares
		// the event source with these fields.
		stahnout = new JLabel(preklad_stahnout_slovniky[jazyk], JLabel.CENTER);
		stahnout.addMouseListener(this);
		buttonPanel_klasik.add(stahnout);

		// The tip goes in the south area, not in the button grid.
		label_tip = new JLabel(preklad_tlacitko_tip[jazyk], JLabel.CENTER);

		label_tip.addMouseListener(this);

		JLabel vypln = new JLabel("  ", JLabel.CENTER);
		buttonPanelax.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		buttonPanel_klasik.setBorder(BorderFactory.createEmptyBorder(5, 5, 5,
				5));
		label_tip.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		// The list sits in a scroll pane in the centre, so long group contents scroll instead of
		// stretching the frame.
		content.add(buttonPanelax, BorderLayout.NORTH);
		content.add(new JScrollPane(Seznam_slovniku), BorderLayout.CENTER);
		content.add(buttonPanel_klasik, BorderLayout.EAST);
		content.add(label_tip, BorderLayout.SOUTH);
		content.add(vypln, BorderLayout.WEST);
		frame.setSize(320, 410);
		frame.setVisible(true);

	}

	/**
	 * A button's action command is its text, so each branch compares the command with the
	 * translated label for jazyk2 that the button received in spust. More than one branch can run
	 * for one event only if two labels are the same object.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getActionCommand() == Preklady.preloz_tlacitko_edituj(jazyk2)) {
			spust_editor_slovniku(0);

		}
		if (e.getActionCommand() == Preklady.preloz_tisk(jazyk2)) {
			spust_editor_slovniku(1);

		}

		if (e.getActionCommand() == Preklady.preloz_tlacitko_prejmenovat(jazyk2)) {

			Souborove_operace instance = new Souborove_operace();

			instance.Prejmenovat_slovnik(Seznam_skupin, Seznam_slovniku, jazyk2);
		}

		// The move action is available only as a button, not in the popup menu.
		if (e.getActionCommand() == preklad_tlacitko_presunout[jazyk2]) {
			
			Souborove_operace instance = new Souborove_operace();
			instance.Presunout_slovnik(Seznam_skupin, Seznam_slovniku, jazyk2);
			}
		
		

		if (e.getActionCommand() == Preklady.preloz_tlacitko_novy(jazyk2)) {

			Souborove_operace instance = new Souborove_operace();
			instance.Vytvorit_slovnik(Seznam_skupin, Seznam_slovniku, jazyk2);
		}

		if (e.getActionCommand() == Preklady.preloz_tlacitko_smazej(jazyk2)) {

			// The delete button checks the selection here, while the Delete key checks it in
			// keyPressed, before calling Vymaz_slovnik.
			if (Seznam_slovniku.getSelectedValue() == null) {
				Component zprava = null;
				JOptionPane.showMessageDialog(zprava, "Nebyl vybrán " +
						"žádný slovník",
						  Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);

			} else {

				Souborove_operace instance = new Souborove_operace();
				instance.Vymaz_slovnik(Seznam_skupin, Seznam_slovniku, jazyk2);
			}
		}
	}

	/**
	 * Fires on selection changes in Seznam_skupin, and the list is rebuilt for the newly selected
	 * group.
	 */
	public void itemStateChanged(ItemEvent event) {
		Souborove_operace instance = new Souborove_operace();
		instance.vypise_slovniky(Seznam_skupin, Seznam_slovniku);

	}

	/**
	 * Appends the subdirectories of the relative folder "slovniky" to Seznam_skupin without
	 * removing existing items, using the same slot-then-compact scheme as spust.
	 */
	public void vypise_adresare() {
		// Clears all 500 slots of the shared static array.
		for (int pocitac5 = 0; pocitac5 < 500; pocitac5++) {

			adresare[pocitac5] = null;
		}

		File soubor3 = new File("slovniky");
		int pocet_adresaru = 0;

		if (soubor3.isDirectory()) {
			String[] polozky = soubor3.list();
			for (int i = 0; i < polozky.length; i++) {
				File soubor2 = new File("slovniky/" + polozky[i]);
				if (soubor2.isDirectory()) {
					adresare[i] = polozky[i];
					pocet_adresaru += 1;
				}
			}
		}

		String[] adresare_upravenex = new String[pocet_adresaru];
		int pocitadlo6 = 0;

		for (int pocitadlo7 = 0; pocitadlo7 < adresare.length; pocitadlo7++) {

			if (adresare[pocitadlo7] != null) {
				adresare_upravenex[pocitadlo6] = adresare[pocitadlo7];
				pocitadlo6++;
			}
		}

		for (int pocitadlo8 = 0; pocitadlo8 < adresare_upravenex.length; pocitadlo8++) {
			Seznam_skupin.addItem(adresare_upravenex[pocitadlo8]);
		}
	}

	/**
	 * Opens the popup menu for right clicks on the list. Otherwise it handles left or right clicks
	 * on the add, delete, download and tip labels.
	 */
	public void mouseClicked(MouseEvent event) {

		// locationToIndex returns the nearest row, so checking it against the selected index keeps
		// the popup tied to the highlighted dictionary.
		if (SwingUtilities.isRightMouseButton(event)
				&& !Seznam_slovniku.isSelectionEmpty()
				&& Seznam_slovniku.locationToIndex(event.getPoint()) == Seznam_slovniku
						.getSelectedIndex()) {
			popupMenu.show(Seznam_slovniku, event.getX(), event.getY());
		} else {

			try {
				// Clicks on the list have a JList as source, so this cast throws and the empty
				// catch below ignores them.
				JLabel clickedLabel = (JLabel) event.getSource();

				if (clickedLabel.equals(pridat)) {
					String novy_adresar = JOptionPane
							.showInputDialog(preklad_nova_skupina[jazyk2]);
					// ted se otestuje, zda hodnota nebyla cancel
					if (novy_adresar != null) {
						File adresar_k_zalozeni = new File("slovniky/"
								+ novy_adresar);
						// mkdir returns false if the folder exists already or cannot be created.
						// The combo box is updated only when it returns true.
						boolean kontrola_zalozeni = adresar_k_zalozeni.mkdir();
						if (kontrola_zalozeni == false) {
							Component zprava = null;
							JOptionPane.showMessageDialog(zprava,
                                    preklad_chyba_ukladání[jazyk2],
									Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);

						} else {
							Seznam_skupin.addItem(novy_adresar);
							Seznam_skupin.setSelectedItem(novy_adresar);

						}
					}

				}

				if (clickedLabel.equals(smazat)) {

					// showOptionDialog returns the index of the chosen option, so 0 means the
					// first option, "Ano".
					Object[] options = { "Ano", "Ne" };
					Component zprava = null;
					int n = JOptionPane.showOptionDialog(zprava, preklad_mazani_skupiny[jazyk2],
							Preklady.preloz_varovani(jazyk2),
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
							null, options, options[0]);
					System.out.println(n);

					if (n == 0) {

						String adreska3 = "slovniky/"
								+ Seznam_skupin.getSelectedItem();
						File smaz2 = new File(adreska3);
						// Deletes only the entries directly inside the group; File.delete on a
						// folder succeeds only once that folder is empty. list() returns null if
						// the path is not a directory, which the loop condition allows for.
						String[] obsah_skupiny = smaz2.list(); // nejdriv slovniky ve skupine
						for (int i = 0; obsah_skupiny != null && i < obsah_skupiny.length; i++) {
							new File(adreska3 + "/" + obsah_skupiny[i]).delete();
						}
						smaz2.delete();
						System.out.println(adreska3);
						// Removing the item changes the selection, which fires itemStateChanged
						// and refills the list.
						Seznam_skupin.removeItem(Seznam_skupin.getSelectedItem());

					}

				}

				if (clickedLabel.equals(stahnout)) {
					// Both label handlers pass control elsewhere: the download window gets the
					// language index, and the tip label opens a web page.
					Stahovac.spust(jazyk2);
				}
				
				if (clickedLabel.equals(label_tip))
				{
					SpustUrl.openURL("http://www.dictionary-share.example/kontakt/");
				}
				
			} catch (ClassCastException e) {

			}
		}
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
	}

	public void mouseReleased(MouseEvent event) {
	}

	/**
	 * Registered only on Seznam_slovniku, so Delete removes a dictionary only while the list has
	 * focus and a row is selected.
	 */
	public void keyPressed(KeyEvent event) {
		if (!Seznam_slovniku.isSelectionEmpty() && event.getKeyCode() == KeyEvent.VK_DELETE) {

			Souborove_operace instance = new Souborove_operace();
			instance.Vymaz_slovnik(Seznam_skupin, Seznam_slovniku, jazyk2);

		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Builds the path of the selected dictionary and opens it in Editor2. opravu_vytisknout is
	 * passed on unchanged: the edit actions use 0 and the print actions use 1.
	 */
	public void spust_editor_slovniku(int opravu_vytisknout) {
		if (Seznam_slovniku.getSelectedValue() == null) {
			Component zprava = null;
			JOptionPane.showMessageDialog(zprava, Preklady.preloz_zadne_slovniky(jazyk2),
					Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);
		} else {
			// For example, group "Zvirata" and list entry "Ptaci" give adresar_se_slovniky +
			// "Zvirata/Ptaci.txt", which reverses the suffix stripping done in spust.
			String slovnicek = adresar_se_slovniky
					+ Seznam_skupin.getSelectedItem() + "/"
					+ Seznam_slovniku.getSelectedValue() + ".txt";
			System.out.println(slovnicek);
			Editor2 instance = new Editor2();
			instance.spust(slovnicek, jazyk2,opravu_vytisknout);
		}

	}
}
