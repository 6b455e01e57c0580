/*
 * Compose restart lambda that, when invoked with a Composer, calls one of two CommentsUtils
 * layouts again with its captured state, modifier and content. caseIndex chooses the target: 0
 * goes to threadAuthorLayout and any other value goes to replyInputLayout. Both branches pass the
 * same captured changed flags, prepared the same way.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeRecomposeLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final CommentModel state;
    public final Modifier modifier;
    public final Function1 content;
    public final int changedFlags;

    /**
     * Arity 2 is handed to Lambda to match invoke(composer, int).
     */
    public ComposeRecomposeLambda(CommentModel state, Modifier modifier, Function1 content, int changedFlags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        switch (caseIndex) {
            case 0:
                // Bit 0, Compose's force flag, is set before updateChangedFlags converts the
                // stored flags for the new call; stored flags of 6 become 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 content = this.content;
                CommentsUtils.threadAuthorLayout(state, this.modifier, content, composer, changed);
                return Unit.INSTANCE;
            // Every caseIndex other than 0 lands here, not just 1.
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CommentsUtils.replyInputLayout(this.state, this.modifier, this.content, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
