/*
 * Resumes a suspended EpisodeStateMapper.emit call. When the awaited result arrives it is stored
 * in result, and emit is entered again with this same continuation so it can carry on from where
 * it stopped.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final EpisodeStateMapper $collector;

    public EmitContinuation2(EpisodeStateMapper episodeStateMapper, Continuation continuation) {
        super(continuation);
        this.$collector = episodeStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call to emit as a resumption rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
