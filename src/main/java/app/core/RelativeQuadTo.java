/*
 * Immutable path command that holds four float offsets, dx1, dy1, dx2 and dy2, with value
 * equality, matching hashing and a readable toString.
 */
package app.core;

public final class RelativeQuadTo extends OptionFlags {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo other = (RelativeQuadTo) o;
        float dx1 = other.dx1;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.dx1, dx1) != 0) {
            return false;
        }
        if (Float.compare(dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(dx2, other.dx2) != 0) {
            return false;
        }
        return Float.compare(dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits draws the same distinctions as Float.compare, so equal commands hash
        // equally; for example, 0.0f and -0.0f give different bits.
        int h = Float.floatToIntBits(dx1) * 31;
        int h2 = HashUtils.mixFloat(dy1, h, 31);
        int h3 = HashUtils.mixFloat(dx2, h2, 31);
        return Float.floatToIntBits(this.dy2) + h3;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RelativeQuadTo(dx1=").append(dx1).append(", dy1=").append(dy1).append(", dx2=")
                .append(dx2).append(", dy2=").append(dy2).append(')').toString();
    }
}
