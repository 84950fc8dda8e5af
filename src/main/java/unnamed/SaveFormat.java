package unnamed;

/**
 * File Formats
 * 
 */
enum SaveFormat {

  /**
   * Stored in preferences as "DOS" and "Unix" by SaveFormatSettings.
   */
  DOS, UNIX
  
}
