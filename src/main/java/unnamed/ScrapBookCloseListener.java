/*
 * On closing, stores the caret position, saves the scrap text and hides the editor's find dialog
 * before the default window handling runs.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ScrapBookCloseListener extends WindowAdapter
{
 private ScrapBookDialog scrapBook;

 ScrapBookCloseListener(final ScrapBookDialog scrapBook)
 {
  super();
  this.scrapBook = scrapBook;
 }

 @Override
 public final void windowClosing(final WindowEvent event)
 {
  Settings.setBookPosition(scrapBook.scrapEditor.getCaretPosition());
  scrapBook.saveScrap();
  scrapBook.scrapEditor.hideFindDialog();
  super.windowClosing(event);
 }
}
