package app.core;

/**
 * Base of the option sources (AbstractOptionBase; ValueWrapper4 holds one).
 */
public abstract class StatSource {
}
