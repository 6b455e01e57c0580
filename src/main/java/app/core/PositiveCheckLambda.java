/*
 * A suspend function object that reports whether a float argument is positive. invoke uses create
 * to make a fresh instance that holds the argument and runs it at once, so the receiving
 * instance's own value is never changed.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PositiveCheckLambda extends SuspendLambda implements Function2 {
    public float value;

    public PositiveCheckLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        PositiveCheckLambda lambda = new PositiveCheckLambda(2, completion);
        lambda.value = ((Number) input).floatValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((PositiveCheckLambda) create(Float.valueOf(((Number) input).floatValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resumed result before the check runs.
        ResultKt.throwOnFailure(result);
        // The test is strictly greater than zero, so 0.0, -0.0 and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
