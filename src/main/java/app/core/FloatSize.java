/*
 * Mutable width and height pair; the no-argument constructor gives 1.0 by 1.0, and toString prints
 * for example "2.0x3.5".
 */
package app.core;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public FloatSize() {
        this(1.0F, 1.0F);
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
