/*
 * Interface with thirteen getters, each returning one app service or repository. The getter names
 * do not always match their return types, as getSettings returns a WorkRequestRepository, so go by
 * the type.
 */
package app.core;

public interface ServiceRegistry {
    public WorkRequestRepository getSettings();

    public ProfileState getProfile();

    public PlaybackStateSource getPlaybackState();

    public DevicesSettingsRepository getAudioRoute();

    public SessionModel getLogger();

    public PreferencesStore getPreferences();

    public ServiceProvider getNetworkInfo();

    public EventTracker getTracker();

    public Components getCacheStore();

    public ObservableApiProvider getSession();

    public ApiHolder4 getDownloads();

    public ShowPermissionsService getOfflineState();

    public ApiProvider2 getPlaylists();
}
