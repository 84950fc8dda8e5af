package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Listens enabling checkbox checked and changes the color according to
 * current state.
 */
final class FileColorListener implements ActionListener {

  /** The panel which contains the file and its controls. */
  private FilePanel filePanel = null;

  /**
   * Constructor.
   *
   * @param panel file panel
   */
  FileColorListener(final FilePanel panel) {
    this.filePanel = panel;
  }

  /**
   * A checkbox was checked. Change color of the enabling checkbox from
   * disabled - red color to enabled - green color according to current
   * state.
   */
  @Override
  public final void actionPerformed(final ActionEvent e) {
    /*
     * Find whether the checkbox was checked.
     */
    Object source = null;
    // Other sources are ignored; the source's state decides the colour of this panel's enable
    // checkbox.
    if ((source = e.getSource()) instanceof JCheckBox) {
      // Green when the file is served, red otherwise, matching the red start set in FilePanel.
      if (((JCheckBox) source).isSelected()) {
        /*
         * Green for enabled.
         */
        filePanel.enableCheckBox.setForeground(new Color(60, 180, 60));
      } else {
        /*
         * Red for disabled.
         */
        filePanel.enableCheckBox.setForeground(Color.RED);
      }
    }
  }
}
