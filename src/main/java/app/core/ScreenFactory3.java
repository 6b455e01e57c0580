/*
 * Builds one of fourteen kinds of object, chosen by variant: values 0 to 12 each have a branch and
 * any other value takes the default branch. create() casts the input, the provider's product and
 * the untyped state and dependencies to whatever that branch needs, so each construction must pair
 * a variant with matching objects or create() throws ClassCastException. Most branches also derive
 * extra pieces from those objects, such as a recorder taken from a service's backend and wrapped
 * in a new handler, before passing everything to the result's constructor.
 */
package app.core;

import kotlin.Unit;

import android.os.Parcelable;

import com.spotify.s4p.identity.models.WrappedShow;

import io.reactivex.rxjava3.core.Scheduler;

public final class ScreenFactory3 implements ScreenFactory {
    // selects which screen create() builds
    public final int variant;
    /**
     * Every branch except variant 5 calls get() once per create(); variant 5 passes the provider
     * itself to NavScreen.
     */
    public final ProviderFactory4 provider;
    /**
     * Untyped; each branch casts it to its own type, for example ToggleState7 for variant 0 and
     * InsetsManager for variants 1, 6, 8 and 12.
     */
    public final Object state;
    /**
     * Also untyped; variants 2, 3, 4, 5, 10 and 11 cast it to InsetsManager, the others to a
     * branch-specific type.
     */
    public final Object dependencies;

