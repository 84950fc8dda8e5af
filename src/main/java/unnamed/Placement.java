package unnamed;

/**
 * This class defines coordinates for a given text.
 */
public final class Placement
{
    /** The text. */
    String text = new String();
    /** The starting horizontal location. */
    int startX = 0;
    /** The starting vertical location. */
    int startY = 0;
    /** The ending horizontal location. */
    int endX = 0;
    /** The ending vertical location. */
    int endY = 0;
    /** The side the text belongs to. */
    Side side = Side.BOTH;

    /**
     * Constructs a placement for the specified text.
     * 
     * @param text
     *            The text.
     * @param startX
     *            The starting horizontal location.
     * @param startY
     *            The starting vertical location.
     * @param endX
     *            The ending horizontal location.
     * @param endY
     *            The ending vertical location.
     * @param side
     *            The side the text belongs to.
     */
    public Placement(final String text, final int startX, final int startY,
            final int endX, final int endY, final Side side)
    {
        super();

        // Stores the arguments as given; nothing checks that the start comes before the end.
        this.text = text;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.side = side;
    } // Placement

    /** {@inheritDoc} */
    @Override
    public final String toString()
    {
        // For start (1,2), end (3,4) and side LEFT, this gives "L(1,2) R(3,4)LEFT". The text
        // itself is left out.
        return new StringBuilder().append("L(")
                .append(this.startX).append(",")
                .append(this.startY).append(") R(").append(this.endX)
                .append(",").append(this.endY).append(")")
                .append(this.side).toString();
    } // toString
} // Placement
