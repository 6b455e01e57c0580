/*
 * Holds several small Compose content blocks in one three-argument function object, and the
 * constructor's classId picks which block invoke runs. Each call receives a scope, list or sheet
 * state, then the Composer, then an int of change flags, and always returns Unit. The stored index
 * is used in different ways by different blocks: as a string resource id, as a list position, as a
 * count formatted into text, or as a packed value that picks a bottom-sheet section.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

import java.util.Arrays;
import java.util.List;

public final class ComposeBlockLambda2 extends Lambda implements Function3 {
    public final int classId;
    public final int index;

    /**
     * The first argument becomes index and the second becomes classId, the reverse of the field
     * order, so callers must pass them in that order. super(3) sets the lambda's arity to three
     * arguments.
     */
    public ComposeBlockLambda2(int i, int i2) {
        super(3);
        this.classId = i2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        int i = this.index;
        // The value 2 is the change-flag bit that says the list argument is the same as last time;
        // case 1 uses it when the composer reports no change.
        int i2 = 2;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                BoxScope eventProcessor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Here index is read as a string resource id and resolved through the current
                // composer.
                String stringResource = ComposeUtils.getStringResource(i, composer);
                ColorScheme colorScheme = AppTheme.currentTheme(composer).colors;
                ButtonComponent.Label(stringResource, null, AppTheme.currentTypography(composer).textStyle, colorScheme.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                return unit;
            case 1:
                List list = (List) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                // If bits 1 and 2 of the flags carry no state for the list yet, the composer is
                // asked whether the list changed: 4 means changed and 2 means same. For example,
                // flags 0 with the list unchanged give i3 = 2.
                int i3 = (intValue & 6) == 0 ? intValue | (composer2.changed(list) ? 4 : i2) : intValue;
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping. For example, i3 = 18 skips, while i3 = 20, where the list changed,
                // recomposes.
                if ((i3 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BuiltinTypes builtinTypes = BuiltinTypes.INSTANCE;
                    // An index outside the list's range makes get throw IndexOutOfBoundsException
                    // before anything is emitted.
                    TabRect identity = (TabRect) list.get(i);
                    ComposeLambda2 composeLambda2 = new ComposeLambda2(5, identity);
                    builtinTypes.addComposable(new LambdaWrapper(composeLambda2), 0.0f, 0L, null, composer2, 24576);
                }
                return unit;
            case 2:
                androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                Composer composer3 = (Composer) obj2;
                // This is the same skip test with mask 17: the block is skipped only when the
                // flags give 16 and the composer allows it.
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    SharedHelpers.CenteredText(i, 48, composer3, app.core.ComposeBridge.width(Modifier.Companion, 200));
                }
                return unit;
            case 3:
                BottomSheetState bottomSheetState = (BottomSheetState) obj;
                Composer composer4 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // The section is chosen from bits of index. Each branch opens its own replace
                // group with a distinct key, so switching sections replaces the content rather
                // than reusing it. Any slot other than 0 to 3 throws.
                switch (BitUtils.extractSlot(i)) {
                    case 0:
                        composer4.startReplaceGroup(-1966203984);
                        // The mask 14 passes on only the flag bits for the first argument, the
                        // sheet state.
                        LifecycleState.BottomSheetFooter(bottomSheetState, null, composer4, intValue2 & 14);
                        composer4.endReplaceGroup();
                        return unit;
                    case 1:
                        composer4.startReplaceGroup(-1966202126);
                        LifecycleState.BottomSheetBody(bottomSheetState, null, composer4, intValue2 & 14);
                        composer4.endReplaceGroup();
                        return unit;
                    case 2:
                        composer4.startReplaceGroup(-1966198144);
                        LifecycleState.BottomSheetActions(bottomSheetState, null, composer4, intValue2 & 14);
                        composer4.endReplaceGroup();
                        return unit;
                    case 3:
                        composer4.startReplaceGroup(-1966200364);
                        LifecycleState.BottomSheetHeader(bottomSheetState, null, composer4, intValue2 & 14);
                        composer4.endReplaceGroup();
                        return unit;
                    default:
                        throw PathFactory.invalidStateError(-1966205419, composer4, false);
                }
            case 4:
                BoxScope eventProcessor2 = (BoxScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                // The show_all string is used as a format pattern, with index as its only
                // argument.
                ButtonComponent.Label(String.format(ComposeUtils.getStringResource(R.string.show_all, composer5), Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)), null, AppTheme.currentTypography(composer5).labelStyle, AppTheme.currentTheme(composer5).colors.primary, null, 0, false, null, 0, null, composer5, 0, 0, 2034);
                return unit;
            case 5:
                BoxScope eventProcessor3 = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                ((Number) obj3).intValue();
                // Here index is again a string resource id, used as the section header's title.
                ComposeUiUtils.SectionHeader(ComposeUtils.getStringResource(i, composer6), null, null, composer6, 0, 6);
                return unit;
            case 6:
                List list2 = (List) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue();
                int i4 = FlowFactory.NONE;
                // The item at position index is wrapped, given a height of 2 and a rectangular
                // surface-colored background, and then laid out as a box.
                FlowUiData modifier = app.core.ComposeBridge.height(FlowFactory.wrapFlow((FlowItem) list2.get(i)), 2);
                BoxLayout.layoutBox(app.core.ComposeBridge.background(modifier, AppTheme.currentTheme(composer7).colors.surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer7, 0);
                return unit;
            // Any classId outside 0 to 6 falls through to this branch, which runs the same steps
            // as case 6.
            default:
                List list3 = (List) obj;
                Composer composer8 = (Composer) obj2;
                ((Number) obj3).intValue();
                int i5 = FlowFactory.NONE;
                FlowUiData modifier2 = app.core.ComposeBridge.height(FlowFactory.wrapFlow((FlowItem) list3.get(i)), 2);
                BoxLayout.layoutBox(app.core.ComposeBridge.background(modifier2, AppTheme.currentTheme(composer8).colors.surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer8, 0);
                return unit;
        }
    }
}
