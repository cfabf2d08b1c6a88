/*
 * Opens a vocabulary editor window for one dictionary. Native-language lines come from the given
 * file and foreign-language lines from a sibling file with the .tx2 extension, each read with its
 * own charset from SetGetMetody. The JTable shows 100 rows at a time. pozicka (foreign) and
 * pozicka2 (native) buffer 200 rows, and the combo box swaps the two hundreds in and out through
 * them. A model listener sets the editace dirty flag; saving clears it, and window closing checks
 * it before offering to save. spust must run first, because it creates the table that every other
 * method uses.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Editor slovnicku - tabulka se slovicky v cizim a domacim jazyce,
 * ulozeni, tisk a prepinani zobrazeni slov 0-100 a 100-200
 */
public class Editor2 implements ActionListener, WindowListener, ItemListener {

    /**
     * Raw lines as read from the files; after spust only indexes 0-99 feed the table, vety_en for
     * the foreign column and vety_cr for the native one.
     */
    private String[] vety_cr = new String[1000];        // nacita 1000 slovicek a uklada jako jednotlive vety
    private String[] vety_en = new String[1000];
    /**
     * Row buffers for both hundreds: indexes 0-99 hold rows 1-100 and indexes 100-199 hold rows
     * 101-200. pozicka matches table column 1 (foreign) and pozicka2 matches column 2 (native).
     * They are the source for both saving and swapping hundreds.
     */
    private String[] pozicka = new String[201];        //dve pozicky pro data obou stovek slovicek
    private String[] pozicka2 = new String[201];
    String nazev_slovnicku;
    /**
     * Path of the native-language file, which uloz writes back to.
     */
    private String slovnicek_predani;
    private String slovnicek_predani2;     //nazev souboru s priponou .tx2
    JScrollPane scrollPane;
    JComboBox prepinac_cislovani;
    JTable table;
    /**
     * After the first swap exactly one of these flags is 1, marking which hundred is in the table;
     * both start at 0 while rows 1-100 are shown.
     */
    int zobrazena_druha_stovka = 0;                    //podminky zjistuji ma-li byt pol slovnicka (100 radku) ulozeno do zasobniku
    int zobrazena_prvni_stovka = 0;                    //pro nasledne nacteni na tabulku
    /**
     * uloz writes the 100-200 view only while this is not 1, and sets it to 0 afterwards.
     */
    int fik3 = 0;
    /**
     * Dirty flag: it becomes 1 once any table cell changes and 0 after a save.
     */
    private int editace = 0;
    /**
     * Language index kept for the listeners; it picks the entry from each three-element
     * translation array.
     */
    private int jazyk2;
    /**
     * Each translation array is indexed by the language number, so jazyk must be 0, 1 or 2.
     */
    static String[] preklad_domaci_jazyk = {"Česky", "Native Language", "Czeski"};
    static String[] preklad_cizi_jazyk = {"Cizí jazyk", "Foreign language", "Obcy język"};
    static String[] preklad_uložit = {"Uložit", "Save", "Ułożyć"};
    static String[] preklad_chyba_ulozeni = {"Nepodařilo se uložit data do souboru", "Error with save data in to file", "Nie udało się zapisać dane do pliku"};
    static String[] preklad_opravdu_ulozit = {"Slovník není uložený, uložit?", "Dictonary has been modified. Save changes?", "Słownik nie jest zapisany,ułożyć?"};
    static String adresar = "slovicka";

