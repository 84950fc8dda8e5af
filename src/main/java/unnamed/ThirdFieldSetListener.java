/*
 * Replaces the bottom editor area's text with the current clipboard text.
 */
package unnamed;

final class ThirdFieldSetListener implements ActionCallback {
  ThirdFieldSetListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = Clipboard.getClipboardText();
    MainFrame.bottomArea.setEditorText(text);
  }
}
