package app.core;

/**
 * Gives the check that decides its condition (CacheKey13).
 */
public interface ConditionProvider {
    BooleanCheck isSatisfied();
}
