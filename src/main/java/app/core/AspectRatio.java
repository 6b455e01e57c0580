/*
 * A width-to-height ratio stored as a Size2D, with ready-made 16:9 and 1:1 instances created once
 * at class load.
 */
package app.core;

public final class AspectRatio extends Size2D {
    public static final AspectRatio widescreen;
    public static final AspectRatio square;

    static {
        widescreen = new AspectRatio(16.0f, 9.0f);
        square = new AspectRatio(1.0f, 1.0f);
    }

    public AspectRatio(float width, float height) {
        super(width, height);
    }
}
