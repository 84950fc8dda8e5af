package unnamed;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JTextArea;
import javax.swing.text.Caret;

/**
 * Transparent text area, which supports background image visibility.
 */
public final class BackgroundTextArea extends JTextArea {

  /** Original caret instance. */
  private transient Caret caret = null;

  /** Background image. */
  private transient Image image = null;

  /**
   * Constructor. The content is painted with transparent background.
   */
  public BackgroundTextArea() {
    super();
    // Non-opaque, so the superclass does not fill its background over the image drawn in
    // paintComponent.
    setOpaque(false);
    // Kept so restoreCaret can reinstall the caret present at construction.
    caret = this.getCaret();
  }

  /**
   * Define the background image for this area.
   *
   * @param image background image for the text area
   */
  public final void setBackgroundImage(final Image image) {
    this.image = image;
  }

  /** Restores the original caret of the text area. */
  public final void restoreCaret() {
    this.setCaret(caret);
  }

  /**
   * Paints the background image.
   *
   * @param g graphics rendering engine
   */
  @Override
  public final void paintComponent(final Graphics g) {
    if (image != null) {
      g.drawImage(image, 0, 0, this);
    }
    // The image is drawn first, unscaled at the top left, so the text paints over it.
    super.paintComponent(g);
  }
}
