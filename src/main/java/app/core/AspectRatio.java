package app.core;

/**
 * Both ratios are built once at class load: 16 by 9 and 1 by 1.
 */
public final class AspectRatio extends Size2D {
    public static final AspectRatio widescreen;
    public static final AspectRatio square;

    static {
        float f = 16.0f;
        float f2 = 9.0f;
        widescreen = new AspectRatio(f, f2);
        float f3 = 1.0f;
        square = new AspectRatio(f3, f3);
    }

    public AspectRatio(float f, float f2) {
        super(f, f2);
    }
}
