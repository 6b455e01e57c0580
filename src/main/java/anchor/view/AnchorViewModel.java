package anchor.view;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.b1;
import kotlinx.coroutines.m0;

/**This is meant to be used instead of android arch view model base class to ensure it cleans up all coroutines properly*/
public abstract class AnchorViewModel extends ViewModel implements CoroutineScope {
    /**
     * Every coroutine started in this scope runs as a child of this job, because the context below
     * includes it.
     */
    private final Job scopeJob= b1.a(null, 1, null);
    private final CoroutineContext coroutineContext = m0.c().plus(this.scopeJob);

    @Override
    protected void onCleared() {
        // Cancelled before super.onCleared, so this scope's coroutines stop when the view model is
        // cleared.
        this.scopeJob.cancel();
        super.onCleared();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
