/*
 * Wraps one of three composable calls as a two-argument lambda that takes a Composer and a
 * changed-flags int, with the variant fixed at construction. Variants 0 and 1 always call their
 * composable again with a Modifier and the duration. Any other variant renders styled content for
 * a description.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One lambda class serves three composables chosen by variant. content holds a Modifier for
 * variants 0 and 1, and a ContentDescription for variant 2.
 */
public final class LambdaWrapper extends Lambda implements Function2 {
    public final Object content;
    public final long duration;
    public final int variant;

    /**
     * The changed argument is not stored; only the variant, modifier and duration are kept.
     */
    public LambdaWrapper(int changed, int variant, long duration, Modifier modifier) {
        super(2);
        this.variant = variant;
        this.content = modifier;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags int is ignored; the flags passed on come from
                // updateChangedFlags(1).
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                MiscHelpers2.ColoredDivider(interleaveBits, this.duration, composer, (Modifier) this.content);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposableUtils.pinnedLabelRow(interleaveBits2, this.duration, composer2, (Modifier) this.content);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                // Skips only when the low two flag bits equal 2 and the composer allows skipping.
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ContentStyle style = ContentStyle.INSTANCE;
                    int iconSize = ContentStyle.iconSize;
                    long duration = this.duration;
                    // Renders the description with this duration; ContentStyle supplies both the
                    // style object and iconSize.
                    Strings.styledContent(style, (ContentDescription) this.content, null, duration, 0L, false, composer3, iconSize, 52);
                }
                return Unit.INSTANCE;
        }
    }

    public LambdaWrapper(ContentDescription description, long duration) {
        super(2);
        // This constructor always produces variant 2, the description path.
        this.variant = 2;
        this.content = description;
        this.duration = duration;
    }
}
