/*
 * A Compose restart lambda that calls ClipsScreen.render again with the exact arguments it
 * captured. The constructor stores every render argument plus the change flags of the original
 * call. invoke takes the Composer as its first argument, unboxes the second as an int without
 * using it, and re-renders.
 */
package app.core;
import androidx.compose.material3.internal.CalendarModel;

import kotlin.ranges.IntRange;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClipsScreenLambda extends Lambda implements Function2 {
    /**
     * startTime and endTime are boxed Longs, so either may be null, and they are passed to render
     * as they are.
     */
    public final Long startTime;
    public final Long endTime;
    public final long duration;
    public final Function2 onChanged;
    public final Function1 onSelect;
    public final CalendarModel state;
    public final IntRange modifier;
    public final androidx.compose.material3.DatePickerFormatter colors;
    public final androidx.compose.material3.SelectableDates shape;
    public final androidx.compose.material3.DatePickerColors typography;
    /**
     * These are the change bits from the original render call, and every re-run adjusts them again
     * before passing them back.
     */
    public final int flags;

    public ClipsScreenLambda(
            final Long startTime,
            final Long endTime,
            final long duration,
            final Function2 onChanged,
            final Function1 onSelect,
            final CalendarModel state,
            final IntRange modifier,
            final androidx.compose.material3.DatePickerFormatter colors,
            final androidx.compose.material3.SelectableDates shape,
            final androidx.compose.material3.DatePickerColors typography,
            final int flags
    ) {
        // super(2) records an arity of two, matching the Composer and int arguments that invoke
        // expects.
        super(2);
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.onChanged = onChanged;
        this.onSelect = onSelect;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer)p1;
        ((Number)p2).intValue();

        // The lowest bit is forced on before the Compose runtime adjusts the flags; for example,
        // flags 6 become 7 before updateChangedFlags sees them.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ClipsScreen.render(this.startTime, this.endTime, this.duration, this.onChanged, this.onSelect, this.state, this.modifier, this.colors, this.shape, this.typography, composer, changed);
        // invoke returns Unit because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
