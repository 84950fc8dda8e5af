package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.undo.UndoManager;

/**
 * Text editor with line number gutters, a memory of remembered strings, tool buttons and a paged
 * table used in file mode. The enabled flag gates caret updates and the buttons. memoryIndex is -1
 * while memoryEntries is empty, and memoryCountLabel shows index + 1 over the entry count.
 */
public class TextEditorPanel extends JPanel {
	/**
	 * The title of this panel.
	 */
	String title = new String();
	
	
	/**
	 * A label to hold status information.
	 */
	private JLabel statusLabel = new JLabel(Messages.get("text.initialized"));
	
	/**
	 * A label to hold the current caret position.
	 */
	JLabel caretInfoLabel = new JLabel();
	
	
	/**
	 * A label to hold a memory count information.
	 */
	JLabel memoryCountLabel = new JLabel("0/0");
		
	/**
	 * A label to hold a message form other objects.
	 */
	private JLabel messageLabel = new JLabel();
	
	/**
	 * An area to edit text.
	 */
	JTextArea textArea = null;
	
	/**
	 * The text area as an instance of {@link EditorTextArea}, used to query
	 * the overwrite mode.
	 */
	private BlockCaretTextArea plainTextArea = null;
	
	/**
	 * A color for the gradient start.
	 */
	private Color gradientStart = null;
	
	/**
	 * A color for the gradient end.
	 */
	private Color gradientEnd = null;
	
	/**
	 * The scroll pane in which the text area is located allowing to scroll
	 * the text.
	 */
	private JScrollPane textScrollPane = null;
	
	/**
	 * The bar on the right hand side of the text.
	 */
	private LineNumberGutter2 rightBar = null;
	
	/**
	 * A bar to show line numbers.
	 */
	LineNumberGutter lineNumberBar = null;
	
	/**
	 * An action to manipulate memory.
	 */
	private static ButtonAction addMemoryIcon, previousMemoryIcon, nextMemoryIcon,
		removeMemoryIcon;
	
	/**
	 * Like the other ButtonAction fields these are static. Each new panel replaces them and
	 * attaches its own listeners, so they belong to the most recently built panel.
	 */
	private static ButtonAction removeTabulationIcon, addTabulationIcon,
		infoIcon;
	
	/**
	 * Buttons to manipulate memory.
	 */
	private JButton addMemoryButton = null, previousMemoryButton = null, 
		nextMemoryButton = null, removeMemoryButton = null, miningButton = null;
	
	/**
	 * The icon to mine the content.
	 */
	private static ButtonAction miningIcon = null;
	
	/**
	 * A button to open the information panel.
	 */
	private JButton infoButton = null;
	
	/**
	 * A button to open the formatting editor dialog.
	 */
	private JButton formattingButton = null;
	
	/**
	 * An action to open the formatting editor dialog.
	 */
	private static ButtonAction formattingIcon = null;
	
	/**
	 * Buttons to remove and add tab spaces from the selection.
	 */
	private JButton removeTabulationButton = null, addTabulationButton = null;
	
	/**
	 * A button to clear the entire content.
	 */
	private JButton clearButton = null;
	
	private static ButtonAction clearContentIcon;
	
	/**
	 * A table model to manage the table content.
	 */
	FileTableModel contentStore = null;
	
	/**
	 * A table to show the table's content.
	 */
	FileTable pagedView = null;
	
	/**
	 * A scroll pane to contain the table which shows the table's
	 * content.
	 */
	private JScrollPane pagedScrollPane = null;
	
	/**
	 * A boolean which indicates whether this panel is saved or not.
	 */
	boolean saved = true;
	
	/**
	 * A list which remembers strings.
	 */
	ArrayList memoryEntries = new ArrayList();
	
	/**
	 * The index of the current memory entry.
	 */
	int memoryIndex = -1;
	
	/**
	 * The parent component of this panel; used as parent for dialogs shown because
	 * of this panel.
	 */
	private Component parentComponent = null;
	
	/**
	 * A popup handler to show custom popups over the text area.
	 */
	private TreePopupHandler contextMenuHandler =
		new TreePopupHandler();
	
	/**
	 * A boolean which indicates whether this panel is enabled whether disabled.
	 */
	boolean enabled = true;
	
	/**
	 * The alignment in that this editor is shown.
	 */
	Alignment alignment = Alignment.TOP_LEFT;
	
	/**
	 * A dialog allowing the user to find a certain string.
	 */
	private FindReplaceDialog findDialog = null;
	
	
	/**
	 * The background color of this text editor panel.
	 */
	Color background = null;
	
	/**
	 * The foreground color of this text editor panel.
	 */
	Color foreground = null;
	
	/**
	 * A color for selected text.
	 */
	private Color selectedTextColor = null;
	
	/**
	 * The selection color.
	 */
	private Color selectionColor = null;
	
	/**
	 * The caret color.
	 */
	private Color caretColor = null;
	
	/**
	 * The escape listener to listen to the escape event.
	 */
	Forest escapeListener = null;
	
	/**
	 * The action to perform the undo.
	 */
	UndoAction undoAction;
	
	/**
	 * The action to perform the redo. 
	 */
	RedoAction redoAction;
	
	/**
	 * The undo manager, to undo an redo changes.
	 */
	UndoManager undoManager = new UndoManager();
	
	/**
	 * A boolean which indicates whether the text view is shown or not.
	 */
	private boolean textView = true;
	
	/**
	 * The dialog to go to line.
	 */
	private GoToLineDialog goToDialog = null;
	
