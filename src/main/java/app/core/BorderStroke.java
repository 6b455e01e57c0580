/*
 * Immutable value pairing a stroke width with a SolidBrush, using both fields for equality,
 * hashing and its text form.
 */
package app.core;

public final class BorderStroke {
    public final float width;
    public final SolidBrush brush;

    public BorderStroke(float width, SolidBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        // Widths are matched with Opacity.compare rather than ==, then brushes with equals; a null
        // brush on this side would throw here.
        if (this != other) {
            if (other instanceof BorderStroke) {
                BorderStroke b = (BorderStroke) other;
                if (Opacity.compare(this.width, b.width) && this.brush.equals(b.brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the brush hash with 31 times Float.floatToIntBits(width); the multiply can
        // overflow and wrap, which only changes the hash value.
        return this.brush.hashCode() + (Float.floatToIntBits(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Opacity.format(this.width) + ", brush=" + this.brush + ")";
    }
}
