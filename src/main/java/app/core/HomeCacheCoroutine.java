/*
 * Two-argument suspend lambda that completes with the HomePageCache captured at construction and
 * ignores the value it is invoked with. create copies the captured cache into a new instance tied
 * to the given continuation. invoke goes through create and returns that cache without suspending,
 * while invokeSuspend returns it after rethrowing a failed resume result.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.spotify.s4p.homecacherepository.api.HomePageCache;

public final class HomeCacheCoroutine extends SuspendLambda implements Function2 {
    public final HomePageCache cache;

    public HomeCacheCoroutine(HomePageCache cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeCacheCoroutine(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The HomePageCache argument is only cast; the new instance keeps this.cache.
        HomeCacheCoroutine coroutine = (HomeCacheCoroutine) create((HomePageCache) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return coroutine.cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.cache;
    }
}
