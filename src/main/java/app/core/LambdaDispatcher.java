/*
 * Packs many unrelated one-argument lambda bodies into one Function1, picking the body by the
 * integer kind fixed at construction and reading captured state from payload. invoke casts both
 * input and payload to the types that kind expects, so a caller must pair each kind with the
 * matching payload type or a ClassCastException follows. Some bodies build loaders or screen
 * factories from the holder's fields. Others forward the input to a callback, set graphics or list
 * scope values, or restore state from a Bundle. Side-effect bodies return Unit.INSTANCE, and any
 * kind outside 0 to 28 runs the default cleanup body.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import androidx.collection.MutableScatterSet;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.Picture;
import android.os.Bundle;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import com.spotify.s4p.pollrepository.cacheparameters.PollsParameters;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.core.g81;
import app.core.ie9;
import app.core.irb;
import app.core.ywc;
import app.core.z9d;

public final class LambdaDispatcher extends Lambda implements Function1 {
    /**
     * Selects the switch branch in invoke, and is never changed after construction.
     */
    public final int kind;
    /**
     * Captured state for the chosen kind; its runtime type must match what that branch casts it
     * to.
     */
    public final Object payload;

    public LambdaDispatcher(int kind, Object payload) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        // These locals are shared scratch slots for several branches. index stays 0 when the text
        // is empty, and result stays null unless a branch assigns it.
        int index = 0;
        CallbackAdapter consumer = null;
        StringPair13 pair = null;
        Object result = null;
        // each kind selects the body of one lambda
        switch (this.kind) {
            case 0: {
                // Wraps the session and posts it on the holder's callbacks, so delivery happens
                // there rather than inline.
                MediaSession mediaSession = (MediaSession) input;
                ((MediaHolder) this.payload).callbacks.post(new ValueHolder(mediaSession));
                return Unit.INSTANCE;
            }
            case 1: {
                OptionsEvent optionsEvent = (OptionsEvent) input;
                ScreenHolder1 holder = (ScreenHolder1) this.payload;
                SessionStore session = holder.session;
                PollEffects effects = holder.effects;
                AnalyticsTracker analytics = holder.analytics;
                // Passes the event and three holder fields straight through, and the trailing 3
                // goes to the factory as given.
                return new ScreenFactory2(optionsEvent, session, analytics, effects, 3);
            }
            case 2: {
                OptionsEvent optionsEvent = (OptionsEvent) input;
                ScreenHolder2 holder = (ScreenHolder2) this.payload;
                SessionStore session = holder.session;
                AnalyticsContext context = holder.context;
                AnalyticsTracker analytics = holder.analytics;
                return new ComponentFactory(optionsEvent, session, analytics, context, 5);
            }
            case 3: {
                ParcelableBase4 parcelable = (ParcelableBase4) input;
                // result is set only when a callback exists, so a null callback skips dispatch but
                // still logs.
                Function1 callback = (Function1) ((CallbackHolder) this.payload).callback;
                if (callback != null) {
                    consumer = new CallbackAdapter(1, callback);
                    result = consumer;
                }
                if (parcelable instanceof ParcelableState2) {
                    CrashlyticsLogTree logger = LogTreeRegistry.defaultEntry;
                    StringBuilder builder = new StringBuilder("clipsDebuggerPodcastPage-mobius  handlePodcastPageResult: ");
                    EmptyArgsFactory state = (EmptyArgsFactory) ((ParcelableState2) parcelable).state;
                    int code = state.code;
                    // The log label follows the code: 1 gives the cover-art failure text, 2 gives
                    // the metadata success text, and anything else prints "null". The adapter or
                    // null is appended after the label.
                    logger.log(builder.append(code != 1 ? code != 2 ? "null" : "METADATA_UPDATED_SUCCESS" : "COVER_ART_UPDATED_FAILED").append(" eventDispatcher ").append(result).toString());
                    if (result != null) {
                        // Index 0 becomes the cover-art upload failure event and 1 the metadata
                        // success event; any other index throws.
                        int ordinal = BitUtils.toIndex(state.code);
                        EventType eventType;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            eventType = EventType.PODCAST_METADATA_UPDATE_SUCCESS;
                        } else {
                            eventType = EventType.PODCAST_COVER_ART_UPLOAD_FAILED;
                        }
                        // consumer is non-null here because it was assigned together with result.
                        consumer.accept(new ResultEvent(eventType));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                OptionsEvent optionsEvent = (OptionsEvent) input;
                ScreenHolder3 holder = (ScreenHolder3) this.payload;
                SessionStore session = holder.session;
                Observable observable = holder.source.observable;
                PlaceholderImpl placeholder = holder.placeholder;
                ObservableSource2 navigator = holder.navigator;
                AnalyticsTracker analytics = holder.analytics;
                Locale locale = holder.locale;
                Scheduler scheduler = holder.scheduler;
                // Builds the screen factory from the event and seven holder fields, including the
                // holder source's observable.
                return new ScreenFactory5(session, optionsEvent, locale, placeholder, observable, scheduler, navigator, analytics);
            }
            case 5: {
                OpaqueToken token = (OpaqueToken) input;
                // A null callback makes this branch a no-op that still returns Unit.
                DispatchLambda3 callback = (DispatchLambda3) ((SearchHandler) this.payload).callback;
                if (callback != null) {
                    callback.invoke(token);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Event event = (Event) input;
                ((ModifierNode) ((ModifierHolder) this.payload)).apply(6);
                return Unit.INSTANCE;
            }
            case 7: {
                PollsParameters parameters = (PollsParameters) input;
                PollsRepository repository = (PollsRepository) this.payload;
                // Fails fast with a NullPointerException if the payload is null, before the token
                // is read.
                repository.getClass();
                String token = parameters.token;
                int pageSize = parameters.pageSize;
                // The fetch lambda gets the page size, the constant 5, the repository and the
                // token, and is wrapped by Dispatch.createBackoffPolicy before it is returned.
                return Dispatch.createBackoffPolicy(new PollsFetchLambda(pageSize, 5, repository, token));
            }
            case 8: {
                OptionsEvent optionsEvent = (OptionsEvent) input;
                ScreenFactory holder = (ScreenFactory) this.payload;
                SessionStore session = holder.session;
                ScreenConfig config = holder.config;
                String entryId = holder.entryId;
                Scheduler scheduler = holder.scheduler;
                // A fresh router is made per invocation from the holder's scheduler, config and
                // entry id.
                EntryRouter router = new EntryRouter(scheduler, config, entryId);
                ScreenState state = holder.state;
                LinkedHashMap params = holder.params;
                ObservableSource2 navigator = holder.navigator;
                AnalyticsTracker analytics = holder.analytics;
                return new ItemLoader(session, state, router, params, navigator, analytics);
            }
            case 9: {
                LazyListScope scope = (LazyListScope) input;
                ListHolder holder = (ListHolder) this.payload;
                List items = holder.items;
                int size = items.size();
                // The item count comes from the list size, and both the provider and the
                // composable content read the same list.
                ItemsProvider itemsProvider = new ItemsProvider(items, 29);
                ImageListContent imageList = new ImageListContent(items, 1);
                scope.items(size, null, itemsProvider, new ComposableLambdaImpl(802480018, true, imageList));
                // When flag is set, one extra default item is appended after all the list rows.
                if (holder.flag) {
                    scope.item(null, null, DefaultContent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SelectionAwareEditText editText = (SelectionAwareEditText) input;
                TextUpdate state = (TextUpdate) this.payload;
                // When skipText is set the current text is kept and only the selection may change;
                // setTextKeepState preserves the existing selection state while replacing text.
                if (!state.skipText) {
                    editText.setTextKeepState(state.text);
                }
                Number selection = state.selection;
                // A null selection leaves the cursor untouched.
                if (selection != null) {
                    int intValue = selection.intValue();
                    CharSequence text = editText.getText();
                    int length;
                    if (text != null) {
                        length = text.length();
                    } else {
                        length = 0;
                    }
                    // The selection is clamped to the text length, so the cursor can sit after the
                    // final character. For example, "hello" has length 5, so a
                    // requested 9 becomes 5. Empty or null text leaves it at 0.
                    if (length > 0) {
                        int last = length;
                        index = intValue > last ? last : intValue;
                    }
                    editText.setSelection(index);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Forces the lazy value and passes it to i on the payload's first element.
                LazyHolder2 lazy = (LazyHolder2) input;
                ((ie9) ((Dispatcher7) this.payload).first).i(lazy.lazyValue.getValue());
                return Unit.INSTANCE;
            }
            case 12: {
                // The input must equal UnitHolder.INSTANCE; any other value throws.
                if (!((UnitHolder) input).equals(UnitHolder.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                ServiceLocator locator = (ServiceLocator) this.payload;
                ServiceHolder service = (ServiceHolder) locator.get(ServiceHolder.class).get();
                if (service != null) {
                    ValueType valueType = service.value;
                    // KIND_16 leaves result null, so no event is logged and nothing is invoked; a
                    // ValueWrapper supplies the function to run; any other type throws.
                    if (!valueType.equals(ServiceDispatcher.KIND_16)) {
                        if (!(valueType instanceof ValueWrapper)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = ((ValueWrapper) valueType).value;
                    }
                    if (result != null) {
                        String uri = UniversalCreationEntry.URI;
                        ObservableSource2 context = locator.context;
                        // The analytics event is built and logged before the wrapped function
                        // runs, so the log happens even if that function later throws.
                        EventBuilder builder = ((ViewTreeBuilder) context.viewTree).factory.create();
                        EventEntry entry = new EventEntry("universal_creation_button", null, null, null, null);
                        ((ArrayList) builder.entries).add(entry);
                        // Cleared before build so the built data reflects the entry just added.
                        builder.pending = false;
                        EventData data = builder.build();
                        EventBuilderWrapper wrapper = new EventBuilderWrapper();
                        wrapper.data = data;
                        wrapper.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        UiEventBuilder uiBuilder = EventFactory.newUiEventBuilder();
                        uiBuilder.action = "ui_navigate";
                        uiBuilder.type = "hit";
                        uiBuilder.version = 1;
                        // The navigation event records the universal creation URI as its
                        // destination.
                        UiEventBuilder.putParameter(uiBuilder, "destination", uri);
                        wrapper.interaction = uiBuilder.build();
                        InteractionEvent event = (InteractionEvent) wrapper.build();
                        ((AnalyticsSink) context.sink).log(event, false);
                        ((Function1) result).invoke(locator.owner);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Bundle bundle = (Bundle) input;
                Object response;
                // Prefers a response saved in the bundle, and falls back to a new one seeded with
                // the feature's initial value when the bundle is null or holds none.
                if (bundle == null || (response = Objects2.getParcelable(bundle, "S4pWebViewModel", ServiceResponse.class)) == null) {
                    String name = ((ReadOnlyFeature) this.payload).initialValue;
                    TextValue2 text = new TextValue2(name);
                    response = new ServiceResponse(text);
                }
                return (ServiceResponse) response;
            }
            case 14: {
                Dependencies dependencies = (Dependencies) input;
                Scaffold scaffold = (Scaffold) this.payload;
                // onStart runs first, before any entries are collected or the navigator is built.
                scaffold.onStart.invoke();
                ResultCollector collector = new ResultCollector(1);
                Navigator navigator = new Navigator(collector);
                for (Entry entry : (Iterable<Entry>) scaffold.entryProvider.invoke(dependencies, navigator)) {
                    Map map = collector.entries;
                    Object value = entry.value;
                    // Entries go into a map, so a repeated key keeps the last entry's value.
                    map.put(entry.key, value);
                }
                // Five fixed descriptors are wrapped in order, and each one becomes a delegating
                // adapter on the navigator.
                for (Descriptor descriptor : (List<Descriptor>) CollectionsKt.listOf(new Descriptor[]{new TargetTypeAdapter(0), new TargetTypeAdapter(7), new TargetTypeAdapter(24), new SavedStateSerializer(1), new TypeHandler(21)})) {
                    navigator.adapters.add(new DelegatingAdapter(descriptor));
                }
                // The navigator is stored on the scaffold before the factory runs, so the factory
                // and anything it calls can see it.
                scaffold.navigator = navigator;
                return (ScreenFactory6) scaffold.factory.invoke(scaffold.host, navigator, dependencies);
            }
            case 15:
                // If the input is the payload set itself it renders as "(this)", so a set that
                // contains itself does not render itself.
                return input == (MutableScatterSet) this.payload ? "(this)" : String.valueOf(input);
            case 16: {
                // Wraps the raw input and waits on the payload source until it yields a result or
                // suspends.
                ActiveRequest request = new ActiveRequest(input);
                FlowUtils.awaitResultOrSuspend((ScreenSource) this.payload, request);
                return Unit.INSTANCE;
            }
            case 17: {
                ActiveRequest request = new ActiveRequest(input);
                ((ObservableEmitter) this.payload).onNext(request);
                return Unit.INSTANCE;
            }
            case 18:
                ListenerBinder.bind((SemanticsPropertyReceiver) input, ((ListenerHolder) this.payload).target);
                return Unit.INSTANCE;
            case 19: {
                ((List) input).add((Float) ((MetricsSupplier) this.payload).invoke());
                // Returns true to report the float supplied by the payload was added, matching
                // what List.add gives.
                return true;
            }
            case 20: {
                Bundle bundle = (Bundle) input;
                String key = SettingsScreen.KEY;
                SettingsScreen screen = (SettingsScreen) this.payload;
                Object response;
                // The labeled block exits early once a saved state is found in the bundle, and
                // otherwise builds a default state.
                l1:
                {
                    if (bundle != null) {
                        screen.getClass();
                        response = Objects2.getParcelable(bundle, key, SettingsState.class);
                        if (response != null) {
                            break l1;
                        }
                    }
                    // With no current show, pair stays null and the default state carries no title
                    // pair.
                    ShowItem show = screen.repository.store.currentShow();
                    if (show != null) {
                        String title = show.getTitle();
                        String subtitle = show.getSubtitle();
                        pair = new StringPair13(title, subtitle);
                        result = pair;
                    }
                    SettingsConfig config = screen.config;
                    ThemeMode themeMode = ThemeMode.Light;
                    String secondaryText = config.secondaryText;
                    boolean enabled = screen.enabled;
                    boolean visible = screen.visible;
                    String primaryText = config.primaryText;
                    // The default state always starts with the Light theme value and the auto
                    // dark-mode string resource.
                    response = new SettingsState(pair, R.string.dark_mode_auto, enabled, visible, true, primaryText, secondaryText, 2, 3, false);
                }
                SettingsState state = (SettingsState) response;
                // The current theme and display mode are always applied, including on a restored
                // state, so saved values for them are replaced.
                int themeValue = ((ThemeMode) ((ThemeStore) screen.themeStore).currentTheme.getValue()).value;
                int ordinal = screen.displayMode.ordinal();
                int modeIndex;
                // Display mode ordinals 0, 1 and 2 map to 1, 2 and 3. For example, ordinal 1 gives
                // 2, and any ordinal above 2 throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        modeIndex = 3;
                    } else {
                        modeIndex = 2;
                    }
                } else {
                    modeIndex = 1;
                }
                return SettingsState.copy(state, null, themeValue, modeIndex, 0, false, 893);
            }
            case 21: {
                irb scope = (irb) input;
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.payload;
                float elevation = element.a;
                // The element's first value is multiplied by scope.b() before it is passed to l;
                // the other four values go through unchanged.
                scope.l(scope.b() * elevation);
                scope.m(element.b);
                scope.e(element.c);
                scope.c(element.d);
                scope.n(element.e);
                return Unit.INSTANCE;
            }
            case 22: {
                g81 context = (g81) input;
                // The long from h() holds two float bit patterns, the high 32 bits for width and
                // the low 32 for height, and each is truncated to int. For example, a high half
                // holding 100.7f gives a width of 100.
                int width = (int) Float.intBitsToFloat((int) (context.a.h() >> 32));
                int height = (int) Float.intBitsToFloat((int) (context.a.h() & 0xffffffffL));
                Picture picture = (Picture) this.payload;
                return context.a(new PictureDrawer(picture, width, height, 2));
            }
            case 23: {
                ((Number) input).floatValue();
                // The numeric input is read but unused, so the result is always 56 converted with
                // the payload Density.
                return ComposeBridge.toPx((Density) this.payload, 56);
            }
            case 24: {
                g81 context = (g81) input;
                SemanticsHolder holder = (SemanticsHolder) this.payload;
                // Measures with the long from h(), the layout direction and the context, then
                // hands the holder and the measured result to the drawing lambda.
                AppHelpers3 layout = holder.layoutProvider.measure(context.a.h(), context.a.getLayoutDirection(), context);
                return context.a(new EventActionLambda(6, holder, layout));
            }
            case 25: {
                ProfileEvent event = (ProfileEvent) input;
                // Ignores the event and returns a one-element set holding the registry's current
                // profile.
                return Collections.singleton(((ServiceRegistry) this.payload).getProfile());
            }
            case 26: {
                OptionsEvent optionsEvent = (OptionsEvent) input;
                ShowSummaryFactory holder = (ShowSummaryFactory) this.payload;
                // The callable gets the same holder, so it reads the same show state as the
                // loader.
                DispatchingCallable callable = new DispatchingCallable(21, holder);
                SessionStore session = holder.session;
                Dispatcher7 dispatcher = holder.dispatcher;
                String showId = holder.showId;
                AnalyticsTracker analytics = holder.analytics;
                return new ShowSummaryLoader(callable, optionsEvent, session, analytics, dispatcher, showId);
            }
            case 27: {
                OptionsEvent optionsEvent = (OptionsEvent) input;
                FeedFactory holder = (FeedFactory) this.payload;
                SessionStore session = holder.session;
                MixedHandler handler = holder.handler;
                AnalyticsTracker analytics = holder.analytics;
                return new ComponentFactory(session, analytics, handler, 7);
            }
            case 28: {
                irb scope = (irb) input;
                ywc state = (ywc) this.payload;
                scope.j(state.o);
                scope.k(state.p_3);
                scope.a(state.q);
                // These four setters always receive zero rather than a value from the state.
                scope.p(0.0F);
                scope.s(0.0F);
                scope.l(state.r);
                scope.f(0.0F);
                scope.g(0.0F);
                scope.i(state.s);
                scope.d(state.t);
                scope.o(state.u);
                scope.m(state.v);
                scope.e(state.w);
                scope.c(state.x);
                scope.n(state.y);
                // record each changed value in the dirty mask
                int firstMode = state.z;
                // Each mode is compared with the current scope value first, so the mask bit is set
                // only when the value actually differs.
                if (scope.q != firstMode) {
                    scope.a |= 0x8000;
                    scope.q = firstMode;
                }
                int secondMode = state.A;
                if (scope.u != secondMode) {
                    scope.a |= 0x80000;
                    scope.u = secondMode;
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) input;
                // A null throwable skips publishing a failure, but cleanup still runs.
                if (throwable != null) {
                    z9d stateFlow = ((FileStore) this.payload).state;
                    StoreFailureResult failure = new StoreFailureResult(throwable);
                    stateFlow.getClass();
                    // The failure is published to the state before the store is unregistered.
                    stateFlow.k(null, failure);
                }
                Object lock = FileStore.LOCK;
                FileStore store = (FileStore) this.payload;
                // Removal from the shared INSTANCES map is done under LOCK and keyed by absolute
                // path, so only the entry for this store's file is dropped.
                synchronized (lock) {
                    FileStore.INSTANCES.remove(store.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
