package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context: kotlin's CoroutineContext.Element under another name.
 */
public interface KeyedItem extends CoroutineContext.Element {
    /**
     * The key that identifies this element within its context.
     */
    CoroutineContext.Key getKey();
}
