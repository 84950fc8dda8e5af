/*
 * Copies the current text of the top editor area onto the clipboard through the shared clipboard
 * instance.
 */
package unnamed;

final class CopyFirstFieldListener implements ActionCallback {
  CopyFirstFieldListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = MainFrame.topArea.getEditorText();
    Clipboard clipboard = ClipboardHolder.getInstance();
    clipboard.setClipboardText(text);
  }
}
