/*
 * Holds the dependencies of an episode analytics page and builds its presenter on request. The
 * constructor stores them and packs the icon's page identifier and episode info into a one-entry
 * ScopedProperties, which getComponents returns. createPresenter combines a SwitchLambda3 over
 * this source, a MappingType referring to a restoreModel method, a ModelFactory and the shared
 * ServiceDispatcher into a LoopState, then wraps everything in a Dispatcher.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

public final class EpisodeAnalyticsSource implements ScreenSource {
    public final PushActionHandler apiClient;
    public final EmptyMarker repository;
    public final MultiRoleHolder mapper;
    public final PictureLoader cache;
    public final Scheduler scheduler;
    public final String episodeUri;
    public final EpisodeAnalyticsRepository resolver;
    public final String showName;
    public final String episodeId;
    public final boolean downloaded;
    public final EditState logger;
    public final AnalyticsTracker navigator;
    public final ScopedProperties components;

    public EpisodeAnalyticsSource(PushActionHandler pushActionHandler, EmptyMarker emptyMarker, MultiRoleHolder multiRoleHolder, PictureLoader pictureLoader, Scheduler scheduler, Icon2 icon2, String str, EpisodeAnalyticsRepository episodeAnalyticsRepository, String str2, String str3, boolean z, EditState editState, AnalyticsTracker analyticsTracker) {
        this.apiClient = pushActionHandler;
        this.repository = emptyMarker;
        this.mapper = multiRoleHolder;
        this.cache = pictureLoader;
        this.scheduler = scheduler;
        this.episodeUri = str;
        this.resolver = episodeAnalyticsRepository;
        this.showName = str2;
        this.episodeId = str3;
        this.downloaded = z;
        this.logger = editState;
        this.navigator = analyticsTracker;
        // The icon is read once, here. getComponents then returns this same instance every time.
        this.components = new ScopedProperties(new ScopedEntry[]{new ValuePair2(icon2.getPageIdentifier(), icon2.getEpisodeInfo())});
    }

    @Override // app.core.ScreenSource
    public StateRestorer createPresenter() {
        SwitchLambda3 behaviorRelay = new SwitchLambda3(19, this);
        // The descriptor string uses JVM method-signature form: one Bundle argument that returns
        // the page's model type.
        MappingType mappingType = new MappingType(1, this, EpisodeAnalyticsSource.class, "restoreModel", "restoreModel(Landroid/os/Bundle;)Lcom/spotify/s4p/episodeanalyticspage/domain/EpisodeAnalyticsModel;", 0, 19);
        ServiceDispatcher j = ServiceDispatcher.INSTANCE;
        // Each call builds a new factory, loop state and dispatcher. Nothing is shared between
        // presenters except the singleton dispatcher and the defaults.
        LoopState loopState = new LoopState(new ModelFactory(this), mappingType, j, ContentTypes.DEFAULT);
        return new Dispatcher(behaviorRelay, loopState);
    }

    @Override // app.core.ScreenSource
    public ScopedProperties getComponents() {
        return this.components;
    }
}
