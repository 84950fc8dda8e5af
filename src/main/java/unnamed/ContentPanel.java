package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Container for HTML source text entry fields.
 */
final class ContentPanel extends JPanel {

  /** Relative URI of the text in the server. */
  private String uri = new String();

  /** Text content itself. */
  private String content = new String();

  /** Window which own this panel. */
  ServerFrame owner = null;

  /** Enables serving the text. */
  JCheckBox enableCheckBox = new JCheckBox(Messages.get(
                                 "network.text.enable.checkbox"));

  /** Controls the HTTP header transmission.  */
  JCheckBox headerCheckBox = new JCheckBox(Messages.get(
                                 "network.text.header.enable.checkbox"));

  /** A user fillable comment about the text. */
  private JTextField commentField = new JTextField(10);

  /** The delete text action. */
  private ButtonAction deleteAction = null;

  /** The delete button. Created by the action. */
  private JButton deleteButton = null;

  /** Text panel. Usually this. */
  JPanel panel = null;

  /**
   * Constructor.
   *
   * @param owner this main frame
   * @param uri relative URI of the text content
   * @param content the flowing text
   */
  public ContentPanel(final ServerFrame owner, final String uri,
                      final String content) {
    super();
    this.owner = owner;
    // Delete actions and the server reach the panel through this field; here it is always this
    // instance.
    panel = this;
    this.uri = uri;
    this.content = content;
    // The border title shows the URI, which ContentAddAction sets to the entry number.
    setBorder(BorderFactory.createTitledBorder(Messages.get(
                                                 "network.text.internal.border", uri)));

    /*
     * Create the controls.
     */
    enableCheckBox.setSelected(false);
    // New entries start unserved; red matches the unselected state that EnableColorListener keeps
    // in step.
    enableCheckBox.setToolTipText(Messages.get(
                                    "network.text.enable.checkbox.tooltip"));
    enableCheckBox.setForeground(Color.RED);
    add(enableCheckBox);

    /*
     * Create the comment label, the input field and the header checkbox.
     */
    add(new JLabel(Messages.get("network.text.comment.label")));
    add(commentField);
    commentField.setToolTipText(Messages.get(
                                  "network.text.comment.label.tooltip"));
    // Header transmission starts switched on.
    headerCheckBox.setSelected(true);
    headerCheckBox.setToolTipText(Messages.get(
                                    "network.text.header.enable.checkbox.tooltip"));
    add(headerCheckBox);

    /*
     * Enabling and disabling the text must change the color of the
     * enabling checkbox.
     */
    enableCheckBox.addActionListener(new EnableColorListener(this));

    // The shortcut key code comes from the message bundle, so it is localized along with the
    // label.
    deleteAction = AppUtils.createAction("/resources/close-icon.png",
                                     Messages.get("network.delete.text.target"),
                                     UiUtils.parseKeyCode(
                                         Messages.get("network.delete.text.target.key")),
                                     Messages.get(
                                         "network.delete.text.target.tooltip"));
    deleteButton = new JButton(deleteAction);
    // Pressing delete removes this panel from the owner's list and from the items panel.
    deleteAction.addListener(new ContentDeleteAction(this));
    add(deleteButton);
  }

  /**
   * Returns relative URI of the text.
   *
   * @return URI
   */
  public final String getUri() {
    return uri;
  }

  /**
   * Returns text content itself.
   *
   * @return the text
   */
  public final String getContent() {
    return content;
  }

  /**
   * Returns user characterized comment about the text.
   *
   * @return the comment
   */
  public final String getComment() {
    // Read live from the field, so it reflects the latest edit rather than a stored value.
    return commentField.getText();
  }

  /**
   * Returns values of this instance as a string.
   *
   * @return String presentation of the settings
   */
  @Override
  public final String toString() {
    // The full content is included, so the string grows with the text.
    StringBuffer text = new StringBuffer();
    text.append("Content [\n");
    text.append("\turi=" + uri + ",\n");
    text.append("\tcontent=" + content + ",\n");
    text
    .append("\tcomment=" + commentField.getText() + "]\n");
    return text.toString();
  }
}
