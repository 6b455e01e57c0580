/*
 * Runs as a Compose function of a composer and a changed value, and redraws scope in one of two
 * ways picked by kind. Kind 0 calls ComposeContentHelper.renderContent, passing
 * updateChangedFlags(1) and flags as separate arguments. Any other kind calls
 * ComposeRenderer.render with updateChangedFlags(flags | 1).
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {
    public ContentPart scope;
    public final int kind;
    public int flags;

    public ComposeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer)composerObject;
        Integer changed = (Integer)changedFlags;
        switch (this.kind) {
            case 0:
                int composed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentPart part = this.scope;
                int currentFlags = this.flags;
                ComposeContentHelper.renderContent(composed, currentFlags, composer, part);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                // The low bit is always forced on; with flags 4 the value computed is
                // updateChangedFlags(5).
                int composed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeRenderer.render(this.scope, composer, composed2);
                return Unit.INSTANCE;
        }
    }
}
