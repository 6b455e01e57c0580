/*
 * Continuation frame for SwitchingFlow2.collect. It keeps the flow, the collector and two int
 * counters across suspensions, and on resume it stores the result, marks the label and calls
 * collect again with itself.
 */
package app.core;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public SwitchingFlow2 flow;
    public rg6 collector;
    public int mark;
    public int count;
    public final SwitchingFlow2 owner;

    public FlowContinuation(SwitchingFlow2 switchingFlow2, Continuation continuation) {
        super(continuation);
        this.owner = switchingFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
