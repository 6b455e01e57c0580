/*
 * Holds the suspended state of Dependencies.load: on resume it stores the result in lastValue,
 * sets the sign bit of resumeMarker so load sees it is resuming, and calls load again with zeros
 * and this continuation.
 */
package app.core;

public final class ContinuationA extends InterceptedContinuation {

    public Dependencies saved;
    public Object lastValue;
    public int resumeMarker;
    public final Dependencies owner;
    public long resultState;


    public ContinuationA(Dependencies dependencies, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        this.resumeMarker |= Integer.MIN_VALUE;
        return this.owner.load(0L, 0L, this);
    }
}
