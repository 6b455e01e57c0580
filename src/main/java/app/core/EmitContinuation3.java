/*
 * Suspension frame for SwitchingFlowCollector.emit that holds the resumed result and the state
 * label between suspensions.
 */
package app.core;

public final class EmitContinuation3 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public EmitContinuation3(SwitchingFlowCollector switchingFlowCollector, BaseContinuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the frame as resumed, so emit continues from the saved label
        // instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
