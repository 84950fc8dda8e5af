/*
 * Renders a two-dimensional string table as plain text inside a modal dialog and shows the result
 * in a preview pane. The text uses either a bordered layout built from one of the preset
 * TableFormat entries, with a chosen column alignment, or a custom layout made of the before,
 * after and between strings typed into three fields. The listener classes write the shared
 * package-visible fields useBorders, selectedFormatIndex, alignment and output, then call
 * refreshOutput, which rebuilds the whole text from that state. Because the constructor calls
 * setModal(true) and then setVisible(true), it blocks until the dialog is hidden, so callers read
 * getOutput after construction returns; cancel and window-closing replace output with an empty
 * buffer.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Timer;

public final class TableFormatDialog extends JDialog {
 
    
    /**
     * Rows of cells. refreshOutput takes the column count from row 0, so there must be at least
     * one row, and every row must have exactly that many cells or array indexing fails. Null cells
     * are allowed.
     */
    private String[][] tableData = null;
   
    /**
     * Raw list of TableFormat entries. The JList is built from this list in the same order, so a
     * list index and a selectedFormatIndex value both point at the same entry.
     */
    private List tableFormats = new ArrayList();
    
    /**
     * Package-visible so the cancel, close and timer listeners can reach the pane directly.
     */
    TextEditorPanel preview = null;
    
    private JList formatList = null;
    
    /**
     * Appended after every data row and every border line; it is never chosen from the platform.
     */
    private String lineSeparator = null;
    
    /**
     * true for the preset bordered mode and false for the custom separator mode. It starts true to
     * match the list radio button, which is selected by code rather than by a click.
     */
    boolean useBorders = true;
    /**
     * Starts at 0 so it agrees with formatList.setSelectedIndex(0), which runs before the
     * selection listener is attached.
     */
    int selectedFormatIndex = 0;
    /**
     * Replaced with a new buffer on every refresh, and with an empty one on cancel or close.
     */
    StringBuffer output = new StringBuffer();

    /**
     * Read on every refresh and passed through UiBuilder.replaceTokens before use.
     */
    private JTextField beforeCellField = null;
    private JTextField afterCellField = null;
    private JTextField betweenCellField = null;

    /**
     * Default RIGHT matches rightButton, which is selected by code without firing its listener.
     */
    Alignment2 alignment = Alignment2.RIGHT;

    /**
     * Package-visible so the list and custom mode listeners can enable and disable them; alignment
     * only has an effect in bordered mode.
     */
    JRadioButton leftButton = null;
    JRadioButton rightButton = null;
    JRadioButton centerButton = null;
    
    private ButtonAction okButton;
    private ButtonAction cancelButton;
    
    /**
     * Create a Jdialog for the table format.
     * 
     * @param title the dialog title
     * @param tableToFormat the table to format
     * @param lineSeparator the line separator
     */
    public TableFormatDialog(final JDialog owner, final String title, final String[][] tableToFormat,
            final String lineSeparator) {
        
        // The owner dialog becomes the parent, so this modal dialog blocks input to it.
        super(owner);
        
        setTitle(title);
        UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
        
        tableData = tableToFormat;

        this.lineSeparator = lineSeparator;
            
        this.setSize(700, 500);
        // Centres a 700 by 500 window. On a 1920 by 1080 screen, x = (1920 - 700) / 2 = 610 and y
        // = (1080 - 500) / 2 = 290. A screen smaller than the window gives negative coordinates.
        int x = (UiUtils.getScreenWidth() - 700) / 2;
        int y = (UiUtils.getScreenHeight() - 500) / 2;
            
        setLocation(x, y);
            
        // Each entry gets a localized label and fifteen piece strings, and refreshOutput reads
        // fifteen pieces through the TableFormat getters. This first entry becomes index 0, the
        // default selection.
        tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.simple"),
               "*", "-", "-", "*", "|", "|", "|", "|", "-", "+", "|", "*", "-", "-", "*"
               ));
            
        tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.rounded"),
               "/", "-", "-", "\\", "|", "|", "|", "|", "-", "+", "|", "\\", "-", "-", "/"
               ));
            
        tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.single.line"),
            "\u250c", "\u2500", "\u252c", "\u2510", "\u2502", "\u2502", "\u2502", "\u251c", "\u2500", "\u253c",
            "\u2524", "\u2514", "\u2500", "\u2534", "\u2518"
            ));
            
        tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.shadow.light"),
            "\u2591", "\u2591", "\u2591", "\u2591", "\u2591", "\u2591", "\u2591", "\u2591", "\u2591", "\u2591",
            "\u2591", "\u2591", "\u2591", "\u2591", "\u2591"
            ));
            
            // Insertion order fixes each format's list position, so reordering these calls changes
            // what a given selectedFormatIndex renders.
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.shadow.medium"),
            "\u2592", "\u2592", "\u2592", "\u2592", "\u2592", "\u2592", "\u2592", "\u2592", "\u2592", "\u2592",
            "\u2592", "\u2592", "\u2592", "\u2592", "\u2592"
            ));
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.shadow.medium.2"),
            "\u2592", "\u2592", "\u2592", "\u2592", "\u2592", "\u2591", "\u2592", "\u2592", "\u2591", "\u2591",
            "\u2592", "\u2592", "\u2592", "\u2592", "\u2592"
            ));    
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.shadow.strong"),
            "\u2593", "\u2593", "\u2593", "\u2593", "\u2593", "\u2593", "\u2593", "\u2593", "\u2593", "\u2593",
            "\u2593", "\u2593", "\u2593", "\u2593", "\u2593"
            ));  
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.shadow.strong.2"),
            "\u2593", "\u2593", "\u2593", "\u2593", "\u2593", "\u2591", "\u2593", "\u2593", "\u2591", "\u2591",
            "\u2593", "\u2593", "\u2593", "\u2593", "\u2593"
            ));  
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.shadow.strong.3"),
            "\u2593", "\u2593", "\u2593", "\u2593", "\u2593", "\u2592", "\u2593", "\u2593", "\u2592", "\u2592",
            "\u2593", "\u2593", "\u2593", "\u2593", "\u2593"
            ));                
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.thick.lines"),
            "\u2588", "\u2580", "\u2588", "\u2588", "\u2588", "\u2588", "\u2588", "\u2588", "\u25a0", "\u2588",
            "\u2588", "\u2588", "\u2584", "\u2588", "\u2588"
            ));  
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.thick.lines.2"),
            "\u2588", "\u2580", "\u2580", "\u2588", "\u2588", "\u2591", "\u2588", "\u2588", "\u2591", "\u2591",
            "\u2588", "\u2588", "\u2584", "\u2584", "\u2588"
            ));  
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.thick.lines.3"),
            "\u2588", "\u2580", "\u2580", "\u2588", "\u2588", "\u2592", "\u2588", "\u2588", "\u2592", "\u2592",
            "\u2588", "\u2588", "\u2584", "\u2584", "\u2588"
            ));   
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.thick.lines.4"),
            "\u2588", "\u2580", "\u2580", "\u2588", "\u2588", "\u2593", "\u2588", "\u2588", "\u2593", "\u2593",
            "\u2588", "\u2588", "\u2584", "\u2584", "\u2588"
            ));                                 
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.double.line"),
            "\u2554", "\u2550", "\u2566", "\u2557", "\u2551", "\u2551", "\u2551", "\u2560", "\u2550", "\u256c",
            "\u2563", "\u255a", "\u2550", "\u2569", "\u255d"
            ));     
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.double.border"),
            "\u2554", "\u2550", "\u2564", "\u2557", "\u2551", "\u2502", "\u2551", "\u255f", "\u2500", "\u253c",
            "\u2562", "\u255a", "\u2550", "\u2567", "\u255d"
            ));                
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.double.internal"),
            "\u250c", "\u2500", "\u2565", "\u2510", "\u2502", "\u2551", "\u2502", "\u255e", "\u2550", "\u256c",
            "\u2561", "\u2514", "\u2500", "\u2568", "\u2518"
            ));                
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.double.horizontal"),
            "\u250c", "\u2500", "\u252c", "\u2510", "\u2502", "\u2502", "\u2502", "\u255e", "\u2550", "\u256a",
            "\u2561", "\u2514", "\u2500", "\u2534", "\u2518"
            ));
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.double.vertical"),
            "\u250c", "\u2500", "\u2565", "\u2510", "\u2502", "\u2551", "\u2502", "\u251c", "\u2500", "\u256b",
            "\u2524", "\u2514", "\u2500", "\u2568", "\u2518"
            ));                

            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.double.horizontal.2"),
            "\u2552", "\u2550", "\u2564", "\u2555", "\u2502", "\u2502", "\u2502", "\u255e", "\u2550", "\u256a",
            "\u2561", "\u2558", "\u2550", "\u2567", "\u255b"
            ));               

            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.double.vertical.2"),
            "\u2553", "\u2500", "\u2565", "\u2556", "\u2551", "\u2551", "\u2551", "\u255f", "\u2500", "\u256b",
            "\u2562", "\u2559", "\u2500", "\u2568", "\u255c"
            )); 

            // In the entries below, several inner pieces are a single space, so only the outer
            // frame is drawn while the inner spacing stays the same.
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.only.border.1"),
            "\u2554", "\u2550", "\u2550", "\u2557", "\u2551", " ", "\u2551", "\u2551", " ", " ",
            "\u2551", "\u255a", "\u2550", "\u2550", "\u255d"
            ));    
        
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.only.border.2"),
            "\u250c", "\u2500", "\u2500", "\u2510", "\u2502", " ", "\u2502", "\u2502", " ", " ",
            "\u2502", "\u2514", "\u2500", "\u2500", "\u2518"
            ));                    
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.only.border.3"),
            "\u2552", "\u2550", "\u2550", "\u2555", "\u2502", " ", "\u2502", "\u2502", " ", " ",
            "\u2502", "\u2558", "\u2550", "\u2550", "\u255b"
            ));    
            
            tableFormats.add(new TableFormat(this, Messages.get("filter.word.selection.to.table.only.border.4"),
            "\u2553", "\u2500", "\u2500", "\u2556", "\u2551", " ", "\u2551", "\u2551", " ", " ",
            "\u2551", "\u2559", "\u2500", "\u2500", "\u255c"
            ));                
            
        // The JList gets a snapshot array, so adding to tableFormats after this line would not
        // show in the list.
        formatList = new JList(tableFormats.toArray());
        formatList.setSelectedIndex(0);
            
        // manage the default size of the list
        Dimension listSize = formatList.getPreferredSize();
        // Only the height is capped, at 30 pixels; the preferred width is kept.
        listSize.height = 30;
        formatList.setMaximumSize(listSize);
            
        JPanel content = new JPanel(new BorderLayout());
            
        JPanel bottomContent = new JPanel(new FlowLayout(FlowLayout.LEADING));