    /**
     * nacitaci metoda pro editor2
     *
     * @param slovnicek - celym nazev slovnicku
     * @param jazyk - jazyk uzivatele(int)
     * @param chcete_vytisknout - pokud je 1, tabulka se po otevreni okna vytiskne
     */
    public void spust(String slovnicek, int jazyk, int chcete_vytisknout) {
        // Kept so that uloz can write the native column back to the same file.
        slovnicek_predani = slovnicek;

        int pocet_vet = 0;          // pocitadlo
        jazyk2 = jazyk;

        //--------- kod pro nacteni slovnicku --------------
        try {
            // Each line becomes one native row. The same text goes into vety_cr for the initial
            // table and into pozicka2 for saving and swapping.
            InputStreamReader in = new InputStreamReader(new FileInputStream(slovnicek), SetGetMetody.getKodovani_domaci());
            BufferedReader vstup = new BufferedReader(in);
            String radek;
            while ((radek = vstup.readLine()) != null) {
                vety_cr[pocet_vet] = radek;
                pozicka2[pocet_vet] = radek;
                pocet_vet++;
            }
            vstup.close();
        } catch (IOException v) {
            Component zprava = null;
            JOptionPane.showMessageDialog(zprava, preklad_chyba_ulozeni[jazyk2], Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
        }

        // The foreign file name replaces the last four characters of the path. For example,
        // lekce.txt (length 9) gives substring(0, 5) = lekce, plus .tx2 = lekce.tx2. The path must
        // therefore be at least four characters long.
        int delka_retezce = slovnicek.length();

        //nahradi posledni ctyri znaky nazvu slovnicku priponou .tx2
        String slovnicek2 = slovnicek.substring(0, delka_retezce - 4);
        slovnicek2 = slovnicek2 + ".tx2";
        slovnicek_predani2 = slovnicek2;
        System.out.println(slovnicek2);

        //--------- kod pro nacteni slovnicku .tx2 --------------
        int pocet_vet2 = 0;
        try {
            // Foreign lines use the foreign charset and fill vety_en and pozicka the same way, so
            // line n of both files forms table row n.
            InputStreamReader in = new InputStreamReader(new FileInputStream(slovnicek2), SetGetMetody.getKodovani_zahranicni());
            BufferedReader vstup = new BufferedReader(in);
            String radek2;
            while ((radek2 = vstup.readLine()) != null) {
                vety_en[pocet_vet2] = radek2;
                pozicka[pocet_vet2] = radek2;
                pocet_vet2++;
            }
            vstup.close();
        } catch (IOException v) {
            Component zprava = null;
            JOptionPane.showMessageDialog(zprava, preklad_chyba_ulozeni[jazyk], Preklady.preloz_chyba(jazyk), JOptionPane.WARNING_MESSAGE);
        }

        // Only the first hundred rows are built here; rows 101-200 exist only in the pozicka
        // buffers until the combo box swaps them in. Every tenth row number is a bold HTML string
        // and the rest are Integers.
        Object[][] rowData = {
            {"<HTML><b>1</b></HTML>", vety_en[0], vety_cr[0]},
            {2, vety_en[1], vety_cr[1]},
            {3, vety_en[2], vety_cr[2]},
            {4, vety_en[3], vety_cr[3]},
            {5, vety_en[4], vety_cr[4]},
            {6, vety_en[5], vety_cr[5]},
            {7, vety_en[6], vety_cr[6]},
            {8, vety_en[7], vety_cr[7]},
            {9, vety_en[8], vety_cr[8]},
            {"<HTML><b>10</b></HTML>", vety_en[9], vety_cr[9]},
            {11, vety_en[10], vety_cr[10]},
            {12, vety_en[11], vety_cr[11]},
            {13, vety_en[12], vety_cr[12]},
            {14, vety_en[13], vety_cr[13]},
            {15, vety_en[14], vety_cr[14]},
            {16, vety_en[15], vety_cr[15]},
            {17, vety_en[16], vety_cr[16]},
            {18, vety_en[17], vety_cr[17]},
            {19, vety_en[18], vety_cr[18]},
            {"<HTML><b>20</b></HTML>", vety_en[19], vety_cr[19]},
            {21, vety_en[20], vety_cr[20]},
            {22, vety_en[21], vety_cr[21]},
            {23, vety_en[22], vety_cr[22]},
            {24, vety_en[23], vety_cr[23]},
            {25, vety_en[24], vety_cr[24]},
            {26, vety_en[25], vety_cr[25]},
            {27, vety_en[26], vety_cr[26]},
            {28, vety_en[27], vety_cr[27]},
            {29, vety_en[28], vety_cr[28]},
            {"<HTML><b>30</b></HTML>", vety_en[29], vety_cr[29]},
            {31, vety_en[30], vety_cr[30]},
            {32, vety_en[31], vety_cr[31]},
            {33, vety_en[32], vety_cr[32]},
            {34, vety_en[33], vety_cr[33]},
            {35, vety_en[34], vety_cr[34]},
            {36, vety_en[35], vety_cr[35]},
            {37, vety_en[36], vety_cr[36]},
            {38, vety_en[37], vety_cr[37]},
            {39, vety_en[38], vety_cr[38]},
            {"<HTML><b>40</b></HTML>", vety_en[39], vety_cr[39]},
            {41, vety_en[40], vety_cr[40]},
            {42, vety_en[41], vety_cr[41]},
            {43, vety_en[42], vety_cr[42]},
            {44, vety_en[43], vety_cr[43]},
            {45, vety_en[44], vety_cr[44]},
            {46, vety_en[45], vety_cr[45]},
            {47, vety_en[46], vety_cr[46]},
            {48, vety_en[47], vety_cr[47]},
            {49, vety_en[48], vety_cr[48]},
            {"<HTML><b>50</b></HTML>", vety_en[49], vety_cr[49]},
            {51, vety_en[50], vety_cr[50]},
            {52, vety_en[51], vety_cr[51]},
            {53, vety_en[52], vety_cr[52]},
            {54, vety_en[53], vety_cr[53]},
            {55, vety_en[54], vety_cr[54]},
            {56, vety_en[55], vety_cr[55]},
            {57, vety_en[56], vety_cr[56]},
            {58, vety_en[57], vety_cr[57]},
            {59, vety_en[58], vety_cr[58]},
            {"<HTML><b>60</b></HTML>", vety_en[59], vety_cr[59]},
            {61, vety_en[60], vety_cr[60]},
            {62, vety_en[61], vety_cr[61]},
            {63, vety_en[62], vety_cr[62]},
            {64, vety_en[63], vety_cr[63]},
            {65, vety_en[64], vety_cr[64]},
            {66, vety_en[65], vety_cr[65]},
            {67, vety_en[66], vety_cr[66]},
            {68, vety_en[67], vety_cr[67]},
            {69, vety_en[68], vety_cr[68]},
            {"<HTML><b>70</b></HTML>", vety_en[69], vety_cr[69]},
            {71, vety_en[70], vety_cr[70]},
            {72, vety_en[71], vety_cr[71]},
            {73, vety_en[72], vety_cr[72]},
            {74, vety_en[73], vety_cr[73]},
            {75, vety_en[74], vety_cr[74]},
            {76, vety_en[75], vety_cr[75]},
            {77, vety_en[76], vety_cr[76]},
            {78, vety_en[77], vety_cr[77]},
            {79, vety_en[78], vety_cr[78]},
            {"<HTML><b>80</b></HTML>", vety_en[79], vety_cr[79]},
            {81, vety_en[80], vety_cr[80]},
            {82, vety_en[81], vety_cr[81]},
            {83, vety_en[82], vety_cr[82]},
            {84, vety_en[83], vety_cr[83]},
            {85, vety_en[84], vety_cr[84]},
            {86, vety_en[85], vety_cr[85]},
            {87, vety_en[86], vety_cr[86]},
            {88, vety_en[87], vety_cr[87]},
            {89, vety_en[88], vety_cr[88]},
            {"<HTML><b>90</b></HTML>", vety_en[89], vety_cr[89]},
            {91, vety_en[90], vety_cr[90]},
            {92, vety_en[91], vety_cr[91]},
            {93, vety_en[92], vety_cr[92]},
            {94, vety_en[93], vety_cr[93]},
            {95, vety_en[94], vety_cr[94]},
            {96, vety_en[95], vety_cr[95]},
            {97, vety_en[96], vety_cr[96]},
            {98, vety_en[97], vety_cr[97]},
            {99, vety_en[98], vety_cr[98]},
            {"<HTML><b>100</b></HTML>", vety_en[99], vety_cr[99]},};
        // Column 0 holds the row number, column 1 the foreign text and column 2 the native text;
        // the header names come from the translation arrays.
        String[] columnNames = {
            "<HTML><b>Č</b></HTML>", "<HTML><b>" + preklad_cizi_jazyk[jazyk] + "</b></HTML>", "<HTML><b>" + preklad_domaci_jazyk[jazyk] + "</b></HTML>"};

        table = new JTable(rowData, columnNames);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);   //umožni nastavit sirku sloupcu
        // Asks the scroll pane for room to show the whole table at its preferred size.
        table.setPreferredScrollableViewportSize(table.getPreferredSize());

        //nastaveni sirky sloupcu
        table.getColumnModel().getColumn(0).setPreferredWidth(24);
        // With auto resize off, these widths stay as set instead of being stretched to fit the
        // viewport.
        table.getColumnModel().getColumn(1).setPreferredWidth(225);
        table.getColumnModel().getColumn(2).setPreferredWidth(224);

        scrollPane = new JScrollPane(table);
        // Any cell change marks the dictionary as edited, whether typed by the user or made by
        // setValueAt in itemStateChanged; itemStateChanged restores the previous flag value
        // afterwards.
        table.getModel().addTableModelListener(new TableModelListener() {

            public void tableChanged(TableModelEvent e) {
                editace = 1;
            }


        });

        FlowLayout layout_text2 = new FlowLayout(); //vytvori FlowLayoutManager a priradi ho panelu s tlacitky
        final JPanel buttonPanela3 = new JPanel(layout_text2);
        Icon iconka_ulozit = new ImageIcon("obrazky/disk.png");
        Icon iconka_tisk = new ImageIcon("obrazky/printer.png");
        // The button text also serves as its action command, which actionPerformed compares with
        // preklad_uložit[jazyk2].
        JButton tlacitko_uloz = new JButton(preklad_uložit[jazyk], iconka_ulozit);
        tlacitko_uloz.setHorizontalTextPosition(SwingConstants.RIGHT);
        buttonPanela3.add(tlacitko_uloz);
        tlacitko_uloz.addActionListener(this);

        String[] names = {"0-100", "100-200",};
        prepinac_cislovani = new JComboBox(names);
        prepinac_cislovani.setMaximumRowCount(3);
        // Each selection change calls itemStateChanged, which swaps the displayed hundred.
        prepinac_cislovani.addItemListener(this);
        buttonPanela3.add(prepinac_cislovani);

        // As with saving, the print button is recognised by its label, here
        // Preklady.preloz_tisk(jazyk).
        JButton tlacitko_tisk = new JButton(Preklady.preloz_tisk(jazyk), iconka_tisk);
        tlacitko_tisk.setHorizontalTextPosition(SwingConstants.RIGHT);
        buttonPanela3.add(tlacitko_tisk);
        tlacitko_tisk.addActionListener(this);

        JFrame Frame_Editor2 = new JFrame("Editace slovníku-" + slovnicek);
        Frame_Editor2.add(scrollPane, BorderLayout.CENTER);
        Frame_Editor2.add(buttonPanela3, BorderLayout.SOUTH);
        Frame_Editor2.setSize(500, 600);
        Frame_Editor2.setVisible(true);
        // Registered so that windowClosing can offer to save and clear the buffers.
        Frame_Editor2.addWindowListener(this);
        // With chcete_vytisknout set to 1, the table is printed straight after the window opens.
        if (chcete_vytisknout == 1) {
            tisk();
        }
    }

