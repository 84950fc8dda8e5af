/*
 * Replaces the auxiliary editor area's text with the current clipboard text.
 */
package unnamed;

final class SecondFieldSetListener implements ActionCallback {
  SecondFieldSetListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = Clipboard.getClipboardText();
    MainFrame.auxArea.setEditorText(text);
  }
}
