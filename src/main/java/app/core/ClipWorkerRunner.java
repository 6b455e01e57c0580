/*
 * Runs as a two-argument suspend lambda that, given a CoroutineScope, connects the worker's update
 * stream to a flow pipeline and launches it in that scope. create makes a fresh runner holding the
 * same worker and stores the scope in input, and invokeSuspend then reads input and builds the
 * pipeline. The body never suspends: it returns the Job from launchIn at once, and collection
 * keeps running in the scope.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker;

import kotlin.ResultKt;

public final class ClipWorkerRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create. invokeSuspend casts it to CoroutineScope, so it must be
     * set before a run.
     */
    public Object input;
    public final ClipWorker worker;

    public ClipWorkerRunner(ClipWorker clipWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = clipWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClipWorkerRunner clipWorkerRunner = new ClipWorkerRunner(this.worker, continuation);
        clipWorkerRunner.input = obj;
        return clipWorkerRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver itself is never run. A fresh copy made by create runs with Unit.INSTANCE as its
        // resume value.
        return ((ClipWorkerRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure, before any pipeline is built.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.input;
        ClipWorker clipWorker = this.worker;
        SwitchingFlow2 switchingFlow = new SwitchingFlow2(0, new SourceFlow(clipWorker.updates, true));
        ComposeLambda6 mode = ComposeLambda6.DEFAULT_MODE;
        DispatchFunction context = DispatchFunction.DEFAULT_CONTEXT;
        FlowOperators.checkBuffer(2, mode);
        BufferedFlow bufferedFlow = FlowOperators.applyBuffer(switchingFlow, context, mode);
        ClipProgressUpdater clipProgressUpdater = new ClipProgressUpdater(clipWorker, null);
        OperatorFlow operatorFlow = new OperatorFlow(bufferedFlow, clipProgressUpdater, 3);
        return kotlinx.coroutines.flow.FlowKt.launchIn(operatorFlow, coroutineScope);
    }
}
