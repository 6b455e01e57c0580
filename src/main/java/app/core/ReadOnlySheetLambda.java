/*
 * Composable two-argument lambda whose constructor picks one of two behaviours. Kind 0 renders
 * ReadOnlyBottomSheet from the stored sheet state, action and scope. Kind 1 renders
 * BottomSheetContent with an accessibility label read from string resources and a click handler
 * remembered in the composition. Both return Unit and both skip their body when Compose reports
 * that nothing changed.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;



import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import fm.anchor.android.R;

public final class ReadOnlySheetLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int kind;
    public final SheetStateController sheetState;
    public final Function0 onAction;
    public final CoroutineScope scope;

    /**
     * Taking the arguments in the order sheetState, onAction, scope selects kind 0; the other
     * constructor takes scope first and selects kind 1.
     */
    public ReadOnlySheetLambda(SheetStateController sheetState, Function0 onAction, CoroutineScope scope) {
        super(2);
        this.kind = 0;
        this.sheetState = sheetState;
        this.onAction = onAction;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer s = (Composer) obj;
                // When the low two bits of the flags equal 2 and s.getSkipping() holds, only s.skipToGroupEnd() is called
                // and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && s.getSkipping()) {
                    s.skipToGroupEnd();
                } else {
                    // Passes null and 0 for the last two arguments rather than anything derived
                    // from the incoming int.
                    AppHelpers3Rest.ReadOnlyBottomSheet(this.sheetState, this.onAction, this.scope, null, s, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer s2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && s2.getSkipping()) {
                    s2.skipToGroupEnd();
                } else {
                    String label = ox6.D(R.string.read_only_bottom_sheet_button_accessibility_label, s2);
                    s2.startReplaceGroup(-1746271574);
                    CoroutineScope scope = this.scope;
                    // The handler is rebuilt only when scope, sheetState or onAction changed, or
                    // when the slot holds Composer.Empty. Otherwise the cached instance is reused across
                    // recompositions.
                    boolean changed = s2.changedInstance(scope);
                    SheetStateController sheetState = this.sheetState;
                    // Uses the non-short-circuit | so every changed check runs, and each check
                    // consumes its slot in the composer on every recomposition.
                    boolean changed2 = changed | s2.changedInstance(sheetState);
                    Function0 onAction = this.onAction;
                    boolean changed3 = changed2 | s2.changed(onAction);
                    Object cached = s2.rememberedValue();
                    if (changed3 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The handler is a CoroutineLauncherLambda of kind 11 over the same scope,
                        // sheet state and action that the change checks used.
                        cached = new CoroutineLauncherLambda(scope, sheetState, onAction, 11);
                        s2.updateRememberedValue(cached);
                    }
                    // The label and the cached handler are combined through Strings2.s before
                    // reaching BottomSheetContent, and the trailing ints are fixed rather than
                    // derived from the incoming int.
                    UiHelpers.BottomSheetContent(Strings2.s(s2, false, label, (Function0) cached), null, null, null, null, null, null, SettingsLambdas.settingsLambda, s2, 12582912, 126);
                }
                return Unit.INSTANCE;
        }
    }

    public ReadOnlySheetLambda(CoroutineScope scope, SheetStateController sheetState, Function0 onAction) {
        super(2);
        // This kind reads a string resource and remembers its click handler, while kind 0 does
        // neither.
        this.kind = 1;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onAction = onAction;
    }
}
