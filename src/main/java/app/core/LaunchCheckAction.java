/*
 * Zero-argument function that, by the case index fixed at construction, builds one of four
 * coroutine objects around a shared CommentsActions store and hands each with the scope to bn3.C.
 * The remove and next-page cases first ask the store whether there is work, so callers learn from
 * the Boolean result whether anything was started. The retry and task cases skip any check.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.core.bn3;

public final class LaunchCheckAction extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 retry, 1 task, 2 next page, any other value remove-last.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final CommentsActions store;

    public LaunchCheckAction(CoroutineScope coroutineScope, CommentsActions commentsActions, int n) {
        super(0);
        this.caseIndex = n;
        this.scope = coroutineScope;
        this.store = commentsActions;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * either argument order builds an equal action.
     */
    public LaunchCheckAction(CommentsActions commentsActions, CoroutineScope coroutineScope, int n) {
        super(0);
        this.caseIndex = n;
        this.store = commentsActions;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 always launch and return Unit.INSTANCE. Case 2 launches only when hasMorePages is
        // true, and other values only when canRemove is true. Both of those return whether a
        // launch happened.
        switch (this.caseIndex) {
            default: {
                CommentsActions commentsActions = this.store;
                boolean canRemove = commentsActions.canRemove();
                boolean launched = false;
                if (canRemove) {
                    RemoveLastItem removeLastItem = new RemoveLastItem(commentsActions, null);
                    bn3.C(this.scope, null, 0, removeLastItem, 3);
                    launched = true;
                }
                return launched;
            }
            case 2: {
                CommentsActions commentsActions = this.store;
                // The check and the launch happen in one call, so the store's answer is read once
                // per invoke.
                boolean hasMorePages = commentsActions.hasMorePages();
                boolean launched = false;
                if (hasMorePages) {
                    LoadNextPageCoroutine loadNextPageCoroutine = new LoadNextPageCoroutine(commentsActions, null);
                    bn3.C(this.scope, null, 0, loadNextPageCoroutine, 3);
                    launched = true;
                }
                return launched;
            }
            case 1: {
                CommentsTaskCoroutine commentsTaskCoroutine = new CommentsTaskCoroutine(this.store, null);
                bn3.C(this.scope, null, 0, commentsTaskCoroutine, 3);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so control leaves the switch and reaches the RetryLoadCoroutine
            // tail below. No other case reaches that tail because every other branch returns.
            case 0: 
        }
        RetryLoadCoroutine retryLoadCoroutine = new RetryLoadCoroutine(this.store, null);
        bn3.C(this.scope, null, 0, retryLoadCoroutine, 3);
        return Unit.INSTANCE;
    }
}
