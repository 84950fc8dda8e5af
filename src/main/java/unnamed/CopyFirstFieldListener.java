package unnamed;

final class CopyFirstFieldListener implements ActionCallback {
  CopyFirstFieldListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = MainFrame.topArea.getEditorText();
    Clipboard registry = FilterRegistryHolder.getInstance();
    registry.setClipboardText(text);
  }
}
