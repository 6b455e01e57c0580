package app.core;

/**
 * Base of the item values ItemWrapper and SingletonItem; adds no state.
 */
public abstract class BaseItem {
}
