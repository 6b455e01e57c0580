/*
 * Stores the arguments of a composable call so the call can run again later as a Compose restart
 * lambda. caseIndex picks the target: 0 to 4 are listed, and any other value falls to
 * SectionRenderer.renderSection. The ToggleState constructor always uses 5, which reaches that
 * default branch. The other two constructors take caseIndex from the caller. first and second are
 * cast differently in each branch, so a caller must pass objects of the types its case expects;
 * otherwise invoke throws ClassCastException.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Recomposes one of several composables with the captured arguments; caseIndex selects which one.
public final class ComposableRecomposeLambda extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * Boolean argument passed through to the chosen composable.
     */
    public final boolean flagValue;
    /**
     * The caller's changed flags, kept so invoke can replay them with bit 0 set.
     */
    public final int changedBits;
    /**
     * Untyped slot whose type depends on caseIndex: SheetState for 0, Modifier for 1, IconPair for
     * 2 and 4, String for 3, ToggleState otherwise.
     */
    public final Object first;
    /**
     * Untyped slot whose type depends on caseIndex: Modifier for 0, 2 and 3, UnaryCallback for 1,
     * DialogState for 4, SectionConfig otherwise.
     */
    public final Object second;

    public ComposableRecomposeLambda(ToggleState state, SectionConfig config, boolean selected, int changed) {
        super(2);
        this.caseIndex = 5;
        this.first = state;
        this.second = config;
        this.flagValue = selected;
        this.changedBits = changed;
    }

    public ComposableRecomposeLambda(Object bgColorOne, boolean paddingStart, Object horizontalArrangement, int changed, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.flagValue = paddingStart;
        this.first = bgColorOne;
        this.second = horizontalArrangement;
        this.changedBits = changed;
    }

    public ComposableRecomposeLambda(boolean flag, Object firstValue, Object secondValue, int changed, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.flagValue = flag;
        this.first = firstValue;
        this.second = secondValue;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int caseIndex = this.caseIndex;
        Composer composer2 = (Composer) composer;
        ((Number) changedFlags).intValue();
        switch (caseIndex) {
            case 0: {
                // Setting bit 0 before updateChangedFlags marks this as a forced recomposition, so
                // the callee does not skip.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier modifier = (Modifier) this.second;
                SheetState sheetState = (SheetState) this.first;
                boolean flag = this.flagValue;
                Strings.renderSheet(flag, sheetState, modifier, composer2, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                UnaryCallback onDismiss = (UnaryCallback) this.second;
                boolean flag = this.flagValue;
                Modifier modifier = (Modifier) this.first;
                // This callee takes the changed flags and composer first and the boolean last,
                // unlike the other branches.
                CommentsUtils.loadingIndicatorLayout(changed, composer2, onDismiss, modifier, flag);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier modifier = (Modifier) this.second;
                IconPair iconPair = (IconPair) this.first;
                boolean showLabels = this.flagValue;
                SharedHelpers2.iconPairLayout(iconPair, showLabels, modifier, composer2, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier modifier = (Modifier) this.second;
                String title = (String) this.first;
                boolean isSelected = this.flagValue;
                UiUtils2.renderEpisodeTitle(title, isSelected, modifier, composer2, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DialogState dialogState = (DialogState) this.second;
                IconPair icon = (IconPair) this.first;
                boolean showIcon = this.flagValue;
                ComposeHelpersKt.SuggestionButton(icon, showIcon, dialogState, composer2, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SectionConfig config = (SectionConfig) this.second;
                ToggleState state = (ToggleState) this.first;
                boolean selected = this.flagValue;
                SectionRenderer.renderSection(state, config, selected, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
