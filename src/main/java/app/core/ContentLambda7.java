/*
 * Captures the arguments for a labeled row; when Compose invokes it with a composer, it forwards
 * them unchanged to UiHelpersKt.LabelRow and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda7 extends Lambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final ValueHandler action;
    public final Function0 trailing;
    public final Function0 header;
    public final Modifier modifier;
    public final Function0 icon;
    public final float elevation;

    public ContentLambda7(
        Function0 header,
        Modifier modifier,
        Function0 icon,
        float elevation,
        String title,
        String subtitle,
        ValueHandler action,
        Function0 trailing,
        int flags) {
        // Arity 2 matches the two arguments invoke receives, the composer and the boxed changed
        // flags.
        super(2);
        this.modifier = modifier;
        this.icon = icon;
        this.elevation = elevation;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.trailing = trailing;
        this.header = header;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        // Casting the second argument to Number throws if anything else is passed; LabelRow gets
        // the flags computed below, not that value.
        final Composer composer = (Composer) $composer;

        ((Number) $force).intValue();

        // The changed flags are derived from the constant 1 on every call, so they never depend on
        // what the caller passed.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);

        // Arguments go in the order LabelRow declares, header first; several are Function0, so
        // swapping two of them would still compile and put each lambda in the wrong slot.
        UiHelpersKt.LabelRow(
              header,
              modifier,
              icon,
              elevation,
              title,
              subtitle,
              action,
              trailing,
              composer,
              changedBits);

        return Unit.INSTANCE;
    }
}
