/*
 * Hosts a Mobius loop for a discovery tab and exposes its controller, model holder and event
 * source through the LoopHost interface. The lifecycle calls start, stop, detach and dispose each
 * pass this host to a UiUtils2 helper, and onStart passes it to Debouncer.ensureReady. The
 * destroyed flag is set by markDestroyed and read back through isDestroyed. serialize saves the
 * loop's current model into a Bundle under the key EpisodeAnalyticsDiscoveryTabModel.
 * dispatchDefault pushes the default discovery event to the broadcaster.
 */
package app.core;

import android.os.Bundle;

import com.spotify.mobius.MobiusLoop;

public final class DiscoveryTabController implements LoopHost {
    public final MessageBroadcaster consumer;
    public final ModelHolder modelHolder;
    /**
     * Only markDestroyed changes this flag, from false to true; nothing in this class resets it.
     */
    public boolean destroyed;
    public final MobiusLoop.Controller loopController;
    public final DiscoveryEventSource eventSource;

    public DiscoveryTabController(ModelHolder modelHolder, DiscoveryEventSource eventSource, MobiusLoop.Controller loopController, MessageBroadcaster consumer) {
        this.modelHolder = modelHolder;
        this.eventSource = eventSource;
        this.loopController = loopController;
        this.consumer = consumer;
    }

    @Override
    public void detach() {
        UiUtils2.detachLoop(this);
    }

    @Override
    public MobiusLoop.Controller getController() {
        return this.loopController;
    }

    @Override
    public void markDestroyed() {
        this.destroyed = true;
    }

    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }

    @Override
    public void dispatchDefault() {
        this.consumer.accept(DefaultDiscoveryEvent.INSTANCE);
    }

    @Override
    public void dispose() {
        UiUtils2.stopLoopIfRunning(this);
    }

    @Override
    public Bundle serialize() {
        FormattedRange[] formattedRangeArr = new FormattedRange[1];
        // The controller's model is read when serialize is called, so the bundle holds a snapshot
        // of the state at that moment.
        formattedRangeArr[0] = new FormattedRange("EpisodeAnalyticsDiscoveryTabModel", this.loopController.getModel());
        return SharedHelpers.toBundle(formattedRangeArr);
    }

    @Override
    public void start() {
        UiUtils2.startLoop(this);
    }

    @Override
    public void stop() {
        UiUtils2.stopLoopAndDetach(this);
    }

    @Override
    public final ModelHolder getModelHolder() {
        return this.modelHolder;
    }

    @Override
    public final EventSource getState() {
        return this.eventSource;
    }

    @Override
    public PageRequest getViewModel() {
        // Returns a shared singleton rather than state owned by this controller.
        return DiscoveryTabViewModel.INSTANCE;
    }

    @Override
    public void onStart() {
        Debouncer.ensureReady(this);
    }
}