    @Override
    public final Screen create(Parcelable input, ScreenContext ctx, Object outerBinding) {
        String title = null;
        switch (this.variant) {
            case 0:
                BasicArgs inputInt = (BasicArgs) input;
                Unit outer = (Unit) outerBinding;
                ToggleState7 toggle = (ToggleState7) this.state;
                ApiProvider2 dc = toggle.showSource;
                ShowTitleArgs args = new ShowTitleArgs(dc.getShow().getTitle());
                ContentHost ktor = (ContentHost) this.provider.get();
                ContentCardRepository repo = (ContentCardRepository) toggle.contentCards.getValue();
                ResourcePair sp = (ResourcePair) toggle.resources.getValue();
                ShowItem show2 = dc.getShow();
                // The flag passed on is true only when the stream flag's canStream() and the
                // show's isEligible() are both true.
                boolean enabled = ((StreamFlag) toggle.featureConfig.streamFlag).canStream() && dc.getShow().isEligible();
                ScreenEventHandler handler = (ScreenEventHandler) this.dependencies;
                MiscHelper aq = toggle.helper;
                return new ShowCardScreen(args, ktor, repo, handler, aq, sp, show2, enabled);
            case 1:
                ToggleArgs aqInput = (ToggleArgs) input;
                Unit outerValue = (Unit) outerBinding;
                KaeFactory kaeFactory = (KaeFactory) this.provider.get();
                SchedulerProvider screenApiWrapper = (SchedulerProvider) this.dependencies;
                PodcastSearchRepository podcastSearchRepository = (PodcastSearchRepository) screenApiWrapper.store.getValue();
                ResourceRecorder backgroundRecorder = screenApiWrapper.ticker.backend;
                Icon2 icon2 = aqInput.icon;
                // The recorder from the provider's ticker backend is wrapped with a new Config(7)
                // in a TaggedHolder, while the input's enabled flag and icon go straight to the
                // screen.
                Config config = new Config(7);
                TaggedHolder rh = new TaggedHolder(2, backgroundRecorder, config);
                InsetsManager windowWrapper = (InsetsManager) this.state;
                Scheduler scheduler = screenApiWrapper.scheduler;
                return new ToggleScreen(kaeFactory, windowWrapper, podcastSearchRepository, scheduler, aqInput.enabled, rh, icon2);
            case 2:
                ImageArgs aq2 = (ImageArgs) input;
                Unit outerValue2 = (Unit) outerBinding;
                KaeFactory kaeFactory2 = (KaeFactory) this.provider.get();
                ImageLoader imageLoader = (ImageLoader) this.state;
                InsetsManager windowWrapper2 = (InsetsManager) this.dependencies;
                return new ImageScreen(kaeFactory2, imageLoader, windowWrapper2, aq2, aq2.icon);
            case 3:
                BannerArgs params = (BannerArgs) input;
                Unit outerValue3 = (Unit) outerBinding;
                KaeFactory kaeFactory3 = (KaeFactory) this.provider.get();
                BannerDefaults bannerDefaults = BannerDefaults.INSTANCE;
                InsetsManager windowWrapper3 = (InsetsManager) this.dependencies;
                BannerInflater viewBindingInflater = (BannerInflater) this.state;
                return new BannerScreen(kaeFactory3, windowWrapper3, viewBindingInflater);
            case 4:
                EmailCodeArgs params2 = (EmailCodeArgs) input;
                Unit outerValue4 = (Unit) outerBinding;
                EmailBindings bindings = (EmailBindings) this.state;
                KaeFactory kaeFactory4 = (KaeFactory) this.provider.get();
                InsetsManager windowWrapper4 = (InsetsManager) this.dependencies;
                String emailCode = params2.code;
                EmailVerificationClient client = (EmailVerificationClient) bindings.client.getValue();
                ResourceRecorder queue = bindings.service.backend;
                // The email code and icon come from the input, the client from the bindings'
                // holder, and the handler wraps the service backend with a new Config(5).
                Config config2 = new Config(5);
                MiscHelper params3 = new MiscHelper(17, queue, config2);
                Icon2 icon = params2.icon;
                return new EmailCodeScreen(icon, kaeFactory4, windowWrapper4, emailCode, client, params3);
            case 5:
                NavItem navItem = (NavItem) input;
                Unit outerValue5 = (Unit) outerBinding;
                PodcastRepos podcastRepos = (PodcastRepos) this.state;
                ProviderFactory4 kaeFactoryProvider5 = this.provider;
                ResourceRecorder queue2 = podcastRepos.service.backend;
                ShowItem wrappedShow = podcastRepos.showSource.getShow();
                if (wrappedShow != null) {
                    title = wrappedShow.getTitle();
                }
                // A missing show or a missing title both give an empty title. Example: getShow()
                // returning null leaves title null, so it becomes "" and MobileMessageSpec gets
                // ("", 10).
                if (title == null) {
                    title = "";
                }
                MobileMessageSpec externalConfig = new MobileMessageSpec(title, 10);
                MixedHandler params4 = new MixedHandler(8, queue2, externalConfig);
                InsetsManager windowWrapper5 = (InsetsManager) this.dependencies;
                Icon2 icon22 = navItem.icon;
                return new NavScreen(kaeFactoryProvider5, navItem, podcastRepos, windowWrapper5, params4, icon22);
            case 6:
                LabeledParcelable taggedValue = (LabeledParcelable) input;
                Unit outer2 = (Unit) outerBinding;
                ContentHost wrapper = (ContentHost) this.provider.get();
                InsetsManager manager = (InsetsManager) this.state;
                UploadRequest request = (UploadRequest) this.dependencies;
                Icon2 taskIcon = taggedValue.icon;
                // Title and subtitle come straight from the input, and state serves as the insets
                // manager.
                return new UploadTaskFactory(wrapper, taskIcon, manager, taggedValue.title, taggedValue.subtitle, request);
            case 7:
                ModerationArgs moderationContent = (ModerationArgs) input;
                Unit outerUnusedUnit = (Unit) outerBinding;
                SchedulerService service = (SchedulerService) this.state;
                ContentHost ktor2 = (ContentHost) this.provider.get();
                NamedLazySource namedLazySource = (NamedLazySource) service.ioSubject.getValue();
                ModerationDefaults moderationDefaults = ModerationDefaults.INSTANCE;
                ShowItem wrappedShow2 = service.repository.getShow();
                String title2 = wrappedShow2 != null ? wrappedShow2.getTitle() : null;
                // Same empty-title fallback as variant 5: a null show or a null title gives "".
                String showTitle = title2 != null ? title2 : "";
                // The backend comes from dependencies, while the service in state supplies the
                // ioSubject value, the repository and the scheduler.
                ResourceRecorder queue3 = ((ServiceApiWrapper) this.dependencies).backend;
                Config config3 = new Config(9);
                DebugSettings params5 = new DebugSettings(showTitle, queue3, config3, 4);
                Scheduler mainThreadScheduler = service.scheduler;
                return new ModerationPresenter(ktor2, namedLazySource, mainThreadScheduler, params5);
            case 8:
                EpisodeContentProps episodeContentProps = (EpisodeContentProps) input;
                Unit outerValue6 = (Unit) outerBinding;
                ExecutionHost debounce = (ExecutionHost) this.provider.get();
                ServiceContainer container = (ServiceContainer) this.dependencies;
                // Every service here comes from the one ServiceContainer in dependencies; only the
                // insets come from state, and the uri and icon from the input.
                EpisodesApiClient state = (EpisodesApiClient) container.requestQueue.getValue();
                CommentsRepository cachedCommentsRepository = container.config.comments.get();
                ShowState showState = container.clock.current();
                ResourceRecorder samAnalytics = container.logger.backend;
                Config config4 = new Config(11);
                PollEffects config5 = new PollEffects(0, samAnalytics, config4);
                SnackbarRecorder snackbarRecorder = container.tokenStore;
                InterestReporter interestReporter = container.httpClient;
                InsetsManager windowWrapper6 = (InsetsManager) this.state;
                String str2 = episodeContentProps.uri;
                Icon2 icon3 = episodeContentProps.icon;
                return new NonHostedVideoEpisodeOptionsDeps(debounce, windowWrapper6, str2, state, cachedCommentsRepository, snackbarRecorder, interestReporter, showState, config5, icon3);
            case 9:
                NamedItem taggedValue2 = (NamedItem) input;
                Unit outer3 = (Unit) outerBinding;
                ContentHost ktor3 = (ContentHost) this.provider.get();
                ServiceApiWrapper screenApiWrapper2 = (ServiceApiWrapper) this.state;
                ResourceRecorder backgroundRecorder2 = screenApiWrapper2.backend;
                PathSegments route = PathSegments.EMPTY;
                ServiceDescriptor2 config6 = new ServiceDescriptor2(9);
                BoundHandler keruIdentifier = new BoundHandler(10, backgroundRecorder2, config6);
                WebStorageEffect displayTextWrapper = (WebStorageEffect) this.dependencies;
                // The playables come from the dependencies holder, while the handler wraps the
                // state's backend with a new ServiceDescriptor2(9).
                PresentedPlayables presentedPlayables = (PresentedPlayables) displayTextWrapper.holder.getValue();
                Icon2 icon4 = taggedValue2.payload;
                String title3 = taggedValue2.title;
                return new ReadOnlyFeature(ktor3, icon4, keruIdentifier, presentedPlayables, title3);
            case 10:
                BasicArgs inputInt2 = (BasicArgs) input;
                Unit outer4 = (Unit) outerBinding;
                ExecutionContext execution = (ExecutionContext) this.provider.get();
                BackgroundApiHolder queue4 = (BackgroundApiHolder) this.state;
                ResourceRecorder userPreferencesStorage = queue4.service.backend;
                PathSegments fallback = PathSegments.EMPTY;
                Config config7 = new Config(1);
                Dispatcher7 params6 = new Dispatcher7(14, userPreferencesStorage, config7);
                BackgroundDefaults bindings2 = BackgroundDefaults.INSTANCE;
                InsetsManager windowWrapper7 = (InsetsManager) this.dependencies;
                return new BackgroundScreen(execution, params6, windowWrapper7);
            case 11:
                BasicArgs inputInt3 = (BasicArgs) input;
                Unit outer5 = (Unit) outerBinding;
                KaeFactory kaeFactory5 = (KaeFactory) this.provider.get();
                ThemeSource ioService = (ThemeSource) this.state;
                // The state must be a ThemeStore at run time even though it is first cast to
                // ThemeSource; anything else throws ClassCastException here.
                ResourceRecorder backgroundRecorder3 = ((ThemeStore) ioService).dataStore.backend;
                Config config8 = new Config(17);
                BoundHandler fh = new BoundHandler(17, backgroundRecorder3, config8);
                ThemeDefaults themeDefaults = ThemeDefaults.INSTANCE;
                Dispatcher3 compositeSoundBanks = Dispatcher3.DEFAULT;
                InsetsManager windowWrapper8 = (InsetsManager) this.dependencies;
                return new ThemeScreen(kaeFactory5, windowWrapper8, ioService, fh);
            case 12:
                AudioCapabilities t2mAudioCapabilities = (AudioCapabilities) input;
                Unit outerCaps = (Unit) outerBinding;
                KaeFactory kaeFactory6 = (KaeFactory) this.provider.get();
                ActivityInstaller activityInstaller = (ActivityInstaller) this.dependencies;
                // The activity installer in dependencies supplies both the job scheduler holder
                // and the logger; the enabled flag and icon come from the input.
                JobSchedulerHolder jobSchedulerHolderProvider = (JobSchedulerHolder) activityInstaller.jobScheduler.getValue();
                ResourceRecorder logger = activityInstaller.service.backend;
                PathSegments parse = PathSegments.EMPTY;
                MobileMessageSpec params7 = new MobileMessageSpec(8, (byte) 0);
                PollEffects ops = new PollEffects(21, logger, params7);
                InsetsManager params8 = (InsetsManager) this.state;
                return new AudioScreen(kaeFactory6, params8, jobSchedulerHolderProvider, t2mAudioCapabilities.enabled, ops, t2mAudioCapabilities.icon);
            default:
                // Reached for any variant outside 0 to 12, for example 13 or -1. State is read as
                // a WrappedPrimaryService twice, once for its config backend and once as the
                // service passed on, and the WrappedShow is built from the input's name, two empty
                // strings and false.
                TaggedValue taggedValue3 = (TaggedValue) input;
                Unit outer6 = (Unit) outerBinding;
                ExecutionHost execution2 = (ExecutionHost) this.provider.get();
                WrappedShow primary = new WrappedShow(taggedValue3.name, "", "", false, null, 24, null);
                ResourceRecorder myDownloadsRecorder = ((WrappedPrimaryService) this.state).config.backend;
                PathSegments self = PathSegments.EMPTY;
                Config config9 = new Config(18);
                MixedHandler wrappedShow4 = new MixedHandler(23, myDownloadsRecorder, config9);
                Icon2 taggedValue4 = taggedValue3.value;
                WrappedPrimaryService show3 = (WrappedPrimaryService) this.state;
                EventSink windowWrapper9 = (EventSink) this.dependencies;
                return new WrappedShowComponent(execution2, show3, primary, wrappedShow4, windowWrapper9, taggedValue4);
        }
    }

