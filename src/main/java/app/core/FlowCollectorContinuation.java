/*
 * Holds resumption state for a suspended emit on EpisodeStateMapper. On resume it saves the
 * result, marks label with the sign bit and calls emit again with itself.
 */
package app.core;

public final class FlowCollectorContinuation extends InterceptedContinuation {
    public final EpisodeStateMapper collector;
    public Object result;
    public int label;

    public FlowCollectorContinuation(EpisodeStateMapper collector, SuspendContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
