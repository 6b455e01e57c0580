/*
 * Runs a tab area holding polls and comments tabs. It keeps one header UI state in a store,
 * renders that state with Compose, builds each tab around its own Mobius loop controller, and
 * turns presenter events into new header states and into tab changes on the attached TabHost. The
 * header content is restored from the constructor bundle and written out again by serialize under
 * the same key. onAttach and onStop bracket the TabHost reference. onTabsCreated and
 * onTabsReleased bracket the subscriptions to streaming tabs, which all go into one
 * CompositeDisposable.
 */
package app.core;

import androidx.core.os.BundleCompat;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.android.MobiusAndroid;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.MobiusCoroutines;
import com.spotify.mobius.rx3.RxEventSources;

import fm.anchor.android.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class InteractivityTabPresenter implements InteractivityTab {
    /**
     * Scheduler that onTabsCreated passes to observeOn, so events from streaming tabs are
     * delivered on it.
     */
    public final Scheduler mainScheduler;
    public final AnalyticsHostActivity host;
    /**
     * Set by onAttach and nulled by onStop. Every use checks for null, so events that arrive while
     * no host is attached still update the state but make no host calls.
     */
    public TabHost listener;
    public final RequestParams analytics;
    /**
     * Bundle given at construction, possibly null. The constructor reads the header state from it,
     * and createTab reads per-tab state from it.
     */
    public final Bundle savedState;
    public final MiscHelper dependencies;
    /**
     * Holds the streaming-tab subscriptions. onStop and onTabsReleased clear it, which disposes
     * the subscriptions and leaves the container usable for later additions.
     */
    public final CompositeDisposable disposables;
    /**
     * ListenerItem tabs gathered by onTabsCreated without duplicates. Only onTabsReleased empties
     * it; onStop leaves it as is.
     */
    public final ArrayList pendingItems;
    /**
     * Wrapper around the first comments tab that was created, or null when there is none. onStop
     * and onTabsReleased reset it.
     */
    public EventHandler3 commentsWrapper;
    /**
     * onEvent casts its target to PresenterState to reach the suppression flag, the fab properties
     * and the analytics used for the fab click.
     */
    public final Converter2 stateHolder;
    /**
     * Set by setPageListener and nulled by clearPageListener.
     */
    public PageListener callback;
    /**
     * The one store of header state. Content, onAttach, serialize and onEvent read it, and onEvent
     * writes it only through compareAndSet.
     */
    public final UiStateStore state;

    /**
     * The header state starts as loading, or as ready with the restored ShowSelectionState when
     * the bundle holds one. A null bundle and a missing entry both leave it as loading. The
     * subscription container and the pending list start empty.
     */
    public InteractivityTabPresenter(Bundle bundle, MiscHelper miscHelper, Converter2 converter2, AnalyticsHostActivity hostActivity, Scheduler scheduler, RequestParams requestParams) {
        this.savedState = bundle;
        this.dependencies = miscHelper;
        this.stateHolder = converter2;
        this.host = hostActivity;
        this.mainScheduler = scheduler;
        this.analytics = requestParams;
        PodcastHeaderState podcastHeaderPlaceholder = new ContentLoading();
        if (bundle != null) {
            // Same key that serialize writes the header content under.
            Object savedUiState = BundleCompat.getParcelable(bundle, "interact_ui_state_key", ShowSelectionState.class);
            if (savedUiState != null) {
                podcastHeaderPlaceholder = new PodcastHeaderReady(savedUiState);
            }
        }
        this.state = StateFlows.create(podcastHeaderPlaceholder);
        this.disposables = new CompositeDisposable();
        this.pendingItems = new ArrayList();
    }

    /**
     * Builds the ChannelConfig for a successful event: the tab list in the set's iteration order,
     * the selected tab's index, a filter flag, the header and footer content, and a tab visibility
     * code. Example: tabs {Polls, Comments} with Comments selected, comments enabled and tabMode
     * at ordinal 1 give index 1 and visibility 2.
     */
    public static ChannelConfig buildViewState(PresenterEvent event) {
        List tabs = CollectionsKt.toList(event.tabs);
        PageRequest activeTab = event.selectedTab;
        int index = tabs.indexOf(activeTab);
        // A selected tab that is missing from the list falls back to index 0. For any non-empty
        // list, callers that index tabs with it stay in range.
        if (index < 0) {
            index = 0;
        }
        EpisodeFilters episodeFilter = EpisodeFilters.VIEW;
        // True only when the filter set is exactly the single VIEW filter. A set that holds VIEW
        // together with other filters does not count.
        boolean viewOnly = event.filters.equals(Collections.singleton(episodeFilter));
        // Visibility stays 1 unless the comments tab is selected and comments are enabled. In that
        // case tabMode ordinals 0, 1 and 2 map to 1, 2 and 3.
        int tabVisibility = 1;
        // The filter flag is set only for view-only filters when the event is not from the owner.
        boolean hasFilter = viewOnly && !event.isOwner;
        if (Intrinsics.areEqual(activeTab, CommentsTab.INSTANCE) && event.commentsEnabled) {
            int mode = EnumSupport.ordinalOf(event.tabMode);
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    tabVisibility = 3;
                } else {
                    tabVisibility = 2;
                }
            }
        }
        return new ChannelConfig(tabs, index, hasFilter, event.headerContent, tabVisibility, event.footerContent);
    }

    @Override
    public final void clearPageListener() {
        this.callback = null;
    }

    /**
     * Compose entry point that draws the header state. The changed bits say whether panelDefaults
     * (bits 2 and 4) and this presenter (bits 16 and 32) are known to be unchanged. When both are
     * the same and the composer is skipping, the body is not run again. Example: changed 0 with
     * both parameters unchanged gives dirty 2 | 16 = 18, and 18 & 19 is 18, so the body is
     * skipped.
     */
    @Override
    public final void Content(PanelDefaultsHolder panelDefaults, Composer composer, int changed) {
        int changedFlags = changed;
        composer.startRestartGroup(-1151488682);
        // When the caller left the panelDefaults bits unset (changed & 6 is 0), the composer
        // decides: 4 means changed, 2 means the same.
        int dirty = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(panelDefaults) ? 4 : 2) : changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // dirty & 19 equals 18 only when both parameters report the same and the lowest bit is
        // clear. Dirty 18 skips; dirty 20 (panelDefaults changed) runs the body.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collecting the store as Compose state makes each new header state trigger a
            // recomposition of this body.
            State collected = SnapshotStateKt.collectAsState(this.state, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The collected value is the same PodcastHeaderState that onEvent stores, and it can
            // be loading, placeholder or ready.
            PodcastHeaderState value = (PodcastHeaderState) collected.getValue();
            composer.startReplaceGroup(5004770);
            boolean changedThis = composer.changed(this);
            Object remembered = composer.rememberedValue();
            // The callback is recreated only when this presenter changes.
            if (changedThis || remembered == ComposerSlots.EMPTY) {
                remembered = new StateInit(22, this);
                composer.updateRememberedValue(remembered);
            }
            UiAction action = (UiAction) remembered;
            composer.endReplaceGroup();
            // Renders the header state with the full-size modifier, the remembered action and a
            // composable lambda built from this presenter and panelDefaults.
            EffectUtils.render(value, modifier, 0L, action, SpringDefaults2.DEFAULT_SPEC, null, ComposableLambdas.composableLambda(2012817557, new ComposableScreenLambda(4, this, panelDefaults), composer), composer, 1597440, 36);
        }
        // Both paths must reach endRestartGroup to pair with startRestartGroup above. The restart scope
        // re-invokes Content with the same flags and panelDefaults. A null scope means there is
        // nothing to restart.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeCallback(changedFlags, 4, this, panelDefaults));
        }
    }

    /**
     * Stores the host. If the header already holds a ChannelConfig, for example one restored from
     * saved state or set by an event before attaching, it replays that config so the host shows
     * those tabs with the saved selection. Any other header content leaves the host untouched
     * here.
     */
    @Override
    public final void onAttach(TabHost tabHost) {
        this.listener = tabHost;
        PodcastHeaderState currentState = (PodcastHeaderState) this.state.getValue();
        if (currentState instanceof PodcastHeaderReady) {
            Object content = ((PodcastHeaderReady) currentState).content;
            ChannelConfig config;
            if (content instanceof ChannelConfig) {
                config = (ChannelConfig) content;
            } else {
                config = null;
            }
            if (config != null) {
                TabHost listener = this.listener;
                if (listener != null) {
                    List tabs = config.tabs;
                    // selectedIndex comes from buildViewState, which turns a missing selection
                    // into 0.
                    listener.showTabs(tabs, (PageRequest) tabs.get(config.selectedIndex));
                }
            }
        }
    }

    /**
     * Wires freshly created tabs in three passes over the same list. It subscribes to every
     * StreamingItem, wraps the first CommentsTabComponent, and adds each ListenerItem to
     * pendingItems. A second call adds more subscriptions to the same container and does not
     * remove the earlier ones.
     */
    @Override
    public final void onTabsCreated(ArrayList list) {
        ArrayList streamingItems = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            InteractivityTabItem item = (InteractivityTabItem) iterator.next();
            if (item instanceof StreamingItem) {
                streamingItems.add((StreamingItem) item);
            }
        }
        for (StreamingItem streamingItem : (ArrayList<StreamingItem>) streamingItems) {
            // BUFFER keeps every tab event when the consumer falls behind. observeOn moves
            // delivery to mainScheduler before the TaggedEventConsumer (tag 17, this presenter)
            // receives the event.
            Disposable disposable = streamingItem.events().toFlowable(BackpressureStrategy.BUFFER).observeOn(this.mainScheduler)
                    .subscribe(new TaggedEventConsumer(17, this));
            this.disposables.add(disposable);
        }
        ArrayList commentsTabs = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof CommentsTabComponent) {
                commentsTabs.add(o);
            }
        }
        // Only the first comments tab is wrapped and any further ones are ignored. With no
        // comments tab, commentsWrapper becomes null.
        CommentsTabComponent commentsTab = (CommentsTabComponent) CollectionsKt.firstOrNull(commentsTabs);
        this.commentsWrapper = commentsTab != null ? new EventHandler3(11, commentsTab) : null;
        ArrayList listenerItems = new ArrayList<>();
        for (InteractivityTabItem item : (ArrayList<InteractivityTabItem>) list) {
            if (item instanceof ListenerItem) {
                listenerItems.add((ListenerItem) item);
            }
        }
        for (ListenerItem element : (ArrayList<ListenerItem>) listenerItems) {
            // contains uses equals, so a ListenerItem already pending from an earlier call is not
            // added a second time.
            if (!this.pendingItems.contains(element)) {
                this.pendingItems.add(element);
            }
        }
    }

    /**
     * Builds the tab for the given id and restores its saved state. Polls and comments tabs each
     * get their own broadcaster, relay and Mobius loop controller, which starts from a restored or
     * newly built model. Any other id throws IllegalStateException.
     */
    @Override
    public final InteractivityTabItem createTab(Context context, PageRequest tabId, int index) {
        // tabState is null when nothing was saved for this tab, and every read below checks for
        // that.
        Bundle tabState = UiComponents.getTabState(this.savedState, tabId);
        MiscHelper deps = this.dependencies;
        if (tabId instanceof PollsTab) {
            PollsRepositoryHolder pollsDeps = (PollsRepositoryHolder) deps.polls;
            // The polls broadcaster is bound to the Android main thread, while its relay uses the
            // scheduler from the polls dependencies.
            Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
            MessageBroadcaster broadcaster = new MessageBroadcaster(mainThreadScheduler);
            EventRelay relay = new EventRelay(pollsDeps.scheduler);
            TitleHolder title = new TitleHolder(context.getString(R.string.polls_title));
            PollsViewModel viewModel = new PollsViewModel(context, pollsDeps.client, pollsDeps.config, tabState);
            Object settingsState;
            // A model restored from tabState wins. Otherwise the tab starts from a default
            // SettingsState with PollsDefault and the current permissions. The assignment inside
            // the condition runs only when tabState is non-null.
            if (tabState == null || (settingsState = BundleCompat.getParcelable(tabState, "PollsModel", SettingsState.class)) == null) {
                settingsState = new SettingsState(PollsDefault.INSTANCE, null, null, null, null, pollsDeps.permissions);
            }
            SettingsState settingsState2 = (SettingsState) settingsState;
            PollsRepository pollsRepository = pollsDeps.repository;
            // One MixedHandler (tag 6, repository, relay) backs all three polls effect handlers.
            MixedHandler pollsHandler = new MixedHandler(6, pollsRepository, relay);
            // Each polls effect class below is paired with its own handler and a new
            // RunSequentially policy object.
            CoroutinesSubtypeEffectHandlerBuilder subtypeEffectHandlerBuilder1 = EffectHandlerFactory.newSubtypeBuilder(MobiusCoroutines.a);
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially1 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            PollsFetchHandler fetchHandler = new PollsFetchHandler(pollsHandler);
            ClassTypeProvider classTypes = ClassTypes.INSTANCE;
            subtypeEffectHandlerBuilder1.a(classTypes.kotlinClassOf(PollsTabLoaded.class), runSequentially1.a(fetchHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially2 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            PollsVoteHandler voteHandler = new PollsVoteHandler(pollsHandler);
            subtypeEffectHandlerBuilder1.a(classTypes.kotlinClassOf(PollsRefreshed.class), runSequentially2.a(voteHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially3 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            PollsDismissHandler dismissHandler = new PollsDismissHandler(pollsHandler);
            subtypeEffectHandlerBuilder1.a(classTypes.kotlinClassOf(PollsDismissed.class), runSequentially3.a(dismissHandler));
            // The loop is named PollsTab-mobius. It uses PollUpdate2 and the built effect handler
            // with the polls effect context, takes events from the broadcaster through
            // RxEventSources, and starts from the chosen model with PollsInit.
            MobiusLoop.Controller controller1 = MobiusAndroid.a(EffectHandlerFactory.named("PollsTab-mobius",
                    Mobius.b(PollUpdate2.INSTANCE, subtypeEffectHandlerBuilder1.b(pollsDeps.effectContext)).d(RxEventSources.a(broadcaster.events()))), settingsState2, PollsInit.INSTANCE);
            return new PollsTabImpl(title, viewModel, controller1, broadcaster, relay);
        } else if (tabId instanceof CommentsTab) {
            CommentsDependencies deps1 = (CommentsDependencies) deps.comments;
            Scheduler scheduler = deps1.scheduler;
            MessageBroadcaster broadcaster = new MessageBroadcaster(scheduler);
            EventRelay relay = new EventRelay(scheduler);
            Analytics analytics = new Analytics(scheduler, 0);
            ScreenEventHandler screenEventHandler = deps1.screenEventHandler;
            // The shared screen event handler is set up before CommentsScreen receives it: mode 2,
            // the current page and a new Converter2.
            screenEventHandler.setMode(2);
            PageIdentityProvider pageIdentityProvider = (PageIdentityProvider) deps1.pageProvider.source;
            screenEventHandler.setPage(pageIdentityProvider.currentPage());
            screenEventHandler.setConverter(new Converter2(deps1.converterSource));
            // The page tracker gets the same current page that the screen handler was given.
            deps1.pageTracker.currentPage = pageIdentityProvider.currentPage();
            // The context is cast to AnalyticsHostActivity, so a comments tab needs such an
            // activity as its context. Any other Context throws ClassCastException here.
            CommentsScreen commentsScreen = new CommentsScreen(context, deps1.client, analytics.events, deps1.scheduler, deps1.navigator, screenEventHandler, deps1.pageTracker, deps1.pageProvider, (AnalyticsHostActivity) context, deps1.sourceName, deps1.logger, tabState);
            CommentsFeatureFlags flags = deps1.featureFlags;
            InteractState commentsFlag = flags.commentsState;
            Object commentsModel;
            if (tabState == null || (commentsModel = BundleCompat.getParcelable(tabState, "CommentsModel", CommentsModel.class)) == null) {
                String locale = LocaleUtils.currentLanguage(context);
                int ordinal = commentsFlag.ordinal();
                // commentsFlag ordinal 0 gives CommentsStateFour with null, ordinal 2 gives
                // CommentsStateThree, and any other ordinal gives CommentsStateTwo.
                CommentsStateOne commentsState = ordinal != 0 ? ordinal != 2 ? CommentsStateTwo.INSTANCE : CommentsStateThree.INSTANCE : new CommentsStateFour(null);
                CommentsRepository d = deps1.repository;
                boolean moderationEnabled = ((Boolean) d.settings.moderation.get()).booleanValue();
                boolean translationsEnabled = ((Boolean) d.settings.translations.get()).booleanValue();
                // Stored booleans read from snapshots default to true when the key is missing,
                // here and in the banner checks below.
                boolean loadTranslationMessages = d.settings.translationMessages.store.snapshot().getBoolean(TranslationMessagesSetting.KEY, true);
                Set filters = deps1.filters;
                boolean shouldHighlightMetadata = filters.contains(EpisodeFilters.MANAGE);
                QualityLevel tab;
                // Picks at most one banner. Ordinal 0 always gives Notifications. Ordinal 1 gives
                // AutoPublishingTeaser only with MANAGE permission and the teaser setting on.
                // Ordinal 2 needs MANAGE in the filters: when eligible it gives LanguageExpansion
                // if that setting is on, and none otherwise; when not eligible it gives
                // AutoPublishingReleased if MANAGE permission and that setting hold. Null means no
                // banner.
                switch (flags.bannerType.ordinal()) {
                    case 0:
                        tab = QualityLevel.Notifications;
                        break;
                    case 1:
                        tab = QualityLevel.AutoPublishingTeaser;
                        if (!d.permissions.contains(EpisodeFilters.MANAGE) || !d.settings.autoPublishingTeaser.store.snapshot().getBoolean(AutoPublishingBannerSettings.KEY, true)) {
                            tab = null;
                        }
                        break;
                    case 2:
                        boolean publishingReleased = flags.languageExpansionEligible;
                        QualityLevel tab1 = publishingReleased && d.settings.languageExpansion.store.snapshot().getBoolean(LanguageExpansionSetting.KEY, true) ? QualityLevel.LanguageExpansion
                                : !publishingReleased && d.permissions.contains(EpisodeFilters.MANAGE) && d.settings.autoPublishingReleased.store.snapshot().getBoolean(AutoPublishingReleasedSetting.KEY, true)
                                ? QualityLevel.AutoPublishingReleased : null;
                        tab = shouldHighlightMetadata ? tab1 : null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // A new model starts in Loading and IDLE with the chosen comments state and
                // banner, and carries the feature flags, settings, filters, owner mode and locale
                // read above.
                commentsModel = new CommentsModel(deps1.primaryId, deps1.secondaryId, PanelState.Loading, LoadState3.IDLE, commentsState, false, true, flags.reactionsEnabled, flags.repliesEnabled, null, null, null, moderationEnabled, translationsEnabled, loadTranslationMessages, filters, ((Boolean) d.settings.highlights.get()).booleanValue(), tab, null, deps1.ownerMode, true, flags.sortable, false, flags.moderationAvailable, locale);
            }
            CommentsModel model = (CommentsModel) commentsModel;
            // One SinkEventAnalytics built from the repository, service, relay and analytics backs
            // every comments effect handler below except LogEventHandler.
            SinkEventAnalytics commentsEffects = new SinkEventAnalytics(deps1.repository, deps1.service, relay, analytics, flags.languageExpansionEligible);
            CoroutinesSubtypeEffectHandlerBuilder builder = EffectHandlerFactory.newSubtypeBuilder(MobiusCoroutines.a);
            // Each comments effect class below is paired with its own handler and a new
            // RunSequentially policy object. Adding an effect type means adding one more such
            // pair.
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially1 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            LoadCommentsHandler loadCommentsHandler = new LoadCommentsHandler(commentsEffects);
            ClassTypeProvider classTypes = ClassTypes.INSTANCE;
            builder.a(classTypes.kotlinClassOf(LoadCommentsEffect.class), runSequentially1.a(loadCommentsHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially2 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            LoadMoreCommentsHandler loadMoreCommentsHandler = new LoadMoreCommentsHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(LoadMoreCommentsEffect.class), runSequentially2.a(loadMoreCommentsHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially3 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            RefreshCommentsHandler refreshCommentsHandler = new RefreshCommentsHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(RefreshCommentsEffect.class), runSequentially3.a(refreshCommentsHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially4 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            PostCommentHandler postCommentHandler = new PostCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(PostCommentEffect.class), runSequentially4.a(postCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially5 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            DeleteCommentHandler deleteCommentHandler = new DeleteCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(DeleteCommentEffect.class), runSequentially5.a(deleteCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially6 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            ReportCommentHandler reportCommentHandler = new ReportCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(ReportCommentEffect.class), runSequentially6.a(reportCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially7 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            LikeCommentHandler likeCommentHandler = new LikeCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(LikeCommentEffect.class), runSequentially7.a(likeCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially8 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            UnlikeCommentHandler unlikeCommentHandler = new UnlikeCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(UnlikeCommentEffect.class), runSequentially8.a(unlikeCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially9 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            PinCommentHandler pinCommentHandler = new PinCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(PinCommentEffect.class), runSequentially9.a(pinCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially10 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            UnpinCommentHandler unpinCommentHandler = new UnpinCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(UnpinCommentEffect.class), runSequentially10.a(unpinCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially11 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            BlockUserHandler blockUserHandler = new BlockUserHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(BlockUserEffect.class), runSequentially11.a(blockUserHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially12 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            UnblockUserHandler unblockUserHandler = new UnblockUserHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(UnblockUserEffect.class), runSequentially12.a(unblockUserHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially13 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            LoadRepliesHandler loadRepliesHandler = new LoadRepliesHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(LoadRepliesEffect.class), runSequentially13.a(loadRepliesHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially14 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            PostReplyHandler postReplyHandler = new PostReplyHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(PostReplyEffect.class), runSequentially14.a(postReplyHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially15 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            TranslateCommentHandler translateCommentHandler = new TranslateCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(TranslateCommentEffect.class), runSequentially15.a(translateCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially16 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            ShowOriginalHandler showOriginalHandler = new ShowOriginalHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(ShowOriginalEffect.class), runSequentially16.a(showOriginalHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially17 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            ApproveCommentHandler approveCommentHandler = new ApproveCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(ApproveCommentEffect.class), runSequentially17.a(approveCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially18 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            RejectCommentHandler rejectCommentHandler = new RejectCommentHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(RejectCommentEffect.class), runSequentially18.a(rejectCommentHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially19 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            ToggleCommentsHandler toggleCommentsHandler = new ToggleCommentsHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(ToggleCommentsEffect.class), runSequentially19.a(toggleCommentsHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially20 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            UpdateModerationHandler updateModerationHandler = new UpdateModerationHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(UpdateModerationEffect.class), runSequentially20.a(updateModerationHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially21 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            DismissBannerHandler dismissBannerHandler = new DismissBannerHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(DismissBannerEffect.class), runSequentially21.a(dismissBannerHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially22 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            EnableNotificationsHandler enableNotificationsHandler = new EnableNotificationsHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(EnableNotificationsEffect.class), runSequentially22.a(enableNotificationsHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially23 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            EnableAutoPublishingHandler enableAutoPublishingHandler = new EnableAutoPublishingHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(EnableAutoPublishingEffect.class), runSequentially23.a(enableAutoPublishingHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially24 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            ChangeSortOrderHandler changeSortOrderHandler = new ChangeSortOrderHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(ChangeSortOrderEffect.class), runSequentially24.a(changeSortOrderHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially25 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            LoadProfileHandler loadProfileHandler = new LoadProfileHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(LoadProfileEffect.class), runSequentially25.a(loadProfileHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially26 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            // LogEventHandler is built without commentsEffects, so log effects do not pass through
            // the shared sink.
            LogEventHandler logEventHandler = new LogEventHandler();
            builder.a(classTypes.kotlinClassOf(LogEventEffect.class), runSequentially26.a(logEventHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially27 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            MarkSeenHandler markSeenHandler = new MarkSeenHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(MarkSeenEffect.class), runSequentially27.a(markSeenHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially28 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
            SaveDraftHandler saveDraftHandler = new SaveDraftHandler(commentsEffects);
            builder.a(classTypes.kotlinClassOf(SaveDraftEffect.class), runSequentially28.a(saveDraftHandler));
            // Named CommentsTab-mobius. It is built like the polls loop but with CommentsUpdate,
            // the comments effect context, the chosen model and CommentsInit.
            MobiusLoop.Controller controller = MobiusAndroid.a(EffectHandlerFactory.named("CommentsTab-mobius",
                    Mobius.b(new CommentsUpdate(), builder.b(deps1.effectContext)).d(RxEventSources.a(broadcaster.events()))), model, new CommentsInit());
            // Only ENABLED counts as enabled. The other flag states still build the tab.
            boolean commentsEnabled = commentsFlag == InteractState.ENABLED;
            return new CommentsTabComponent(context, commentsScreen, controller, broadcaster, relay, commentsEnabled);
        } else {
            // Only the PollsTab and CommentsTab ids reach a tab; any other id ends here.
            throw new IllegalStateException("Tab ID not allowed inside interactivity");
        }
    }

    /**
     * Lets the shown tab react to being selected.
     */
    @Override
    public final void onTabShown(int index, InteractivityTabItem tab) {
        tab.onSelected();
    }

    /**
     * Drops the comments wrapper, disposes the streaming subscriptions and detaches the host, but
     * keeps pendingItems. Events keep updating the state without host calls until onAttach runs
     * again.
     */
    @Override
    public final void onStop() {
        this.commentsWrapper = null;
        this.disposables.clear();
        this.listener = null;
    }

    @Override
    public final void setPageListener(PageListener j) {
        this.callback = j;
    }

    /**
     * Like onStop, but it also empties pendingItems and keeps the host reference.
     */
    @Override
    public final void onTabsReleased(List tabs) {
        this.commentsWrapper = null;
        this.disposables.clear();
        this.pendingItems.clear();
    }

    /**
     * Writes the header content under interact_ui_state_key only when the state is ready. Loading
     * and placeholder states give a null bundle.
     */
    @Override
    public final Bundle serialize() {
        PodcastHeaderState currentState = (PodcastHeaderState) this.state.getValue();
        if (currentState instanceof PodcastHeaderReady) {
            FormattedRange[] entries = new FormattedRange[1];
            Object content = ((PodcastHeaderReady) currentState).content;
            entries[0] = new FormattedRange("interact_ui_state_key", content);
            return SharedHelpers.toBundle(entries);
        }
        return null;
    }

    /**
     * For clicks on the polls or comments tab, sends a ui_navigate hit event that carries the tab
     * name and the configured destination. For any id, including ids that send nothing, returns
     * the tab id in a ValueWrapper.
     */
    @Override
    public final Object onTabClicked(int index, PageRequest tabId) {
        boolean isPollsTab = Intrinsics.areEqual(tabId, PollsTab.INSTANCE);
        RequestParams analytics = this.analytics;
        if (isPollsTab) {
            FieldContainer fieldContainer = analytics.pollsPage.factory.newContainer();
            CommentEntry entry = new CommentEntry("polls_tab", null, null, null, null);
            ((ArrayList) fieldContainer.entries).add(entry);
            fieldContainer.inheritParent = false;
            EventData data = fieldContainer.build();
            PageIdentifier priority = PageIdentifier.AAA_CON;
            StorageEventBuilder builder = new StorageEventBuilder();
            builder.data = data;
            builder.path = PathSegments.DEFAULT;
            // The event time is the click time in epoch milliseconds.
            builder.timestamp = System.currentTimeMillis();
            EventCategory category = EventCategory.PRIMARY;
            InteractionBuilder interaction = Interactions.newBuilder();
            interaction.action = "ui_navigate";
            interaction.type = "hit";
            interaction.version = 1;
            InteractionBuilder.putParam(interaction, "destination", analytics.destination);
            builder.interaction = interaction.build();
            EventMessage2 event = (EventMessage2) builder.build();
            analytics.eventSender.send(event, false);
        } else if (Intrinsics.areEqual(tabId, CommentsTab.INSTANCE)) {
            // Builds the same kind of event as the polls branch, but from the comments page
            // factory and with the comments_tab entry.
            FieldContainer fieldContainer2 = analytics.commentsPage.factory.newContainer();
            CommentEntry entry2 = new CommentEntry("comments_tab", null, null, null, null);
            ((ArrayList) fieldContainer2.entries).add(entry2);
            fieldContainer2.inheritParent = false;
            EventData data2 = fieldContainer2.build();
            PageIdentifier priority2 = PageIdentifier.AAA_CON;
            StorageEventBuilder builder2 = new StorageEventBuilder();
            builder2.data = data2;
            builder2.timestamp = System.currentTimeMillis();
            EventCategory category2 = EventCategory.PRIMARY;
            InteractionBuilder interaction2 = Interactions.newBuilder();
            interaction2.action = "ui_navigate";
            interaction2.type = "hit";
            interaction2.version = 1;
            InteractionBuilder.putParam(interaction2, "destination", analytics.destination);
            builder2.interaction = interaction2.build();
            EventMessage2 event2 = (EventMessage2) builder2.build();
            analytics.eventSender.send(event2, false);
        }
        return new ValueWrapper(tabId);
    }

    /**
     * Maps the event's result to a new header state and stores it with a compare-and-set retry.
     * For ResultSuccess it also syncs the host's tabs and the fab. The cast throws
     * ClassCastException for any event that is not a PresenterEvent.
     */
    @Override
    public final void onEvent(Object event) {
        PresenterEvent presenterEvent = (PresenterEvent) event;
        UiStateStore stateFlow;
        Object current;
        PodcastHeaderState previous;
        ResultType result;
        PollsTab pollsTab;
        CommentsTab commentsTab;
        PodcastHeaderState updated;
        // Retries until the new header state replaces the one it was derived from.
        do {
            stateFlow = this.state;
            current = stateFlow.getValue();
            previous = (PodcastHeaderState) current;
            result = presenterEvent.result;
            pollsTab = PollsTab.INSTANCE;
            commentsTab = CommentsTab.INSTANCE;
            // ResultFailure becomes a placeholder that carries its error, and ResultLoading
            // becomes loading. The other results become ready states holding flags, a
            // ChannelConfig, the empty state or the settings content.
            if (result instanceof ResultFailure) {
                updated = new PodcastHeaderPlaceholder(((ResultFailure) result).error);
            } else if (Intrinsics.areEqual(result, ResultLoading.INSTANCE)) {
                updated = new ContentLoading();
            } else if (Intrinsics.areEqual(result, ResultReady.INSTANCE)) {
                boolean commentsEnabled = presenterEvent.commentsEnabled;
                Set tabs = presenterEvent.tabs;
                // Example: comments enabled with tabs {Comments} gives showsComments true and
                // showsPolls false. When comments are disabled they are hidden even if the tab is
                // present.
                boolean showsComments = commentsEnabled && tabs.contains(commentsTab);
                boolean showsPolls = tabs.contains(pollsTab);
                FlagTriple flagTriple = new FlagTriple(showsComments, showsPolls, presenterEvent.highlighted);
                updated = new PodcastHeaderReady(flagTriple);
            } else if (result instanceof ResultSuccess) {
                updated = new PodcastHeaderReady(buildViewState(presenterEvent));
            } else if (Intrinsics.areEqual(result, ResultEmpty.INSTANCE)) {
                updated = new PodcastHeaderReady(EmptyState2.INSTANCE);
            } else {
                if (!Intrinsics.areEqual(result, ResultNone.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                updated = new PodcastHeaderReady(ResultSettings.INSTANCE);
            }
        } while (!stateFlow.compareAndSet(current, updated));
        // previous is the state from the attempt that succeeded, so the tab comparison below sees
        // exactly the state that was replaced.
        if (result instanceof ResultSuccess) {
            ChannelConfig previousConfig = previous instanceof PodcastHeaderReady && ((PodcastHeaderReady) previous).content instanceof ChannelConfig ? (ChannelConfig) ((PodcastHeaderReady) previous).content : null;
            // Rebuilt from the same event, so it equals the config just stored.
            ChannelConfig updatedConfig = buildViewState(presenterEvent);
            PageRequest activeTab = presenterEvent.selectedTab;
            // A changed tab list, or no earlier config, makes the host rebuild its tabs. An equal
            // list only moves the selection, and only when the pager's current tab differs from
            // the selected one.
            if (!updatedConfig.tabs.equals(previousConfig != null ? previousConfig.tabs : null)) {
                TabHost tabHost = this.listener;
                if (tabHost != null) {
                    tabHost.showTabs(updatedConfig.tabs, activeTab);
                }
            } else {
                TabHost tabHost2 = this.listener;
                // With no host the current tab reads as null. A non-null activeTab then passes
                // this test, but the null check below still stops the call.
                if (!Intrinsics.areEqual(activeTab, tabHost2 != null ? ((TabHostRegistry) tabHost2.registry).pager.state().currentTab() : null)) {
                    TabHost tabHost3 = this.listener;
                    if (tabHost3 != null) {
                        tabHost3.selectTab(activeTab);
                    }
                }
            }

            PollsOrigin trackingName = null;
            // Polls selected with filters equal to the set of all EpisodeFilters entries sets the
            // POLL tracking name. Comments selected continues with no tracking name. Any other
            // case returns here.
            if (Intrinsics.areEqual(activeTab, pollsTab) && presenterEvent.filters.equals(CollectionsKt.toSet(EpisodeFilters.ENTRIES))) {
                trackingName = PollsOrigin.POLL;
            } else if (!Intrinsics.areEqual(activeTab, commentsTab)) {
                return;
            }
            PresenterState state = (PresenterState) this.stateHolder.target;
            // Nothing is shown while the presenter state's flags say suppressed.
            if (!state.flags.suppressed) {
                ScopedProperties properties = state.fabProperties;
                // With a tracking name, the fab gets the polls content description and a click
                // handler bound to that name and the state's analytics. Otherwise it gets
                // FabPresets.DEFAULT.
                if (trackingName != null) {
                    Integer stringId = R.string.polls_fab_content_description;
                    RequestParams analytics = state.analytics;
                    EventHandler3 clickHandler = new EventHandler3(trackingName, analytics);
                    IconHolder iconHolder = new IconHolder(stringId, clickHandler);
                    properties.show(new FabContent(iconHolder));
                    return;
                }
                properties.show(new FabContent(FabPresets.DEFAULT));
            }
        }
    }
}
