package unnamed;

final class CopyThirdFieldListener implements ActionCallback {
  CopyThirdFieldListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    String text = MainFrame.bottomArea.getEditorText();
    Clipboard registry = FilterRegistryHolder.getInstance();
    registry.setClipboardText(text);
  }
}
