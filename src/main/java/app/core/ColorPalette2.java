/*
 * Builds a fixed table of colors as static long constants, each from UiUtils2.packRgb given red,
 * green and blue components between 0 and 255, all computed once when the class is initialized.
 * The class is abstract and declares only these constants, so it is used through its static fields
 * alone. Most groups of colors start with black, a dark tone and white, then move through tones
 * that rise toward near-white.
 */
package app.core;

public abstract class ColorPalette2 {
    /**
     * Set to 0 in the static block; unlike the colors it is an int and is not produced by packRgb.
     */
    public static final int BaseIndex;
    /**
     * These are blank finals, so each must be assigned exactly once inside the static block below;
     * a new color needs both a declaration here and an assignment there, or the class will not
     * compile.
     */
    public static final long DarkMaroon;
    /**
     * White, Snow, IrisSecondary, MidnightHighlight and OxbloodAlt are all built from packRgb(255,
     * 255, 255), and PureBlack from (0, 0, 0).
     */
    public static final long White;
    public static final long Crimson;
    public static final long LightBlush2;
    public static final long PureBlack;
    public static final long NearBlack;
    public static final long Snow;
    public static final long Tint03;
    public static final long DeepGrey;
    public static final long LavendarHaze;
    public static final long GreyWhisper;
    public static final long GreyPuff;
    public static final long LilacCloud;
    public static final long OffWhite4;
    public static final long AlmostWhite;
    public static final long Milk;
    public static final long SpaceContainer;
    public static final long PaperSurface;
    public static final long PaperParent;
    public static final long PaperPrimary;
    public static final long IrisPrimary;
    public static final long IrisSecondary;
    public static final long IrisBackground;
    public static final long IrisAlt;
    public static final long IrisMuted;
    public static final long MidnightBackground;
    public static final long MidnightHighlight;
    public static final long MidnightOutline;
    public static final long MidnightSecondary;
    public static final long OxbloodPrimary;
    public static final long OxbloodAlt;
    public static final long OxbloodOutline;
    public static final long OxbloodSecondary;

