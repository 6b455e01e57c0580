/*
 * Captures every argument of a date range picker field call: locale, three millisecond values,
 * display mode, action, colors, content and modifier. Invoking it with a composer replays
 * DateRangePickerFields with those same values. The change flags are rebuilt on each invocation,
 * so the instance can be called again and again with fresh composers.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class DateFormatLambda extends Lambda implements Function2 {
    public final Locale locale;
    public final long startMillis;
    public final long endMillis;
    public final long displayedMillis;
    public final int displayMode;
    public final Function2 content;
    public final Modifier modifier;
    public final Function0 action;
    public final ThemeColors colors;
    public final int changed;

    public DateFormatLambda(Locale locale, long startMillis, long endMillis, long displayedMillis, int displayMode, Function0 action2, ThemeColors themeColors, Function2 composeLambda7, Modifier noModifier, int changed) {
        // Arity two matches invoke's composer and int arguments.
        super(2);
        this.locale = locale;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.displayedMillis = displayedMillis;
        this.displayMode = displayMode;
        this.action = action2;
        this.colors = themeColors;
        this.content = composeLambda7;
        this.modifier = noModifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Number) obj2).intValue();
        // The low bit of the captured changed value is set before updateChangedFlags converts it
        // into the flags passed to the picker.
        ComposeUiHelpers.DateRangePickerFields(this.locale, this.startMillis, this.endMillis, this.displayedMillis, this.displayMode, this.action, this.colors, this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
