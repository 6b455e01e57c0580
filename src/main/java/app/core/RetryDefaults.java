/*
 * Two shared defaults, a RetryBackoff and a DispatchExecutor, each created once when the class
 * loads.
 */
package app.core;

public abstract class RetryDefaults {
    public static final RetryBackoff backoff = new RetryBackoff(2);
    public static final DispatchExecutor executor = new DispatchExecutor(15);
}
