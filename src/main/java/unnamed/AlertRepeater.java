package unnamed;

/**
 * Plays the alert sound every five seconds while AlertHelper.alertActive stays true, checking the
 * flag before each play.
 */
final class AlertRepeater implements Runnable {

    @Override
    public final void run() {
        while (AlertHelper.alertActive) {
            SoundPlayer.playSound(SoundEffect.ALERT);
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) { }

        }

    }

    AlertRepeater() {
    }
}
