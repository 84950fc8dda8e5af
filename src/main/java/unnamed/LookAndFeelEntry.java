/*
 * Holds one look-and-feel choice as plain values (display name, class name, ThemeAction handler,
 * enabled flag, label and description), all set together by the six-argument constructor and then
 * only read.
 */
package unnamed;

import java.io.Serializable;

final class LookAndFeelEntry implements Serializable {
  private String name = new String();
  private String className = new String();
  private ThemeAction handler = null;
  private boolean enabled = false;
  String label = new String();
  String description = new String();

  /**
   * Leaves every string empty, the handler null and the entry disabled.
   */
  public LookAndFeelEntry() {
  }

  public LookAndFeelEntry(final String name, final String className, final ThemeAction handler, final boolean enabled, final String label, final String description) {
    this.name = name;
    this.className = className;
    this.handler = handler;
    this.enabled = enabled;
    this.label = label;
    this.description = description;
  }

  public final String getClassName() {
    return className;
  }

  public final ThemeAction getHandler() {
    return handler;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final String getLabel() {
    return label;
  }

  public final String getDescription() {
    return description;
  }

  /**
   * Returns only the name, so any component that shows the entry through toString displays that
   * name rather than the label.
   */
  @Override
  public final String toString() {
    return name;
  }
}
