package unnamed;

final class RefreshDsAction implements ActionCallback {

    @Override
    public final void execute() {
        MainFrame.auxArea.showGoToDialog();
    }

    RefreshDsAction(MainFrame frame) {
    }
}
