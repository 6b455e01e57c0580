/*
 * Renders one page of a month pager. The page index is added to the base month as a month offset,
 * and a layout node is opened for the page. A composable built from the week-day list, the month
 * and the colors goes to PainterProvider, and the selected range is mapped to grid cells before
 * DateRangePickerLayout.render fills the node. The cells are kept in the composer's remembered
 * slot, and render must run before endNode so its output lands inside the node.
 */
package app.core;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Pager page content of the date range picker. Computes the {@link DateSelection} of the
 * [startDate, endDate] range within the shown month (null if they don't overlap) and delegates
 * the month rendering to {@link DateRangePickerLayout#render}.
 */
public final class DateRangePickerContent extends Lambda implements ComposableFunction4 {
    public final CalendarModel monthCalculator;
    public final CalendarMonth month;
    public final Long startDate;
    public final Long endDate;
    public final Function1 selection;
    public final CalendarDate today;
    /**
     * Types and names differ here: theme holds the formatter, dateFormatter the selectable-dates
     * rule and strings the colors; all three go to render as they are.
     */
    public final androidx.compose.material3.DatePickerFormatter theme;
    public final androidx.compose.material3.SelectableDates dateFormatter;
    public final androidx.compose.material3.DatePickerColors strings;
    public final List weekDays;

    public DateRangePickerContent(CalendarModel monthCalculator, CalendarMonth month, Long startDate, Long endDate, Function1 selection, CalendarDate today, androidx.compose.material3.DatePickerFormatter theme, androidx.compose.material3.SelectableDates dateFormatter, androidx.compose.material3.DatePickerColors strings, List weekDays) {
        super(4);
        this.monthCalculator = monthCalculator;
        this.month = month;
        this.startDate = startDate;
        this.endDate = endDate;
        this.selection = selection;
        this.today = today;
        this.theme = theme;
        this.dateFormatter = dateFormatter;
        this.strings = strings;
        this.weekDays = weekDays;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i2;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer startRestartGroup = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller left bits 6 unset, the composer is asked whether itemScope changed, and
        // 4 (changed) or 2 (same) is merged into the flags.
        if ((intValue2 & 6) == 0) {
            i2 = (startRestartGroup.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i2 = intValue2;
        }
        // The same is done for the page index in bits 48, with 32 for changed and 16 for same.
        if ((intValue2 & 48) == 0) {
            i2 |= startRestartGroup.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the flags masked by 147 equal 146 (both arguments marked
        // same by 2 and 16, bit 128 set, bit 1 clear) and the composer allows skipping.
        if ((i2 & 147) != 146 || !startRestartGroup.getSkipping()) {
            CalendarMonth month = this.month;
            CalendarModel monthCalculator = this.monthCalculator;
            // Page 0 shows the base month; page n shows the month n months later, as computed by
            // the calendar model.
            CalendarMonth month2 = monthCalculator.plusMonths(month, intValue);
            Modifier itemModifier = androidx.compose.foundation.lazy.a.a(itemScope);
            LinearMeasurePolicy k = LinearMeasurePolicies.create(Arrangements.defaultArrangement, ComponentDispatcher.WEIGHT_MIN, startRestartGroup, 0);
            int w = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, itemModifier);
            ComposeUiNode.Companion.getClass();
            Function0 wrappedFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting; on recomposition the existing node is reused
            // instead of a second one being built.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(wrappedFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposeBridge.updaterSet(k, startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setValue = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert or when the remembered value differs from it,
            // which avoids a redundant set on every recomposition.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), w)) {
                ComposeBridge.applyKeyHash(w, startRestartGroup, w, setValue);
            }
            ComposeBridge.updaterSet(c, startRestartGroup, ComposeUiNode.Companion.getSetModifier());
            Painter a = PainterFactory.create(Dimens.bodySize, startRestartGroup);
            List list = this.weekDays;
            androidx.compose.material3.DatePickerColors themeColors = this.strings;
            androidx.compose.material3.DatePickerFormatter theme = this.theme;
            PainterProvider.provide(a, ComposableLambdas.rememberMemoized(1622100276, new ComposeLambda4(theme, month2, list, themeColors, 26), startRestartGroup), startRestartGroup, 48);
            // The replace group wraps the conditional remember below, so the slot table stays
            // aligned whether or not both dates are present.
            startRestartGroup.startReplaceGroup(2125334733);
            Long l = this.startDate;
            Long l2 = this.endDate;
            DateSelection dateSelection = null;
            if (l != null && l2 != null) {
                boolean g = startRestartGroup.changed(l) | startRestartGroup.changed(l2);
                Object L = startRestartGroup.rememberedValue();
                // The value is recomputed when either date changed or when nothing is stored yet,
                // which the empty sentinel marks.
                if (g || L == ComposerCompanion.empty) {
                    CalendarDate dayOf = monthCalculator.getCanonicalDate(l);
                    CalendarDate dayOf2 = monthCalculator.getCanonicalDate(l2);
                    // Both checks must pass: the range starts on or before the month's last moment
                    // and ends on or after its first.
                    if (dayOf.getUtcTimeMillis() <= month2.getEndUtcTimeMillis()) {
                        if (dayOf2.getUtcTimeMillis() >= month2.getStartUtcTimeMillis()) {
                            // z and z2 tell whether the range starts and ends inside this month;
                            // when it doesn't, the first or last day of the month is used instead.
                            boolean z = dayOf.getUtcTimeMillis() >= month2.getStartUtcTimeMillis();
                            boolean z2 = dayOf2.getUtcTimeMillis() <= month2.getEndUtcTimeMillis();
                            int i3 = month2.getDaysFromStartOfWeekToFirstOfMonth();
                            // Cells count from the first weekday column, with i3 leading blanks.
                            // Example: i3 = 3, a start on the 5th and an end past a 30-day month
                            // give startIndex 7 (column 0, row 1) and i4 32 (column 4, row 4).
                            int startIndex = z ? dayOf.getDayOfMonth() + i3 - 1 : i3;
                            int i4 = i3 + (z2 ? dayOf2.getDayOfMonth() : month2.getNumberOfDays()) - 1;
                            L = new DateSelection(UiHelpers5.packTwoInts(startIndex % 7, startIndex / 7), UiHelpers5.packTwoInts(i4 % 7, i4 / 7), z, z2);
                        } else {
                            L = null;
                        }
                    } else {
                        L = null;
                    }
                    startRestartGroup.updateRememberedValue(L);
                }
                dateSelection = (DateSelection) L;
            }
            startRestartGroup.endReplaceGroup();
            DateRangePickerLayout.render(month2, this.selection, this.today.getUtcTimeMillis(), l, l2, dateSelection, this.theme, this.dateFormatter, this.strings, startRestartGroup, 0);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        return Unit.a;
    }
}
