package app.core;

public abstract class ShapeDefaults {
    /**
     * One RelativeCornerSize instance is shared by all four corners.
     */
    public static final StrokeStyle PILL_CORNERS;

    static {
        RelativeCornerSize relativeCornerSize = new RelativeCornerSize(50);
        PILL_CORNERS = new StrokeStyle(relativeCornerSize, relativeCornerSize, relativeCornerSize, relativeCornerSize);
    }

    public static final StrokeStyle allCorners(float f) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(f);
        return new StrokeStyle(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }

    /**
     * Only the first two corners get the given sizes; the last two are fixed at 0.
     */
    public static StrokeStyle topCorners(float f, float f2) {
        return new StrokeStyle(new FixedCornerSize(f), new FixedCornerSize(f2), new FixedCornerSize(0), new FixedCornerSize(0));
    }
}
