/*
 * Composable content lambda that renders one of two screens from the same four stored arguments.
 * Mode 0 draws ComposeCardSection, and any other mode draws ScaffoldContent.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeSettingsLambda extends Lambda implements Function2 {
    public final int mode;
    public final ImpressionSource2 state;
    public final Function1 onAction;
    public final Modifier params;
    public final CommentsActions theme;

    /**
     * Only i2 is kept, as mode, which picks the rendered screen.
     */
    public ComposeSettingsLambda(ImpressionSource2 impressionSource2, Function1 function1, Modifier noModifier, CommentsActions commentsActions, int i, int i2) {
        super(2);
        this.mode = i2;
        this.state = impressionSource2;
        this.onAction = function1;
        this.params = noModifier;
        this.theme = commentsActions;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        switch(this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) obj2).intValue();
                // The callee always receives updateChangedFlags(1) regardless of the int passed in
                // by the caller; ScaffoldContent below follows the same pattern.
                FlowUtils.ComposeCardSection(this.state, this.onAction, this.params, this.theme, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Number) obj2).intValue();
                SharedHelpers.ScaffoldContent(this.state, this.onAction, this.params, this.theme, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
