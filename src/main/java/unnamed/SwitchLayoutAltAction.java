/*
 * Switches MainFrame to its alternate layout and then plays the switch sound effect once the
 * change is made.
 */
package unnamed;

final class SwitchLayoutAltAction implements ActionCallback
{
    SwitchLayoutAltAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.switchLayoutAlt();
        SoundPlayer.playSound(SoundEffect.SWITCH);
    } // execute
} // SwitchLayoutAltAction
