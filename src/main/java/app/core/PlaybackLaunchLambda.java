/*
 * Captures the fourteen values needed to render episode details and, when Compose invokes it with
 * a composer, passes them all to AudioUtils.ComposeEpisodeDetails. The object holds no mutable
 * state. Each invocation repeats the same call with the captured values, so recomposition renders
 * from the same inputs.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlaybackLaunchLambda extends Lambda implements Function2 {
    public final PlaybackScope scope;
    public final Modifier repository;
    public final PlaybackParams params;
    public final String sessionId;
    public final ComposableLambdaImpl primaryFetcher;
    public final ComposableLambdaImpl secondaryFetcher;
    public final Painter tracker;
    public final Shape2 reporter;
    public final Tag5 clock;
    public final LogSink logger;
    public final ResultHolder4 cache;
    public final ScrollState formatter;
    public final PaddingValues navigator;
    public final TimingRecord router;


    /**
     * Each field keeps the constructor argument in the same position. The Lambda arity is fixed at
     * 2 to match Function2.
     */
    public PlaybackLaunchLambda(PlaybackScope playbackScope, Modifier modifier2, PlaybackParams playbackParams, String sessionId, ComposableLambdaImpl composableLambda, ComposableLambdaImpl composableLambda1, Painter painter, Shape2 shape2, Tag5 t, LogSink logSink, ResultHolder4 resultHolder, ScrollState scrollState, PaddingValues tag, TimingRecord timingRecord, int arity) {
        super(2);
        this.scope = playbackScope;
        this.repository = modifier2;
        this.params = playbackParams;
        this.sessionId = sessionId;
        this.primaryFetcher = composableLambda;
        this.secondaryFetcher = composableLambda1;
        this.tracker = painter;
        this.reporter = shape2;
        this.clock = t;
        this.logger = logSink;
        this.cache = resultHolder;
        this.formatter = scrollState;
        this.navigator = tag;
        this.router = timingRecord;

    }

    @Override
    public final Object invoke(Object composer1, Object changed1) {
        Composer composer = (Composer) composer1;
        ((Number) changed1).intValue();

        AudioUtils.ComposeEpisodeDetails(this.scope,
                this.repository, this.params, this.sessionId,
                this.primaryFetcher, this.secondaryFetcher,
                this.tracker, this.reporter, this.clock,
                this.logger, this.cache, this.formatter, this.navigator,
                this.router, composer, RecomposeScopeImplKt.updateChangedFlags(24577));

        return Unit.INSTANCE;
    }
}
