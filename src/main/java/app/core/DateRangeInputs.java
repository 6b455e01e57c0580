/*
 * Composes a date range entry as one row holding two date text fields, start and end, spaced apart
 * and given equal weight. A date format for the current locale and a shared range validation state
 * are remembered across recompositions. Both are rebuilt only when their inputs change, and the
 * state is updated with the latest start and end values on each run. Each field gets a callback
 * that captures the other end of the range, so the single change callback can see both dates. When
 * nothing changed, the body is skipped, and a restart scope re-invokes the function with the same
 * arguments.
 */
package app.core;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import fm.anchor.android.R;

import java.util.Locale;

public abstract class DateRangeInputs {
    /**
     * Gap between the start and end fields, passed to `spacedBy`.
     */
    public static final float itemSpacing;

    static {
        itemSpacing = 8;
    }

    // Lays out the start and end date input fields side by side in one row.
    public static final void DateRangeInput(
            Long start,
            Long end,
            Function2 onStartChanged,
            CalendarModel calculator,
            YearSpan yearRange,
            androidx.compose.material3.DatePickerFormatter dateValidator,
            androidx.compose.material3.SelectableDates dateFormatter,
            androidx.compose.material3.DatePickerColors colors,
            Composer composer,
            int $changed
    ) {
        composer.startRestartGroup(-607499086);
        // Each parameter gets a 3-bit slot. It adds the slot's upper bit (4, 32, 256, …) when the
        // composer reports a change, and the middle bit (2, 16, 128, …) when it reports none, in
        // the order start, end, callback, calculator, yearRange, validator, formatter, colors.
        int $dirty = $changed | (composer.changed(start) ? 4 : 2) | (composer.changed(end) ? 32 : 16) | (composer.changedInstance(onStartChanged) ? 256 : 128) |
                (composer.changedInstance(calculator) ? 2048 : 1024) | (composer.changedInstance(yearRange) ? 16384 : 8192) | (composer.changed(dateValidator) ? 131072 : 65536) |
                (composer.changed(dateFormatter) ? 1048576 : 524288) | (composer.changed(colors) ? 8388608 : 4194304);
        // The body is skipped only when bit 0 is clear, every one of the eight "unchanged" bits
        // matches, and the composer allows skipping; otherwise everything below runs.
        if (($dirty & 4793491) != 4793490 || !composer.getSkipping()) {
            Locale currentLocale = EpisodeUiKt.currentLocale(composer);
            boolean localeChanged = composer.changed(currentLocale);
            Object formatterValue = composer.rememberedValue();
            VariantHandler empty = Composer.Companion.getEmpty();
            // The date format depends only on the locale, so it is rebuilt on first composition or
            // when the locale changes.
            if (localeChanged || formatterValue == empty) {
                formatterValue = calculator.getDateFormat(currentLocale);
                composer.updateRememberedValue(formatterValue);
            }
            final DateFormatState patternFormatter = (DateFormatState)formatterValue;
            String invalidDateFormatLabel = ComposeUtils.getStringResource(R.string.m3c_date_input_invalid_for_pattern, composer);
            String invalidDateRangeLabel = ComposeUtils.getStringResource(R.string.m3c_date_input_invalid_year_range, composer);
            String invalidDateLabel = ComposeUtils.getStringResource(R.string.m3c_date_input_invalid_not_allowed, composer);
            String invalidRangeLabel = ComposeUtils.getStringResource(R.string.m3c_date_range_input_invalid_range_input, composer);
            // Bits 16–18 hold the `dateValidator` slot, and 131072 is its "changed" bit. The range
            // state is rebuilt only when that argument or the pattern formatter changed, so a
            // change to `yearRange` or `dateFormatter` alone keeps the old state.
            boolean formatterChanged = ($dirty & 458752) == 131072 | composer.changed(patternFormatter);
            Object startState = composer.rememberedValue();
            if (formatterChanged || startState == empty) {
                startState = new RangeInputState(
                        yearRange,
                        dateFormatter,
                        patternFormatter,
                        dateValidator,
                        invalidDateFormatLabel,
                        invalidDateRangeLabel,
                        invalidDateLabel,
                        invalidRangeLabel
                );
                composer.updateRememberedValue(startState);
            }

            final RangeInputState dateRangeInputState = (RangeInputState) startState;
            // These are written on every run so that a reused remembered state still sees the
            // current dates.
            dateRangeInputState.startValue = start;
            dateRangeInputState.endValue = end;
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, DateRangeFields.fieldSpacing);
            ProcessorHub arrangement = LayoutDefaults.DEFAULT;
            RowLayoutPolicy rowPolicy = LayoutHelpers.rowPolicy(app.core.ComposeBridge.spacedBy(itemSpacing), BIAS_START_HOLDER.start, composer, 6);
            int compositeHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeNode.Companion.getClass();
            NodeConstructor nodeConstructor = NodeFactory.create;
            composer.startNode();
            // On first insertion the row node is created; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            TypeChecks.setIfChanged(rowPolicy, composer, NodeFactory.setPolicy);
            TypeChecks.setIfChanged(locals, composer, NodeFactory.setLocals);
            WrappedComposables setHash = NodeFactory.setHash;
            // The compound key hash is applied on insertion or when the remembered hash differs
            // from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
                ComposeBridge.applyKeyHash(compositeHash, composer, compositeHash, setHash);
            }

