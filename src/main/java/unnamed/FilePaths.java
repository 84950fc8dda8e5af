package unnamed;

/**
 * Provides the example texts for the main, auxiliar and output areas.
 */
public interface FilePaths
{
    /**
     * LoadExampleAction puts these values into the editors directly as text.
     */
    String getMainPath();

    /**
     * An empty string means the example has no auxiliar text.
     */
    String getAuxiliarPath();

    String getOutputPath();
} // FilePaths
