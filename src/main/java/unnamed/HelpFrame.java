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
        SwingUtil.setFrameIcon(this,"/resources/FilterAnyIcon.png");

        final Dimension screenSize = source.getSize();
        final Point location = source.getLocation();

        AppSettings.getWindowWidth();
        final int minX = (int) (screenSize.getWidth() - 
                                500.0) / 2;
        AppSettings.getWindowHeight();
        final int minY = (int) (screenSize.getHeight() - 
                                500.0) / 2;

        this.setLocation(location.x + minX,
                         location.y + minY);
        this.setSize(AppSettings.getWindowWidth(),
                 AppSettings.getWindowHeight());
        this.setTitle(MessageBundle2.get("help.panel.title"));
        this.setContentPane(panel);
    }
}// end of HelpFrame class

// EOF
