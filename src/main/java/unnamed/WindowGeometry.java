/*
 * Caches the main window's position, size and three splitter positions in static fields, loading
 * them from PreferenceStore in initialize and writing each one back through its setter under the
 * same key. Defaults come from the point returned by UiUtils.getScreenCenter, so they scale with
 * the screen. Splitter values load only in SPLITERS mode, otherwise they keep earlier values (zero
 * at first). Which splitter defaults apply depends on StructureModeSettings and OptionSettings at
 * the time initialize runs.
 */
package unnamed;

import java.awt.Point;

final class WindowGeometry {
  private static int positionX = 0;
  private static int positionY = 0;
  private static int windowWidth = 0;
  private static int windowHeight = 0;
  private static int controlSplitter = 0;
  private static int textAreasSplitter = 0;
  private static int inputSplitter = 0;

  static void initialize() {
    Point p = UiUtils.getScreenCenter();
    // Integer.parseInt throws NumberFormatException if a stored value is not a whole number. With
    // a center of (960, 540) the defaults give position (240, 135).
    positionX = Integer.parseInt(PreferenceStore.getValue("position_x", String.valueOf(p.x / 4)));
    positionY = Integer.parseInt(PreferenceStore.getValue("position_y", String.valueOf(p.y / 4)));
    // Width and height default to one and a half times the center coordinates, e.g. 1440 by 810
    // for a center of (960, 540).
    windowWidth = Integer.parseInt(PreferenceStore.getValue("window_width", String.valueOf(p.x + (p.x / 2))));
    windowHeight = Integer.parseInt(PreferenceStore.getValue("window_height", String.valueOf(p.y + (p.y / 2))));
    if (StructureMode.SPLITERS == StructureModeSettings.getMode()) {
      if (OptionSettings.isControlsOnRight()) {
        // With a center x of 960 this default is 1120 when controls are on the right, else 320.
        controlSplitter = Integer.parseInt(PreferenceStore.getValue("control.splitter", String.valueOf(p.x + (p.x / 6))));
      } else {
        controlSplitter = Integer.parseInt(PreferenceStore.getValue("control.splitter", String.valueOf(p.x / 3)));
      }
      if (OptionSettings.isVerticalSplit()) {
        if (OptionSettings.isControlsOnRight()) {
          // The int cast truncates: 960 / 1.7 gives 564 and 540 / 1.55 gives 348.
          textAreasSplitter = Integer.parseInt(PreferenceStore.getValue("text.areas.splitter", String.valueOf((int) (p.x / 1.7))));
          inputSplitter = Integer.parseInt(PreferenceStore.getValue("input.splitter", String.valueOf((int) (p.y / 1.55))));
        } else {
          textAreasSplitter = Integer.parseInt(PreferenceStore.getValue("text.areas.splitter", String.valueOf((int) (p.x / 1.8))));
          inputSplitter = Integer.parseInt(PreferenceStore.getValue("input.splitter", String.valueOf((int) (p.y / 1.55))));
        }
      } else {
        if (OptionSettings.isControlsOnRight()) {
          // Without a vertical split the axes swap: the text-areas default uses y (540 / 1.6 gives
          // 337) and the input default uses x (960 / 1.72 gives 558, or 960 / 1.77 gives 542 with
          // controls on the left).
          textAreasSplitter = Integer.parseInt(PreferenceStore.getValue("text.areas.splitter", String.valueOf((int) (p.y / 1.6))));
          inputSplitter = Integer.parseInt(PreferenceStore.getValue("input.splitter", String.valueOf((int) (p.x / 1.72))));
        } else {
          textAreasSplitter = Integer.parseInt(PreferenceStore.getValue("text.areas.splitter", String.valueOf((int) (p.y / 1.6))));
          inputSplitter = Integer.parseInt(PreferenceStore.getValue("input.splitter", String.valueOf((int) (p.x / 1.77))));
        }
      }
    }
  }

  protected static int getPositionX() {
    return positionX;
  }

  /**
   * Each setter stores the value in memory and in PreferenceStore at once, so the next initialize
   * reads it back.
   */
  protected static void setPositionX(int positionX) {
    WindowGeometry.positionX = positionX;
    PreferenceStore.setValue("position_x", String.valueOf(positionX));
  }

  protected static int getPositionY() {
    return positionY;
  }

  protected static void setPositionY(int positionY) {
    WindowGeometry.positionY = positionY;
    PreferenceStore.setValue("position_y", String.valueOf(positionY));
  }

  protected static int getWindowWidth() {
    return (windowWidth);
  }

  protected static void setWindowWidth(int windowWidth) {
    WindowGeometry.windowWidth = windowWidth;
    PreferenceStore.setValue("window_width", String.valueOf(windowWidth));
  }

  protected static int getWindowHeight() {
    return (windowHeight);
  }

  protected static void setWindowHeight(int windowHeight) {
    WindowGeometry.windowHeight = windowHeight;
    PreferenceStore.setValue("window_height", String.valueOf(windowHeight));
  }

  protected static int getControlSplitter() {
    return (controlSplitter);
  }

  protected static void setControlSplitter(int controlSplitter) {
    WindowGeometry.controlSplitter = controlSplitter;
    PreferenceStore.setValue("control.splitter", String.valueOf(controlSplitter));
  }

  protected static int getTextAreasSplitter() {
    return (textAreasSplitter);
  }

  protected static void setTextAreasSplitter(int areasSplitter) {
    WindowGeometry.textAreasSplitter = areasSplitter;
    PreferenceStore.setValue("text.areas.splitter", String.valueOf(areasSplitter));
  }

  protected static int getInputSplitter() {
    return (inputSplitter);
  }

  protected static void setInputSplitter(int areasSplitter) {
    WindowGeometry.inputSplitter = areasSplitter;
    // Writes the field just assigned, which holds the same value as the parameter.
    PreferenceStore.setValue("input.splitter", String.valueOf(WindowGeometry.inputSplitter));
  }
}
