/*
 * Holds the application's object graph and fills the injected fields of activities, fragments,
 * dialogs and views. Each field is a provider for one binding, wired to the module factories and
 * to one another in declaration order, and each inject method reads those providers. A type that
 * no field binds goes through provide, which checks bindings, a Kotlin object's INSTANCE and the
 * @Singleton cache, and finally reaches construct and argumentFor, which pick a constructor by
 * reflection and resolve every parameter through provide again. Building the component also points
 * ApiManager at the API manager implementation.
 */
package anchor.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import anchor.AnchorApp
import anchor.AnchorAppMembersInjector
import anchor.BaseActivityMembersInjector
import anchor.DependencyFactory
import anchor.MainActivityMembersInjector
import anchor.MainActivityViewModel
import anchor.api.mums.MumsApiService
import anchor.api.network.ProgressNetworkInterceptor
import anchor.api.util.AnchorMoshiConverterFactory
import anchor.api.util.ApiAuthInterceptor
import anchor.api.util.ApiInteractor
import anchor.api.util.ApiManager
import anchor.api.util.ApiManagerImpl
import anchor.api.util.ApiManagerImpl_Factory
import anchor.api.util.ApiUtil
import anchor.api.util.Base64ConverterFactory
import anchor.persistence.DatabaseInteractor
import anchor.persistence.RealmManager
import anchor.persistence.UserStore
import anchor.repositories.CoroutineContextProvider
import anchor.service.LocalAudioFileHelper
import anchor.service.prefs.AuthPreferences
import anchor.service.prefs.UserPreferences
import anchor.util.AppLifecycleObserver
import anchor.util.StringResolver
import anchor.util.analytics.Analytics
import anchor.util.storage.AppStorage
import anchor.view.devtools.DevToolsHelperImpl
import anchor.view.sim.LoginViewModel_Factory
import anchor.view.sim.SignupViewModel_Factory
import anchor.view.sim.SplashViewModel_Factory
import anchor.view.sim.authenticator.SpotifyAuthenticator
import anchor.view.sim.authenticator.SpotifyAuthenticatorImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Providers
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import anchor.BaseActivity
import anchor.MainActivity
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
import anchor.view.episodes.spotify.DistributeToSpotifyViewModel
import anchor.view.episodes.spotify.DistributeToSpotifyViewModel_Factory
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
import n.RecordingSession
import q.RecordingFileState
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The legacy injection graph, written in the form Dagger generates for [AppComponent]: one
 * instance of each module, one provider per binding (the module provider factories of this
 * package, wrapped in [DoubleCheck] where the binding is a singleton), and for each inject method
 * the assignment of the target's injected members, those of its base class first.
 *
 * A class that the graph does not bind through a module is built as Dagger builds a class with an
 * @Inject constructor: its constructor's parameters are resolved from the graph in turn
 * (Provider and Lazy parameters get a provider or a lazy of the binding), a Kotlin object is its
 * own instance, a class marked @Singleton is built once, a Retrofit service interface is the
 * API client's implementation of it, and any other interface is bound to its Impl class.
 */
