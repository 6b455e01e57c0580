/*
 * Holds the saved state of a suspending SuspendOwner call: its result, its label and the objects
 * it needs to resume.
 */
package app.core;

public final class SuspendOwnerContinuation extends BaseContinuation {
    public Object parent;
    public SuspendOwner delegate;
    public ResumeReceiver receiver;
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendOwnerContinuation(SuspendOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this continuation as resumed before it re-enters
        // SuspendOwner.resume with the stored result.
        this.label |= 0x80000000;
        return SuspendOwner.resume(this.owner, null, this);
    }
}
