/*
 * Packs many unrelated zero-argument actions into one Function0. The kind field picks a branch in
 * invoke, and the three Object fields carry that branch's inputs, which are cast to the types the
 * branch expects. The branches include UI callbacks that emit an event and then update a
 * MutableState, factories that build loaders, syncs and clients from component hosts, registration
 * of named services in a scope under a read/write lock, and applying a parsed layout document to a
 * layout state. Kind 5 creates kind 6 and kind 7 instances of this same class to check and insert
 * service-map entries, so the field order those three use must stay in step. Every branch runs
 * inside a catch-all that rethrows the original throwable unchanged.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.parser.CLParsingException;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Each instance is a fixed thunk. A constructor captures up to three objects and a branch
 * selector, and every invoke call runs the same branch against them again. All four fields are
 * final, so an instance can be run more than once, and each result depends only on the current
 * state of the captured objects.
 */
public final class ActionLambda3 extends Lambda implements Function0 {
    /**
     * Branch selector read by invoke. The values 0 to 28 each have their own case. Any other
     * value, including a negative one, falls to the default branch, which builds a
     * ContentAggregator.
     */
    public final int kind;
    /**
     * First captured input. Its runtime type depends on kind, and nothing checks it when it is
     * stored, so a mismatch only shows up as a ClassCastException once invoke casts it.
     */
    public final Object first;
    /**
     * Second captured input. In most callback branches it is the ArgAction that receives the
     * emitted event, and the constructor that takes an ArgAction always stores it here.
     */
    public final Object second;
    /**
     * Third captured input. In UI branches it is often the MutableState written after the event is
     * sent. For kind 5 it is the factory that builds the service.
     */
    public final Object third;

