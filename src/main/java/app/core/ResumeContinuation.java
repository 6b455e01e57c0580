/*
 * Continuation for ShowsFetcher.fetchShows: on each resume it stores the result, sets the top bit
 * of label while keeping its other bits, and calls fetchShows again with itself.
 */
package app.core;

public final class ResumeContinuation extends InterceptedContinuation {
    public final ShowsFetcher owner;
    public Object result;
    public int label;

    public ResumeContinuation(ShowsFetcher thisF, InterceptedContinuation completion) {
        super(completion);
        this.owner = thisF;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchShows(this);
    }
}
