/*
 * Page feature that holds the episode-selection dependencies and builds its loop on demand. The
 * constructor stores the repositories, URIs, flags and services as public fields, creates an
 * Analytics on the given scheduler, and derives one fixed property set from consumedInfoStore.
 * properties() returns that same set on every call. Each dispatcher() call builds a new switch
 * lambda, update function, loop state and dispatcher, and each of them receives this feature as
 * the source of its dependencies.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

public final class EpisodeSelectionFeature implements PageFeature {

    public final EmptyMarker dependencies;
    public final PollsRepository episodeRepository;
    public final PodcastEpisodeRepository playbackRepository;
    public final String showUri;
    public final String episodeUri;
    public final boolean isOfflineMode;
    public final NavigationEventSource navigationEvents;
    public final ImageLoader sortOrder;
    public final Scheduler scheduler;
    public final MediaDrmHandler cache;
    public final InsetsManager clock;
    public final boolean isEnabled;
    public final Analytics loopState;
    public final ScopedProperties effects;

    public EpisodeSelectionFeature(EmptyMarker dependencies, PollsRepository episodeRepository, PodcastEpisodeRepository playbackRepository, String showUri, String episodeUri, boolean isOfflineMode, NavigationEventSource navigationEvents, ImageLoader sortOrder, Scheduler scheduler, MediaDrmHandler cache, InsetsManager clock, boolean isEnabled, Icon2 consumedInfoStore) {
        Dispatcher3 dispatcher = Dispatcher3.INSTANCE;
        this.dependencies = dependencies;
        this.episodeRepository = episodeRepository;
        this.playbackRepository = playbackRepository;
        this.showUri = showUri;
        this.episodeUri = episodeUri;
        this.isOfflineMode = isOfflineMode;
        this.navigationEvents = navigationEvents;
        this.sortOrder = sortOrder;
        this.scheduler = scheduler;
        this.cache = cache;
        this.clock = clock;
        this.isEnabled = isEnabled;
        this.loopState = new Analytics(scheduler, 0);
        PageIdentifier priority = consumedInfoStore.priority();
        PropertyKey key = consumedInfoStore.propertyKey();
        // The property set holds exactly one pair, made from the priority and property key that
        // consumedInfoStore returns once, at construction.
        PropertyValue[] propertyValues = {new ValuePair2(priority, key)};
        this.effects = new ScopedProperties(propertyValues);
    }

    @Override
    public final ScopedProperties properties() {
        return effects;
    }

    @Override
    public final Dispatcher dispatcher() {
        SwitchLambda3 switchLambda = new SwitchLambda3(28, this);
        EpisodeSelectionFunction updater = new EpisodeSelectionFunction(this);
        // The ClipEventHandler refers to this feature's restoreModel, whose descriptor takes a
        // Bundle; the loop also receives the DEFAULT instances of TYPE_14 and ContentTypes.
        LoopState loop = new LoopState(updater, new ClipEventHandler(1, this, EpisodeSelectionFeature.class, "restoreModel", "restoreModel(Landroid/os/Bundle;)Lcom/spotify/s4p/episodeselectionpage/domain/EpisodeSelectionModel;", 0, 27), TYPE_14.DEFAULT, ContentTypes.DEFAULT);
        // getClass() throws NullPointerException when dependencies is null, so a missing
        // dependency set fails here, before any dispatcher is returned.
        dependencies.getClass();
        return new LoopDispatcher(switchLambda, loop);
    }
}
