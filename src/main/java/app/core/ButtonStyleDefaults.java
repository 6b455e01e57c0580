package app.core;
import androidx.compose.foundation.layout.PaddingValues;



/**
 * Default button sizing and colors. The static block fixes every value once, when the class loads.
 */
public abstract class ButtonStyleDefaults {

    public static final PaddingValues contentPadding;
    public static final float minHeight;
    public static final float minWidth;
    public static final float iconSpacing;

    static {
        float wide = 24;
        float vertical = 8;
        app.core.ComposeBridge.paddingValues(wide, vertical, wide, vertical);
        float medium = 16;
        ComposeBridge.paddingValues(medium, vertical, wide, vertical);
        float narrow = 12;
        // contentPadding is 12 on each side horizontally and 8 vertically, so PaddingValues(12, 8, 12,
        // 8).
        contentPadding = app.core.ComposeBridge.paddingValues(narrow, vertical, narrow, vertical);
        ComposeBridge.paddingValues(narrow, vertical, medium, vertical);
        minHeight = 40;
        minWidth = 58;
        int tokenValue = TokenConstants.value;
        // iconSpacing takes the vertical padding value, 8.
        iconSpacing = vertical;
    }

    /**
     * Bit 0 of defaultMask replaces containerColor with ComposeBridge.unspecifiedColor before the fallback
     * check.
     */
    public static QuadLongKey colors(long containerColor, long contentColor, ComposeHost host, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            containerColor = ComposeBridge.unspecifiedColor;
        }
        long unset = ComposeBridge.unspecifiedColor;
        ColorPalette palette = (ColorPalette) host.readLocal(ColorSchemes.localPalette);
        QuadLongKey defaults = palette.cachedButtonColors;
        // The defaults are built once per palette and cached on it. Disabled content is palette
        // color 18 at 0.38 alpha.
        if (defaults == null) {
            long transparent;
            defaults = palette.cachedButtonColors = new QuadLongKey(transparent = ComposeBridge.transparentColor,
                    ColorSchemes.colorFor(palette, 26), transparent,
                    ComposeBridge.withAlpha(0.38F, ColorSchemes.colorFor(palette, 18)));
        }
        // 16L marks a color that falls back to the cached defaults
        long container = containerColor == 16L ? defaults.containerColor : containerColor;
        long content = contentColor != 16L ? contentColor : defaults.contentColor;
        // The disabled pair uses ComposeBridge.unspecifiedColor unless that equals the 16L marker, in
        // which case the cached defaults apply.
        long disabledContainer = unset != 16L ? unset : defaults.disabledContainerColor;
        long disabledContent = unset == 16L ? defaults.disabledContentColor : unset;
        return new QuadLongKey(container, content, disabledContainer, disabledContent);
    }
}
