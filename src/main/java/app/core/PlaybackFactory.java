/*
 * Five-argument factory that builds a screen factory for a MainActivity, with kind choosing which
 * one. Kind 0 reads the session's player state, whether the user is active, the current show and
 * the screen toggles, picks a screen mode, and builds a MainScreenFactory. Any other kind builds
 * an ActivityScreenFactory from the activity, dependencies and both navigators. Each branch casts
 * the arguments to its own types, so callers must pass objects that match the chosen kind.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

public final class PlaybackFactory extends Lambda implements Combiner5 {
    public final int kind;
    public final MainActivity activity;

    public PlaybackFactory(MainActivity mainActivity, int i) {
        super(5);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                Navigator2 navigator2 = (Navigator2) obj;
                Navigator navigator = (Navigator) obj2;
                Dependencies dependencies = (Dependencies) obj3;
                ServiceRegistry sessionApi = (ServiceRegistry) obj4;
                CurrentUser currentLoggedInUser = (CurrentUser) obj5;
                ValueState playerState = sessionApi.getPlaylists().playerState;
                // The player state is exposed to the main screen as a read-only StateFlow.
                kotlinx.coroutines.flow.StateFlow playbackFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(playerState);
                boolean userActive = currentLoggedInUser.getUser().isActive();
                SessionPreferences sessionPreferences = sessionApi.getPreferences();
                ShowItem currentShow = sessionPreferences.showSource.current();
                // Without a current show, the podcast toggle is never consulted.
                boolean isPodcast = currentShow != null && currentShow.isPodcast();
                PreferenceBundle preferenceBundle = sessionPreferences.preferenceBundle;
                boolean podcastVariant = ((ScreenToggles) preferenceBundle.toggles).isPodcastVariantEnabled();
                ScreenToggles toggles = (ScreenToggles) preferenceBundle.toggles;
                boolean standardVariant = toggles.isStandardVariantEnabled();
                boolean alternateVariant = toggles.isAlternateVariantEnabled();
                // Mode 1 is the default. Mode 2 is used when the toggle for the show's type is on:
                // the podcast toggle for podcasts, the standard toggle otherwise. Mode 3 is used
                // when that toggle is off but the alternate toggle is on. For example, a podcast
                // with the podcast toggle off and the alternate toggle on gives 3.
                int screenMode = 1;
                if (isPodcast ? podcastVariant : standardVariant) {
                    screenMode = 2;
                } else if (alternateVariant) {
                    screenMode = 3;
                }
                return new MainScreenFactory(this.activity, dependencies, navigator2, sessionApi, playbackFlow, navigator, userActive, screenMode);
            default:
                Navigator2 navigator22 = (Navigator2) obj;
                Navigator navigator3 = (Navigator) obj2;
                Dependencies dependencies2 = (Dependencies) obj3;
                ServiceRegistry sessionApi2 = (ServiceRegistry) obj4;
                UserProperties userProperties = (UserProperties) obj5;
                return new ActivityScreenFactory(this.activity, dependencies2, navigator22, navigator3, 0);
        }
    }
}
