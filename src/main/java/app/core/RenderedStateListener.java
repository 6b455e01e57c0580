/*
 * Listens for load-state changes for a PageRenderer and, once the state is LOADED, runs every
 * action the renderer has queued. Equality and hashing rest on a function reference to the owner's
 * onRenderedStateChanged method. As a result, two listeners built for the same renderer compare
 * equal and have the same hash.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.util.LinkedList;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class RenderedStateListener implements StateConsumer, FunctionDelegateHolder {
    public final PageRenderer owner;

    public RenderedStateListener(final PageRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(final Object o) {
        final LoadState state = (LoadState) o;
        if (state == LoadState.LOADED) {
            // The queue is rechecked on each pass, so actions queued by a running action also run
            // before returning; the queue always ends empty.
            while (true) {
                final LinkedList queue = this.owner.pendingActions;
                if (queue.isEmpty()) {
                    break;
                }
                final Function0 action2 = (Function0)queue.poll();
                // LinkedList allows null entries; poll returns them as null, and they are skipped
                // without being invoked.
                if (action2 == null) {
                    continue;
                }
                action2.invoke();
            }
            return;
        }
        // States other than LOADED leave the queue untouched.
        this.owner.getClass();
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof StateConsumer && o instanceof FunctionDelegateHolder && this.getFunctionDelegate().equals(((FunctionDelegateHolder)o).getFunctionDelegate());
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // A new reference is built on each call, so equality depends on it comparing receiver,
        // owning class, name and signature rather than identity.
        return new AdaptedFunctionReference(1, 0, PageRenderer.class, this.owner, "onRenderedStateChanged", "onRenderedStateChanged(Lcom/spotify/tome/pageapi/content/DataSourceState;)V");
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
