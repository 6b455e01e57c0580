package app.core;

public abstract class DrawableDefaults {

    /**
     * Always 0. It is set in the static block that also forces DimensConstants to initialise.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // touches DimensConstants so that it is initialized
        float defaultSize = DimensConstants.DEFAULT_SIZE;
    }
}
