package app.core;

/**
 * The BooleanCheck a CacheKey13 holds and gives as its condition.
 */
public interface ConditionCheck extends BooleanCheck {
}
