/*
 * Compose content lambda that renders one page for a given page index. Page 0 shows the
 * range-content screen and page 1 the date-range input form, and both read the same date-picker
 * values captured by the constructor. Only page 0 also receives durationMillis and pageChange. Any
 * other index renders nothing.
 */
package app.core;
import androidx.compose.material3.internal.CalendarModel;

import kotlin.ranges.IntRange;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableSection extends Lambda implements Function3 {

    public final Long startTime;
    public final Long endTime;
    public final long durationMillis;
    public final Function2 selectedSection;
    public final Function1 pageChange;
    public final CalendarModel calculator;
    public final IntRange IntRangeVar;
    /**
     * calendarTheme holds the DatePickerFormatter and DateFormatter holds the SelectableDates;
     * both screen calls pass them in that order, before themeColors.
     */
    public final androidx.compose.material3.DatePickerFormatter calendarTheme;
    public final androidx.compose.material3.SelectableDates DateFormatter;
    public final androidx.compose.material3.DatePickerColors themeColors;

    public ComposableSection(Long startTime, Long endTime, long durationMillis, Function2 selectedSection, Function1 pageChange, CalendarModel calculator, IntRange IntRangeVar, androidx.compose.material3.DatePickerFormatter calendarTheme, androidx.compose.material3.SelectableDates DateFormatter, androidx.compose.material3.DatePickerColors themeColors) {
        super(3);
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationMillis = durationMillis;
        this.selectedSection = selectedSection;
        this.pageChange = pageChange;
        this.calculator = calculator;
        this.IntRangeVar = IntRangeVar;
        this.calendarTheme = calendarTheme;
        this.DateFormatter = DateFormatter;
        this.themeColors = themeColors;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int page = ((PageIndex) arg1).value;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        // When the caller gave no change bits for the page, ask the composer: it sets 4 if page
        // differs from the last composition and 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(page) ? 4 : 2;
        }
        // Skip only when page is known to be unchanged and the composer allows it. For example,
        // changed 16 with an unchanged page becomes 18, and 18 & 19 == 18; a changed page gives
        // 20, and 20 & 19 == 16, which forces recomposition.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each branch sits in its own replace group with a distinct key, so switching pages
            // replaces the previous content instead of reusing its slots. The trailing 0 gives the
            // callee no change information about its arguments.
            if (page == 0) {
                composer.startReplaceGroup(-1871299185);
                androidx.compose.material3.DatePickerFormatter calendarTheme = this.calendarTheme;
                androidx.compose.material3.SelectableDates DateFormatter = this.DateFormatter;
                ClipsScreen.RangeContent(this.startTime, endTime, durationMillis, selectedSection, pageChange, calculator, IntRangeVar, calendarTheme, DateFormatter, themeColors, composer, 0);
                composer.endReplaceGroup();
            } else if (page == 1) {
                composer.startReplaceGroup(-1871277944);
                androidx.compose.material3.DatePickerFormatter calendarTheme = this.calendarTheme;
                androidx.compose.material3.SelectableDates DateFormatter = this.DateFormatter;
                DateRangeInputs.DateRangeInput(this.startTime, endTime, selectedSection, calculator, IntRangeVar, calendarTheme, DateFormatter, themeColors, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Other page values still open and close an empty group, so every path through
                // invoke emits exactly one replace group.
                composer.startReplaceGroup(2120399965);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
