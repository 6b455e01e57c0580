/*
 * Builds the analytics page's tabs and keeps the page state that decides which tabs exist.
 * Incoming update messages are turned into a new page state inside a compare-and-set retry loop on
 * one state flow, and that same flow is read by Content for rendering, by attachHost to replay the
 * tab list, and by serialize to save it. For list commands the attached host is either given a
 * whole new tab list or told to move its selection. createTab wires one Mobius loop, view and
 * event broadcaster per tab kind, and subscribeToTabs collects each tab's events into one
 * CompositeDisposable that onStop and clearSubscriptions clear.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.android.MobiusAndroid;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.MobiusCoroutines;
import com.spotify.mobius.rx3.RxEventSources;
import com.spotify.mobius.rx3.RxMobius;

import fm.anchor.android.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Creates the tabs of the analytics page.
 */
public final class AnalyticsDynamicTabFactory implements InteractivityTab {
    /**
     * Set by attachHost and dropped by onStop; while it is null, attachHost and onStateChanged
     * skip every host notification instead of failing.
     */
    public DispatchHolder host;
    /**
     * Written only by setPageListener and clearPageListener; null after clearing.
     */
    public Function1 pageListener;
    /**
     * May be null; the constructor reads the page state from it and createTab reads each tab's own
     * saved state from it.
     */
    public final Bundle savedInstanceState;
    /**
     * Supplies every shared service, scheduler and flag that createTab passes into the tab loops
     * and views.
     */
    public final TabDependencies tabDependencies;
    public final CommandHandler hostActivity;
    /**
     * Scheduler on which each subscribed tab's events reach the TaggedEventConsumer built in
     * subscribeToTabs.
     */
    public final Scheduler observeScheduler;
    public final AnalyticsSink analyticsSink;
    /**
     * Holds the current page state as an ImpressionSource2; outside the constructor it is written
     * only through compareAndSet in onStateChanged, so concurrent updates retry rather than
     * overwrite each other.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    /**
     * Collects the tab event subscriptions; clear() disposes them but leaves the container usable,
     * so subscribeToTabs can add new ones after onStop or clearSubscriptions.
     */
    public final CompositeDisposable disposables;

    public AnalyticsDynamicTabFactory(
            Bundle savedInstanceState,
            TabDependencies tabDependencies,
            CommandHandler hostActivity,
            Scheduler observeScheduler,
            AnalyticsSink analyticsSink) {

        // Of the constructor arguments, only savedInstanceState is checked for null in this class.
        this.savedInstanceState = savedInstanceState;
        this.tabDependencies = tabDependencies;
        this.hostActivity = hostActivity;
        this.observeScheduler = observeScheduler;
        this.analyticsSink = analyticsSink;

        // Starts in the ContentLoading state unless the saved bundle holds "analytics_page_state".
        // The key and the PodcastHeaderReady wrapping must match what serialize() writes, or a
        // restored page starts empty.
        Object initialState = new ContentLoading();
        if (savedInstanceState != null) {
            Object pageState = ComposeHelpers2.getParcelableCompat(savedInstanceState, "analytics_page_state", Saveable.class);
            if (pageState != null) {
                initialState = new PodcastHeaderReady(pageState);
            }
        }
        // The flow is created once, so Content, attachHost, serialize and onStateChanged all see
        // the same state.
        stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialState);

