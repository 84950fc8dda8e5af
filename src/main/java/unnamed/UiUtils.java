package unnamed;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Small Swing helpers shared by the windows of the program.
 */
public final class UiUtils {

	private UiUtils() {
	}

	/** Loads an image icon from the class path, or null if there is none. */
	public static ImageIcon loadIcon(final String path) {
		if (path == null) {
			return null;
		}
		URL url = UiUtils.class.getResource(path);
		return url == null ? null : new ImageIcon(url);
	}

	/** Decodes an image from the class path, or null if it cannot be read. */
	public static BufferedImage loadImage(final String path) {
		try (InputStream in = UiUtils.class.getResourceAsStream(path)) {
			return in == null ? null : ImageIO.read(in);
		} catch (Exception e) {
			return null;
		}
	}

	/** A label showing the image at the given class path. */
	public static JComponent createImageComponent(final String path) {
		return new JLabel(loadIcon(path));
	}

	public static int getScreenWidth() {
		return Toolkit.getDefaultToolkit().getScreenSize().width;
	}

	public static int getScreenHeight() {
		return Toolkit.getDefaultToolkit().getScreenSize().height;
	}

	/** The centre of the screen. */
	public static Point getScreenCenter() {
		return new Point(getScreenWidth() / 2, getScreenHeight() / 2);
	}

	/** Sets the window's icon from the image at the given class path. */
	public static void setWindowIcon(final Window window, final String path) {
		ImageIcon icon = loadIcon(path);
		if (icon != null) {
			window.setIconImage(icon.getImage());
		}
	}

	/** Places the window in the middle of the screen. */
	public static void centerWindow(final Window window) {
		Point center = getScreenCenter();
		window.setLocation(center.x - window.getWidth() / 2, center.y - window.getHeight() / 2);
	}

	/** Sizes the window to the given percentage of the screen. */
	public static void setWindowRatio(final Window window, final double percent) {
		window.setSize((int) (getScreenWidth() * percent / 100), (int) (getScreenHeight() * percent / 100));
	}

	/** True when the window covers the whole screen. */
	public static boolean isMaximized(final Window window) {
		return window.getBounds().equals(new Rectangle(new Point(0, 0), Toolkit.getDefaultToolkit().getScreenSize()));
	}

	/**
	 * The key code of a mnemonic text: its first character, 0 if it is empty.
	 */
	public static int parseKeyCode(final String text) {
		if (text == null || text.isEmpty()) {
			return 0;
		}
		return KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(text.charAt(0)));
	}

	/** A hidden frame with the program's icon, to own a dialog; the caller disposes it. */
	public static JFrame getDefaultFrame() {
		JFrame frame = new JFrame();
		setWindowIcon(frame, "/resources/FilterAnyIcon.png");
		return frame;
	}

	/** Plays a sound file from the class path, in the background. */
	public static void playSoundFile(final String path) {
		InputStream in = UiUtils.class.getResourceAsStream(path);
		if (in == null) {
			return;
		}
		try {
			AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
			final Clip clip = AudioSystem.getClip();
			clip.addLineListener(e -> {
				if (e.getType() == LineEvent.Type.STOP) {
					clip.close();
				}
			});
			clip.open(audio);
			clip.start();
		} catch (Exception e) {
			// no sound device or unreadable file: stay silent
		}
	}

	/**
	 * A document for the field that holds at most <code>max</code> characters and
	 * tells whether its text is valid.
	 */
	public static LimitedDocument createLimitedDocument(final int max, final JTextField field, final Validator validator) {
		return new LimitedDocument(max, field, validator);
	}

	public static TreePath getTreePath(final DefaultMutableTreeNode node) {
		return new TreePath(node.getPath());
	}

	/** A caret that does not blink, for read-only areas. */
	public static Caret createCaret() {
		DefaultCaret caret = new DefaultCaret();
		caret.setBlinkRate(0);
		return caret;
	}

	/**
	 * A table of labels: a bold header row, then the rows, each column aligned
	 * as given (SwingConstants).
	 */
	public static JPanel buildTable(final String[][] rows, final String[] headers, final int[] alignments) {
		JPanel grid = new JPanel(new GridLayout(rows.length + 1, headers.length, 8, 2));
		for (int c = 0; c < headers.length; c++) {
			JLabel label = new JLabel(headers[c], alignments[c]);
			label.setFont(label.getFont().deriveFont(Font.BOLD));
			grid.add(label);
		}
		for (String[] row : rows) {
			for (int c = 0; c < headers.length; c++) {
				grid.add(new JLabel(row[c], alignments[c]));
			}
		}
		return grid;
	}
}
