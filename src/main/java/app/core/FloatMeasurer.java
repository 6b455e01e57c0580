/*
 * Suspending computation that takes a fling scope and a starting velocity.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface FloatMeasurer {
    Object compute(FlingBehaviorAdapter scope, float initialVelocity, Continuation continuation);
}
