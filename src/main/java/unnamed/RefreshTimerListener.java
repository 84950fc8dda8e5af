/*
 * Swing Timer listener that revalidates the progress window's output pane on each tick; the frame
 * schedules it every second.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshTimerListener implements ActionListener
{
  private LineSimilaritiesProgressFrame frame;

  RefreshTimerListener(LineSimilaritiesProgressFrame frameParm)
  {
    this.frame = frameParm;
  }

  @Override
  public final void actionPerformed(ActionEvent e)
  {
    this.frame.outputPane.validate();
  }
}
