/*
 * Waits fifteen seconds, shows a SplashWindow with the lines stored by showTimed, keeps it fifteen
 * seconds, then disposes it; an interrupt only cuts a wait short.
 */
package unnamed;

final class SplashTimer implements Runnable {

    @Override
    public final void run() {
        try {
            Thread.sleep(15000L);
        } catch (InterruptedException e) { }

        SplashWindow sw = new SplashWindow();
        sw.show(SplashWindow.line1, SplashWindow.line2, SplashWindow.line3);

        try {
            Thread.sleep(15000L);
        } catch (InterruptedException e) { }

        sw.dispose();
    }

    SplashTimer() {
    }
}
