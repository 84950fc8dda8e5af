package unnamed;

final class FirstFieldSetListener implements ActionCallback {
  FirstFieldSetListener(MainFrame frame /* unused */) {
  }

  public final void invoke() {
    FilterRegistryHolder.getInstance();
    String text = Clipboard.getClipboardText();
    MainFrame.topArea.setEditorText(text);
  }
}
