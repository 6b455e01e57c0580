/*
 * Composable callback that calls one of two composable functions with a stored modifier and
 * content lambda; switchId, fixed at construction, picks which one runs when it is invoked with a
 * Composer.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LambdaWrapper2 extends Lambda implements Function2 {

    public final Modifier modifier;
    public final Function2 content;
    public final int flags;
    public final int switchId;

    public LambdaWrapper2(Modifier modifier, Function2 content, int flag, int switchId) {
        super(2);
        this.switchId = switchId;
        this.modifier = modifier;
        this.content = content;
        this.flags = flag;
    }

    @Override
    public Object invoke(Object p2, Object p3) {
        Composer composerObj = (Composer) p2;
        ((Number) p3).intValue();
        switch (switchId) {
            case 0: {
                // Sets bit 1 in the stored flags and passes them through updateChangedFlags before
                // calling EmptyActivityFeed.
                int updFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function2 content = this.content;
                CommentUiHelpers.EmptyActivityFeed(modifier, content, composerObj, updFlags);
                return Unit.INSTANCE;
            }
        }
        // Any switchId other than 0 reaches this point and calls ContentHolder, with the same
        // arguments and the same flag handling.
        int updFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        EarningsUiUtils.ContentHolder(modifier, this.content, composerObj, updFlags);
        return Unit.INSTANCE;
    }
}
