/*
 * Coroutine body that records a page view for the settings tab through the owner's reporter.
 * invoke builds a fresh copy bound to the given continuation, runs its body directly once and
 * returns Unit. The body has no suspension point, so it finishes inside that call.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

public final class SettingsSyncContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiRoleHolder owner;

    public SettingsSyncContinuation(MultiRoleHolder presenter, Continuation continuation) {
        super(2, continuation);
        this.owner = presenter;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SettingsSyncContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SettingsSyncContinuation instance = (SettingsSyncContinuation) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resume value carries a failure, before any logging happens.
        ResultKt.throwOnFailure(object);
        PageViewReporter state = owner.state;
        CreatorTab tab = CreatorTab.SETTINGS;
        // The reporter must also be a PageViewLogger, or this cast throws ClassCastException.
        PageViewLogger logger = (PageViewLogger) state;
        logger.logPageView(tab);
        return Unit.INSTANCE;
    }
}
