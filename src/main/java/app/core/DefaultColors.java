package app.core;

public abstract class DefaultColors {

    /**
     * Read once from ComposeBridge.defaultIconColor when this class loads.
     */
    public static final long DEFAULT_COLOR;

    static {
        DEFAULT_COLOR = ComposeBridge.defaultIconColor;
    }
}
