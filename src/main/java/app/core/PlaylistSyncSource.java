/*
 * Loop source that holds the dependencies for a comments stream and builds that stream on demand.
 * The constructor stores each dependency, creates a throttle on the given scheduler, and derives
 * the initializers from two values read from config; config itself is not stored. createStream
 * wires callbacks that receive this instance into a Dispatcher, so each stream reads the fields
 * set here.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Set;

public final class PlaylistSyncSource implements LoopSource {
    public final EmptyMarker client;
    public final ImageLoader cache;
    public final CommentsRepository settings;
    public final Set subscriptions;
    public final ClientConfig clock;
    public final Scheduler scheduler;
    public final String accountId;
    public final StateStore store;
    public final ModelMapper mapper;
    public final ShowItem logger;
    public final boolean enabled;
    public final EpisodeCommentsEffectHandler retryPolicy;
    public final FlagValue requestFactory;
    public final InsetsManager tracker;
    public final Sink converter;
    public final String region;
    public final Analytics throttle;
    public final ScopedProperties initializers;

    public PlaylistSyncSource(Icon2 config, EmptyMarker client, ImageLoader cache, CommentsRepository settings, Set subscriptions,
                              ClientConfig clock, Scheduler scheduler, String accountId, StateStore store,
                              ModelMapper mapper, ShowItem logger, boolean enabled, EpisodeCommentsEffectHandler retryPolicy, FlagValue requestFactory,
                              InsetsManager tracker, Sink converter, String region) {
        this.client = client;
        this.cache = cache;
        this.settings = settings;
        this.subscriptions = subscriptions;
        this.clock = clock;
        this.scheduler = scheduler;
        this.accountId = accountId;
        this.store = store;
        this.mapper = mapper;
        this.logger = logger;
        this.enabled = enabled;
        this.retryPolicy = retryPolicy;
        this.requestFactory = requestFactory;
        this.tracker = tracker;
        this.converter = converter;
        this.region = region;

        // The throttle runs on the same scheduler that was passed in.
        this.throttle = new Analytics(scheduler, 0);

        PageIdentifier pageIdentifier = config.getPageIdentifier();
        ScopeValue scopeValue = config.getScopeValue();
        // Only the page identifier and the scope value are read from config, and they are paired
        // into a single identity.
        Identity[] identities = {new ValuePair2(pageIdentifier, scopeValue)};

        this.initializers = new ScopedProperties(identities);
    }

    @Override
    public ScopedProperties getInitializers() {
        return initializers;
    }

    @Override
    public StateRestorer createStream() {
        SourceCallback collect = new SourceCallback(this, 0);

        // Both callbacks and the loop factory capture this source, which gives the stream access
        // to its dependencies.
        FactoryState initialState = new FactoryState(new CommentsLoopFactory(this), new SourceCallback(this, 1),
                new TypedDelegate(19, this), null);
        EmptyMarker client = this.client;
        // Throws NullPointerException if client is null, before any Dispatcher is built.
        client.getClass();

        return new Dispatcher(collect, initialState);
    }
}
