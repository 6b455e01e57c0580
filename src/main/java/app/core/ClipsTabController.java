/*
 * Adapts one Mobius loop controller, a model holder, a ClipsModel used as the loop state, and a
 * message broadcaster to the LoopHost interface. Lifecycle calls (prepare, start, start2, stop,
 * dispose) pass this host to shared helper methods, which read the controller, holder and stopped
 * flag back through the getters. reload pushes a ClipsLoadEffect into the broadcaster, and
 * serialize stores the value returned by the controller's d() under the key "ClipsTabModel".
 */
package app.core;

import android.os.Bundle;

import com.spotify.mobius.MobiusLoop;

import app.core.f28;
import app.core.v5a;

public final class ClipsTabController implements LoopHost {
    public final ModelHolder modelHolder;
    public final ClipsModel eventSource;
    public final MobiusLoop.Controller controller;
    public final MessageBroadcaster eventConsumer;
    /**
     * Starts false and is set only by markStopped; nothing in this class clears it, so once
     * stopped this host keeps reporting stopped.
     */
    public boolean stopped;

    public ClipsTabController(ModelHolder modelHolder, ClipsModel clipsModel, MobiusLoop.Controller controller2, MessageBroadcaster messageBroadcaster) {
        this.modelHolder = modelHolder;
        this.eventSource = clipsModel;
        this.controller = controller2;
        this.eventConsumer = messageBroadcaster;
    }

    @Override
    public final LoopModel getState() {
        return this.eventSource;
    }

    @Override
    public final void prepare() {
        UiUtils3.ensureReady(this);
    }

    @Override
    public final ModelHolder getModelHolder() {
        return this.modelHolder;
    }

    @Override
    public final PageRequest getPageRequest() {
        return ClipsSection.INSTANCE;
    }

    @Override
    public final void start2() {
        UiUtils.ensureLoopStarted(this);
    }

    @Override
    public final void markStopped() {
        this.stopped = true;
    }

    @Override
    public final MobiusLoop.Controller getController() {
        return this.controller;
    }

    @Override
    public final boolean isStopped() {
        return this.stopped;
    }

    @Override
    public final void reload() {
        // A new effect is built on every call, so two reload calls dispatch two separate effects.
        ClipsLoadEffect clipsLoadEffect = new ClipsLoadEffect(true);
        this.eventConsumer.accept(clipsLoadEffect);
    }

    @Override
    public final void dispose() {
        UiUtils.stopLoopIfRunning(this);
    }

    @Override
    public final Bundle serialize() {
        v5a[] pairs = new v5a[1];
        // The one-element array carries the single named pair to f28.z, whose result is returned
        // as the Bundle.
        Object model = this.controller.d();
        pairs[0] = new v5a("ClipsTabModel", model);
        return f28.z(pairs);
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
