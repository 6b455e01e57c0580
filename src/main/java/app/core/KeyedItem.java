package app.core;

public interface KeyedItem extends CoroutineContext {
    /**
     * The key that identifies this element within its context.
     */
    ContextKey getKey();
}
