/*
 * Compose restart lambda that holds the arguments of one of two toggle composables and calls it
 * again when invoked with a Composer. The index chosen at construction picks the function: 0 calls
 * UiHelpers3.ageRestrictedToggle, and any other value calls promotionalContentToggle. Both
 * branches pass the stored arguments unchanged and rebuild the changed-flags from the saved flags.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class ButtonLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; only 0 is treated specially.
     */
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onClick;
    public final Function0 content;
    public final Modifier modifier;
    /**
     * Changed-flags captured at creation; bit 1 is set on them before each call.
     */
    public final int flags;

    /**
     * Parameter i supplies flags and i2 supplies index, in that order.
     */
    public ButtonLambda(boolean enabled, boolean visible, Function1 onClick, Function0 content, Modifier modifier, int i, int i2) {
        // Arity 2 matches the Composer and the int passed to invoke.
        super(2);
        this.index = i2;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 1 is forced on before updateChangedFlags; for example, saved flags of 6 are
                // passed in as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean enabled = this.enabled;
                boolean visible = this.visible;
                Function1 onClick = this.onClick;
                UiHelpers3.ageRestrictedToggle(enabled, visible, onClick, this.content, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean enabled2 = this.enabled;
                boolean visible2 = this.visible;
                Function1 onClick2 = this.onClick;
                UiHelpers3.promotionalContentToggle(enabled2, visible2, onClick2, this.content, this.modifier, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
