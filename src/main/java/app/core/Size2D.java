/*
 * Abstract base that stores a float width and height, both fixed at construction.
 */
package app.core;

public abstract class Size2D {
    public final float height;
    public final float width;

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
