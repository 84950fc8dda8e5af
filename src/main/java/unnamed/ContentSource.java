package unnamed;

/** A source of generated text (random test data). */
public interface ContentSource {
	String getContent();
}
