package unnamed;

/**
 * A named set of the 15 border strings TableFormatDialog draws a table with.
 */
final class TableFormat {

    private String name;
    private String topLeft;
    private String topHorizontal;
    private String topJunction;
    private String topRight;
    private String leftVertical;
    private String innerVertical;
    private String rightVertical;
    private String middleLeft;
    private String middleHorizontal;
    private String middleCross;
    private String middleRight;
    private String bottomLeft;
    private String bottomHorizontal;
    private String bottomJunction;
    private String bottomRight;

    /**
     * @param owner the dialog that lists this format
     * @param name the name shown in the list
     */
    TableFormat(final TableFormatDialog owner, final String name,
            final String topLeft, final String topHorizontal, final String topJunction,
            final String topRight, final String leftVertical, final String innerVertical,
            final String rightVertical, final String middleLeft, final String middleHorizontal,
            final String middleCross, final String middleRight, final String bottomLeft,
            final String bottomHorizontal, final String bottomJunction, final String bottomRight)
    {
        this.name = name;
        this.topLeft = topLeft;
        this.topHorizontal = topHorizontal;
        this.topJunction = topJunction;
        this.topRight = topRight;
        this.leftVertical = leftVertical;
        this.innerVertical = innerVertical;
        this.rightVertical = rightVertical;
        this.middleLeft = middleLeft;
        this.middleHorizontal = middleHorizontal;
        this.middleCross = middleCross;
        this.middleRight = middleRight;
        this.bottomLeft = bottomLeft;
        this.bottomHorizontal = bottomHorizontal;
        this.bottomJunction = bottomJunction;
        this.bottomRight = bottomRight;
    }

    final String getTopLeft() {
        return topLeft;
    }

    final String getTopHorizontal() {
        return topHorizontal;
    }

    final String getTopJunction() {
        return topJunction;
    }

    final String getTopRight() {
        return topRight;
    }

    final String getLeftVertical() {
        return leftVertical;
    }

    final String getInnerVertical() {
        return innerVertical;
    }

    final String getRightVertical() {
        return rightVertical;
    }

    final String getMiddleLeft() {
        return middleLeft;
    }

    final String getMiddleHorizontal() {
        return middleHorizontal;
    }

    final String getMiddleCross() {
        return middleCross;
    }

    final String getMiddleRight() {
        return middleRight;
    }

    final String getBottomLeft() {
        return bottomLeft;
    }

    final String getBottomHorizontal() {
        return bottomHorizontal;
    }

    final String getBottomJunction() {
        return bottomJunction;
    }

    final String getBottomRight() {
        return bottomRight;
    }

    @Override
    public final String toString() {
        return name;
    }
}
