/*
 * Tree cell renderer that chooses an icon and a tool tip for each node from the type and options
 * of the object stored in it. Leaves hold filters: demonstration, string-transform, command and
 * plain filters each get their own icon, with text-only and dual-pane variants, and text-only
 * filters are greyed out outside text mode. Branch nodes take their icon and description from an
 * IconEntry. All icons are loaded once from the classpath when the renderer is built.
 */
package unnamed;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ProcessTreeCellRenderer extends DefaultTreeCellRenderer {
  private ImageIcon processIcon = null;
  private ImageIcon commandLineIcon = null;
  private ImageIcon specialCommandLineIcon = null;
  private ImageIcon specialProcessIcon = null;
  private ImageIcon dualPaneCommandIcon = null;
  private ImageIcon dualPaneIcon = null;
  private ImageIcon binaryAndCommandIcon = null;
  private ImageIcon demonstrationIcon = null;
  /**
   * White by default, replaced by the constructor's colour when one is given.
   */
  private Color backgroundColor = new Color(255, 255, 255);

  public ProcessTreeCellRenderer(Color backgroundColor_) {
    super();
    if (backgroundColor_ != null) {
      backgroundColor = backgroundColor_;
      this.setBackground(backgroundColor);
    }
    // Each icon is loaded only if its resource exists; a missing file leaves the field null, and
    // setIcon(null) then draws that kind of node without an icon.
    java.net.URL file_icon_url_small = ProcessTreeCellRenderer.class.getResource("/resources/process-icon-small.png");
    if (file_icon_url_small != null) {
      processIcon = new ImageIcon(file_icon_url_small);
    }
    java.net.URL cmd_line_icon_url_small = ProcessTreeCellRenderer.class.getResource("/resources/process-command-line-icon-small.png");
    if (cmd_line_icon_url_small != null) {
      commandLineIcon = new ImageIcon(cmd_line_icon_url_small);
    }
    java.net.URL special_cmd_line_icon_url_small = ProcessTreeCellRenderer.class.getResource("/resources/special-process-command-line-icon-small.png");
    if (special_cmd_line_icon_url_small != null) {
      specialCommandLineIcon = new ImageIcon(special_cmd_line_icon_url_small);
    }
    java.net.URL special_process_icon_url_small = ProcessTreeCellRenderer.class.getResource("/resources/special-process-icon-small.png");
    if (special_process_icon_url_small != null) {
      specialProcessIcon = new ImageIcon(special_process_icon_url_small);
    }
    java.net.URL dual_pane_icon_url_small = ProcessTreeCellRenderer.class.getResource("/resources/process-dual-pane-icon-small.png");
    if (dual_pane_icon_url_small != null) {
      dualPaneIcon = new ImageIcon(dual_pane_icon_url_small);
    }
    java.net.URL bin_and_cmd_icon = ProcessTreeCellRenderer.class.getResource("/resources/BinaryFilesAndCommandLine.png");
    if (bin_and_cmd_icon != null) {
      binaryAndCommandIcon = new ImageIcon(bin_and_cmd_icon);
    }
    java.net.URL dual_pane_cmd_icon_url_small = ProcessTreeCellRenderer.class.getResource("/resources/process-dual-pane-and_command_line-icon-small.png");
    if (dual_pane_cmd_icon_url_small != null) {
      dualPaneCommandIcon = new ImageIcon(dual_pane_cmd_icon_url_small);
    }
    java.net.URL demo_icon_url_small = ProcessTreeCellRenderer.class.getResource("/resources/demonstration-icon-small.png");
    if (demo_icon_url_small != null) {
      demonstrationIcon = new ImageIcon(demo_icon_url_small);
    }
  }

  public java.awt.Component getTreeCellRendererComponent(javax.swing.JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    // The superclass call resets text, icon and enabled state for this cell, so the branches below
    // only override what differs; this one component is reused to paint every cell.
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    // Non-selected cells use the tree's background so they blend in; selected cells keep the
    // default selection colour.
    this.setBackgroundNonSelectionColor(backgroundColor);
    if (leaf) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
      Object o = node.getUserObject();
      // Demonstration filters take precedence over every other leaf rule; the text-only check
      // still applies whether or not the filter is a command filter.
      if (o instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) o, FilterOption.DEMONSTRATION_ICON)) {
        this.setIcon(demonstrationIcon);
        this.setToolTipText(((Filter) o).getTitle());
        if (o instanceof CommandFilter) {
          if (o instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) o, FilterOption.WORK_ONLY_ON_TEXT))
            this.setEnabled(Settings.isTextMode());
        }
        else {
          if (o instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) o, FilterOption.WORK_ONLY_ON_TEXT))
            this.setEnabled(Settings.isTextMode());
        }
      }
      else if (value instanceof DefaultMutableTreeNode) {
        // String transforms get one icon whatever their options, and the method returns at once.
        if (o instanceof StringTransform) {
          this.setIcon(binaryAndCommandIcon);
          this.setToolTipText(((Filter) o).getTitle());
          return this;
        }
        else if (o instanceof CommandFilter) {
          // Text-only is checked before dual-pane, so a filter with both options gets the
          // text-only icon; such a filter is enabled only in text mode and greyed out otherwise.
          if (o instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) o, FilterOption.WORK_ONLY_ON_TEXT)) {
            this.setEnabled(Settings.isTextMode());
            this.setIcon(specialCommandLineIcon);
            this.setToolTipText(((Filter) o).getTitle());
            return this;
          }
          else if (o instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) o, FilterOption.WORK_ON_DUAL_PANE)) {
            this.setIcon(dualPaneCommandIcon);
            this.setToolTipText(((Filter) o).getTitle());
            return this;
          }
        }
        else {
          if (o instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) o, FilterOption.WORK_ONLY_ON_TEXT)) {
            this.setEnabled(Settings.isTextMode());
            this.setIcon(specialProcessIcon);
            this.setToolTipText(((Filter) o).getTitle());
            return this;
          }
          else if (o instanceof FilterOptionsSource && UiBuilder.containsElement((FilterOptionsSource) o, FilterOption.WORK_ON_DUAL_PANE)) {
            this.setIcon(dualPaneIcon);
            this.setToolTipText(((Filter) o).getTitle());
            return this;
          }
        }
        // Reached when no option matched: command filters get the command-line icon, and any other
        // non-null object the process icon.
        if (o instanceof CommandFilter) {
          this.setIcon(commandLineIcon);
          this.setToolTipText(((Filter) o).getTitle());
        }
        else if (o != null) {
          this.setIcon(processIcon);
          this.setToolTipText(((Filter) o).getTitle());
        }
        else
          this.setToolTipText(null);
      }
      else
        this.setToolTipText(null);
    }
    else {
      // Non-leaf nodes show an IconEntry's icon and description; other branch objects keep the
      // superclass's folder icon with no tool tip.
      if (value instanceof DefaultMutableTreeNode) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        Object o = node.getUserObject();
        if (o instanceof IconEntry) {
          IconEntry entry = (IconEntry) o;
          this.setToolTipText(entry.description);
          this.setIcon(entry.icon);
        }
        else
          this.setToolTipText(null);
      }
      else
        this.setToolTipText(null);
    }
    return this;
  }

}
