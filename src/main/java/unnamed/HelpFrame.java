package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A frame in which a help panel is displayed.
 * 
 */
public final class HelpFrame extends JFrame {

	/**
	 * Creates a frame positioned relative to the source component that
	 * displays the given panel.
	 * 
	 */
    public HelpFrame(final Component source,
                     final JPanel panel) {
        super();
        UiUtils.setWindowIcon(this,"/resources/FilterAnyIcon.png");

        final Dimension screenSize = source.getSize();
        final Point location = source.getLocation();

        // Centers the frame over the source component, not the screen. A 1000x800 source with a
        // 600x400 minimum gives offsets of 200 and 200. The cast applies before the division, and
        // a source smaller than the minimum gives a negative offset.
        final int minX = (int) (screenSize.getWidth() - 
                                Settings.getMinWidth()) / 2;
        final int minY = (int) (screenSize.getHeight() - 
                                Settings.getMinHeight()) / 2;

        this.setLocation(location.x + minX,
                         location.y + minY);
        this.setSize(Settings.getMinWidth(),
                 Settings.getMinHeight());
        this.setTitle(Messages.get("help.panel.title"));
        this.setContentPane(panel);
    }

    private static HelpFrame instance = null;

    /** The help window of the main window's help panel. */
    public static HelpFrame getInstance() {
        // Built on the first call from MainFrame.frame and its help area, so both must exist by
        // then. Later calls return the same frame.
        if (instance == null) {
            instance = new HelpFrame(MainFrame.frame, MainFrame.frame.helpArea);
        }
        return instance;
    }

    /** Shows the selected filter's help. */
    public void refresh() {
        MainFrame.updateHelpPanel();
    }
}// end of HelpFrame class

// EOF
