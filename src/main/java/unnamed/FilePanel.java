package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Container for file fields.
 */
final class FilePanel extends JPanel {

  /** Number of this item, shown in the border title. */
  private String path = new String();

  /** Validator for the file field. */
  private ThemeAction fieldValidator = null;

  /** Document containing user selected file name. */
  LimitedDocument fileFilter = null;

  /** Field where to fill the file name. */
  JTextField fileField = new JTextField(20);

  /** Listens file name field modifications and changes accordingly. */
  @SuppressWarnings("unused")
  private ThemeAction documentWatcher = null;

  /** Enables serving the file. */
  JCheckBox enableCheckBox = new JCheckBox(MessageBundle2.get(
                                 "network.text.enable.checkbox"));

  /** A user fillable comment about the file. */
  private JTextField commentField = new JTextField(10);

  /** The file browsing action. */
  @SuppressWarnings("unused")
  private ButtonAction browseAction = null;

  /** The delete file action. */
  private ButtonAction deleteAction = null;

  /** The delete button. Created by the action. */
  private JButton deleteButton = null;

  /** File panel. Usually this. */
  JPanel panel = null;

  /** Window which own this panel. */
  ServerFrame owner = null;

  /**
   * Constructor. User must browse the file and select a name.
   *
   * @param owner the parent frame
   * @param path number of this item
   */
  FilePanel(final ServerFrame owner, final String path) {
    super();
    this.owner = owner;
    panel = this;
    setBorder(BorderFactory
              .createTitledBorder(MessageBundle2.get(
                                    "network.file.number.border.title", path)));

    /*
     * Create the controls. The enabling checkbox stays disabled until a
     * valid file is given.
     */
    enableCheckBox.setSelected(false);
    enableCheckBox.setToolTipText(
      MessageBundle2.get("network.text.enable.checkbox.tooltip"));
    enableCheckBox.setForeground(Color.RED);
    enableCheckBox.setEnabled(false);
    add(enableCheckBox);

    /*
     * Create the file name label, the input field and the action buttons.
     */
    add(new JLabel(MessageBundle2.get("network.file.name.label")));
    fieldValidator = new FileExistsValidator(this);
    fileFilter = SwingUtil.createValidatedDocument(300, fileField,
                                                   fieldValidator);
    fileField.setDocument(fileFilter);
    documentWatcher = new FileValidationWatcher(this);
    fileFilter.addWatcher(documentWatcher);
    add(fileField);
    browseAction = Md5Hasher.createAction("/resources/search-folder-icon.png",
                                     MessageBundle2.get("network.file.target.button"),
                                     SwingUtil.getKeyCode(
                                         MessageBundle2.get("network.file.target.button.key")),
                                     MessageBundle2.get(
                                         "network.file.target.button.tooltip"));
    browseAction.setCallback(new BrowseFileAction(this));
    add(new JButton(browseAction));
    add(new JLabel(MessageBundle2.get("network.file.comment.label")));
    add(commentField);
    commentField.setToolTipText(MessageBundle2.get(
                                  "network.file.comment.label.tooltip"));
    this.path = path;

    /*
     * Enabling and disabling the file must change the color of the
     * enabling checkbox.
     */
    enableCheckBox.addActionListener(new FileColorListener(this));

    deleteAction = Md5Hasher.createAction("/resources/close-icon.png",
                                     MessageBundle2.get("network.delete.file.target"),
                                     SwingUtil.getKeyCode(
                                         MessageBundle2.get("network.delete.file.target.key")),
                                     MessageBundle2.get(
                                         "network.delete.file.target.tooltip"));
    deleteButton = new JButton(deleteAction);
    deleteAction.setCallback(new FileDeleteAction(this));
    add(deleteButton);
  }

  /**
   * Returns number of this item.
   *
   * @return item number
   */
  public final String getPath() {
    return path;
  }

  /**
   * Returns user selected file name.
   *
   * @return file name
   */
  public final String getFileName() {
    return fileField.getText();
  }

  /**
   * Returns user characterized comment about the file.
   *
   * @return the comment
   */
  public final String getComment() {
    return commentField.getText();
  }
}
