package unnamed;

/**
 * Internationalization Language Support
 * 
 */
enum LanguageOption {
  
  /**
   * Order matches the indices 0, 1, 2 used by Language and LanguagePanel.
   */
  DEFAULT, EN_US, PT_BR
  
}
