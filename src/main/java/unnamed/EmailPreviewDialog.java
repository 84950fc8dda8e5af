/*
 * Modal window that shows the registration email text built from the form's contact details. The
 * constructor sets up a read-only HTML pane styled with the console font and centres a 600 by 600
 * window. fillDetails must then be called to store the details, encode them and put the resulting
 * message into the pane.
 */
package unnamed;

import java.awt.Font;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.text.html.HTMLDocument;

public final class EmailPreviewDialog extends JDialog
{
 private String company = null;
 private String name = null;
 private String address = null;
 private String city = null;
 private String state = null;
 private String zip = null;
 private String country = null;
 private String email = null;
 private String phone = null;
 private JEditorPane editorPane = null;

 EmailPreviewDialog()
 {
  super();
  UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
  setTitle(Messages.get("send.email.window.title"));
  Font font = Settings.getConsoleFont();
  editorPane = new JEditorPane("text/html", new String());
  // The CSS rule makes the HTML body use the console font family and point size instead of the
  // pane's default.
  final String rule = "body { " + "font-family: " + font.getFamily() + "; " + "font-size: " + font.getSize() + "pt; }";
  ((HTMLDocument)editorPane.getDocument()).getStyleSheet().addRule(rule);
  editorPane.setCaretPosition(0);
  editorPane.setEditable(false);
  setContentPane(editorPane);
  setModal(true);
  setResizable(false);
  final int screenHeight = UiUtils.getScreenHeight();
  final int screenWidth = UiUtils.getScreenWidth();
  setSize(600, 600);
  // Centres the window; on a 1920 by 1080 screen its top-left corner lands at (660, 240).
  setLocation((screenWidth - 600) / 2, (screenHeight - 600) / 2);
  // Hiding rather than disposing lets the same dialog be refilled and shown again.
  setDefaultCloseOperation(HIDE_ON_CLOSE);
 }

 public final void fillDetails(final String company, final String name, final String address, final String city, final String state,
  final String zip, final String country, final String email, final String phone)
 {
  this.company = company;
  this.name = name;
  this.address = address;
  this.city = city;
  this.state = state;
  this.zip = zip;
  this.country = country;
  this.email = email;
  this.phone = phone;
  // The location line joins city, state, zip and country with " - ", e.g. Paris - IDF - 75001 -
  // FR; a null part appears as the word null.
  final String text = Messages.format("register.email.contactation.text", new StringBuilder(String.valueOf(AppUtils.getMotherboardSerial())).append("-").
   append(AppUtils.getDiskSerial()).toString(), this.name, this.address, new StringBuilder(String.valueOf(this.city)).append(" - ").append(this.state).
   append(" - ").append(this.zip).append(" - ").append(this.country).toString(), this.email, this.phone, this.company);
  // The message is Base64-encoded from its bytes in the platform's default charset, then framed by
  // AppUtils.frameText before going into the email template.
  final String encoded = Base64Encoder.encodeBytes(text.getBytes());
  final StringBuffer buffer = AppUtils.frameText(encoded);
  editorPane.setText(Messages.get("register.email.text", buffer.toString()));
 }
}
