package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Calls show() on displayable once, when the coroutine body runs. create builds a fresh instance
 * for each continuation.
 */
public final class ShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Displayable displayable;

    public ShowCoroutine(Displayable displayable, ce3 continuation) {
        super(2, continuation);
        this.displayable = displayable;
    }

    @Override
    public final ce3 create(Object obj, ce3 continuation) {
        return new ShowCoroutine(this.displayable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCoroutine) create((ng3) obj, (ce3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vw6.S(obj);
        this.displayable.show();
        return Unit.INSTANCE;
    }
}
