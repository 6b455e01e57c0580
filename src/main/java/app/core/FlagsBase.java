/*
 * A coroutine base that also implements Stateful and passes its context and both flags unchanged
 * to CoroutineBase.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public class FlagsBase extends CoroutineBase implements Stateful {
    public FlagsBase(CoroutineContext coroutineContext, boolean z, boolean z2) {
        super(coroutineContext, z, z2);
    }
}
