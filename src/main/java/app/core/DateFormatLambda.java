package app.core;

import java.util.Locale;

/**
 * Captures every DateRangePickerFields argument so the two-argument invoke can repeat the call
 * with the same values.
 */
public final class DateFormatLambda extends LambdaBase implements ComposeLambda7 {
    public final Locale locale;
    public final long startMillis;
    public final long endMillis;
    public final long displayedMillis;
    public final int displayMode;
    public final ComposeLambda7 content;
    public final NoModifier modifier;
    public final Action2 action;
    public final ThemeColors colors;
    public final int changed;

    public DateFormatLambda(Locale locale, long startMillis, long endMillis, long displayedMillis, int displayMode, Action2 action2, ThemeColors themeColors, ComposeLambda7 composeLambda7, NoModifier noModifier, int changed) {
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
        // The incoming int is only unboxed; the stored changed flags, with bit 0 set, are passed
        // instead.
        ComposeUiHelpers.DateRangePickerFields(this.locale, this.startMillis, this.endMillis, this.displayedMillis, this.displayMode, this.action, this.colors, this.content, this.modifier, composer, MathUtils.interleaveBits(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
