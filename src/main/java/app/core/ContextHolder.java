/*
 * Runs provider work on a supplied executor, but only once the device user is unlocked. loadData
 * submits a ProviderTask built with 0 and returns its task. sync submits a ProviderTask built with
 * 1, and only when at least one provider is registered. Each task receives this holder as its
 * owner.
 */
package app.core;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ContextHolder implements ContextProvider, EmptyMarker8 {
    public final ProviderFactory6 config;
    public final Set providers;
    public final Executor executor;
    public final ValueProvider valueProvider;
    public final Context context;

    public ContextHolder(final Context context, final String name, final Set providers, final ValueProvider valueProvider, final Executor executor) {
        // The config is built here from the same context plus the name, rather than passed in by
        // the caller.
        final ProviderFactory6 config = new ProviderFactory6(1);
        config.context = context;
        config.name = name;
        this.config = config;
        this.providers = providers;
        this.executor = executor;
        this.valueProvider = valueProvider;
        this.context = context;
    }

    public final ListenableTask loadData() {
        if (!UiHelpersKt.isUserUnlocked2(this.context)) {
            // While the user is locked, the caller gets an already-finished task holding an empty
            // string, and no work reaches the executor.
            return PollUtils.forResult("");
        }
        final ProviderTask task = new ProviderTask(0);
        task.owner = this;
        return PollUtils.submitCallable(this.executor, task);
    }

    public final void sync() {
        // A size of zero or less can only mean an empty set, so an empty set never submits a sync
        // task.
        if (this.providers.size() <= 0) {
            PollUtils.forResult(null);
            return;
        }
        if (!UiHelpersKt.isUserUnlocked2(this.context)) {
            PollUtils.forResult(null);
            return;
        }
        final ProviderTask task = new ProviderTask(1);
        task.owner = this;
        PollUtils.submitCallable(this.executor, task);
    }
}
