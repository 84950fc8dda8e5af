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
  private Validator fieldValidator = null;

  /** Document containing user selected file name. */
  LimitedDocument fileFilter = null;

  /** Field where to fill the file name. */
  JTextField fileField = new JTextField(20);

  /** Listens file name field modifications and changes accordingly. */
  @SuppressWarnings("unused")
  private ChangeWatcher documentWatcher = null;

  /** Enables serving the file. */
  JCheckBox enableCheckBox = new JCheckBox(Messages.get(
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
    // Browse, delete and the server reach the panel through this field.
    panel = this;
    // The border title shows the item number passed as path.
    setBorder(BorderFactory
              .createTitledBorder(Messages.get(
                                    "network.file.number.border.title", path)));

    /*
     * Create the controls. The enabling checkbox stays disabled until a
     * valid file is given.
     */
    enableCheckBox.setSelected(false);
    enableCheckBox.setToolTipText(
      Messages.get("network.text.enable.checkbox.tooltip"));
    enableCheckBox.setForeground(Color.RED);
    // Disabled until FileValidationWatcher sees an existing file, so a missing file cannot be
    // switched on.
    enableCheckBox.setEnabled(false);
    add(enableCheckBox);

    /*
     * Create the file name label, the input field and the action buttons.
     */
    add(new JLabel(Messages.get("network.file.name.label")));
    fieldValidator = new FileExistsValidator(this);
    // The document carries the existence validator, whose result drives the enable checkbox.
    fileFilter = UiUtils.createLimitedDocument(300, fileField,
                                                   fieldValidator);
    // The field must use this document so the validator and watcher see its edits.
    fileField.setDocument(fileFilter);
    // Kept in a field and attached to the document so every edit rechecks the file.
    documentWatcher = new FileValidationWatcher(this);
    fileFilter.setChangeListener(documentWatcher);
    add(fileField);
    browseAction = AppUtils.createAction("/resources/search-folder-icon.png",
                                     Messages.get("network.file.target.button"),
                                     UiUtils.parseKeyCode(
                                         Messages.get("network.file.target.button.key")),
                                     Messages.get(
                                         "network.file.target.button.tooltip"));
    // Browsing writes the chosen path into the field.
    browseAction.addListener(new BrowseFileAction(this));
    add(new JButton(browseAction));
    add(new JLabel(Messages.get("network.file.comment.label")));
    add(commentField);
    commentField.setToolTipText(Messages.get(
                                  "network.file.comment.label.tooltip"));
    // Stored only for the border above and getPath.
    this.path = path;

    /*
     * Enabling and disabling the file must change the color of the
     * enabling checkbox.
     */
    enableCheckBox.addActionListener(new FileColorListener(this));

    deleteAction = AppUtils.createAction("/resources/close-icon.png",
                                     Messages.get("network.delete.file.target"),
                                     UiUtils.parseKeyCode(
                                         Messages.get("network.delete.file.target.key")),
                                     Messages.get(
                                         "network.delete.file.target.tooltip"));
    deleteButton = new JButton(deleteAction);
    // Pressing delete removes this panel from the owner's files list and the items panel.
    deleteAction.addListener(new FileDeleteAction(this));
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
    // Read live from the field; the server builds a File from it on each request.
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
