/*
 * Restartable two-argument composable lambda that calls one of two row composables with the same
 * captured callbacks and modifier. The constructor used fixes $$dirty1: the (Function1, Function0,
 * Function0) form sets 0 and leads to ResourcesKt.contentRow, while the (Function0, Function1,
 * Function0) form sets 1 and leads to PodcastUiHelpers2.drawDoneButtonRow. Both paths pass the
 * arguments in the same order.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConditionalContent extends Lambda implements Function2 {
    public final Modifier $$dirty;
    public final Function0 $content;
    /**
     * Fixed by the constructor and read by invoke to pick the row.
     */
    public final int $$dirty1;
    public final Function1 $leadingContent;
    public final Function0 $trailingContent;

    public ConditionalContent(Function1 function1, Function0 action2, Function0 action22, Modifier noModifier, int i) {
        super(2);
        this.$$dirty1 = 0;
        this.$leadingContent = function1;
        this.$content = action2;
        this.$trailingContent = action22;
        this.$$dirty = noModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 goes to the done-button row, and the constructors only ever set 0
        // or 1.
        switch (this.$$dirty1) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Changed flags are derived from the constant 1 on each call instead of being
                // taken from the caller.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ResourcesKt.contentRow(flags, composer, this.$content, this.$trailingContent, this.$leadingContent, this.$$dirty);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PodcastUiHelpers2.drawDoneButtonRow(flags2, composer2, this.$content, this.$trailingContent, this.$leadingContent, this.$$dirty);
                return Unit.INSTANCE;
        }
    }

    public ConditionalContent(Function0 action2, Function1 function1, Function0 action22, Modifier noModifier, int i) {
        super(2);
        this.$$dirty1 = 1;
        this.$content = action2;
        this.$leadingContent = function1;
        this.$trailingContent = action22;
        this.$$dirty = noModifier;
    }
}
