/*
 * A one-argument function that builds a DateRangePickerContent from the captured calendar model,
 * month, range bounds, change callback, day, formatter, selectable dates, colors and item list. It
 * passes that content, wrapped in a ComposableLambdaImpl, to
 * AnnotationBase.invokeWithOptionalBody. The year range is used only to size that call's item
 * count. Every other captured field goes straight into the content.
 */
package app.core;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SectionContent2 extends Lambda implements Function1 {
    public final ck7 yearRange;
    public final CalendarModel calculator;
    public final CalendarMonth month;
    public final Long rangeStart;
    public final Long rangeEnd;
    public final Function1 onChange;
    public final CalendarDate day;
    public final androidx.compose.material3.DatePickerFormatter theme;
    public final androidx.compose.material3.SelectableDates formatter;
    public final androidx.compose.material3.DatePickerColors colors;
    public final List items;

    public SectionContent2(ck7 yearRange, CalendarModel calendarCalculator, CalendarMonth calendarMonth, Long l, Long l2, Function1 function1, CalendarDate calendarDay, androidx.compose.material3.DatePickerFormatter calendarTheme, androidx.compose.material3.SelectableDates dateFormatter, androidx.compose.material3.DatePickerColors themeColors, List list) {
        // Declares arity 1 to the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.yearRange = yearRange;
        this.calculator = calendarCalculator;
        this.month = calendarMonth;
        this.rangeStart = l;
        this.rangeEnd = l2;
        this.onChange = function1;
        this.day = calendarDay;
        this.theme = calendarTheme;
        this.formatter = dateFormatter;
        this.colors = themeColors;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a tc8, or the cast throws ClassCastException.
        tc8 scope = (tc8) obj;
        float f2 = PickerDimens.spacing;
        DateRangePickerContent content = new DateRangePickerContent(this.calculator, this.month, this.rangeStart, this.rangeEnd, this.onChange, this.day, this.theme, this.formatter, this.colors, this.items);
        // Worked count: with range.a at 5 and range.b at 7, the call gets (7 − 5 + 1) × 12 = 36,
        // and equal bounds give 12.
        ak7 range = this.yearRange;
        // one entry per month of every year in the range
        AnnotationBase.invokeWithOptionalBody(scope, (((range.b - range.a) + 1) * 12), null, new ComposableLambdaImpl(-1413501381, true, content), 6);
        // Returns Unit, as Function1 requires.
        return Unit.INSTANCE;
    }
}
