package unnamed;

final class CopySecondFieldListener implements ActionCallback {
  CopySecondFieldListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = MainFrame.auxArea.getEditorText();
    Clipboard registry = FilterRegistryHolder.getInstance();
    registry.setClipboardText(text);
  }
}
