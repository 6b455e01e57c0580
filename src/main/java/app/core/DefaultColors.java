package app.core;

public abstract class DefaultColors {

    /**
     * Read once from ComposeBridge.defaultIconColor when this class loads.
     */
    public static final long DEFAULT_COLOR;

    static {
        int hue = ColorValue.hue;
        DEFAULT_COLOR = ComposeBridge.defaultIconColor;
    }
}
