/*
 * Continuation frame for EpisodeStateMapper.emit. On resumption it saves the incoming result, sets
 * the sign bit of label while leaving its lower bits, and re-enters emit with a null value and
 * this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation3 extends InterceptedContinuation {
    public final EpisodeStateMapper collector;
    public int label;
    public Object result;

    public FlowCollectContinuation3(EpisodeStateMapper episodeStateMapper, Continuation continuation) {
        super(continuation);
        this.collector = episodeStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
