/*
 * Bundles many unrelated zero-argument actions into one Function0 whose invoke picks its behaviour
 * by taskId and reads its two operands from target and argument. Many cases pull dependencies from
 * module or provider objects and return a newly built service, client or controller. Other cases
 * forward a UI event to a Function1 callback as a state object, walk Compose modifier nodes to
 * apply semantics, place layout children, or run startup operations with timing. The caller must
 * pair each taskId with target and argument of the types that case casts to, because a mismatch
 * fails with ClassCastException only when invoke runs, not at construction.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** @noinspection ALL*/
public final class ActionTask extends Lambda implements Function0 {

    /**
     * Selects the branch of invoke. The convenience constructors fix it at 6, 21 or 24, while the
     * general constructor accepts any int, and any value without its own case, including negatives
     * and values above 28, runs the default branch.
     */
    public final int taskId;
    /**
     * First operand, whose type depends on taskId: for example a Collection of KeyedEntry for 0, a
     * View for 4 and a Function1 callback for several event cases.
     */
    public final Object target;
    /**
     * Second operand, cast per taskId in the same way as target.
     */
    public final Object argument;

    /**
     * General constructor: the caller picks the branch and must supply operands that match that
     * branch's casts.
     */
    public ActionTask(int taskId, Object target, Object argument) {
        // Arity 0 is passed to the Kotlin Lambda base to match Function0.
        super(0);
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the case 6 task: invoking it marks the holder as invoked and then runs action,
     * returning the action's own result.
     */
    public ActionTask(LazyHolder2 holder, Function0 action) {
        super(0);
        this.taskId = 6;
        this.target = holder;
        // The cast requires action to be a Lambda subclass, so any other Function0 fails here at
        // construction.
        this.argument = (Lambda) action;
    }

    /**
     * Builds the case 21 task. defaults is not stored, so only module and invoker reach invoke.
     */
    public ActionTask(SubscriberModule module, DefaultValueSupplier defaults, ProviderInvoker invoker) {
        super(0);
        this.taskId = 21;
        this.target = module;
        this.argument = invoker;
    }

    /**
     * Builds the case 24 task from the first settings supplier and the first components module.
     * commentsSettings2 and delegate are not stored.
     */
    public ActionTask(SettingsSupplier commentsSettings, ComponentsModule commentsContextMenuDelegate, SettingsSupplier commentsSettings2, ComponentsModule delegate) {
        super(0);
        this.taskId = 24;
        this.target = commentsSettings;
        this.argument = commentsContextMenuDelegate;
    }

    @Override
    public final Object invoke() {
        // Side-effect cases return Unit.INSTANCE, case 9 returns Boolean.TRUE, and the rest return
        // the object they build or compute.
        switch (this.taskId) {
            case 0:
                // Removes a watcher's key only when the registered entry carries the same token,
                // so an entry registered again under that key with a different token survives.
                // Keys that are absent from the registry are skipped.
                for (KeyedEntry watcher : (Collection<KeyedEntry>) this.target) {
                    String key = watcher.key;
                    EntryRegistry registry = (EntryRegistry) this.argument;
                    KeyedEntry current = (KeyedEntry) registry.entries.get(key);
                    if (current != null && watcher.token == current.token) {
                        registry.entries.remove(key);
                    }
                }

                return Unit.INSTANCE;
            case 1:
                {
                    // Builds a KeyedSession from the key held by the argument and the request
                    // runner in target.
                    String key = ((ApiHolder3) this.argument).key;
                    RequestRunner context = (RequestRunner) this.target;
                    return new KeyedSession(key, context);
                }
            case 2:
                {
                    // Wraps the item's owner id in an OwnerSelection and passes it to the callback
                    // in target.
                    OwnerId ownerId = ((ItemIdentity) this.argument).ownerId;
                    OwnerSelection commentState = new OwnerSelection(ownerId);
                    ((Function1) this.target).invoke(commentState);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The callback receives true for any flags value other than 1. For example,
                    // flags 0 or 2 give true, and flags 1 gives false.
                    Boolean value = ((IdentifiedCacheKey) this.argument).flags != 1;
                    ((Function1) this.target).invoke(value);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((View) this.target).performHapticFeedback(13);
                    // packs two zero floats as the x and y halves of an offset
                    long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
                    // After the haptic feedback, the callback in argument receives an offset of
                    // (0, 0).
                    Offset offset2 = new Offset(offset);
                    ((Function1) this.argument).invoke(offset2);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Walks the layout node's modifier chain and applies each node with kind bit 8
                    // that is a MediaSink to the configuration held in ref. The check on the
                    // head's aggregateKinds skips the whole walk when that bit is absent there.
                    Components nodes = ((LayoutNode2) this.target).nodes;
                    if ((((Modifier.Node) nodes.head).aggregateKinds & 8) != 0) {
                        for (Modifier.Node node = (TailNode) nodes.first; node != null; node = node.child) {
                            if ((node.kinds & 8) != 0) {
                                Modifier.Node current = node;
                                // The stack is created only when a DelegateHost has two or more
                                // matching delegates, so a host with a single delegate allocates
                                // nothing.
                                ObjectVector stack = null;
                                while (current != null) {
                                    if (current instanceof MediaSink) {
                                        MediaSink sink = (MediaSink) current;
                                        // merges is handled before applyTo, so a merging sink
                                        // writes into the fresh configuration it has just
                                        // installed in ref.
                                        boolean merges = sink.mergesDescendants();
                                        ValueRef ref = (ValueRef) this.argument;
                                        // A merging sink starts a fresh SemanticsConfiguration in ref, so it
                                        // and later sinks apply to that listener.
                                        if (merges) {
                                            SemanticsConfiguration listener = new SemanticsConfiguration();
                                            ref.value = listener;
                                            listener.merging = true;
                                        }
                                        // Clearing marks whatever listener ref holds, so ref.value
                                        // must already be a SemanticsConfiguration here.
                                        if (sink.clearsSemantics()) {
                                            ((SemanticsConfiguration) ref.value).clearing = true;
                                        }
                                        sink.applyTo((SemanticsConfiguration) ref.value);
                                    } else if ((current.kinds & 8) != 0 && current instanceof DelegateHost) {
                                        Modifier.Node delegate = ((DelegateHost) current).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.next) {
                                            if ((delegate.kinds & 8) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        Modifier.Node[] items = new Modifier.Node[16];
                                                        stack = new ObjectVector(0, items);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one matching delegate, the loop continues
                                        // on it without popping. With zero or several, control
                                        // falls through to take the next pending node.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Moves to the next node pushed on the stack; the while loop
                                    // ends once this yields null.
                                    current = CommentUiHelpers.popLastChild(stack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                ((LazyHolder2) this.target).invoked = true;
                // The holder is marked invoked before the action runs, so the flag is set even if
                // the action throws.
                return ((Function0) (Lambda) this.argument).invoke();
            case 7:
                {
                    // Places a layout node's children in one pass. First each child's order is
                    // reset to Integer.MAX_VALUE and its alignment used flag is cleared, then the
                    // placement result is placed, and afterwards the bookkeeping is compared
                    // against the previous pass.
                    PassDelegate passDelegate = (PassDelegate) this.target;
                    LayoutDelegate layoutDelegate = passDelegate.layoutDelegate;
                    int index = 0;
                    layoutDelegate.counter = 0;
                    ObjectVector children = layoutDelegate.node.children();
                    Object[] content = children.content;
                    int size = children.size;
                    for (int i = 0; i < size; i++) {
                        PassDelegate child = ((LayoutNode2) content[i]).layout.passDelegate;
                        child.previousOrder = child.order;
                        child.order = Integer.MAX_VALUE;
                        if (child.state == 2) {
                            child.state = 3;
                        }
                    }
                    LayoutDelegate layoutDelegate1 = passDelegate.layoutDelegate;
                    ObjectVector children1 = layoutDelegate1.node.children();
                    Object[] content1 = children1.content;
                    int size1 = children1.size;
                    for (int i = 0; i < size1; i++) {
                        ((LayoutNode2) content1[i]).layout.passDelegate.alignment.used = false;
                    }
                    LookaheadState lookahead = passDelegate.coordinator().lookahead;
                    LayoutNode2 node = layoutDelegate1.node;
                    // When the coordinator has lookahead state, each child's lookahead takes the
                    // parent's isDetached value for the duration of place(). After place(), the
                    // lookahead is read again and each child's flag is set back to false.
                    if (lookahead != null) {
                        boolean isDetached = lookahead.isDetached;
                        Collection collection = node.childList();
                        int count = collection.size();
                        for (int i = 0; i < count; i++) {
                            LookaheadState childLookahead = ((Coordinator) ((LayoutNode2) ((IndexedList) collection).get(i)).nodes.outer).lookahead();
                            if (childLookahead != null) {
                                childLookahead.isDetached = isDetached;
                            }
                        }
                    }
                    ((PlacementScope) this.argument).result().place();
                    if (passDelegate.coordinator().lookahead != null) {
                        Collection collection = node.childList();
                        int count = collection.size();
                        for (int i = 0; i < count; i++) {
                            LookaheadState childLookahead = ((Coordinator) ((LayoutNode2) ((IndexedList) collection).get(i)).nodes.outer).lookahead();
                            if (childLookahead != null) {
                                childLookahead.isDetached = false;
                            }
                        }
                    }
                    ObjectVector children2 = node.children();
                    Object[] content2 = children2.content;
                    int size2 = children2.size;
                    for (int i = 0; i < size2; i++) {
                        PassDelegate child = ((LayoutNode2) content2[i]).layout.passDelegate;
                        int previousOrder = child.previousOrder;
                        int order = child.order;
                        // Example: a child placed last pass with order 4 that is not reached this
                        // pass keeps order MAX_VALUE, which differs from 4, so it is marked not
                        // placed. A child that was already unplaced last pass, with previousOrder
                        // MAX_VALUE, is left alone.
                        if (previousOrder != order && order == Integer.MAX_VALUE) {
                            child.markNotPlaced(true);
                        }
                    }
                    ObjectVector children3 = node.children();
                    Object[] content3 = children3.content;
                    int size3 = children3.size;
                    // Saves this pass's used flag as previouslyUsed so the next pass can compare
                    // against it.
                    for (; index < size3; index++) {
                        AlignmentState alignment = ((LayoutNode2) content3[index]).layout.passDelegate.alignment;
                        alignment.previouslyUsed = alignment.used;
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Runs each startup operation in list order, wrapping each in an analytics
                    // section and timing it with the tracker's clock, then marks the scope
                    // executed. If the tracker's state is ShutdownInvoked or ShutdownRequested, no
                    // operation runs and an IllegalStateException naming the scope is thrown.
                    String scopeName = ((InitializationLoop) this.target).name;
                    Logger.log();
                    StartupScope startupScope = (StartupScope) this.argument;
                    SharedInstance tracker = startupScope.tracker();
                    List operations = startupScope.operations();
                    UiUtils3 state = (UiUtils3) tracker.subscription;
                    if (!(state instanceof ShutdownInvoked) && !(state instanceof ShutdownRequested)) {
                        for (StartupOperation op : (List<StartupOperation>) operations) {
                            // tracker.disposables holds the scope name. A null name throws an
                            // uninitialized property error before the current operation runs,
                            // while an empty operation list never reaches this check.
                            if ((String) tracker.disposables == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scopeName");
                                throw null;
                            }
                            TextInputService clock = (TextInputService) tracker.repository;
                            long start = clock.getLastSync();
                            AnalyticsLogger analyticsLogger = (AnalyticsLogger) tracker.uploadSource;
                            String eventName = op.getName();
                            try {
                                analyticsLogger.beginSection(eventName, "qss");
                                op.execute();
                            } finally {
                                analyticsLogger.endSection(eventName);
                            }
                            // delta is the elapsed time in the clock's units: a start of 1000 and
                            // an end of 1250 give 250.
                            long delta = clock.getLastSync() - start;
                            UiUtils3 currentState = (UiUtils3) tracker.subscription;
                            // The state is read again after each operation, so a timing record is
                            // added only while the tracker is in RecordingState at that moment.
                            if (currentState instanceof RecordingState) {
                                List records = ((RecordingState) currentState).records;
                                String opName = op.getName();
                                records.add(new TimingRecord(2, start, delta, opName));
                            }
                        }
                        // Reached only after every operation has finished without throwing.
                        startupScope.markExecuted();
                        return Unit.INSTANCE;
                    }
                    // The error message carries the scope name in brackets, and a null name throws
                    // the same uninitialized property error instead.
                    StringBuilder builder = new StringBuilder("[Quasar][");
                    String name = (String) tracker.disposables;
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scopeName");
                        throw null;
                    }
                    String message = StringBuilders.append(builder, name, "] Cannot execute startup operations after shutdown invoked")
                            .toString();
                    throw new IllegalStateException(message);
                }
            case 9:
                {
                    // Starts a partial-expand job in the scope from argument only when the sheet's
                    // confirmValueChange accepts PartiallyExpanded. The case returns true whether
                    // or not the change was accepted.
                    SheetStateController controller = (SheetStateController) this.target;
                    if ((Boolean) ((Function1) controller.anchoredDraggableState.confirmValueChange).invoke(SheetPosition.PartiallyExpanded)) {
                        PartialExpandTask task = new PartialExpandTask(controller, null);
                        ComposeBridge.launchJob((CoroutineScope) this.argument, null, 0, task, 3);
                    }
                    return Boolean.TRUE;
                }
            case 10:
                {
                    // Wraps the moderation outcome in a ModerationResultAction for the callback in
                    // target.
                    ModerationOutcome outcome = ((ModerationEvent) this.argument).result;
                    ModerationResultAction moderationResult = new ModerationResultAction(outcome);
                    ((Function1) this.target).invoke(moderationResult);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Dispatches a user-action navigation command with the default transition to a
                    // page path built around the show id. A null show id dispatches nothing.
                    String showId = ((ShowInfo) this.target).showId;
                    if (showId != null) {
                        String url = StringJoin.concat("https://creators.example/pod/show/", showId,
                                "/monetize/partner-program");
                        UrlTarget urlTarget = new UrlTarget(url);
                        TransitionType transition = TransitionType.DEFAULT;
                        LocalizedKey key = new LocalizedKey(urlTarget, "User action", transition);
                        ((CommandHandler) this.argument).dispatch(key);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ((ScreenEvent) this.argument).getClass();
                    // The event is used only for the getClass() null check, which throws
                    // NullPointerException when argument is null. The callback always receives the
                    // shared DefaultInstanceHolder.
                    DefaultInstanceHolder holder = DefaultInstanceHolder.INSTANCE;
                    ((Function1) this.target).invoke(holder);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Wraps the episode id in EpisodeSelected for the callback in target.
                    String id = ((EpisodeState) this.argument).id;
                    EpisodeSelected state = new EpisodeSelected(id);
                    ((Function1) this.target).invoke(state);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // From this case through case 28, each branch reads dependencies from graph
                    // holders or invokes provider objects, then returns a new instance, so every
                    // invoke constructs a fresh object.
                    Sink httpClient = ((ServiceContainer) this.argument).httpClient;
                    RequestRunner context = (RequestRunner) this.target;
                    return new EpisodesApiClient(context, httpClient);
                }
            case 15:
                {
                    // Both providers are invoked on each call, target before argument. Case 23
                    // follows the same pattern but builds a SourceBinding.
                    Source2 source = (Source2) ((DeferredProvider) this.target).invoke();
                    ServiceApiWrapper wrapperProvider = (ServiceApiWrapper) ((DeferredProvider) this.argument).invoke();
                    return new ApiHolder2(source, wrapperProvider);
                }
            case 16:
                {
                    TrackSource trackSource = ((ServiceGraphHolder) this.target).graph.trackSource();
                    ApiProvider2 apiProvider = ((ApiModule) this.argument).graph.apiProvider();
                    return new TrackController(trackSource, apiProvider);
                }
            case 17:
                {
                    MediaLoader loader = ((ServiceGraphHolder) this.target).graph.mediaLoader();
                    ResourceCache cache = (ResourceCache) ((CachedProvider) this.argument).invoke();
                    return new PlayerController2(loader, cache);
                }
            case 18:
                {
                    PlayerController2 controller = (PlayerController2) ((CachedProvider) this.target).invoke();
                    ServiceApiWrapper wrapper = ((ServiceGraphHolder) this.argument).graph.serviceApi();
                    return new PlayerSession(controller, wrapper);
                }
            case 19:
                {
                    Components components = (Components) ((ComponentsModule) this.target).graph.components;
                    ApiProvider2 apiProvider = (ApiProvider2) ((LazyProvider) this.argument).invoke();
                    return new SessionModel(components, apiProvider);
                }
            case 20:
                {
                    AppGraph graph = ((AppModule) this.target).graph;
                    PlaceholderImpl placeholder = ((AppModule) this.argument).graph.placeholder;
                    Context context2 = graph.context;
                    return new FileUploadManager(context2, placeholder);
                }
            case 21:
                {
                    BackgroundSubscriber subscriber = ((SubscriberModule) this.target).graph.subscriber;
                    // The dispatcher is the fixed default, not one supplied through target or
                    // argument.
                    Dispatcher3 dispatcher = Dispatcher3.DEFAULT;
                    ServiceApiWrapper wrapperProvider2 = ((ProviderInvoker) this.argument).graph.serviceApi();
                    return new ServiceBridge(subscriber, dispatcher, wrapperProvider2);
                }
            case 22:
                {
                    AppGraph graph = ((AppModule) this.target).graph;
                    UploadSettings settings = (UploadSettings) ((DeferredProvider) this.argument).invoke();
                    Context context3 = graph.context;
                    return new UploadScheduler(context3, settings);
                }
            case 23:
                {
                    Source2 source = (Source2) ((DeferredProvider) this.target).invoke();
                    ServiceApiWrapper wrapper = (ServiceApiWrapper) ((DeferredProvider) this.argument).invoke();
                    return new SourceBinding(source, wrapper);
                }
            case 24:
                {
                    SettingsCache settingsCache = ((SettingsSupplier) this.target).graph.settingsCache;
                    Components components = (Components) ((ComponentsModule) this.argument).graph.components;
                    // Flattens every model list from settings and from components into two lists
                    // for mergeInto, and the snapshot is built from the merged list.
                    ArrayList settingsList = new ArrayList<>();
                    ModelMap settingsModels = (ModelMap) settingsCache.entries;
                    int count = settingsModels.count;
                    // Presized to the model map's count. Each ModelProvider contributes its whole
                    // model list as one group, and the groups are then concatenated in iteration
                    // order.
                    ArrayList settingsGroups = new ArrayList<>(count);
                    Iterator iterator = settingsModels.entrySet().iterator();
                    while (iterator.hasNext()) {
                        settingsGroups.add(((ModelProvider) ((Map.Entry) iterator.next()).getValue()).models());
                    }
                    for (List models : (ArrayList<List>) settingsGroups) {
                        settingsList.addAll((Collection) models);
                    }
                    ArrayList componentList = new ArrayList<>();
                    Map componentModels = (ModelMap) components.entries;
                    int size = componentModels.size();
                    // Built in the same way as the settings groups, so the two flattened lists
                    // match in shape.
                    ArrayList componentGroups = new ArrayList<>(size);
                    for (Map.Entry entry : (Set<Map.Entry>) componentModels.entrySet()) {
                        componentGroups.add(((ModelProvider) entry.getValue()).models());
                    }
                    for (List models : (ArrayList<List>) componentGroups) {
                        componentList.addAll((Collection) models);
                    }
                    return new ModelSnapshot(CollectionPlusKt.mergeInto(componentList, settingsList));
                }
            case 25:
                {
                    // Cases 25, 26 and 28 take the same inputs, the identity service and a scope
                    // from a lazy provider, and differ only in the type they build.
                    IdentityServiceHolder identityService = ((IdentityModule) this.target).graph.identityService();
                    CoroutineScope scope = (CoroutineScope) ((LazyProvider) this.argument).invoke();
                    return new ShowPermissionsService(identityService, scope);
                }
            case 26:
                {
                    IdentityServiceHolder identityService = ((IdentityModule) this.target).graph.identityService();
                    CoroutineScope scope = (CoroutineScope) ((LazyProvider) this.argument).invoke();
                    return new ApiProvider2(identityService, scope);
                }
            case 27:
                {
                    Components components = (Components) ((ComponentsModule) this.target).graph.components;
                    ApiProvider2 apiProvider = (ApiProvider2) ((LazyProvider) this.argument).invoke();
                    return new ComponentSync(components, apiProvider);
                }
            case 28:
                {
                    IdentityServiceHolder identityService = ((IdentityModule) this.target).graph.identityService();
                    CoroutineScope scope = (CoroutineScope) ((LazyProvider) this.argument).invoke();
                    return new IdentitySession(identityService, scope);
                }
            default:
                {
                    // The request's key and scope properties are passed, together with
                    // ComposeNode.EMPTY, to the three-argument lambda in target, and its result is
                    // cast to ContentResult.
                    ContentRequest request = (ContentRequest) this.argument;
                    ContentKey key = request.key;
                    ScopedProperties properties = request.scope().properties();
                    return (ContentResult) ((ContentLambda3) this.target).invoke(key, properties, ComposeNode.EMPTY);
                }
        }
    }
}
