package unnamed;

/**
 * Generic Resources bundle implementation for default resources of our apps.
 */
public final class Resources extends NamedItem {
	@Override
	public final String getBundleName() {
		// The bundle is resolved from the classpath when a Resources is constructed.
		return "com/samplevendor/util/Resource";
	}
}