    //---------------------------ACTION LISTENER ------------------------------------------
    public void actionPerformed(ActionEvent arg0) {
        // Buttons are told apart by their action command, which is the label text from the same
        // translation sources. editace is cleared once uloz returns.
        if (arg0.getActionCommand() == preklad_uložit[jazyk2]) {
            //v pripade stisknuti tlacitka Ulozit program zapise data do souboru
            uloz();
            editace = 0;
        }
        if (arg0.getActionCommand() == Preklady.preloz_tisk(jazyk2)) {

            //tisk tabulky
            tisk();
        }
    }

    //---------------------------WINDOW LISTENER ------------------------------------------
    public void windowActivated(WindowEvent arg0) {
    }

    public void windowClosed(WindowEvent arg0) {
    }

    public void windowClosing(WindowEvent arg0) {
        Component zprava = null;
        // Only an edited dictionary triggers the question. In the YES_NO dialog option 0 is Yes,
        // so only Yes saves; No or closing the dialog skips saving.
        if (editace == 1) {

            int n = JOptionPane.showOptionDialog(zprava, preklad_opravdu_ulozit[jazyk2],
                    Preklady.preloz_varovani(jazyk2),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null, //bez ikony
                    null,
                    null);

            if (n == 0) {
                uloz();
            }
        }

        // The buffers are cleared only after the save decision, because uloz still reads pozicka
        // and pozicka2.
        for (int pocitac5 = 0; pocitac5 < 500; pocitac5++) {
            vety_cr[pocitac5] = null;
            vety_en[pocitac5] = null;
        }
        for (int pocitac6 = 0; pocitac6 < 200; pocitac6++) {
            pozicka[pocitac6] = null;
            pozicka2[pocitac6] = null;
        }
    }

