package app.core;

/**
 * The page state a StateRestorer rebuilds from a Bundle; its callers read no members of it.
 */
public interface PageSnapshot {
}
