/*
 * Coroutine lambda of two arguments that fetches from the repository's dataStoreProvider. invoke
 * builds a fresh instance through create and runs invokeSuspend once. invokeSuspend rethrows a
 * failed incoming result and otherwise returns fetch's result unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class FetchSuspend extends SuspendLambda implements Function2 {
    public final DataStoreRepository repository;

    public FetchSuspend(DataStoreRepository dataStoreRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = dataStoreRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; only the repository carries over to the new instance.
        return new FetchSuspend(this.repository, continuation);
    }

    @Override // app.core.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((FetchSuspend) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.repository.dataStoreProvider.fetch();
    }
}