    /**
     * General form: the caller supplies the variant and must match state and dependencies to what
     * that variant casts.
     */
    public ScreenFactory3(ProviderFactory4 provider, Object state, Object dependencies, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.state = state;
        this.dependencies = dependencies;
    }

    /**
     * Stores insets as dependencies, which suits variants 2, 3, 4, 5, 10 and 11; state is still
     * cast per variant, so the ScreenDependencies object must also be the type that variant
     * expects.
     */
    public ScreenFactory3(ScreenDependencies state, ProviderFactory4 provider, InsetsManager insets, int variant) {
        this.variant = variant;
        this.state = state;
        this.provider = provider;
        this.dependencies = insets;
    }

    /**
     * Fixes variant 7, whose branch reads state as SchedulerService and dependencies as
     * ServiceApiWrapper, so these arguments always fit it.
     */
    public ScreenFactory3(SchedulerService state, ServiceApiWrapper app, ProviderFactory4 activity) {
        this.variant = 7;
        this.state = state;
        this.dependencies = app;
        this.provider = activity;
    }

    /**
     * Fixes variant 11; create() later casts the service to ThemeStore, so another ThemeSource
     * fails only when create() runs.
     */
    public ScreenFactory3(ThemeSource service, ProviderFactory4 fragmentProvider, InsetsManager insets) {
        this.variant = 11;
        Dispatcher3 compositeSoundBanks = Dispatcher3.DEFAULT;
        this.state = service;
        this.provider = fragmentProvider;
        this.dependencies = insets;
    }
}