	/**
	 * The dialog to search text.
	 */
	FormattingEditorDialog formattingEditor = null;
	
	
	/**
	 * Creates a new instance of this class.
	 * 
	 * @param parentComponent			the parent component for dialogs
	 * @param title						the title of this panel
	 * @param background				the background color of this panel
	 * @param caretColor				the color of the caret for the primary text field
	 * @param foreground				the foreground color of this panel
	 * @param topLabelColor				the color for the right bar and the formatting dialog
	 * @param lineNumberForeground		the first color of the line number bar
	 * @param lineNumberBackground		the second color of the line number bar
	 * @param selectedTextColor			the color of the selected text
	 * @param selectionColor			the color of the text selection
	 * @param gradientStart				the color of the beginning of the gradient
	 * @param gradientEnd				the color of the ending of the gradient
	 * @param alignment					the alignment of this editor
	 * @param withBottomBar				a boolean which indicates whether the bottom shall be
	 * 									shown or not
	 */
	public TextEditorPanel(Component parentComponent, String title, Color background, Color caretColor,
			Color foreground, Color topLabelColor, Color lineNumberForeground, Color lineNumberBackground,
			Color selectedTextColor, Color selectionColor,
			Color gradientStart, Color gradientEnd, Alignment alignment, boolean withBottomBar) {
		// Assign values.
		this.parentComponent = parentComponent;
		this.title = title;
		this.alignment = alignment;
		this.background = background;
		this.foreground = foreground;
		this.selectedTextColor = selectedTextColor;
		this.selectionColor = selectionColor;
		
		// Remember the colors.
		this.gradientStart = gradientStart;
		// Both gradient colours must be stored before createTextArea runs, since it passes them to
		// the block caret text area.
		this.gradientEnd = gradientEnd;
		
		// Create the text area.
		textArea = createTextArea();
		
		// Create the button actions.
		addMemoryIcon = AppUtils.createAction(
			"/resources/add-icon-small.png",					// The file to read the icon from.
			null,
			0,												// No mnemonic.
			Messages.get("add.memory")						// The string to show as tool tip.
		);
		
		previousMemoryIcon = AppUtils.createAction(
			"/resources/previous-icon-small.png",				// The file to read the icon from.
			null,
			0,			// No mnemonic.
			Messages.get("add.previous")	// The string to show as tool tip.
		);
		
		nextMemoryIcon = AppUtils.createAction(
			"/resources/next-icon-small.png",					// The file to read the icon from.
			null,
			0,				// No mnemonic.
			Messages.get("add.next")							// The string to show as tool tip.
		);
		
		removeMemoryIcon = AppUtils.createAction(
			"/resources/clear-icon-small.png",					// The file to read the icon from.
			null,
			0,									// No mnemonic.
			Messages.get("add.remove")							// The string to show as tool tip.
		);
		
		removeTabulationIcon = AppUtils.createAction(
			"/resources/TabulationLeft.png",	// The file to read the icon from.
			"",
			0,										// No mnemonic.
			Messages.get("remove.tabulation.information.instruction")
		);
		
		addTabulationIcon = AppUtils.createAction(
			"/resources/TabulationRight.png",	// The file to read the icon from.
			"",
			0,										// No mnemonic.
			Messages.get("add.tabulation.information.instruction")
		);
		
		infoIcon = AppUtils.createAction(
			"/resources/info-icon.png",					// The file to read the icon from.
			"",
			0,									// No mnemonic.
			Messages.get("text.area.information.instruction")
		);
		
		clearContentIcon = AppUtils.createAction(
			"/resources/clear-icon.png",	// The file to read the icon from.
			null,
			0,										// No mnemonic.
			Messages.get("clear.content.button.instructions")
		);
		
		formattingIcon = AppUtils.createAction(
			"/resources/editor-black.png",			// The file to read the icon from.
			null,
			0,												// No mnemonic.
			Messages.get("formatting.editor.button.instructions")
		);
		
		miningIcon = AppUtils.createAction(
			"/resources/magnifyingGlassIcon.png",
			null,
			0,
			Messages.get("mining.button.instructions")
		);
		
		// Create a border layout.
		this.setLayout(new BorderLayout());
		
		// Track the caret of the text area.
		textArea.addCaretListener(new CaretTracker());
		
		// Configure the text area.
		this.caretColor = caretColor;
		// Uses the caret colour field just stored; the formatting editor later receives the same
		// value.
		applyCaretColor(this.caretColor);
		textArea.setBackground(this.background);
		textArea.setForeground(this.foreground);
		textArea.setSelectedTextColor(this.selectedTextColor);
		textArea.setSelectionColor(this.selectionColor);
		
		// Set the default editor font.
		textArea.setFont(Settings.getConsoleFont());
		
		// Create a scroll pane to hold the text area.
		textScrollPane = new JScrollPane(textArea);
		
		// The right bar is given the scroll pane, so the pane has to exist first.
		rightBar = new LineNumberGutter2(
			textScrollPane,
			textArea,
			topLabelColor
		);
		
		// Create the left line number bar.
		lineNumberBar = new LineNumberGutter(
			textArea,
			Settings.getConsoleFont(),
			lineNumberForeground,
			lineNumberBackground
		);
		
		// The button to undo changes.
		undoAction = new UndoAction(this);
		// The undo and redo buttons share the actions bound to Ctrl+Z and Ctrl+Y below, so
		// enabling or disabling an action affects button and shortcut together.
		JButton undoButton = new JButton(undoAction);
		undoButton.setBorderPainted(false);
		undoButton.setOpaque(false);
		undoButton.setContentAreaFilled(false);
		undoButton.setToolTipText(Messages.get("undo.tooltip"));
		undoButton.setMnemonic(UiUtils.parseKeyCode(Messages.get("undo.tooltip.key")));	
		undoButton.setPreferredSize(Settings.getIconSize());
		// The button to redo changes.
		redoAction = new RedoAction(this);
		JButton redoButton = new JButton(redoAction);
		redoButton.setBorderPainted(false);
		redoButton.setOpaque(false);
		redoButton.setContentAreaFilled(false);
		redoButton.setToolTipText(Messages.get("redo.tooltip"));
		redoButton.setMnemonic(UiUtils.parseKeyCode(Messages.get("redo.tooltip.key")));
		redoButton.setPreferredSize(Settings.getIconSize());
		// Bind the listener to the text area document.
		final Document document = textArea.getDocument();
		// setText, used by clear, cut and insert, also changes the document, so those changes
		// reach this undo listener as well.
		document.addUndoableEditListener(new UndoListener(this));
		
		// Create the tool panel containing the tabulation, formatting,
		// undo, redo and mining buttons.
		JPanel toolPanel = new JPanel();
		
		removeTabulationButton = new JButton(removeTabulationIcon);
		removeTabulationButton.setBorderPainted(false);
		removeTabulationButton.setOpaque(false);
		removeTabulationButton.setContentAreaFilled(false);
		removeTabulationButton.setPreferredSize(Settings.getIconSize());
		
		// Add the tabulation-remove button.
		toolPanel.add(removeTabulationButton);
		
		// Add the tabulation-add button.
		addTabulationButton = new JButton(addTabulationIcon);
		addTabulationButton.setBorderPainted(false);
		addTabulationButton.setOpaque(false);
		addTabulationButton.setContentAreaFilled(false);
		addTabulationButton.setPreferredSize(Settings.getIconSize());
		toolPanel.add(addTabulationButton);
		
		formattingButton = new JButton(formattingIcon);
		formattingButton.setBorderPainted(false);
		formattingButton.setOpaque(false);
		formattingButton.setContentAreaFilled(false);
		formattingButton.setPreferredSize(Settings.getIconSize());
		
		// The button is always created and wired, even when hidden, so setEditorEnabled can toggle
		// it either way.
		if(!Settings.isFormattingEditorHidden())
			toolPanel.add(formattingButton);
		
		toolPanel.add(undoButton);
		toolPanel.add(redoButton);
		
		miningButton = new JButton(miningIcon);
		miningButton.setBorderPainted(false);
		miningButton.setOpaque(false);
		miningButton.setContentAreaFilled(false);
		miningButton.setToolTipText(Messages.get("mining.tooltip"));
		miningButton.setMnemonic(UiUtils.parseKeyCode(Messages.get("mining.tooltip.key")));
		miningButton.setPreferredSize(Settings.getIconSize());
		
		toolPanel.add(miningButton);
	
		// 	 Create the top panel. There we can place utility buttons.
		if(alignment != Alignment.CENTER) {
			// The top panel which contains the status label and other components.
			JPanel topPanel = new JPanel(new BorderLayout());
			
			// Add the status label.
			topPanel.add(statusLabel, BorderLayout.WEST);
			
			// Add the information button.
			infoButton = new JButton(infoIcon);
			infoButton.setBorderPainted(false);
			infoButton.setOpaque(false);
			infoButton.setContentAreaFilled(false);
			infoButton.setPreferredSize(Settings.getIconSize());
			// infoButton exists only outside CENTER alignment, which is why setEditorEnabled
			// checks it for null.
			toolPanel.add(infoButton);
		
			// A component has a single parent. In CENTER alignment toolPanel goes to the bottom
			// bar instead, and only when withBottomBar is true.
			topPanel.add(toolPanel, BorderLayout.EAST);
			
			// Add the top panel.
			add(topPanel, BorderLayout.NORTH);
		}
		
		// Add the right bar.
		add(rightBar, BorderLayout.EAST);
		
		// Add the line number bar to the left hand side.
		add(lineNumberBar, BorderLayout.WEST);
		
		// Add the text scroll pane to the center of this panel.
		add(textScrollPane, BorderLayout.CENTER);
		
		// Add the table for paged view.
		contentStore = new FileTableModel();
		// The table is built now but shown only after switchToPagedView.
		pagedView = new FileTable(contentStore);
		pagedScrollPane = new JScrollPane(pagedView);
		
		JPanel memoryPanel = new JPanel();
	
		addMemoryButton = new JButton(addMemoryIcon);
		previousMemoryButton = new JButton(previousMemoryIcon);
		nextMemoryButton = new JButton(nextMemoryIcon);
		removeMemoryButton = new JButton(removeMemoryIcon);
		
		addMemoryButton.setBorderPainted(false);
		addMemoryButton.setOpaque(false);
		addMemoryButton.setContentAreaFilled(false);
		
		previousMemoryButton.setBorderPainted(false);
		previousMemoryButton.setOpaque(false);
		previousMemoryButton.setContentAreaFilled(false);
		
		nextMemoryButton.setBorderPainted(false);
		nextMemoryButton.setOpaque(false);
		nextMemoryButton.setContentAreaFilled(false);
		
		removeMemoryButton.setBorderPainted(false);
		removeMemoryButton.setOpaque(false);
		removeMemoryButton.setContentAreaFilled(false);
	
		addMemoryButton.setPreferredSize(Settings.getIconSize());
		previousMemoryButton.setPreferredSize(Settings.getIconSize());
		nextMemoryButton.setPreferredSize(Settings.getIconSize());
		removeMemoryButton.setPreferredSize(Settings.getIconSize());
		
		// In CENTER alignment the memory panel stays empty and the count label unused. The buttons
		// still exist, so setEditorEnabled can toggle them.
		if(alignment != Alignment.CENTER) {
			 // Add the memory buttons and the count label.
			memoryPanel.add(addMemoryButton);
			memoryPanel.add(previousMemoryButton);
			memoryCountLabel.setToolTipText(Messages.get("memory.label"));
			memoryPanel.add(memoryCountLabel);
			memoryPanel.add(nextMemoryButton);
			memoryPanel.add(removeMemoryButton);
		}
		
		final JPanel bottomPanel = new JPanel(new BorderLayout());
		JPanel clearPanel = new JPanel();
		clearButton = new JButton(clearContentIcon);
		clearButton.setBorderPainted(false);
		clearButton.setOpaque(false);
		clearButton.setContentAreaFilled(false);
		clearButton.setPreferredSize(Settings.getIconSize());
		clearPanel.add(clearButton);
		clearPanel.add(caretInfoLabel);
		bottomPanel.add(clearPanel, BorderLayout.WEST);
		
		// Add the message label.
		JPanel centerPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		centerPanel.add(messageLabel);
		bottomPanel.add(centerPanel, BorderLayout.CENTER);
		
		// Without the bottom bar the clear button and caret label are created but never shown.
		if (withBottomBar) {
			if (alignment == Alignment.CENTER) {
				bottomPanel.add(toolPanel, BorderLayout.EAST);
			} else {
				bottomPanel.add(memoryPanel, BorderLayout.EAST);
			}
			add(bottomPanel, BorderLayout.SOUTH);
		}
		
		// Add the popup handler to the text area.
		textArea.addMouseListener(contextMenuHandler);
		
		// Escape is passed to escapeListener, which may be set or replaced later.
		textArea.addKeyListener(new EscapeKeyListener3(this));
		
		// Second caret listener besides CaretTracker; it skips its work while the panel is
		// disabled.
		textArea.addCaretListener(new CaretStatusListener(this));
		
		// Attach the key listener.
		textArea.addKeyListener(new EditorKeyListener(this));
		
		// Attach the mouse listener.
		textArea.addMouseListener(new MouseRepaintListener(this));
		
		// Set the information action listener.
		infoIcon.addListener(new ShowTextDialogAction(this));
		
		// Listeners go to the actions created in this constructor, which this panel's buttons
		// hold. A later panel's actions do not call back into this one.
		addMemoryIcon.addListener(new SubmitHistoryAction(this));
		previousMemoryIcon.addListener(new HistoryPreviousAction(this));
		nextMemoryIcon.addListener(new HistoryNextAction(this));
		
		removeMemoryIcon.addListener(new RemoveMemoryAction(this));
		
		clearContentIcon.addListener(new ClearContentAction(this));
		
		removeTabulationIcon.addListener(new UnwrapLinesAction(this));
		
		// Add the event listener to the tabulation icon.
		addTabulationIcon.addListener(new WrapLinesAction(this));
		
		// Add the formatting editor event listener.
		formattingIcon.addListener(new ShowFormattingEditorAction(this));
		
		// Add the mining event listener.
		miningIcon.addListener(new OpenAnalysisAction(this));
		
		// Create the search panel instance, but don't show it at this time.
		this.formattingEditor = new FormattingEditorDialog(title, this.background, this.foreground, 
				this.selectedTextColor, this.selectionColor, this.caretColor, topLabelColor, 
				this.alignment, textArea);
		
		// getInputMap() is the map used while the text area has focus, so these shortcuts work
		// only then.
		final InputMap inputMap = textArea.getInputMap();
		
		// Bind the keyboard shortcuts to the text area.
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK), undoAction);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK), redoAction);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK), infoIcon);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK), formattingIcon);
		// The InputMap value is the key looked up in the ActionMap. Using the action itself as
		// both key and value makes each keystroke resolve to that action.
		for (Action a : new Action[] { undoAction, redoAction, infoIcon, formattingIcon })
			textArea.getActionMap().put(a, a);
	}
	
	/**
	 * Binds a specified action the to the text area's go-to-line
	 * key stroke.
	 *
	 * @param a					an action bound in the text area's
	 * 							key map
	 */
	public final void bindGoToLineShortcut(Action a) {
		// Ctrl+G in the text area, using the same key-and-value scheme as the constructor's
		// shortcuts.
		textArea.getInputMap().put(KeyStroke.getKeyStroke(
			KeyEvent.VK_G, InputEvent.CTRL_MASK), a);     
		textArea.getActionMap().put(a, a);
	}
	
	/**
	 * Binds a specified action to Ctrl+G in the formatting editor.
	 *
	 * @param a				the action to bind
	 */
	public final void bindEditorGoToLineKey(Action a) {
		// formattingEditor is created in the constructor, so it is never null here.
		formattingEditor.bindGoToLineKey(a);
	}
	
	/**
	 * Binds a specified action to Ctrl+F in the formatting editor.
	 *
	 * @param a				the action to bind
	 */
	public final void bindEditorFindKey(Action a) {
		formattingEditor.bindFindKey(a);
	}
	
	/**
	 * @return a text area to be added into this panel
	 */
	JTextArea createTextArea() {
		// Called from the constructor, so an override runs before subclass fields are initialised.
		// insertText reads plainTextArea, which is set here.
		plainTextArea = new BlockCaretTextArea(gradientStart, gradientEnd);
		return plainTextArea;
	}
	
	/**
	 * An empty implementation representing an event which is called whenever the
	 * text editor panel is shown to the user.
	 */
	public void onDisplay() {}
	
	/**
	 * Clears the undo history.
	 */
	public final void clearUndoHistory() {
		// Remove all edits from the undo manager.
		undoManager.discardAllEdits();
		
		// Update the undo state.
		undoAction.setEnabled(false);
		
		// Update the redo state.
		redoAction.setEnabled(false);
	}
	
	/**
	 * Applies a specified caret color to the text area.
	 *
	 * @param caretColor			the caret color to apply
	 */
	void applyCaretColor(Color caretColor) {
		final CaretHighlighter highlighter = new CaretHighlighter(
			textArea, caretColor
		);
	}
	
	/**
	 * Shows the go to line dialog panel.
	 */
	public final void showGoToDialog() {
		// Built on first use and reused on later calls.
		if (goToDialog == null) {
			goToDialog = new GoToLineDialog(this, textArea);
		}
		
		// Position this dialog over the owner.
		goToDialog.positionOnOwner();
		
		// Finally show the go to line panel.
		goToDialog.setVisible(true);
	}
	
	/**
	 * Reveals the dialog box to find a certain string.
	 */
	public final void showFindDialog() {
		// Built once, and the title is read only at that point. Later changes to title do not
		// reach the dialog.
		if (findDialog == null) {
			findDialog = new FindReplaceDialog(
				Messages.get("find.dialog.title", title),
				background,
				foreground,
				alignment,
				textArea
			);
		}
		
		// Make this dialog visible.
		findDialog.setVisible(true);
		
		// Focus the find field.
		findDialog.focusFindField();
		
		// Call the selected text to check whether there is something which
		// is selected.
		// Remember the caret position/activation.
		final int selectionStart = textArea.getSelectionStart();
		// Only a non-empty selection without '\n' is copied into the find field: "foo" is copied,
		// "foo\nbar" is not. Otherwise the previous find text is selected.
		final int selectionEnd = textArea.getSelectionEnd();
		
		// Remember the findex string.
		String findex = null;
		
		// If there is something selected, copy this into the find field.
		if (selectionEnd <= selectionStart)
			// Nothing had been selected through the user.
			findex = null;
		else {
			// There is something selected. Call the selected text method to obtain
			// the associated string.
			final String selectedText = textArea.getText().substring(selectionStart, selectionEnd);
			
			// Create the boolean which indicates whether the selected text contains
			// a line break.
			boolean isDefined = false;
			
			// Take a closer look on the selected text string. If there is a line break inside
			// the selected text, leave the find dialog array empty.
			for (int i = 0; i < selectedText.length(); i++) {
				// Obtain the current char.
				char currentChar = selectedText.charAt(i);
				
				// Check whether the char is a line break or not.
				if (currentChar == '\n')			// Newline.
					isDefined = true;
			}
			
			// Check if new the string is defined or not.
			if (!isDefined)
				// Assign the selected text as findex.
				findex = selectedText;
		}
		
		// Check if anything has been selected.
		if(findex != null) {
			// Set the text in the find field.
			findDialog.setFindText(findex);
		} else
			// Select the old text in the find field.
			findDialog.selectFindText();
	}
	
	/**
	 * Shows the find dialog of the formatting editor.
	 */
	public final void showEditorFindDialog() {
		// Simply show the required panel.
		formattingEditor.showFindDialog();
	}
	
	/**
	 * Shows the go to line dialog of the formatting editor.
	 */
	public final void showEditorGoToLineDialog() {
		// Simply show the required panel.
		formattingEditor.showGoToLineDialog();
	}
	
	/**
	 * Sets the text in the status label.
	 * 
	 * @param message				the message to set
	 */
	public final void setStatus(String message) {
		statusLabel.setText(message);
	}
	
	/**
	 * Called to obtain a the text content inside the text area.
	 * 
	 * @return the complete text content inside the text area
	 */
	public final String getEditorText() {
		return textArea.getText();
	}
	
	/**
	 * Sets a specified text input content to the text area.
	 * 
	 * @param content				new text area content
	 */
	public final void setEditorText(String content) {
		textArea.setText(content);
	}
	
	/**
	 * Clears the text, or the file list in file mode.
	 */
	public final void clear() {
		// Same behaviour as the clear button, including the file-table reset in file mode.
		new ClearContentAction(this).invoke();
	}
	
	/**
	 * Selects the whole text and focuses the text area.
	 */
	public final void selectAll() {
		textArea.selectAll();
		textArea.requestFocus();
	}
	
	/**
	 * @return the text in text mode, otherwise the listed files, one a line
	 */
	public final String getComparisonText() {
		// Text mode returns the raw text and file mode the joined table targets, so isEmpty
		// depends on the mode too.
		return Settings.isTextMode() ? textArea.getText() : contentStore.joinTargets();
	}
	
	/**
	 * @return <code>true</code> if there is no text (no file in file mode)
	 */
	public final boolean isEmpty() {
		return getComparisonText().length() == 0;
	}
	
	/**
	 * @return the selection start
	 */
	public final int getSelectionStart() {
		return textArea.getSelectionStart();
	}
	
	/**
	 * Sets specified caret position to the text area.
	 * 
	 * @param position				the new caret position
	 */
	public final void setCaretPosition(int position) {
		textArea.setCaretPosition(position);
	}
	
	/**
	 * Called to cut selected text out of the text area.
	 * 
	 * @return the selected text in the text view, an empty string otherwise
	 */
	public final String cutSelection() {
		// Example: "hello world" with 6..11 selected returns "world", leaves "hello " and puts the
		// caret at 6. An empty selection returns "" and changes nothing.
		int selectionStart = textArea.getSelectionStart();
		int selectionLength = textArea.getSelectionEnd() - selectionStart;
		
		// Simply cut the selected text if there is something.
		if(selectionStart < textArea.getSelectionEnd()) {
			// The string holding the result.
			String resultBuffer = new String();
			
			// Get the text.
			try {
				// Obtain the selected text.
				resultBuffer = textArea.getText(selectionStart, selectionLength);
				
				// Cut the obtained string out of the complete text input.
				String prefix = textArea.getText(0, selectionStart);
				// Only the getText calls can throw BadLocationException, and they run before
				// setText, so on that exception the text stays unchanged.
				String suffix = textArea.getText(selectionStart +
						selectionLength, textArea.getText().length() -
						(selectionStart + selectionLength));
				
				// Insert this by now stuff into the text input field.
				textArea.setText(prefix + suffix);
				
				// Restore the caret.
				textArea.setCaretPosition(selectionStart);
			} catch (BadLocationException e) {
			}
			
			// Return the cut out string.
			return resultBuffer;
		}
		
		// There is no text available. Return an empty string therefore instead of null.
		return new String();
	}
	
	/**
	 * Called to obtain the selection through the caller.
	 * 
	 * @return the selected text inside the text view, an empty string otherwise
	 */
	public final String getSelectedText() {
		// Returns "" for an empty selection, never null.
		int selectionStart = textArea.getSelectionStart();
		int selectionLength = textArea.getSelectionEnd() - selectionStart;
		
		// Return the selected text if there is something.
		if(selectionStart < textArea.getSelectionEnd()) {
			// Get the text.
			try {
				// Obtain the selected text.
				return textArea.getText(selectionStart, selectionLength);
			} catch (BadLocationException e) {
			}
		}
		
		// There is no text available. Return an empty string therefore instead of null.
		return new String();
	}
	
	/**
	 * Called to insert specified text at the current caret position.
	 * 
	 * @param text					the text to insert
	 */
	public final void insertText(String text) {
		// Overwrite applies only when nothing is selected. Example: "abcdef", caret 2, text "XY"
		// gives "abXYef" with the block caret and "abXYcdef" without it. A text as long as the
		// rest or longer replaces the whole rest: "WXYZ" gives "abWXYZ".
		int caretPosition = textArea.getCaretPosition();
		
		// The new text content.
		String input;
		
		// Split the current content at the caret.
		String content = textArea.getText();
		String prefix = content.substring(0, caretPosition);
		String suffix;
		
		// Check whether we are in overwrite mode or not.
		if(plainTextArea.isBlockCaret()) {
			// We are in overwrite mode. Check whether the text input is longer than
			// the string buffer input or not.
			if(text.length() < content.substring(caretPosition).length())
				// Overwrite as many characters as the text is long.
				suffix = text + content.substring(caretPosition + text.length());
			else
				// The text length is above the rest text length.
				suffix = text;
		} else
			// The text to add.
			suffix = text + content.substring(caretPosition);
		
		// input is used only in the branch without a selection.
		input = prefix + suffix;
		
		// Check whether there is a text selected or not.
		int selectionStart = textArea.getSelectionStart();
		// A selection is replaced by the text whatever the caret mode, and the caret lands right
		// after the inserted text.
		int selectionEnd = textArea.getSelectionEnd();
		
		// Check whether two inputs are based on the same position.
		if(selectionStart < selectionEnd) {
			// There is something selected. So replace the current selection.
			try {
				// Cut the selected part. First the prefix before the selection is retrieved.
				prefix = textArea.getText(0, selectionStart);
				
				// Now the suffix is loaded.
				suffix = textArea.getText(selectionEnd,
					textArea.getText().length() - selectionEnd);
				
				// Now replace the selection.
				textArea.setText(prefix + text + suffix);
				
				// Reset the caret position.
				textArea.setCaretPosition(prefix.length() +
					text.length());
			} catch (BadLocationException e) {
			}
		} else {
			// There is no selection at this time. So simply set the text.
			textArea.setText(input);
			
			// Reset the caret position. Place it behind the inserted text.
			textArea.setCaretPosition(caretPosition + text.length());
		}
	}
	
	/**
	 * @return the text insert position
	 */
	public final int getCaretPosition() {
		return textArea.getCaretPosition();
	}
	
	/**
	 * @return the selection end in the primary text editor
	 */
	public final int getSelectionEnd() {
		return textArea.getSelectionEnd();
	}
	
	/**
	 * Creates and returns a string object containing all text inside the memory
	 * table.
	 * 
	 * @return all table content in one string object
	 */
	public final String getContent() {
		return contentStore.joinTargets();
	}
	
	/**
	 * Sets a specified array list of string values to the table.
	 * 
	 * @param entries				the array list to add
	 */
	public final void setEntries(ArrayList entries) {
		contentStore.setRows(entries);
	}
	
	/**
	 * Simply adjusts the column content, this will result into a properly repaint
	 * of the current memory content view.
	 */
	public final void refreshPagedView() {
		// Column widths are recomputed before the table is revalidated and repainted.
		pagedView.adjustColumnWidths();
		pagedView.revalidate();
		pagedView.repaint();
	}
	
	/**
	 * Shows the paged scroller to the view.
	 */
	public final void switchToPagedView() {
		// The gutters and the text scroll pane are removed so the table alone fills the panel.
		textView = false;
		
		// Remove the scroller, the line number bars and the right bar.
		remove(rightBar);
		remove(textScrollPane);
		remove(lineNumberBar);
		
		// Show the paged scroller.
		add(pagedScrollPane, BorderLayout.CENTER);
	}
	
	/**
	 * Shows the text scroller to the view.
	 */
	public final void switchToTextView() {
		// Restores the three components in their original regions. The table is removed first,
		// since the CENTER region holds a single component.
		textView = true;
		
		// Remove the paged view.
		remove(pagedScrollPane);
		
		// Add the right bar.
		add(rightBar, BorderLayout.EAST);
		
		// Add the text scroller again.
		add(textScrollPane, BorderLayout.CENTER);
		
		// Add the line number bar to the left hand side.
		add(lineNumberBar, BorderLayout.WEST);
	}
	
	/**
	 * @return <code>true</code> if this text editor panel is in text view,
	 * <code>false</code> otherwise, therefore paged view
	 */
	public final boolean isTextView() {
		return textView;
	}
	
	/**
	 * Retrieves a boolean which indicates whether this panel has been
	 * saved recently or not.
	 * 
	 * @return a boolean which indicates whether the text area is saved or not
	 */
	public final boolean isSaved() {
		return saved;
	}
	
	/**
	 * Sets a boolean which indicates whether this panel has been saved or not.
	 * This setting simply manages the internal value; no I/O operations will
	 * occur.
	 * 
	 * @param saved					a boolean which indicates whether this text
	 * 								editor panel has been saved recently or not
	 */
	public final void setSaved(boolean saved) {
		// Only the flag changes; promptUnsaved reads it and saveToFile sets it.
		this.saved = saved;
	}
	
	/**
	 * Returns the current caret column, depending on the current caret text
	 * position.
	 * 
	 * @return the column of the caret
	 */
	public final int getCaretColumn() {
		// Create an instance of the line info object, used to obtain
		// the wanted information.
		final CaretInfo lineInfo = TextUtils.
			lineColumnAt(textArea.getText(), textArea.getCaretPosition());
		
		// Return the column of this info.
		return lineInfo.column;
	}
	
	/**
	 * Sets a specified string to the caret information label,
	 * representing the caret position.
	 *
	 * @param info			the string to set
	 */
	public final void setCaretInfo(String info) {
		caretInfoLabel.setText(info);
	}
	
	/**
	 * Raises the unsaved question panel, ask the user to save
	 * the content of the given text editor panel.
	 * 
	 * @param question				the question which shall be shown
	 * 								as description
	 */
	public final void promptUnsaved(String question) {
		// First of all the text area has to be checked whether it is saved or not.
		if (!saved) {
			// Now check if the text area has any content or not.
			final String content = Settings.isTextMode() ?
				textArea.getText() :
				contentStore.joinTargets();
			
			// Check whether the text in the text area's length is one or more.
			if(!"".equals(content)) {
				// Now raise the "text area not saved"-panel where it is asked whether the
				// area has to be saved right now or not.
				final int response = JOptionPane.showConfirmDialog(
					parentComponent, question, Messages.get("text.area.not.saved"),
					JOptionPane.YES_NO_OPTION
				);
				
				// Check what has been pressed.
				if(response == 0)
					// Save the file.
					saveToFile();
			}
		}
	}
	
	/**
	 * Saves the content of the text editor panel into a file
	 * specified by the user.
	 */
	public final void saveToFile() {
		// Create the file filter.
		final ExtensionFilter filter = new ExtensionFilter(".txt",
			Messages.get("text.file.extension"));
		
		// Get the save path.
		final String path = AppUtils.
			chooseSaveFile(parentComponent, filter);
		
		// Check whether the user has really selected a file or not.
		if(path != null) {
			// First get the content.
			final String content = Settings.isTextMode() ?
				textArea.getText() :
				contentStore.joinTargets();
			
			// Create the content string which will be saved.
			String finalContent = null;
			
			// Encode the content, depending on the Windows-Text mode.
			if(Settings.isDosLineEnding()) {
				// The DOS line ending setting selects "\r\n", otherwise "\n" is used. The result
				// is written with the fallback charset, or with the default charset when that is
				// null, and only after the write is saved set to true.
				final StringBuffer buffer = new StringBuffer(content);
				finalContent = TextUtils.appendAfterNewlines(buffer, "\r\n").toString();
			} else {
				final StringBuffer buffer = new StringBuffer(content);
				finalContent = TextUtils.appendAfterNewlines(buffer, "\n").toString();
			}
		
			// Obtain the fallback character set.
			String charset = CharsetHelper.getInstance().getFallbackCharset();
			
			// Check whether the constraint has actually been obtained or not.
			if (charset == null) {
				// Use the set default charset.
				charset = CharsetHelper.getDefaultCharset();
			}
			
			// The content has now been encoded in a correct manner,
			// write it to the file.
			AppUtils.writeEncodedTextFlushed(
				path, finalContent, charset				// The charset to be used.
			);
			
			// Remember now that this text editor panel has been saved.
			saved = true;
		}
	}
	
	/**
	 * Shows up the information about the primary text editor
	 * text area's content in the status label.
	 */
	public final void updateTextInfo() {
		// Check whether the text mode is active or not.
		if(Settings.isTextMode()) {
			// Show information about the text statistics.
			final Content content = TextUtils.
				textStatistics(textArea.getText());
			
			// Show the statistics finally.
			setStatus(Messages.format("text.information",
					String.valueOf(content.length),
					String.valueOf(content.lines),
					String.valueOf(content.words),
					content.lineType == 1 ? "DOS" : "UNIX"));
		} else
			// Set the status about characters.
			setStatus(UiBuilder.buildSummary(contentStore.getRows()));
	}
	
	/**
	 * Simply restores the entries from a specified file.
	 * 
	 * @param path					the file path where the entries should
	 * 								be located
	 */
	public final void loadEntries(String path) {
		// A missing file leaves memoryEntries and memoryIndex untouched. A loaded empty list
		// replaces the memory but leaves memoryIndex and the label as they were.
		try {
			// Read in the storage location.
			memoryEntries = (ArrayList)AppUtils.
				readCompressedObject(path);
			
			// Check if we have elements in this table or not.
			if(memoryEntries.size() > 0) {
				// Point to the first entry.
				memoryIndex = 0;
				// Points at the first entry, so five entries show "1/5".
				memoryCountLabel.setText("1/" +
					memoryEntries.size());
			}
		} catch(Exception e) {
			// No file yet: the memory stays empty.
			if (e instanceof FileNotFoundException)
				return;
			// Any other failure is shown to the user and then rethrown unchecked, so the caller's
			// load aborts.
			ErrorReporter.showException(e);
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Simply saves all elements from the memory table into a specified
	 * file.
	 * 
	 * @param path					the path of the file where the data
	 * 								should be saved in
	 */
	public final void saveEntries(String path) {
		// Save the content of the table to the path.
		AppUtils.writeCompressedObject(path, memoryEntries);
	}
	
	/**
	 * Updates the line numbers by repainting the line number
	 * bar.
	 */
	public final void repaintLineNumbers() {
		lineNumberBar.repaint();
	}
	
	/**
	 * Enables or disables the editor panel depending on a
	 * specified boolean.
	 * 
	 * @param enabled				a boolean whether the editor panel shall be
	 * 								disabled or enabled, true = enabled,
	 * 								false = disabled
	 */
	public final void setEditorEnabled(boolean enabled) {
		// The flag is read by CaretStatusListener and returned by isEnabled. The panel's own
		// Component enabled state is not changed here.
		this.enabled = enabled;
		textArea.setEnabled(enabled);
		contextMenuHandler.setEnabled(enabled);
		
		// The memory, tabulation and formatting buttons are toggled even when the alignment or
		// settings hide them. Only infoButton can be null.
		if(enabled) {
			// Update the info label text.
			statusLabel.setText(Messages.get("text.initialized"));
			
			addMemoryButton.setEnabled(true);
			previousMemoryButton.setEnabled(true);
			nextMemoryButton.setEnabled(true);
			removeMemoryButton.setEnabled(true);
			
			// Enable the clear action.
			clearButton.setEnabled(true);
			
			// Enable the information button.
			if (infoButton != null)
				infoButton.setEnabled(true);
			
			removeTabulationButton.setEnabled(true);
			addTabulationButton.setEnabled(true);
			
			// Enable the mining action.
			miningButton.setEnabled(true);
			
			// Enable the formatting editor button.
			formattingButton.setEnabled(true);
			
		} else {
			// Update the info label text.
			statusLabel.setText(Messages.get("text.disabled"));
			
			addMemoryButton.setEnabled(false);
			previousMemoryButton.setEnabled(false);
			nextMemoryButton.setEnabled(false);
			removeMemoryButton.setEnabled(false);
			
			// Disable the clear action.
			clearButton.setEnabled(false);
			
			// Disable the information button.
			if (infoButton != null)
				infoButton.setEnabled(false);
			
			removeTabulationButton.setEnabled(false);
			addTabulationButton.setEnabled(false);
			
			// Disable the mining action.
			miningButton.setEnabled(false);
			
			// Disable the formatting editor button.
			formattingButton.setEnabled(false);
		}
	}
	
	/**
	 * @return a boolean which indicates whether this content panel is
	 * enabled or not
	 */
	@Override
	public boolean isEnabled() {
		// Reports the flag set by setEditorEnabled rather than the Component state set by
		// setEnabled.
		return enabled;
	}
	
	/**
	 * Simply adds a specified menu item to the menu handler of
	 * this text editor panel.
	 * 
	 * @param item					the menu item to add
	 */
	public final void addMenuItem(JMenuItem item) {
		// Add the menu item to the menu.
		contextMenuHandler.addItem(item);
	}
	
	/**
	 * Creates a separator in the menu.
	 */
	public final void updateMenus() {
		// Add a separator between the menu items and the already defined
		// items.
		contextMenuHandler.addSeparator();
	}
	
	/**
	 * Adds an (already prepared) menu to the menu of this panel.
	 * 
	 * @param menu					the prepared menu to add
	 */
	public final void addMenu(JMenu menu) {
		// Simply add the menu to the popup handler.
		contextMenuHandler.addSubmenu(menu);
	}
	
	/**
	 * Sets a specified message to the internal message label.
	 * 
	 * @param message				the message to set
	 */
	public final void setMessage(String message) {
		messageLabel.setText(message);
	}
	
	/**
	 * Hides the find dialog, if it is available.
	 */
	public final void hideFindDialog() {
		// findDialog stays null until showFindDialog first runs.
		if(findDialog != null)
		findDialog.setVisible(false);
	}
	
	/**
	 * Sets a specified escape listener to listen to the escape even.
	 * 
	 * @param escapeListener		the escape listener to set up
	 */
	public final void setEscapeListener(Forest escapeListener) {
		// Null is allowed; the escape key listener then does nothing.
		this.escapeListener = escapeListener;
	}
	
	/**
	 * Hides the search dialog.
	 */
	public final void hideSearchDialog() {
		// Hide the search dialog if it is available.
		if(findDialog != null)
			findDialog.setVisible(false);
	}
	
	/**
	 * Updates the enable state of the undo and redo actions.
	 */
	public final void updateUndoRedoState() {
		// Discard all edits of the undo manager.
		undoManager.discardAllEdits();
		
		// Now check both the undo and redo manager, if anything is available
		// for performing.
		if (undoManager.canUndo())
			// Now the undo-action is available.
			undoAction.setEnabled(true);
		else
			// No entry is available to be undone.
			undoAction.setEnabled(false);
		
		if (undoManager.canRedo())
			// Now the redo action is available to perform.
			redoAction.setEnabled(true);
		else
			// Nothing available for redo.
			redoAction.setEnabled(false);
	}
	
	/**
	 * Simply adds an specified key listener to the internal
	 * text area of this panel.
	 * 
	 * @param listener				the listener to add
	 */
	public final void addEditorKeyListener(KeyListener listener) {
		// Simply add to the text area.
		textArea.addKeyListener(listener);
	}
	
	/**
	 * Adds a specified action to the popup menu of this
	 * text editor panel, entitled settings or search settings.
	 * 
	 * @param a				the action to add
	 */
	public final void addSearchAction(Action a) {
		// Goes to the formatting editor's popup, not to this panel's context menu.
		formattingEditor.addPopupAction(a);
	}
	
	/**
	 * Adds a separator to the popup menu of the search panel.
	 */
	public final void resetSettings() {
		// Add a separator to the popup menu which splits the
		// text area / secondary settings from the primary settings area.
		formattingEditor.addPopupSeparator();
	}
}
