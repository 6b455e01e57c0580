/*
 * Declares the app-wide Dagger dependency graph, whose generated implementation assembles bindings
 * from the six listed modules. The graph serves callers in two ways: code can read one of three
 * services directly through a provision property, or pass itself to the inject overload that
 * matches its exact static type so Dagger fills its @Inject members. Members injection is chosen
 * at compile time, so each new class that needs injection requires a new overload here.
 */
package anchor.di

import anchor.AnchorApp
import anchor.BaseActivity
import anchor.MainActivity
import anchor.api.mums.MumsApiService
import anchor.api.util.ApiInteractor
import anchor.util.AudioProcessor
import anchor.view.activityfeed.ActivityFeedFragment
import anchor.view.addsound.CreationAudioListView
import anchor.view.addsound.CreationToolsFragment
import anchor.view.addsound.DeleteLibraryAudioDialog
import anchor.view.addsound.RecordFragment
import anchor.view.addsound.RecordingView
import anchor.view.addsound.musictool.ViewSpotifyPlaylistActivity
import anchor.view.addsound.selectepisode.SelectEpisodeDialog
import anchor.view.analytics.MainAnalyticsFragment
import anchor.view.analytics.SpotifyImpressionAnalyticsActivity
import anchor.view.devtools.DevToolsHelper
import anchor.view.dialogs.VerifyEmailBeforePublishDialog
import anchor.view.dialogs.VideoDownloadDialog
import anchor.view.dialogs.emailverification.EmailVerificationDialog
import anchor.view.dialogs.episodeimageupload.EpisodeImageUploadDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.MyProfileDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.SelectPodcastCategoryDialog
import anchor.view.dialogs.musicandtalk.UnableToEditMusicAndTalkEpisodeDialog
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import anchor.view.distribution.CopyPlatformLinkBottomSheetDialog
import anchor.view.distribution.DistributionInfoActivity
import anchor.view.distribution.EnableRssBottomSheetDialogFragment
import anchor.view.distribution.ExternalPlatformLinkBottomSheetDialog
import anchor.view.distribution.PodcastAvailabilityFragment
import anchor.view.distribution.PodcastDistributionActivity
import anchor.view.episodes.spotify.DistributeToSpotifyActivity
import anchor.view.distribution.PodcastDistributionCompleteFragment
import anchor.view.distribution.PodcastDistributionFragment
import anchor.view.distribution.RssSettingsFragment
import anchor.view.distribution.RssUnavailableBottomSheetDialog
import anchor.view.distribution.SpotifyPendingBottomSheetDialog
import anchor.view.episodes.AudioSegmentOptionsDialog
import anchor.view.episodes.EpisodeDetailsFragment
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.home.analytics.AnalyticsFragment
import anchor.view.home.builder.EpisodeBuilderFragment
import anchor.view.home.builder.MarkAudioAsExternalAdDialog
import anchor.view.interactivity.blocked.BlockedUsersActivity
import anchor.view.interactivity.blocked.BlockedUsersFragment
import anchor.view.interactivity.blocked.UnblockUserDialog
import anchor.view.interactivity.poll.AddPollDialogFragment
import anchor.view.interactivity.poll.PollDeletePollDialog
import anchor.view.interactivity.qa.QAAskQuestionDialog
import anchor.view.interactivity.qa.QABlockUserDialog
import anchor.view.interactivity.qa.QADeleteQuestionDialog
import anchor.view.interactivity.qa.QADeleteReplyDialog
import anchor.view.interactivity.qa.QAManagementActivity
import anchor.view.interactivity.qa.QAPinReplyDialog
import anchor.view.interactivity.qa.QAUnpinReplyDialog
import anchor.view.interactivity.qa.QAViewReplyActivity
import anchor.view.migration.SpotifyMigrationActivity
import anchor.view.migration.fragments.SpotifyMigrationCompletedFragment
import anchor.view.migration.fragments.SpotifyMigrationConfirmationFragment
import anchor.view.migration.fragments.SpotifyMigrationLinkedFragment
import anchor.view.migration.fragments.SpotifyMigrationVerificationFragment
import anchor.view.myprofile.MyProfileFragment
import anchor.view.myprofile.PodcastShowSwitcherBottomSheet
import anchor.view.myprofile.money.automatedads.categoryexclusions.AdCategoryExclusionDialog
import anchor.view.myprofile.money.views.AmbassadorAdsEligibilityDialog
import anchor.view.myprofile.settings.SettingsActivity
import anchor.view.myprofile.settings.account.AccountSettingsFragment
import anchor.view.myprofile.settings.account.DeleteAccountDialog
import anchor.view.myprofile.settings.podcast.PodcastSettingsEmptyStateFragment
import anchor.view.myprofile.settings.podcast.PodcastSettingsFragment
import anchor.view.myprofile.team.TeamActivity
import anchor.view.onboarding.OnboardingActivity
import anchor.view.onboarding.contactability.TosAndContactabilityFragment
import anchor.view.publishing.PublishEpisodeActivity
import anchor.view.publishing.publishepisode.PublishEpisodeFragment
import anchor.view.rwf.InviteAnchorFriendsFragment
import anchor.view.rwf.RWFActivity
import anchor.view.sim.DateOfBirthFragment
import anchor.view.sim.ForgotPasswordFragment
import anchor.view.sim.LoginActivity
import anchor.view.sim.LoginEmailFragment
import anchor.view.sim.SelectLoginFragment
import anchor.view.sim.SplashActivity
import anchor.view.sponsorships.AdCuePointsActivity
import anchor.view.sponsorships.RemoveAdCuePointsDialog
import anchor.view.trailers.CreatePodcastTrailerActivity
import anchor.view.trailers.MicrophonePermissionFragment
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicFragment
import anchor.view.trailers.dialogs.PodcastTrailerRssOrderDialog
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog
import anchor.view.trailers.edit.EditPodcastTrailerActivity
import anchor.view.trailers.record.PodcastTrailerRecordFragment
import anchor.view.tutorials.ViewPagerTutorialActivity
import anchor.view.userprompt.UserPromptDialog


