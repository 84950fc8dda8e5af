/*
 * Copies the current text of the auxiliary editor area onto the clipboard through the shared
 * clipboard instance.
 */
package unnamed;

final class CopySecondFieldListener implements ActionCallback {
  CopySecondFieldListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = MainFrame.auxArea.getEditorText();
    Clipboard clipboard = ClipboardHolder.getInstance();
    clipboard.setClipboardText(text);
  }
}
