package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Extends the {@link WindowAdapter} class to override {@code windowClosing}.
 */
final class EmptyWindowClosingAdapter extends WindowAdapter
{
    /**
     * The owner is not kept. The only override, windowClosing, does nothing, so a close request
     * has no effect here.
     */
    EmptyWindowClosingAdapter(final MainFrame owner)
    {
        super();
    }

    /** {@inheritDoc}. The request is ignored. */
    @Override
    public final void windowClosing(final WindowEvent evt)
    {
        // Ignore any request.
    } // windowClosing
} // EmptyWindowClosingAdapter
