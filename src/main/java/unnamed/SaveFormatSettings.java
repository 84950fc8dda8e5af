package unnamed;

/**
 * The save format settings
 *
 */
final class SaveFormatSettings {

  /** The save format setting* */
  private static SaveFormat saveFormat = SaveFormat.DOS;

  /** Initialize the save format* */
  static void initialize() {

    // Values are case-sensitive: only "DOS" and "Unix" are recognised; anything else keeps the DOS
    // default.
    String formFeed = PreferenceStore.getValue( "save.format", "DOS" );
    
    if ( "DOS".equals( formFeed ) ) {
      saveFormat = SaveFormat.DOS;
    }

    if ( "Unix".equals( formFeed ) ) {
      saveFormat = SaveFormat.UNIX;
    }

  }

  /** Set up the save format* */
  static void setSaveFormat( SaveFormat format ) {

    // Updates the preference and the in-memory value together, so getSaveFormat reflects the
    // change at once.
    if ( format == SaveFormat.DOS ) {
      PreferenceStore.setValue( "save.format", "DOS" );
      saveFormat = SaveFormat.DOS;
    }

    if ( format == SaveFormat.UNIX ) {
      PreferenceStore.setValue( "save.format", "Unix" );
      saveFormat = SaveFormat.UNIX;
    }
    
  }

  /** Return the save format* */
  static SaveFormat getSaveFormat() {
    return saveFormat;
  }

}
