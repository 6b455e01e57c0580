/*
 * Renders captured content when invoked with a Composer and an int. Mode 0 calls
 * AnimatorUtils.renderContent and any other mode calls AppHelpersRest.showLabel, both with the
 * captured state, tag and modifier. The change flags passed on are derived from the captured
 * flags, not from the int argument.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeRenderLambda2 extends Lambda implements Function2 {
    public final int mode;
    public final ContentModel state;
    public final String tag;
    public final Modifier modifier;
    /**
     * Captured change flags. Each invoke ORs in the lowest bit before passing them on.
     */
    public final int flags;

    public ComposeRenderLambda2(ContentModel state, String tag, Modifier modifier, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
        this.tag = tag;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object screen, Object param) {
        // The second argument is cast to Number and unboxed but its value is unused. A non-Number
        // argument still throws ClassCastException.
        Composer composer = (Composer) screen;
        ((Number) param).intValue();
        switch (this.mode) {
            case 0: {
                // The lowest bit is set on the captured flags and the result is run through
                // Compose's updateChangedFlags. For example, captured flags 6 become 7 before that
                // call.
                int needed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AnimatorUtils.renderContent(this.state, this.tag, this.modifier, composer, needed);
                return Unit.INSTANCE;
            }
            default: {
                int needed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppHelpersRest.showLabel(this.state, this.tag, this.modifier, composer, needed);
                return Unit.INSTANCE;
            }
        }
    }
}
