package app.core;

/**
 * The subscriber KeyedValue3 pairs with its key (used only in its equality and hash); its callers read no members of it.
 */
public interface ValueSubscriber {
}
