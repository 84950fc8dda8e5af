/*
 * Keeps the UI language as an index into a fixed table of three locales: the JVM default captured
 * when the class loads, en_US and pt_BR. initialize reads the persisted index, repairs it when it
 * is not a number or is out of range, and makes that locale the JVM default. setLanguage only
 * persists a new index, so index and the default locale keep the session's language until
 * initialize runs again.
 */
package unnamed;

import java.util.Locale;

/**
 * Implement the language settings. Support for:
 *
 * Default (Operational system default) 
 * American English, 
 * Brazilian portuguese 
 *
 */
final class Language {

  /** The locales* */
  private static final Locale[] locales = new Locale[] {
      Locale.getDefault(),
      new Locale("en","US"),
      new Locale("pt","BR")
  };
  
  /** The selected locale index* */
  private static int index = 0;

  /** Initialize the language* */
  static void initialize() {
 
    // Example: "2" selects pt_BR, while "abc" or "7" fall back to 0 and rewrite the stored value
    // as "0".
    String languageValue = PreferenceStore.getValue( "language", "0" );
    int locale = 0;
    
    try {
      locale = Integer.parseInt( languageValue );
    } catch ( NumberFormatException e ) {
      locale = 0;
      PreferenceStore.setValue( "language", "0" );
    }
    
    if ( locale < 0 || locale >= locales.length   ) {
      locale = 0;
      PreferenceStore.setValue( "language", "0" );
    }

    index = locale;
    
    Locale.setDefault( locales[index] );
    
  }

  /** Set the language** */
  protected static void setLanguage( LanguageOption option ) {

    if ( option == LanguageOption.DEFAULT ) {
      PreferenceStore.setValue( "language", "0" );
    }

    if ( option == LanguageOption.EN_US ) {
      PreferenceStore.setValue( "language", "1" );
    }

    if ( option == LanguageOption.PT_BR ) {
      PreferenceStore.setValue( "language", "2" );
    }
    
  }

  
  /** Return the language setting */
  protected static LanguageOption getLanguage() {
    
    LanguageOption result = LanguageOption.DEFAULT;
    
    // Reads the in-memory index, not the persisted value, so the result stays the session's
    // language even after setLanguage.
    switch ( index ) {
        
      case 0:
          
        result = LanguageOption.DEFAULT;
        break;
        
      case 1:
        
        result = LanguageOption.EN_US;
        break;
        
      case 2:
        
        result = LanguageOption.PT_BR;
        break;
  
    }

    return result;
    
  }
  
  /** Return the currently set up locale* */
  protected static Locale getCurrentLocale() {
    return locales[index];
  }

}
