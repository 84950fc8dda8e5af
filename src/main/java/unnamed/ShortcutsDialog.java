/*
 * Modal help window that loads the shortcut list page for the default locale's language, falling
 * back to the English page, and centres it on the given component.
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

public class ShortcutsDialog extends JDialog
{
	ShortcutsDialog(final Component component) throws IOException
	{
		super();
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");
		URL page = ShortcutsDialog.class.getResource("/resources/ShortCuts_" + Locale.getDefault().getLanguage() + ".html");
		// getResource returns null when no page exists for that language, which triggers the
		// English fallback.
		if (page == null)
			page = ShortcutsDialog.class.getResource("/resources/ShortCuts_" + Locale.ENGLISH.getLanguage() + ".html");
		final JEditorPane content = new JEditorPane(page);
		content.addKeyListener(new FrameEscapeKeyAdapter(this));
		content.setEditable(false);
		final Point point = component.getLocation();
		final Dimension size = component.getSize();
		final int x = point.x + (int)size.getWidth() / 2;
		final int y = point.y + (int)size.getHeight() / 2;
		// Centred on the component
		final int left = x - Settings.getMaxWidth() / 2;
		final int top = y - Settings.getMaxHeight() / 2;
		setTitle(Messages.get("filterany.shortcut.window.title"));
		setLocation(left, top);
		setSize(Settings.getMaxWidth(), Settings.getMaxHeight());
		setContentPane(new JScrollPane(content));
		setModal(true);
		// Being modal, this blocks the constructor until the window is hidden.
		setVisible(true);
	}
}