// *******************************************************
// Pre-configured table format section
// *******************************************************

        JPanel listContent = new JPanel(new BorderLayout());
        listContent.setBorder(BorderFactory.createTitledBorder(Messages.
            get("table.format.selection.list")));
            
        final JRadioButton buttonListSelection = new JRadioButton(Messages.
            get("table.format.selection.list.title"));

        // Selecting this button switches back to bordered mode and re-enables the alignment
        // buttons before refreshing.
        buttonListSelection.addActionListener(new ListFormatListener(this));
            
        // setSelected does not fire action listeners, so the initial bordered state depends on the
        // useBorders default instead.
        buttonListSelection.setSelected(true);
            
        listContent.add(buttonListSelection, BorderLayout.NORTH);
        listContent.add(new JScrollPane(formatList), BorderLayout.CENTER);
        bottomContent.add(listContent);

// *******************************************************
// Custom table format section
// *******************************************************

        JPanel customContent = new JPanel(new BorderLayout());
        customContent.setBorder(BorderFactory.createTitledBorder(Messages.
            get("table.format.custom.selection.title")));

        final JRadioButton buttonCustomSelection = new JRadioButton(Messages.
            get("table.format.custom.selection.choice"));
            
        // Selecting custom mode clears useBorders and disables the three alignment buttons before
        // refreshing.
        buttonCustomSelection.addActionListener(new CustomFormatListener(this));
            
        // The five by two grid holds exactly the three label and field pairs plus the four
        // instruction labels, ten cells in all, filled row by row in add order.
        JPanel customPanel = new JPanel(new java.awt.GridLayout(5, 2));
            
        JLabel beforeCellLabel = new JLabel(Messages.
            get("table.format.custom.symbol.before.cell"));
            
        JLabel afterCellLabel = new JLabel(Messages.
            get("table.format.custom.symbol.after.cell"));
            
        JLabel betweenCellLabel = new JLabel(Messages.
            get("table.format.custom.symbol.between.cell"));
            
        beforeCellField = new JTextField();
        afterCellField = new JTextField();
        betweenCellField = new JTextField();

        // Every insert or removal in any of the three fields triggers a full refreshOutput, so the
        // preview follows each keystroke.
        beforeCellField.getDocument().addDocumentListener(
            new FieldChangeListener(this));
            
        afterCellField.getDocument().addDocumentListener(
            new FieldChangeListener(this));

        betweenCellField.getDocument().addDocumentListener(
            new FieldChangeListener(this));
            
        // manage the default size of the fields
        Dimension fieldSize = beforeCellField.getPreferredSize();
        // Narrows the maximum width while keeping the preferred height; the same Dimension object
        // is shared by all three fields.
        fieldSize.width = 10;
            
        beforeCellField.setMaximumSize(fieldSize);
        afterCellField.setMaximumSize(fieldSize);
        betweenCellField.setMaximumSize(fieldSize);
            
        customPanel.add(beforeCellLabel);
        customPanel.add(beforeCellField);
            
        customPanel.add(afterCellLabel);
        customPanel.add(afterCellField);
            
        customPanel.add(betweenCellLabel);
        customPanel.add(betweenCellField);
            
        // Instructions labels added to the panel
        JLabel instructionLabel1 = new JLabel(Messages.
            get("filter.word.selection.to.instruction.1"));
            
        customPanel.add(instructionLabel1);
            
        JLabel instructionLabel2 = new JLabel(Messages.
            get("filter.word.selection.to.instruction.2"));
            
        customPanel.add(instructionLabel2);
            
        JLabel instructionLabel3 = new JLabel(Messages.
            get("filter.word.selection.to.instruction.3"));
            
        customPanel.add(instructionLabel3);
            
        JLabel instructionLabel4 = new JLabel(Messages.
            get("filter.word.selection.to.instruction.4"));
            
        customPanel.add(instructionLabel4);
            
        customContent.add(buttonCustomSelection, BorderLayout.NORTH);
        customContent.add(customPanel, BorderLayout.SOUTH);

        bottomContent.add(customContent);

