package unnamed;

final class CopyFirstFieldListener implements ActionCallback {
  CopyFirstFieldListener(MainFrame frame /* unused */) {
  }

  public final void perform() {
    String text = MainFrame.topArea.getText();
    FilterRegistry registry = FilterRegistryHolder.getInstance();
    registry.setInputText(text);
  }
}
