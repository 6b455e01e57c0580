/*
 * Single-method contract for a suspending transform that takes only a Continuation and returns its
 * result object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public  interface Transformer {
	Object transform(Continuation continuation);
}