// *******************************************************
// Column alignment selection section
// *******************************************************
        JPanel alignmentPanelButtons = new JPanel(new java.awt.GridLayout(3, 1));
            
        alignmentPanelButtons.setBorder(BorderFactory.createTitledBorder(
            Messages.get("filter.word.selection.to.table.text.position")));

        leftButton = new JRadioButton(
            Messages.get("filter.word.selection.to.table.left"));
            
        rightButton = new JRadioButton(
            Messages.get("filter.word.selection.to.table.right"));
            
        centerButton = new JRadioButton(
            Messages.get("filter.word.selection.to.table.center"));
            
        // Grouping makes the three alignment choices mutually exclusive.
        ButtonGroup aG = new ButtonGroup();
            
        aG.add(leftButton); 
        aG.add(rightButton); 
        aG.add(centerButton); 
            
        // Set before the listeners are attached, so no event fires; alignment already defaults to
        // RIGHT.
        rightButton.setSelected(true);
            
        alignmentPanelButtons.add(leftButton);
        alignmentPanelButtons.add(rightButton);
        alignmentPanelButtons.add(centerButton);
            
        bottomContent.add(alignmentPanelButtons);
            
        leftButton.addActionListener(new LeftRadioListener(this));

        rightButton.addActionListener(new RightRadioListener(this));
            
        centerButton.addActionListener(new CenterRadioListener(this));

