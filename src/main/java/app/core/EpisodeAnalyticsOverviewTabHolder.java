/*
 * Holds what one analytics overview tab needs to run a Mobius loop: the loop controller, a state
 * provider, an event consumer that also serves as state consumer, a broadcaster for outgoing
 * events and a relay that feeds an observable. Lifecycle callbacks pass this holder to UiUtils and
 * UiUtils3 helpers, which work through its getters and the destroyed flag. serialize packs what
 * controller.d() returns into a Bundle.
 */
package app.core;

import kotlin.Pair;
import android.os.Bundle;

import com.spotify.mobius.MobiusLoop;

import io.reactivex.rxjava3.core.Observable;

public final class EpisodeAnalyticsOverviewTabHolder implements TabLifecycle {
    public final MobiusLoop.Controller controller;
    public final EventRelay observableFactory;
    public final MessageBroadcaster eventSink;
    public final EventConsumer eventConsumer;
    public final StateProvider stateProvider;
    /**
     * Set only by markDestroyed and never cleared, so once true it stays true for this holder.
     */
    public boolean destroyed;

    public EpisodeAnalyticsOverviewTabHolder(StateProvider stateProvider2, EventConsumer eventConsumer2, MobiusLoop.Controller controller2, MessageBroadcaster eventSink2, EventRelay observableFactory2) {
        this.stateProvider = stateProvider2;
        this.eventConsumer = eventConsumer2;
        this.controller = controller2;
        this.eventSink = eventSink2;
        this.observableFactory = observableFactory2;
    }

    @Override
    public final StateConsumer getStateConsumer() {
        // The event consumer is returned as the state consumer, so one object fills both roles.
        return this.eventConsumer;
    }

    @Override
    public final StateProvider getStateProvider() {
        return this.stateProvider;
    }

    @Override
    public final void markDestroyed() {
        this.destroyed = true;
    }

    @Override
    public final Observable createObservable() {
        EventRelay eventRelay = this.observableFactory;
        // defer makes SourceSupplier build the source at each subscription, not once here.
        return Observable.defer(new SourceSupplier(0, eventRelay));
    }

    @Override
    public final MobiusLoop.Controller getController() {
        return this.controller;
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }

    @Override
    public final void onResume() {
        UiUtils.resumeLoop(this);
    }

    @Override
    public final void onAttach() {
        UiUtils3.ensureReady(this);
    }

    @Override
    public final PageRequest getInitialModel() {
        return EpisodeAnalyticsOverview.INSTANCE;
    }

    @Override
    public final void dispatchDefaultEvent() {
        // Sends the shared DefaultEvent instance to the broadcaster.
        this.eventSink.accept(DefaultEvent.INSTANCE);
    }

    @Override
    public final Bundle serialize() {
        // Saves controller.d() under the key EpisodeAnalyticsOverviewTabModel, so anything reading
        // this Bundle must use that same key.
        return SharedHelpers.toBundle(new Pair[]{new Pair("EpisodeAnalyticsOverviewTabModel", this.controller.d())});
    }

    @Override
    public final void start() {
        UiUtils.startLoop(this);
    }

    @Override
    public final void onPause() {
        UiUtils.ensureLoopStarted(this);
    }

    @Override
    public final void stop() {
        UiUtils.stopLoopAndDetach(this);
    }
}
