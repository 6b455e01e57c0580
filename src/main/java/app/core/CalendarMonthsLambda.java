/*
 * Supplies the content of a lazy list of calendar months. When invoked with the list scope, it
 * works out how many month items to show. It then hands one content lambda to a helper that adds
 * the items. That lambda is built from the captured calendar model, month, selection callback,
 * date, formatters and colors.
 */
package app.core;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.material3.internal.CalendarModel;

import kotlin.ranges.IntRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CalendarMonthsLambda extends Lambda implements Function1 {
    public final IntRange $tokens;
    public final CalendarModel $startMonth;
    public final CalendarMonth $monthsLayout;
    public final Function1 $selectionState;
    public final CalendarDate $monthHeaderFormatter;
    public final Long $initialDate;
    public final androidx.compose.material3.DatePickerFormatter $dateRange;
    public final DateFormatter $dateFormatter;
    public final ThemeColors $colors;

    public CalendarMonthsLambda(IntRange tokens, CalendarModel startMonth, CalendarMonth monthsLayout, Function1 selectionState, CalendarDate monthHeaderFormatter, Long initialDate, androidx.compose.material3.DatePickerFormatter dateRange, androidx.compose.material3.SelectableDates dateFormatter, androidx.compose.material3.DatePickerColors colors) {
        super(1);
        this.$tokens = tokens;
        this.$startMonth = startMonth;
        this.$monthsLayout = monthsLayout;
        this.$selectionState = selectionState;
        this.$monthHeaderFormatter = monthHeaderFormatter;
        this.$initialDate = initialDate;
        this.$dateRange = dateRange;
        this.$dateFormatter = dateFormatter;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyScope LazyRow = (LazyScope) obj;
        float monthSpacing = CalendarDefaults.monthSpacing;
        IntProgression tokens = this.$tokens;
        // There are twelve items for each value in the inclusive range. For example, a range of
        // 2000..2001 gives (2001 - 2000 + 1) * 12 = 24 items, and an empty range whose last is one
        // below first gives 0.
        int itemCount = ((tokens.last - tokens.first) + 1) * 12;
        // One content object holds all the captured values, so every item added below shares the
        // same model, selection callback and styling.
        LazyItemContent monthsContent = new LazyItemContent(this.$startMonth, this.$monthsLayout, this.$selectionState, this.$monthHeaderFormatter, this.$initialDate, this.$dateRange, this.$dateFormatter, this.$colors);
        // The content is wrapped as a composable lambda with a fixed key. The helper then adds
        // itemCount items to the scope.
        PodcastUiHelpers2.invokeWithOptionalBody(LazyRow, itemCount, null, new ComposableLambda(monthsContent, 1137566309, true), 6);
        return Unit.INSTANCE;
    }
}
