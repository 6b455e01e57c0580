/*
 * Exposes a SessionWrapper as both a SessionScope and a ServiceRegistry through pure forwarding.
 * Session-level calls such as actions, shutdown, services, modules and the feature set go to the
 * wrapper. Registry lookups go to the wrapper's registry, which is cast and stored once at
 * construction. getActions and getActionHandler return the same actionHandler field.
 */
package app.core;

import io.reactivex.rxjava3.core.Completable;

import java.util.LinkedHashSet;
import java.util.List;

public final class DelegatingSession implements SessionScope, ServiceRegistry {
    public final SessionWrapper wrapper;
    public final ServiceRegistry delegate;

    public DelegatingSession(SessionWrapper wrapper) {
        this.wrapper = wrapper;
        // The cast runs once, so a registry that is not a ServiceRegistry throws
        // ClassCastException here. Because the reference is stored in a final field, later
        // reassignment of wrapper.registry is not seen.
        this.delegate = (ServiceRegistry) wrapper.registry;
    }

    @Override
    public final EpisodeActionHandler getActions() {
        return this.wrapper.actionHandler;
    }

    @Override
    public final Completable shutdown() {
        return this.wrapper.shutdown();
    }

    @Override
    public final List getServices() {
        return this.wrapper.getServices();
    }

    @Override
    public final List getModules() {
        return this.wrapper.getModules();
    }

    @Override
    public final EpisodeActionHandler getActionHandler() {
        return this.wrapper.actionHandler;
    }

    @Override
    public final LinkedHashSet getFeatureSet() {
        return this.wrapper.getFeatureSet();
    }

    @Override
    public final ObservableApiProvider getSession() {
        return this.delegate.getSession();
    }

    @Override
    public final WorkRequestRepository getSettings() {
        return this.delegate.getSettings();
    }

    @Override
    public final PlaybackState getPlaybackState() {
        return this.delegate.getPlaybackState();
    }

    @Override
    public final ApiHolder4 getDownloads() {
        return this.delegate.getDownloads();
    }

    @Override
    public final ServiceProvider getNetworkInfo() {
        return this.delegate.getNetworkInfo();
    }

    @Override
    public final PreferenceStore getPreferences() {
        return this.delegate.getPreferences();
    }

    @Override
    public final WebStorageEffect getAudioRoute() {
        return this.delegate.getAudioRoute();
    }

    @Override
    public final NavParams getCacheStore() {
        return this.delegate.getCacheStore();
    }

    @Override
    public final RemoteConfigService getProfile() {
        return this.delegate.getProfile();
    }

    @Override
    public final Components getTracker() {
        return this.delegate.getTracker();
    }

    @Override
    public final ShowPermissionsService getOfflineState() {
        return this.delegate.getOfflineState();
    }

    @Override
    public final ApiProvider2 getPlaylists() {
        return this.delegate.getPlaylists();
    }

    @Override
    public final SessionModel getLogger() {
        return this.delegate.getLogger();
    }
}
