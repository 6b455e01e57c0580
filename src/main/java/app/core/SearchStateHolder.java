/*
 * Tracks search loading through a pair of boolean states and runs a load by chaining coroutine
 * lambdas over the repository. load wires a search lambda into an input lock toggle, then wraps
 * that together with the repository in a scoped task. It runs the task inside coroutineScope under
 * the caller's continuation.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchStateHolder {
    public final SearchRepository repository;
    public final MutableStatePair loadingState;
    public CoroutineJob job;


    public SearchStateHolder(SearchRepository repository) {
        this.repository = repository;
        this.loadingState = new MutableStatePair(Boolean.FALSE);
    }

    /**
     * Loading is reported while either half of the state pair is true.
     */
    public final boolean isLoading() {
        MutableStatePair loadingState = this.loadingState;
        return (Boolean) loadingState.first.getValue() || (Boolean) loadingState.second.getValue();
    }

    public final Object load(InputMode inputMode, kotlin.coroutines.jvm.internal.SuspendLambda suspendLambda) {
        SearchSuspendLambda searchSuspendLambda = new SearchSuspendLambda(this, null);
        InputLockToggle inputLockToggle = new InputLockToggle(this, searchSuspendLambda, inputMode, null);
        SearchRepository searchRepository = this.repository;
        // Null check on the repository before it is captured by the scoped task.
        searchRepository.getClass();
        ScopedTaskCoroutine scopedTaskCoroutine = new ScopedTaskCoroutine(inputMode, searchRepository, inputLockToggle, null);
        Object withContext = CoroutineScopeKt.coroutineScope(scopedTaskCoroutine, suspendLambda);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; a finished run yields
        // Unit.INSTANCE instead of its result.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
