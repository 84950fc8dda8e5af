package unnamed;

final class RefreshDrAction implements ActionCallback {

    @Override
    public final void execute() {
        MainFrame.topArea.showGoToDialog();
    }

    RefreshDrAction(MainFrame frame) {
    }
}
