/*
 * Builds a titled panel of three radio buttons for the tree line style, keeping the buttons and
 * the last applied style in static fields. Because those fields are static, syncButtons and
 * applyLineStyle act on the most recently constructed panel and may be called only after a panel
 * exists. The constructor selects the button matching LineStyleSettings, syncButtons restores the
 * buttons from the remembered style, and applyLineStyle writes the chosen style back to
 * LineStyleSettings.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class TreeLineStylePanel extends JPanel {
  private static JRadioButton angledButton = null;
  private static JRadioButton horizontalButton = null;
  private static JRadioButton noneButton = null;
  private static LineStyle lineStyle = LineStyle.ANGLED;

  TreeLineStylePanel() {
    // Four rows: the three style buttons and the instruction label below them.
    setLayout(new GridLayout(4, 1));
    setBorder(BorderFactory.createTitledBorder(Messages.get("configuration.tree_line_style")));
    ButtonGroup treeLineGroup = new ButtonGroup();
    angledButton = new JRadioButton(Messages.get("configuration.tree_line_style_angled"));
    horizontalButton = new JRadioButton(Messages.get("configuration.tree_line_style_horizontal"));
    noneButton = new JRadioButton(Messages.get("configuration.tree_line_style_none"));
    angledButton.setToolTipText(Messages.get("angled.option.tooltip"));
    horizontalButton.setToolTipText(Messages.get("horizontal.option.tooltip"));
    noneButton.setToolTipText(Messages.get("none.option.tooltip"));
    // If the stored style is none of the three values, no button is selected and lineStyle keeps
    // whatever it held before.
    if (LineStyleSettings.getStyle() == LineStyle.ANGLED) {
      angledButton.setSelected(true);
      horizontalButton.setSelected(false);
      noneButton.setSelected(false);
      lineStyle = LineStyle.ANGLED;
    }
    if (LineStyleSettings.getStyle() == LineStyle.HORIZONTAL) {
      angledButton.setSelected(false);
      horizontalButton.setSelected(true);
      noneButton.setSelected(false);
      lineStyle = LineStyle.HORIZONTAL;
    }
    if (LineStyleSettings.getStyle() == LineStyle.NONE) {
      angledButton.setSelected(false);
      horizontalButton.setSelected(false);
      noneButton.setSelected(true);
      lineStyle = LineStyle.NONE;
    }
    // The group enforces one selection only among buttons added to it; the selection set just
    // above stays in place when they are added.
    treeLineGroup.add(angledButton);
    treeLineGroup.add(horizontalButton);
    treeLineGroup.add(noneButton);
    add(angledButton);
    add(horizontalButton);
    add(noneButton);
    add(new JLabel(Messages.get("configuration.tree_line_style_instruction")));
  }

  /**
   * Puts the buttons back to the style last remembered in lineStyle, undoing any selection the
   * user made since.
   */
  static void syncButtons() {
    if (lineStyle == LineStyle.ANGLED) {
      angledButton.setSelected(true);
      horizontalButton.setSelected(false);
      noneButton.setSelected(false);
    }
    if (lineStyle == LineStyle.HORIZONTAL) {
      angledButton.setSelected(false);
      horizontalButton.setSelected(true);
      noneButton.setSelected(false);
    }
    if (lineStyle == LineStyle.NONE) {
      angledButton.setSelected(false);
      horizontalButton.setSelected(false);
      noneButton.setSelected(true);
    }
  }

  static boolean applyLineStyle() {
    boolean yes = false;
    // Defaults to ANGLED when no button is selected, though the setting itself is then left
    // unchanged below.
    LineStyle newStyle = LineStyle.ANGLED;
    if (angledButton.isSelected()) {
      newStyle = LineStyle.ANGLED;
    }
    if (horizontalButton.isSelected()) {
      newStyle = LineStyle.HORIZONTAL;
    }
    if (noneButton.isSelected()) {
      newStyle = LineStyle.NONE;
    }
    // Reports a change only when the chosen style differs from both the stored setting and the
    // remembered style. For example, with both ANGLED and NONE selected it returns true; calling
    // it again returns false because both now hold NONE.
    if ((LineStyleSettings.getStyle() != newStyle) && (lineStyle != newStyle)) {
      yes = true;
    }
    if (angledButton.isSelected()) {
      LineStyleSettings.setStyle(LineStyle.ANGLED);
    }
    if (horizontalButton.isSelected()) {
      LineStyleSettings.setStyle(LineStyle.HORIZONTAL);
    }
    if (noneButton.isSelected()) {
      LineStyleSettings.setStyle(LineStyle.NONE);
    }
    lineStyle = newStyle;
    return (yes);
  }
}
