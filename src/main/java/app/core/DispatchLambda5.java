/*
 * Restart callback that re-invokes one of five composables with the captured arguments, the
 * Composer it receives, and changed flags recomputed from the stored flags. The selector chooses
 * the composable. The nine arguments sit in untyped fields valueI to valueQ and are cast back to
 * each callee's parameter types in invoke, so whichever constructor builds the instance must place
 * each argument in the slot its case reads. The first constructor takes the selector and fills the
 * slots in field order; the other two fix the selector at 3 and 4 and map their named parameters
 * to the slots those cases expect.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.internal.CalendarModel;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda5 extends Lambda implements Function2 {
    /**
     * 0 date picker, 1 outlined field, 2 chart, 3 drawer content; every other value, 4 included,
     * reaches the poll editor branch.
     */
    public final int selector;
    public final Object valueI;
    public final Object valueJ;
    public final Object valueK;
    public final Object valueL;
    public final Object valueM;
    public final Object valueN;
    public final Object valueO;
    public final Object valueP;
    public final Object valueQ;
    /**
     * Changed flags captured with the call; each branch sets their lowest bit and passes them
     * through updateChangedFlags before forwarding.
     */
    public final int flags;

    public DispatchLambda5(Object valueI, Object valueJ, Object valueK, Object valueL, Object valueM, Object valueN, Object valueO, Object valueP, Object valueQ, int flags, int selector) {
        super(2);
        this.selector = selector;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueK = valueK;
        this.valueL = valueL;
        this.valueM = valueM;
        this.valueN = valueN;
        this.valueO = valueO;
        this.valueP = valueP;
        this.valueQ = valueQ;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object actions = this.valueI;
                Object selectedDate = this.valueJ;
                Object onDateSelected = this.valueK;
                Object onMonthChanged = this.valueL;
                Object calendar = this.valueM;
                Object yearRange = this.valueN;
                Object theme = this.valueO;
                Object formatter = this.valueP;
                Object colors = this.valueQ;
                // valueO is cast to DatePickerFormatter and valueP to SelectableDates, whatever
                // the local names say, so callers must store them in that order.
                DatePickerComposables.datePicker((CommentsActions) actions, (Long) selectedDate, (Function1) onDateSelected, (Function1) onMonthChanged, (CalendarModel) calendar, (RangeSpec) yearRange, (androidx.compose.material3.DatePickerFormatter) theme, (androidx.compose.material3.SelectableDates) formatter, (androidx.compose.material3.DatePickerColors) colors, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Slots are passed straight through in field order, valueI first and valueQ as the
                // trailing composable content.
                CornerRadius.ComposeOutlinedField((OutlinedFieldState) this.valueI, (TextSegmentBase) this.valueJ, (FieldColors) this.valueK, (LayoutMetrics) this.valueL, (PaddingValues) this.valueM, (Insets) this.valueN, (Modifier) this.valueO, (FieldStyle) this.valueP, (ComposableLambda) this.valueQ, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object icon = this.valueI;
                Object data = this.valueJ;
                Object modifier = this.valueK;
                Object opacity = this.valueL;
                Object shape = this.valueM;
                Object aspectRatio = this.valueN;
                Object operation = this.valueO;
                Object slot = this.valueP;
                Object options = this.valueQ;
                // Arguments follow field order; valueO supplies the LongBinaryOp and valueP the
                // ContentSlot.
                ComposeHelpers3.ChartFromState((ImageVector) icon, (ChartData) data, (Modifier) modifier, (Opacity) opacity, (CornerRadiusShape) shape, (AspectRatio2) aspectRatio, (LongBinaryOp) operation, (ContentSlot) slot, (ChartOptions) options, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Slots are read out of field order: valueL, valueM and valueN come before valueK.
                // This matches how the selector-3 constructor stores secondaryContent, onShow,
                // onHide and onChange.
                BaseDrawer.drawContent((ShowDetails) this.valueI, (Function3) this.valueJ, (Function3) this.valueL, (Function0) this.valueM, (Function0) this.valueN, (Function1) this.valueK, (LayoutHints) this.valueO, (SpacingSpec) this.valueP, (Modifier) this.valueQ, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // valueN, holding the RangeSpec, goes third and valueK, the Function1, goes sixth,
                // mirroring the selector-4 constructor's assignments.
                SharedFunctions.PollOptionsEditor((PollEditorState) this.valueI, (ImmutableList) this.valueJ, (RangeSpec) this.valueN, (Function2) this.valueL, (Function2) this.valueM, (Function1) this.valueK, (Function2) this.valueO, (ChartStyle) this.valueP, (Modifier) this.valueQ, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores onChange in valueK and secondaryContent in valueL so case 3 forwards them in
     * drawContent's parameter order; valueQ receives the trailing Modifier.
     */
    public DispatchLambda5(ShowDetails showDetails, Function3 primaryContent, Function3 secondaryContent, Function0 onShow, Function0 onHide, Function1 onChange, LayoutHints layoutHints, SpacingSpec spacingSpec, Modifier noModifier, int flags) {
        super(2);
        this.selector = 3;
        this.valueI = showDetails;
        this.valueJ = primaryContent;
        this.valueL = secondaryContent;
        this.valueM = onShow;
        this.valueN = onHide;
        this.valueK = onChange;
        this.valueO = layoutHints;
        this.valueP = spacingSpec;
        this.valueQ = noModifier;
        this.flags = flags;
    }

    /**
     * Selector 4 has no case of its own and is served by the default branch; range lands in valueN
     * and onChange in valueK.
     */
    public DispatchLambda5(PollEditorState editorState, ImmutableList chartItems, RangeSpec range, Function2 firstSlot, Function2 secondSlot, Function1 onChange, Function2 thirdSlot, ChartStyle chartStyle, Modifier noModifier, int flags) {
        super(2);
        this.selector = 4;
        this.valueI = editorState;
        this.valueJ = chartItems;
        this.valueN = range;
        this.valueL = firstSlot;
        this.valueM = secondSlot;
        this.valueK = onChange;
        this.valueO = thirdSlot;
        this.valueP = chartStyle;
        this.valueQ = noModifier;
        this.flags = flags;
    }
}
