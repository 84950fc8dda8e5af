package unnamed;

final class FirstFieldSetListener implements ActionCallback {
  FirstFieldSetListener(MainFrame frame /* unused */) {
  }

  public final void perform() {
    FilterRegistryHolder.getInstance();
    String text = Clipboard.getText();
    MainFrame.topArea.setText(text);
  }
}
