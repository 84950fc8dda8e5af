/*
 * Same flow as the source-item action, but the new ContentPanel is filled from the config editor's
 * text instead of the settings one.
 */
package unnamed;

final class AddTextItemAction implements ActionCallback
{
 private ServerFrame itemList;

 AddTextItemAction(final ServerFrame itemList)
 {
  super();
  this.itemList = itemList;
 }

 @Override
 public final void invoke()
 {
  synchronized(itemList.entries)
  {
   // Reading and incrementing nextEntryId under the entries lock keeps ids distinct among callers
   // holding that lock.
   final ContentPanel contentPanel = new ContentPanel(itemList, String.valueOf(itemList.nextEntryId++),
    itemList.config.getEditorText().toString());
   itemList.entries.add(contentPanel);
   itemList.itemsPanel.add(contentPanel);
   itemList.itemsPanel.revalidate();
  }
 }
}
