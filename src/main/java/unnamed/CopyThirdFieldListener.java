package unnamed;

final class CopyThirdFieldListener implements ActionCallback {
  CopyThirdFieldListener(MainFrame frame /* unused */) {
  }

  public final void perform() {
    String text = MainFrame.bottomArea.getText();
    FilterRegistry registry = FilterRegistryHolder.getInstance();
    registry.setInputText(text);
  }
}
