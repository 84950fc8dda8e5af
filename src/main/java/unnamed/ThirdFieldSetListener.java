package unnamed;

final class ThirdFieldSetListener implements ActionCallback {
  ThirdFieldSetListener(MainFrame frame /* unused */) {
  }

  public final void perform() {
    FilterRegistryHolder.getInstance();
    String text = Clipboard.getText();
    MainFrame.bottomArea.setText(text);
  }
}
