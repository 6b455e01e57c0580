/*
 * Holds the suspended state of MiscHelper.process: on resume it stores the result in tokenValue,
 * sets the sign bit of resumeMarker to mark resumption, and calls process again with null and
 * itself.
 */
package app.core;

public final class ContinuationB extends InterceptedContinuation {

    public String text;
    public int resumeMarker;
    public Object tokenValue;
    public final MiscHelper owner;

    public ContinuationB(MiscHelper miscHelper, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = miscHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.tokenValue = obj;
        this.resumeMarker |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
