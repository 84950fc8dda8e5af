/*
 * Modal, fixed 600 by 600 window that shows the licence agreement filled with the template's
 * formatted timestamp and its HTML registration text.
 */
package unnamed;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public final class LicenseDialog2 extends JDialog
{
 LicenseDialog2(final RegistrationTemplate template)
 {
  super();
  UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
  setTitle(Messages.get("licence.agreement.title"));
  final JEditorPane editorPane = new JEditorPane("text/html", Messages.format("license.agreement",
   TextUtils.formatDateTime(template.getTimestamp()), template.buildText(true)));
  editorPane.setCaretPosition(0);
  editorPane.setEditable(false);
  setContentPane(new JScrollPane(editorPane));
  // Escape in the pane only hides the window, while the close button disposes it.
  editorPane.addKeyListener(new EscapeKeyListener(this));
  setModal(true);
  setResizable(false);
  final int screenHeight = UiUtils.getScreenHeight();
  final int screenWidth = UiUtils.getScreenWidth();
  setSize(600, 600);
  setLocation((screenWidth - 600) / 2, (screenHeight - 600) / 2);
  setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  // Because the dialog is modal, this call blocks the constructing thread until the window is
  // hidden.
  setVisible(true);
 }
}
