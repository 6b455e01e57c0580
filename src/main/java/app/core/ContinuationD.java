/*
 * Holds the suspended state of MultiRoleHolder.process: on resume it stores the result in
 * resultState, sets the sign bit of resumeMarker to mark resumption, and calls process again with
 * null and this continuation.
 */
package app.core;

public final class ContinuationD extends InterceptedContinuation {

    public Object resultState;
    public int resumeMarker;
    public EventUnsupported result;
    public final MultiRoleHolder owner;

    public ContinuationD(MultiRoleHolder multiRoleHolder, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultState = obj;
        this.resumeMarker |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
