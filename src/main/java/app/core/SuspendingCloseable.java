package app.core;

/**
 * An AutoCloseable that can also run the given block with a continuation.
 */
public interface SuspendingCloseable extends AutoCloseable {
    Object runSuspending(boolean z, ComposeLambda7 composeLambda7, InterceptedContinuation interceptedContinuation);
}
