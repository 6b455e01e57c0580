/*
 * Hosts an earnings Mobius loop and holds its model, effect handler, controller and message
 * broadcaster. Starting, stopping, disposing and readiness are delegated to shared loop helpers
 * that receive this holder. pause only sets a flag that isPlaying reports, and resume broadcasts
 * an EarningsEvent to subscribers. serialize saves the controller's current model to a Bundle
 * under a fixed key.
 */
package app.core;

import kotlin.Pair;
import android.os.Bundle;

import com.spotify.mobius.MobiusLoop;

public final class EarningsLoopHolder implements LoopHost {
    public final EarningsModel history;
    public final EffectHandler latest;
    public final MobiusLoop.Controller details;
    /**
     * Starts false; in this class only pause sets it, to true, and isPlaying returns it.
     */
    public boolean prefetchNextPage;
    public final MessageBroadcaster subscribers;

    public EarningsLoopHolder(
            EarningsModel history,
            EffectHandler latest,
            MobiusLoop.Controller details,
            MessageBroadcaster subscribers) {
        this.history = history;
        this.latest = latest;
        this.details = details;
        this.subscribers = subscribers;
    }

    @Override
    public EarningsModel getInfo() {
        return history;
    }

    @Override
    public StateHolder getState() {
        return latest;
    }

    @Override
    public boolean isPlaying() {
        return prefetchNextPage;
    }

    @Override
    public void start2() {
        UiUtils3.ensureLoopStarted(this);
    }

    @Override
    public void pause() {
        prefetchNextPage = true;
    }

    @Override
    public void resume() {
        // Resuming does not touch prefetchNextPage; it only sends the event to the broadcaster.
        subscribers.accept(EarningsEvent.INSTANCE);
    }

    @Override
    public void start() {
        UiUtils.startLoop(this);
    }

    @Override
    public void dispose() {
        UiUtils.stopLoopIfRunning(this);
    }

    @Override
    public void stop() {
        UiUtils.stopLoopAndDetach(this);
    }

    @Override
    public Bundle serialize() {
        // The model is stored under the key EarningsModel, so restoring code must read that same
        // key.
        return SharedHelpers.toBundle(new Pair[]{new Pair("EarningsModel", details.getModel())});
    }

    @Override
    public PageRequest getToken() {
        return PageRequestHolder.INSTANCE;
    }

    @Override
    public void reset() {
        UiUtils.ensureReady(this);
    }

    @Override
    public MobiusLoop.Controller getController() {
        return details;
    }
}
