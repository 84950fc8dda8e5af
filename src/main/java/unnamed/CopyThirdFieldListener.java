/*
 * Copies the current text of the bottom editor area onto the clipboard through the shared
 * clipboard instance.
 */
package unnamed;

final class CopyThirdFieldListener implements ActionCallback {
  CopyThirdFieldListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = MainFrame.bottomArea.getEditorText();
    Clipboard clipboard = ClipboardHolder.getInstance();
    clipboard.setClipboardText(text);
  }
}
