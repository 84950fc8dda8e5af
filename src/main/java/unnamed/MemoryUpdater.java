/*
 * Endless loop that sleeps ten seconds and then refreshes the label's heap figures; interrupts are
 * swallowed, so the loop keeps running.
 */
package unnamed;

final class MemoryUpdater implements Runnable
{
 private MemoryLabel memoryLabel;

 MemoryUpdater(final MemoryLabel label)
 {
  super();
  memoryLabel = label;
 }

 @Override
 public final void run()
 {
  for(;;)
  {
   try
   {
    Thread.sleep(10 * 1000L);
   }
   catch(final InterruptedException ignore)
   {
    /* Ignore */
   }
   memoryLabel.updateUsage();
  }
 }
}
