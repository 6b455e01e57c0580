/*
 * One Compose lambda class serves two call sites, chosen by caseIndex in the constructor. Case 0
 * draws a scrollable year grid for a date picker from a calendar model, the selected time, a year
 * range, colors, a modifier, a selection callback and a formatter. Case 1 passes its captured
 * arguments on to UiUtils4.InfoButton. The generic fields are reused by both cases, so a field
 * holds a different type depending on which constructor ran, and invoke casts each one back to
 * match.
 */
package app.core;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import fm.anchor.android.R;

public final class DatePickerYearsContent extends Lambda implements Function2 {
    /**
     * 0 for the year-grid constructor, 1 for the info-button one; any value other than 0 takes the
     * info-button branch.
     */
    public final int caseIndex;
    public final Object captured;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the selected time in milliseconds for case 0; for case 1 it carries the flags argument
     * that is passed on to InfoButton.
     */
    public final long timeMillis;
    public final Object first;

    public DatePickerYearsContent(CalendarModel calendar, long timeMillis, IntRange range, ThemeColors colors,
            Modifier modifier, Function1 onSelect, DateFormatter formatter) {
        super(2);
        this.caseIndex = 0;
        this.captured = calendar;
        this.timeMillis = timeMillis;
        this.first = range;
        this.second = colors;
        this.third = modifier;
        this.fourth = onSelect;
        this.fifth = formatter;
    }

    public DatePickerYearsContent(Modifier modifier, String title, String subtitle, ContentStyle style,
            LayoutMetrics metrics, long flags, Function0 onClick, int defaults) {
        super(2);
        this.caseIndex = 1;
        this.captured = modifier;
        this.first = title;
        this.second = subtitle;
        this.third = style;
        this.fourth = metrics;
        this.timeMillis = flags;
        this.fifth = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // When the low two bits of the flags are 2 and the composer allows skipping, the
                // whole group is skipped instead of recomposed.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CalendarModel calendar = (CalendarModel) this.captured;
                    // Only the year of today's month is used, passed to the grid content as its
                    // current year.
                    CalendarMonth currentYear = calendar.getMonth(calendar.getToday());
                    CalendarMonth month = calendar.getMonth(this.timeMillis);
                    IntRange range = (IntRange) this.first;
                    int rangeStart = range.first;
                    int selectedYear = month.getYear();
                    // The starting index is the year three before the selected one, counted from
                    // the range start and floored at 0. A range starting at 1900 with 2024
                    // selected gives 121; a range starting at 2023 with 2024 selected gives max(0,
                    // -2) = 0.
                    Axis orientation = ModifierDefaults.rememberPage(Math.max(0, selectedYear - rangeStart - 3), 2, composer);
                    ThemeColors colors = (ThemeColors) this.second;
                    // The coroutine scope is remembered once. The empty sentinel marks the first
                    // composition, and the canceller holder wrapping the new scope is stored so
                    // that later recompositions reuse the same scope.
                    Object tempKey = composer.rememberedValue();
                    VariantHandler empty = Composer.Companion.getEmpty();
                    if (tempKey == empty) {
                        CoroutineScope scope = ScopeHelpers.createCompositionScope(composer);
                        CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(scope);
                        composer.updateRememberedValue(holder);
                        tempKey = holder;
                    }
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) tempKey).getCoroutineScope();
                    // Both resource strings feed the grid content and take part in its change
                    // check below.
                    String earlierDesc = ComposeUtils.getStringResource(R.string.m3c_date_picker_scroll_to_earlier_years, composer);
                    String laterDesc = ComposeUtils.getStringResource(R.string.m3c_date_picker_scroll_to_later_years, composer);
                    ListLayoutSpec layoutMode = new ListLayoutSpec();
                    ShapeSpec colorSpec = BasicShapes.rectangle;
                    Modifier backgroundColor = app.core.ComposeBridge.background((Modifier) this.third, colors.containerColor, colorSpec);
                    Modifier semanticModifier = SemanticsModifiers.appendSemantics(backgroundColor, false, YearPickerLambdas.semanticsBlock);
                    HorizontalCursor handleMode = ArrangementSpecs.evenSpacing;
                    SpacedArrangement gridConfig = app.core.ComposeBridge.spacedBy(YearPickerDefaults.spacing);
                    // The non-short-circuit | makes every changed call run on each pass, which
                    // keeps the composer's stored comparisons in step. Every value the grid lambda
                    // captures appears in these checks.
                    boolean tempFlag = composer.changedInstance(range) | composer.changed(orientation) | composer.changedInstance(coroutineScope) | composer.changed(earlierDesc) | composer.changed(laterDesc) | composer.changedInt(selectedYear);
                    int currentIndex = currentYear.getYear();
                    boolean tempFlag2 = tempFlag | composer.changedInt(currentIndex) | composer.changed((Function1) this.fourth) | composer.changed((DateFormatter) this.fifth) | composer.changed(colors);
                    Object tempKey2 = composer.rememberedValue();
                    // The content lambda is rebuilt only when some input changed or nothing has
                    // been remembered yet; otherwise the stored one is reused.
                    if (tempFlag2 || tempKey2 == empty) {
                        tempKey2 = new YearGridContent((IntRange) this.first, orientation, coroutineScope, earlierDesc, laterDesc, selectedYear, currentIndex, (Function1) this.fourth, (DateFormatter) this.fifth, colors);
                        composer.updateRememberedValue(tempKey2);
                    }
                    Function1 contentLambda = (Function1) tempKey2;
                    // The list spec, the background and semantics modifier, the even spacing and
                    // the remembered content go into renderGrid together with a fixed flags value.
                    EventFactory.renderGrid(layoutMode, semanticModifier, orientation, null, gridConfig, handleMode, null, false, contentLambda, composer, 1769472);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                // Case 1 reads the incoming flags but passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
                int sanitizedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The fields map back to InfoButton's parameters in constructor order, with
                // timeMillis carrying the flags.
                UiUtils4.InfoButton((Modifier) this.captured, (String) this.first, (String) this.second,
                        (ContentStyle) this.third, (LayoutMetrics) this.fourth, this.timeMillis, (Function0) this.fifth,
                        composer2, sanitizedFlags);
                return Unit.INSTANCE;
        }
    }
}