class DaggerAppComponent private constructor(
    private val app: AnchorApp,
    private val appModule: AppModule,
    private val apiModule: ApiModule,
    private val coroutineModule: CoroutineModule,
    private val persistenceModule: PersistenceModule,
    private val sessionStateModule: SessionStateProvider,
    private val networkModule: NetworkModule
) : AppComponent {

    /**
     * Hands out the application itself as the Context; InstanceFactory returns that same object on
     * every get().
     */
    private val contextProvider: Provider<Context> = InstanceFactory.create(app)

    /**
     * Not wrapped in singleton, so every analyticsProvider.get() in the inject methods goes back
     * to the module.
     */
    private val analyticsProvider: Provider<Analytics> = AnalyticsFactory.create(appModule)
    /**
     * Wrapped in singleton, so the AnchorApp, every activity passed to injectBaseActivity and any
     * constructor that asks for it all receive one shared observer.
     */
    private val appLifecycleObserverProvider: Provider<AppLifecycleObserver> =
        singleton(LifecycleObserverFactory.create(appModule))
    /**
     * AppStorageFactory has no create(), so it is constructed directly; singleton keeps the first
     * provideAppStorage result as the graph's only AppStorage.
     */
    private val appStorageProvider: Provider<AppStorage> = singleton(AppStorageFactory(appModule))
    /**
     * StringResolver, UserPreferences, AuthPreferences, the station player and the episode manager
     * are unscoped here: each get() calls back into AppModule, and any sharing is up to the
     * module.
     */
    private val stringResolverProvider: Provider<StringResolver> = StringResolverFactory.create(appModule)
    private val userPreferencesProvider: Provider<UserPreferences> = UserPreferencesFactory.create(appModule)
    private val authPreferencesProvider: Provider<AuthPreferences> = AuthPreferencesFactory.create(appModule)
    private val audioStationPlayerProvider = AudioStationPlayerFactory.create(appModule)
    private val episodeManagerProvider = EpisodeManagerFactory.create(appModule)
    // One per call screen: its view model disconnects it for good when cleared.
    private val jointRecordingManagerProvider = JointRecordingManagerFactory.create(appModule)
    /**
     * Built directly from the application rather than through a module, and only once; AnchorApp
     * receives this same instance in inject.
     */
    private val localAudioFileHelperProvider: Provider<LocalAudioFileHelper> =
        singleton(Provider { LocalAudioFileHelper(app) })

    /**
     * The context provider is shared, but the dispatcher below is not wrapped, so it calls
     * provideCoroutineDispatcher on every get().
     */
    private val coroutineContextProviderProvider: Provider<CoroutineContextProvider> =
        singleton(CoroutineContextProviderFactory.create(coroutineModule))

    private val coroutineDispatcherProvider: Provider<CoroutineDispatcher> =
        Provider { coroutineModule.provideCoroutineDispatcher() }

    /**
     * Unscoped. The database interactor below is handed this provider itself rather than one
     * RealmManager.
     */
    private val realmManagerProvider: Provider<RealmManager> = RealmManagerFactory.create(persistenceModule)
    private val userStoreProvider: Provider<UserStore> = UserStoreFactory.create(persistenceModule)
    /**
     * Built once on first get(); AnchorApp and anything that resolves DatabaseInteractor by type
     * share the result.
     */
    private val databaseInteractorProvider: Provider<DatabaseInteractor> =
        singleton(DatabaseInteractorFactory.create(persistenceModule, realmManagerProvider))
    /**
     * Unscoped. DiscoverViewModel's factory receives this provider directly, and bindings hands
     * out the same provider by type.
     */
    private val discoveryCacheProvider = DiscoveryCacheFactory.create(persistenceModule)
    /**
     * Session state is produced from the user store provider on each get() and is not wrapped in
     * singleton here, so its sharing depends on SessionStateFactory.
     */
    private val sessionStateProvider: Provider<SessionState> =
        SessionStateFactory.create(sessionStateModule, userStoreProvider)

    /**
     * One Moshi for the graph; both converter factories below are built from this same instance on
     * their first get().
     */
    private val moshiProvider: Provider<Moshi> = singleton(Provider { networkModule.provideMoshi() })
    private val base64ConverterFactoryProvider: Provider<Base64ConverterFactory> =
        singleton(Provider { networkModule.provideBase64ConverterFactory(moshiProvider.get()) })
    private val moshiConverterFactoryProvider: Provider<AnchorMoshiConverterFactory> =
        singleton(Provider { networkModule.provideMoshiConverterFactory(moshiProvider.get()) })
    /**
     * The one Gson converter factory is shared by ApiManagerImpl and MumsApiService.
     */
    private val gsonConverterFactoryProvider: Provider<GsonConverterFactory> =
        singleton(Provider { networkModule.provideGsonConverterFactory() })
    /**
     * A singleton, so the instance given to provideHttpClient is the same one that
     * VideoDownloadDialog receives.
     */
    private val progressNetworkInterceptorProvider: Provider<ProgressNetworkInterceptor> =
        singleton(Provider { networkModule.provideProgressNetworkInterceptor() })
    /**
     * lazyInstance() puts off resolving the interceptor's second constructor argument until get()
     * is first called on it, so building the interceptor, and with it the HTTP client, does not
     * also build that dependency.
     */
    private val apiAuthInterceptorProvider: Provider<ApiAuthInterceptor> =
        singleton(Provider { ApiAuthInterceptor(app, lazyInstance()) })
    /**
     * The first get() builds both interceptors and then the client; ApiManagerImpl and
     * MumsApiService are both built with this one client.
     */
    private val httpClientProvider: Provider<OkHttpClient> = singleton(Provider {
        networkModule.provideHttpClient(apiAuthInterceptorProvider.get(), progressNetworkInterceptorProvider.get())
    })
    /**
     * Receives providers rather than values, so each dependency is resolved only when
     * ApiManagerImpl_Factory builds the manager, and singleton makes that happen once. ApiManager
     * reaches the manager through the delegate set in init.
     */
    private val apiManagerImplProvider: Provider<ApiManagerImpl> = singleton(
        ApiManagerImpl_Factory.create(
            contextProvider,
            base64ConverterFactoryProvider,
            gsonConverterFactoryProvider,
            moshiConverterFactoryProvider,
            httpClientProvider,
            apiAuthInterceptorProvider
        )
    )
    /**
     * Unscoped factories over ApiModule; construct also calls apiInteractorProvider to obtain
     * implementations of Retrofit service interfaces.
     */
    private val apiInteractorProvider: Provider<ApiInteractor> = ApiInteractorFactory.create(apiModule)
    private val apiUtilProvider: Provider<ApiUtil> = ApiUtilFactory.create(apiModule)
    /**
     * Built once, from the application, the shared HTTP client and the shared Gson converter
     * factory.
     */
    private val mumsApiServiceProvider: Provider<MumsApiService> = singleton(Provider {
        networkModule.provideMumsApiService(app, httpClientProvider.get(), gsonConverterFactoryProvider.get())
    })

    /**
     * Both helpers are built once with their no-argument constructors and shared by every screen
     * that injects them.
     */
    private val devToolsHelperProvider: Provider<anchor.view.devtools.DevToolsHelper> =
        singleton(Provider { DevToolsHelperImpl() })
    private val spotifyAuthenticatorProvider: Provider<SpotifyAuthenticator> =
        singleton(Provider { SpotifyAuthenticatorImpl() })

    /**
     * The second argument takes its type from DependencyFactory.create and is resolved through
     * provide whenever it is asked for. The view-model map and the bindings map both use this one
     * provider.
     */
    private val mainActivityViewModelProvider: Provider<MainActivityViewModel> =
        DependencyFactory.create(sessionStateProvider, provider(), userPreferencesProvider)

    /** One entry per view model that the injected screens ask their factory for. */
    private val mapOfClassOfAndProviderOfViewModelProvider: Provider<Map<Class<out ViewModel>, Provider<ViewModel>>> =
        Provider { viewModelProviders }
    /**
     * Every viewModelFactory field set below comes from here. The map provider it receives returns
     * the same lazily built map on every get().
     */
    private val viewModelFactoryProvider: Provider<ViewModelFactory> =
        ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider)

    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        LinkedHashMap<Class<out ViewModel>, Provider<ViewModel>>().apply {
            // Reuses the provider that bindings also lists under MainActivityViewModel, only
            // retyped as Provider<ViewModel>.
            put(MainActivityViewModel::class.java, mainActivityViewModelProvider.asViewModel())
            put(anchor.view.activityfeed.ActivityFeedViewModel::class.java, viewModel(anchor.view.activityfeed.ActivityFeedViewModel::class.java))
            put(anchor.view.addsound.musictool.MusicToolViewModel::class.java, viewModel(anchor.view.addsound.musictool.MusicToolViewModel::class.java))
            put(anchor.view.addsound.DeleteLibraryAudioViewModel::class.java, viewModel(anchor.view.addsound.DeleteLibraryAudioViewModel::class.java))
            put(anchor.view.addsound.musictool.SpotifyPlaylistViewModel::class.java, viewModel(anchor.view.addsound.musictool.SpotifyPlaylistViewModel::class.java))
            put(anchor.view.addsound.selectepisode.SelectEpisodeViewModel::class.java, viewModel(anchor.view.addsound.selectepisode.SelectEpisodeViewModel::class.java))
            put(anchor.view.analytics.MainAnalyticsViewModel::class.java, viewModel(anchor.view.analytics.MainAnalyticsViewModel::class.java))
            put(anchor.view.analytics.OverviewAnalyticsViewModel::class.java, viewModel(anchor.view.analytics.OverviewAnalyticsViewModel::class.java))
            put(anchor.view.analytics.AudienceAnalyticsViewModel::class.java, viewModel(anchor.view.analytics.AudienceAnalyticsViewModel::class.java))
            put(anchor.view.analytics.AdAnalyticsViewModel::class.java, viewModel(anchor.view.analytics.AdAnalyticsViewModel::class.java))
            put(anchor.view.analytics.EarningsAnalyticsViewModel::class.java, viewModel(anchor.view.analytics.EarningsAnalyticsViewModel::class.java))
            put(anchor.view.analytics.SubscriptionAnalyticsViewModel::class.java, viewModel(anchor.view.analytics.SubscriptionAnalyticsViewModel::class.java))
            put(anchor.view.analytics.SpotifyImpressionAnalyticsViewModel::class.java, viewModel(anchor.view.analytics.SpotifyImpressionAnalyticsViewModel::class.java))
            put(anchor.view.dialogs.emailverification.EmailVerificationViewModel::class.java, viewModel(anchor.view.dialogs.emailverification.EmailVerificationViewModel::class.java))
            put(anchor.view.dialogs.episodeimageupload.EpisodeImageUploadViewModel::class.java, viewModel(anchor.view.dialogs.episodeimageupload.EpisodeImageUploadViewModel::class.java))
            put(anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.PodcastCategoriesViewModel::class.java, viewModel(anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.PodcastCategoriesViewModel::class.java))
            put(anchor.view.dialogs.simplerequest.SimpleRequestAlertDialogViewModel::class.java, viewModel(anchor.view.dialogs.simplerequest.SimpleRequestAlertDialogViewModel::class.java))
            put(anchor.view.distribution.DistributionInfoViewModel::class.java, viewModel(anchor.view.distribution.DistributionInfoViewModel::class.java))
            put(anchor.view.distribution.ExternalPlatformLinkViewModel::class.java, viewModel(anchor.view.distribution.ExternalPlatformLinkViewModel::class.java))
            put(anchor.view.distribution.PodcastDistributionViewModel::class.java, viewModel(anchor.view.distribution.PodcastDistributionViewModel::class.java))
            // Each provider() here takes its type from the generated factory's constructor
            // parameter and calls provide whenever the factory builds a view model.
            put(DistributeToSpotifyViewModel::class.java, viewModelOf(DistributeToSpotifyViewModel_Factory(provider(), provider(), provider(), provider())))
            // Mixes by-type lookups with the graph's own fields, so DiscoverViewModel gets the
            // same discovery cache, API util and station player providers that bindings hands out.
            put(anchor.view.home.discover.DiscoverViewModel::class.java, viewModelOf(anchor.view.home.discover.DiscoverViewModel_Factory(provider(), discoveryCacheProvider, apiUtilProvider, audioStationPlayerProvider)))
            put(anchor.view.discovergrouping.DiscoverGroupingViewModel::class.java, viewModelOf(anchor.view.discovergrouping.DiscoverGroupingViewModel_Factory(provider(), audioStationPlayerProvider)))
            put(anchor.view.episodes.EpisodeDetailsViewModel::class.java, viewModel(anchor.view.episodes.EpisodeDetailsViewModel::class.java))
            put(anchor.view.episodes.SetupPodcastViewModel::class.java, viewModel(anchor.view.episodes.SetupPodcastViewModel::class.java))
            put(anchor.view.myprofile.analytics.AnalyticsViewModel::class.java, viewModel(anchor.view.myprofile.analytics.AnalyticsViewModel::class.java))
            put(anchor.view.home.builder.EpisodeBuilderViewModel::class.java, viewModel(anchor.view.home.builder.EpisodeBuilderViewModel::class.java))
            put(anchor.view.home.milestones.MilestonesViewModel::class.java, viewModel(anchor.view.home.milestones.MilestonesViewModel::class.java))
            put(anchor.view.home.builder.MarkAudioAsExternalAdViewModel::class.java, viewModel(anchor.view.home.builder.MarkAudioAsExternalAdViewModel::class.java))
            put(anchor.view.interactivity.blocked.BlockedUsersViewModel::class.java, viewModel(anchor.view.interactivity.blocked.BlockedUsersViewModel::class.java))
            put(anchor.view.interactivity.poll.PollViewModel::class.java, viewModel(anchor.view.interactivity.poll.PollViewModel::class.java))
            put(anchor.view.interactivity.qa.QAAskQuestionViewModel::class.java, viewModel(anchor.view.interactivity.qa.QAAskQuestionViewModel::class.java))
            put(anchor.view.interactivity.qa.QAManagementViewModel::class.java, viewModel(anchor.view.interactivity.qa.QAManagementViewModel::class.java))
            put(anchor.view.interactivity.qa.QAViewReplyViewModel::class.java, viewModel(anchor.view.interactivity.qa.QAViewReplyViewModel::class.java))
            put(anchor.view.migration.SpotifyMigrationViewModel::class.java, viewModel(anchor.view.migration.SpotifyMigrationViewModel::class.java))
            put(anchor.view.myprofile.MyProfileViewModel::class.java, viewModel(anchor.view.myprofile.MyProfileViewModel::class.java))
            put(anchor.view.myprofile.PodcastShowSwitcherViewModel::class.java, viewModel(anchor.view.myprofile.PodcastShowSwitcherViewModel::class.java))
            put(anchor.view.myprofile.money.automatedads.categoryexclusions.AdCategoryExclusionViewModel::class.java, viewModel(anchor.view.myprofile.money.automatedads.categoryexclusions.AdCategoryExclusionViewModel::class.java))
            put(anchor.view.myprofile.money.AmbassadorAdsEligibilityViewModel::class.java, viewModel(anchor.view.myprofile.money.AmbassadorAdsEligibilityViewModel::class.java))
            put(anchor.view.myprofile.settings.account.AccountSettingsViewModel::class.java, viewModel(anchor.view.myprofile.settings.account.AccountSettingsViewModel::class.java))
            put(anchor.view.myprofile.settings.account.DeleteAccountViewModel::class.java, viewModel(anchor.view.myprofile.settings.account.DeleteAccountViewModel::class.java))
            put(anchor.view.myprofile.settings.podcast.PodcastSettingsEmptyStateViewModel::class.java, viewModel(anchor.view.myprofile.settings.podcast.PodcastSettingsEmptyStateViewModel::class.java))
            put(anchor.view.myprofile.settings.podcast.PodcastSettingsViewModel::class.java, viewModel(anchor.view.myprofile.settings.podcast.PodcastSettingsViewModel::class.java))
            put(anchor.view.myprofile.team.TeamViewModel::class.java, viewModel(anchor.view.myprofile.team.TeamViewModel::class.java))
            put(anchor.view.publishing.PublishEpisodeViewModel::class.java, viewModel(anchor.view.publishing.PublishEpisodeViewModel::class.java))
            put(anchor.view.publishing.PublishEpisodeControllerViewModel::class.java, viewModel(anchor.view.publishing.PublishEpisodeControllerViewModel::class.java))
            put(anchor.view.rwf.InviteAnchorFriendsViewModel::class.java, viewModel(anchor.view.rwf.InviteAnchorFriendsViewModel::class.java))
            put(anchor.view.rwf.RWFViewModel::class.java, viewModel(anchor.view.rwf.RWFViewModel::class.java))
            // The three sign-in view models share analyticsProvider and userPreferencesProvider
            // with the injected screens, so their analytics also comes fresh from the module on
            // each build.
            put(anchor.view.sim.SignupViewModel::class.java, viewModelOf(SignupViewModel_Factory(analyticsProvider, provider(), provider(), userPreferencesProvider)))
            put(anchor.view.sim.LoginViewModel::class.java, viewModelOf(LoginViewModel_Factory(provider(), analyticsProvider, provider())))
            put(anchor.view.sim.SplashViewModel::class.java, viewModelOf(SplashViewModel_Factory(provider(), analyticsProvider, userPreferencesProvider)))
            put(anchor.view.sponsorships.AdCuePointsActivityViewModel::class.java, viewModel(anchor.view.sponsorships.AdCuePointsActivityViewModel::class.java))
            put(anchor.view.sponsorships.RemoveAdCuePointsDialogViewModel::class.java, viewModel(anchor.view.sponsorships.RemoveAdCuePointsDialogViewModel::class.java))
            put(anchor.view.trailers.TrailerFlowViewModel::class.java, viewModel(anchor.view.trailers.TrailerFlowViewModel::class.java))
            put(anchor.view.trailers.bgmusic.PodcastTrailerBgMusicViewModel::class.java, viewModel(anchor.view.trailers.bgmusic.PodcastTrailerBgMusicViewModel::class.java))
            put(anchor.view.trailers.record.PodcastTrailerRecordViewModel::class.java, viewModel(anchor.view.trailers.record.PodcastTrailerRecordViewModel::class.java))
            put(anchor.view.userprompt.UserPromptViewModel::class.java, viewModel(anchor.view.userprompt.UserPromptViewModel::class.java))
            put(anchor.view.onboarding.OnboardingViewModel::class.java, viewModel(anchor.view.onboarding.OnboardingViewModel::class.java))
            put(anchor.view.onboarding.contactability.ContactabilityViewModel::class.java, viewModel(anchor.view.onboarding.contactability.ContactabilityViewModel::class.java))
            // Gets the unscoped ApiInteractor provider directly rather than through provide, which
            // would reach the same provider through bindings.
            put(anchor.view.onboarding.reason.OnboardingReasonViewModel::class.java, viewModelOf(anchor.view.onboarding.reason.OnboardingReasonViewModel_Factory(apiInteractorProvider, provider())))
            put(anchor.view.trailers.dialogs.PodcastTrailerRssOrderDialog.PodcastTrailerRssOrderViewModel::class.java, viewModel(anchor.view.trailers.dialogs.PodcastTrailerRssOrderDialog.PodcastTrailerRssOrderViewModel::class.java))
        }
    }

    /** Bindings by type, for the members and constructor parameters resolved by type. */
    private val bindings: Map<Class<*>, Provider<*>> = mapOf(
        Context::class.java to contextProvider,
        AnchorApp::class.java to InstanceFactory.create(app),
        Application::class.java to InstanceFactory.create<Application>(app),
        Analytics::class.java to analyticsProvider,
        AppLifecycleObserver::class.java to appLifecycleObserverProvider,
        AppStorage::class.java to appStorageProvider,
        StringResolver::class.java to stringResolverProvider,
        UserPreferences::class.java to userPreferencesProvider,
        AuthPreferences::class.java to authPreferencesProvider,
        anchor.service.AudioStationPlayer::class.java to audioStationPlayerProvider,
        anchor.util.EpisodeManager::class.java to episodeManagerProvider,
        anchor.view.rwf.opentok.JointRecordingManager::class.java to jointRecordingManagerProvider,
        LocalAudioFileHelper::class.java to localAudioFileHelperProvider,
        CoroutineContextProvider::class.java to coroutineContextProviderProvider,
        CoroutineDispatcher::class.java to coroutineDispatcherProvider,
        RealmManager::class.java to realmManagerProvider,
        UserStore::class.java to userStoreProvider,
        DatabaseInteractor::class.java to databaseInteractorProvider,
        anchor.persistence.DiscoveryCache::class.java to discoveryCacheProvider,
        SessionState::class.java to sessionStateProvider,
        Moshi::class.java to moshiProvider,
        Base64ConverterFactory::class.java to base64ConverterFactoryProvider,
        AnchorMoshiConverterFactory::class.java to moshiConverterFactoryProvider,
        GsonConverterFactory::class.java to gsonConverterFactoryProvider,
        ProgressNetworkInterceptor::class.java to progressNetworkInterceptorProvider,
        ApiAuthInterceptor::class.java to apiAuthInterceptorProvider,
        OkHttpClient::class.java to httpClientProvider,
        ApiManagerImpl::class.java to apiManagerImplProvider,
        ApiInteractor::class.java to apiInteractorProvider,
        ApiUtil::class.java to apiUtilProvider,
        MumsApiService::class.java to mumsApiServiceProvider,
        anchor.view.devtools.DevToolsHelper::class.java to devToolsHelperProvider,
        SpotifyAuthenticator::class.java to spotifyAuthenticatorProvider,
        anchor.util.voiceairbrush.IEnhancedBackgroundMusicProcessor::class.java to
            Provider { anchor.util.voiceairbrush.EnhancedBackgroundMusicProcessor() },
        ViewModelFactory::class.java to viewModelFactoryProvider,
        ViewModelProvider.Factory::class.java to viewModelFactoryProvider,
        MainActivityViewModel::class.java to mainActivityViewModelProvider
    )

    /** Instances of @Singleton classes built through their constructors. */
    private val singletons = ConcurrentHashMap<Class<*>, Any>()

    /**
     * Runs after every property initializer above it, which matters: daggerLazy captures
     * apiManagerImplProvider, and that field would still be null if this block came before its
     * declaration. The lazy means ApiManagerImpl is built on first use, and a component built
     * later replaces this delegate.
     */
    init {
        // ApiManager is the static entry point of the API layer; its implementation comes from here.
        ApiManager.delegate = daggerLazy(apiManagerImplProvider)
    }

    /**
     * Each read calls ApiInteractorFactory again; whether that yields a new instance is up to
     * ApiModule.
     */
    override val apiInteractor: ApiInteractor
        get() = apiInteractorProvider.get()

    /**
     * Singleton-backed, so every read returns the same service.
     */
    override val mumsApiService: MumsApiService
        get() = mumsApiServiceProvider.get()

    /**
     * The same shared helper that SplashActivity and SettingsActivity receive.
     */
    override val devToolsHelper: anchor.view.devtools.DevToolsHelper
        get() = devToolsHelperProvider.get()

    /**
     * Sets AnchorApp's four injected members through its members injector. All four providers are
     * singletons, so these are the same instances the screens and constructors resolve later.
     */
    override fun inject(target: AnchorApp) {
        AnchorAppMembersInjector.injectUtilities(target, appStorageProvider.get())
        AnchorAppMembersInjector.injectService(target, localAudioFileHelperProvider.get())
        AnchorAppMembersInjector.injectDatabaseInteractor(target, databaseInteractorProvider.get())
        AnchorAppMembersInjector.injectLifecycleObserver(target, appLifecycleObserverProvider.get())
    }

    /**
     * Base-class members come first, then MainActivity's own. instance() takes the repository's
     * type from injectRepository's parameter and resolves it through provide.
     */
    override fun inject(target: MainActivity) {
        injectBaseActivity(target)
        MainActivityMembersInjector.injectViewModelFactory(target, viewModelFactoryProvider.get())
        MainActivityMembersInjector.injectRepository(target, instance())
    }

    /**
     * The overload is chosen by the argument's static type, so a target passed as BaseActivity
     * gets only the base member even when its class declares more.
     */
    override fun inject(target: BaseActivity) {
        injectBaseActivity(target)
    }

    /**
     * Shared by the activity overloads, each of which calls it before setting its own fields; a
     * new activity overload should do the same to keep that order.
     */
    private fun injectBaseActivity(target: BaseActivity) {
        BaseActivityMembersInjector.injectLifecycleObserver(target, appLifecycleObserverProvider.get())
    }

    /**
     * The factory is set after the base member, the same order Dagger's members injection uses.
     */
    override fun inject(target: QAViewReplyActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: QAManagementActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: UserPromptDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: ViewSpotifyPlaylistActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: PublishEpisodeActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.session = instance()
    }

    /**
     * Analytics is read fresh from the module on each inject, as everywhere in this class.
     */
    override fun inject(target: ForgotPasswordFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.analytics = analyticsProvider.get()
    }

    override fun inject(target: BlockedUsersFragment) {
        // viewModelFactoryProvider is not wrapped in singleton, so whether every screen shares one
        // factory depends on ViewModelFactoryProvider.create.
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /**
     * The response parser is resolved by the field's type through provide; the factory is set
     * through the generated members injector, as for DiscoverGroupingFragment below.
     */
    override fun inject(target: anchor.view.home.discover.DiscoveryFragment) {
        anchor.view.home.discover.DiscoveryFragment_MembersInjector.injectResponseParser(target, instance())
        anchor.view.home.discover.DiscoveryFragment_MembersInjector.injectViewModelFactory(target, viewModelFactoryProvider.get())
    }

    override fun inject(target: anchor.view.discovergrouping.DiscoverGroupingFragment) {
        anchor.view.discovergrouping.DiscoverGroupingFragment_MembersInjector.injectViewModelFactory(target, viewModelFactoryProvider.get())
    }

    /**
     * If googleAuthenticatorContract's type is an interface that bindings does not list, construct
     * loads the class of the same name with an Impl suffix and provides that instead.
     */
    override fun inject(target: LoginEmailFragment) {
        target.googleAuthenticatorContract = instance()
        target.analytics = analyticsProvider.get()
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /** AudioSegmentOptionsDialog has no injected members of its own. */
    override fun inject(target: AudioSegmentOptionsDialog) = Unit

    override fun inject(target: PodcastSettingsFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: EnableRssBottomSheetDialogFragment) {
        target.analytics = analyticsProvider.get()
    }

    /**
     * Only the inherited lifecycle observer is set.
     */
    override fun inject(target: SpotifyImpressionAnalyticsActivity) {
        injectBaseActivity(target)
    }

    override fun inject(target: SpotifyMigrationLinkedFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /** UnableToEditMusicAndTalkEpisodeDialog has no injected members of its own. */
    override fun inject(target: UnableToEditMusicAndTalkEpisodeDialog) = Unit

    override fun inject(target: AmbassadorAdsEligibilityDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: MicrophonePermissionFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: PodcastDistributionActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: DistributeToSpotifyActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: CreationToolsFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.injector = instance()
    }

    override fun inject(target: CopyPlatformLinkBottomSheetDialog) {
        target.analytics = analyticsProvider.get()
    }

    override fun inject(target: SetupPodcastActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: QAPinReplyDialog) {
        target.qaRepo = instance()
    }

    /**
     * session reads sessionStateProvider directly instead of going through provide; both routes
     * reach the same provider, since SessionState is in bindings.
     */
    override fun inject(target: EpisodeBuilderFragment) {
        target.episodeListController = instance()
        target.episodeAudioRepo = instance()
        target.session = sessionStateProvider.get()
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: SimpleRequestAlertDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: TeamActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /**
     * session is looked up by type at inject time, after the base member and the factory.
     */
    override fun inject(target: CreatePodcastTrailerActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.session = instance()
    }

    override fun inject(target: ViewPagerTutorialActivity) {
        injectBaseActivity(target)
    }

    override fun inject(target: OnboardingActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /**
     * All but analytics are resolved by type. If enhancedBackgroundMusicProcessor is typed as
     * IEnhancedBackgroundMusicProcessor, its bindings entry builds a new
     * EnhancedBackgroundMusicProcessor on each inject.
     */
    override fun inject(target: RecordFragment) {
        target.recorderConfigurationFactory = instance()
        target.voiceAirbrushConfig = instance()
        target.analytics = analyticsProvider.get()
        target.enhancedBackgroundMusicProcessor = instance()
    }

    override fun inject(target: DateOfBirthFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.analytics = analyticsProvider.get()
    }

    /**
     * session is a dagger.Lazy: provide runs on its first get() and the result is kept for this
     * fragment.
     */
    override fun inject(target: MainAnalyticsFragment) {
        target.session = lazyInstance()
        // The @Inject field it inherits from ScalableAnalyticsFragment.
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: RemoveAdCuePointsDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: VerifyEmailBeforePublishDialog) {
        target.userRepo = instance()
    }

    override fun inject(target: PodcastShowSwitcherBottomSheet) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.analytics = analyticsProvider.get()
    }

    /**
     * session is resolved by type, while analytics and the factory come from the graph's own
     * providers.
     */
    override fun inject(target: PodcastDistributionFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.session = instance()
        target.analytics = analyticsProvider.get()
    }

    /** AudioProcessor has no injected members of its own. */
    override fun inject(target: AudioProcessor) = Unit

    override fun inject(target: PodcastTrailerRssOrderDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: MarkAudioAsExternalAdDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: AddPollDialogFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: ExternalPlatformLinkBottomSheetDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: AdCuePointsActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: PollDeletePollDialog) {
        target.pollRepo = instance()
    }

    override fun inject(target: SelectPodcastCategoryDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: AnalyticsFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: PodcastAvailabilityFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.analytics = analyticsProvider.get()
    }

    /**
     * Each instance() call resolves on its own, so the repository and the sponsorship flow are
     * independent lookups, and each is new unless its class is shared.
     */
    override fun inject(target: MyProfileFragment) {
        target.repository = instance()
        target.acceptSponsorshipsFlow = instance()
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: PodcastDistributionCompleteFragment) {
        target.analytics = analyticsProvider.get()
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /** RecordingSession has no injected members of its own. */
    override fun inject(target: RecordingSession) = Unit

    override fun inject(target: SpotifyMigrationCompletedFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: InviteAnchorFriendsFragment) {
        target.injector = instance()
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /**
     * userPrefs comes from AppModule on each inject, like analytics.
     */
    override fun inject(target: PublishEpisodeFragment) {
        target.userPrefs = userPreferencesProvider.get()
        target.analytics = analyticsProvider.get()
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: UnblockUserDialog) {
        target.qaRepo = instance()
    }

    override fun inject(target: QABlockUserDialog) {
        target.qaRepo = instance()
    }

    override fun inject(target: RssSettingsFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.analytics = analyticsProvider.get()
    }

    override fun inject(target: QADeleteQuestionDialog) {
        target.qaRepo = instance()
    }

    override fun inject(target: SpotifyMigrationVerificationFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: AccountSettingsFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.analytics = analyticsProvider.get()
    }

    override fun inject(target: EmailVerificationDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.analytics = analyticsProvider.get()
    }

    override fun inject(target: CreationAudioListView) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /**
     * spotifyAuthenticator is the one SpotifyAuthenticatorImpl the graph builds, also given to
     * SplashActivity and SelectLoginFragment.
     */
    override fun inject(target: SpotifyMigrationConfirmationFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.spotifyAuthenticator = spotifyAuthenticatorProvider.get()
    }

    override fun inject(target: EditPodcastTrailerActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: DistributionInfoActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: BlockedUsersActivity) {
        injectBaseActivity(target)
    }

    override fun inject(target: MyProfileDialog) {
        target.analytics = analyticsProvider.get()
    }

    /** Callback has no injected members of its own. */
    override fun inject(target: RecordingFileState.Callback) = Unit

    /**
     * progressInterceptor is the singleton instance also passed to provideHttpClient, so the
     * dialog and the client refer to one object; downloader is resolved by type.
     */
    override fun inject(target: VideoDownloadDialog) {
        target.downloader = instance()
        target.progressInterceptor = progressNetworkInterceptorProvider.get()
    }

    override fun inject(target: SpotifyPendingBottomSheetDialog) {
        target.analytics = analyticsProvider.get()
    }

    override fun inject(target: QAAskQuestionDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: QAUnpinReplyDialog) {
        target.qaRepo = instance()
    }

    override fun inject(target: DeleteLibraryAudioDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: ActivityFeedFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /**
     * Besides the base member, the splash screen gets two graph-wide singletons, the dev-tools
     * helper and the Spotify authenticator, plus analytics fresh from the module.
     */
    override fun inject(target: SplashActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.devToolsHelper = devToolsHelperProvider.get()
        target.analytics = analyticsProvider.get()
        target.spotifyAuthenticator = spotifyAuthenticatorProvider.get()
    }

    override fun inject(target: AdCategoryExclusionDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: QADeleteReplyDialog) {
        target.qaRepo = instance()
    }

    /**
     * The same shared authenticator as the splash screen.
     */
    override fun inject(target: SelectLoginFragment) {
        target.analytics = analyticsProvider.get()
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.spotifyAuthenticator = spotifyAuthenticatorProvider.get()
    }

    override fun inject(target: LoginActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: PodcastTrailerBgMusicFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: PodcastTrailerRecordFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: DeleteAccountDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: PodcastSettingsEmptyStateFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /** RecordingView has no injected members of its own. */
    override fun inject(target: RecordingView) = Unit

    override fun inject(target: SelectEpisodeDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: EpisodeImageUploadDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: RssUnavailableBottomSheetDialog) {
        target.analytics = analyticsProvider.get()
    }

    override fun inject(target: EpisodeDetailsFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: SpotifyMigrationActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /**
     * devToolsHelper is the same singleton that SplashActivity and the devToolsHelper property
     * return.
     */
    override fun inject(target: SettingsActivity) {
        injectBaseActivity(target)
        target.devToolsHelper = devToolsHelperProvider.get()
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    override fun inject(target: TosAndContactabilityFragment) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.session = instance()
    }

    override fun inject(target: RWFActivity) {
        injectBaseActivity(target)
        target.viewModelFactory = viewModelFactoryProvider.get()
    }

    /**
     * session and episodeSelector are resolved by type, one after the other and independently.
     */
    override fun inject(target: PublishPodcastTrailerDialog) {
        target.viewModelFactory = viewModelFactoryProvider.get()
        target.session = instance()
        target.episodeSelector = instance()
    }

    /**
     * Resolves T through provide at the moment of the call. T is inferred from the assignment
     * target, so changing a field's declared type changes what it receives.
     */
    private inline fun <reified T : Any> instance(): T = provide(T::class.java)

    /**
     * Puts off the lookup: every get() calls provide again, so an unscoped type is rebuilt on each
     * get().
     */
    private inline fun <reified T : Any> provider(): Provider<T> = Provider { provide(T::class.java) }

    /**
     * Resolves on the first get() only and returns that value afterwards, since DoubleCheck.lazy
     * keeps the first result.
     */
    private inline fun <reified T : Any> lazyInstance(): dagger.Lazy<T> = daggerLazy(provider<T>())

    /** A binding built once and then shared, as Dagger wraps a scoped binding. */
    private fun <T> singleton(provider: Provider<T>): Provider<T> = DoubleCheck.provider(Providers.asDaggerProvider(provider))

    /**
     * Used for the lazily resolved members and for ApiManager's delegate; the wrapped provider
     * runs at most once.
     */
    private fun <T> daggerLazy(provider: Provider<T>): dagger.Lazy<T> = DoubleCheck.lazy(Providers.asDaggerProvider(provider))

    /**
     * Only retypes the provider; it wraps nothing and builds nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Provider<out T>.asViewModel(): Provider<ViewModel> = this as Provider<ViewModel>

    /**
     * Each get() calls provide(type), so the view model's constructor parameters are resolved by
     * type from the graph.
     */
    private fun viewModel(type: Class<out ViewModel>): Provider<ViewModel> = Provider { provide(type) }

    /** A view model built by its generated factory. */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelOf(factory: Provider<*>): Provider<ViewModel> = factory as Provider<ViewModel>

    /** The instance bound to [type]; see the class comment for the classes no module binds. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> provide(type: Class<T>): T {
        // An explicit binding wins. Bindings are keyed by exact class, so a subclass or supertype
        // of a bound class is not matched, which is why Context, AnchorApp and Application each
        // have an entry.
        bindings[type]?.let { return it.get() as T }
        // A Kotlin object exposes a static INSTANCE field of its own type. A class without that
        // field throws NoSuchFieldException, which falls through to the next step.
        val objectInstance = try {
            // An INSTANCE field that is not static or has another type is not taken as an object
            // instance.
            type.getDeclaredField("INSTANCE").takeIf { Modifier.isStatic(it.modifiers) && it.type == type }?.get(null)
        } catch (e: NoSuchFieldException) {
            null
        }
        if (objectInstance != null) return objectInstance as T
        // A class annotated @Singleton is built at most once per graph. The map is read before
        // locking, so later requests return the cached instance without taking the lock.
        if (type.isAnnotationPresent(Singleton::class.java)) {
            singletons[type]?.let { return it as T }
            // The lock makes concurrent first requests wait, so construct runs once per type. A
            // singleton whose constructor needs another singleton takes this lock again on the
            // same thread, which a JVM monitor allows.
            synchronized(singletons) {
                return singletons.getOrPut(type) { construct(type) } as T
            }
        }
        // Anything else is built anew on every call; for example, a view model without @Singleton
        // gets a fresh instance per provide.
        return construct(type)
    }

    private fun <T : Any> construct(type: Class<T>): T {
        // A Retrofit service interface comes from the API client, as the API module provides it.
        if (type.isInterface && type.methods.any { method -> method.annotations.any { it.annotationClass.java.name.startsWith("retrofit2.http.") } }) {
            // The interface is recognised by any method carrying an annotation from
            // retrofit2.http, such as GET or POST, and getApi receives the interface class itself.
            return apiInteractorProvider.get().getApi(type)
        }
        if (type.isInterface || Modifier.isAbstract(type.modifiers)) {
            // An interface is bound to its implementation, named as this code base names them
            // (DevToolsHelper and DevToolsHelperImpl, GoogleAuthenticator and GoogleAuthenticatorImpl).
            val implementation = try {
                // Looks the class up by name in the interface's own class loader and initialises
                // it, so an interface a.b.Foo maps to a.b.FooImpl in the same package.
                Class.forName(type.name + "Impl", true, type.classLoader)
            } catch (e: ClassNotFoundException) {
                // error throws IllegalStateException, so an unbound interface or abstract class
                // without an Impl fails when it is first requested, not when the graph is built.
                error("No binding in the graph for ${type.name}")
            }
            // The implementation goes back through provide, so its own binding, object INSTANCE or
            // @Singleton annotation decides whether it is shared. cast throws ClassCastException
            // if it does not implement the type.
            return type.cast(provide(implementation))
        }
        // Synthetic constructors are never candidates.
        val constructors = type.declaredConstructors.filter { !it.isSynthetic }
        // Constructors are tried in order: one marked @Inject, otherwise the only constructor,
        // otherwise a no-argument one. For example, a class with constructors (Context) and () and
        // no @Inject gets the no-argument one.
        @Suppress("UNCHECKED_CAST")
        val constructor = (constructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: constructors.singleOrNull()
            ?: constructors.firstOrNull { it.parameterCount == 0 }
            ?: error("No @Inject constructor for ${type.name}")) as Constructor<T>
        // Lets a private or otherwise inaccessible constructor be called.
        constructor.isAccessible = true
        // Generic parameter types keep their type arguments, so Provider<X> and Lazy<X> parameters
        // can be told apart from a plain X; each argument goes through provide again, recursively.
        val arguments = constructor.genericParameterTypes.map { argumentFor(it) }
        // An exception thrown inside the constructor arrives wrapped in InvocationTargetException.
        return constructor.newInstance(*arguments.toTypedArray())
    }

    private fun argumentFor(parameterType: Type): Any {
        // For example, Provider<UserStore> yields a provider that calls provide(UserStore) on each
        // get(); dagger.Lazy<SessionState> resolves once, on its first get(); kotlin.Lazy uses
        // lazy, which is synchronized by default.
        if (parameterType is ParameterizedType) {
            val raw = parameterType.rawType as Class<*>
            // Only the first type argument counts, and a nested generic argument is reduced to its
            // raw class, so Provider<List<X>> asks for List.
            val argument = parameterType.actualTypeArguments[0].let { if (it is ParameterizedType) it.rawType else it }
            // A wildcard such as ? extends Foo resolves to its upper bound, Foo.
            val element = (argument as? Class<*>) ?: (argument as java.lang.reflect.WildcardType).upperBounds[0] as Class<*>
            when (raw) {
                Provider::class.java -> return Provider { provide(element) }
                dagger.Lazy::class.java -> return daggerLazy(Provider { provide(element) })
                kotlin.Lazy::class.java -> return lazy { provide(element) }
            }
            // Any other generic parameter is resolved by its raw class alone, with its type
            // arguments ignored.
            return provide(raw)
        }
        // A plain class parameter goes straight to provide and through the same binding, object,
        // singleton and construct steps.
        return provide(parameterType as Class<*>)
    }

    /**
     * Collects the optional modules and the required application. The constructor is internal, so
     * code outside this module gets a builder through builder() or create().
     */
    class Builder internal constructor() {
        private var appModule: AppModule? = null
        private var apiModule: ApiModule? = null
        private var coroutineModule: CoroutineModule? = null
        private var persistenceModule: PersistenceModule? = null
        private var sessionStateProvider: SessionStateProvider? = null
        private var networkModule: NetworkModule? = null
        private var app: AnchorApp? = null

        /**
         * Each setter returns the builder for chaining, and a later call for the same module
         * replaces the earlier one.
         */
        fun application(app: AnchorApp) = apply { this.app = app }
        fun appModule(module: AppModule) = apply { appModule = module }
        fun apiModule(module: ApiModule) = apply { apiModule = module }
        fun coroutineModule(module: CoroutineModule) = apply { coroutineModule = module }
        fun persistenceModule(module: PersistenceModule) = apply { persistenceModule = module }
        fun sessionStateProvider(module: SessionStateProvider) = apply { sessionStateProvider = module }
        fun networkModule(module: NetworkModule) = apply { networkModule = module }

        /**
         * Throws IllegalStateException when application() was never called. AppModule defaults to
         * one built around the application, and the other modules to their no-argument
         * constructors.
         */
        fun build(): AppComponent {
            val application = checkNotNull(app) { "AnchorApp must be set" }
            // Constructing the component also sets ApiManager's delegate, so each build() call
            // repoints the static API entry point at this graph.
            return DaggerAppComponent(
                application,
                appModule ?: AppModule(application),
                apiModule ?: ApiModule(),
                coroutineModule ?: CoroutineModule(),
                persistenceModule ?: PersistenceModule(),
                sessionStateProvider ?: SessionStateProvider(),
                networkModule ?: NetworkModule()
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The same as builder().application(app).build(), with every module left at its default.
         */
        @JvmStatic
        fun create(app: AnchorApp): AppComponent = Builder().application(app).build()
    }
}
