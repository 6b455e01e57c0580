package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class MainCoroutineScope implements CoroutineScope {
    public static final MainCoroutineScope INSTANCE = new MainCoroutineScope();

    /**
     * A shared scope whose context is always EmptyCoroutineContextObj.INSTANCE.
     */
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContextObj.INSTANCE;
    }
}
