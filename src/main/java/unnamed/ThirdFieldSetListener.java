package unnamed;

final class ThirdFieldSetListener implements ActionCallback {
  ThirdFieldSetListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    FilterRegistryHolder.getInstance();
    String text = Clipboard.getClipboardText();
    MainFrame.bottomArea.setEditorText(text);
  }
}
