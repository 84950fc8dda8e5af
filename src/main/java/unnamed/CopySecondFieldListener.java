package unnamed;

final class CopySecondFieldListener implements ActionCallback {
  CopySecondFieldListener(MainFrame frame /* unused */) {
  }

  public final void perform() {
    String text = MainFrame.auxArea.getText();
    FilterRegistry registry = FilterRegistryHolder.getInstance();
    registry.setInputText(text);
  }
}
