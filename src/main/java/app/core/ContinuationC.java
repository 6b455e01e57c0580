/*
 * Holds the suspended state of DelegatingHandler3.handle: on resume it stores the result, sets the
 * sign bit of resumeMarker to mark resumption, and calls handle again with null and itself.
 */
package app.core;

public final class ContinuationC extends InterceptedContinuation {

    public Object result;
    public int resumeMarker;
    public final DelegatingHandler3 owner;

    public ContinuationC(DelegatingHandler3 delegatingHandler3, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = delegatingHandler3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeMarker |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
