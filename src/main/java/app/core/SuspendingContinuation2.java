/*
 * Continuation used by StateMachine.resume. On resumption it stores the result, sets the top bit
 * of label, and calls target.resume again with null arguments and itself.
 */
package app.core;

public final class SuspendingContinuation2 extends InterceptedContinuation {
    public StateMachine owner;
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public int label;
    /**
     * owner, savedFirst and savedSecond are not written here; target is the StateMachine this
     * continuation re-enters.
     */
    public final StateMachine target;

    public SuspendingContinuation2(StateMachine stateMachine, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.target = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.target.resume(null, null, this);
    }
}
