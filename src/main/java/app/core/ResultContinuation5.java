/*
 * Continuation that resumes owner.fetch. It stores the resumed value, sets the sign bit of label,
 * and calls fetch again with itself. A COROUTINE_SUSPENDED result is passed through unchanged; any
 * other value is wrapped in a Result.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation5 extends InterceptedContinuation {
    public int label;
    public final ResultHolder owner;
    public Object result;

    public ResultContinuation5(ResultHolder resultHolder, InterceptedContinuation completion) {
        super(completion);
        this.owner = resultHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.fetch(null, 0, 0L, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
