/*
 * A one-argument callback that applies one kind of update to a CalendarState, picked by mode: 0
 * switches the display mode, 1 sets or clears the selected date, and any other value sets the
 * displayed millis. Each branch returns Unit.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StateUpdater extends Lambda implements Function1 {
    public final int mode;
    public final CalendarState state;

    public StateUpdater(CalendarState calendarState, int mode) {
        super(1);
        this.mode = mode;
        this.state = calendarState;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        CalendarState calendarState = this.state;
        switch (mode) {
            case 0:
                int displayMode = ((ModeValue) arg).value;
                Number selected = calendarState.getSelectedMillis();
                // With a date selected, the displayed month moves to the UTC start of that date's
                // month before the mode changes.
                if (selected != null) {
                    long longValue = selected.longValue();
                    calendarState.setDisplayedMillis(((CalendarModel) calendarState.calendar).getMonth(longValue).getStartUtcTimeMillis());
                }
                calendarState.modeState.setValue(new ModeValue(displayMode));
                return Unit.INSTANCE;
            case 1:
                Long millis = (Long) arg;
                MutableState selectedState = calendarState.selectedDate;
                // Null clears the selection without a range check.
                if (millis == null) {
                    selectedState.setValue(null);
                } else {
                    CalendarDate day = ((CalendarModel) calendarState.calendar).getCanonicalDate(millis.longValue());
                    IntBounds yearRange = (IntBounds) calendarState.yearRange;
                    int year = day.getYear();
                    // Dates outside yearRange are rejected: with a range of 1900 to 2100, a date
                    // in 2150 throws IllegalArgumentException and leaves the selection unchanged.
                    if (!yearRange.contains(year)) {
                        throw new IllegalArgumentException(("The provided date's year (" + year + ") is out of the years range of " + yearRange + ".").toString());
                    }
                    selectedState.setValue(day);
                }
                return Unit.INSTANCE;
            default:
                // arg must be a Number; its long value is passed straight to setDisplayedMillis.
                calendarState.setDisplayedMillis(((Number) arg).longValue());
                return Unit.INSTANCE;
        }
    }
}
