/*
 * A restart lambda that calls ClipsScreen.render again with exactly the arguments captured at
 * construction and the composer it is given.
 */
package app.core;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionContent3 extends Lambda implements Function2 {
    public final CommentsActions $viewModel;
    public final Long $startDate;
    public final Long $endDate;
    public final Function2 $onEvent;
    public final Function1 $onNavigate;
    public final CalendarModel $colors;
    public final SectionStyle $style;
    public final androidx.compose.material3.DatePickerFormatter $dimens;
    public final androidx.compose.material3.SelectableDates $state;
    public final androidx.compose.material3.DatePickerColors $themeColors;
    public final int $flags;

    /**
     * $endDate comes from the parameter l. The three date-picker values are Material 3 types and
     * are kept as they are.
     */
    public SectionContent3(CommentsActions viewModel, Long arg$startDate, Long l, Function2 onEvent, Function1 onNavigate, CalendarModel colors, SectionStyle style, androidx.compose.material3.DatePickerFormatter dimens, androidx.compose.material3.SelectableDates state, androidx.compose.material3.DatePickerColors themeColors, int flags) {
        super(2);
        this.$viewModel = viewModel;
        this.$startDate = arg$startDate;
        this.$endDate = l;
        this.$onEvent = onEvent;
        this.$onNavigate = onNavigate;
        this.$colors = colors;
        this.$style = style;
        this.$dimens = dimens;
        this.$state = state;
        this.$themeColors = themeColors;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the composer is used. The incoming changed int is read and then discarded in favour
        // of the stored $flags.
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // Sets bit 0 of the captured flags and passes them through updateChangedFlags. The result
        // becomes render's changed mask.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        androidx.compose.material3.SelectableDates dateFormatter = this.$state;
        androidx.compose.material3.DatePickerColors themeColors = this.$themeColors;
        // The arguments go back in constructor order: dimens is the DatePickerFormatter, state is
        // the SelectableDates and themeColors is the DatePickerColors.
        ClipsScreen.render(this.$viewModel, this.$startDate, this.$endDate, this.$onEvent, this.$onNavigate, this.$colors, this.$style, this.$dimens, dateFormatter, themeColors, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
