package unnamed;

final class SecondFieldSetListener implements ActionCallback {
  SecondFieldSetListener(MainFrame frame /* unused */) {
  }

  public final void perform() {
    FilterRegistryHolder.getInstance();
    String text = Clipboard.getText();
    MainFrame.auxArea.setText(text);
  }
}
