package unnamed;

final class RefreshDtAction implements ActionCallback {

    @Override
    public final void execute() {
        MainFrame.bottomArea.showGoToDialog();
    }
    RefreshDtAction(MainFrame frame) {
    }
}
