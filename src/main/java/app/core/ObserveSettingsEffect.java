/*
 * A suspend lambda that copies the current settings value into a StateHolder7 through publish.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.core.ce3;

public final class ObserveSettingsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final StateHolder7 holder;
    public final SettingsState settings;

    public ObserveSettingsEffect(StateHolder7 stateHolder7, SettingsState settingsState, Continuation continuation) {
        super(2, continuation);
        this.holder = stateHolder7;
        this.settings = settingsState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same holder and settings; the first argument is not
        // stored.
        return new ObserveSettingsEffect(this.holder, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately with Unit instead of going through a dispatcher, and returns
        // Unit whatever the body returns.
        ObserveSettingsEffect effect = (ObserveSettingsEffect) create((Flow) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.checkResult(obj);
        // The value is read when the block runs, not when it is constructed, so it reflects the
        // settings at publish time.
        SettingsValue value = this.settings.value;
        this.holder.publish(value);
        return Unit.INSTANCE;
    }
}
