/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with value equality.
 * Its point and size helpers return longs that pack two floats as raw bits, with x or width in the
 * high 32 bits and y or height in the low 32 bits. Each geometry method returns a new instance and
 * leaves this one unchanged.
 */
package app.core;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + NumberFormatting.formatFloat(this.left) + ", " + NumberFormatting.formatFloat(this.top) + ", " + NumberFormatting.formatFloat(this.right) + ", " + NumberFormatting.formatFloat(this.bottom) + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes with the same bit form that equals compares, so rectangles that are equal always
        // hash alike.
        int hash = Float.floatToIntBits(this.left) * 31;
        int withTop = HashUtils.mixFloat(this.top, hash, 31);
        int withRight = HashUtils.mixFloat(this.right, withTop, 31);
        return Float.floatToIntBits(this.bottom) + withRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 other = (Rect2) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, other.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    public final long getSize() {
        // Edges in reverse order give negative sizes. Left 10, right 30, top 5, bottom 25 packs
        // width 20 and height 20.
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        long packedWidth = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 4294967295L | packedWidth << 32;
    }

    public final long getTopLeft() {
        return (long) Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 4294967295L;
    }

    public final long getBottomCenter() {
        float right = this.right;
        float left = this.left;
        // The x is the horizontal midpoint and the y is the bottom edge. Left 10 and right 30 give
        // x 20.
        return (long) Float.floatToRawIntBits((right - left) / 2.0f + left) << 32 | Float.floatToRawIntBits(this.bottom) & 4294967295L;
    }

    public final long getCenter() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        long centerX = Float.floatToRawIntBits((right - left) / 2.0f + left);
        return Float.floatToRawIntBits((bottom - top) / 2.0f + top) & 4294967295L | centerX << 32;
    }

    public final boolean overlaps(Rect2 other) {
        // Uses strict comparisons, so rectangles that only share an edge do not overlap. Using &
        // instead of && is harmless here because each operand is a plain comparison.
        return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    public final boolean isEmpty() {
        // True for zero or negative width or height, and also when an edge is NaN, because those
        // comparisons are false.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final Rect2 translateByOffset(long offset) {
        // Reads dx from the high half and dy from the low half of the offset.
        return new Rect2(Float.intBitsToFloat((int) (offset >> 32)) + this.left, Float.intBitsToFloat((int) (offset & 4294967295L)) + this.top, Float.intBitsToFloat((int) (offset >> 32)) + this.right, Float.intBitsToFloat((int) (offset & 4294967295L)) + this.bottom);
    }

    public final Rect2 intersect(Rect2 bounds) {
        // Disjoint inputs give left above right or top above bottom. For example, (0,0,10,10) with
        // (20,0,30,10) gives (20,0,10,10), which isEmpty reports as empty.
        return new Rect2(Math.max(this.left, bounds.left), Math.max(this.top, bounds.top), Math.min(this.right, bounds.right), Math.min(this.bottom, bounds.bottom));
    }
}