    public void windowDeactivated(WindowEvent arg0) {
    }

    public void windowDeiconified(WindowEvent arg0) {
    }

    public void windowIconified(WindowEvent arg0) {
    }

    public void windowOpened(WindowEvent arg0) {
    }

    /*prepina zobrazenou stovku slovicek (0-100 a 100-200)
     obsah tabulky se ulozi do pozicek a z pozicek se do tabulky
     nacte druha stovka
     */
    public void itemStateChanged(ItemEvent e) {
        ukonci_edici_bunky();         //kvuli chybe pri editaci i.e vzniku null pointeru
        int upraveno = editace;       //prepnuti stovek slovnik neupravuje
        //zobrazena_druha_stovka = 1 znamena ze v tabulce je uz podkapitola 100-200
        //zobrazena_prvni_stovka = 1 znamena ze v tabulce je uz podkapitola 0-100
        if (prepinac_cislovani.getSelectedItem() == "100-200") {
            // JComboBox sends one ItemEvent for the deselected item and one for the selected item,
            // and both see the same selection. This flag makes the swap run only once per change.
            if (zobrazena_druha_stovka != 1) { //data podkapitoly 0-100 se ulozi do pozicek
                for (int pocitadlo = 0; pocitadlo < 100; pocitadlo++) {
                    pozicka[pocitadlo] = (String) table.getValueAt(pocitadlo, 1);
                    pozicka2[pocitadlo] = (String) table.getValueAt(pocitadlo, 2);
                }
                //prepise do tabulky data z pozicek s posunem o 100
                for (int citac = 1; citac < 101; citac++) {
                    // Row r shows number 101 + r and buffer index 100 + r; for example, citac 1
                    // writes 101 and pozicka[100] into row 0.
                    table.setValueAt(100 + citac, citac - 1, 0);            //nastavi i cislo radku posunute v hodnote 100,101,102 az 200
                    table.setValueAt(pozicka[100 + citac - 1], citac - 1, 1);
                    table.setValueAt(pozicka2[100 + citac - 1], citac - 1, 2);
                }
                zobrazena_druha_stovka = 1; //promenna 1 =  podkapitola 100-200 a 0= podkapitola 000-100
            }
            // Clearing this lets a later switch back to 0-100 store the second hundred and reload
            // the first.
            zobrazena_prvni_stovka = 0;
            //vybere prvni bunku tabulky
            table.changeSelection(0, 0, false, false);
        }
        if (prepinac_cislovani.getSelectedItem() == "0-100") {
            if (zobrazena_prvni_stovka != 1) {//data podkapitoly 100-200 se ulozi do pozicek
                for (int pocitadlo = 0; pocitadlo < 100; pocitadlo++) {
                    // The table now holds rows 101-200, so they go back to indexes 100-199 before
                    // rows 1-100 are reloaded from indexes 0-99.
                    pozicka[100 + pocitadlo] = (String) table.getValueAt(pocitadlo, 1);
                    pozicka2[100 + pocitadlo] = (String) table.getValueAt(pocitadlo, 2);
                }
                zobrazena_prvni_stovka = 1;
                for (int citac = 1; citac < 101; citac++) {
                    table.setValueAt(citac, citac - 1, 0);
                    table.setValueAt(pozicka[citac - 1], citac - 1, 1);
                    table.setValueAt(pozicka2[citac - 1], citac - 1, 2);

                }
                zobrazena_druha_stovka = 0;
            }
            table.changeSelection(0, 0, false, false);
        }
        // Restores the dirty flag, because the setValueAt calls above fire the model listener and
        // would otherwise mark an unchanged dictionary as edited.
        editace = upraveno;
    }

