/*
 * Contract to test an error, recover from it in a suspending step, and map results.
 */
package app.core;

public interface ErrorTransformer {
	boolean matchesError(Throwable error);

	Object recoverSuspend(Object value, SuspendContinuation continuation);

	Object mapResult(Object value);
}
