/*
 * Builds a find and replace window over a given JTextArea and runs the searches for it. The
 * constructor lays out the fields, direction buttons, option boxes and action buttons with a
 * GroupLayout, places the window at a fraction of the free screen space and attaches a separate
 * listener object to each control. find2 is the core: it searches the text after or before the
 * caret, as plain text or a regular expression, and selects the hit. isSelectionMatch checks
 * whether the current selection is what a search would select, and the replace listeners call it
 * before changing text. The listeners reach back into package-visible fields such as findField,
 * textArea, ownDialog and closeTime.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
* A dialog for searching and replacing text in a text area.
*/
public final class FindReplaceDialog extends JDialog {
  private JLabel findLabel = new JLabel(Messages.get("find.dialog.find.label"));
  JTextField findField = new FilteredTextField(Settings.isHistoryEnabled());
  private JLabel replaceLabel =
    new JLabel(Messages.get("find.dialog.replace.with.label"));
  JTextField replaceField = new FilteredTextField(Settings.isHistoryEnabled());
  private JRadioButton forwardButton =
    new JRadioButton(Messages.get("find.dialog.forward"));
  /**
   * ReplaceAllActionListener reads this to decide whether to move the caret back after each
   * replacement; it shares a button group with forwardButton, so exactly one direction is
   * selected.
   */
  JRadioButton backwardButton =
    new JRadioButton(Messages.get("find.dialog.backward"));
  /**
   * RegexActionListener saves the case-sensitivity choice here while regex mode forces the box on,
   * and restores it when regex mode is turned off.
   */
  boolean caseSensitiveMemo = true;
  /**
   * Starts selected; for plain text it chooses between exact and case-ignoring comparison in find2
   * and isSelectionMatch, while regex searches do not read it.
   */
  JCheckBox caseSensitiveBox =
    new JCheckBox(Messages.get("find.dialog.case.sensitive"));
  JCheckBox regexBox =
    new JCheckBox(Messages.get("find.dialog.regular.expression"));
  private JButton findButton = new JButton(Messages.get("find.dialog.find.button"));
  private JButton replaceFindButton =
    new JButton(Messages.get("find.dialog.replace.find.button"));
  private JButton replaceButton =
    new JButton(Messages.get("find.dialog.replace.button"));
  private JButton replaceAllButton =
    new JButton(Messages.get("find.dialog.replace.all"));
  private JButton closeButton =
    new JButton(Messages.get("find.dialog.close.button"));
  /**
   * Shows search outcomes such as end of file or a bad pattern; after each change the dialog is
   * re-packed so the new text fits.
   */
  private JLabel statusLabel = new JLabel();
  private JTextArea infoArea = null;
  /**
   * Refers to this same dialog; the Escape key listeners hide the window through it.
   */
  JDialog ownDialog = null;
  /**
   * Text area being searched: its caret position is the starting point of every search, and its
   * selection holds the match that was found.
   */
  JTextArea textArea = null;
  
  // time of the Escape key event that last closed the dialog
  long closeTime = 0;
  
