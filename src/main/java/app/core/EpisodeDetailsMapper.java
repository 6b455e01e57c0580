/*
 * Builds episode details parts from a shared dependency set, picking the job by the variant fixed
 * at construction. Variant 0 turns a host into a view binder with a new playback task and the
 * dependencies' delegate, handler, paging service and flags. Any other variant turns an optional
 * Bundle into an episode model, either restored or freshly built, then copies in the service's
 * current page count.
 */
package app.core;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EpisodeDetailsMapper extends Lambda implements Function1 {
    public final int variant;
    public final EpisodeDetailsDependencies owner;

    /**
     * The int picks the branch in invoke; super(1) declares a one-argument function.
     */
    public EpisodeDetailsMapper(EpisodeDetailsDependencies dependencies, int i) {
        super(1);
        this.variant = i;
        this.owner = dependencies;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0: {
                EpisodeDetailsHost host = (EpisodeDetailsHost) o;
                EpisodeDetailsDependencies deps = this.owner;
                AnalyticsSink analyticsSink = deps.analyticsSink;
                Config config = deps.config;
                PlaybackTask playbackTask = new PlaybackTask(analyticsSink, config);
                ParcelableItem2 item = deps.item;
                EpisodeActionHandler actionHandler = deps.actionHandler;
                TypedDelegate delegate = deps.delegate;
                TrackPagingActionsService trackPagingActionsService = deps.trackPagingActionsService;
                boolean compactLayout = deps.compactLayout;
                // enabled is read from the dependencies' item, not from the host.
                boolean enabled = item.enabled;
                return new EpisodeDetailsViewBinder(playbackTask, delegate, trackPagingActionsService, compactLayout, host, actionHandler, enabled);
            }
            default: {
                Bundle bundle = (Bundle) o;
                EpisodeDetailsDependencies deps = this.owner;
                Set episodeUris = deps.episodeUris;
                ServiceHandle service = deps.service;
                // The toggle is read on every call, though only a freshly built model uses it.
                boolean toggleEnabled = ((ToggleSetting) service.environment.settings.toggle).isEnabled();
                ParcelableItem2 item = deps.item;
                InteractConfig interactConfig = deps.interactConfig;
                boolean interactive;
                // True only when the config is interactive and its state is ENABLED; every other
                // combination gives false.
                if (interactConfig.interactive) {
                    InteractState enabledState = InteractState.ENABLED;
                    if (interactConfig.state == enabledState) {
                        interactive = true;
                    } else {
                        interactive = false;
                    }
                } else {
                    interactive = false;
                }
                Object restored;
                // A null bundle, or one without an EpisodeModel under EpisodeDetailsModel, leads
                // to a fresh model; both cases share the steps after it.
                if (bundle == null || (restored = BundleCompat.getParcelable(bundle, "EpisodeDetailsModel", EpisodeModel.class)) == null) {
                    NoOpState noOpState = NoOpState.INSTANCE;
                    LinkedHashSet expandedUris = deps.expandedUris;
                    LinkedHashSet hiddenUris = deps.hiddenUris;
                    boolean isSubscribed = deps.isSubscribed;
                    boolean showDescription = deps.showDescription;
                    boolean showPublishDate = deps.showPublishDate;
                    boolean enabled = item.enabled;
                    // A fresh model starts in NoOpState with the literal 0 argument and the
                    // current dependency sets and flags.
                    restored = new EpisodeModel(noOpState, episodeUris, expandedUris, hiddenUris, showDescription, showPublishDate, toggleEnabled, enabled, 0, interactive, isSubscribed);
                }
                EpisodeModel model = (EpisodeModel) restored;
                // The count is read before resetCounter runs, so the returned copy carries the
                // value seen before the reset.
                int count = service.pageCounter.count;
                service.resetCounter();
                return EpisodeModel.copyWithMask(model, null, count, 1791);
            }
        }
    }
}
