/*
 * Timer callback that re-runs layout validation on the scrap book editor; ScrapBookDialog fires it
 * once per second.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RevalidateListener implements ActionListener
{
 private ScrapBookDialog scrapBook;
 RevalidateListener(final ScrapBookDialog scrapBook)
 {
  super();
  this.scrapBook = scrapBook;
 }

 @Override
 public final void actionPerformed(@SuppressWarnings("unused") final ActionEvent event)
 {
  scrapBook.scrapEditor.validate();
 }
}