  /**
   * The title also becomes the text of the read-only info area, coloured with bg and fg; alignment
   * picks one of five screen positions, and every search and replacement works on textArea.
   */
  public FindReplaceDialog(String title, Color bg, Color fg,
    Alignment alignment, JTextArea textArea) {
    setTitle(title);

    // cache the dialog, for some inner classes use this reference
    ownDialog = this;
    this.textArea = textArea;
    
    findLabel.setToolTipText(Messages.get("find.dialog.text.tooltip"));
    findField.setToolTipText(Messages.get("find.dialog.text.tooltip"));
    replaceLabel
      .setToolTipText(Messages.get("find.dialog.replace.with.tooltip"));
    replaceField
      .setToolTipText(Messages.get("find.dialog.replace.with.tooltip"));
    forwardButton
      .setToolTipText(Messages.get("find.dialog.forward.tooltip"));
    backwardButton
      .setToolTipText(Messages.get("find.dialog.backward.tooltip"));
    caseSensitiveBox.setToolTipText(
      Messages.get("find.dialog.case.sensitive.tooltip"));
    regexBox.setToolTipText(
      Messages.get("find.dialog.regular.expression.tooltip"));
    findButton.setToolTipText(
      Messages.get("find.dialog.button.tooltip"));
    replaceFindButton.setToolTipText(
      Messages.get("find.dialog.replace.and.find.tooltip"));
    replaceButton.setToolTipText(
      Messages.get("find.dialog.replace.tooltip"));
    replaceAllButton
      .setToolTipText(Messages.get("find.dialog.replace.all.tooltip"));
    closeButton
      .setToolTipText(Messages.get("find.dialog.cancel.tooltip"));
    
    // minimum width of the find and replace fields
    findField.setMinimumSize(new Dimension(100, (int)findField.getSize().getHeight()));
    replaceField.setMinimumSize(new Dimension(100, (int)replaceField.getSize().getHeight()));
    
    JPanel vBoxesPanel = new JPanel();
    GroupLayout layout = new GroupLayout(vBoxesPanel);
    vBoxesPanel.setLayout(layout);
    layout.setAutoCreateGaps(true);
    layout.setAutoCreateContainerGaps(true);

    JPanel directionsPanel = new JPanel();
    directionsPanel.setBorder(BorderFactory.createTitledBorder(
      Messages.get("find.dialog.directions.border")));
    directionsPanel.setLayout(new GridLayout(2, 1));
    directionsPanel.add(forwardButton);
    directionsPanel.add(backwardButton);
    
    // group the direction buttons so that only one is selected
    ButtonGroup directionsGroup = new ButtonGroup();
    directionsGroup.add(forwardButton);
    directionsGroup.add(backwardButton);
    forwardButton.setSelected(true);

    caseSensitiveBox.setSelected(true);
    JPanel optionsPanel = new JPanel();
    optionsPanel.setBorder(BorderFactory.createTitledBorder(
      Messages.get("find.dialog.options.border")));
    optionsPanel.setLayout(new GridLayout(2, 1));
    optionsPanel.add(caseSensitiveBox);
    optionsPanel.add(regexBox);
    
    GroupLayout.SequentialGroup masterH = layout.createSequentialGroup();
    
    // A two-by-two grid with 5-pixel gaps: the find and replace-and-find buttons on the top row,
    // the replace and replace-all buttons below.
    GridLayout controlsPanelLayout = new GridLayout(2, 2);
    controlsPanelLayout.setHgap(5);
    controlsPanelLayout.setVgap(5);
    JPanel controlsPanel = new JPanel(controlsPanelLayout);
    controlsPanel.setBorder(BorderFactory.createTitledBorder(
      Messages.get("find.dialog.controls.border")));
    controlsPanel.add(findButton);
    controlsPanel.add(replaceFindButton);
    controlsPanel.add(replaceButton);
    controlsPanel.add(replaceAllButton);
    
    JPanel infoPanel = new JPanel(new BorderLayout());
    infoPanel.add(closeButton, BorderLayout.EAST);
    infoArea = new JTextArea(title);
    infoArea.setBackground(bg);
    infoArea.setForeground(fg);
    infoArea.setEditable(false);
    infoArea.setCaret(UiUtils.createCaret());
    infoPanel.add(infoArea, BorderLayout.WEST);
    
    // the top controls form two columns:
    // the first column holds the text labels ("find what:" and "replace with:"),
    // the second column holds the text fields.
    GroupLayout.SequentialGroup topLayoutGroup = layout.createSequentialGroup()
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(findLabel)
        .addComponent(replaceLabel))
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(findField)
        .addComponent(replaceField));
    // The direction and option panels sit side by side here, and the vertical group aligns them in
    // one row; GroupLayout needs every component in both the horizontal and the vertical group.
    GroupLayout.SequentialGroup directionsOptionsGroup = layout.createSequentialGroup();
    directionsOptionsGroup.addComponent(directionsPanel);
    directionsOptionsGroup.addComponent(optionsPanel);
    
    // A single leading-aligned column: every block starts at the left edge, and the widest block
    // sets the dialog width.
    masterH.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGroup(topLayoutGroup)
        .addGroup(directionsOptionsGroup)
        .addComponent(controlsPanel)
        .addComponent(infoPanel)
        .addComponent(statusLabel));

    layout.setHorizontalGroup(masterH);
    
    // vertical grouping: one row per line of controls
    GroupLayout.SequentialGroup verticalGroup;
    verticalGroup = layout.createSequentialGroup();
    verticalGroup.addGroup(layout
                           .createParallelGroup(GroupLayout.Alignment.BASELINE)
                           .addComponent(findLabel)
                           .addComponent(findField));
    verticalGroup.addGroup(layout
                           .createParallelGroup(GroupLayout.Alignment.BASELINE)
                           .addComponent(replaceLabel)
                           .addComponent(replaceField));
    verticalGroup.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                           .addComponent(directionsPanel)
                           .addComponent(optionsPanel));
    verticalGroup.addComponent(controlsPanel);
    verticalGroup.addComponent(infoPanel);
    verticalGroup.addComponent(statusLabel);
    layout.setVerticalGroup(verticalGroup);
    
    add(vBoxesPanel);

    UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");

    // pack has to run before the placement code below, because the free-space figures use the
    // packed size.
    pack();
    // the dialog keeps its packed size
    setResizable(false);

    int mainY = 0;
    int mainX = 0;

    // Figure out where to put a find & replace dialog.
    int height = UiUtils.getScreenHeight();
    int width = UiUtils.getScreenWidth();
    // Free screen space around the dialog; the alignment takes a fraction of it. Example: a screen
    // height of 1000 and a dialog height of 300 give 700, so a top alignment puts the dialog at y
    // = 70, a bottom one at 630 and CENTER at 280. Any other alignment value leaves the dialog at
    // (0, 0), and a dialog larger than the screen gives a negative offset.
    int dialogVerticalBonus = height - getSize().height;
    int dialogHorizontalBonus = width - getSize().width;
    if(alignment == Alignment.TOP_LEFT) {
      mainY = (int)((double)dialogVerticalBonus * 0.1);
      mainX = (int)((double)dialogHorizontalBonus * 0.1);
    }
    if(alignment == Alignment.BOTTOM_LEFT) {
      mainY = (int)((double)dialogVerticalBonus * 0.9);
      mainX = (int)((double)dialogHorizontalBonus * 0.1);
    }
    if(alignment == Alignment.TOP_RIGHT) {
      mainY = (int)((double)dialogVerticalBonus * 0.1);
      mainX = (int)((double)dialogHorizontalBonus * 0.9);
    }
    if(alignment == Alignment.BOTTOM_RIGHT) {
      mainY = (int)((double)dialogVerticalBonus * 0.9);
      mainX = (int)((double)dialogHorizontalBonus * 0.9);
    }
    if(alignment == Alignment.CENTER) {
      mainY = (int)((double)dialogVerticalBonus * 0.4);
      mainX = (int)((double)dialogHorizontalBonus * 0.4);
    }
    setLocation(mainX, mainY);
    
    // Initialize listeners.
    // Key listeners close the dialog on Escape; action listeners handle the buttons.
    FindReplaceDialog dialog = this;
    
    // enter in find and replace field means 'Find'
    findField.addKeyListener(new FieldEnterKeyListener(dialog));
    // Each control gets its own listener instance holding this dialog; Enter in either text field
    // starts a search, and Escape on any control with a key listener stores closeTime before
    // hiding the dialog.
    dialog.replaceField.addKeyListener(new ReplaceFieldKeyListener(dialog));
    dialog.forwardButton.addKeyListener(new ForwardKeyListener(dialog));
    dialog.backwardButton.addKeyListener(new ForwardKeyListener(dialog));
    dialog.caseSensitiveBox.addKeyListener(new ForwardKeyListener(dialog));
    dialog.regexBox.addKeyListener(new ForwardKeyListener(dialog));
    dialog.findButton.addActionListener(new ConfirmListener(dialog));
    dialog.findButton.addKeyListener(new ForwardKeyListener(dialog));
    dialog.replaceFindButton.addActionListener(new ConfirmAndCloseListener(dialog));
    dialog.replaceFindButton.addKeyListener(new ReplaceFindKeyListener(dialog));
    dialog.replaceButton.addActionListener(new ReplaceActionListener(dialog));
    dialog.replaceButton.addKeyListener(new ReplaceKeyListener(dialog));
    dialog.replaceAllButton.addActionListener(new ReplaceAllActionListener(dialog));
    dialog.replaceAllButton.addKeyListener(new ReplaceAllKeyListener(dialog));
    dialog.closeButton.addActionListener(new CloseActionListener(dialog));
    dialog.closeButton.addKeyListener(new CloseKeyListener(dialog));
    // Turning regex mode on or off locks or restores the case-sensitivity box through
    // RegexActionListener.
    dialog.regexBox.addActionListener(new RegexActionListener(dialog));
    dialog.infoArea.addKeyListener(new InfoKeyListener(dialog));
  }

  // Searches for the find text from the caret in the chosen direction,
  // as plain text or regular expression, and selects the match if any.
  final void find2() {
    // Clears the previous message first, so no stale status is left from an earlier search.
    statusLabel.setText("");
    String fString = findField.getText();
    // Works on a snapshot of the whole text; every offset below refers to this snapshot.
    String tString = textArea.getText();

    //
    // Handle the case where we are going backwards, but the current selection
    // is a match.
    // In this case, move the cursor back by one so that the selection that
    // is a match is never re-matched
    if (backwardButton.isSelected() && isSelectionMatch()) {
      // After find2 selects a match, the caret sits at the end of the selection, so stepping back
      // one places it inside the match. Example: in "xabx" with "ab" selected at 1..3, the caret
      // moves from 3 to 2, and the searched prefix "xa" no longer contains "ab".
      int newPos = textArea.getCaretPosition() - 1;
      if (newPos < 0) { newPos = 0; }
      textArea.setCaretPosition(newPos);
    }

    int caretPos = textArea.getCaretPosition();
    // These messages do not stop the search: it still runs on the empty remainder, so the status
    // may be replaced further down.
    if (forwardButton.isSelected() &&
        caretPos == tString.length()) {
      statusLabel.setText(Messages.get("find.dialog.message.already.at.the.end.of.file"));
      this.pack();
    }
    if (backwardButton.isSelected() && caretPos == 0) {
      statusLabel.setText(Messages.get("find.dialog.message.already.at.the.beginning.of.file"));
      this.pack();
    }
    // Keeps the substring calls below from using a caret position outside the text.
    if (caretPos < 0 || caretPos > tString.length()) { return; }
    // Forward searches look at the text after the caret and backward searches at the text before
    // it, so forward hits are shifted by caretPos later while backward hits are already absolute.
    String rString = (forwardButton.isSelected()) ?
      tString.substring(caretPos) : tString.substring(0, caretPos);
    // index holds the plain-text hit and beg and end hold the regex hit, all relative to rString;
    // -1 means no hit.
    int index = -1;
    int beg = -1, end = -1;
    //
    if (regexBox.isSelected()) {
      // A regex can of course match multiple times! We need to find the
      // correct answer, the last such match
      if (!forwardButton.isSelected()) {
        try {
          // The pattern is compiled without flags, so matching is case-sensitive unless the
          // pattern itself says otherwise; this is why the case box is locked on in regex mode.
          Pattern p = Pattern.compile(fString);
          Matcher m = p.matcher(rString);
          int tmpbeg = beg;
          int tmpend = end;
          // Each find call continues after the previous match, and tmpbeg and tmpend keep the last
          // successful one. Example: pattern b over "abab" finds 1..2, then 3..4, then fails,
          // leaving beg and end at 3 and 4.
          do {
            tmpbeg = beg; tmpend = end;
            if (m.find()) {
              beg = m.start();
              end = m.end();
            } else {
              beg = -1;  end = -1;
            }
          } while (beg != -1 && end != -1);
          // If even the first find failed, the tmp values are still -1, so beg and end stay -1,
          // meaning no match.
          if (tmpbeg != -1 && tmpend != -1) { beg = tmpbeg; end = tmpend; }
        } catch (Exception e) {
          // An invalid pattern, such as an unclosed bracket, only sets the error status; the caret
          // and the selection are left as they were.
          statusLabel.setText(Messages.get("find.dialog.message.error.on.regular.expression"));
          this.pack();
          return;
        }
      } else {
        try {
          Pattern p = Pattern.compile(fString);
          Matcher m = p.matcher(rString);
          // Going forward, only the first match after the caret is needed.
          if (m.find()) {
            beg = m.start();
            end = m.end();
          }
        } catch (Exception e) {
          statusLabel.setText(Messages.get("find.dialog.message.error.on.regular.expression"));
          this.pack();
          return;
        }
      }
    } else {
      if (forwardButton.isSelected()) {
        // simplest process
        if (caseSensitiveBox.isSelected()) {
          // A hit at 0 means the match starts right at the caret.
          index = rString.indexOf(fString);
        } else {
          index = TextUtils.indexOfIgnoreCase(rString, fString, 0);
        }
      } else {
        // For backward searches, we need to find the last match, so record
        // the current one and keep searching until we fail
        int j = 0;
        int index2 = -1;
        // Example: "ab" in "abcab" is found at 0, then at 3 when searching from 1, then not at all
        // when searching from 4, so index2 ends at 3, the last start.
        do {
          // Save last index as "index2"
          index2 = index;
          // Search again
          if (caseSensitiveBox.isSelected()) {
            index = rString.indexOf(fString, index2 + 1);
          } else {
            index = TextUtils.indexOfIgnoreCase(rString, fString, index2 + 1);
          }
          // an empty search text keeps matching at the end; stop there
        } while (index != -1 && index != index2);
        // If the first search fails, index2 is still -1, and index keeps -1 to signal no match.
        if (index2 != -1) { index = index2; }
      }
    }
    // Forward hits add caretPos back because they were found in the suffix. On a miss the caret
    // moves to the end (or to the start when going backward), the status is set and a beep sounds.
    if (regexBox.isSelected()) {
      if (forwardButton.isSelected()) {
        if (beg == -1 || end == -1) {
          textArea.setCaretPosition(textArea.getText().length());
          statusLabel.setText(
            Messages.get("find.dialog.message.reached.end.of.file"));
          this.pack();
          Toolkit.getDefaultToolkit().beep();
        } else {
          // Setting the start and then the end leaves the caret at the end of the match, which is
          // where the next forward search begins.
          textArea.setSelectionStart(caretPos + beg);
          textArea.setSelectionEnd(caretPos + end);
          textArea.repaint();
        }
      } else {
        if (beg == -1 || end == -1) {
          textArea.setCaretPosition(0);
          statusLabel.setText(
            Messages.get("find.dialog.message.reached.beginning.of.file"));
          this.pack();
          Toolkit.getDefaultToolkit().beep();
        } else {
          textArea.setSelectionStart(beg);
          textArea.setSelectionEnd(end);
          textArea.repaint();
        }
      }
    } else {
      if (forwardButton.isSelected()) {
        if (index != -1) {
          textArea.setSelectionStart(caretPos + index);
          // A plain match covers fString.length() characters from its start.
          textArea.setSelectionEnd(caretPos + index + fString.length());
          textArea.repaint();
        } else {
          textArea.setCaretPosition(textArea.getText().length());
          statusLabel.setText(
            Messages.get("find.dialog.message.reached.end.of.file"));
          this.pack();
          Toolkit.getDefaultToolkit().beep();
        }
      } else {
        if (index != -1) {
          // This also leaves the caret at the end of the match, which is why the next backward
          // search first steps back inside it at the top of find2.
          textArea.setSelectionStart(index);
          textArea.setSelectionEnd(index + fString.length());
          textArea.repaint();
        } else {
          textArea.setCaretPosition(0);
          statusLabel.setText(
            Messages.get("find.dialog.message.reached.beginning.of.file"));
          this.pack();
          Toolkit.getDefaultToolkit().beep();
        }
      }
    }
  }

  /**
   * Select the field to enter the search string.
   */
  public final void focusFindField() {
    findField.requestFocus();
  }

  /**
   * Set the search string.
   *
   * @param     findString        New search string.
   */
  public final void setFindText(String findString) {
    // Selects the whole new text, so that typing replaces it.
    findField.setText(findString);
    findField.setSelectionStart(0);
    findField.setSelectionEnd(findString.length());
  }

  /**
   * Select the text in the search field.
   */
  public final void selectFindText() {
    String s = findField.getText();
    findField.setSelectionStart(0);
    findField.setSelectionEnd(s.length());
  }

  /**
  * Whether the current selection in the text area meets the current search
  * specification.
  */
  final boolean isSelectionMatch() {
    String fString = findField.getText();
    String tString = textArea.getText();
    int start = textArea.getSelectionStart();
    int end = textArea.getSelectionEnd();
    // An empty selection never matches, even when the search string is empty.
    if (start != end) {
      String substring = tString.substring(start, end);
      if (regexBox.isSelected()) {
        try {
          Pattern p = Pattern.compile(fString);
          Matcher m = p.matcher(substring);
          // Only the first match is checked, and it must cover the whole selection. Example:
          // pattern a+ on the selection "aab" matches 0..2, which is shorter than 3, so the method
          // returns false.
          if (m.find()) {
            int matchStart = m.start();
            int matchEnd = m.end();
            if (matchStart == 0 && matchEnd == substring.length()) {
              // A regex can match a part of a string. It only matches
              // the selection if the match contains the entire string!
              return true;
            }
          }
        } catch (Exception e) {
          // A bad pattern is reported in the status label, and the method then falls through to
          // return false.
          statusLabel.setText(
            Messages.get("find.dialog.message.error.on.regular.expression"));
          this.pack();
        }
      } else {
        if (caseSensitiveBox.isSelected()) {
          if (fString.equals(substring)) {
            return true;
          }
        } else {
          // The case-insensitive comparison upper-cases both sides using the default locale.
          if (fString.toUpperCase().equals(substring.toUpperCase())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Stays 0 until an Escape key hides the dialog; the close button's action listener leaves it
   * unchanged.
   */
  public final long getCloseTime() {
    return closeTime;
  }
}