    /**
     * General constructor used by any kind. Callers must pass the objects in the order the chosen
     * branch casts them, because nothing is validated until invoke runs.
     */
    public ActionLambda3(Object first, Object second, Object third, int kind) {
        // Arity zero for the Lambda base, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 5 creates a named service and registers it in a PlayerComponents scope. The scope is in
     * first, the name in second and the factory in third. It refuses while the scope is shutting
     * down or shut down. It then checks the name under the read lock, runs the factory outside any
     * lock while tracing and timing it, and re-checks and inserts under the write lock. Only a
     * call that wins that second check runs ServiceStartedAction and returns its service. Every
     * other path ends in IllegalStateException.
     */
    private final Object startService() {
        Lambda factory = (Lambda) this.third;
        PlayerComponents scope = (PlayerComponents) this.first;
        // The state is read here only for the shutdown test. It is read again after the factory
        // returns, to decide whether to record the timing, so a state change in between affects
        // only that recording.
        ScopeState state = (ScopeState) scope.state;
        boolean shuttingDown = state instanceof ShuttingDownState;
        String name = (String) this.second;
        if (!shuttingDown && !(state instanceof ShutDownState)) {
            // Mutable holder that the kind 6 instance writes. The locked lambda returns Unit, so
            // containsKey's answer has to come back through this shared flag.
            MutableFlag alreadyStarted = new MutableFlag();
            ReentrantReadWriteLock lock = (ReentrantReadWriteLock) scope.lock;
            // Cheap early check under the read lock. An already registered name fails here, before
            // the cost of running the factory is paid.
            PlayerComponents.withReadLock(lock, new ActionLambda3(alreadyStarted, scope, name, 6));
            if (!alreadyStarted.value) {
                Clock clock = (Clock) scope.clock;
                // Start time from the scope's clock. The same value goes into the timing record,
                // and duration is the later now() minus it; for example, 1200 and 1450 give 250.
                long startTime = clock.now();
                Tracer tracer = (Tracer) scope.tracer;
                StringBuilder builder = new StringBuilder();
                String scopeName = (String) scope.scopeName;
                // A null scopeName means the property was never assigned. The Kotlin intrinsic
                // then throws UninitializedPropertyAccessException, and the throw null after it is
                // never reached; it only closes the branch for flow analysis.
                if (scopeName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scopeName");
                    throw null;
                }
                // The trace section name is the scope name, an underscore, then the service name;
                // for example, scope "player" and service "audio" give "player_audio". The same
                // string is used to end the section.
                String section = builder.append(scopeName).append('_').append(name).toString();
                Object created;
                try {
                    // Beginning the section inside try with endSection in finally keeps the begin
                    // and end calls paired even when the factory throws. In that case the
                    // exception leaves startService with nothing recorded or registered.
                    tracer.beginSection(section, "qss");
                    // The factory runs with no lock held. Slow construction therefore never blocks
                    // readers or other registrations, but two callers can build the same name at
                    // the same time.
                    created = ((Function0) factory).invoke();
                } finally {
                    tracer.endSection(section);
                }
                ScopedService service = (ScopedService) created;
                // Duration covers only tracing plus factory time, measured by the same clock as
                // startTime.
                long duration = clock.now() - startTime;
                ScopeState currentState = (ScopeState) scope.state;
                // Only a RecordingState keeps timings. In any other state the measured duration is
                // discarded, and registration goes ahead as usual.
                if (currentState instanceof RecordingState) {
                    ((RecordingState) currentState).timings.add(new ServiceTiming(1, startTime, duration, name));
                }
                // Built before the write lock is taken, so the critical section holds only the
                // re-check and the map insert.
                ActionLambda3 register = new ActionLambda3(scope, name, service, 7);
                try {
                    lock.writeLock().lock();
                    // Second check, under the write lock. Another caller may have registered the
                    // name while the factory ran. Holding the write lock makes the check and the
                    // insert one step for everyone using this lock.
                    new ActionLambda3(alreadyStarted, scope, name, 6).invoke();
                    if (!alreadyStarted.value) {
                        register.invoke();
                    }
                } finally {
                    lock.writeLock().unlock();
                }
                // The flag still being false means this call inserted the service. The started
                // action then runs under the read lock, after the write lock has been released.
                if (!alreadyStarted.value) {
                    PlayerComponents.withReadLock(lock, new ServiceStartedAction(scope, name));
                    return service;
                }
            }
            // Reached when the name is already registered: before the factory ran, or by another
            // caller while it ran, in which case the service just created is not registered.
            StringBuilder builder = new StringBuilder("[Quasar][");
            String scopeName = (String) scope.scopeName;
            if (scopeName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scopeName");
                throw null;
            }
            // Message built from a bracketed prefix, the scope name and the service name. Like the
            // shutdown message, it throws on an unset scopeName before the state error can be
            // reported.
            String message = builder.append(scopeName).append("] Service ").append(name).append(" already started").toString();
            throw new IllegalStateException(message.toString());
        }
        // Reached when the state is ShuttingDownState or ShutDownState. No factory runs and the
        // services map is untouched.
        StringBuilder builder = new StringBuilder("[Quasar][");
        String scopeName = (String) scope.scopeName;
        if (scopeName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scopeName");
            throw null;
        }
        String message = builder.append(scopeName).append("] Service ").append(name).append(" created after shutdown invoked").toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Kind 13. First is the episode state, second receives the chosen settings, and third is a
     * boolean state. The settings stay DEFAULT unless the episode is loaded, its content is
     * loading or has an error, and its status is not PublishedStatus. In that case the state is
     * set to true and ENABLED is sent instead. A state that is not loaded always yields DEFAULT
     * and leaves the state alone.
     */
    private final Object reportEpisodeState() {
        EpisodeDetailsState detailsState = (EpisodeDetailsState) this.first;
        boolean loaded = detailsState instanceof EpisodeLoadedState;
        BaseSettings settings = SettingsDefaults.DEFAULT;
        if (loaded) {
            EpisodeLoadedState loadedState = (EpisodeLoadedState) detailsState;
            EpisodeDetailsContent content = loadedState.content;
            // All three conditions must hold. A loaded episode with an error but a PublishedStatus
            // still gets DEFAULT, and so does a loaded episode that is neither loading nor in
            // error.
            if ((content.isLoading() || content.hasError()) && !(loadedState.content.status instanceof PublishedStatus)) {
                Boolean enabled = Boolean.TRUE;
                ((MutableState) third).setValue(enabled);
                settings = EnabledSettings.ENABLED;
            }
        }
        ((ArgAction) second).invoke(settings);
        return Unit.INSTANCE;
    }

    /**
     * Kind 14. First supplies the title. Third is the artwork and must be a LinkedArtwork, or the
     * cast throws. Second is the callback that receives a TitleAction built from the title and the
     * chosen subtitle.
     */
    private final Object openTitle() {
        String title = ((EpisodeDetailsContent) first).title;
        LinkedArtwork artwork = (LinkedArtwork) (EpisodeArtwork) this.third;
        EpisodeLink link = artwork.link;
        EpisodeLinkValue linkValue;
        if (link instanceof EpisodeLinkValue) {
            linkValue = (EpisodeLinkValue) link;
        } else {
            linkValue = null;
        }
        String subtitle;
        // The link's value wins when the link is an EpisodeLinkValue with a non-null value. A null
        // link, another link type or a null value falls back to the artwork's own subtitle. The
        // assignment inside the condition runs only when linkValue is non-null.
        if (linkValue == null || (subtitle = linkValue.value) == null) {
            subtitle = artwork.subtitle;
        }
        TitleAction action = new TitleAction(title, subtitle);
        ((ArgAction) second).invoke(action);
        return Unit.INSTANCE;
    }

    /**
     * Kind 15. EmptyBadges is sent to the callback in second before anything else. A badge list is
     * then chosen from the artwork's enrichment tag and stored as BadgesLoaded in the state held
     * in third.
     */
    private final Object loadBadges() {
        EmptyBadges empty = EmptyBadges.INSTANCE;
        ((ArgAction) second).invoke(empty);
        VideoPlaybackEnrichment tag = ((TaggedArtwork) (EpisodeArtwork) first).tag;
        // PremiumSubscription gives [BadgeFirst] and FreeEnrichment gives [BadgeFirst,
        // BadgeSecond]. Any other tag, including null, gives [BadgeFirst], because instanceof is
        // false for null.
        List list = tag instanceof PremiumSubscription ? Collections.singletonList(BadgeFirst.INSTANCE)
                : tag instanceof FreeEnrichment ? CollectionsKt.listOf(new LayoutSpec[]{BadgeFirst.INSTANCE, BadgeSecond.INSTANCE}) : Collections.singletonList(BadgeFirst.INSTANCE);
        BadgeList badges = new BadgeList(list);
        BadgesLoaded loadedBadges = new BadgesLoaded(badges);
        ((MutableState) third).setValue(loadedBadges);
        return Unit.INSTANCE;
    }

    /**
     * Kind 17. The network callback in third is removed from the ConnectivityManager in second
     * only when the flag in first is set, so a callback the flag does not mark as registered is
     * never handed to unregisterNetworkCallback.
     */
    private final Object unregisterNetworkCallback() {
        if (((MutableFlag) first).value) {
            WorkLogger logger = WorkLogger.get();
            int tag = NetworkCallbackTags.TAG;
            // getClass() here only throws NullPointerException if get() returned null.
            logger.getClass();
            NetworkStateCallback callback = (NetworkStateCallback) this.third;
            ((ConnectivityManager) second).unregisterNetworkCallback(callback);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18. It performs haptic feedback on the view in first, then reads the pointer offset
     * held in the state in third and passes it to the callback in second. The haptic call happens
     * first, so it still fires if reading the state then fails.
     */
    private final Object performHapticAndEmit() {
        ((View) first).performHapticFeedback(13);
        // The packed long carries the whole offset. Wrapping it again creates a new PointerOffset
        // with the same value for the callback.
        long packedValue = ((PointerOffset) ((MutableState) third).getValue()).packedValue;
        PointerOffset offset = new PointerOffset(packedValue);
        ((ArgAction) second).invoke(offset);
        return Unit.INSTANCE;
    }

    /**
     * Kind 19. It asks the callback in the sheet controller's state whether Expanded is allowed.
     * Only on true does it launch an ExpandLambda for the controller in third on the coroutine
     * scope in second. It returns TRUE either way, so callers cannot tell from the result whether
     * expansion was started.
     */
    private final Object expandSheetIfAllowed() {
        // The cast and the unboxing throw if the callback returns null or something that is not a
        // Boolean.
        if ((Boolean) ((ArgAction) ((SheetStateController) first).state.callback).invoke(SheetPosition.Expanded)) {
            ExpandLambda expand = new ExpandLambda((SheetStateController) third, null);
            Coroutines.launch((CoroutineScope) second, null, 0, expand, 3);
        }
        return Boolean.TRUE;
    }

    /**
     * Kind 20. It sends DISMISS to the callback in second, then runs first and then third, in that
     * order. If one of them throws, the ones after it do not run.
     */
    private final Object dismiss() {
        EventType event = EventType.DISMISS;
        ((ArgAction) second).invoke(event);
        ((Function0) first).invoke();
        ((Function0) third).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 handles the not-now choice on a notification banner. It persists the dismiss count
     * from second plus one and records the current time as the last dismissal. It then tracks a
     * ui_hide hit on a not_now_button element under the current screen path, and finally sets the
     * state in third to true.
     */
    private final Object onNotNowClicked() {
        NotificationBannerPresenter presenter = (NotificationBannerPresenter) this.first;
        DismissCountStore countStore = presenter.dismissCounts;
        // The new count comes from the state value, not from the store; for example, a state of 2
        // writes 3 whatever the store held before.
        Integer count = ((IntState) second).intValue() + 1;
        countStore.getClass();
        int newCount = ((Number) count).intValue();
        // The raw SharedPreferences.Editor inside the wrapper receives the int under COUNT_KEY's
        // name, and the wrapper's apply then commits that edit.
        PrefsEditor editor = countStore.preferences.prefs().edit();
        ((SharedPreferences.Editor) editor.editor).putInt(DismissCountStore.COUNT_KEY.name, newCount);
        editor.apply();
        // Milliseconds since the epoch, taken from Date. The event timestamp below is read
        // separately through System.currentTimeMillis, so the two values can differ slightly.
        Long now = new Date().getTime();
        presenter.lastDismissTime.set(now);
        EventTracker tracker = presenter.analytics.tracker;
        ScreenContext screen = (ScreenContext) presenter.screenContext.getValue();
        // Throws NullPointerException if the screen context holds no value, before any analytics
        // object is built. The count and time have already been written by then.
        screen.getClass();
        // The builder starts from the screen's existing path. Appending the button element and
        // clearing isRoot yields a path one level deeper that ends at not_now_button.
        ElementPathBuilder pathBuilder = screen.path.newBuilder();
        UiElement element = new UiElement("not_now_button", null, null, null, null);
        ((ArrayList) pathBuilder.elements).add(element);
        pathBuilder.isRoot = false;
        ElementPath path = pathBuilder.build();
        InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
        eventBuilder.path = path;
        eventBuilder.screen = screen.name;
        eventBuilder.timestamp = System.currentTimeMillis();
        EventSchema schema = EventSchema.DEFAULT;
        // The action name ui_hide, kind hit and count 1 describe a single hide interaction; the
        // built action becomes the event's action.
        ActionBuilder action = ActionBuilders.newAction();
        action.name = "ui_hide";
        action.kind = "hit";
        action.count = 1;
        eventBuilder.action = action.build();
        tracker.track((InteractionEvent) eventBuilder.build(), false);
        Boolean dismissed = Boolean.TRUE;
        ((MutableState) third).setValue(dismissed);
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 builds an ApiClient. The context comes from first's component, the HTTP engine from
     * second's and the session store from third's, and the client mode is always DEFAULT.
     */
    private final Object createApiClient() {
        AppComponent component = ((ServiceHost) this.first).component;
        HttpEngine httpEngine = ((ServiceHost) second).component.httpEngine;
        AppComponent otherComponent = ((ServiceHost) third).component;
        ClientMode mode = ClientMode.DEFAULT;
        Context context = component.context;
        SessionStore sessionStore = otherComponent.sessionStore;
        return new ApiClient(context, httpEngine, sessionStore, mode);
    }

    /**
     * Kind 23 builds a ProfileLoader from first's scheduler, the profile repository of second and
     * the account repository of third.
     */
    private final Object createProfileLoader() {
        AppComponent component = ((RepositoryHost) this.first).component;
        ProfileRepository profiles = ((ProfileHost) second).component.profileRepository();
        AccountRepository accounts = ((AccountHost) third).component.accountRepository();
        Scheduler scheduler = component.scheduler;
        return new ProfileLoader(scheduler, profiles, accounts);
    }

    /**
     * Kind 24 builds a ProfileSync from first's profile repository, second's preference store and
     * third's scheduler, in that constructor order.
     */
    private final Object createProfileSync() {
        return new ProfileSync(((ProfileHost) first).component.profileRepository(), ((RepositoryHost) second).component.preferenceStore, ((RepositoryHost) third).component.scheduler);
    }

    /**
     * Kind 25 builds an AccountLoader from first's scheduler and third's preference store. Its
     * account repository is pulled from the provider in second each time this runs.
     */
    private final Object createAccountLoader() {
        AppComponent component = ((ServiceHost) this.first).component;
        AccountRepository accounts = (AccountRepository) ((DependencyProvider) second).invoke();
        PreferenceStore preferenceStore = ((ServiceHost) third).component.preferenceStore;
        Scheduler scheduler = component.scheduler;
        return new AccountLoader(scheduler, preferenceStore, accounts);
    }

    /**
     * Kind 26 builds an AccountSync. The constructor takes the scheduler, the store and then the
     * repository, which come from third, second and first respectively, the reverse of field
     * order.
     */
    private final Object createAccountSync() {
        AccountRepository accounts = ((AccountHost) first).component.accountRepository();
        PreferenceStore preferenceStore = ((StorageHost) second).component.preferenceStore;
        Scheduler scheduler = ((StorageHost) third).component.scheduler;
        return new AccountSync(scheduler, preferenceStore, accounts);
    }

    /**
     * Kind 27 builds a SettingsSync from the preference store, profile repository and account
     * repository supplied by first, second and third.
     */
    private final Object createSettingsSync() {
        return new SettingsSync(((StorageHost) first).component.preferenceStore, ((ProfileProviderHost) second).component.profileRepository(), ((AccountProviderHost) third).component.accountRepository());
    }

    /**
     * Kind 28 invokes each of the three providers once per call, in argument order, and builds a
     * PlaybackCoordinator from the account repository, API client and coroutine scope they return.
     * Nothing is cached here.
     */
    private final Object createPlaybackCoordinator() {
        return new PlaybackCoordinator((AccountRepository) ((DependencyProvider) first).invoke(), (ApiClient) ((DependencyProvider) second).invoke(), (CoroutineScope) ((DependencyProvider) third).invoke());
    }

    @Override
    public final Object invoke() {
        try {
            // Shared return value for the branches that only cause side effects.
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 0:
                    {
                        // Kind 0. The picker result is in first, the callback in second and the
                        // state in third. A PickerSuccess emits ItemPickedEvent with its item, a
                        // PickerCancelled emits PickerCancelledEvent, and any other result emits
                        // nothing. In all three cases the state is reset to PickerIdle afterwards.
                        PickerResult result = (PickerResult) first;
                        boolean picked = result instanceof PickerSuccess;
                        ArgAction callback = (ArgAction) second;
                        if (picked) {
                            PickedItem item = ((PickerSuccess) result).item;
                            callback.invoke(new ItemPickedEvent(item));
                        } else if (result instanceof PickerCancelled) {
                            callback.invoke(PickerCancelledEvent.INSTANCE);
                        }
                        PickerIdle idle = PickerIdle.INSTANCE;
                        ((MutableState) third).setValue(idle);
                        return unit;
                    }
                case 1:
                    {
                        Object defaults = ClientFactory.DEFAULT;
                        ScreenDependencies dependencies = (ScreenDependencies) third;
                        // Kind 1 builds a ScreenModel for the args in first around a ClientFactory
                        // made from the ApiClient in second. The feature flag from the
                        // dependencies in third is sampled once here, so later flag changes do not
                        // reach this model.
                        boolean enabled = dependencies.featureFlags.isEnabled();
                        ApiClient client = (ApiClient) second;
                        ClientFactory factory = new ClientFactory(client, enabled);
                        FactoryWrapper wrapper = new FactoryWrapper(6, factory);
                        // The router and dispatchers are also taken from the dependencies in third
                        // and passed straight to the model.
                        NavRouter router = dependencies.navigation.router;
                        ScreenArgs args = (ScreenArgs) first;
                        DispatcherSet dispatchers = dependencies.dispatchers;
                        return new ScreenModel(args, wrapper, router, dispatchers);
                    }
                case 2:
                    {
                        // Kind 2. The slider's float position is cast to long, which truncates
                        // toward zero; for example, 12.7 gives 12 and -0.9 gives 0. The result is
                        // emitted as the seek target, and only then is the done state in third set
                        // to true.
                        long position = (long) ((Number) ((SliderState) first).position.getValue()).floatValue();
                        SeekEvent event = new SeekEvent(position);
                        ((ArgAction) second).invoke(event);
                        Boolean done = Boolean.TRUE;
                        ((MutableState) third).setValue(done);
                        return unit;
                    }
                case 3:
                    {
                        // Kind 3 copies the pending item in first into an ItemSpec. That
                        // constructor takes start and end before id, name and description. The
                        // spec is emitted as ItemSelectedEvent to second, and the state in third
                        // is then cleared to null.
                        PendingItem pending = (PendingItem) first;
                        String id = pending.id;
                        String name = pending.name;
                        String description = pending.description;
                        int start = pending.start;
                        int end = pending.end;
                        ItemSpec spec = new ItemSpec(start, end, id, name, description);
                        ItemSelectedEvent event = new ItemSelectedEvent(spec);
                        ((ArgAction) second).invoke(event);
                        ((MutableState) third).setValue(null);
                        return unit;
                    }
                case 4:
                    {
                        // Kind 4 applies a layout description to a layout state. Second is the
                        // LayoutSetScope holding the parsed set, third the LayoutState, and first
                        // the measurables. The first pass runs each measurable's constrain block
                        // against an object entry for its id. The second pass walks the set's
                        // top-level keys and routes Helpers, Generate, Variables and every other
                        // key to the matching parser.
                        List items = (List) first;
                        int size = items.size();
                        int index = 0;
                        LayoutSetScope scope;
                        while (true) {
                            scope = (LayoutSetScope) second;
                            // The loop exits only here, once every item has been visited; scope is
                            // assigned before the test so it is set after the loop as well.
                            if (index >= size) {
                                break;
                            }
                            // Only items whose parentData is LayoutIdData take part in constraint
                            // building. Every other item still adds null below, so layoutIds gets
                            // exactly one entry per item, in list order.
                            Object parentData = ((MeasurableItem) items.get(index)).parentData();
                            LayoutIdData idData;
                            if (parentData instanceof LayoutIdData) {
                                idData = (LayoutIdData) parentData;
                            } else {
                                idData = null;
                            }
                            if (idData != null) {
                                JsonLayoutSet set = scope.set;
                                set.getClass();
                                LayoutReference reference = idData.reference;
                                String id = reference.id.toString();
                                LayoutContainer root = set.root;
                                LayoutElement existing = root.getOrNull(id);
                                // Creates an empty object when the key is missing or holds
                                // something other than an object, so the constrain block always
                                // has an object entry to write into.
                                if ((existing instanceof LayoutObject ? (LayoutObject) existing : null) == null) {
                                    char[] content = new char[0];
                                    root.put(id, new LayoutObject(content));
                                }
                                // Reads the key again and requires an object. Anything else throws
                                // CLParsingException carrying the found element's type name and
                                // value, with the root as context.
                                LayoutElement found = root.get(id);
                                if (!(found instanceof LayoutObject)) {
                                    String message = TextBuilders.of("no object found for key <", id, ">, found [").append(found.typeName())
                                            .append("] : ").append(found).toString();
                                    throw new CLParsingException(message, root);
                                }
                                LayoutObject object = (LayoutObject) found;
                                Object shared = ConstrainBlockScope.SHARED;
                                Object referenceId = reference.id;
                                // The block scope pairs the reference id with its object entry,
                                // and what the block writes goes into that entry of the set's
                                // root.
                                ConstrainBlockScope blockScope = new ConstrainBlockScope(referenceId, object);
                                idData.constrainBlock.invoke(blockScope);
                            }
                            // The id data is recorded whether or not it was null, after its block
                            // has run.
                            scope.layoutIds.add(idData);
                            index++;
                        }
                        // After the loop, scope still holds second, so this is the same set the
                        // first pass wrote into.
                        JsonLayoutSet set = scope.set;
                        set.getClass();
                        // A fresh variable scope per run. Margins map names to ints, generators
                        // hold the range and step generators, and arrayIds map names to lists of
                        // ids. All three start empty, so nothing carries over between runs.
                        VariableScope variables = new VariableScope();
                        variables.margins = new HashMap<>();
                        variables.generators = new HashMap<>();
                        variables.arrayIds = new HashMap<>();
                        LayoutContainer root = set.root;
                        // Top-level keys are handled one at a time, in names() order. Entries
                        // declared under Variables are visible only to keys processed after it;
                        // for example, a Generate key visited first finds no id lists.
                        for (String key : (ArrayList<String>) root.names()) {
                            LayoutElement element = root.get(key);
                            key.getClass();
                            LayoutState state = (LayoutState) third;
                            switch (key) {
                                case "Helpers":
                                    // Helpers must be an array of arrays. Each inner array needs a
                                    // type string at index 0 and at least one more element.
                                    // Shorter entries, non-array entries and unknown type strings
                                    // are skipped without any error.
                                    if (element instanceof LayoutArray) {
                                        LayoutContainer helpers = (LayoutArray) element;
                                        for (int helperIndex = 0; helperIndex < helpers.elements.size(); helperIndex++) {
                                            LayoutElement helper = helpers.getAt(helperIndex);
                                            if (helper instanceof LayoutArray) {
                                                LayoutArray helperArray = (LayoutArray) helper;
                                                if (helperArray.elements.size() > 1) {
                                                    String helperType = helperArray.getStringAt(0);
                                                    helperType.getClass();
                                                    switch (helperType) {
                                                        case "vGuideline":
                                                            {
                                                                // A guideline helper needs an object at index 1 that
                                                                // carries a string id. Without either, it is
                                                                // skipped. The leading 1 matches the top-level
                                                                // vGuideline case, which also passes 1.
                                                                LayoutElement params = helperArray.getAt(1);
                                                                if (!(params instanceof LayoutObject)) {
                                                                    break;
                                                                }
                                                                LayoutObject paramsObject = (LayoutObject) params;
                                                                String id = paramsObject.getStringOrNull("id");
                                                                if (id == null) {
                                                                    break;
                                                                }
                                                                LayoutParser.parseGuideline(1, state, id, paramsObject);
                                                                break;
                                                            }
                                                        case "hChain":
                                                            // Chains pass the whole helper array to parseChain,
                                                            // with 0 for hChain and 1 for vChain, together with
                                                            // the current variables.
                                                            LayoutParser.parseChain(0, state, variables, helperArray);
                                                            break;
                                                        case "vChain":
                                                            LayoutParser.parseChain(1, state, variables, helperArray);
                                                            break;
                                                        case "hGuideline":
                                                            {
                                                                // Same checks as vGuideline, but parseGuideline
                                                                // receives 0, which is the value the top-level
                                                                // hGuideline case also uses.
                                                                LayoutElement params = helperArray.getAt(1);
                                                                if (!(params instanceof LayoutObject)) {
                                                                    break;
                                                                }
                                                                LayoutObject paramsObject = (LayoutObject) params;
                                                                String id = paramsObject.getStringOrNull("id");
                                                                if (id == null) {
                                                                    break;
                                                                }
                                                                LayoutParser.parseGuideline(0, state, id, paramsObject);
                                                                break;
                                                            }
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "Generate":
                                    // Generate maps a name to a widget template. For a name that
                                    // Variables has already given an id list, the same template
                                    // object is parsed once per id. Names with no list, and values
                                    // that are not objects, are skipped.
                                    if (element instanceof LayoutObject) {
                                        LayoutContainer generate = (LayoutObject) element;
                                        for (String name : (ArrayList<String>) generate.names()) {
                                            LayoutElement value = generate.get(name);
                                            HashMap arrayIds = (HashMap) variables.arrayIds;
                                            ArrayList ids;
                                            if (arrayIds.containsKey(name)) {
                                                ids = (ArrayList) arrayIds.get(name);
                                            } else {
                                                ids = null;
                                            }
                                            // A null list, as left by an unknown tag or an
                                            // undeclared name, skips the name; for example, ids
                                            // [b1, b2, b3] lead to three parseWidget calls sharing
                                            // one template.
                                            if (ids != null && value instanceof LayoutObject) {
                                                for (String id : (ArrayList<String>) ids) {
                                                    LayoutParser.parseWidget(state, variables, id, (LayoutObject) value);
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "Variables":
                                    // Variables declares names. A number becomes a margin value,
                                    // and an object becomes an id generator or an id list. Inside
                                    // an object, from+to is tested before from+step, then ids,
                                    // then tag, so an object with from, to and step is treated as
                                    // a range. An object with none of these keys is ignored.
                                    if (element instanceof LayoutObject) {
                                        LayoutContainer declarations = (LayoutObject) element;
                                        for (String name : (ArrayList<String>) declarations.names()) {
                                            LayoutElement value = declarations.get(name);
                                            if (value instanceof LayoutNumber) {
                                                // The number is converted with intValue and stored
                                                // in margins under the declared name, replacing any
                                                // earlier value for that name.
                                                int number = value.intValue();
                                                ((HashMap) variables.margins).put(name, number);
                                            } else if (value instanceof LayoutObject) {
                                                LayoutContainer definition = (LayoutObject) value;
                                                if (definition.has("from") && definition.has("to")) {
                                                    // Both bounds are turned into floats through
                                                    // variables.resolve before they are used.
                                                    float from = variables.resolve(definition.get("from"));
                                                    float to = variables.resolve(definition.get("to"));
                                                    String prefix = definition.getStringOrNull("prefix");
                                                    String postfix = definition.getStringOrNull("postfix");
                                                    HashMap generators = (HashMap) variables.generators;
                                                    if (generators.containsKey(name)) {
                                                        generators.get(name);
                                                    }
                                                    RangeGenerator generator = new RangeGenerator();
                                                    generator.initialized = false;
                                                    generator.current = 0.0F;
                                                    // A missing prefix or postfix becomes an empty
                                                    // string, so with neither given the ids are just the
                                                    // numbers as text.
                                                    if (prefix == null) {
                                                        prefix = "";
                                                    }
                                                    generator.prefix = prefix;
                                                    if (postfix == null) {
                                                        postfix = "";
                                                    }
                                                    generator.postfix = postfix;
                                                    generator.to = to;
                                                    generators.put(name, generator);
                                                    HashMap arrayIds = (HashMap) variables.arrayIds;
                                                    ArrayList ids = new ArrayList<>();
                                                    // Both bounds are truncated to int and the range is
                                                    // inclusive. For example, from 1 to 3 with prefix
                                                    // "b" gives b1, b2, b3; from 2.9 to 2.1 gives the
                                                    // single id "2"; a to below from gives an empty
                                                    // list.
                                                    int counter = (int) from;
                                                    int last = (int) to;
                                                    int current = counter;
                                                    for (; counter <= last; counter++) {
                                                        ids.add(generator.prefix + current + generator.postfix);
                                                        // current steps by one together with counter, so
                                                        // each id uses the value the counter had on that
                                                        // pass.
                                                        current += (int) 1.0F;
                                                    }
                                                    arrayIds.put(name, ids);
                                                } else if (definition.has("from") && definition.has("step")) {
                                                    float from = variables.resolve(definition.get("from"));
                                                    float step = variables.resolve(definition.get("step"));
                                                    HashMap generators = (HashMap) variables.generators;
                                                    if (generators.containsKey(name)) {
                                                        generators.get(name);
                                                    }
                                                    // from+step stores only a StepGenerator under the
                                                    // name and no id list, so Generate finds nothing to
                                                    // expand for such a name.
                                                    StepGenerator generator = new StepGenerator();
                                                    generator.step = step;
                                                    generator.start = from;
                                                    generators.put(name, generator);
                                                } else if (definition.has("ids")) {
                                                    LayoutElement idsElement = definition.get("ids");
                                                    // ids must be an array, and each element's string is
                                                    // collected in order. Any other element type raises
                                                    // CLParsingException naming the found type, with the
                                                    // definition as context.
                                                    if (!(idsElement instanceof LayoutArray)) {
                                                        String message = "no array found for key <ids>, found [" + idsElement.typeName()
                                                                + "] : " + idsElement;
                                                        throw new CLParsingException(message, definition);
                                                    }
                                                    LayoutContainer idsArray = (LayoutArray) idsElement;
                                                    ArrayList ids = new ArrayList<>();
                                                    for (int idIndex = 0; idIndex < idsArray.elements.size(); idIndex++) {
                                                        ids.add(idsArray.getStringAt(idIndex));
                                                    }
                                                    ((HashMap) variables.arrayIds).put(name, ids);
                                                } else if (definition.has("tag")) {
                                                    // tag stores the LayoutState's id list for that tag
                                                    // under the name, or null when the tag is not in
                                                    // state.tags.
                                                    String tag = definition.getString("tag");
                                                    HashMap tags = state.tags;
                                                    ArrayList ids = tags.containsKey(tag) ? (ArrayList) tags.get(tag) : null;
                                                    ((HashMap) variables.arrayIds).put(name, ids);
                                                }
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    // Any other key names an element. An object with a type is
                                    // routed by that type, and an object without one is parsed as
                                    // a widget. A number is stored as a margin variable, and
                                    // anything else is ignored.
                                    if (element instanceof LayoutObject) {
                                        LayoutObject object = (LayoutObject) element;
                                        Iterator iterator = object.names().iterator();
                                        String type;
                                        // Scans the object's names for "type". It stops at the
                                        // first match and reads that value as a string; type stays
                                        // null if the key is absent.
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                type = null;
                                                break;
                                            }
                                            if (((String) iterator.next()).equals("type")) {
                                                type = object.getString("type");
                                                break;
                                            }
                                        }
                                        if (type != null) {
                                            // The label lets the contains handlers below leave the
                                            // whole type dispatch, not just the attribute switch,
                                            // when contains is malformed.
                                            typeSwitch: switch (type) {
                                                case "vGuideline":
                                                    LayoutParser.parseGuideline(1, state, key, object);
                                                    break;
                                                case "column":
                                                case "row":
                                                case "grid":
                                                    {
                                                        // Grids reuse a GridLayoutReference already set as
                                                        // the reference's facade. Otherwise a new one
                                                        // replaces both the facade and the widget. The first
                                                        // letter selects the grid type: row gives 10, column
                                                        // gives 11 and grid gives 9.
                                                        WidgetReference reference = state.constraints(key);
                                                        Object facade = reference.facade;
                                                        if (facade == null || !(facade instanceof GridLayoutReference)) {
                                                            int gridType = type.charAt(0) == 'r' ? 10
                                                                    : type.charAt(0) == 'c' ? 11 : 9;
                                                            HelperWidget created = new GridLayoutReference(state, gridType);
                                                            reference.facade = created;
                                                            reference.setWidget(created.widget());
                                                        }
                                                        GridLayoutReference grid = (GridLayoutReference) reference.facade;
                                                        // Attributes are applied in names() order. Any name
                                                        // not handled here falls to parseAttribute on the
                                                        // same reference.
                                                        for (String attribute : (ArrayList<String>) object.names()) {
                                                            attribute.getClass();
                                                            switch (attribute) {
                                                                case "orientation":
                                                                    grid.orientation = object.get(attribute).intValue();
                                                                    continue;
                                                                case "padding":
                                                                    {
                                                                        LayoutElement value = object.get(attribute);
                                                                        LayoutContainer array;
                                                                        if (value instanceof LayoutArray
                                                                                && (array = (LayoutArray) value).elements.size() > 1) {
                                                                            array.getIntAt(0);
                                                                            array.getIntAt(1);
                                                                            if (array.elements.size() > 2) {
                                                                                array.getIntAt(2);
                                                                                try {
                                                                                    ((LayoutArray) value).getIntAt(3);
                                                                                } catch (ArrayIndexOutOfBoundsException ignored) {}
                                                                            }
                                                                        } else {
                                                                            value.intValue();
                                                                        }
                                                                        grid.getClass();
                                                                        continue;
                                                                    }
                                                                case "contains":
                                                                    {
                                                                        // contains lists member ids, and each id's
                                                                        // constraints reference from the state is added to
                                                                        // the grid in order. A contains value that is not an
                                                                        // array is ignored.
                                                                        LayoutElement value = object.getOrNull(attribute);
                                                                        LayoutContainer array;
                                                                        if (value instanceof LayoutArray) {
                                                                            array = (LayoutArray) value;
                                                                        } else {
                                                                            array = null;
                                                                        }
                                                                        if (array != null) {
                                                                            for (int memberIndex = 0; memberIndex < array.elements.size(); memberIndex++) {
                                                                                grid.add(state.constraints(array.getAt(memberIndex).content()));
                                                                            }
                                                                        }
                                                                        continue;
                                                                    }
                                                                case "hGap":
                                                                    {
                                                                        // Gaps are converted through the state's toPixels
                                                                        // before being stored, while rows and columns are
                                                                        // kept as plain ints.
                                                                        float gap = object.get(attribute).floatValue();
                                                                        grid.horizontalGap = state.dimensions.toPixels(gap);
                                                                        continue;
                                                                    }
                                                                case "rows":
                                                                    {
                                                                        int rows = object.get(attribute).intValue();
                                                                        // Rows apply only when positive and the grid is not
                                                                        // of column type 11; for example, rows 3 on a column
                                                                        // grid is ignored, and rows 0 keeps the previous
                                                                        // count. Columns, further down, likewise skip row
                                                                        // grids of type 10.
                                                                        if (rows > 0 && grid.gridType != 11) {
                                                                            grid.rowCount = rows;
                                                                        }
                                                                        continue;
                                                                    }
                                                                case "vGap":
                                                                    {
                                                                        float gap = object.get(attribute).floatValue();
                                                                        grid.verticalGap = state.dimensions.toPixels(gap);
                                                                        continue;
                                                                    }
                                                                case "skips":
                                                                    {
                                                                        String skips = object.get(attribute).content();
                                                                        // Skips and spans are kept only when the string
                                                                        // contains both an x and a colon. For example,
                                                                        // "0:1x2" is stored and "1x2" is not; anything else
                                                                        // leaves the previous value.
                                                                        if (skips != null && skips.contains("x")
                                                                                && skips.contains(":")) {
                                                                            grid.skips = skips;
                                                                        }
                                                                        continue;
                                                                    }
                                                                case "spans":
                                                                    {
                                                                        String spans = object.get(attribute).content();
                                                                        if (spans != null && spans.contains("x")
                                                                                && spans.contains(":")) {
                                                                            grid.spans = spans;
                                                                        }
                                                                        continue;
                                                                    }
                                                                case "rowWeights":
                                                                    {
                                                                        String weights = object.get(attribute).content();
                                                                        // Weights must contain a comma, so a single weight
                                                                        // such as "1" is dropped and the previous value
                                                                        // stays, while "1,2" is kept.
                                                                        if (weights != null && weights.contains(",")) {
                                                                            grid.rowWeights = weights;
                                                                        }
                                                                        continue;
                                                                    }
                                                                case "columns":
                                                                    {
                                                                        int columns = object.get(attribute).intValue();
                                                                        if (columns > 0 && grid.gridType != 10) {
                                                                            grid.columnCount = columns;
                                                                        }
                                                                        continue;
                                                                    }
                                                                case "columnWeights":
                                                                    {
                                                                        String weights = object.get(attribute).content();
                                                                        if (weights != null && weights.contains(",")) {
                                                                            grid.columnWeights = weights;
                                                                        }
                                                                        continue;
                                                                    }
                                                                default:
                                                                    LayoutParser.parseAttribute(attribute, variables, object, state.constraints(key), state);
                                                                    continue;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                case "hChain":
                                                case "vChain":
                                                    {
                                                        ChainHelper chain;
                                                        // Chains come from state.helper, with 1 for
                                                        // horizontal and 2 for vertical, chosen by the
                                                        // type's first letter. The key is stored on the
                                                        // helper.
                                                        if (type.charAt(0) == 'h') {
                                                            chain = (HorizontalChainHelper) state.helper(1);
                                                        } else {
                                                            chain = (VerticalChainHelper) state.helper(2);
                                                        }
                                                        chain.key = key;
                                                        for (String attribute : (ArrayList<String>) object.names()) {
                                                            attribute.getClass();
                                                            switch (attribute) {
                                                                case "bottom":
                                                                case "end":
                                                                case "top":
                                                                case "left":
                                                                case "right":
                                                                case "start":
                                                                    // Every edge name, start/end as well as
                                                                    // left/right/top/bottom, is passed on to
                                                                    // parseChainConstraint together with the chain.
                                                                    LayoutParser.parseChainConstraint(attribute, variables, object, chain, state);
                                                                    break;
                                                                case "contains":
                                                                    {
                                                                        // contains entries are either bare ids or arrays
                                                                        // that start with an id. The array length picks the
                                                                        // extra fields: 2 gives a weight; 3 gives a weight
                                                                        // and one margin used both before and after; 4 gives
                                                                        // a weight plus separate pre and post margins; 6
                                                                        // adds pre and post gone margins. Lengths 1 and 5
                                                                        // set nothing beyond the id. NaN marks a field as
                                                                        // absent.
                                                                        LayoutElement value = object.get(attribute);
                                                                        if (value instanceof LayoutArray) {
                                                                            LayoutContainer entries = (LayoutArray) value;
                                                                            if (entries.elements.size() >= 1) {
                                                                                for (int entryIndex = 0; entryIndex < entries.elements.size(); entryIndex++) {
                                                                                    LayoutElement entry = entries.getAt(entryIndex);
                                                                                    if (entry instanceof LayoutArray) {
                                                                                        LayoutContainer entryArray = (LayoutArray) entry;
                                                                                        if (entryArray.elements.size() > 0) {
                                                                                            String id = entryArray.getAt(0).content();
                                                                                            int entrySize = entryArray.elements.size();
                                                                                            float preGoneMargin;
                                                                                            float postGoneMargin;
                                                                                            float weight;
                                                                                            float preMargin;
                                                                                            float postMargin;
                                                                                            if (entrySize != 2) {
                                                                                                if (entrySize != 3) {
                                                                                                    if (entrySize != 4) {
                                                                                                        if (entrySize != 6) {
                                                                                                            postMargin = Float.NaN;
                                                                                                            preGoneMargin = Float.NaN;
                                                                                                            postGoneMargin = Float.NaN;
                                                                                                            weight = Float.NaN;
                                                                                                            preMargin = Float.NaN;
                                                                                                        } else {
                                                                                                            weight = entryArray.getFloatAt(1);
                                                                                                            float rawPreMargin = entryArray.getFloatAt(2);
                                                                                                            // Every margin passes through toPixels; for example,
                                                                                                            // ["a", 2, 8] gives weight 2 and both the pre and
                                                                                                            // post margins toPixels(8).
                                                                                                            preMargin = state.dimensions.toPixels(rawPreMargin);
                                                                                                            float rawPostMargin = entryArray.getFloatAt(3);
                                                                                                            postMargin = state.dimensions.toPixels(rawPostMargin);
                                                                                                            float rawPreGoneMargin = entryArray.getFloatAt(4);
                                                                                                            preGoneMargin = state.dimensions.toPixels(rawPreGoneMargin);
                                                                                                            float rawPostGoneMargin = entryArray.getFloatAt(5);
                                                                                                            postGoneMargin = state.dimensions.toPixels(rawPostGoneMargin);
                                                                                                        }
                                                                                                    } else {
                                                                                                        weight = entryArray.getFloatAt(1);
                                                                                                        float rawPreMargin = entryArray.getFloatAt(2);
                                                                                                        preMargin = state.dimensions.toPixels(rawPreMargin);
                                                                                                        float rawPostMargin = entryArray.getFloatAt(3);
                                                                                                        postMargin = state.dimensions.toPixels(rawPostMargin);
                                                                                                        preGoneMargin = Float.NaN;
                                                                                                        postGoneMargin = Float.NaN;
                                                                                                    }
                                                                                                } else {
                                                                                                    weight = entryArray.getFloatAt(1);
                                                                                                    float rawPreMargin = entryArray.getFloatAt(2);
                                                                                                    preMargin = state.dimensions.toPixels(rawPreMargin);
                                                                                                    preGoneMargin = Float.NaN;
                                                                                                    postGoneMargin = Float.NaN;
                                                                                                    postMargin = preMargin;
                                                                                                }
                                                                                            } else {
                                                                                                weight = entryArray.getFloatAt(1);
                                                                                                postMargin = Float.NaN;
                                                                                                preGoneMargin = Float.NaN;
                                                                                                postGoneMargin = Float.NaN;
                                                                                                preMargin = Float.NaN;
                                                                                            }
                                                                                            // The id is added to the chain before its maps are
                                                                                            // filled. A field left at NaN leaves the matching
                                                                                            // map without that id.
                                                                                            chain.add(id);
                                                                                            String idKey = id.toString();
                                                                                            if (!Float.isNaN(weight)) {
                                                                                                chain.weights.put(idKey, weight);
                                                                                            }
                                                                                            if (!Float.isNaN(preMargin)) {
                                                                                                chain.preMargins.put(idKey, preMargin);
                                                                                            }
                                                                                            if (!Float.isNaN(postMargin)) {
                                                                                                chain.postMargins.put(idKey, postMargin);
                                                                                            }
                                                                                            if (!Float.isNaN(preGoneMargin)) {
                                                                                                // The gone-margin maps are created only when first
                                                                                                // needed, so they stay null for chains that never
                                                                                                // use gone margins.
                                                                                                if (chain.preGoneMargins == null) {
                                                                                                    chain.preGoneMargins = new HashMap<>();
                                                                                                }
                                                                                                chain.preGoneMargins.put(idKey, preGoneMargin);
                                                                                            }
                                                                                            if (!Float.isNaN(postGoneMargin)) {
                                                                                                if (chain.postGoneMargins == null) {
                                                                                                    chain.postGoneMargins = new HashMap<>();
                                                                                                }
                                                                                                chain.postGoneMargins.put(idKey, postGoneMargin);
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        chain.add(entry.content());
                                                                                    }
                                                                                }
                                                                                // On success this leaves only the attribute switch,
                                                                                // and the loop moves on to the next attribute.
                                                                                break;
                                                                            }
                                                                        }
                                                                        // Reached for a value that is not an array, or for
                                                                        // an empty array. The message goes to stderr, and
                                                                        // breaking typeSwitch skips every attribute of this
                                                                        // object not yet processed.
                                                                        System.err.println(MessageBuilders.of(key,
                                                                                " contains should be an array \"")
                                                                                .append(value.content()).append("\"").toString());
                                                                        break typeSwitch;
                                                                    }
                                                                case "style":
                                                                    {
                                                                        // style is either a string or an array [style,
                                                                        // bias], and only the array form sets bias. packed
                                                                        // maps to PACKED and spread_inside to SPREAD_INSIDE.
                                                                        // Any other text, including a misspelling, maps to
                                                                        // SPREAD.
                                                                        LayoutElement value = object.get(attribute);
                                                                        LayoutContainer array;
                                                                        String style;
                                                                        if (value instanceof LayoutArray
                                                                                && (array = (LayoutArray) value).elements.size() > 1) {
                                                                            style = array.getStringAt(0);
                                                                            chain.bias = array.getFloatAt(1);
                                                                        } else {
                                                                            style = value.content();
                                                                        }
                                                                        style.getClass();
                                                                        if (!style.equals("packed")) {
                                                                            if (!style.equals("spread_inside")) {
                                                                                chain.style = ChainStyle.SPREAD;
                                                                                break;
                                                                            }
                                                                            chain.style = ChainStyle.SPREAD_INSIDE;
                                                                            break;
                                                                        }
                                                                        chain.style = ChainStyle.PACKED;
                                                                        break;
                                                                    }
                                                                default:
                                                                    break;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                case "barrier":
                                                    {
                                                        // The layout direction is read once and decides how
                                                        // start and end are mapped below.
                                                        boolean isLtr = state.isLtr;
                                                        WidgetReference reference = state.constraints(key);
                                                        Object facade = reference.facade;
                                                        // Barriers reuse an existing BarrierHelper facade,
                                                        // or install a new one whose starting direction is
                                                        // 4.
                                                        if (facade == null || !(facade instanceof BarrierHelper)) {
                                                            BarrierHelper created = new BarrierHelper(state, 5);
                                                            created.direction = 4;
                                                            reference.facade = created;
                                                            reference.setWidget(created.widget());
                                                        }
                                                        BarrierHelper barrier = (BarrierHelper) reference.facade;
                                                        for (String attribute : (ArrayList<String>) object.names()) {
                                                            attribute.getClass();
                                                            switch (attribute) {
                                                                case "margin":
                                                                    {
                                                                        // Only a numeric margin is used, converted through
                                                                        // toPixels. A missing or non-numeric margin leaves
                                                                        // the barrier's margin unchanged.
                                                                        LayoutElement value = object.getOrNull(attribute);
                                                                        float margin;
                                                                        if (value instanceof LayoutNumber) {
                                                                            margin = value.floatValue();
                                                                        } else {
                                                                            margin = Float.NaN;
                                                                        }
                                                                        if (!Float.isNaN(margin)) {
                                                                            barrier.setMargin(state.dimensions.toPixels(margin));
                                                                        }
                                                                        continue;
                                                                    }
                                                                case "direction":
                                                                    {
                                                                        // Direction names map to codes: top 5, bottom 6,
                                                                        // left 1, right 2. start becomes 1 and end becomes 2
                                                                        // when isLtr, and they swap otherwise, so start
                                                                        // matches left in LTR and right in RTL. An unknown
                                                                        // name keeps the current direction.
                                                                        String direction = object.getString(attribute);
                                                                        direction.getClass();
                                                                        switch (direction) {
                                                                            case "bottom":
                                                                                barrier.direction = 6;
                                                                                continue;
                                                                            case "end":
                                                                                if (isLtr) {
                                                                                    barrier.direction = 2;
                                                                                    continue;
                                                                                }
                                                                                barrier.direction = 1;
                                                                                continue;
                                                                            case "top":
                                                                                barrier.direction = 5;
                                                                                continue;
                                                                            case "left":
                                                                                barrier.direction = 1;
                                                                                continue;
                                                                            case "right":
                                                                                barrier.direction = 2;
                                                                                continue;
                                                                            case "start":
                                                                                if (isLtr) {
                                                                                    barrier.direction = 1;
                                                                                    continue;
                                                                                }
                                                                                barrier.direction = 2;
                                                                                continue;
                                                                            default:
                                                                                continue;
                                                                        }
                                                                    }
                                                                case "contains":
                                                                    {
                                                                        // Same rule as for grids: each listed id's
                                                                        // constraints reference is added to the barrier, and
                                                                        // a contains value that is not an array is ignored.
                                                                        LayoutElement value = object.getOrNull(attribute);
                                                                        LayoutContainer array;
                                                                        if (value instanceof LayoutArray) {
                                                                            array = (LayoutArray) value;
                                                                        } else {
                                                                            array = null;
                                                                        }
                                                                        if (array != null) {
                                                                            for (int memberIndex = 0; memberIndex < array.elements.size(); memberIndex++) {
                                                                                barrier.add(state.constraints(array.getAt(memberIndex).content()));
                                                                            }
                                                                        }
                                                                        continue;
                                                                    }
                                                                default:
                                                                    continue;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                case "hFlow":
                                                case "vFlow":
                                                    {
                                                        // Flows reuse an existing FlowHelper facade.
                                                        // Otherwise one is created with 8 for vFlow and 7
                                                        // for hFlow, based on the first letter. Attributes
                                                        // not handled here fall to parseAttribute.
                                                        int vertical = type.charAt(0) == 'v' ? 1 : 0;
                                                        WidgetReference reference = state.constraints(key);
                                                        Object facade = reference.facade;
                                                        if (facade == null || !(facade instanceof FlowHelper)) {
                                                            HelperWidget created;
                                                            if (vertical != 0) {
                                                                created = new FlowHelper(state, 8);
                                                            } else {
                                                                created = new FlowHelper(state, 7);
                                                            }
                                                            reference.facade = created;
                                                            reference.setWidget(created.widget());
                                                        }
                                                        FlowHelper flow = (FlowHelper) reference.facade;
                                                        for (String attribute : (ArrayList<String>) object.names()) {
                                                            attribute.getClass();
                                                            NumberFormatException error;
                                                            switch (attribute) {
                                                                case "hAlign":
                                                                    {
                                                                        // hAlign: end gives 1, start gives 0, and anything
                                                                        // else gives 2.
                                                                        String align = object.get(attribute).content();
                                                                        align.getClass();
                                                                        if (!align.equals("end")) {
                                                                            if (!align.equals("start")) {
                                                                                flow.horizontalAlign = 2;
                                                                                break;
                                                                            }
                                                                            flow.horizontalAlign = 0;
                                                                            break;
                                                                        }
                                                                        flow.horizontalAlign = 1;
                                                                        break;
                                                                    }
                                                                case "hStyle":
                                                                    {
                                                                        // hStyle takes either a string for the main style or
                                                                        // an array [first, main, last?]. Empty strings count
                                                                        // as not given, so those parts keep their current
                                                                        // value; for example, ["packed", "spread"] sets
                                                                        // first and main but not last.
                                                                        LayoutElement value = object.get(attribute);
                                                                        LayoutContainer array;
                                                                        String style;
                                                                        String lastStyle;
                                                                        String firstStyle;
                                                                        if (value instanceof LayoutArray
                                                                                && (array = (LayoutArray) value).elements.size() > 1) {
                                                                            firstStyle = array.getStringAt(0);
                                                                            style = array.getStringAt(1);
                                                                            if (array.elements.size() > 2) {
                                                                                lastStyle = array.getStringAt(2);
                                                                            } else {
                                                                                lastStyle = "";
                                                                            }
                                                                        } else {
                                                                            style = value.content();
                                                                            firstStyle = "";
                                                                            lastStyle = "";
                                                                        }
                                                                        if (!style.equals("")) {
                                                                            flow.horizontalStyle = ChainStyle.fromString(style);
                                                                        }
                                                                        if (!firstStyle.equals("")) {
                                                                            flow.firstHorizontalStyle = ChainStyle.fromString(firstStyle);
                                                                        }
                                                                        if (!lastStyle.equals("")) {
                                                                            flow.lastHorizontalStyle = ChainStyle.fromString(lastStyle);
                                                                        }
                                                                        break;
                                                                    }
                                                                case "hFlowBias":
                                                                    {
                                                                        // The bias is a number or an array [first, main,
                                                                        // last?]. First and last default to 0.5 and are
                                                                        // stored only when they differ from it, so an
                                                                        // explicit 0.5 never replaces a value set earlier;
                                                                        // the main bias is always stored.
                                                                        LayoutElement value = object.get(attribute);
                                                                        Float firstBias = 0.5F;
                                                                        Float lastBias = 0.5F;
                                                                        LayoutContainer array;
                                                                        Float bias;
                                                                        if (value instanceof LayoutArray
                                                                                && (array = (LayoutArray) value).elements.size() > 1) {
                                                                            firstBias = array.getFloatAt(0);
                                                                            bias = array.getFloatAt(1);
                                                                            if (array.elements.size() > 2) {
                                                                                lastBias = array.getFloatAt(2);
                                                                            }
                                                                        } else {
                                                                            bias = value.floatValue();
                                                                        }
                                                                        try {
                                                                            flow.horizontalBias = bias;
                                                                            if (firstBias.floatValue() != 0.5F) {
                                                                                flow.firstHorizontalBias = firstBias;
                                                                            }
                                                                            if (lastBias.floatValue() != 0.5F) {
                                                                                flow.lastHorizontalBias = lastBias;
                                                                            }
                                                                            break;
                                                                        } catch (NumberFormatException caught) {
                                                                            error = caught;
                                                                            break;
                                                                        }
                                                                    }
                                                                case "vAlign":
                                                                    {
                                                                        // vAlign: baseline gives 3, bottom 1, top 0, and
                                                                        // anything else 2.
                                                                        String align = object.get(attribute).content();
                                                                        align.getClass();
                                                                        switch (align) {
                                                                            case "baseline":
                                                                                flow.verticalAlign = 3;
                                                                                continue;
                                                                            case "bottom":
                                                                                flow.verticalAlign = 1;
                                                                                continue;
                                                                            case "top":
                                                                                flow.verticalAlign = 0;
                                                                                continue;
                                                                            default:
                                                                                flow.verticalAlign = 2;
                                                                                continue;
                                                                        }
                                                                    }
                                                                case "vStyle":
                                                                    {
                                                                        // Same rules as hStyle, applied to the vertical
                                                                        // style fields.
                                                                        LayoutElement value = object.get(attribute);
                                                                        LayoutContainer array;
                                                                        String style;
                                                                        String lastStyle;
                                                                        String firstStyle;
                                                                        if (value instanceof LayoutArray
                                                                                && (array = (LayoutArray) value).elements.size() > 1) {
                                                                            firstStyle = array.getStringAt(0);
                                                                            style = array.getStringAt(1);
                                                                            if (array.elements.size() > 2) {
                                                                                lastStyle = array.getStringAt(2);
                                                                            } else {
                                                                                lastStyle = "";
                                                                            }
                                                                        } else {
                                                                            style = value.content();
                                                                            firstStyle = "";
                                                                            lastStyle = "";
                                                                        }
                                                                        if (!style.equals("")) {
                                                                            flow.verticalStyle = ChainStyle.fromString(style);
                                                                        }
                                                                        if (!firstStyle.equals("")) {
                                                                            flow.firstVerticalStyle = ChainStyle.fromString(firstStyle);
                                                                        }
                                                                        if (!lastStyle.equals("")) {
                                                                            flow.lastVerticalStyle = ChainStyle.fromString(lastStyle);
                                                                        }
                                                                        break;
                                                                    }
                                                                case "padding":
                                                                    {
                                                                        // A single number sets all four sides. [l, t]
                                                                        // mirrors right from l and bottom from t. [l, t, r]
                                                                        // takes bottom from index 3 if that read succeeds,
                                                                        // and otherwise leaves it at 0. For example, [4, 8]
                                                                        // gives left 4, top 8, right 4, bottom 8. The values
                                                                        // are stored as given, without toPixels.
                                                                        LayoutElement value = object.get(attribute);
                                                                        LayoutContainer array;
                                                                        int paddingTop;
                                                                        int paddingRight;
                                                                        int paddingBottom;
                                                                        int paddingLeft;
                                                                        if (value instanceof LayoutArray
                                                                                && (array = (LayoutArray) value).elements.size() > 1) {
                                                                            paddingLeft = array.getIntAt(0);
                                                                            paddingTop = array.getIntAt(1);
                                                                            if (array.elements.size() > 2) {
                                                                                paddingRight = array.getIntAt(2);
                                                                                paddingBottom = 0;
                                                                                try {
                                                                                    paddingBottom = ((LayoutArray) value).getIntAt(3);
                                                                                } catch (ArrayIndexOutOfBoundsException ignored) {}
                                                                            } else {
                                                                                paddingBottom = paddingTop;
                                                                                paddingRight = paddingLeft;
                                                                            }
                                                                        } else {
                                                                            paddingLeft = value.intValue();
                                                                            paddingRight = paddingLeft;
                                                                            paddingTop = paddingRight;
                                                                            paddingBottom = paddingTop;
                                                                        }
                                                                        flow.paddingLeft = paddingLeft;
                                                                        flow.paddingTop = paddingTop;
                                                                        flow.paddingRight = paddingRight;
                                                                        flow.paddingBottom = paddingBottom;
                                                                        break;
                                                                    }
                                                                case "vFlowBias":
                                                                    {
                                                                        // Same rules as hFlowBias, applied to the vertical
                                                                        // bias fields.
                                                                        LayoutElement value = object.get(attribute);
                                                                        Float firstBias = 0.5F;
                                                                        Float lastBias = 0.5F;
                                                                        LayoutContainer array;
                                                                        Float bias;
                                                                        if (value instanceof LayoutArray
                                                                                && (array = (LayoutArray) value).elements.size() > 1) {
                                                                            firstBias = array.getFloatAt(0);
                                                                            bias = array.getFloatAt(1);
                                                                            if (array.elements.size() > 2) {
                                                                                lastBias = array.getFloatAt(2);
                                                                            }
                                                                        } else {
                                                                            bias = value.floatValue();
                                                                        }
                                                                        try {
                                                                            flow.verticalBias = bias;
                                                                            if (firstBias.floatValue() != 0.5F) {
                                                                                flow.firstVerticalBias = firstBias;
                                                                            }
                                                                            if (lastBias.floatValue() != 0.5F) {
                                                                                flow.lastVerticalBias = lastBias;
                                                                            }
                                                                            break;
                                                                        } catch (NumberFormatException caught) {
                                                                            error = caught;
                                                                            break;
                                                                        }
                                                                    }
                                                                case "contains":
                                                                    {
                                                                        // Same entry format as chain contains but with up to
                                                                        // four fields. Length 2 gives a weight, 3 gives a
                                                                        // weight and one margin for both sides, and 4 gives
                                                                        // a weight plus separate pre and post margins. Other
                                                                        // lengths only add the id. The three maps are
                                                                        // created on first use.
                                                                        LayoutElement value = object.get(attribute);
                                                                        if (value instanceof LayoutArray) {
                                                                            LayoutContainer entries = (LayoutArray) value;
                                                                            if (entries.elements.size() >= 1) {
                                                                                for (int entryIndex = 0; entryIndex < entries.elements.size(); entryIndex++) {
                                                                                    LayoutElement entry = entries.getAt(entryIndex);
                                                                                    if (entry instanceof LayoutArray) {
                                                                                        LayoutContainer entryArray = (LayoutArray) entry;
                                                                                        if (entryArray.elements.size() > 0) {
                                                                                            String id = entryArray.getAt(0).content();
                                                                                            int entrySize = entryArray.elements.size();
                                                                                            float weight;
                                                                                            float postMargin;
                                                                                            float preMargin;
                                                                                            if (entrySize != 2) {
                                                                                                if (entrySize != 3) {
                                                                                                    if (entrySize == 4) {
                                                                                                        weight = entryArray.getFloatAt(1);
                                                                                                        float rawPreMargin = entryArray.getFloatAt(2);
                                                                                                        preMargin = state.dimensions.toPixels(rawPreMargin);
                                                                                                        float rawPostMargin = entryArray.getFloatAt(3);
                                                                                                        postMargin = state.dimensions.toPixels(rawPostMargin);
                                                                                                    } else {
                                                                                                        weight = Float.NaN;
                                                                                                        postMargin = Float.NaN;
                                                                                                        preMargin = postMargin;
                                                                                                    }
                                                                                                } else {
                                                                                                    weight = entryArray.getFloatAt(1);
                                                                                                    float rawMargin = entryArray.getFloatAt(2);
                                                                                                    postMargin = state.dimensions.toPixels(rawMargin);
                                                                                                    preMargin = postMargin;
                                                                                                }
                                                                                            } else {
                                                                                                weight = entryArray.getFloatAt(1);
                                                                                                postMargin = Float.NaN;
                                                                                                preMargin = postMargin;
                                                                                            }
                                                                                            flow.add(id);
                                                                                            if (!Float.isNaN(weight)) {
                                                                                                if (flow.weights == null) {
                                                                                                    flow.weights = new HashMap<>();
                                                                                                }
                                                                                                flow.weights.put(id, weight);
                                                                                            }
                                                                                            if (!Float.isNaN(preMargin)) {
                                                                                                if (flow.preMargins == null) {
                                                                                                    flow.preMargins = new HashMap<>();
                                                                                                }
                                                                                                flow.preMargins.put(id, preMargin);
                                                                                            }
                                                                                            if (!Float.isNaN(postMargin)) {
                                                                                                if (flow.postMargins == null) {
                                                                                                    flow.postMargins = new HashMap<>();
                                                                                                }
                                                                                                flow.postMargins.put(id, postMargin);
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        flow.add(entry.content());
                                                                                    }
                                                                                }
                                                                                // On success this leaves only the attribute switch.
                                                                                // A value that is not an array, or an empty array,
                                                                                // prints the message below and skips the object's
                                                                                // attributes not yet processed.
                                                                                break;
                                                                            }
                                                                        }
                                                                        System.err.println(MessageBuilders.of(key,
                                                                                " contains should be an array \"")
                                                                                .append(value.content()).append("\"").toString());
                                                                        break typeSwitch;
                                                                    }
                                                                // maxElement, hGap and vGap are stored as raw ints,
                                                                // with no toPixels conversion.
                                                                case "maxElement":
                                                                    flow.maxElements = object.get(attribute).intValue();
                                                                    break;
                                                                case "hGap":
                                                                    flow.horizontalGap = object.get(attribute).intValue();
                                                                    break;
                                                                case "type":
                                                                    // The type attribute itself also passes through this
                                                                    // loop: hFlow sets orientation 0 and anything else
                                                                    // sets 1.
                                                                    if (object.get(attribute).content().equals("hFlow")) {
                                                                        flow.orientation = 0;
                                                                        break;
                                                                    }
                                                                    flow.orientation = 1;
                                                                    break;
                                                                case "vGap":
                                                                    flow.verticalGap = object.get(attribute).intValue();
                                                                    break;
                                                                case "wrap":
                                                                    {
                                                                        // Wrap names are looked up in BY_NAME, and an
                                                                        // unknown name gives -1.
                                                                        String wrap = object.get(attribute).content();
                                                                        HashMap wrapModes = WrapModes.BY_NAME;
                                                                        flow.wrapMode = wrapModes.containsKey(wrap)
                                                                                ? ((Integer) wrapModes.get(wrap)).intValue() : -1;
                                                                        break;
                                                                    }
                                                                default:
                                                                    LayoutParser.parseAttribute(attribute, variables, object, state.constraints(key), state);
                                                                    break;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                case "hGuideline":
                                                    // Parsed with 0, then execution falls into default's
                                                    // break.
                                                    LayoutParser.parseGuideline(0, state, key, object);
                                                default:
                                                    break;
                                            }
                                            // Leaves the outer key switch, so an object that has a
                                            // type never reaches parseWidget.
                                            break;
                                        }
                                        // Objects without a type key are treated as plain widgets,
                                        // using the current variables.
                                        LayoutParser.parseWidget(state, variables, key, object);
                                        break;
                                    }
                                    // A top-level number becomes a margin variable named by its
                                    // key; for example, "gap": 16 stores 16. Arrays, strings and
                                    // other element types are ignored.
                                    if (element instanceof LayoutNumber) {
                                        int number = element.intValue();
                                        ((HashMap) variables.margins).put(key, number);
                                    }
                                    break;
                            }
                        }
                        return unit;
                    }
                case 5:
                    // Kind 5 is the only branch that takes locks.
                    return startService();
                case 6:
                    {
                        // Kind 6 is used only by startService: second is the scope, third the name
                        // and first the flag. It reads the services map and leaves locking to its
                        // caller, who holds the read or write lock.
                        boolean containsKey = ((LinkedHashMap) ((PlayerComponents) second).services).containsKey((String) third);
                        ((MutableFlag) first).value = containsKey;
                        return unit;
                    }
                case 7:
                    {
                        ((LinkedHashMap) ((PlayerComponents) first).services).put((String) second, (ScopedService) third);
                        return unit;
                    }
                case 8:
                    ((ViewBinder) first).adapter.bind((ViewGroup) second, third);
                    return unit;
                case 9:
                    {
                        // Kind 9 reads the text at invoke time, passes it to the callback in
                        // second, then runs first.
                        String text = ((InputState) ((MutableState) third).getValue()).input.text;
                        ((ArgAction) second).invoke(text);
                        ((Function0) first).invoke();
                        return unit;
                    }
                case 10:
                    {
                        ConfirmationStep pending = ConfirmationStep.PENDING;
                        // Kind 10. areEqual also accepts a null step, which counts as not PENDING.
                        // ConfirmEvent is sent only for PENDING, and the state is reset to IDLE
                        // either way.
                        if (Intrinsics.areEqual((DialogStep) first, pending)) {
                            ConfirmEvent confirm = ConfirmEvent.INSTANCE;
                            ((ArgAction) second).invoke(confirm);
                        }
                        ConfirmationStep idle = ConfirmationStep.IDLE;
                        ((MutableState) third).setValue(idle);
                        return unit;
                    }
                case 11:
                    // Kind 11. Only a granted request sets the state to true and then emits
                    // GrantedEvent. A denied request changes nothing.
                    if (((PermissionRequest) first).isGranted()) {
                        Boolean granted = Boolean.TRUE;
                        ((MutableState) third).setValue(granted);
                        GrantedEvent event = GrantedEvent.INSTANCE;
                        ((ArgAction) second).invoke(event);
                    }
                    return unit;
                case 12:
                    {
                        // Kind 12. Unlike kind 13, the two outcomes go to different callbacks:
                        // second for a loaded state and third for any other state.
                        EpisodeDetailsState detailsState = (EpisodeDetailsState) first;
                        if (detailsState instanceof EpisodeLoadedState) {
                            EpisodeDetailsContent content = ((EpisodeLoadedState) detailsState).content;
                            // True when the content is loading or has an error; for example,
                            // loaded content with neither sends false.
                            Boolean busy = content.isLoading() || content.hasError();
                            ((ArgAction) second).invoke(busy);
                        } else {
                            EpisodeNotLoadedEvent event = EpisodeNotLoadedEvent.INSTANCE;
                            ((ArgAction) third).invoke(event);
                        }
                        return unit;
                    }
                case 13:
                    return reportEpisodeState();
                case 14:
                    return openTitle();
                case 15:
                    return loadBadges();
                case 16:
                    {
                        ((Registry) first).entries.put((String) second, (RegistryEntry) third);
                        return unit;
                    }
                case 17:
                    return unregisterNetworkCallback();
                case 18:
                    return performHapticAndEmit();
                case 19:
                    return expandSheetIfAllowed();
                case 20:
                    return dismiss();
                case 21:
                    return onNotNowClicked();
                case 22:
                    return createApiClient();
                case 23:
                    return createProfileLoader();
                case 24:
                    return createProfileSync();
                case 25:
                    return createAccountLoader();
                case 26:
                    return createAccountSync();
                case 27:
                    return createSettingsSync();
                case 28:
                    return createPlaybackCoordinator();
                default:
                    {
                        // Default kind. Each lazy provider is invoked in turn, and the account
                        // repository comes from third's component; together they build a
                        // ContentAggregator.
                        ContentSource contentSource = (ContentSource) ((LazyProvider) first).invoke();
                        DownloadSource downloadSource = (DownloadSource) ((LazyProvider) second).invoke();
                        AccountRepository accounts = ((AccountProviderHost) third).component.accountRepository();
                        return new ContentAggregator(contentSource, downloadSource, accounts);
                    }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns. Writing throw here only ends the path for flow analysis, and
            // the caught throwable itself propagates.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Constructor for kind 5, with the scope in first, the service name in second and the factory
     * in third.
     */
    public ActionLambda3(PlayerComponents playercomponents, String key, Function0 function0) {
        super(0);
        this.kind = 5;
        this.first = playercomponents;
        this.second = key;
        // The cast requires the factory to be a Lambda subclass. Any other Function0 fails here
        // with ClassCastException at construction time.
        this.third = (Lambda) function0;
    }

    /**
     * Constructor for kind 22, with the three hosts stored in the order createApiClient reads
     * them.
     */
    public ActionLambda3(ServiceHost serviceprovider, ServiceHost schedulerprovider, ServiceHost serviceprovider1, DefaultValueSupplier publishsubjectprovider) {
        super(0);
        this.kind = 22;
        this.first = serviceprovider;
        this.second = schedulerprovider;
        this.third = serviceprovider1;
    }

    /**
     * Variant whose first parameter is the callback and whose next two are the first and third
     * inputs. The callback is always stored in second, where the callback branches look for it.
     */
    public ActionLambda3(ArgAction callback, Object first, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.second = callback;
        this.first = first;
        this.third = third;
    }

    /**
     * Throws the given throwable unchanged. T is erased, so the cast performs no check, and the
     * compiler sees no checked exception to declare. The RuntimeException return type lets callers
     * write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
