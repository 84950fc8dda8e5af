/*
 * Appends a new ContentPanel, prefilled from the settings editor, to a ServerFrame's entries list
 * and its items panel.
 */
package unnamed;

final class AddSourceItemAction implements ActionCallback
{
 private ServerFrame itemList;

 AddSourceItemAction(final ServerFrame itemList)
 {
  super();
  this.itemList = itemList;
 }

 @Override
 public final void invoke()
 {
  synchronized(itemList.entries)
  {
   // The id is nextEntryId as text, read and advanced under the entries lock; the initial text is
   // whatever the settings editor holds now.
   final ContentPanel contentPanel = new ContentPanel(itemList, String.valueOf(itemList.nextEntryId++),
    itemList.settings.getEditorText().toString());
   itemList.entries.add(contentPanel);
   itemList.itemsPanel.add(contentPanel);
   itemList.itemsPanel.revalidate();
  }
 }
}
