/*
 * Shows localised HTML help in a modal, read-only editor pane centred on a parent component. The
 * constructor itself makes the dialog visible and, because it is modal, does not return until the
 * dialog is hidden. Escape in the pane is handled by HelpKeyHandler.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class HelpDialog extends JDialog {

    HelpDialog(Component parent) throws IOException {
    	UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
        // Looks for a page named with the default locale's language code, such as
        // helpContent_de.html, and falls back to the English page when that resource is missing.
        URL helpContent = HelpDialog.class.getResource("/resources/helpContent_" + Locale.getDefault().getLanguage() + ".html");
        if (helpContent == null) {
            helpContent = HelpDialog.class.getResource("/resources/helpContent_" + Locale.ENGLISH.getLanguage() + ".html");
        }

        // JEditorPane(URL) loads the page at once and may throw IOException, which the constructor
        // passes on.
        final JEditorPane contentPane = new JEditorPane(helpContent);
        contentPane.setEditable(false);

        Point parentLocation = parent.getLocation();
        Dimension parentSize = parent.getSize();

        // determine the parent's centre
        int pw = (int)parentSize.getWidth();
        int ph = (int)parentSize.getHeight();

        // Parent at (100,50) sized 800x600 has its centre at (500,350); with a 400x300 maximum
        // size the corner lands at (300,200).
        int px = parentLocation.x + pw / 2;
        int py = parentLocation.y + ph / 2;

        // place the top-left corner half the dialog's size left of and above the centre
        int dx = px - Settings.getMaxWidth() / 2;
        int dy = py - Settings.getMaxHeight() / 2;
        setTitle(Messages.get("filterany.help.window.title"));
        setLocation(dx, dy);
        setSize(Settings.getMaxWidth(), Settings.getMaxHeight());
        setContentPane(new JScrollPane(contentPane));

        final HelpKeyHandler keyHandler = new HelpKeyHandler(this);
        contentPane.addKeyListener(keyHandler);
        
        setModal(true);
        // Modal, so the constructor blocks here until Escape or closing hides the window.
        setVisible(true);
    }
}
