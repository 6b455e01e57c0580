/*
 * Zero-argument callback that carries one of four actions, chosen by the mode each constructor
 * sets, with the captured values kept in three untyped slots and a flag. Mode 0 hands a
 * PreferenceToggle to a callback, conditionally runs one action and then runs another. Mode 1
 * handles the two notification banner buttons: it either requests the notification permission or
 * opens the system settings, logs the tap, and marks the banner as displayed. Mode 2 picks a save
 * request from the edited podcast details, and any other mode returns a ContentState built from
 * the captured values.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.spotify.s4p.notificationbannerapi.impl.NotificationBannerServiceImpl;

import java.util.ArrayList;
import java.util.Date;

public final class BannerActionJob extends Lambda implements Function0 {
    // selects which of the bundled actions invoke() runs
    public final int mode;
    /**
     * Each constructor puts different types into these slots, and invoke casts them back according
     * to mode, so a slot filled for one mode but read by another case fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Read by every mode with a different meaning: the preference state in mode 0, allow versus
     * manage settings in mode 1, whether the cover changed in mode 2, and passed straight into
     * ContentState in mode 3.
     */
    public final boolean enabled;
    public final Object third;

    /**
     * Mode 2 constructor: the callback goes in first, the details in second and the state
     * controller in third, which is the slot order case 2 reads.
     */
    public BannerActionJob(Function1 f, EpisodeState stateController, PodcastDetails podcastDetails, boolean enabled) {
        super(0);
        this.mode = 2;
        this.first = f;
        this.second = podcastDetails;
        this.enabled = enabled;
        this.third = stateController;
    }

    @Override
    public final Object invoke() {
        // Any Throwable thrown by the bundled actions, checked or not, is rethrown unchanged
        // through sneakyThrow without being wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;

            switch (this.mode) {
                case 0: {
                    Function1 f = (Function1) first;
                    boolean enabled = this.enabled;
                    Function0 action2 = (Function0) second;
                    PreferenceToggle preferenceActionHelper = new PreferenceToggle(enabled);
                    // The callback receives the toggle before either follow-up action runs.
                    f.invoke(preferenceActionHelper);
                    if (enabled) {
                        action2.invoke();
                    }
                    ((Function0) third).invoke();
                    return unit;
                }
                case 1: {
                    NotificationBannerPresenter presenter = (NotificationBannerPresenter) first;
                    boolean enabled = this.enabled;
                    Context context = (Context) second;
                    if (enabled) {
                        Converter2 permissionsManager = presenter.actionHandler;
                        // With no handler attached this throws before any permission request,
                        // logging or preference write, so the banner is not marked displayed.
                        if (permissionsManager == null) {
                            throw new NotificationBannerServiceImpl.BannerServiceException("PermissionsManager not set");
                        }
                        // The permission is only requested on API 33 and later; on older versions
                        // the tap is still logged and recorded below.
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionRequester requester = (PermissionRequester) permissionsManager.delegate;
                            requester.launcher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                        }
                        EventPublisher publisher = presenter.serviceProvider.publisher;
                        LoggerWrapper eventLogger = (LoggerWrapper) presenter.enabledState.getValue();
                        eventLogger.getClass();
                        // The event path is the logger's base path with the button's element
                        // appended, so the event names the button under the banner's location.
                        PathBuilder pathBuilder = eventLogger.path.newBuilder();
                        PathElement element = new PathElement("allow_notifications_button", null, null, null, null);
                        ((ArrayList) pathBuilder.elements).add(element);
                        pathBuilder.sealed = false;
                        EventPath path = pathBuilder.build();
                        EventBuilder event = new EventBuilder();
                        event.path = path;
                        event.source = eventLogger.source;
                        // Events carry the wall-clock time of the tap, not the time the banner was
                        // shown.
                        event.timestamp = System.currentTimeMillis();
                        EventCategory category = EventCategory.INTERACTION;
                        InteractionBuilder interaction = Interactions.newBuilder();
                        interaction.action = "ui_reveal";
                        interaction.type = "hit";
                        interaction.version = 1;
                        event.interaction = interaction.build();
                        publisher.publish((Event) event.build(), false);
                    } else {
                        presenter.getClass();
                        // Opens this app's notification settings page, identified by the
                        // application package name.
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getApplicationContext().getPackageName());
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                        EventPublisher publisher = presenter.serviceProvider.publisher;
                        LoggerWrapper eventLogger2 = (LoggerWrapper) presenter.enabledState.getValue();
                        eventLogger2.getClass();
                        PathBuilder pathBuilder = eventLogger2.path.newBuilder();
                        PathElement element = new PathElement("manage_settings_button", null, null, null, null);
                        ((ArrayList) pathBuilder.elements).add(element);
                        pathBuilder.sealed = false;
                        EventPath path = pathBuilder.build();
                        EventBuilder event = new EventBuilder();
                        event.path = path;
                        event.source = eventLogger2.source;
                        event.timestamp = System.currentTimeMillis();
                        EventCategory category = EventCategory.INTERACTION;
                        InteractionBuilder interaction = Interactions.newBuilder();
                        interaction.action = "navigate_to_external_uri";
                        interaction.type = "hit";
                        interaction.version = 1;
                        // The destination parameter records which settings screen the tap
                        // navigated to.
                        InteractionBuilder.putParameter(interaction, "destination", "android.settings.APP_NOTIFICATION_SETTINGS");
                        event.interaction = interaction.build();
                        publisher.publish((Event) event.build(), false);
                    }
                    // Both branches reach this point: the displayed flag is written to
                    // preferences, the current time goes to bannerStore, and the MutableState
                    // passed in as third is set to true.
                    BannerPrefs prefs = presenter.prefs;
                    Boolean displayed = Boolean.TRUE;
                    boolean booleanValue = displayed;
                    PrefsEditor editor = prefs.preferences.get().edit();
                    editor.putBoolean(BannerPrefs.DISPLAYED_KEY, booleanValue);
                    editor.apply();
                    Long time = new Date().getTime();
                    presenter.bannerStore.update(time);
                    ((MutableState) third).setValue(displayed);
                    return unit;
                }
                // Request choice: metadata changed and cover flag set gives
                // CoverAndMetadataRequest; only metadata changed gives MetadataRequest; only the
                // flag gives CoverRequest; neither gives NoChangeRequest. For example,
                // metadataUnchanged true with the flag false takes the last branch.
                case 2: {
                    Function1 f = (Function1) first;
                    PodcastDetails podcastDetails = (PodcastDetails) second;
                    EpisodeState stateController = (EpisodeState) third;
                    boolean enabled = this.enabled;
                    boolean metadataUnchanged = podcastDetails.isMetadataUnchanged();
                    MutableValue saveModeState = podcastDetails.saveModeState;
                    SaveRequest request;
                    if (!metadataUnchanged && enabled) {
                        saveModeState.setValue(SaveMode.SAVE_COVER_ART_AND_METADATA);
                        request = new CoverAndMetadataRequest(podcastDetails.coverImage(), new EpisodeDetails2(podcastDetails.episodeType(), podcastDetails.title(), podcastDetails.subtitle(), podcastDetails.description(), podcastDetails.season().value, podcastDetails.episode().value, podcastDetails.isExplicit(), stateController.details.showId, stateController.details.episodeId, stateController.details.userId, new NavigationTarget(podcastDetails.coverArt(), podcastDetails.coverImage(), podcastDetails.saveMode())));
                    } else if (!podcastDetails.isMetadataUnchanged()) {
                        saveModeState.setValue(SaveMode.SAVE_METADATA);
                        request = new MetadataRequest(new EpisodeDetails2(podcastDetails.episodeType(), podcastDetails.title(), podcastDetails.subtitle(), podcastDetails.description(), podcastDetails.season().value, podcastDetails.episode().value, podcastDetails.isExplicit(), stateController.details.showId, stateController.details.episodeId, stateController.details.userId, new NavigationTarget(podcastDetails.coverArt(), podcastDetails.coverImage(), podcastDetails.saveMode())));
                    } else if (enabled) {
                        saveModeState.setValue(SaveMode.SAVE_COVER);
                        request = new CoverRequest(podcastDetails.coverImage());
                    } else {
                        // saveModeState is left unchanged when there is nothing to save.
                        request = NoChangeRequest.INSTANCE;
                    }
                    // The chosen request is always wrapped and passed to the callback; this mode
                    // returns Unit, not the request.
                    f.invoke(new WrappedItem(request));
                    return unit;
                }
                // Mode 3, and any other value, has no side effect and returns a new ContentState
                // instead of Unit.
                default: {
                    Function1 f = (Function1) first;
                    Marker marker = (Marker) second;
                    ContentController composables = (ContentController) third;
                    return new ContentState(this.enabled, marker, composables, f);
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    /**
     * Mode 0 constructor: note that the conditional action goes in second and the action that
     * always runs goes in third, reversed from the parameter order.
     */
    public BannerActionJob(Function1 f, boolean preferenceSetState, Function0 undo, Function0 runIfPreferenceSet) {
        super(0);
        this.mode = 0;
        this.first = f;
        this.enabled = preferenceSetState;
        this.second = runIfPreferenceSet;
        this.third = undo;
    }

    /**
     * Mode 3 constructor; its values are passed unchanged into the ContentState that invoke
     * returns.
     */
    public BannerActionJob(boolean enabled, Marker marker, ContentController composables, Function1 f) {
        super(0);
        this.mode = 3;
        this.enabled = enabled;
        this.second = marker;
        this.third = composables;
        this.first = f;
    }

    /**
     * Mode 1 constructor; the MutableState passed here is the one set to true after either button
     * is handled.
     */
    public BannerActionJob(boolean enabled, NotificationBannerPresenter presenter, Context ctx, MutableState enabledState) {
        super(0);
        this.mode = 1;
        this.enabled = enabled;
        this.first = presenter;
        this.second = ctx;
        this.third = enabledState;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable propagates as
     * is; the declared return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
