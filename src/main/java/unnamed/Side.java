package unnamed;

/**
 * BOTH is the side a Placement starts with.
 */
enum Side
{
    /** Represents the left side. */
    LEFT,
    /** Represents the right side. */
    RIGHT,
    /** Represents both sides. */
    BOTH;
}
