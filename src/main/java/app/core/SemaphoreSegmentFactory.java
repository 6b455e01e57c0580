/*
 * Function reference to jbc.createSegment, usable as a two-argument function. invoke unboxes the
 * id as a long, casts the previous segment to kbc, and returns a new kbc holding both with 0 as
 * its third argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.core.jbc;
import app.core.kbc;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, jbc.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        kbc prev = (kbc) previous;
        int semaphoreConstant = jbc.a;
        return new kbc(longValue, prev, 0);
    }
}