import dagger.Component

import javax.inject.Singleton

import n.RecordingSession

import q.RecordingFileState

@Singleton
@Component(modules = arrayOf(
        AppModule::class,
        ApiModule::class,
        CoroutineModule::class,
        PersistenceModule::class,
        SessionStateProvider::class,
        NetworkModule::class
))
/**
 * Dagger generates the implementation of this interface at compile time. No member has a body, and
 * each one's behaviour follows from its signature alone.
 */
interface AppComponent {
    // Application
    fun inject(target: AnchorApp)
    fun inject(target: MainActivity)
    fun inject(target: BaseActivity)

    /**
     * Provision properties let code with no inject overload pull these services straight from the
     * graph. Whether repeated reads return the same object depends on how each binding is scoped
     * in the modules.
     */
    val apiInteractor: ApiInteractor
    val mumsApiService: MumsApiService
    val devToolsHelper: DevToolsHelper
    /**
     * The Android framework instantiates activities, fragments and dialogs, not Dagger. That is
     * why they receive dependencies through members injection instead of constructor injection.
     */
    fun inject(target: QAViewReplyActivity)
    fun inject(target: QAManagementActivity)
    fun inject(target: UserPromptDialog)
    fun inject(target: ViewSpotifyPlaylistActivity)
    fun inject(target: PublishEpisodeActivity)
    fun inject(target: ForgotPasswordFragment)
    fun inject(target: BlockedUsersFragment)
    /**
     * A fully qualified name works the same as an imported one. The overload still matches only
     * this exact class.
     */
    fun inject(target: anchor.view.home.discover.DiscoveryFragment)
    fun inject(target: anchor.view.discovergrouping.DiscoverGroupingFragment)
    fun inject(target: LoginEmailFragment)
    fun inject(target: AudioSegmentOptionsDialog)
    fun inject(target: PodcastSettingsFragment)
    fun inject(target: EnableRssBottomSheetDialogFragment)
    fun inject(target: SpotifyImpressionAnalyticsActivity)
    fun inject(target: SpotifyMigrationLinkedFragment)
    fun inject(target: UnableToEditMusicAndTalkEpisodeDialog)
    fun inject(target: AmbassadorAdsEligibilityDialog)
    fun inject(target: MicrophonePermissionFragment)
    fun inject(target: PodcastDistributionActivity)
    fun inject(target: DistributeToSpotifyActivity)
    fun inject(target: CreationToolsFragment)
    fun inject(target: CopyPlatformLinkBottomSheetDialog)
    fun inject(target: SetupPodcastActivity)
    fun inject(target: QAPinReplyDialog)
    fun inject(target: EpisodeBuilderFragment)
    fun inject(target: SimpleRequestAlertDialog)
    fun inject(target: TeamActivity)
    fun inject(target: CreatePodcastTrailerActivity)
    fun inject(target: ViewPagerTutorialActivity)
    fun inject(target: OnboardingActivity)
    fun inject(target: RecordFragment)
    fun inject(target: DateOfBirthFragment)
    fun inject(target: MainAnalyticsFragment)
    fun inject(target: RemoveAdCuePointsDialog)
    fun inject(target: VerifyEmailBeforePublishDialog)
    fun inject(target: PodcastShowSwitcherBottomSheet)
    fun inject(target: PodcastDistributionFragment)
    fun inject(target: AudioProcessor)
    fun inject(target: PodcastTrailerRssOrderDialog)
    fun inject(target: MarkAudioAsExternalAdDialog)
    fun inject(target: AddPollDialogFragment)
    fun inject(target: ExternalPlatformLinkBottomSheetDialog)
    fun inject(target: AdCuePointsActivity)
    fun inject(target: PollDeletePollDialog)
    fun inject(target: SelectPodcastCategoryDialog)
    fun inject(target: AnalyticsFragment)
    fun inject(target: PodcastAvailabilityFragment)
    fun inject(target: MyProfileFragment)
    fun inject(target: PodcastDistributionCompleteFragment)
    fun inject(target: RecordingSession)
    fun inject(target: SpotifyMigrationCompletedFragment)
    fun inject(target: InviteAnchorFriendsFragment)
    fun inject(target: PublishEpisodeFragment)
    fun inject(target: UnblockUserDialog)
    fun inject(target: QABlockUserDialog)
    fun inject(target: RssSettingsFragment)
    fun inject(target: QADeleteQuestionDialog)
    fun inject(target: SpotifyMigrationVerificationFragment)
    fun inject(target: AccountSettingsFragment)
    fun inject(target: EmailVerificationDialog)
    /**
     * Views are handled the same way. An injected field of a view is set only after this call, so
     * it cannot be relied on in code that runs earlier, such as the constructor.
     */
    fun inject(target: CreationAudioListView)
    fun inject(target: SpotifyMigrationConfirmationFragment)
    fun inject(target: EditPodcastTrailerActivity)
    fun inject(target: DistributionInfoActivity)
    fun inject(target: BlockedUsersActivity)
    fun inject(target: MyProfileDialog)
    /**
     * A nested type is matched by its own class, not by the enclosing RecordingFileState.
     * Injecting an outer RecordingFileState object does not reach a Callback instance, which must
     * be passed here itself.
     */
    fun inject(target: RecordingFileState.Callback)
    fun inject(target: VideoDownloadDialog)
    fun inject(target: SpotifyPendingBottomSheetDialog)
    fun inject(target: QAAskQuestionDialog)
    fun inject(target: QAUnpinReplyDialog)
    fun inject(target: DeleteLibraryAudioDialog)
    fun inject(target: ActivityFeedFragment)
    fun inject(target: SplashActivity)
    fun inject(target: AdCategoryExclusionDialog)
    fun inject(target: QADeleteReplyDialog)
    fun inject(target: SelectLoginFragment)
    fun inject(target: LoginActivity)
    fun inject(target: PodcastTrailerBgMusicFragment)
    fun inject(target: PodcastTrailerRecordFragment)
    fun inject(target: DeleteAccountDialog)
    fun inject(target: PodcastSettingsEmptyStateFragment)
    fun inject(target: RecordingView)
    fun inject(target: SelectEpisodeDialog)
    fun inject(target: EpisodeImageUploadDialog)
    fun inject(target: RssUnavailableBottomSheetDialog)
    fun inject(target: EpisodeDetailsFragment)
    fun inject(target: SpotifyMigrationActivity)
    fun inject(target: SettingsActivity)
    fun inject(target: TosAndContactabilityFragment)
    fun inject(target: RWFActivity)
    fun inject(target: PublishPodcastTrailerDialog)
}
