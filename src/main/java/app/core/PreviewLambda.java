/*
 * Forwards a text, a value-change callback and a modifier to one of three composables chosen by
 * kind. Kind 0 goes to DeleteWordRow, kind 1 to CoverImageContent, and any other value to
 * ComposeCoverSection.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewLambda extends Lambda implements Function2 {

    public final int kind;
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;

    public PreviewLambda(String text, Function1 onValueChange, Modifier modifier, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags passed on come from updateChangedFlags(1), not from the Number in p2. That
        // Number is only unboxed, so it must still be non-null.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.kind) {
            case 0:
                UiHelpers11.DeleteWordRow(this.text, this.onValueChange, this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                CoverViews.CoverImageContent(this.text, this.onValueChange, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                Objects2.ComposeCoverSection(this.text, this.onValueChange, this.modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
