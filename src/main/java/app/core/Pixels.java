/*
 * Immutable integer pixel value with value equality. Two instances are equal exactly when their px
 * fields match, and the hash is px itself.
 */
package app.core;

public final class Pixels implements Tagged {
    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pixels) {
            return this.px == ((Pixels) obj).px;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return "Pixels(px=" + this.px + ')';
    }
}
