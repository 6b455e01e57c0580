/*
 * Adapts a Mobius loop controller to the LoopHost interface. The controller is bundled with an
 * initializer, an impressions view returned as the state, and a consumer for loop events. Start,
 * stop, reset, ensureStarted and dispose are handed to shared helpers that receive this holder.
 * serialize saves the controller's current model under the key ImpressionsModel.
 */
package app.core;

import kotlin.Pair;
import android.os.Bundle;

import com.spotify.mobius.MobiusLoop;

public final class MobiusLoopHolder implements LoopHost {
    public final MobiusLoop.Controller controller;
    public final MessageBroadcaster consumer;
    /**
     * Set only by pause and never cleared in this class; isPlaying returns it.
     */
    public boolean disposed;
    public final ImpressionsView eventSource;
    public final LoopInitializer initializer;

    public MobiusLoopHolder(LoopInitializer initializer, ImpressionsView recyclerContainer, MobiusLoop.Controller controller, MessageBroadcaster loopEventConsumer) {
        this.initializer = initializer;
        this.eventSource = recyclerContainer;
        this.controller = controller;
        this.consumer = loopEventConsumer;
    }

    @Override
    public final LoopState getState() {
        return this.eventSource;
    }

    @Override
    public final void reset() {
        UiUtils3.ensureReady(this);
    }

    @Override
    public final LoopInitializer getInfo() {
        return this.initializer;
    }

    @Override
    public final PageRequest getToken() {
        // Always returns the same shared request instance.
        return DefaultPageRequest.INSTANCE;
    }

    @Override
    public final void ensureStarted() {
        UiUtils.ensureLoopStarted(this);
    }

    @Override
    public final void pause() {
        this.disposed = true;
    }

    @Override
    public final MobiusLoop.Controller getController() {
        return this.controller;
    }

    @Override
    public final boolean isPlaying() {
        return this.disposed;
    }

    @Override
    public final void resume() {
        // resume sends a ResumeEvent to the consumer instead of calling the controller.
        this.consumer.accept(ResumeEvent.INSTANCE);
    }

    @Override
    public final void dispose() {
        UiUtils.stopLoopIfRunning(this);
    }

    @Override
    public final Bundle serialize() {
        // The model is stored under "ImpressionsModel", so whatever restores it must look under
        // the same key.
        return SharedHelpers.toBundle(new Pair[] {new Pair("ImpressionsModel", this.controller.getModel())});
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
