/*
 * A continuation for StateOwner.process. On resume it stores the result, sets label's sign bit and
 * calls process again with itself.
 */
package app.core;

public final class SuspendContinuation16 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final StateOwner owner;

    public SuspendContinuation16(StateOwner stateOwner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume, leaving its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
