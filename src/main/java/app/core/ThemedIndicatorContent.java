/*
 * Compose lambda that draws either a progress-style indicator in color or, when showProgress is
 * false, a square, pill-clipped, bordered bar in tint. Each branch sits in its own replace group
 * with a distinct key, so flipping showProgress swaps whole groups instead of mismatching
 * remembered slots.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;


public final class ThemedIndicatorContent extends Lambda implements Function2 {
    public final boolean showProgress;
    public final long color;
    public final long tint;

    public ThemedIndicatorContent(long color, long tint, boolean showProgress) {
        super(2);
        this.showProgress = showProgress;
        this.color = color;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of p2 equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd() runs.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (showProgress) {
            composer.startReplaceGroup(-1839847073);

            IndicatorStyle align = IndicatorStyle.INSTANCE;
            NoContentDescription color = NoContentDescription.INSTANCE;
            int direction = IndicatorStyle.STABILITY;

            // Only color is used in this branch; tint is read only in the other one.
            Strings.O(align, color, null, this.color, 0L, false, composer, direction | 48, 52);

            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1839674031);
            // fillMaxSize followed by aspectRatio 1 gives the largest square that fits, which is
            // then clipped to the pill shape.
            Modifier modifier = app.core.ComposeBridge.aspectRatio(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 1.0f);
            StrokeStyle shape = ShapeDefaults.PILL_CORNERS;
            Modifier inner = CommentUiHelpers.clip(modifier, shape);
            FloatRect viewport = AppTheme.b(composer).b;
            long color = this.tint;
            // The border takes the theme value viewport.c, the tint, and the same shape used for
            // the clip.
            Modifier target = UiUtils2.withBorder(inner, viewport.c, color, shape);

            IndicatorBar.show(target, composer, 0);

            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
