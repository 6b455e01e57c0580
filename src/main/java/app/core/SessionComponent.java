/*
 * Keeps the collaborators passed in for one session and builds most derived services on first use
 * through Lazy holders. getState resolves the session state through its holder. shutdown uses that
 * state to empty the registry cache and release every waiting Deferred. getApi hands out the
 * component itself, and the small helpers read the clock, the connection and the current session
 * item fresh on each call.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;

/**
 * Holds the session's dependencies. Most of them sit behind Lazy holders built from
 * factories that receive this component while its constructor is still running.
 */
public final class SessionComponent implements ApiHolder5 {
    public final ServiceApiWrapper state;
    public final ApiProvider2 sessionHolder;
    public final Components connection;
    public final ClientConfig clientConfig;
    public final ScreenEventHandler eventBus;
    public final PlayerServiceHolder throttle;
    public final Clock2 clock;
    public final ApiServiceHolder metrics;
    public final Sink sink;
    public final Scheduler scheduler;
    public final Store store;
    public final Lazy stateHolder;
    public final Lazy dispatcherHolder;
    public final Lazy pollerHolder;
    public final Lazy timerHolder;
    public final ServiceDescriptor2 counter;
    public final Lazy coordinatorHolder;
    public final Lazy clockHolder;
    public final Lazy queueHolder;
    public final Lazy loaderHolder;
    public final Lazy cacheHolder;
    public final SessionComponent self;

    public SessionComponent(RequestRunner context, ServiceApiWrapper state, ApiProvider2 sessionHolder, Components connection, ClientConfig clientConfig, ScreenEventHandler eventBus, PlayerServiceHolder throttle, Clock2 clock, ApiServiceHolder metrics, Sink sink, Scheduler scheduler, Source2 source, Store store) {
        // self is assigned before any factory is created, so anything reading it during
        // construction already sees this object.
        this.self = this;
        this.state = state;
        this.sessionHolder = sessionHolder;
        this.connection = connection;
        this.clientConfig = clientConfig;
        this.eventBus = eventBus;
        this.throttle = throttle;
        this.clock = clock;
        this.metrics = metrics;
        this.sink = sink;
        this.scheduler = scheduler;
        this.store = store;
        // Only the state factory receives source; it is not kept in a field.
        ActionLambda3 na = new ActionLambda3(context, source, this, 1);
        this.stateHolder = LazyKt.lazy(na);
        CacheFactory cf = new CacheFactory(context, 0);
        this.dispatcherHolder = LazyKt.lazy(cf);
        ConfigStateFactory csf = new ConfigStateFactory(context, this, 0);
        this.pollerHolder = LazyKt.lazy(csf);
        ConfigStateFactory csf2 = new ConfigStateFactory(context, this, 1);
        this.timerHolder = LazyKt.lazy(csf2);
        // Built directly rather than behind a Lazy, so it exists as soon as the constructor
        // returns.
        this.counter = new ServiceDescriptor2(0);
        ProductTabFactory ptf = new ProductTabFactory(this, 3);
        this.coordinatorHolder = LazyKt.lazy(ptf);
        ProductTabFactory ptf2 = new ProductTabFactory(this, 1);
        this.clockHolder = LazyKt.lazy(ptf2);
        ProductTabFactory ptf3 = new ProductTabFactory(this, 4);
        this.queueHolder = LazyKt.lazy(ptf3);
        ProductTabFactory ptf4 = new ProductTabFactory(this, 2);
        this.loaderHolder = LazyKt.lazy(ptf4);
        ProductTabFactory ptf5 = new ProductTabFactory(this, 0);
        this.cacheHolder = LazyKt.lazy(ptf5);
    }

    public final SessionState getState() {
        return (SessionState) this.stateHolder.getValue();
    }

    /**
     * Each call creates a new Tracker stamped with the clock's time at that moment.
     * connection.transport must be a Transport2, or the cast fails.
     */
    public final Tracker createTracker() {
        return new Tracker((Transport2) this.connection.transport, this.clock.currentTime());
    }

    /**
     * Yields the current item's title, or an empty string when there is no current item or its
     * title is null, so the result is never null.
     */
    public final String getCurrentToken() {
        ShowItem showItem = this.sessionHolder.getCurrent();
        String str = showItem != null ? showItem.getTitle() : null;
        if (str == null) {
            return "";
        }
        return str;
    }

    @Override
    public final Object getApi() {
        return this.self;
    }

    @Override
    public final void shutdown() {
        // If nothing has used them yet, getState builds the session state here, and reading
        // registry builds the registry holder the same way.
        SessionState state = getState();
        RegistryHolder deviceState = (RegistryHolder) state.registry.getValue();
        deviceState.cache.clear();
        // Each Deferred is completed with null before the list is emptied, so its waiters are
        // released and a second shutdown finds nothing left to complete.
        ArrayList<Deferred> deferreds = state.deferreds;
        for (Deferred deferred : deferreds) {
            deferred.complete(null);
        }
        deferreds.clear();
    }
}