// *******************************************************
// New panel for buttons
// *******************************************************

        ButtonGroup bG = new ButtonGroup();
            
        // A second group keeps list mode and custom mode mutually exclusive, separate from the
        // alignment group.
        bG.add(buttonListSelection); 
        bG.add(buttonCustomSelection); 

        JPanel buttonsPanel = new JPanel(new GridLayout(2, 1));
            
        okButton  = AppUtils.createAction("/resources/ok-icon.png", Messages.get("filter.word.selection.to.table.ok.buttom"),
          KeyEvent.VK_UNDEFINED, Messages.get("filter.word.selection.to.table.ok.buttom.instruction"));  
            
        cancelButton  = AppUtils.createAction("/resources/cancel-icon.png", Messages.get("filter.word.selection.to.table.cancel.buttom"),
          KeyEvent.VK_UNDEFINED, Messages.get("filter.word.selection.to.table.cancel.buttom.instruction"));   

        
        okButton.addListener(new OkAction3(this));
            
        // Cancel refreshes the preview with onDisplay, replaces output with an empty buffer and
        // hides the dialog, which lets the blocked constructor return.
        cancelButton.addListener(new CancelListener3(this));

        // Closing the window empties output the same way as cancel, so getOutput returns an empty
        // buffer after either one.
        addWindowListener(new WindowCloseListener(this));

        buttonsPanel.add(new JButton(okButton));
        buttonsPanel.add(new JButton(cancelButton));
            
        bottomContent.add(buttonsPanel);
            
        content.add(bottomContent, BorderLayout.SOUTH);

