package app.core;

import kotlin.coroutines.CoroutineContext;

public interface KeyedItem extends CoroutineContext {
    /**
     * The key that identifies this element within its context.
     */
    ContextKey getKey();
}