    //-------------------------------------Metody-------------------------------------
    /**
     * Ulozi prvni sloupec (vety v cizim jazyce) do souboru .tx2 a druhy
     * sloupec (preklady) do puvodniho slovnicku, kazda veta na samostatnem
     * radku. Pri chybe zapisu zobrazi varovani.
     */
    public void uloz() {
        // Commits any cell still being edited so that its text is included in what is read below.
        ukonci_edici_bunky();

        if (prepinac_cislovani.getSelectedItem() == "0-100") {
            // In the 0-100 view the table holds rows 1-100, so they refresh indexes 0-99. Indexes
            // 100-199 still hold the second hundred from loading or from the last swap.
            for (int pocitadlo = 0; pocitadlo < 100; pocitadlo++) {
                pozicka[pocitadlo] = (String) table.getValueAt(pocitadlo, 1);
            }
            for (int pocitadlo2 = 0; pocitadlo2 < 100; pocitadlo2++) {
                pozicka2[pocitadlo2] = (String) table.getValueAt(pocitadlo2, 2);
            }


            String textik1 = "";     //promenna pro pozdejsi ukladani do souboru
            String textik2 = "";
            for (int pocitadlo3 = 0; pocitadlo3 < 200; pocitadlo3++) {
                // A row is written when either column has text. A row with both columns null is
                // left out, so the lines after it move up one place in both files.
                if (pozicka[pocitadlo3] != null || pozicka2[pocitadlo3] != null) { //preskoci prazdne radky
                    textik1 += pozicka[pocitadlo3] + "\n";    //priradi radek a zalomi
                    textik2 += pozicka2[pocitadlo3] + "\n";
                    System.out.println(textik2);
                }
            }

            //-- zapis textiku 1 do souboru .tx2 -----
            try {
                // The foreign column replaces the content of the .tx2 file, in the foreign
                // charset. If this write fails, a warning is shown and the native file is still
                // written.
                Writer vystup = new OutputStreamWriter(new FileOutputStream(slovnicek_predani2), SetGetMetody.getKodovani_zahranicni());
                vystup.write(textik1);
                vystup.close();
            } catch (IOException v) {
                Component zprava = null;
                JOptionPane.showMessageDialog(zprava, preklad_chyba_ulozeni[jazyk2], Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);
            }
            //-----------------------------------------
            //-- zapise textik2 do puvodniho slovnicku -----
            try {
                Writer vystup2 = new OutputStreamWriter(new FileOutputStream(slovnicek_predani), SetGetMetody.getKodovani_domaci());
                vystup2.write(textik2);
                vystup2.close();            //uzavre zapisovaci tok
            } catch (IOException v) {
                Component zprava = null;
                JOptionPane.showMessageDialog(zprava, preklad_chyba_ulozeni[jazyk2], Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);
            }
        }
        //promenne fik3 tak jako zobrazena_prvni_stovka podminky nastavuji kdy nastane ukladani
        if (prepinac_cislovani.getSelectedItem() == "100-200" && fik3 != 1) {
            // In the 100-200 view the table holds rows 101-200, so they refresh indexes 100-199,
            // while rows 1-100 come from the buffers filled at the swap.
            for (int pocitadlow = 0; pocitadlow < 100; pocitadlow++) {
                pozicka[100 + pocitadlow] = (String) table.getValueAt(pocitadlow, 1);
                pozicka2[100 + pocitadlow] = (String) table.getValueAt(pocitadlow, 2);
            }

            String textik1 = "";     //promenna pro pozdejsi ukladani do souboru
            String textik2 = "";
            for (int pocitadlo3 = 0; pocitadlo3 < 200; pocitadlo3++) {
                if (pozicka[pocitadlo3] != null || pozicka2[pocitadlo3] != null) {//preskoci prazdne radky
                    textik1 += pozicka[pocitadlo3] + "\n";         //priradi radek a zalomi
                    textik2 += pozicka2[pocitadlo3] + "\n";
                }
            }

            try {
                // Uses the same file and charset pairing as the 0-100 branch: foreign text to
                // .tx2, native text to the original file.
                PrintWriter vystup = new PrintWriter(new OutputStreamWriter(new FileOutputStream(slovnicek_predani2), SetGetMetody.getKodovani_zahranicni()));
                vystup.print(textik1);
                vystup.close();

            } catch (IOException v) {
                Component zprava = null;
                JOptionPane.showMessageDialog(zprava, preklad_chyba_ulozeni[jazyk2], Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);
            }
            //-----------------------------------------
            //-- zapise textik2 do puvodniho slovnicku -----
            try {
                PrintWriter vystup2 = new PrintWriter(new OutputStreamWriter(new FileOutputStream(slovnicek_predani), SetGetMetody.getKodovani_domaci()));
                vystup2.print(textik2);
                vystup2.close();
            } catch (IOException v) {
                Component zprava = null;
                JOptionPane.showMessageDialog(zprava, preklad_chyba_ulozeni[jazyk2], Preklady.preloz_chyba(jazyk2), JOptionPane.WARNING_MESSAGE);
            }

            fik3 = 0;
        }
    }

