/*
 * Builds a modal, nearly full-screen syntax-highlighting editor that works on a copy of a
 * JTextArea's text and hands the result back. Text comes in through copyFromSource, which copies
 * the source area's text, caret and selection; DialogCloseHandler and the Escape branch of
 * EditorKeyHandler copy them back out. Small handler classes keep a reference to the dialog and
 * act through its package-private fields, such as editor, sourceArea, syntaxStyles,
 * selectedStyleIndex, defaultColors, findDialog and showWhitespaceBox. The find and go-to-line
 * dialogs are created on first use and reused afterwards, and Ctrl+F and Ctrl+G are bound to
 * actions supplied from outside.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rtextarea.RTextScrollPane;

public final class FormattingEditorDialog extends JDialog {

    /**
     * The highlighting text area; the actions and handlers in this package read and change it
     * directly.
     */
    RSyntaxTextArea editor = null;
    /**
     * Raw list of SyntaxStyleItem entries whose order is also the combo box order, so one index
     * addresses both.
     */
    List syntaxStyles = new ArrayList();
    private JComboBox syntaxCombo = null;

    /**
     * Index into syntaxStyles; it starts at 0, the plain-text entry, and SyntaxStyleListener
     * updates it.
     */
    int selectedStyleIndex = 0;
    /**
     * Text area whose content this dialog edits; copyFromSource reads it and the close and Escape
     * handlers write back into it.
     */
    JTextArea sourceArea = null;

    /**
     * Stays null until showFindDialog first runs; EditorKeyHandler checks for null before reading
     * its close time.
     */
    FindReplaceDialog findDialog = null;

    /**
     * Created on the first showGoToLineDialog call and reused after that.
     */
    private GoToLineDialog goToLineDialog = null;
    private Color background = null;
    private Color foreground = null;

    /**
     * applyColors passes this to setSelectionColor, so it is the selection background;
     * selectedTextForeground below colours the selected text.
     */
    private Color selectedTextColor = null;
    private Color selectedTextForeground = null;

    private Color currentLineHighlight = null;
    /**
     * Used only in the find dialog's title; the window's own title comes from a message key.
     */
    private String title = null;

    /**
     * The constructor's alignment argument, handed unchanged to FindReplaceDialog when that dialog
     * is created.
     */
    private Alignment searchSettings = null;
    private LineNumberGutter2 lineNumberPanel = null;
    /**
     * Self-reference set in the constructor; PrintAction uses it as the parent of its error
     * message.
     */
    FormattingEditorDialog owner = null;

    /**
     * True while the constructor's colours are applied; ColorToggleAction flips it on every
     * toggle.
     */
    boolean defaultColors = true;
    private JCheckBox toggleColorsBox = null;

    /**
     * Package-private so WhitespaceToggleAction can read its selected state.
     */
    JCheckBox showWhitespaceBox = null;
    /**
     * Shows the caret's line and column; only updateCaretLabel writes it.
     */
    private JLabel caretLabel = new JLabel();

    /**
     * Builds the whole window and wires every handler; the editor must exist before applyColors,
     * the scroll pane and the listeners that refer to it.
     */
    FormattingEditorDialog(String title, Color background, Color foreground, Color selectedTextColor, Color selectedTextForeground, Color currentLineHighlight, Color lineNumberReferenceColor, Alignment alignment, JTextArea sourceArea) {
        owner = this;

        // Each entry pairs a localised display name with the style key given to
        // RSyntaxTextArea.setSyntaxEditingStyle; entry 0, plain text, is the initial style.
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.none.text"), "text/plain"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.actionscript.text"), "text/actionscript"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.assembler.x86.text"), "text/asm"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.bbcode.text"), "text/bbcode"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.c.text"), "text/c"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.clojure.text"), "text/clojure"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.cplusplus.text"), "text/cpp"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.csharp.text"), "text/cs"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.css.text"), "text/css"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.delphi.text"), "text/delphi"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.fortran.text"), "text/fortran"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.groovy.text"), "text/groovy"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.html.text"), "text/html"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.java.text"), "text/java"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.javascript.text"), "text/javascript"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.jsp.text"), "text/jsp"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.lisp.text"), "text/lisp"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.lua.text"), "text/lua"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.makefile.text"), "text/makefile"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.mxml.text"), "text/mxml"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.perl.text"), "text/perl"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.php.text"), "text/php"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.properties.file.text"), "text/properties"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.python.text"), "text/python"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.ruby.text"), "text/ruby"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.sas.text"), "text/sas"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.scala.text"), "text/scala"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.sql.text"), "text/sql"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.tcl.text"), "text/tcl"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.unix.shell.text"), "text/unix"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.windows.batch.text"), "text/bat"));
        syntaxStyles.add(new SyntaxStyleItem(this, Messages.get("syntax.style.xml.text"), "text/xml"));


        this.title = title;
        this.sourceArea = sourceArea;

        this.background = background;
        this.foreground = foreground;

        this.selectedTextColor = selectedTextColor;
        this.selectedTextForeground = selectedTextForeground;

        this.currentLineHighlight = currentLineHighlight;

        this.searchSettings = alignment;

        final JPanel viewPanel = new JPanel(new BorderLayout());
        final JPanel formatPanel = new JPanel();

        this.editor = new RSyntaxTextArea();
        editor.setSyntaxEditingStyle(((SyntaxStyleItem)syntaxStyles.get(selectedStyleIndex)).getFormat());
        // Applied after construction of the editor, because applyColors sets colours on it.
        this.applyColors();
        RTextScrollPane editorPane = new RTextScrollPane(editor);
        // The combo box shows each item's toString, which is its localised name.
        syntaxCombo = new JComboBox(syntaxStyles.toArray());

        final JPanel stylePanel = new JPanel();
        stylePanel.setBorder(BorderFactory.createTitledBorder(Messages.get("format.border.title")));
        stylePanel.setLayout(new GridLayout(1, 2));
        stylePanel.add(new JLabel(Messages.get("format.border.title.label")));
        stylePanel.add(syntaxCombo);

        // Each control is a ButtonAction built by AppUtils from a label, a key code parsed from a
        // message and a tooltip text; the ActionCallback added with addListener does the work.
        final ButtonAction showWhitespaceAction = AppUtils.createAction(null, Messages.get("show.tabulation"), UiUtils.parseKeyCode(Messages.get("show.tabulation.key")), Messages.get("show.tabulation.information"));
        showWhitespaceBox = new JCheckBox(showWhitespaceAction);
        showWhitespaceAction.addListener(new WhitespaceToggleAction(this));

        final ButtonAction toggleColorsAction = AppUtils.createAction(null, Messages.get("toggle.colors"), UiUtils.parseKeyCode(Messages.get("toggle.colors.key")), Messages.get("toggle.colors.information"));
        toggleColorsAction.addListener(new ColorToggleAction(this));

        toggleColorsBox = new JCheckBox(toggleColorsAction);

        final ButtonAction copyRtfAction = AppUtils.createAction("/resources/copy-with-format.png", Messages.get("copy.with.format"), UiUtils.parseKeyCode(Messages.get("copy.with.format.key")), Messages.get("copy.with.format.information"));
        JButton copyRtfButton = new JButton(copyRtfAction);
        copyRtfAction.addListener(new CopyRtfAction(this));

        final ButtonAction printAction = AppUtils.createAction("/resources/printer-icon.png", Messages.get("print.document"), UiUtils.parseKeyCode(Messages.get("print.document.key")), Messages.get("print.document.information"));
        JButton printButton = new JButton(printAction);
        printAction.addListener(new PrintAction(this));


        formatPanel.add(showWhitespaceBox);
        formatPanel.add(toggleColorsBox);
        formatPanel.add(stylePanel);
        formatPanel.add(copyRtfButton);
        formatPanel.add(printButton);
        // Done before SyntaxStyleListener is attached, so this selection does not call back into
        // it.
        syntaxCombo.setSelectedIndex(selectedStyleIndex);
        syntaxCombo.addActionListener(new SyntaxStyleListener(this));

        // clear button
        ButtonAction clearAction = AppUtils.createAction("/resources/clear-icon.png", null, 0, 
        		Messages.get("clear.content.button.instructions"));
        
        clearAction.addListener(new ClearAction(this));

        // define clear button
        JButton clearButton = new JButton(clearAction);

        // Borderless, transparent button sized to the configured icon size, so only the icon
        // shows.
        clearButton.setBorderPainted(false);
        clearButton.setOpaque(false);
        clearButton.setContentAreaFilled(false);
        clearButton.setPreferredSize(Settings.getIconSize());

        // Bottom bar: clear button and caret label on the left, format controls on the right.
        JPanel buttonPanel = new JPanel(new BorderLayout());
        final JPanel leftP = new JPanel();
        leftP.add(clearButton);
        leftP.add(caretLabel);
        buttonPanel.add(leftP, BorderLayout.WEST);
        buttonPanel.add(formatPanel, BorderLayout.EAST);

        viewPanel.add(buttonPanel, BorderLayout.SOUTH);
        viewPanel.add(editorPane, BorderLayout.CENTER);
        // Line-number gutter built over the scroll pane and the editor, placed east of the editor.
        this.lineNumberPanel = new LineNumberGutter2(editorPane, this.editor, lineNumberReferenceColor);
        viewPanel.add(lineNumberPanel, BorderLayout.EAST);

        setContentPane(viewPanel);

        setTitle(Messages.get("formatting.editor.window.title"));
        // Closing disposes the dialog, yet DialogCloseHandler still receives windowClosing first
        // and copies the text back.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // almost full screen, 1% smaller in each direction
        int screenHeight = UiUtils.getScreenHeight();
        int screenWidth = UiUtils.getScreenWidth();
        int height = screenHeight - (int)(screenHeight * 0.01);
        // For example, on a 1920x1080 screen the cast truncates 19.2 and 10.8, giving 1901 by
        // 1070.
        int width = screenWidth - (int)(screenWidth * 0.01);
        setSize(width, height);
        setLocation((screenWidth - width) / 2, (screenHeight - height) / 2);
        // Centres the window on the screen, replacing the location set just above.
        setLocationRelativeTo(null);
        // Being modal, setVisible(true) blocks its caller until the dialog is hidden.
        setModal(true);

        this.addWindowListener(new DialogCloseHandler(this));



        // One key handler is shared by the editor and the focusable controls, so Escape and the
        // caret label update work whichever of them has focus.
        final EditorKeyHandler editorKeyListener = new EditorKeyHandler(this);

        this.editor.addMouseListener(new EditorMouseHandler(this));
        showWhitespaceBox.addKeyListener(editorKeyListener);
        this.editor.addKeyListener(editorKeyListener);
        syntaxCombo.addKeyListener(editorKeyListener);
        copyRtfButton.addKeyListener(editorKeyListener);
        toggleColorsBox.addKeyListener(editorKeyListener);
        printButton.addKeyListener(editorKeyListener);

        editor.requestFocus();
    }

    /**
     * Maps Ctrl+G in the editor's focused-state input map to the given action, using the action
     * object itself as the action-map key.
     */
    public final void bindGoToLineKey(Action action) {
        this.editor
            .getInputMap()
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK), action);
        // The input map only names a key; this entry resolves that key to the action, and without
        // it the keystroke would do nothing.
        this.editor.getActionMap().put(action, action);
    }

    /**
     * Same binding scheme as bindGoToLineKey, for Ctrl+F.
     */
    public final void bindFindKey(Action action) {
        this.editor
            .getInputMap()
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK), action);
        this.editor.getActionMap().put(action, action);
    }

	/**
	 * Turns the caret offset into line and column with TextUtils.lineColumnAt over the full text
	 * and shows them through the caret.position message; it runs after every key release, mouse
	 * press, clear and copyFromSource.
	 */
	final void updateCaretLabel() {
		final int offset = editor.getCaretPosition();
		CaretInfo pos = TextUtils.lineColumnAt(editor.getText(), offset);
		caretLabel.setText(Messages.format("caret.position", String.valueOf(pos.line), String.valueOf(pos.column)));
	}

    /**
     * Restores the colours given to the constructor; called during construction and by
     * ColorToggleAction when it switches back.
     */
    final void applyColors()
    {
        editor.setBackground(background);
        editor.setForeground(foreground);
        editor.setSelectedTextColor(selectedTextForeground);
        editor.setSelectionColor(selectedTextColor
           );
        editor.setCurrentLineHighlightColor(
            currentLineHighlight
        );
    }

    /**
     * Appends a menu item for the action to the editor's own right-click popup menu, after
     * whatever entries it already holds.
     */
    public final void addPopupAction(Action action)
	{
		JPopupMenu popupMenu = editor.getPopupMenu();
		popupMenu.add(new JMenuItem(action));
	}

    public final void addPopupSeparator()
	{
		JPopupMenu popupMenu = editor.getPopupMenu();
		popupMenu.addSeparator();
	}

    /**
     * Loads the source area's text, caret and selection into the editor, the reverse of
     * DialogCloseHandler's write-back, then refreshes the caret label.
     */
    public final void copyFromSource()
    {
        editor.setText(sourceArea.getText());
        editor.setCaretPosition(sourceArea.getCaretPosition());
        editor.select(sourceArea.getSelectionStart(), sourceArea.getSelectionEnd());
        updateCaretLabel();
    }

    
	/**
	 * Opens the modal find dialog, building it on first use with the title, colours, search
	 * settings and editor, and pre-fills its search field from the current selection.
	 */
	public final void showFindDialog()
	{
		if (findDialog == null) {
			findDialog = new FindReplaceDialog(Messages.get("find.dialog.title", title), background, foreground, searchSettings, editor);
		}
		findDialog.findField.requestFocus();
		
		// determine text for search
		int offsetF = editor.getSelectionStart();
		int offsetK = editor.getSelectionEnd();
		String occurrence = null;
		// Only a non-empty selection with no newline becomes the search text: selecting foo fills
		// in foo, while a selection spanning two lines leaves the field as it was and selects its
		// text instead.
		if (offsetK > offsetF) {
			String selected = editor.getText().substring(offsetF, offsetK);
			boolean multiline = false;
			for (int i = 0; i < selected.length(); i++) {
				if (selected.charAt(i) == '\n') {
					multiline = true;
				}
			}
			if (!multiline) {
				occurrence = selected;
			}
		}
		if (occurrence != null) {
			findDialog.setFindText(occurrence);
		} else {
			findDialog.selectFindText();
		}
		// On a modal dialog, setVisible(true) blocks here until the find dialog is hidden.
		findDialog.setModal(true);
		findDialog.setVisible(true);
	}

    
    /**
     * Creates the go-to-line dialog once over this dialog and the editor, then before every show
     * recentres it and clears its field through positionOnOwner, and shows it modally.
     */
    public final void showGoToLineDialog()
    {
        if (this.goToLineDialog == null) this.goToLineDialog = new GoToLineDialog(this, editor);
        this.goToLineDialog.setModal(true);
        this.goToLineDialog.positionOnOwner();
        this.goToLineDialog.setVisible(true);
    }
}
