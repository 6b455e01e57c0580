/*
 * A restart callback that calls ComposeUiHelpers.DatePickerDialog again with the locale, numbers,
 * style, theme colors and callback captured at construction. When invoked with a composer, it
 * ignores the int argument and derives fresh flags from the stored changed flags. The same
 * captured values are reused on every restart, so a change to any of them needs a new instance.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class ScreenLambda extends Lambda implements Function2 {
    public final Function2 callback;
    public final ThemeColors modifier;
    public final long maxWidth;
    public final Function0 style;
    public final Locale locale;
    public final int changedFlags;
    public final int maxHeightFlag;
    public final long minWidth;
    public final long minHeight;

    public ScreenLambda(Locale locale, long minWidth, long minHeight, long maxWidth, int maxHeightFlag, Function0 style, ThemeColors modifier, Function2 callback, int changedFlags) {
        super(2);
        this.locale = locale;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeightFlag = maxHeightFlag;
        this.style = style;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit before updateChangedFlags marks the restarted call as forced, so
        // DatePickerDialog runs instead of skipping on unchanged inputs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ThemeColors modifier = this.modifier;
        Function2 callback = this.callback;
        ComposeUiHelpers.DatePickerDialog(this.locale, this.minWidth, this.minHeight, this.maxWidth, this.maxHeightFlag, this.style, modifier, callback, composer, changed);
        // Returns Unit because Function2 must produce a value.
        return Unit.INSTANCE;
    }
}