    /**
     * Vytiskne tabulku zmensenym pismem a potom vrati puvodni velikost
     * radku a pisma.
     */
    public void tisk() {
        try {
            // Shrinks rows to 7 pixels and fonts to 6 and 7 points so more rows fit on a page.
            // FIT_WIDTH scales the table to the page width, and null header and footer add no page
            // text. This JTable.print overload shows a print dialog first.
            table.setRowHeight(7);
            table.setFont(new Font("Serif", Font.PLAIN, 6));
            table.getTableHeader().setFont(new Font("Dialog", Font.BOLD, 7));
            table.print(JTable.PrintMode.FIT_WIDTH, null, null);

        } catch (PrinterException e) {
            Component zprava = null;
            JOptionPane.showMessageDialog(zprava, "Chyby při tisku", "Chyba při tisku", JOptionPane.WARNING_MESSAGE);
        } finally {
            // The finally block restores row height 15 and the screen fonts whether printing
            // succeeded, failed or was cancelled.
            table.setRowHeight(15);
            table.setFont(new Font("Arial", Font.PLAIN, 12));
            table.getTableHeader().setFont(new Font("Dialog", Font.BOLD, 14));
        }
    }

    /**
     * ukonci rozepsanou editaci bunky, aby se jeji obsah dostal do tabulky
     */
    public void ukonci_edici_bunky() {
        try {
            // getCellEditor returns null when no cell is being edited, so the caught
            // NullPointerException only means there is nothing to commit. stopCellEditing writes
            // the editor value into the model, which also fires the model listener.
            table.getCellEditor().stopCellEditing();
        } catch (NullPointerException e) {
            //zadna bunka se prave needituje
        }
    }
}
