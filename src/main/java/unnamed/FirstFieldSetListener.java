/*
 * Replaces the top editor area's text with the current clipboard text.
 */
package unnamed;

final class FirstFieldSetListener implements ActionCallback {
  FirstFieldSetListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = Clipboard.getClipboardText();
    MainFrame.topArea.setEditorText(text);
  }
}
