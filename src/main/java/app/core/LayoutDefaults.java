/*
 * Shared layout constants built once at class load: a spacing of 0, and a PaddingValues from
 * ComposeBridge.paddingValues. That call receives the horizontal spacing twice, the top padding
 * and 0.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class LayoutDefaults {

    public static final PaddingValues DEFAULT_PADDING;
    public static final float DEFAULT_SPACING;

    static {
        float spacing = 0;
        DEFAULT_SPACING = spacing;

        float horizontal = LayoutSpacing.SPACING;
        float top = LayoutSpacing.PADDING;

        PaddingValues bounds = app.core.ComposeBridge.paddingValues(
                horizontal,
                top,
                horizontal,
                0.0F,
                8
        );
        DEFAULT_PADDING = bounds;
    }
}
