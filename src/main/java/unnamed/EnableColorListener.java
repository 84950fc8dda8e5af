package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Listens enabling checkbox checked and changes the color according to
 * current state.
 */
final class EnableColorListener implements ActionListener {

  /** The panel which contains the text entry and its controls. */
  private ContentPanel contentPanel = null;

  /**
   * Constructor.
   *
   * @param panel text entry panel
   */
  EnableColorListener(final ContentPanel panel) {
    this.contentPanel = panel;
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
      // Green means the entry is served; red matches the unselected start set in ContentPanel.
      if (((JCheckBox) source).isSelected()) {
        /*
         * Green for enabled.
         */
        contentPanel.enableCheckBox.setForeground(new Color(60, 180, 60));
      } else {
        /*
         * Red for disabled.
         */
        contentPanel.enableCheckBox.setForeground(Color.RED);
      }
    }
  }
}
