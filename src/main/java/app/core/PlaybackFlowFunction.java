/*
 * RxJava mapping function whose kind picks one of two jobs, both using the same captured source,
 * cache, fetcher, argument and scheduler. Kind 0 turns a session marker into a request state:
 * active for a logged-in session or for a logged-out one whose account is valid, and idle
 * otherwise. Any other kind turns a pair of FlowConfig and session marker into an Observable built
 * by PlaybackFlowSubscribe. argument is cast to ProfileInstallerHelper in kind 0 and to
 * ViewAdapter otherwise, so callers must pass the type their kind expects.
 */
package app.core;

import kotlin.Pair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class PlaybackFlowFunction implements Function {
    public final int kind;
    public final RequestSource source;
    public final Dependencies cache;
    public final ServiceDependency fetcher;
    /**
     * Kind-specific object; its required type is set by the casts in apply.
     */
    public final Object argument;
    public final ServiceRegistry scheduler;

    public PlaybackFlowFunction(RequestSource source, Dependencies cache, ServiceDependency fetcher, Object argument, ServiceRegistry scheduler, int kind) {
        this.kind = kind;
        this.source = source;
        this.cache = cache;
        this.fetcher = fetcher;
        this.argument = argument;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                BaseMarker4 marker = (BaseMarker4) value;
                boolean active;
                // NoSession is checked with equals before the instanceof tests. Any marker type
                // not listed here falls through to inactive.
                if (!marker.equals(NoSession.INSTANCE)) {
                    if (marker instanceof LoggedInSession) {
                        active = true;
                    } else if (marker instanceof LoggedOutSession) {
                        // A logged-out session counts as active only when its account is valid. An
                        // invalid account leads to IdleRequestState.
                        active = ((LoggedOutSession) marker).account.isValid();
                    } else {
                        active = false;
                    }
                } else {
                    active = false;
                }

                RequestState result;
                if (active) {
                    // Both branches pass the decision and the marker to logNoShowScope before they
                    // choose a result.
                    Dispatcher2.logNoShowScope(true, marker);
                    ServiceDependency dependency = this.fetcher;
                    ProfileInstallerHelper argument = (ProfileInstallerHelper) this.argument;
                    ServiceRegistry scheduler = this.scheduler;
                    RequestSource source = this.source;
                    Dependencies cache = this.cache;

                    // Only constructed here, with selector 6, and handed to ActiveRequestState.
                    // Nothing in it runs during apply.
                    DeferredActionLambda deferred =
                            new DeferredActionLambda(source, cache, dependency, argument, scheduler, 6);

                    result = new ActiveRequestState(deferred);
                } else {
                    Dispatcher2.logNoShowScope(false, marker);
                    result = IdleRequestState.INSTANCE;
                }

                return result;
            }

            default: {
                Pair pair = (Pair) value;
                FlowConfig first = (FlowConfig) pair.getFirst();
                BaseMarker4 second = (BaseMarker4) pair.getSecond();

                ServiceDependency dependency = this.fetcher;
                ViewAdapter argument = (ViewAdapter) this.argument;
                ServiceRegistry scheduler = this.scheduler;
                RequestSource source = this.source;
                Dependencies cache = this.cache;

                // Observable.create defers the work: PlaybackFlowSubscribe receives an emitter
                // each time someone subscribes, not while apply runs.
                return Observable.create(
                        new PlaybackFlowSubscribe(first, second, source, cache, dependency, argument, scheduler)
                );
            }
        }
    }
}
