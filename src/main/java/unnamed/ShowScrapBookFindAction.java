/*
 * Callback hooked to the scrap book's find action that opens the editor's find dialog.
 */
package unnamed;

final class ShowScrapBookFindAction implements ActionCallback
{
 private ScrapBookDialog scrapBook;

 ShowScrapBookFindAction(final ScrapBookDialog scrapBook)
 {
  this.scrapBook = scrapBook;
 }

 @Override
 public final void invoke()
 {
  scrapBook.scrapEditor.showFindDialog();
 }
}
