/*
 * Keeps a date picker's selected date and starting page as Compose snapshot state, on top of the
 * month, year-range and formatting setup done by HitBuilder. The constructor turns optional
 * selection millis into a canonical CalendarDate and rejects a year outside the range; the getters
 * unwrap both states.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.Locale;

public final class CalendarState extends HitBuilder {
    public final MutableState selectedDate;

    public final MutableState initialPageState;

    public CalendarState(Long selectedDateMillis, Long displayedMonthMillis, YearRange yearRange, int initialPage, DateFormatter dateFormatter, Locale locale) {
        super(displayedMonthMillis, yearRange, dateFormatter, locale);
        CalendarDate calendarDay;
        if (selectedDateMillis != null) {
            calendarDay = ((CalendarModel) this.calculator).getCanonicalDate(selectedDateMillis);
            int year = calendarDay.getYear();
            // A selection whose year the range rejects fails construction with
            // IllegalArgumentException naming that year and the range; a null selection skips the
            // check.
            if (!yearRange.contains(year)) {
                throw new IllegalArgumentException(("The provided initial date's year (" + year + ") is out of the years range of " + yearRange + ".").toString());
            }
        } else {
            calendarDay = null;
        }
        // Structural equality means writing a value equal to the current one does not count as a
        // change.
        this.selectedDate = SnapshotStateKt.mutableStateOf(calendarDay, SnapshotStateKt.structuralEqualityPolicy());
        this.initialPageState = SnapshotStateKt.mutableStateOf(new InitialPage(initialPage), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final int getInitialPage() {
        return ((InitialPage) this.initialPageState.getValue()).value;
    }

    public final Long getSelectedDateMillis() {
        CalendarDate calendarDay = (CalendarDate) this.selectedDate.getValue();
        if (calendarDay != null) {
            return calendarDay.getUtcTimeMillis();
        }
        return null;
    }
}