// *******************************************************
// Preview panel
// *******************************************************
        
        
        if (Settings.isDemonstration())
        {
            // In demonstration mode the colored pane is used, with an explicit white background.
            preview = new ColoredPreviewPane();
            preview.setBackground(new Color(255, 255, 255));
        }
        else
        {
            preview = new PlainPreviewPane();
        }

        preview.setFont(Settings.getConsoleFont());

        content.add(preview, BorderLayout.CENTER);
            
        // Attached after the initial setSelectedIndex(0), so only user selections reach the
        // listener and update selectedFormatIndex.
        formatList.addListSelectionListener(new TableSelectionListener(this));
            
        // revalidate the preview every second
        Timer timer = new Timer(1000, new RevalidateTimerListener(this));
            
        timer.start();
            
        setContentPane(content);

        // Must run after the preview, fields and format list exist, because it reads all of them;
        // it fills the preview before the dialog appears.
        refreshOutput();
            
        // Modal must be set before setVisible, so that setVisible blocks this constructor until
        // the dialog is hidden or disposed.
        setModal(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setVisible(true);

    }
    
    /**
     * Populate the output panel
     */
    final void refreshOutput() {
        // The cast is needed because tableFormats is a raw List. This throws if
        // selectedFormatIndex is -1, which getSelectedIndex returns when nothing is selected.
        TableFormat currentFormat = (TableFormat)tableFormats.get(
            selectedFormatIndex);

        // width of each column is the length of its longest cell
        int[] columnSizes = new int[tableData[0].length];

        // Each column width is the length of its longest non-null cell. For rows {"a","bbb"} and
        // {"cc",null} the widths are [2, 3]; a column holding only nulls has width 0.
        for (int c = 0; c < columnSizes.length; c++) {
            columnSizes[c] = 0;

            for (int r = 0; r < tableData.length; r++) {
                if (tableData[r][c] != null && tableData[r][c].length() > columnSizes[c]) {
                    columnSizes[c] = tableData[r][c].length();
                }
            }
        }
            
        int i, k;
            
        // A fresh buffer each time, so a buffer handed out earlier by getOutput does not change on
        // later refreshes.
        output = new StringBuffer();
            
        for (i = 0; i < tableData.length; i++) {
            String[] row = tableData[i];
                
            // The top border is drawn once, before the first row, and only in bordered mode.
            if ((useBorders) && (i == 0))
            {
                output.append(currentFormat.getTopLeft());                
                
                // Each column adds its width in horizontal pieces, with a junction between columns
                // but not after the last. With widths [2, 3] the line is the corner, 2 pieces, a
                // junction, 3 pieces and the other corner, 8 pieces in all.
                for (k = 0; k < columnSizes.length; k++) {
                    for (int l = 0; l < columnSizes[k]; l++) {
                        output.append(currentFormat.getTopHorizontal());
                    }
                    
                    if (k != columnSizes.length - 1) {
                        output.append(currentFormat.getTopJunction());
                    }
                }            
                
                output.append(currentFormat.getTopRight());
                output.append(lineSeparator);
            }
            
            // Loops over the row's own cells; this only lines up with columnSizes because every
            // row has the same length as row 0.
            for (k = 0; k < row.length; k++)
            {
                if ((useBorders) && (k == 0))
                    {
                    output.append(currentFormat.getLeftVertical());
                    }
                
                // A null cell becomes spaces of full column width in bordered mode. In custom mode
                // it emits nothing at all, including no between separator.
                if (tableData[i][k] == null) // column is null
                {
                    if (useBorders) // white spaces for null values
                    {
                        for (int l = 0; l < columnSizes[k]; l++) {
                            output.append(" ");
                        }            
                    }
                } 
                else // original value
                {                    
                    if (useBorders) // using not custom format
                    {
                        // RIGHT pads on the left with padLeft and LEFT pads on the right with
                        // padRight, each to the column width; CENTER uses padAlternating. Only one
                        // branch matches, because alignment holds a single value.
                        if (alignment == Alignment2.RIGHT) {
                            output.append(
                                TextUtils.padLeft(tableData[i][k], columnSizes[k]));
                        }
                        
                        if (alignment == Alignment2.LEFT) {
                            output.append(TextUtils.padRight(tableData[i][k],
                                    columnSizes[k]));
                        }

                        if (alignment == Alignment2.CENTER) {
                            output.append(
                                TextUtils.padAlternating(tableData[i][k], columnSizes[k]));
                        }
                    } 
                    else // using completely custom format
                    {
                        // Custom mode writes before, then the cell, then after. Widths are
                        // ignored, so columns do not line up.
                        output.append(UiBuilder.replaceTokens(
                            beforeCellField.getText()));
                        output.append(tableData[i][k]);
                        output.append(UiBuilder.replaceTokens(
                            afterCellField.getText()));

                        // The between separator is skipped after the last cell. An empty separator
                        // falls back to a single space, so cells never run together.
                        if (k != row.length - 1) {
                            if ("".equals(UiBuilder.replaceTokens(betweenCellField.
                                        getText()))) {
                                output.append(" ");
                            } else {
                                output.append(UiBuilder.replaceTokens(
                                        betweenCellField.getText()));
                            }
                        }
                    }
                }
                
                // In bordered mode every cell is followed by a vertical piece: the right edge
                // after the last cell, an inner divider after the others.
                if (useBorders) {
                    if (k == row.length - 1) {
                        output.append(currentFormat.getRightVertical());
                    } else {
                        output.append(currentFormat.getInnerVertical());
                    }
                }
            }
            
            // Every data row ends with the separator in both modes; border lines add their own.
            output.append(lineSeparator);            
            
            if (useBorders) 
            {
                // The last row gets the bottom border; every other row gets a middle divider line
                // using the same widths, so a one-row table has only top and bottom lines.
                if (i == tableData.length - 1) 
                {
                    output.append(currentFormat.getBottomLeft());
                    
                    for (k = 0; k < columnSizes.length; k++) 
                    {
                        for (int l = 0; l < columnSizes[k]; l++) 
                        {
                            output.append(currentFormat.getBottomHorizontal());
                        }
                        
                        if (k != columnSizes.length - 1) 
                        {
                            output.append(currentFormat.getBottomJunction());
                        }
                    }
                    
                    output.append(currentFormat.getBottomRight());
                    output.append(lineSeparator);
                } 
                else 
                {
                    output.append(currentFormat.getMiddleLeft());
                        
                    for (k = 0; k < columnSizes.length; k++) 
                    {
                                
                        for (int l = 0; l < columnSizes[k]; l++) 
                        {
                            output.append(currentFormat.getMiddleHorizontal());
                        }
                            
                        if (k != columnSizes.length - 1) 
                        {
                            output.append(currentFormat.getMiddleCross());
                        }
                    }
                    
                    output.append(currentFormat.getMiddleRight());
                    output.append(lineSeparator);
                }
            }
        }
        
        
        // Showing the text and moving the caret to position 0 keeps the preview scrolled to the
        // start after each rebuild.
        preview.setEditorText(output.toString());
        preview.setCaretPosition(0);
        
    }
    
    /**
     * Returns the text output for the table
     * @return the text output for the table
     */
    public final StringBuffer getOutput() {
        // Returns the current buffer field itself. After cancel or close this is an empty buffer,
        // not the last rendered table.
        return output;
    }

}