            TypeChecks.setIfChanged(modifier2, composer, NodeFactory.setModifier);
            String label = patternFormatter.pattern.toUpperCase(Locale.ROOT);
            String startHeadline = ComposeUtils.getStringResource(R.string.m3c_date_range_picker_start_headline, composer);
            float weightVar = 0.5F;
            // The weight is the constant 0.5, so the check never throws and each field takes half
            // of the row.
            if (!(weightVar > 0.0F)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float capppedWeight = weightVar > Float.MAX_VALUE ? Float.MAX_VALUE : weightVar;
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(capppedWeight, true);
            int callbackMask = $dirty & 896;
            int endMask = $dirty & 112;
            // 256 is the changed bit of the callback slot (mask 896) and 32 is that of the `end`
            // slot (mask 112). The start callback captures `end` and is rebuilt when either of
            // them changed.
            boolean startCallbackChanged = callbackMask == 256 | endMask == 32;
            Object startCallback = composer.rememberedValue();
            if (startCallbackChanged || startCallback == empty) {
                startCallback = new DateSelectCallback(onStartChanged, end, 0);
                composer.updateRememberedValue(startCallback);
            }

            Function1 capturingViewHolder = (Function1)startCallback;
            ComposableBlock startLabel = ComposableLambdas.composableLambda(801434508, new SemanticsLambda(1, startHeadline, label), composer);
            ComposableBlock startPlaceholder = ComposableLambdas.composableLambda(665407211, new TextLambda(label, 12, (byte) 0), composer);
            int calculatorFlags = $dirty & 7168;
            // Shifts the `colors` slot (bits 22–24) down to bits 1–3, the first slot of the second
            // flags word passed on.
            int colorFlags = $dirty >> 21 & 14;
            DateRangeFields.dateField(
                    layoutWeightElement,
                    start,
                    capturingViewHolder,
                    calculator,
                    startLabel,
                    startPlaceholder,
                    1,
                    dateRangeInputState,
                    patternFormatter,
                    currentLocale,
                    colors,
                    composer,
                    $dirty << 3 & 112 | 1794048 | calculatorFlags,
                    colorFlags
            );
            String endHeadline = ComposeUtils.getStringResource(R.string.m3c_date_range_picker_end_headline, composer);
            if (!(weightVar > 0.0F)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            layoutWeightElement = new LayoutWeightElement(weightVar > Float.MAX_VALUE ? Float.MAX_VALUE : weightVar, true);
            // The end callback mirrors the start one: it captures `start` and is rebuilt when the
            // callback or `start` (changed bit 4 in mask 14) changed. Both fields report through
            // the same `onStartChanged`.
            boolean endCallbackChanged = callbackMask == 256 | ($dirty & 14) == 4;
            Object endCallback = composer.rememberedValue();
            if (endCallbackChanged || endCallback == empty) {
                endCallback = new DateSelectCallback(onStartChanged, start, 1);
                composer.updateRememberedValue(endCallback);
            }

            DateRangeFields.dateField(
                    layoutWeightElement,
                    end,
                    (Function1) endCallback,
                    calculator,
                    ComposableLambdas.composableLambda(911487285, new SemanticsLambda(2, endHeadline, label), composer),
                    ComposableLambdas.composableLambda(-961726252, new TextLambda(label, 13, (byte) 0), composer),
                    2,
                    dateRangeInputState,
                    patternFormatter,
                    currentLocale,
                    colors,
                    composer,
                    endMask | 1794048 | calculatorFlags,
                    colorFlags
            );
            composer.endNode();
        } else {
            // Nothing changed, so the composer skips past this group's contents.
            composer.skipToEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when nothing in the group read state. Otherwise a restart lambda
        // holding all arguments and the original `$changed` is registered.
        if (scope != null) {
            scope.updateScope(new DateRangeInputsUpdate(
                    start,
                    end,
                    onStartChanged,
                    calculator,
                    yearRange,
                    dateValidator,
                    dateFormatter,
                    colors,
                    $changed
            ));
        }
    }
}