    // Colors that are not stored are still packed, in the same order.
    static {
        // Runs once at class initialization, which reading any of the fields above triggers first.
        BaseIndex = 0;
        UiUtils2.packRgb(0, 0, 0);
        UiUtils2.packRgb(0, 0, 0);
        // First group: two blacks, a dark red, white, then ten tones whose components rise from
        // (96, 20, 16) to (255, 251, 249).
        DarkMaroon = UiUtils2.packRgb(65, 14, 11);
        White = UiUtils2.packRgb(255, 255, 255);
        UiUtils2.packRgb(96, 20, 16);
        UiUtils2.packRgb(140, 29, 24);
        Crimson = UiUtils2.packRgb(179, 38, 30);
        UiUtils2.packRgb(220, 54, 46);
        UiUtils2.packRgb(228, 105, 98);
        UiUtils2.packRgb(236, 146, 142);
        UiUtils2.packRgb(242, 184, 181);
        LightBlush2 = UiUtils2.packRgb(249, 222, 220);
        UiUtils2.packRgb(252, 238, 238);
        UiUtils2.packRgb(255, 251, 249);
        // Second group: black, a near-black, white, then greys that mostly rise toward (255, 251,
        // 255); (15, 13, 19) and DeepGrey at (20, 18, 24) break that rising order.
        PureBlack = UiUtils2.packRgb(0, 0, 0);
        NearBlack = UiUtils2.packRgb(29, 27, 32);
        Snow = UiUtils2.packRgb(255, 255, 255);
        UiUtils2.packRgb(33, 31, 38);
        UiUtils2.packRgb(43, 41, 48);
        Tint03 = UiUtils2.packRgb(50, 47, 53);
        UiUtils2.packRgb(54, 52, 59);
        UiUtils2.packRgb(59, 56, 62);
        UiUtils2.packRgb(72, 70, 76);
        UiUtils2.packRgb(15, 13, 19);
        UiUtils2.packRgb(96, 93, 100);
        UiUtils2.packRgb(121, 118, 125);
        DeepGrey = UiUtils2.packRgb(20, 18, 24);
        UiUtils2.packRgb(147, 143, 150);
        UiUtils2.packRgb(174, 169, 177);
        UiUtils2.packRgb(202, 197, 205);
        LavendarHaze = UiUtils2.packRgb(222, 216, 225);
        GreyWhisper = UiUtils2.packRgb(230, 224, 233);
        GreyPuff = UiUtils2.packRgb(236, 230, 240);
        LilacCloud = UiUtils2.packRgb(243, 237, 247);
        OffWhite4 = UiUtils2.packRgb(245, 239, 247);
        AlmostWhite = UiUtils2.packRgb(247, 242, 250);
        Milk = UiUtils2.packRgb(254, 247, 255);
        UiUtils2.packRgb(255, 251, 255);
        // Third group: black, a dark tone, white, then ten tones from (50, 47, 55) up to (255,
        // 251, 254).
        UiUtils2.packRgb(0, 0, 0);
        UiUtils2.packRgb(29, 26, 34);
        UiUtils2.packRgb(255, 255, 255);
        UiUtils2.packRgb(50, 47, 55);
        SpaceContainer = UiUtils2.packRgb(73, 69, 79);
        UiUtils2.packRgb(96, 93, 102);
        PaperSurface = UiUtils2.packRgb(121, 116, 126);
        UiUtils2.packRgb(147, 143, 153);
        UiUtils2.packRgb(174, 169, 180);
        PaperParent = UiUtils2.packRgb(202, 196, 208);
        PaperPrimary = UiUtils2.packRgb(231, 224, 236);
        UiUtils2.packRgb(245, 238, 250);
        UiUtils2.packRgb(255, 251, 254);
        // Iris group keeps the pattern: black, IrisPrimary as the dark tone, white as
        // IrisSecondary, then rising violets ending at (255, 251, 254).
        UiUtils2.packRgb(0, 0, 0);
        IrisPrimary = UiUtils2.packRgb(33, 0, 93);
        IrisSecondary = UiUtils2.packRgb(255, 255, 255);
        UiUtils2.packRgb(56, 30, 114);
        UiUtils2.packRgb(79, 55, 139);
        IrisBackground = UiUtils2.packRgb(103, 80, 164);
        UiUtils2.packRgb(127, 103, 190);
        UiUtils2.packRgb(154, 130, 219);
        UiUtils2.packRgb(182, 157, 248);
        IrisAlt = UiUtils2.packRgb(208, 188, 255);
        IrisMuted = UiUtils2.packRgb(234, 221, 255);
        UiUtils2.packRgb(246, 237, 255);
        UiUtils2.packRgb(255, 251, 254);
        // Midnight group follows the same pattern and also ends at (255, 251, 254).
        UiUtils2.packRgb(0, 0, 0);
        MidnightBackground = UiUtils2.packRgb(29, 25, 43);
        MidnightHighlight = UiUtils2.packRgb(255, 255, 255);
        UiUtils2.packRgb(51, 45, 65);
        UiUtils2.packRgb(74, 68, 88);
        MidnightOutline = UiUtils2.packRgb(98, 91, 113);
        UiUtils2.packRgb(122, 114, 137);
        UiUtils2.packRgb(149, 141, 165);
        UiUtils2.packRgb(176, 167, 192);
        UiUtils2.packRgb(204, 194, 220);
        MidnightSecondary = UiUtils2.packRgb(232, 222, 248);
        UiUtils2.packRgb(246, 237, 255);
        UiUtils2.packRgb(255, 251, 254);
        // Oxblood group follows the same pattern up to (255, 251, 250); one further white closes
        // the block.
        UiUtils2.packRgb(0, 0, 0);
        OxbloodPrimary = UiUtils2.packRgb(49, 17, 29);
        OxbloodAlt = UiUtils2.packRgb(255, 255, 255);
        UiUtils2.packRgb(73, 37, 50);
        UiUtils2.packRgb(99, 59, 72);
        OxbloodOutline = UiUtils2.packRgb(125, 82, 96);
        UiUtils2.packRgb(152, 105, 119);
        UiUtils2.packRgb(181, 131, 146);
        UiUtils2.packRgb(210, 157, 172);
        UiUtils2.packRgb(239, 184, 200);
        OxbloodSecondary = UiUtils2.packRgb(255, 216, 228);
        UiUtils2.packRgb(255, 236, 241);
        UiUtils2.packRgb(255, 251, 250);
        UiUtils2.packRgb(255, 255, 255);
    }
}
