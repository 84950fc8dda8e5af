package unnamed;

/** The sounds the program plays (see SoundPlayer). */
public enum SoundEffect {
	GO, OFF, START, SWITCH, ON, ALERT
}
