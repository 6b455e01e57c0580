/*
 * Holds the collaborators of one request pipeline and exposes two things. The first is a fixed
 * ScopedProperties built once in the constructor from the flags' priority and metadata. The second
 * is a fresh StateRestorer for each createRestorer call. That restorer joins two PipelineCallback
 * variants and a FailureHandler, all holding this instance, into PollEffects, with the handlers
 * chained after ProcessorHub.FIRST_HANDLER.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

public final class RequestPipeline implements PipelineSpec {

    public final ShowRef store;
    public final ImageLoader client;
    public final InsetsManager api;
    public final Scheduler scheduler;
    public final ExpirationHandler cacheStore;
    public final RequestQueue pendingQueue;
    public final ClockSource clock;
    public final DelegatingHandler2 settings;
    public final Analytics throttle;
    public final ScopedProperties middlewares;

    public RequestPipeline(
            ShowRef showRef, ImageLoader imageLoader, InsetsManager insetsManager, Scheduler scheduler, ExpirationHandler expirationHandler, RequestQueue requestQueue, ClockSource clock, DelegatingHandler2 delegatingHandler, StateMachineFlags stateMachineFlags) {
        this.store = showRef;
        this.client = imageLoader;
        this.api = insetsManager;
        this.scheduler = scheduler;
        this.cacheStore = expirationHandler;
        this.pendingQueue = requestQueue;
        this.clock = clock;
        this.settings = delegatingHandler;
        // The throttle shares the pipeline's scheduler.
        this.throttle = new Analytics(scheduler, 0);
        PageIdentifier priority = stateMachineFlags.priority();
        EntryMetadata metadata = stateMachineFlags.metadata();
        // The property set holds one pair, the priority with its metadata, read from the flags
        // only once here.
        PropertyValue[] properties = {new ValuePair2(priority, metadata)};
        this.middlewares = new ScopedProperties(properties);
    }

    @Override
    public final ScopedProperties getProperties() {
        return this.middlewares;
    }

    @Override
    public final StateRestorer createRestorer() {
        // Each call builds new handlers bound to this pipeline, so no restorer shares callbacks
        // with another.
        PipelineCallback loadGuard = new PipelineCallback(this, 0);
        FailureHandler failHandler = new FailureHandler(this);
        PipelineCallback eventHandler = new PipelineCallback(this, 1);
        HandlerChain persister = new HandlerChain(failHandler, eventHandler, ProcessorHub.FIRST_HANDLER, null);
        // getClass dereferences the clock, so a null clock throws here before any restorer is
        // returned.
        this.clock.getClass();
        return new PollEffects(loadGuard, persister);
    }
}
