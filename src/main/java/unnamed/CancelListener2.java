/*
 * Handles the progress window's cancel button. It sets the frame's shared cancelled flag, which
 * both worker loops check, then swaps the button for a localized "canceled" label.
 */
package unnamed;

import javax.swing.JLabel;

final class CancelListener2 implements ActionCallback
{
  private LineSimilaritiesProgressFrame frame;

  CancelListener2(LineSimilaritiesProgressFrame frameParm)
  {
    this.frame = frameParm;
  }

  @Override
  public final void invoke()
  {
    this.frame.cancelled = true;

    this.frame.buttonPanel.remove(this.frame.cancelButton);
    this.frame.buttonPanel.add(new JLabel(Messages.get("filter.linesimilaritiesfilter.operation.canceled")),
                               "Center");
  }
}
