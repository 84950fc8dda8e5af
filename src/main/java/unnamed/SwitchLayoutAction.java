/*
 * Switches MainFrame's layout and then plays the switch sound effect once the change is made.
 */
package unnamed;

final class SwitchLayoutAction implements ActionCallback
{
    SwitchLayoutAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.switchLayout();
        SoundPlayer.playSound(SoundEffect.SWITCH);
    } // execute
} // SwitchLayoutAction
