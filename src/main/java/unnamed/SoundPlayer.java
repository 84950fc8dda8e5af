package unnamed;

/**
 * Sound player for different events, such as changing the switch mode, etc.
 * 
 */
public final class SoundPlayer {

    /**
     * Plays the waveform file for the given event, if sound is enabled:
     * 2.wav (option off), 3.wav (Start), 4.wav (change switch mode).
     *
     */
    static void playSound(final SoundEffect source) {
        // When sound is disabled, nothing is played and no error is reported.
        if (!Settings.isSoundEnabled()) {
            return;
        }

        // Each case returns right after starting playback. The default runs only for a value not
        // listed here.
        switch(source) {
            case GO:
            	UiUtils.playSoundFile("/resources/1.wav");
            	return;
                
            case OFF:
            	UiUtils.playSoundFile("/resources/2.wav");
            	return;
                
            case START:
            	UiUtils.playSoundFile("/resources/3.wav");
            	return;
                
            case SWITCH:
            	UiUtils.playSoundFile("/resources/4.wav");
            	return;
                
            case ON:
            	UiUtils.playSoundFile("/resources/5.wav");
            	return;

            case ALERT:
            	UiUtils.playSoundFile("/resources/alert.wav");
            	return;
            	
            default:
            	ErrorReporter.showErrorMessage(Messages.get("internal.error.2"));
        }
    }
}// end of SoundPlayer class

// EOF
