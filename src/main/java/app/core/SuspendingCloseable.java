/*
 * AutoCloseable that can also run a two-argument block as a suspending call with a boolean.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public interface SuspendingCloseable extends AutoCloseable {
    Object runSuspending(boolean z, Function2 block, InterceptedContinuation interceptedContinuation);
}
