/*
 * Compiled form of a Kotlin suspend function over a target, two boxed floats and a spec.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface FloatPairHandler {
    Object handle(HandlerTarget target, Float first, Float second, HandlerSpec spec, Continuation continuation);
}
