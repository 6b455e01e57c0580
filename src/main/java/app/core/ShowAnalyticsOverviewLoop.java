/*
 * Adapts a running Mobius loop for the show analytics overview tab to the LoopPage contract.
 * Start, stop and readiness calls go to shared UiUtils helpers that receive this page, refresh
 * sends a RefreshEvent to the event consumer, and serialize stores the controller's current model
 * in a Bundle under ShowAnalyticsOverviewTabModel.
 */
package app.core;

import kotlin.Pair;
import android.os.Bundle;

import com.spotify.mobius.MobiusLoop;

import io.reactivex.rxjava3.core.Observable;

public final class ShowAnalyticsOverviewLoop implements LoopPage {
    public final LoopModel model;
    public final ShowAnalyticsOverviewPresenter effects;
    public final MobiusLoop.Controller controller;
    public final MessageBroadcaster eventConsumer;
    public final EventRelay eventSource;
    /**
     * Set only by markStopped and never cleared here; isStopped reports it.
     */
    public boolean stopped;

    public ShowAnalyticsOverviewLoop(LoopModel model, ShowAnalyticsOverviewPresenter effects, MobiusLoop.Controller controller, MessageBroadcaster eventConsumer, EventRelay eventSource) {
        this.model = model;
        this.effects = effects;
        this.controller = controller;
        this.eventConsumer = eventConsumer;
        this.eventSource = eventSource;
    }

    @Override
    public final MobiusLoop.Controller getController() {
        return this.controller;
    }

    @Override
    public final void markStopped() {
        this.stopped = true;
    }

    @Override
    public final void ensureStarted() {
        UiUtils.ensureLoopStarted(this);
    }

    @Override
    public final void ensureReady() {
        UiUtils3.ensureReady(this);
    }

    @Override
    public final void stopIfRunning() {
        UiUtils.stopLoopIfRunning(this);
    }

    @Override
    public final PagePresenter getPresenter() {
        return this.effects;
    }

    @Override
    public final LoopModel getModel() {
        return this.model;
    }

    @Override
    public final PageRequest getPageRequest() {
        return DefaultPageRequest.INSTANCE;
    }

    @Override
    public final void refresh() {
        this.eventConsumer.accept(RefreshEvent.INSTANCE);
    }

    @Override
    public final Observable getEvents() {
        // defer calls the supplier on each subscription, so the event source is obtained per
        // subscriber rather than when getEvents runs.
        return Observable.defer(new SourceSupplier(0, this.eventSource));
    }

    @Override
    public final boolean isStopped() {
        return this.stopped;
    }

    @Override
    public final Bundle serialize() {
        // The model is read from the controller at call time, so the Bundle captures the loop's
        // latest state, not the model passed to the constructor.
        return SharedHelpers.toBundle(new Pair[]{new Pair("ShowAnalyticsOverviewTabModel", this.controller.getModel())});
    }

    @Override
    public final void start() {
        UiUtils.startLoop(this);
    }

    @Override
    public final void stop() {
        UiUtils.stopLoopAndDetach(this);
    }
}
