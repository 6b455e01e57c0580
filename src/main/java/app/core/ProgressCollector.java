/*
 * Coroutine body that, when run, writes initialValue into floatOutput and a PackedValue built from
 * 0L into timeOutput, then finishes without suspending.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ProgressCollector extends SuspendLambda implements Function2 {
    public final float initialValue;
    public final MutableState floatOutput;
    public final MutableState timeOutput;

    public ProgressCollector(float f, MutableState output, MutableState time, Continuation continuation) {
        super(2, continuation);
        initialValue = f;
        floatOutput = output;
        timeOutput = time;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState out = floatOutput;
        MutableState time = timeOutput;
        return new ProgressCollector(this.initialValue, out, time, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Object completion = b;
        ProgressCollector collector = (ProgressCollector) create((CoroutineScope) a, (Continuation) completion);

        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result holds a failure from the previous step.
        ResultKt.throwOnFailure(result);
        Float valueX = initialValue;
        floatOutput.setValue(valueX);
        PackedValue centroid = new PackedValue(0L);
        timeOutput.setValue(centroid);
        return Unit.INSTANCE;
    }
}
