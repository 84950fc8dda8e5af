package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AutoAcceptAction implements ActionListener
{
    /**
     * Creates the listener that applies the current filter when it accepts
     * automatic behavior.
     * 
     * @param owner
     *            The main frame.
     */
    AutoAcceptAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void actionPerformed(final ActionEvent evt)
    {
        // Does nothing unless automatic mode is on, a filter is selected, and that filter lists
        // ACCEPT_AUTOMATIC_BEHAVIOR among its options.
        if (!Settings.isAutomaticMode())
        {
            return;
        } // if
        if (MainFrame.currentFilter == null)
        {
            return;
        } // if
        if (MainFrame.currentFilter instanceof FilterOptionsSource)
        {
            if (UiBuilder.containsElement(
                    (FilterOptionsSource) MainFrame.currentFilter,
                    FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR))
            {
                MainFrame.applyFilterInline();
            } // if
        } // if
    } // actionPerformed
} // AutoAcceptAction
