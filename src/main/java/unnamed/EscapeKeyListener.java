/*
 * Hides the licence dialog when Escape is pressed in the component it listens to; the dialog is
 * hidden, not disposed.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EscapeKeyListener extends KeyAdapter
{
 private LicenseDialog2 dialog;

 EscapeKeyListener(final LicenseDialog2 dialog)
 {
  super();
  this.dialog = dialog;
 }

 @Override
 public final void keyPressed(final KeyEvent event)
 {
  super.keyPressed(event);
  if(event.getKeyChar() == KeyEvent.VK_ESCAPE)
  {
   dialog.setVisible(false);
  }
 }
}
