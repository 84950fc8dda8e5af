package unnamed;

final class AppLauncher implements Runnable {

    @Override
    public final void run() {

        new MainFrame();
    }
}
