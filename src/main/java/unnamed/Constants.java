package unnamed;

/**
 * Some constants used along code.
 */
public final class Constants
 {
   /**
     * New line character or sequence.
   */
  	public static String NEW_LINE = System.getProperty( "line.separator" );
 }
