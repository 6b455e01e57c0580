/*
 * Builds the list of view-model provider entries for an activity, as a four-argument Kotlin
 * function whose n method receives the dependency containers and the service registry. The kind
 * chosen at construction picks the branch. Each branch reads a holder object from the activity,
 * casts its fields to ProviderFactory4, ImageLoader and InsetsManager, pairs each view-model class
 * with a screen factory through MathUtils.createViewModelProvider, and passes the resulting array
 * to jw1.i0. The holder must be assigned on the activity before n runs, because a null holder ends
 * in an exception rather than an empty list.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;
import app.core.jw1;
import app.core.pr6;

/**
 * Only the activity and the kind are stored. n reads the activity's holder field on every call, so
 * a holder assigned after construction but before the call is still seen, and each call creates
 * new factory objects.
 */
public final class PageDependencies extends kotlin.jvm.internal.Lambda implements pr6 {
    /**
     * This is only compared with 0. Any other value, negative ones included, falls through to the
     * default branch, and no range check is made.
     */
    public final int kind;
    /**
     * The only fields of the activity that this class reads are scaffoldViewModel for kind 0 and
     * settingsStore for every other kind.
     */
    public final MainActivity activity;

    public PageDependencies(MainActivity activity, int kind) {
        // Passes 4 to kotlin.jvm.internal.Lambda as it stands; n takes four arguments.
        super(4);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        MainActivity activity = this.activity;
        // Kind 0 registers the full page set; any other kind registers the reduced set.
        switch (this.kind) {
            case 0:
                // The four arguments are cast in a fixed order, so passing them in another order
                // throws ClassCastException here, before any entry is built. A null first, second
                // or third argument passes its cast but throws NullPointerException at its first
                // getter call below.
                Dependencies dependencies = (Dependencies) obj;
                ServiceRegistry registry = (ServiceRegistry) obj2;
                ShowPageDependencies dependencies2 = (ShowPageDependencies) obj3;
                Navigator navigator = (Navigator) obj4;
                ScaffoldViewModel viewModel = activity.scaffoldViewModel;
                // With a null scaffoldViewModel nothing is built. Intrinsics.throwUninitializedPropertyAccessException gets the name
                // showPagesDependencies, and if it returns, throw null raises a
                // NullPointerException, so this branch never returns without entries.
                if (viewModel != null) {
                    Class cls = OverviewViewModel.class;
                    // The array is sized for exactly slots 0 through 59, and each slot is assigned
                    // once below. Adding a page means raising this length and using the next
                    // index: a skipped slot stays null in the array handed to jw1.i0, and writing
                    // index 60 without resizing throws ArrayIndexOutOfBoundsException.
                    ProviderEntry[] entries = new ProviderEntry[60];
                    // These three locals are read and cast once and then reused by many entries,
                    // while other entries cast the same scaffold fields again inline. A field that
                    // holds a type other than the cast target throws ClassCastException while the
                    // list is being built, and no partial list is returned.
                    ProviderFactory4 mainFactory = (ProviderFactory4) viewModel.mainFactory;
                    ImageLoader imageLoader = (ImageLoader) viewModel.imageLoader;
                    InsetsManager insetsManager = (InsetsManager) viewModel.insetsManager;
                    // ScreenFactory3 is built in other entries with other trailing integers and
                    // other argument orders: entry 5 passes the clips dependencies first with 4,
                    // and entry 7 passes the shared factory, insets and distribution dependencies
                    // with 6. When copying or moving an entry, keep its integer and its argument
                    // order together.
                    entries[0] = MathUtils.createViewModelProvider(cls, new ScreenFactory3(mainFactory, imageLoader, insetsManager, 2));

                    Class audienceClass = AudienceViewModel.class;
                    // ScreenFactory4 entries come in two forms. Some take five arguments ending in
                    // an integer, as here with 0. Others take four arguments and no integer, as
                    // the monetization, notifications, payouts, playlist, trailer and stats
                    // entries do.
                    entries[1] = MathUtils.createViewModelProvider(audienceClass, new ScreenFactory4(mainFactory, imageLoader, dependencies2.getAudienceDependencies(), insetsManager, 0));

                    Class insightsClass = InsightsViewModel.class;
                    // The insights entry is assembled from parts of two containers: the repository
                    // and screen name come from the insights dependencies, and the repository
                    // comes from the episode analytics dependencies. All three getters run now,
                    // while the list is built, rather than when the view model is created.
                    InsightsDependencies insightsDependencies = dependencies2.getInsightsDependencies();
                    EpisodeAnalyticsDependencies episodeAnalyticsDependencies = dependencies2.getEpisodeAnalyticsDependencies();
                    InsightsRepository insightsRepository = insightsDependencies.getRepository();
                    EpisodeAnalyticsRepository analyticsRepository = episodeAnalyticsDependencies.getRepository();
                    String screenName = insightsDependencies.getScreenName();
                    ProviderFactory4 insightsSharedFactory = (ProviderFactory4) viewModel.sharedFactory;
                    InsetsManager insightsInsetsManager = (InsetsManager) viewModel.insetsManager;
                    entries[2] = MathUtils.createViewModelProvider(insightsClass, new ScreenFactory5(insightsSharedFactory, insightsRepository, insightsInsetsManager, analyticsRepository, screenName, 0));

                    Class catalogClass = CatalogViewModel.class;
                    CatalogDependencies catalogDependencies = dependencies2.getCatalogDependencies();
                    // Besides the catalog entry, this local also feeds the share entry in slot 33
                    // and the feedback entry in slot 35.
                    ProviderFactory4 sharedFactory = (ProviderFactory4) viewModel.sharedFactory;
                    entries[3] = MathUtils.createViewModelProvider(catalogClass, new ScreenFactory2(sharedFactory, catalogDependencies, 2));

                    Class channelClass = ChannelViewModel.class;
                    ChannelDependencies channelDependencies = dependencies2.getChannelDependencies();
                    // The channel factory draws from all three containers. The client config and
                    // service API come from the first argument, the permissions service comes from
                    // the registry, and the channel dependencies come from the third argument.
                    ClientConfig clientConfig = dependencies.getClientConfig();
                    ShowPermissionsService permissionsService = registry.getShowPermissionsService();
                    ServiceApiWrapper serviceApi = dependencies.getServiceApi();
                    ProviderFactory4 editorFactory = (ProviderFactory4) viewModel.editorFactory;
                    InsetsManager channelInsetsManager = (InsetsManager) viewModel.insetsManager;
                    entries[4] = MathUtils.createViewModelProvider(channelClass, new ScreenFactory6(editorFactory, channelDependencies, clientConfig, permissionsService, serviceApi, channelInsetsManager));

                    Class clipsClass = ClipsViewModel.class;
                    entries[5] = MathUtils.createViewModelProvider(clipsClass, new ScreenFactory3(dependencies2.getClipsDependencies(), mainFactory, insetsManager, 4));

                    // Each entry names its own ProviderFactory4 source. It is either the
                    // mainFactory local or one of the detailFactory, editorFactory, sharedFactory,
                    // previewFactory or helpFactory scaffold fields, each cast separately.
                    entries[6] = MathUtils.createViewModelProvider(EpisodeAnalyticsViewModel.class, new ScreenFactory4((ProviderFactory4) viewModel.detailFactory, dependencies2.getEpisodeAnalyticsDependencies(), (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, 4));

                    entries[7] = MathUtils.createViewModelProvider(DistributionViewModel.class, new ScreenFactory3((ProviderFactory4) viewModel.sharedFactory, (InsetsManager) viewModel.insetsManager, dependencies2.getDistributionDependencies(), 6));

                    Class engagementClass = EngagementViewModel.class;
                    entries[8] = MathUtils.createViewModelProvider(engagementClass, new ScreenFactory4(mainFactory, dependencies2.getEngagementDependencies(), (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, 8));

                    Class commentsClass = CommentsViewModel.class;
                    entries[9] = MathUtils.createViewModelProvider(commentsClass, new ScreenFactory4(mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, dependencies2.getCommentsDependencies(), 2));

                    Class episodeListClass = EpisodeListViewModel.class;
                    // The episode list factory takes seven inputs, including the client config,
                    // service API and permissions service that the channel entry also uses. Each
                    // of these is fetched again through its getter.
                    entries[10] = MathUtils.createViewModelProvider(episodeListClass, new EpisodeListScreenFactory(dependencies2.getEpisodeListDependencies(), (ProviderFactory4) viewModel.detailFactory, (ImageLoader) viewModel.imageLoader, dependencies.getClientConfig(), dependencies.getServiceApi(), registry.getShowPermissionsService(), (InsetsManager) viewModel.insetsManager));

                    Class followersClass = FollowersViewModel.class;
                    entries[11] = MathUtils.createViewModelProvider(followersClass, new ScreenFactory3((ProviderFactory4) viewModel.editorFactory, (InsetsManager) viewModel.insetsManager, dependencies2.getFollowersDependencies(), 8));

                    Class monetizationClass = MonetizationViewModel.class;
                    PageMode mode = PageMode.SECONDARY;
                    // The monetization dependencies also feed the video, sponsorship, earnings and
                    // episode editor entries. Every one of them calls getMonetizationDependencies
                    // again rather than sharing a local.
                    entries[12] = MathUtils.createViewModelProvider(monetizationClass, new ScreenFactory4(dependencies2.getMonetizationDependencies(), registry.getShowPermissionsService(), (ProviderFactory4) viewModel.detailFactory, (ImageLoader) viewModel.imageLoader));

                    Class notificationsClass = NotificationsViewModel.class;
                    entries[13] = MathUtils.createViewModelProvider(notificationsClass, new ScreenFactory4((ProviderFactory4) viewModel.mainFactory, dependencies2.getNotificationsDependencies(), registry.getShowPermissionsService(), (InsetsManager) viewModel.insetsManager));

                    Class payoutsClass = PayoutsViewModel.class;
                    entries[14] = MathUtils.createViewModelProvider(payoutsClass, new ScreenFactory4((ProviderFactory4) viewModel.detailFactory, (InsetsManager) viewModel.insetsManager, dependencies2.getPayoutsDependencies(), registry.getShowPermissionsService()));

                    Class playlistClass = PlaylistViewModel.class;
                    entries[15] = MathUtils.createViewModelProvider(playlistClass, new ScreenFactory4(dependencies2.getPlaylistDependencies(), registry.getShowPermissionsService(), registry.getShowStore(), (ProviderFactory4) viewModel.previewFactory));

                    Class pollsClass = PollsViewModel.class;
                    // The episode store from the registry also feeds the reviews, topics and
                    // episode editor entries, and each of them calls the registry getter again.
                    entries[16] = MathUtils.createViewModelProvider(pollsClass, new ScreenFactory5(mainFactory, registry.getEpisodeStore(), dependencies2.getPollsDependencies(), (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, 2));

                    Class previewClass = PreviewViewModel.class;
                    ProviderFactory4 previewFactory = (ProviderFactory4) viewModel.previewFactory;
                    // ProviderScreenFactory takes a leading integer and a single factory. Entries
                    // 17, 34 and 36 pass 1, 2 and 0, and entries 17 and 36 share the
                    // previewFactory local.
                    entries[17] = MathUtils.createViewModelProvider(previewClass, new ProviderScreenFactory(1, previewFactory));

                    Class questionsClass = QuestionsViewModel.class;
                    entries[18] = MathUtils.createViewModelProvider(questionsClass, new ScreenFactory4(mainFactory, (ImageLoader) viewModel.imageLoader, dependencies2.getQuestionsDependencies(), (InsetsManager) viewModel.insetsManager, 10));

                    Class ratingsClass = RatingsViewModel.class;
                    // The show info dependencies also go to the moderation settings and episode
                    // editor entries, and each entry fetches them again.
                    entries[19] = MathUtils.createViewModelProvider(ratingsClass, new ScreenFactory5((ProviderFactory4) viewModel.detailFactory, dependencies2.getRatingsDependencies(), dependencies2.getShowInfoDependencies(), (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, 3));

                    Class accountClass = AccountViewModel.class;
                    NavParams navParams = registry.getNavParams();
                    // navParams.arguments is read here, so the factory receives the field's
                    // current value alongside the navParams object itself. Reassigning that field
                    // later does not change the value already passed.
                    entries[20] = MathUtils.createViewModelProvider(accountClass, new ScreenFactory3((ProviderFactory4) viewModel.sharedFactory, navParams, navParams.arguments, 0));

                    Class scheduleClass = ScheduleViewModel.class;
                    entries[21] = MathUtils.createViewModelProvider(scheduleClass, new ScreenFactory4((ProviderFactory4) viewModel.detailFactory, (ImageLoader) viewModel.imageLoader, dependencies2.getScheduleDependencies(), (InsetsManager) viewModel.insetsManager, 14));

                    Class settingsClass = SettingsViewModel.class;
                    // The settings entry combines the shared factory with the service API from the
                    // first argument and the preferences store from the registry, ending in 9.
                    entries[22] = MathUtils.createViewModelProvider(settingsClass, new ScreenFactory3((ProviderFactory4) viewModel.sharedFactory, dependencies.getServiceApi(), registry.getPreferencesStore(), 9));

                    Class subscriptionClass = SubscriptionViewModel.class;
                    entries[23] = MathUtils.createViewModelProvider(subscriptionClass, new ScreenFactory3(mainFactory, (InsetsManager) viewModel.insetsManager, dependencies2.getSubscriptionDependencies(), 1));

                    Class insightsDetailsClass = InsightsDetailsViewModel.class;
                    entries[24] = MathUtils.createViewModelProvider(insightsDetailsClass, new ScreenFactory4(dependencies2.getInsightsDependencies(), (ProviderFactory4) viewModel.detailFactory, (ImageLoader) viewModel.imageLoader, registry.getShowPermissionsService(), 1));

                    Class teamClass = TeamViewModel.class;
                    // This ScreenFactory2 has no trailing integer and takes the dependencies
                    // first. Other ScreenFactory2 entries, such as catalog with 2 and feedback
                    // with 4, take the factory first and an integer last.
                    entries[25] = MathUtils.createViewModelProvider(teamClass, new ScreenFactory2(dependencies2.getTeamDependencies(), (ProviderFactory4) viewModel.sharedFactory));

                    Class transcriptClass = TranscriptViewModel.class;
                    entries[26] = MathUtils.createViewModelProvider(transcriptClass, new ScreenFactory3(dependencies2.getTranscriptDependencies(), mainFactory, (InsetsManager) viewModel.insetsManager, 3));

                    Class trailerClass = TrailerViewModel.class;
                    entries[27] = MathUtils.createViewModelProvider(trailerClass, new ScreenFactory4(dependencies2.getTrailerDependencies(), registry.getShowPermissionsService(), (ProviderFactory4) viewModel.detailFactory, (ImageLoader) viewModel.imageLoader));

                    Class videoClass = VideoViewModel.class;
                    VideoDependencies videoDependencies = dependencies2.getVideoDependencies();
                    entries[28] = MathUtils.createViewModelProvider(videoClass, new ScreenFactory6(registry.getShowStore(), videoDependencies, (ProviderFactory4) viewModel.detailFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, dependencies2.getMonetizationDependencies()));

                    Class sponsorshipClass = SponsorshipViewModel.class;
                    // Only the sponsorship entry uses the sponsorship service from the registry.
                    entries[29] = MathUtils.createViewModelProvider(sponsorshipClass, new ScreenFactory5(dependencies2.getMonetizationDependencies(), registry.getShowPermissionsService(), (ProviderFactory4) viewModel.detailFactory, (InsetsManager) viewModel.insetsManager, registry.getSponsorshipService()));

                    Class artworkClass = ArtworkViewModel.class;
                    entries[30] = MathUtils.createViewModelProvider(artworkClass, new ScreenFactory3(dependencies2.getArtworkDependencies(), mainFactory, (InsetsManager) viewModel.insetsManager, 5));

                    Class earningsClass = EarningsViewModel.class;
                    entries[31] = MathUtils.createViewModelProvider(earningsClass, new ScreenFactory4(dependencies2.getMonetizationDependencies(), mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, 5));

                    Class reviewsClass = ReviewsViewModel.class;
                    entries[32] = MathUtils.createViewModelProvider(reviewsClass, new ScreenFactory5(dependencies2.getReviewsDependencies(), registry.getEpisodeStore(), (ProviderFactory4) viewModel.mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager));

                    Class shareClass = ShareViewModel.class;
                    // The share entry passes the sharedFactory local last, with the service API in
                    // the middle and no trailing integer.
                    entries[33] = MathUtils.createViewModelProvider(shareClass, new ScreenFactory3(dependencies2.getShareDependencies(), dependencies.getServiceApi(), sharedFactory));

                    Class helpClass = HelpViewModel.class;
                    entries[34] = MathUtils.createViewModelProvider(helpClass, new ProviderScreenFactory(2, (ProviderFactory4) viewModel.helpFactory));

                    Class feedbackClass = FeedbackViewModel.class;
                    // In the default branch, the feedback entry takes settingsStore.episodeId
                    // where this entry takes the shared factory.
                    entries[35] = MathUtils.createViewModelProvider(feedbackClass, new ScreenFactory2(sharedFactory, dependencies.getFeedbackService(), 4));

                    Class embedClass = EmbedViewModel.class;
                    // The embed entry shares the previewFactory local with entry 17 but passes 0
                    // where that entry passes 1.
                    entries[36] = MathUtils.createViewModelProvider(embedClass, new ProviderScreenFactory(0, previewFactory));

                    Class uploadClass = UploadViewModel.class;
                    // The upload service feeds both this entry and the recording entry, and each
                    // calls getUploadService again.
                    entries[37] = MathUtils.createViewModelProvider(uploadClass, new ScreenFactory3(dependencies.getUploadService(), mainFactory, insetsManager));

                    Class libraryClass = LibraryViewModel.class;
                    // Entries 38 and 40 are built from the same getters and locals. They differ
                    // only in their view model class and in the trailing 1 versus 0.
                    entries[38] = MathUtils.createViewModelProvider(libraryClass, new LibraryScreenFactory(dependencies.getLibraryService(), mainFactory, (InsetsManager) viewModel.insetsManager, 1));

                    Class statsClass = StatsViewModel.class;
                    // The user session from the first argument goes to the stats, recording,
                    // timeline and website entries.
                    entries[39] = MathUtils.createViewModelProvider(statsClass, new ScreenFactory4(registry.getStatsService(), dependencies.getUserSession(), mainFactory, (InsetsManager) viewModel.insetsManager));

                    Class libraryItemsClass = LibraryItemsViewModel.class;
                    entries[40] = MathUtils.createViewModelProvider(libraryItemsClass, new LibraryScreenFactory(dependencies.getLibraryService(), mainFactory, (InsetsManager) viewModel.insetsManager, 0));

                    Class recordingClass = RecordingViewModel.class;
                    // The recording entry takes both the recording dependencies and the recording
                    // settings from the third argument, with the editor factory first and no
                    // integer.
                    entries[41] = MathUtils.createViewModelProvider(recordingClass, new ScreenFactory5((ProviderFactory4) viewModel.editorFactory, dependencies2.getRecordingDependencies(), dependencies.getUserSession(), dependencies.getUploadService(), dependencies2.getRecordingSettings()));

                    Class segmentsClass = SegmentsViewModel.class;
                    entries[42] = MathUtils.createViewModelProvider(segmentsClass, new ScreenFactory5(dependencies2.getSegmentsDependencies(), registry.getShowStore(), (ProviderFactory4) viewModel.mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager));

                    Class termsClass = TermsViewModel.class;
                    entries[43] = MathUtils.createViewModelProvider(termsClass, new ScreenFactory2((ProviderFactory4) viewModel.editorFactory, registry.getTermsService(), 7));

                    Class tagsClass = TagsViewModel.class;
                    entries[44] = MathUtils.createViewModelProvider(tagsClass, new ScreenFactory2((ProviderFactory4) viewModel.editorFactory, dependencies2.getTagsDependencies(), 6));

                    Class timelineClass = TimelineViewModel.class;
                    entries[45] = MathUtils.createViewModelProvider(timelineClass, new ScreenFactory5((ProviderFactory4) viewModel.mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, dependencies.getUserSession(), dependencies2.getTimelineDependencies(), 9));

                    Class topicsClass = TopicsViewModel.class;
                    entries[46] = MathUtils.createViewModelProvider(topicsClass, new ScreenFactory5(dependencies2.getTopicsDependencies(), registry.getEpisodeStore(), (ProviderFactory4) viewModel.mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager));

                    Class episodeEditorClass = EpisodeEditorViewModel.class;
                    // This is the widest factory in the list, with nine inputs: the editor factory
                    // and insets manager, four containers from the third argument, and the show
                    // store, episode store and permissions service from the registry.
                    entries[47] = MathUtils.createViewModelProvider(episodeEditorClass, new EpisodeEditorScreenFactory((ProviderFactory4) viewModel.editorFactory, (InsetsManager) viewModel.insetsManager, dependencies2.getEpisodeEditorDependencies(), registry.getShowStore(), dependencies2.getShowInfoDependencies(), registry.getEpisodeStore(), registry.getShowPermissionsService(), dependencies2.getClipsDependencies(), dependencies2.getMonetizationDependencies()));

                    Class trendsClass = TrendsViewModel.class;
                    entries[48] = MathUtils.createViewModelProvider(trendsClass, new ScreenFactory2((ProviderFactory4) viewModel.editorFactory, dependencies2.getTrendsDependencies(), 8));

                    Class versionsClass = VersionsViewModel.class;
                    entries[49] = MathUtils.createViewModelProvider(versionsClass, new ScreenFactory3(mainFactory, (InsetsManager) viewModel.insetsManager, dependencies2.getVersionsDependencies(), 12));

                    Class visibilityClass = VisibilityViewModel.class;
                    entries[50] = MathUtils.createViewModelProvider(visibilityClass, new ScreenFactory3((ProviderFactory4) viewModel.editorFactory, dependencies2.getVisibilityDependencies(), (InsetsManager) viewModel.insetsManager, 13));

                    Class websiteClass = WebsiteViewModel.class;
                    // getDisplaySettings().getConfig() is evaluated now, so the factory receives
                    // the config in effect when the list is built. The playback entry does the
                    // same.
                    entries[51] = MathUtils.createViewModelProvider(websiteClass, new ScreenFactory6(dependencies2.getWebsiteDependencies(), (ImageLoader) viewModel.imageLoader, dependencies.getUserSession(), (ProviderFactory4) viewModel.mainFactory, dependencies.getDisplaySettings().getConfig(), (InsetsManager) viewModel.insetsManager));

                    Class moderationClass = ModerationViewModel.class;
                    // Entries 52 and 53 pass identical inputs to ModerationScreenFactory and
                    // differ only in the trailing 1 versus 0, which the default branch repeats for
                    // the same two classes.
                    entries[52] = MathUtils.createViewModelProvider(moderationClass, new ModerationScreenFactory(mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, dependencies2.getModerationDependencies(), 1));

                    Class moderationQueueClass = ModerationQueueViewModel.class;
                    entries[53] = MathUtils.createViewModelProvider(moderationQueueClass, new ModerationScreenFactory(mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, dependencies2.getModerationDependencies(), 0));

                    Class moderationSettingsClass = ModerationSettingsViewModel.class;
                    entries[54] = MathUtils.createViewModelProvider(moderationSettingsClass, new ScreenFactory5(mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, dependencies2.getShowInfoDependencies(), dependencies2.getModerationDependencies(), 7));

                    Class playbackClass = PlaybackViewModel.class;
                    entries[55] = MathUtils.createViewModelProvider(playbackClass, new ScreenFactory5(mainFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, dependencies.getPlaybackService(), dependencies.getDisplaySettings().getConfig(), 4));

                    Class subscriptionPlansClass = SubscriptionPlansViewModel.class;
                    ProviderFactory4 detailFactory = (ProviderFactory4) viewModel.detailFactory;
                    // The subscription plans entry takes the detailFactory local, while the
                    // subscription entry takes mainFactory. Both use the subscription
                    // dependencies.
                    entries[56] = MathUtils.createViewModelProvider(subscriptionPlansClass, new ScreenFactory4(detailFactory, (ImageLoader) viewModel.imageLoader, (InsetsManager) viewModel.insetsManager, dependencies2.getSubscriptionDependencies(), 12));

                    // The welcome entry takes no dependency container, only the main factory, the
                    // insets manager and 5.
                    entries[57] = MathUtils.createViewModelProvider(WelcomeViewModel.class, new ScreenFactory2((ProviderFactory4) viewModel.mainFactory, (InsetsManager) viewModel.insetsManager, 5));

                    Class collaboratorsClass = CollaboratorsViewModel.class;
                    entries[58] = MathUtils.createViewModelProvider(collaboratorsClass, new ScreenFactory2((ProviderFactory4) viewModel.sharedFactory, dependencies2.getCollaboratorsDependencies()));

                    Class collaboratorInviteClass = CollaboratorInviteViewModel.class;
                    // The invite entry reuses the collaborators dependencies from the previous
                    // entry and adds the permissions service and episode list dependencies, ending
                    // in 3.
                    entries[59] = MathUtils.createViewModelProvider(collaboratorInviteClass, new ScreenFactory4((ProviderFactory4) viewModel.sharedFactory, dependencies2.getCollaboratorsDependencies(), registry.getShowPermissionsService(), dependencies2.getEpisodeListDependencies(), 3));
                    // Any exception from a cast or getter above escapes before this call, so
                    // jw1.i0 is only reached after all sixty slots have been assigned.
                    return jw1.i0(entries);
                }
                Intrinsics.throwUninitializedPropertyAccessException("showPagesDependencies");
                throw null;
            default:
                Dependencies dependencies3 = (Dependencies) obj;
                ServiceRegistry services = (ServiceRegistry) obj2;
                // The default branch expects a BasicPageDependencies third argument where kind 0
                // expects ShowPageDependencies, so the kind chosen at construction has to agree
                // with what the caller passes.
                BasicPageDependencies basicDependencies = (BasicPageDependencies) obj3;
                Navigator navigator2 = (Navigator) obj4;
                // The fields of this holder take the places of the scaffold's fields. repository
                // fills the role of mainFactory, logger that of the image loader and scheduler
                // that of the insets manager. Feedback uses episodeId and subscription plans use
                // dataSource instead of the shared and detail factories.
                EpisodeCommentsEffectHandler settingsStore = activity.settingsStore;
                if (settingsStore != null) {
                    // Sixteen entries are built inline, in an order different from kind 0. Each
                    // uses the same view model class, factory class, argument order and trailing
                    // integer as its kind 0 counterpart; polls, for example, is ScreenFactory5
                    // with 2 in both branches. Keeping the two branches in step means editing both
                    // places.
                    return jw1.i0(new ProviderEntry[]{MathUtils.createViewModelProvider(PollsViewModel.class, new ScreenFactory5((ProviderFactory4) settingsStore.repository, services.getEpisodeStore(), basicDependencies.getPollsDependencies(), (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler, 2)), MathUtils.createViewModelProvider(ClipsViewModel.class, new ScreenFactory3(basicDependencies.getClipsDependencies(), (ProviderFactory4) settingsStore.repository, (InsetsManager) settingsStore.scheduler, 4)), MathUtils.createViewModelProvider(CommentsViewModel.class, new ScreenFactory4((ProviderFactory4) settingsStore.repository, (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler, basicDependencies.getCommentsDependencies(), 2)), MathUtils.createViewModelProvider(VersionsViewModel.class, new ScreenFactory3((ProviderFactory4) settingsStore.repository, (InsetsManager) settingsStore.scheduler, basicDependencies.getVersionsDependencies(), 12)), MathUtils.createViewModelProvider(QuestionsViewModel.class, new ScreenFactory4((ProviderFactory4) settingsStore.repository, (ImageLoader) settingsStore.logger, basicDependencies.getQuestionsDependencies(), (InsetsManager) settingsStore.scheduler, 10)), MathUtils.createViewModelProvider(TimelineViewModel.class, new ScreenFactory5((ProviderFactory4) settingsStore.repository, (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler, dependencies3.getUserSession(), basicDependencies.getTimelineDependencies(), 9)), MathUtils.createViewModelProvider(ModerationSettingsViewModel.class, new ScreenFactory5((ProviderFactory4) settingsStore.repository, (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler, basicDependencies.getShowInfoDependencies(), basicDependencies.getModerationDependencies(), 7)), MathUtils.createViewModelProvider(ModerationQueueViewModel.class, new ModerationScreenFactory((ProviderFactory4) settingsStore.repository, (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler, basicDependencies.getModerationDependencies(), 0)), MathUtils.createViewModelProvider(FeedbackViewModel.class, new ScreenFactory2((ProviderFactory4) settingsStore.episodeId, dependencies3.getFeedbackService(), 4)), MathUtils.createViewModelProvider(ModerationViewModel.class, new ModerationScreenFactory((ProviderFactory4) settingsStore.repository, (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler, basicDependencies.getModerationDependencies(), 1)), MathUtils.createViewModelProvider(TopicsViewModel.class, new ScreenFactory5(basicDependencies.getTopicsDependencies(), services.getEpisodeStore(), (ProviderFactory4) settingsStore.repository, (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler)), MathUtils.createViewModelProvider(StatsViewModel.class, new ScreenFactory4(services.getStatsService(), dependencies3.getUserSession(), (ProviderFactory4) settingsStore.repository, (InsetsManager) settingsStore.scheduler)), MathUtils.createViewModelProvider(WebsiteViewModel.class, new ScreenFactory6(basicDependencies.getWebsiteDependencies(), (ImageLoader) settingsStore.logger, dependencies3.getUserSession(), (ProviderFactory4) settingsStore.repository, dependencies3.getDisplaySettings().getConfig(), (InsetsManager) settingsStore.scheduler)), MathUtils.createViewModelProvider(SubscriptionViewModel.class, new ScreenFactory3((ProviderFactory4) settingsStore.repository, (InsetsManager) settingsStore.scheduler, basicDependencies.getSubscriptionDependencies(), 1)), MathUtils.createViewModelProvider(SubscriptionPlansViewModel.class, new ScreenFactory4((ProviderFactory4) settingsStore.dataSource, (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler, basicDependencies.getSubscriptionDependencies(), 12)), MathUtils.createViewModelProvider(PlaybackViewModel.class, new ScreenFactory5((ProviderFactory4) settingsStore.repository, (ImageLoader) settingsStore.logger, (InsetsManager) settingsStore.scheduler, dependencies3.getPlaybackService(), dependencies3.getDisplaySettings().getConfig(), 4))});
                }
                // A null settingsStore ends like the branch above, with the name
                // noShowPagesDependencies passed to Intrinsics.throwUninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("noShowPagesDependencies");
                throw null;
        }
    }
}
