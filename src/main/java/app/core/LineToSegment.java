/*
 * Immutable line-to point with value equality over its two coordinates; the superclass receives
 * the fixed value 3.
 */
package app.core;

public final class LineToSegment extends OptionFlags {
    public final float pointX;
    public final float pointY;

    public LineToSegment(float x, float y) {
        super(3);
        pointX = x;
        pointY = y;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(pointX) * 31 + Float.floatToIntBits(pointY);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineToSegment)) return false;
        LineToSegment segment = (LineToSegment) other;
        // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which matches the
        // floatToIntBits hash.
        return Float.compare(this.pointX, segment.pointX) == 0
                && Float.compare(pointY, segment.pointY) == 0;
    }

    @Override
    public String toString() {
        return "LineTo(x=" + pointX + ", y=" + pointY + ')';
    }
}
