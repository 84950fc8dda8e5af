package unnamed;

final class ClearScrapAction implements ActionCallback
{
 private ScrapBookDialog scrapBook;

 ClearScrapAction(final ScrapBookDialog scrapBook)
 {
  this.scrapBook = scrapBook;
 }

 @Override
 public final void invoke()
 {
  scrapBook.scrapEditor.showFindDialog();
 }
}
