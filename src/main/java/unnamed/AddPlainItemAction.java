/*
 * Appends a new FilePanel to a ServerFrame's files list and its items panel when invoked.
 */
package unnamed;

final class AddPlainItemAction implements ActionCallback
{
 private ServerFrame itemList;

 AddPlainItemAction(final ServerFrame itemList)
 {
  super();
  this.itemList = itemList;
 }

 @Override
 public final void invoke()
 {
  synchronized(itemList.files)
  {
   // The id is the current nextFileId as text, and the post-increment advances the counter inside
   // the same lock on files.
   final FilePanel filePanel = new FilePanel(itemList, String.valueOf(itemList.nextFileId++));
   itemList.files.add(filePanel);
   itemList.itemsPanel.add(filePanel);
   itemList.itemsPanel.revalidate();
  }
 }
}
