/*
 * Drives a tabbed episode analytics screen with overview, discovery and audience tabs. createPage
 * builds each tab around its own Mobius loop, restoring the tab model from a child of the saved
 * bundle when one exists. onPagesCreated subscribes to the events of pages that publish them and
 * keeps every subscription in one CompositeDisposable, which onStop and onPagesDestroyed clear.
 * dispatchEvent turns back-press and navigate events into a close command or a call to the
 * navigation callback. onTabSelected publishes an analytics event and records the current tab, and
 * updateState maps an incoming item onto the tabs state flow, informing the attached UI listener
 * for list items.
 */
package app.core;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.android.MobiusAndroid;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.MobiusCoroutines;
import com.spotify.mobius.rx3.RxEventSources;

import fm.anchor.android.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class EpisodeAnalyticsTabsPresenter implements InteractivityTab {
    /**
     * The analytics sink that onTabSelected publishes to; it also remembers the current tab.
     */
    public final EditState analytics;
    public final PushActionHandler tabDependencies;
    /**
     * Saved state from an earlier instance, or null; createPage reads per-tab child bundles out of
     * it.
     */
    public final Bundle savedState;
    public final Scheduler scheduler;
    /**
     * Holds the page event subscriptions. It is cleared rather than disposed, so later pages can
     * subscribe again.
     */
    public final CompositeDisposable disposables;
    public final InsetsManager episodeSource;
    /**
     * Starts as EmptyTabsState and changes only through updateState.
     */
    public final MutableStateFlow stateHolder;
    public final CommandHandler navigator;
    /**
     * Set by setNavigationCallback and removed by detachNavigation; while it is null, navigate
     * events are dropped.
     */
    public Function1 navigationCallback;
    /**
     * Set by attachListener and dropped by onStop; updateState calls it only when it is present.
     */
    public DispatchHolder uiListener;

    public EpisodeAnalyticsTabsPresenter(Bundle bundle, PushActionHandler tabDependencies, SelectionState2 selectionState, Scheduler mainScheduler, CommandHandler navigator, EditState eventLogger, InsetsManager context) {
        this.savedState = bundle;
        this.tabDependencies = tabDependencies;
        this.scheduler = mainScheduler;
        this.navigator = navigator;
        this.analytics = eventLogger;
        this.episodeSource = context;
        this.stateHolder = StateFlowKt.MutableStateFlow(EmptyTabsState.INSTANCE);
        this.disposables = new CompositeDisposable();
    }

    public static final void dispatchEvent(EpisodeAnalyticsTabsPresenter episodeAnalyticsTabsPresenter, TabEvent tabEvent) {
        // A back press closes the screen through the navigator and passes a reason string.
        if (tabEvent instanceof BackPressedEvent) {
            CloseBehaviors closeBehaviors = new CloseBehaviors("Back button pressed");
            episodeAnalyticsTabsPresenter.navigator.handle(closeBehaviors);
        } else {
            // NavigateEvent is the only other event accepted; anything else throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(tabEvent, NavigateEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            Function1 callback1 = episodeAnalyticsTabsPresenter.navigationCallback;
            if (callback1 != null) {
                callback1.invoke(NavigationRequest.INSTANCE);
            }
        }
    }

    @Override
    public final void detachNavigation() {
        this.navigationCallback = null;
    }

    @Override
    public final void render(final ComposableLambda content, Composer composer, final int changed) {
        composer.startRestartGroup(1096450355);
        // When the caller's flags don't already say whether content changed, the composer is
        // asked; the next check does the same for this presenter.
        int dirty = (changed & 6) == 0 ? (composer.changed(content) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // The body is skipped only if neither input changed and the composer allows skipping.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Provides episodeSource as the LocalShimmer value to the memoized content, which
            // wraps the caller's content.
            UiHelpers9.slotContent(LocalShimmer.local.provides(this.episodeSource), ComposableLambdas.rememberMemoized(-874625549, new EpisodeAnalyticsContent(this, content, 1), composer), composer, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restarter so that recomposition can call render again with the same
            // content and flags.
            scope.updateScope(new ComposableRestarter(changed, 25, this, content));
        }
    }

    @Override
    public final void attachListener(DispatchHolder clickListener) {
        this.uiListener = clickListener;
    }

    @Override
    public final void onPagesCreated(ArrayList pages) {
        Iterator it = pages.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            MediaSession obj = (MediaSession) it.next();
            // Only pages that are an EventSourcePage supply events; other pages are skipped.
            if (obj instanceof EventSourcePage) {
                // BUFFER backpressure keeps every event when the consumer falls behind, and
                // observeOn delivers the events on the scheduler given to the constructor.
                Flowable flowableObserveOn = ((EventSourcePage) obj).events().toFlowable(BackpressureStrategy.BUFFER).observeOn(this.scheduler);
                TaggedEventConsumer taggedEventConsumer = new TaggedEventConsumer(8, this);
                Disposable flowableSubscribe = flowableObserveOn.subscribe(taggedEventConsumer);
                // The subscription is kept so that onStop or onPagesDestroyed can cancel it.
                this.disposables.add(flowableSubscribe);
            }
        }
    }

    @Override
    public final MediaSession createPage(Context context, RequestMeta tabId, int position) {
        Bundle savedState = this.savedState;
        Bundle bundle;
        if (savedState != null) {
            // Each tab restores from its own child bundle, keyed by tabId; without saved state,
            // every tab starts fresh.
            bundle = BundleUtils.childBundle(savedState, tabId);
        } else {
            bundle = null;
        }
        PushActionHandler dependencies = this.tabDependencies;
        if (tabId instanceof OverviewTabId) {
            OverviewTabConfig config = (OverviewTabConfig) dependencies.overviewConfig;
            Scheduler ioScheduler = config.ioScheduler;
            // The overview tab's event bus and scheduler binding run on the config's ioScheduler,
            // while the other two tabs use the Android main thread.
            TabEventBus eventBus = new TabEventBus(ioScheduler);
            SchedulerBinding schedulerBinding = new SchedulerBinding(ioScheduler);
            String title = context.getString(R.string.episode_overview_tab_title);
            TabTitle tabTitle = new TabTitle(title);
            // The context must implement CommandHandler, or this cast throws ClassCastException;
            // the other two tabs make the same cast.
            CommandHandler commandHandler = (CommandHandler) context;
            EditState editState = config.editState;
            InsetsManager insetsManager = config.insetsManager;
            OverviewTabViews views = new OverviewTabViews(context, insetsManager, commandHandler, editState);
            Object model;
            // A saved OverviewTabModel under this key takes precedence. If there is none, or no
            // bundle at all, a new model starts in the loading state with the config's ids and
            // feature flag.
            if (bundle == null || (model = ComposeHelpers2.readParcelable(bundle, "EpisodeAnalyticsOverviewTabModel", OverviewTabModel.class)) == null) {
                OverviewContentLoading loading = OverviewContentLoading.INSTANCE;
                boolean featureEnabled = config.featureEnabled;
                String episodeId = config.episodeId;
                String podcastId = config.podcastId;
                model = new OverviewTabModel(episodeId, podcastId, featureEnabled, loading);
            }
            OverviewTabModel tabModel = (OverviewTabModel) model;
            AnalyticsRepository repository = config.repository;
            DependencyPair dependencyPair = new DependencyPair(18, repository, schedulerBinding);
            EffectDispatcher effectDispatcher = DispatcherProvider.dispatcher;
            CoroutinesSubtypeEffectHandlerBuilder builder = MobiusHelpers.subtypeEffectHandler(MobiusCoroutines.a);
            // RunSequentially makes the handler process OverviewTabEffect effects one after
            // another rather than concurrently.
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            OverviewEffectHandler effectHandler = new OverviewEffectHandler(dependencyPair, context);
            // Registers the effect handler for OverviewTabEffect and its subtypes, then builds the
            // connectable on the shared dispatcher.
            builder.a(ReflectionHolder.factory.kotlinClassOf(OverviewTabEffect.class), sequentially.a(effectHandler));
            Connectable connectable = builder.b(effectDispatcher);
            // The loop takes its events from the tab's event bus, is logged under the tab's name,
            // and starts through OverviewTabInit from the restored or fresh model.
            MobiusLoop.Controller controller = MobiusAndroid.controller(MobiusHelpers.loggedLoop("EpisodeAnalyticsOverviewTab-mobius",
                    Mobius.loop(new OverviewTabUpdate(), connectable).eventSource(RxEventSources.fromObservables(eventBus.observe()))), tabModel, new OverviewTabInit());
            return new OverviewTab(tabTitle, views, controller, eventBus, schedulerBinding);
        }
        if (tabId instanceof DiscoveryTabId) {
            DiscoveryTabConfig config = (DiscoveryTabConfig) dependencies.discoveryConfig;
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            TabEventBus eventBus = new TabEventBus(mainScheduler);
            String title = context.getString(R.string.episode_discovery_tab_title);
            TabTitle tabTitle = new TabTitle(title);
            InsetsManager insetsManager = config.insetsManager;
            CommandHandler commandHandler = (CommandHandler) context;
            DiscoveryTabViews views = new DiscoveryTabViews(context, insetsManager, commandHandler);
            Object model;
            // Discovery restores its saved model, or starts from the shared loading model.
            if (bundle == null || (model = ComposeHelpers2.readParcelable(bundle, "EpisodeAnalyticsDiscoveryTabModel", DiscoveryTabModel.class)) == null) {
                model = DiscoveryTabLoadingModel.INSTANCE;
            }
            DiscoveryTabModel tabModel = (DiscoveryTabModel) model;
            String podcastId = config.podcastId;
            String episodeId = config.episodeId;
            AnalyticsRepository repository = config.repository;
            boolean featureEnabled = config.featureEnabled;
            boolean extendedEnabled = config.extendedEnabled;
            // The loader captures the podcast and episode ids and both feature flags for this tab.
            DiscoveryDataLoader loader = new DiscoveryDataLoader(repository, podcastId, episodeId, featureEnabled, extendedEnabled);
            EffectDispatcher effectDispatcher = DispatcherProvider.dispatcher;
            CoroutinesSubtypeEffectHandlerBuilder builder = MobiusHelpers.subtypeEffectHandler(MobiusCoroutines.a);
            CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
            DiscoveryEffectHandler effectHandler = new DiscoveryEffectHandler(loader);
            builder.a(ReflectionHolder.factory.kotlinClassOf(DiscoveryTabEffect.class), sequentially.a(effectHandler));
            Connectable connectable = builder.b(effectDispatcher);
            MobiusLoop.Controller controller = MobiusAndroid.controller(MobiusHelpers.loggedLoop("EpisodeAnalyticsDiscoveryTab-mobius",
                    Mobius.loop(new DiscoveryTabUpdate(), connectable).eventSource(RxEventSources.fromObservables(eventBus.observe()))), tabModel, new DiscoveryTabInit());
            return new DiscoveryTab(tabTitle, views, controller, eventBus);
        }
        // AudienceTabId is the last supported kind of tab; any other tab id throws
        // IllegalArgumentException naming it.
        if (!(tabId instanceof AudienceTabId)) {
            String message = "Unknown tab identifier: " + tabId;
            throw new IllegalArgumentException(message);
        }
        AudienceTabConfig config = (AudienceTabConfig) dependencies.audienceConfig;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        TabEventBus eventBus = new TabEventBus(mainScheduler);
        String title = context.getString(R.string.episode_audience_tab_title);
        TabTitle tabTitle = new TabTitle(title);
        InsetsManager insetsManager = config.insetsManager;
        CommandHandler commandHandler = (CommandHandler) context;
        AudienceTabViews views = new AudienceTabViews(context, insetsManager, commandHandler);
        Object model;
        // Follows the same restore-or-loading rule as the other tabs, under the audience key.
        if (bundle == null || (model = ComposeHelpers2.readParcelable(bundle, "EpisodeAnalyticsAudienceTabModel", AudienceTabModel.class)) == null) {
            model = AudienceTabLoadingModel.INSTANCE;
        }
        AudienceTabModel tabModel = (AudienceTabModel) model;
        String episodeId = config.episodeId;
        boolean featureEnabled = config.featureEnabled;
        AnalyticsRepository repository = config.repository;
        String podcastId = config.podcastId;
        AudienceDataLoader loader = new AudienceDataLoader(repository, podcastId, episodeId, featureEnabled);
        EffectDispatcher effectDispatcher = DispatcherProvider.dispatcher;
        CoroutinesSubtypeEffectHandlerBuilder builder = MobiusHelpers.subtypeEffectHandler(MobiusCoroutines.a);
        CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
        AudienceEffectHandler effectHandler = new AudienceEffectHandler(loader);
        builder.a(ReflectionHolder.factory.kotlinClassOf(AudienceTabEffect.class), sequentially.a(effectHandler));
        Connectable connectable = builder.b(effectDispatcher);
        MobiusLoop.Controller controller = MobiusAndroid.controller(MobiusHelpers.loggedLoop("EpisodeAnalyticsAudienceTab-mobius",
                Mobius.loop(new AudienceTabUpdate(), connectable).eventSource(RxEventSources.fromObservables(eventBus.observe()))), tabModel, new AudienceTabInit());
        return new AudienceTab(tabTitle, views, controller, eventBus);
    }

    @Override
    public final void bindPage(int position, MediaSession page) {
        // A page is activated each time it is bound to a position.
        page.activate();
    }

    @Override
    public final void onStop() {
        // Drops the UI listener so updateState stops notifying it, then cancels the page
        // subscriptions.
        this.uiListener = null;
        this.disposables.clear();
    }

    @Override
    public final void setNavigationCallback(Function1 callback1) {
        this.navigationCallback = callback1;
    }

    @Override
    public final void onPagesDestroyed(List list) {
        this.disposables.clear();
    }

    @Override
    public final Bundle serialize() {
        // Returns null, so this presenter contributes no saved state of its own.
        return null;
    }

    @Override
    public final Object onTabSelected(int position, RequestMeta requestMeta) {
        TabDescriptor descriptor = requestMeta.descriptor();
        EditState editState = this.analytics;
        // logAction carries editState as its receiver and the descriptor as its argument; both are
        // read back from it below.
        HttpAuthScheme logAction = new HttpAuthScheme(15, editState, descriptor);
        EventBuilder eventBuilder = editState.eventFactory.builderProvider.newBuilder();
        // The event is located in "tab_container" under the selected tab's identifier.
        EventLocation location = new EventLocation("tab_container", descriptor.identifier, null, null, null);
        ((ArrayList) eventBuilder.locations).add(location);
        eventBuilder.dirty = true;
        EventContext eventContext = eventBuilder.build();
        String identifier = ((TabDescriptor) logAction.argument).identifier;
        EditState target = (EditState) logAction.receiver;
        // The selected tab's identifier is stored on the analytics object before the record is
        // published.
        target.currentTab = identifier;
        RecordBuilder recordBuilder = new EventRecordBuilder();
        recordBuilder.context = eventContext;
        // Stamps the record with the wall-clock time in milliseconds.
        recordBuilder.timestamp = System.currentTimeMillis();
        EventRecord record = (EventRecord) recordBuilder.build();
        target.eventPublisher.publish(record);
        // The original request is returned, wrapped in TabSelection.
        return new TabSelection(requestMeta);
    }

    @Override
    public final void updateState(Object item) {
        MutableStateFlow stateFlow;
        Object value;
        TabsState item2;
        LinkedItem linkedItem = (LinkedItem) item;
        // This is a compare-and-set loop. The new state is rebuilt from the item on every attempt,
        // and the loop retries until the flow still holds the value read at the start of that
        // attempt, so a concurrent update is never overwritten.
        do {
            stateFlow = this.stateHolder;
            value = stateFlow.getValue();
            DispatchHolder eventHandler = this.uiListener;
            LinkTarget linkTarget = linkedItem.target;
            // EmptyPayloadK resets the tabs to EmptyTabsState.
            if (linkTarget instanceof EmptyPayloadK) {
                item2 = EmptyTabsState.INSTANCE;
            } else {
                String defaultTitle = linkedItem.title;
                ItemGroup3 group = linkedItem.group;
                if (linkTarget instanceof IdentifiedItem) {
                    // The group title is preferred; the item title is used only when the group
                    // title is null.
                    String title = group.title;
                    if (title == null) {
                        title = defaultTitle;
                    }
                    IdentifiedItem identifiedItem = (IdentifiedItem) linkTarget;
                    item2 = new IdentifiedTabsState(title, identifiedItem.first, identifiedItem.second);
                } else {
                    // EmptyPayloadJ is the only remaining case; any other target throws
                    // NoWhenBranchMatchedException.
                    if (!(linkTarget instanceof EmptyPayloadJ)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The listener is notified with a screen for every item and one for the first
                    // selected item. Because this runs inside the retry loop, the listener is
                    // called again on each retry.
                    if (eventHandler != null) {
                        Iterable iterable = (Iterable) group.items;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(ComposableUtils.screenForTab((TypedItem2) it.next()));
                        }
                        Iterable iterable2 = (Iterable) group.items;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj : iterable2) {
                            if (((TypedItem2) obj).selected) {
                                arrayList2.add(obj);
                            }
                        }
                        // get(0) needs at least one selected item; with none, it throws
                        // IndexOutOfBoundsException.
                        eventHandler.notifyListeners(arrayList, ComposableUtils.screenForTab((TypedItem2) arrayList2.get(0)));
                    }
                    String title = group.title;
                    if (title == null) {
                        title = defaultTitle;
                    }
                    List groupItems = (List) group.items;
                    Iterable iterable3 = (Iterable) groupItems;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : iterable3) {
                        if (((TypedItem2) obj2).selected) {
                            arrayList3.add(obj2);
                        }
                    }
                    // The list state keeps the items in their order, with the first selected item
                    // as the current one.
                    item2 = new TabsListState(title, groupItems, (TypedItem2) arrayList3.get(0));
                }
            }
        } while (!stateFlow.compareAndSet(value, item2));
    }
}
