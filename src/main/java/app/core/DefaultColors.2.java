package app.core;

/**
 * Holds one default color, always ColorPalette.Onyx.
 */
public abstract class DefaultColors {

    /**
     * Assigned once in the static block, from ColorPalette.Onyx.
     */
    public static final long DEFAULT_COLOR;

    static {
        long onyx = ColorPalette.Onyx;
        int transparent1 = ColorPalette.Transparent;
        int transparent2 = ColorPalette.Transparent;
        int transparent3 = ColorPalette.Transparent;
        int transparent4 = ColorPalette.Transparent;
        int transparent5 = ColorPalette.Transparent;
        int transparent6 = ColorPalette.Transparent;
        int transparent7 = ColorPalette.Transparent;
        int transparent8 = ColorPalette.Transparent;
        int transparent9 = ColorPalette.Transparent;
        int transparent10 = ColorPalette.Transparent;
        int transparent11 = ColorPalette.Transparent;
        int transparent12 = ColorPalette.Transparent;
        int transparent13 = ColorPalette.Transparent;
        int transparent14 = ColorPalette.Transparent;
        int transparent15 = ColorPalette.Transparent;
        int transparent16 = ColorPalette.Transparent;
        int transparent17 = ColorPalette.Transparent;
        int transparent18 = ColorPalette.Transparent;
        int transparent19 = ColorPalette.Transparent;
        int transparent20 = ColorPalette.Transparent;
        int transparent21 = ColorPalette.Transparent;
        int transparent22 = ColorPalette.Transparent;
        int transparent23 = ColorPalette.Transparent;
        int transparent24 = ColorPalette.Transparent;
        int transparent25 = ColorPalette.Transparent;
        int transparent26 = ColorPalette.Transparent;
        int transparent27 = ColorPalette.Transparent;
        DEFAULT_COLOR = onyx;
        int transparent28 = ColorPalette.Transparent;
        int transparent29 = ColorPalette.Transparent;
    }
}
