/*
 * Resumes a suspended EpisodeStateMapper.emit. invokeSuspend stores the incoming result, marks
 * label, and calls emit again with this continuation so emit can continue from its saved state.
 */
package app.core;

import kotlin.coroutines.Continuation;

// Continuation that resumes a suspended emit call on the collector
public final class EmitContinuation7 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final EpisodeStateMapper collector;

    public EmitContinuation7(
            EpisodeStateMapper episodeStateMapper, Continuation continuation) {
        super(continuation);
        this.collector = episodeStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that it is being resumed rather than called fresh, while
        // the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
