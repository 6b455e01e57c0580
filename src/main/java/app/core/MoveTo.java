/*
 * Immutable point value with equality, hashing and a readable string form.
 */
package app.core;

public final class MoveTo extends OptionFlags {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveTo)) {
            return false;
        }
        MoveTo moveTo = (MoveTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // hashCode's use of floatToIntBits.
        if (Float.compare(this.x, moveTo.x) == 0 && Float.compare(this.y, moveTo.y) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines as 31 * bits(x) + bits(y), so swapped coordinates usually hash differently.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        // Yields, for example, "MoveTo(x=1.0, y=2.0)".
        return sb.append(this.y).append(')').toString();
    }
}