        disposables = new CompositeDisposable();
    }

    /**
     * Builds the tab list and the selected index for the given command.
     */
    public static QueueState2 buildQueueState(ListCommand listCommand, boolean isLoading,
            boolean queuePageTrackAll, boolean isShown) {
        // Turns each AnalyticsTabType into its tab singleton by ordinal, so the output list has
        // the same length and order as listCommand.tabs and depends on the enum's declared order.
        Iterable tabs = (Iterable) listCommand.tabs;
        // The size is only a capacity hint: the collection's size when tabs is a Collection,
        // otherwise 10.
        ArrayList tabItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        for (AnalyticsTabType tabType : (Iterable<AnalyticsTabType>) tabs) {
            Object identifier;
            switch (tabType.ordinal()) {
                case 0:
                    identifier = OverviewTab.INSTANCE;
                    break;
                case 1:
                    identifier = AdsImpressionsTab.INSTANCE;
                    break;
                case 2:
                    // The same command gives different lists for different isLoading values, e.g.
                    // a command listing only ordinal 2 yields [HostedAudienceTab] when isLoading
                    // is true and [AudienceTab] when false; createTab builds a different loop for
                    // each.
                    identifier = isLoading ? HostedAudienceTab.INSTANCE : AudienceTab.INSTANCE;
                    break;
                case 3:
                    identifier = SubscriptionsTab.INSTANCE;
                    break;
                case 4:
                    identifier = EarningsTab.INSTANCE;
                    break;
                case 5:
                    identifier = AdEarningsTab.INSTANCE;
                    break;
                case 6:
                    identifier = DiscoveryTab.INSTANCE;
                    break;
                default:
                    // Any ordinal above 6 throws here, so each added AnalyticsTabType constant
                    // needs its own case.
                    throw new IllegalArgumentException("Unknown tab: " + tabType);
            }
            tabItems.add(identifier);
        }

        // The selected tab is found by equals among the singletons; when it is absent or null,
        // indexOf gives -1 and the index falls back to 0, e.g. selected DiscoveryTab in
        // [OverviewTab, AudienceTab] selects OverviewTab.
        int selectedIndex = tabItems.indexOf(listCommand.selected);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }

        // The three flags pass straight through in this order, so callers decide what each
        // position means.
        return new QueueState2(
                tabItems,
                selectedIndex,
                isLoading,
                queuePageTrackAll,
                isShown);
    }

    @Override
    public final void clearPageListener() {
        pageListener = null;
    }

    @Override
    public final void Content(ComposableLambda composable, Composer composer, int i) {
        // Opens a restartable group so Compose can re-run this function alone when a value it read
        // changes.
        composer.startRestartGroup(-189835451);
        int dirty;
        // When bits 1-2 of i are zero the caller has not settled whether composable changed, so it
        // is checked here and recorded as 4 if changed or 2 if not; otherwise i is used as given.
        if ((i & 6) == 0) {
            dirty = (composer.changed(composable) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skips the content when neither argument changed.
        if ((((i & 0x30) == 0 ? dirty | (composer.changed(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reads stateFlow through FinalStateHolder, so each new value set by onStateChanged
            // recomposes this content with the current page state.
            StateValue state = FinalStateHolder.collectAsStateWithLifecycle(stateFlow, composer);
            // Fills the available size and carries the test tag "AnalyticsTab" so UI tests can
            // find this content.
            Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(BaseModifier.INSTANCE, 1.0F),
                    "AnalyticsTab");
            ImpressionSource2 value = (ImpressionSource2) state.getValue();
            // The callback is remembered in the composition and rebuilt only when this instance
            // changes or nothing is stored yet, so render gets the same Action0 across
            // recompositions.
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(this);
            Object callback = composer.rememberedValue();
            // ComposerSentinel.EMPTY marks a slot with no remembered value, which is the case on
            // the first composition.
            if (changed || callback == ComposerSentinel.EMPTY) {
                callback = new IndexedCallback(2, this);
                composer.updateRememberedValue(callback);
            }
            Action0 onAction = (Action0) callback;
            composer.endReplaceGroup();
            // The caller's composable is wrapped with this in a remembered lambda, so render can
            // place it inside the page without a new lambda each recomposition.
            ComposeUpdater.render(value, modifier, 0L, onAction, ContentDefaults.INSTANCE, null,
                    ComposableLambdas.rememberLambda(28741164, new ComposableLambda8(2, this, composable), composer),
                    composer, 1597440, 36);
        }
        // When the group can restart, the restarter stores the same i, this and composable so
        // Compose can call Content again with identical arguments.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IndexedRestarter(i, 0, this, composable));
        }
    }

    @Override
    public final void attachHost(DispatchHolder host) {
        // The host is stored first so that later onStateChanged calls reach it even when there is
        // nothing to replay now.
        this.host = host;
        ImpressionSource2 value = (ImpressionSource2) stateFlow.getValue();
        // Only a state holding a QueueState2, which comes from a ListCommand, is replayed;
        // loading, empty, error and title states leave the new host waiting for the next list
        // update.
        if (value instanceof PodcastHeaderReady) {
            Object data = ((PodcastHeaderReady) value).data;
            QueueState2 queueState;
            if (data instanceof QueueState2) {
                queueState = (QueueState2) data;
            } else {
                queueState = null;
            }
            if (queueState != null) {
                DispatchHolder currentHost = this.host;
                if (currentHost != null) {
                    ArrayList items = queueState.items;
                    // The index comes from buildQueueState and is never negative, e.g. items
                    // [OverviewTab, EarningsTab] with selectedIndex 1 announce EarningsTab as
                    // selected.
                    currentHost.notifyListeners(items, (PageRequest) items.get(queueState.selectedIndex));
                }
            }
        }
    }

    @Override
    public final void subscribeToTabs(ArrayList tabs) {
        // Tabs that are not SubscribableTab are skipped, so only tabs that expose events get a
        // subscription.
        ArrayList subscribableTabs = new ArrayList<>();
        for (TabPage tab : (ArrayList<TabPage>) tabs) {
            SubscribableTab subscription;
            if (tab instanceof SubscribableTab) {
                subscription = (SubscribableTab) tab;
            } else {
                subscription = null;
            }
            if (subscription != null) {
                subscribableTabs.add(subscription);
            }
        }

        for (SubscribableTab tab : (ArrayList<SubscribableTab>) subscribableTabs) {
            // Events are buffered rather than dropped while the observer lags, moved onto
            // observeScheduler, and handed with this to TaggedEventConsumer; nothing here removes
            // duplicates, so calling again for the same tabs subscribes them twice.
            Disposable disposable = tab.events()
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .observeOn(observeScheduler)
                    .subscribe(new TaggedEventConsumer(2, this));
            // Storing each disposable is what lets onStop and clearSubscriptions end every tab
            // subscription at once.
            disposables.add(disposable);
        }
    }

    @Override
    public final TabPage createTab(Context context, PageRequest item, int position) {
        Bundle savedInstanceState = this.savedInstanceState;
        Bundle state;
        // Without a saved page bundle every tab starts with a null state, and each branch below
        // then builds its default model.
        if (savedInstanceState != null) {
            state = UiComponents.getTabState(savedInstanceState, item);
        } else {
            state = null;
        }

        // Shared services are read from tabDependencies once; the branches below choose which of
        // them each tab kind uses.
        TabDependencies td = tabDependencies;
        boolean isOverview = item instanceof OverviewTab;
        TrackingFlags tracker = td.tracker;
        SessionState sessionState = td.sessionState;
        String identifier = td.identifier;
        EventLogger eventLogger = td.eventLogger;
        AnalyticsStore store = td.store;

        // Each branch checks the item's class and returns, so the order of checks matters only for
        // the unknown-item fallback at the end.
        if (isOverview) {
            ServiceDescriptor2 viewTree = new ServiceDescriptor2(0);
            EventHandler eventHandler = td.eventHandler;
            // The event handler is configured before any events are sent to it, and the same
            // handler is later given to the overview presenter.
            eventHandler.onResult(1);
            Session session = td.session;
            eventHandler.onMessage(new Converter2(session));

            Event config = viewTree.config;
            // Copies the view tree's base event, adds a "tab_container"/"overview" component and
            // marks the builder changed before build, then sends it to the event handler as a
            // one-item PathSegments.
            EventBuilder overviewBuilder = config.toBuilder();
            EventComponent overviewComponent = new EventComponent("tab_container", "overview", null, null, null);
            ((ArrayList) overviewBuilder.components).add(overviewComponent);
            overviewBuilder.changed = true;
            Event overviewEvent = overviewBuilder.build();
            PathSegments defaultSegments = PathSegments.DEFAULT;
            ArrayList overviewEvents = new ArrayList<>();
            overviewEvents.add(overviewEvent);
            eventHandler.onAction(new PathSegments(overviewEvents));

            // A second event with the same component goes into its own PathSegments list, which
            // becomes the player service holder's sessionController, so the handler's list and
            // this one are separate objects.
            EventBuilder screenViewBuilder = config.toBuilder();
            EventComponent screenViewComponent = new EventComponent("tab_container", "overview", null, null, null);
            ((ArrayList) screenViewBuilder.components).add(screenViewComponent);
            screenViewBuilder.changed = true;
            Event screenViewEvent = screenViewBuilder.build();
            ArrayList screenViewEvents = new ArrayList<>();
            screenViewEvents.add(screenViewEvent);
            PathSegments sessionController = new PathSegments(screenViewEvents);
            PlayerServiceHolder playerServiceHolder = td.playerServiceHolder;
            playerServiceHolder.sessionController = sessionController;

            // The chart sources and the dispatcher each get their own OverviewSource over the same
            // view tree with the tag "overview".
            OverviewSource chartSource = new OverviewSource(viewTree, "overview");
            ChartDataSources chartDataSources = new ChartDataSources(eventLogger, chartSource, store, 1);
            OverviewSource dispatcherSource = new OverviewSource(viewTree, "overview");
            Dispatcher7 overviewDispatcher = new Dispatcher7(eventLogger, dispatcherSource);

            // Unlike the other tabs, which deliver broadcaster events on the main thread, the
            // overview tab takes its broadcaster and relay schedulers from tabDependencies.
            Scheduler subscribeScheduler = td.subscribeScheduler;
            MessageBroadcaster messageBroadcaster = new MessageBroadcaster(subscribeScheduler);
            Scheduler relayScheduler = td.relayScheduler;
            EventRelay eventRelay = new EventRelay(relayScheduler);
            TitleHolder titleHolder = new TitleHolder(context.getString(
                    R.string.show_analytics_overview_tab_title));
            // The context must also implement CommandHandler, or this cast throws
            // ClassCastException.
            CommandHandler commandExecutor = (CommandHandler) context;
            ShowAnalyticsOverviewPresenter view = new ShowAnalyticsOverviewPresenter(
                    context, state, commandExecutor, chartDataSources, overviewDispatcher, playerServiceHolder, eventHandler);

            Object sharedState;
            // The assignment sits inside the condition: a null state skips the read, and a state
            // without a "ShowAnalyticsOverviewTabModel" parcel falls through to a fresh
            // PlayableItem in the loading effect state.
            if (state == null || (sharedState = ComposeHelpers2.getParcelableCompat(state,
                    "ShowAnalyticsOverviewTabModel", PlayableItem.class)) == null) {
                sharedState = new PlayableItem(identifier, td.isShown, tracker.trackAll, LoadingEffect.INSTANCE, null);
            }
            PlayableItem model = (PlayableItem) sharedState;

            // One MultiRoleHolder over the session state, relay and player service holder backs
            // all three effect handlers below.
            MultiRoleHolder effectSource = new MultiRoleHolder(sessionState, eventRelay, playerServiceHolder, 3);
            WorkDispatcher workDispatcher = IoDispatchers.dispatcher;
            // Each effect class gets its own RunSequentially policy, so effects of one class run
            // one at a time; builder.b then binds the handlers to the IO work dispatcher.
            CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially =
                    new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            OverviewLoadHandler loadHandler = new OverviewLoadHandler(effectSource);
            KClassFactory classFactory = Reflections.factory;
            builder.a(classFactory.kotlinClass(OverviewLoadEffect.class), sequentially.a(loadHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially1 =
                    new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            ToggleStateHandler toggleHandler = new ToggleStateHandler(effectSource);
            builder.a(classFactory.kotlinClass(ToggleState3.class), sequentially1.a(toggleHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially2 =
                    new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            NavigateHandler navigateHandler = new NavigateHandler(effectSource);
            builder.a(classFactory.kotlinClass(NavigateEffect.class), sequentially2.a(navigateHandler));
            Connectable effectHandler = builder.b(workDispatcher);
            // The loop runs AnalyticsPageUpdate with the effect handler, takes events from the
            // message broadcaster, is logged under "ShowAnalyticsOverviewTab-mobius", and starts
            // from the restored or default model through ShowAnalyticsOverviewLoopInit.
            MobiusLoop.Controller controller = MobiusAndroid.controller(
                    ComposerChangeCheck.withLogging("ShowAnalyticsOverviewTab-mobius",
                            Mobius.loop(new AnalyticsPageUpdate(), effectHandler)
                                    .eventSource(RxEventSources.fromObservables(messageBroadcaster.events()))),
                    model,
                    new ShowAnalyticsOverviewLoopInit());
            // The returned tab owns the controller together with its broadcaster and relay.
            return new ShowAnalyticsOverviewLoop(titleHolder, view, controller, messageBroadcaster, eventRelay);
        }

        // HostedAudienceTab appears only when buildQueueState ran with isLoading true; otherwise
        // the AudienceTab branch further down handles the audience tab.
        boolean isHostedAudience = item instanceof HostedAudienceTab;
        boolean trackAll = tracker.trackAll;
        if (isHostedAudience) {
            ServiceDescriptor2 viewTree = new ServiceDescriptor2(0);
            OverviewSource overviewSource = new OverviewSource(viewTree, "audience");
            CommentActionTracker commentActionTracker =
                    new CommentActionTracker(eventLogger, overviewSource, store);

            // Events from the broadcaster are delivered on the Android main thread.
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            MessageBroadcaster messageBroadcaster = new MessageBroadcaster(mainScheduler);

            TitleHolder titleHolder = new TitleHolder(
                    context.getString(R.string.audience_tab_title));
            AudienceComposeView2 view = new AudienceComposeView2(
                    context, commentActionTracker, state);

            Object sharedState;
            // A missing state or missing "AudienceModel" parcel falls back to a new
            // HostedAudienceModel; the non-hosted branch reads the same key but as AudienceModel.
            if (state == null || (sharedState = ComposeHelpers2.getParcelableCompat(state,
                    "AudienceModel", HostedAudienceModel.class)) == null) {
                sharedState = new HostedAudienceModel(identifier, 6, trackAll);
            }
            HostedAudienceModel model = (HostedAudienceModel) sharedState;

            // The repository is the only source for the single HostedAudienceEffect handler, which
            // runs effects one at a time on the IO dispatcher.
            HostedAudienceRepository repository = new HostedAudienceRepository(sessionState, context);
            WorkDispatcher workDispatcher = IoDispatchers.dispatcher;
            CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially =
                    new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            HostedAudienceEffectHandler handler = new HostedAudienceEffectHandler(repository);
            builder.a(Reflections.factory.kotlinClass(HostedAudienceEffect.class), sequentially.a(handler));
            Connectable effectHandler = builder.b(workDispatcher);
            MobiusLoop.Controller controller = MobiusAndroid.controller(
                    ComposerChangeCheck.withLogging("Audience Tab",
                            Mobius.loop(HostedAudienceUpdate.INSTANCE, effectHandler)
                                    .eventSource(RxEventSources.fromObservables(messageBroadcaster.events()))),
                    model,
                    HostedAudienceInit.INSTANCE);
            return new HostedAudienceTabLoop(titleHolder, view, controller, messageBroadcaster);
        }

        // The discovery tab wires ImpressionsView with chart sources tagged "discovery".
        if (item instanceof DiscoveryTab) {
            ServiceDescriptor2 viewTree = new ServiceDescriptor2(0);
            OverviewSource overviewSource = new OverviewSource(viewTree, "discovery");
            ChartDataSources chartDataSources = new ChartDataSources(
                    eventLogger, overviewSource, store, 0);

            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            MessageBroadcaster messageBroadcaster = new MessageBroadcaster(mainScheduler);
            TitleHolder titleHolder = new TitleHolder(
                    context.getString(R.string.discovery_tab_title));
            ImpressionsView view = new ImpressionsView(context, state, chartDataSources);
            // The same trackCount flag feeds both the default model and the writer, so a fresh
            // model and its data writer agree on showing impressions.
            boolean showImpressions = tracker.trackCount;

            Object sharedState;
            if (state == null || (sharedState = ComposeHelpers2.getParcelableCompat(state,
                    "ImpressionsModel", ImpressionsModel.class)) == null) {
                String deviceId = td.deviceId;
                boolean trackAllFlag = tracker.trackAll;
                boolean isShown = td.isShown;
                boolean trackDetails = tracker.trackDetails;
                sharedState = new ImpressionsModel(identifier, deviceId, trackAllFlag, isShown,
                        showImpressions, trackDetails, 96);
            }
            ImpressionsModel model = (ImpressionsModel) sharedState;

            // One writer is shared by the load handler and the chart handler, each registered with
            // its own sequential policy.
            BaseWriter writer = new BaseWriter(sessionState, showImpressions, 6);
            WorkDispatcher workDispatcher = IoDispatchers.dispatcher;
            CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially =
                    new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            AnalyticsEffectHandler loadHandler = new AnalyticsEffectHandler(writer);
            KClassFactory classFactory = Reflections.factory;
            builder.a(classFactory.kotlinClass(DiscoveryLoadEffect.class), sequentially.a(loadHandler));
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially1 =
                    new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            ChartUpdate chartHandler = new ChartUpdate(writer);
            builder.a(classFactory.kotlinClass(DiscoveryChartEffect.class), sequentially1.a(chartHandler));
            Connectable effectHandler = builder.b(workDispatcher);
            MobiusLoop.Controller controller = MobiusAndroid.controller(
                    ComposerChangeCheck.withLogging("DiscoveryTab-mobius",
                            Mobius.loop(new ChartUpdate2(), effectHandler)
                                    .eventSource(RxEventSources.fromObservables(messageBroadcaster.events()))),
                    model,
                    new SeedInit());
            return new MobiusLoopHolder(titleHolder, view, controller, messageBroadcaster);
        }

        // This tab registers its single AdsLoadEffect handler through the RxJava Mobius builder
        // rather than the coroutine builder used above.
        if (item instanceof AdsImpressionsTab) {
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            MessageBroadcaster messageBroadcaster = new MessageBroadcaster(mainScheduler);

            TitleHolder titleHolder = new TitleHolder(
                    context.getString(R.string.ads_analytics_impressions));
            ViewModelHolder viewModelHolder = td.viewModelHolder;
            AdsImpressionsView view = new AdsImpressionsView(context, viewModelHolder);
            Object sharedState;
            if (state == null || (sharedState = ComposeHelpers2.getParcelableCompat(state,
                    "AdsTabModel", AdsTabModel.class)) == null) {
                // A fresh ads model starts in AdsLoadingState with the trackAll flag.
                sharedState = new AdsTabModel(trackAll, AdsLoadingState.INSTANCE);
            }
            AdsTabModel model = (AdsTabModel) sharedState;
            ImageCache imageCache = td.imageCache;
            MiscHelper helper = new MiscHelper(2, imageCache, identifier);
            RxMobius.SubtypeEffectHandlerBuilder builder = RxMobius.subtypeEffectHandler();
            builder.e(AdsLoadEffect.class, new IndexedEffectHandler(1, helper));
            ObservableTransformer transformer = builder.build();
            MobiusLoop.Controller controller = MobiusAndroid.controller(
                    ComposerChangeCheck.withLogging("Audience Tab",
                            RxMobius.loop(new AdsUpdate(), transformer)
                                    .eventSource(RxEventSources.fromObservables(messageBroadcaster.events()))),
                    model,
                    new AdsInit());
            return new AdsTabLoop(titleHolder, view, controller, messageBroadcaster);
        }

        boolean isSubscriptions = item instanceof SubscriptionsTab;
        // The client config is read before the branch because the subscriptions and both earnings
        // branches use it.
        ClientConfig clientConfig = td.clientConfig;
        if (isSubscriptions) {
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            MessageBroadcaster messageBroadcaster = new MessageBroadcaster(mainScheduler);

            TitleHolder titleHolder = new TitleHolder(
                    context.getString(R.string.subscriptions_tab_title));
            EngagementTracker engagementTracker = td.engagementTracker;
            AnalyticsSubscriptionView view = new AnalyticsSubscriptionView(
                    context, clientConfig, engagementTracker);

            Object sharedState;
            if (state == null || (sharedState = ComposeHelpers2.getParcelableCompat(state,
                    "SubscriptionModel", SubscriptionModel.class)) == null) {
                sharedState = new SubscriptionModel(identifier, 4, trackAll);
            }
            SubscriptionModel model = (SubscriptionModel) sharedState;
            // The stats config pairs tabDependencies' title with the identifier and is the only
            // input to the SubscriptionEffect handler.
            SubscriberStatsConfig statsConfig = new SubscriberStatsConfig(td.title, identifier);
            RxMobius.SubtypeEffectHandlerBuilder builder = RxMobius.subtypeEffectHandler();
            builder.e(SubscriptionEffect.class, new IndexedEffectHandler(7, statsConfig));
            ObservableTransformer transformer = builder.build();
            MobiusLoop.Controller controller = MobiusAndroid.controller(
                    ComposerChangeCheck.withLogging("Subscription Tab",
                            RxMobius.loop(new SubscriptionUpdate(), transformer)
                                    .eventSource(RxEventSources.fromObservables(messageBroadcaster.events()))),
                    model,
                    new SubscriptionInit());
            return new SubscriptionTabLoop(titleHolder, view, controller, messageBroadcaster);
        }

        boolean isEarnings = item instanceof EarningsTab;
        // Both earnings branches share this network config through the ReferrerCallbackHolder they
        // pass to the controller factory.
        NetworkConfig networkConfig = td.networkConfig;
        if (isEarnings) {
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            MessageBroadcaster messageBroadcaster = new MessageBroadcaster(mainScheduler);

            TitleHolder titleHolder = new TitleHolder(
                    context.getString(R.string.earnings_tab_title));
            // The earnings tab uses td.accountHelper while the ad earnings tab below uses
            // td.earningsHelper; otherwise the two branches build the same model and controller.
            AccountHelper accountFragmentFactory = td.accountHelper;
            EarningsPanel view = new EarningsPanel(
                    context,
                    clientConfig,
                    accountFragmentFactory
            );

            Object sharedState;
            // Both earnings tabs read and default their saved model under the same "EarningsModel"
            // key.
            if (state == null || (sharedState = ComposeHelpers2.getParcelableCompat(state,
                    "EarningsModel", EarningsModel.class)) == null) {
                sharedState = new EarningsModel(identifier, 12, trackAll);
            }
            MobiusLoop.Controller controller = EarningsTabFactory.createController(
                    (EarningsModel) sharedState,
                    new ReferrerCallbackHolder(17, networkConfig, identifier),
                    messageBroadcaster);
            return new EarningsTabLoop(titleHolder, view, controller, messageBroadcaster);
        }

        // Apart from the helper and title, only the returned AdEarningsTabLoop type separates this
        // tab from the earnings tab.
        if (item instanceof AdEarningsTab) {
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            MessageBroadcaster messageBroadcaster = new MessageBroadcaster(mainScheduler);

            TitleHolder titleHolder = new TitleHolder(
                    context.getString(R.string.ad_earnings_tab_title));
            AccountHelper accountFragmentFactory = td.earningsHelper;
            EarningsPanel view = new EarningsPanel(
                    context,
                    clientConfig,
                    accountFragmentFactory
            );

            Object sharedState;
            if (state == null || (sharedState = ComposeHelpers2.getParcelableCompat(state,
                    "EarningsModel", EarningsModel.class)) == null) {
                sharedState = new EarningsModel(identifier, 12, trackAll);
            }
            MobiusLoop.Controller controller = EarningsTabFactory.createController(
                    (EarningsModel) sharedState,
                    new ReferrerCallbackHolder(17, networkConfig, identifier),
                    messageBroadcaster);
            return new AdEarningsTabLoop(titleHolder, view, controller, messageBroadcaster);
        }

        // Reached when buildQueueState chose AudienceTab because isLoading was false.
        if (item instanceof AudienceTab) {
            ServiceDescriptor2 viewTree = new ServiceDescriptor2(0);
            ViewAdapter viewAdapter =
                    new ViewAdapter(eventLogger, new OverviewSource(viewTree, "audience"), store);

            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            MessageBroadcaster messageBroadcaster = new MessageBroadcaster(mainScheduler);

            TitleHolder titleHolder = new TitleHolder(
                    context.getString(R.string.audience_tab_title));
            AudienceComposeView audienceView = new AudienceComposeView(context, viewAdapter);

            Object sharedState;
            if (state == null || (sharedState = ComposeHelpers2.getParcelableCompat(state,
                    "AudienceModel", AudienceModel.class)) == null) {
                sharedState = new AudienceModel(identifier, 12, trackAll);
            }
            AudienceModel model = (AudienceModel) sharedState;
            AudienceResponseMapper mapper = new AudienceResponseMapper(sessionState);
            WorkDispatcher workDispatcher = IoDispatchers.dispatcher;
            CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially =
                    new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            AudienceEffectHandler handler = new AudienceEffectHandler(mapper);
            builder.a(Reflections.factory.kotlinClass(AudienceEffect.class), sequentially.a(handler));
            Connectable effectHandler = builder.b(workDispatcher);
            // The loop is logged under "AudienceTabNonHosted-mobius" so its trace can be told
            // apart from the hosted audience loop.
            MobiusLoop.Controller controller = MobiusAndroid.controller(
                    ComposerChangeCheck.withLogging("AudienceTabNonHosted-mobius",
                            Mobius.loop(AudienceUpdate.INSTANCE, effectHandler)
                                    .eventSource(RxEventSources.fromObservables(messageBroadcaster.events()))),
                    model,
                    AudienceInit.INSTANCE);
            return new AudienceTabLoop(titleHolder, audienceView, controller, messageBroadcaster);
        }

        // An unrecognised item is logged and shown as a placeholder instead of throwing, unlike
        // buildQueueState, which throws on unknown tab types.
        Log.e("AnalyticsDynamicTabFactory", "Unknown tab identifier: " + item);
        return new PlaceholderTab(context);
    }

    @Override
    public final void recycleTab(int index, TabPage tab) {
        // The index is not used; resetting the tab is left to the tab itself.
        tab.reset();
    }

    @Override
    public final void onStop() {
        // Subscriptions end before the host is dropped, and with host null later state changes are
        // stored but not announced until attachHost runs again.
        disposables.clear();
        host = null;
    }

    @Override
    public final void setPageListener(Function1 dispatchListener) {
        this.pageListener = dispatchListener;
    }

    @Override
    public final void clearSubscriptions(List tabs) {
        // Clears every tab subscription, whatever list is passed.
        disposables.clear();
    }

    @Override
    public final Bundle serialize() {
        // Only a PodcastHeaderReady state is saved, as its data under "analytics_page_state"; any
        // other state returns null, so a restored page starts in ContentLoading.
        ImpressionSource2 value = (ImpressionSource2) stateFlow.getValue();
        if (value instanceof PodcastHeaderReady) {
            Pair[] pairs = new Pair[1];
            Object data = ((PodcastHeaderReady) value).data;
            pairs[0] = new Pair("analytics_page_state", data);
            return SharedHelpers.toBundle(pairs);
        }
        return null;
    }

    @Override
    public final Object createTabSavedState(int index, PageRequest tab) {
        // The position index is not stored; the saved state holds only the tab.
        return new TabSavedState(tab);
    }

    @Override
    public final void onStateChanged(Object update) {
        // Each pass of the loop below reads the current value, derives a new state from the
        // message and retries if compareAndSet finds the flow changed meanwhile; the derivation
        // has no side effects, so repeating it is harmless.
        UpdateMessage message = (UpdateMessage) update;
        StateStore store;
        Object previousValue;
        ImpressionSource2 previousState;
        Command command;
        boolean isLoadingVisited;
        Object newState;
        do {
            store = this.stateFlow;
            Object value;
            previousValue = value = store.getValue();
            previousState = (ImpressionSource2) value;
            // The message fields are read again on each pass, and the values from the successful
            // pass are the ones used after the loop.
            command = message.command;
            isLoadingVisited = message.isLoading;
            if (command instanceof NothingCommand) {
                newState = new ContentLoading();
            } else if (command instanceof ListCommand) {
                // The message's isLoading, isVisited and clickedComment fill the queue's
                // isLoading, queuePageTrackAll and isShown positions, in that order.
                QueueState2 queueState = buildQueueState(
                        (ListCommand) command,
                        isLoadingVisited,
                        message.isVisited,
                        message.clickedComment);
                newState = new PodcastHeaderReady(queueState);
            } else if (command instanceof EmptyCommand) {
                // An empty command takes its state from Dispatcher2.createEmpty rather than a
                // PodcastHeaderReady wrapper, so serialize saves nothing for it.
                newState = Dispatcher2.createEmpty();
            } else if (command instanceof ErrorCommand) {
                newState = new PodcastHeaderReady(PermissionError.instance);
            } else {
                // Any command type outside the five handled here throws
                // NoWhenBranchMatchedException instead of leaving the state as it was.
                if (!(command instanceof TitleCommand)) {
                    throw new NoWhenBranchMatchedException();
                }
                TitleCommand titleCommand = (TitleCommand) command;
                // The title state keeps isLoading from the message, the command's title, subtitle
                // and status, and the message's isEnabled flag.
                newState = new PodcastHeaderReady(
                        new PlaybackState3(
                                isLoadingVisited,
                                titleCommand.title,
                                titleCommand.subtitle,
                                message.isEnabled,
                                titleCommand.status));
            }
        } while (!store.compareAndSet(previousValue, newState));

        // Host notifications run once, after the loop, and use previousState, the value the
        // successful compareAndSet replaced.
        if (command instanceof ListCommand) {
            QueueState2 previousQueue;
            Object data;
            if (previousState instanceof PodcastHeaderReady
                    && (data = ((PodcastHeaderReady) previousState).data) instanceof QueueState2) {
                previousQueue = (QueueState2) data;
            } else {
                previousQueue = null;
            }

            if (command != null) {
                ListCommand listCommand = (ListCommand) command;
                // The queue is rebuilt with both flags false because only its item list is
                // compared below.
                QueueState2 newQueue = buildQueueState(listCommand, isLoadingVisited, false, false);

                ArrayList oldItems = previousQueue != null ? previousQueue.items : null;
                ArrayList newItems = newQueue.items;
                // A previous state without a queue makes oldItems null, so equals fails and the
                // host gets the full list; e.g. [OverviewTab, AudienceTab] after [OverviewTab,
                // HostedAudienceTab] also counts as different.
                boolean sameItems = newItems.equals(oldItems);
                PageRequest selected = listCommand.selected;
                if (!sameItems) {
                    DispatchHolder currentHost = this.host;
                    if (currentHost != null) {
                        // A changed list is sent whole with the command's selected tab, and the
                        // method ends here.
                        currentHost.notifyListeners(newItems, selected);
                        return;
                    }
                } else {
                    DispatchHolder currentHost = this.host;
                    // With the same list, the host is updated only when the selected tab differs
                    // from the pager's current tab; the host's target must be a HostPager for this
                    // cast to hold.
                    if (!Intrinsics.areEqual(
                            selected,
                            currentHost != null
                                    ? ((HostPager) currentHost.target).pager.state().currentTab()
                                    : null)) {
                        DispatchHolder updatedHost = this.host;
                        if (updatedHost != null) {
                            updatedHost.updateEntry(selected);
                        }
                    }
                }
            }
        }
    }
}
