/*
 * Composable content lambda shared by two checkboxes and chosen by kind: 0 draws the
 * contactability checkbox and any other value draws the terms-of-service one. Each call reads the
 * checked value from the shared CheckboxState and formats an accessibility description that embeds
 * that value. It also takes the theme's primary action color and passes these, with a remembered
 * change handler, to AtomicReferenceHelper.SectionHeader.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class CheckboxContentLambda extends Lambda implements Function3 {
    public final int kind;
    public final Function1 onClick;
    /**
     * Shared with the CheckboxChangeHandler built below, which receives the same state and
     * onClick. This lambda itself only reads it.
     */
    public final CheckboxState state;

    public CheckboxContentLambda(CheckboxState state2, Function1 function1, int kind2) {
        super(3);
        this.kind = kind2;
        this.state = state2;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ComposeScope columnScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                CheckboxState state2 = this.state;
                boolean isChecked = state2.isChecked();
                NoContentDescription defaultColors = NoContentDescription.DEFAULT;
                // The checked value is the single format argument, so the description text follows
                // the state.
                Object[] contentDesc = {Boolean.valueOf(state2.isChecked())};
                String stringResource = ComposeUtils.getFormattedString(R.string.contactability_checkbox_content_desc, contentDesc, composer);
                PrimaryAction primaryAction = AppTheme.current(composer).primaryAction;
                composer.startReplaceableGroup(-1633490746);
                // The non-short-circuit | makes both changed checks run. The handler is rebuilt
                // only when the state object or the onClick instance differs, or when nothing is
                // remembered yet. Otherwise the cached handler is reused across recompositions.
                boolean changed = composer.changed(state2) | composer.changedInstance(this.onClick);
                Object obj5 = composer.rememberedValue();
                if (changed || obj5 == Composer.Companion.getEmpty()) {
                    // The handler variant number matches this branch: 0 here, and 1 in the branch
                    // below.
                    obj5 = new CheckboxChangeHandler(state2, this.onClick, 0);
                    composer.updateRememberedValue(obj5);
                }
                Function1 function1 = (Function1) obj5;
                composer.endReplaceGroup();
                AtomicReferenceHelper.SectionHeader(isChecked, defaultColors, stringResource, null, primaryAction.color, 0L, function1, composer, 48, 40);
                return Unit.INSTANCE;
            default:
                ComposeScope columnScope2 = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                CheckboxState state3 = this.state;
                // Same flow as the branch above, but the checked value comes straight from the
                // state's booleanState rather than from isChecked().
                boolean booleanValue = ((Boolean) state3.booleanState.getValue()).booleanValue();
                NoContentDescription defaultColors2 = NoContentDescription.DEFAULT;
                Boolean value = (Boolean) state3.booleanState.getValue();
                Object[] contentDesc2 = {value};
                String stringResource2 = ComposeUtils.getFormattedString(R.string.terms_of_service_checkbox_content_desc, contentDesc2, composer2);
                PrimaryAction primaryAction2 = AppTheme.current(composer2).primaryAction;
                composer2.startReplaceableGroup(-1633490746);
                boolean changed2 = composer2.changed(state3) | composer2.changedInstance(this.onClick);
                Object obj7 = composer2.rememberedValue();
                if (changed2 || obj7 == Composer.Companion.getEmpty()) {
                    obj7 = new CheckboxChangeHandler(state3, this.onClick, 1);
                    composer2.updateRememberedValue(obj7);
                }
                Function1 function12 = (Function1) obj7;
                composer2.endReplaceGroup();
                AtomicReferenceHelper.SectionHeader(booleanValue, defaultColors2, stringResource2, null, primaryAction2.color, 0L, function12, composer2, 48, 40);
                return Unit.INSTANCE;
        }
    }
}
