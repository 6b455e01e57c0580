/*
 * Holds fixed int and float size constants, with a static block that reads DimensUtils.base so
 * that DimensUtils initialises first.
 */
package app.core;

public abstract class SizeTokens {
    static {
        // reading this field makes sure DimensUtils is initialised first
        float base = DimensUtils.base;
    }

    /**
     * Every field here is a compile-time constant, so it is copied into callers at compile time
     * and reading it does not run this class's static block. Several fields share a value, for
     * example the four sizes set to 26.
     */
    public static final int textSizeXLarge = 26;
    public static final int textSizeMedium = 26;
    public static final int textSizeSmall = 26;
    public static final int titleSize = 26;
    public static final int subtitleSize = 18;
    public static final int bodySize = 15;
    public static final int labelSize = 18;
    public static final int captionSize = 15;
    public static final int captionSmall = 13;

    public static final int lineHeight = 19;
    public static final int lineHeightWide = 19;

    public static final int strokeOne = 1;
    public static final int strokeThin = 1;
    public static final int dotSize = 7;
    public static final int buttonHeight = 32;

    public static final int borderHairline = 1;
    public static final int borderThin = 1;

    public static final int spacingTiny = 5;
    public static final int spacingLarge = 5;

    public static final int paddingSmall = 10;
    public static final int paddingMedium = 10;
    public static final int paddingLarge = 10;

    public static final float smallBreakpoint = 360.0f;
    public static final float largeBreakpoint = 568.0f;

    public static final float gutter = 40.0f;
    /**
     * gutterSmall, headlineLineHeight and bodyLineHeight take their values from other constants,
     * which are now 40.0, 19 and 19; changing gutter, lineHeight or lineHeightWide changes them as
     * well.
     */
    public static final float gutterSmall = gutter;

    public static final int headlineLineHeight = lineHeight;
    public static final int bodyLineHeight = lineHeightWide;

    public static final float artworkSize = 128.0f;
    public static final float hairline = 1.0f;
    public static final float tileWidth = 120.0f;
    public static final float iconSmall = 36.0f;
    public static final float iconLarge = 72.0f;
}
