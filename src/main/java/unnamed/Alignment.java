package unnamed;

/**
 * Standard component alignment that can be used in many Swing components.
 */
public enum Alignment {
/** Take the top part of the free place, and align from left. */
  TOP_LEFT,

  /** Take the bottom part of the free place, and align from left. */
  BOTTOM_LEFT,

  /** Take the top part of the free place, and align from right. */
  TOP_RIGHT,

  /** Take the bottom part of the free place, and align from right. */
  BOTTOM_RIGHT,

  /** Take the center of the free place, if possible. */
  CENTER
}
