/*
 * Flow that passes a state flow's values to a collector through an EpisodeStateMapper. The
 * mapper's integer argument depends on variant: 0, 1, 2 and any other variant give 5, 10, 19 and
 * 22.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class SwitchingFlow implements Flow {
    public final int variant;
    public final kotlinx.coroutines.flow.StateFlow source;

    /**
     * variant is fixed at construction; any value outside 0 to 2 behaves like 3.
     */
    public SwitchingFlow(kotlinx.coroutines.flow.StateFlow playbackFlow, int i) {
        this.variant = i;
        this.source = playbackFlow;
    }

    @Override // app.core.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                EpisodeStateMapper episodeStateMapper = new EpisodeStateMapper(collector, 5);
                this.source.collect(episodeStateMapper, continuation);
                // Collecting a StateFlow never completes normally, so the call either suspends or
                // throws; COROUTINE_SUSPENDED is returned in all four cases.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                EpisodeStateMapper episodeStateMapper2 = new EpisodeStateMapper(collector, 10);
                this.source.collect(episodeStateMapper2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                EpisodeStateMapper episodeStateMapper3 = new EpisodeStateMapper(collector, 19);
                this.source.collect(episodeStateMapper3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                EpisodeStateMapper episodeStateMapper4 = new EpisodeStateMapper(collector, 22);
                this.source.collect(episodeStateMapper4, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
