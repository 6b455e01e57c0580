/*
 * Implements many unrelated one-argument callbacks in a single Function1 class, with the
 * constructor's tag choosing which branch invoke runs. Each branch casts the invoke argument and
 * the two captured objects to the types it needs. A branch may build a new Mobius Next from
 * immutable copies, forward an event to a consumer or callback, configure Compose drawing,
 * semantics or lazy lists, subscribe to an Rx stream, or log an interaction and navigate. Tags 0
 * to 28 each have their own branch, and any other tag runs the tag-sync branch, which creates a
 * tag-28 instance of this class to insert rows. None of the branches keep state between calls,
 * apart from what they write into the objects passed to them.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.functions.Consumer;
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody;
import com.spotify.s4p.notificationpreferencesapi.api.Preference;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * The class holds no logic beyond invoke, so passing a tag with captured and extra objects of the
 * wrong type fails with a ClassCastException only when invoke runs, not at construction.
 */
public final class DispatchLambda3 extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 28 match their own case and every other value falls to
     * the default tag-sync branch.
     */
    public final int tag;
    /**
     * The first captured value (obj3 in invoke). What it holds depends on the tag, for example a
     * presenter, a callback, a repository or a state snapshot.
     */
    public final Object captured;
    /**
     * The second captured value (obj2 in invoke). Its type also depends on the tag and is often
     * the current model that a reducer branch copies.
     */
    public final Object extra;

    public DispatchLambda3(int tag, Object captured, Object extra) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument.
        super(1);
        this.tag = tag;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch that acts only through side effects, in place of a Next or
        // another object.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.extra;
        Object obj3 = this.captured;
        // Used only by case 23, as the touch state stored when the down-event callback returns
        // false.
        int i = 3;
        // Stays null unless case 17 finds a matching preference; while it is null, nothing is
        // logged or forwarded to the consumer.
        Object preferenceChange = null;
        switch (this.tag) {
            case 0:
                // Reducer step for the loaded episode. The verification result decides whether the
                // episode only becomes idle or must also be saved.
                EpisodeLoadedState episodeLoadedState = (EpisodeLoadedState) obj;
                VerificationPending verificationPending = (VerificationPending) obj3;
                boolean verified = verificationPending.verified;
                // A verified episode gets the idle publish status; an unverified one is marked as
                // publishing.
                PublishStatus publishStatus = verified ? IdleState3.INSTANCE : PublishingState.INSTANCE;
                // The copy replaces the publish status, the upload status (set to IDLE) and the
                // verified flag; the other placeholder arguments are dropped by the copy helper.
                EpisodeDetails updatedDetails = EpisodeDetails.copy(episodeLoadedState.details, null, null, null, null, null, false, false, false, false, null, null, null,
                        null, null, null, false, false, publishStatus, null, false, UploadStatus.IDLE, null, verified, null, null, -872415233, 6);
                EpisodeDetailsModel episodeDetailsModel = EpisodeDetailsModel.copy((EpisodeDetailsModel) obj2, new EpisodeLoadedState(updatedDetails));
                Next next;
                // When verified, only the model changes and no effect is emitted.
                if (verificationPending.verified) {
                    next = Next.next(episodeDetailsModel);
                } else {
                    // Integer division happens before the cast, so the fraction of a second is
                    // dropped: 12345 ms becomes 12.0.
                    Double timestamp = (double) (System.currentTimeMillis() / 1000L);
                    EpisodeDetails details = episodeLoadedState.details;
                    EpisodeDetailsBody body = EpisodeBodies.create(details, timestamp, null);
                    // The save effect is built from the details as they were before the copy
                    // above, not from updatedDetails.
                    EpisodeSource source = details.source;
                    // Only an uploaded source has its own status; any other source reports
                    // EmptyStatus.INSTANCE.
                    EpisodeStatus sourceStatus = source instanceof UploadedSource ? ((UploadedSource) source).status : EmptyStatus.INSTANCE;
                    next = Next.next(episodeDetailsModel, Collections.singleton(new SaveEpisodeEffect(details.id, body, details.schedule, details.status, sourceStatus, SaveOrigin.INSTANCE, details.sendNotification)));
                }
                return next;
            case 1:
                // Copies the player state with the integer held in the captured key. It always
                // returns a new model, even when the value is unchanged.
                return Next.next(PlayerState.copy((PlayerState) obj3, null, null, false, ((IntValueKey2) obj2).value, 511));
            case 2:
                ValueWrapper valueWrapper = (ValueWrapper) obj3;
                // Returns noChange when the wrapped value already equals the current selection, so
                // an unchanged selection does not emit a model. Otherwise it stores the new value
                // as the selection.
                return Intrinsics.areEqual(valueWrapper.value, ((PlayerState) obj2).selection) ? Next.noChange() : Next.next(PlayerState.copy((PlayerState) obj2, valueWrapper.value, null, false, 0, 1021));
            case 3:
                ((Function1) obj3).invoke(new ToggleEvent(((IdentifiedCacheKey) obj2).source, ((Boolean) obj).booleanValue()));
                return unit;
            case 4:
                HorizontalLayout horizontalLayout = (HorizontalLayout) obj3;
                Window window = (Window) obj2;
                // On API levels below 30 only the window's soft input mode is changed. From 30 on,
                // an insets listener tied to the layout is installed on the decor view.
                if (Build.VERSION.SDK_INT < 30) {
                    window.setSoftInputMode(16);
                } else {
                    View decorView = window.getDecorView();
                    InsetsListener insetsListener = new InsetsListener(9, horizontalLayout);
                    WeakHashMap viewRegistry = ViewRegistry.views;
                    WindowInsetsSupport.setOnApplyWindowInsetsListener(decorView, insetsListener);
                }
                // Both API paths return the same WindowCleanup, built from the layout and the
                // window.
                return new WindowCleanup(3, horizontalLayout, window);
            case 5:
                // Wraps the incoming options event with the captured state and composable content.
                // Nothing is evaluated here.
                return new SelectionState2((OptionsEvent) obj, (OptionsState) obj3, (ComposableLambda) obj2);
            case 6:
                DrawContent drawContent = (DrawContent) obj;
                // r is the current scroll offset and b the content height; both are read before
                // drawing.
                float r = ((MutableFloatHolder) ((ScrollHolder) obj3).state.offset).floatValue();
                float b = PackedSize.height(drawContent.size);
                // Skips the transform if either value is NaN or the height is zero, which would
                // otherwise make the division below produce NaN or infinity.
                if (!Float.isNaN(r) && !Float.isNaN(b) && b != 0.0F) {
                    float floatValue = ((Number) ((AnimatedValue) obj2).getValue()).floatValue();
                    drawContent.setScaleX(SizeUtils.scaleX(drawContent, floatValue));
                    drawContent.setScaleY(SizeUtils.scaleY(drawContent, floatValue));
                    // The origin's y-fraction places the pivot below the content by the scroll
                    // offset: with r = 20 and b = 100 the origin is (0.5, 1.2).
                    drawContent.setTransformOrigin(ComposeUtilsKt2.transformOrigin(0.5f, (r + b) / b));
                }
                return unit;
            case 7:
                SemanticsPropertyReceiver listener2 = (SemanticsPropertyReceiver) obj;
                // Marks the node with a traversal index of 1, the captured string as its
                // description, and a click action that runs the captured Function0.
                SemanticsUtils.setTraversalIndex(listener2, 1.0f);
                SemanticsUtils.setContentDescription(listener2, (String) obj3);
                SemanticsUtils.onClick(listener2, null, new CallbackAdapter3(0, (Function0) obj2));
                return unit;
            case 8:
                LazyListScope lazyListScope = (LazyListScope) obj;
                // Emits one lazy item per entry, using two providers built from the same list and
                // a composable that receives the list and the captured callback.
                ArrayList arrayList = ((ListWrapper) obj3).items;
                lazyListScope.items(arrayList.size(), new ItemProvider(9, arrayList), new ItemProvider(10, arrayList), new ComposableLambdaImpl(802480018, true, new Wrapper(arrayList, (Function1) obj2, 1)));
                // Adds one more fixed item after the list items, so the list has size + 1
                // children.
                ComposeUtils.item(lazyListScope, null, Unused.INSTANCE, 3);
                return unit;
            case 9:
                ModerationPresenter moderationPresenter = (ModerationPresenter) obj3;
                // Subscribes to the presenter's event stream. BUFFER keeps every event while the
                // presenter's scheduler is busy.
                Observable events = moderationPresenter.eventHub.events;
                Disposable[] disposables = {events.toFlowable(BackpressureStrategy.BUFFER).observeOn(moderationPresenter.scheduler)
                        .subscribe(new ResultConsumer(1, moderationPresenter, (AnalyticsHostActivity) (Context) obj2))};
                // The caller gets a Disposer around the composite, and must dispose it to end the
                // subscription.
                return new Disposer(14, new CompositeDisposable(disposables));
            case 10:
                // Passes the event and the captured callback to the presenter's static handler
                // without changing them.
                ModerationPresenter.handleEvent((ModerationPresenter) obj3, (ModerationEvent) obj, (Function1) obj2);
                return unit;
            // The pending request is cancelled before the event is sent, so the sink does not
            // receive the event while that request is still active.
            case 11:
                ((PendingRequest) obj3).cancel(null);
                ((ScreenSink) ((ScreenSource) obj2)).send((Event) obj);
                return unit;
            case 12:
                Module module = (Module) obj3;
                DefaultInstanceHolder defaultInstanceHolder = (DefaultInstanceHolder) obj;
                // getClass() throws a NullPointerException if the module is null, before the
                // holder is checked.
                module.getClass();
                // Only the DefaultInstanceHolder singleton is accepted; any other input throws
                // NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(defaultInstanceHolder, DefaultInstanceHolder.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                ((AnalyticsHostActivity) obj2).dispatch(new LogEvent(Origin.INSTANCE, "User Action", TransitionType.INSTANCE));
                return unit;
            case 13:
                EpisodeState episodeState = (EpisodeState) obj;
                ReducerHost reducerHost = (ReducerHost) obj2;
                // The comments flag is tracked as a change only while it differs from the initial
                // value. With initial true, toggling to false adds COMMENTS to changedOptions, and
                // toggling back to true removes it.
                boolean z = episodeState.initial.commentsEnabled;
                EpisodeOption episodeOption = EpisodeOption.COMMENTS;
                ToggleState toggleState = (ToggleState) obj3;
                boolean z2 = toggleState.enabled;
                return Next.next(ReducerHost.copy(reducerHost, EpisodeState.copy(episodeState, null, null, z2, z != z2 ? SetUtils.plus(episodeOption, episodeState.changedOptions) : SetUtils.minus(episodeState.changedOptions, episodeOption), false, EpisodeStateUtils.computeFlags(episodeState, null, z2, 1), 887)));
            case 14:
                EpisodeState episodeState2 = (EpisodeState) obj;
                ReducerHost reducerHost2 = (ReducerHost) obj2;
                EditState editState = (EditState) obj3;
                // Copies the edited text and cursor into the episode state and recomputes the
                // flags with the new text.
                String str = editState.text;
                return Next.next(ReducerHost.copy(reducerHost2, EpisodeState.copy(episodeState2, str, editState.cursor, false, null, false, EpisodeStateUtils.computeFlags(episodeState2, str, null, 2), 1018)));
            case 15:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                SearchResult searchResult = (SearchResult) obj3;
                // Like case 8, with one lazy item per search row, but without a trailing item.
                List list = (List) searchResult.rows;
                lazyListScope2.items(list.size(), new ListItemProvider(list, 2), new ListItemProvider(list, 3), new ComposableLambdaImpl(2039820996, true, new SectionContentLambda(list, (Function1) obj2, searchResult, 6)));
                return unit;
            // Turns a Boolean into a NameFlag carrying the named item's name and passes it to the
            // captured callback.
            case 16:
                ((Function1) obj3).invoke(new NameFlag(((Named) obj2).name, ((Boolean) obj).booleanValue()));
                return unit;
            case 17:
                Tagged6 tagged6 = (Tagged6) obj;
                SearchHandler searchHandler = (SearchHandler) obj3;
                // A NameFlag toggles the preference with that notification name, re-renders the
                // view, logs the change and forwards it. If there is no current query or no
                // matching name, nothing happens.
                if (tagged6 instanceof NameFlag) {
                    NameFlag nameFlag = (NameFlag) tagged6;
                    SearchQuery searchQuery = (SearchQuery) searchHandler.currentQuery;
                    boolean z3 = nameFlag.enabled;
                    String str2 = nameFlag.name;
                    if (searchQuery != null) {
                        // Linear search for the first preference whose notificationName equals the
                        // flag's name; found ends as null when the list runs out.
                        Iterator it = ((Iterable) searchQuery.preferences).iterator();
                        Object found;
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                        } while (!((Preference) found).notificationName.equals(str2));
                        Preference preference = (Preference) found;
                        if (preference != null) {
                            // The preference object is changed in place by flipping its
                            // subscription, whatever the enabled value of the flag.
                            preference.isSubscribed = !preference.isSubscribed;
                            SearchQuery searchQuery2 = (SearchQuery) searchHandler.currentQuery;
                            if (searchQuery2 != null) {
                                ((SearchView) searchHandler.view).render(searchHandler.toResult(searchQuery2));
                            }
                            // The change always reports the PUSH delivery method, the flag's
                            // enabled value and the preference's id.
                            preferenceChange = new PreferenceChanged(DeliveryMethod.PUSH, z3, preference.notificationId);
                        }
                    }
                    // Logging and forwarding happen only when a preference was matched above.
                    if (preferenceChange != null) {
                        MixedHandler mixedHandler = (MixedHandler) searchHandler.logger;
                        // The logged location is the current view-tree location with a row
                        // component named after the preference appended to it.
                        LocationBuilder locationBuilder = ((ViewTreeBuilder) mixedHandler.viewTree).location.toBuilder();
                        ((ArrayList) locationBuilder.components).add(new EventComponent("notification_preference_row", str2, null, null, null));
                        locationBuilder.built = false;
                        Location location = locationBuilder.build();
                        InteractionEvent interactionEvent;
                        // Enabling logs "setting_enable" and disabling logs "setting_disable";
                        // apart from the action, both events are built the same way.
                        if (z3) {
                            InteractionBuilder interactionBuilder = new InteractionBuilder();
                            interactionBuilder.location = location;
                            interactionBuilder.timestamp = System.currentTimeMillis();
                            EventVersion eventVersion = EventVersion.DEFAULT;
                            UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                            uiEventBuilder.action = "setting_enable";
                            uiEventBuilder.kind = "hit";
                            uiEventBuilder.count = 1;
                            interactionBuilder.interaction = uiEventBuilder.build();
                            interactionEvent = (InteractionEvent) interactionBuilder.build();
                        } else {
                            InteractionBuilder interactionBuilder = new InteractionBuilder();
                            interactionBuilder.location = location;
                            interactionBuilder.timestamp = System.currentTimeMillis();
                            EventVersion eventVersion = EventVersion.DEFAULT;
                            UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                            uiEventBuilder.action = "setting_disable";
                            uiEventBuilder.kind = "hit";
                            uiEventBuilder.count = 1;
                            interactionBuilder.interaction = uiEventBuilder.build();
                            interactionEvent = (InteractionEvent) interactionBuilder.build();
                        }
                        ((AnalyticsSink) mixedHandler.sink).log(interactionEvent, false);
                        ((Consumer) obj2).accept(preferenceChange);
                    }
                } else if (tagged6 instanceof DeviceSettingsEvent) {
                    // Reads the OS notification permission: status ENABLED maps to state 2,
                    // anything else to state 1.
                    boolean equals = ((PermissionProvider) searchHandler.permissionProvider).getPermissionStatus().equals(PermissionsDefaults.ENABLED);
                    MixedHandler mixedHandler = (MixedHandler) searchHandler.logger;
                    int settingState = equals ? 2 : 1;
                    LocationBuilder locationBuilder = ((ViewTreeBuilder) mixedHandler.viewTree).location.toBuilder();
                    String state;
                    if (settingState != 1) {
                        if (settingState != 2) {
                            throw null;
                        }
                        // The state string is recorded on the settings card component of the
                        // logged location.
                        state = "push_notifications_enabled";
                    } else {
                        state = "push_notifications_disabled";
                    }
                    ((ArrayList) locationBuilder.components).add(new EventComponent("device_notification_settings_card", null, null, null, state));
                    locationBuilder.built = false;
                    Location location = locationBuilder.build();
                    InteractionBuilder interactionBuilder = new InteractionBuilder();
                    interactionBuilder.location = location;
                    interactionBuilder.timestamp = System.currentTimeMillis();
                    EventVersion eventVersion = EventVersion.DEFAULT;
                    UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                    uiEventBuilder.action = "open_os_settings";
                    uiEventBuilder.kind = "hit";
                    uiEventBuilder.count = 1;
                    interactionBuilder.interaction = uiEventBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
                    ((AnalyticsSink) mixedHandler.sink).log(interactionEvent, false);
                    // Opens the OS notification settings screen for this app's package. The flag
                    // is added because the start goes through the stored context, which is not
                    // necessarily an activity.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    Context context = (Context) searchHandler.context;
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getApplicationContext().getPackageName());
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } else {
                    // The only other accepted input is the DefaultPresenter singleton, which is
                    // treated as a back press; any other input throws
                    // NoWhenBranchMatchedException.
                    if (!tagged6.equals(DefaultPresenter.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MixedHandler mixedHandler = (MixedHandler) searchHandler.logger;
                    LocationBuilder locationBuilder = ((ViewTreeBuilder) mixedHandler.viewTree).location.toBuilder();
                    ((ArrayList) locationBuilder.components).add(new EventComponent("nav_bar", null, null, null, null));
                    locationBuilder.built = false;
                    // The location is nested two levels deep, nav_bar and then back_button, by
                    // building once and then extending the result.
                    LocationBuilder childBuilder = locationBuilder.build().toBuilder();
                    ((ArrayList) childBuilder.components).add(new EventComponent("back_button", null, null, null, null));
                    childBuilder.built = false;
                    Location location = childBuilder.build();
                    InteractionBuilder interactionBuilder = new InteractionBuilder();
                    interactionBuilder.location = location;
                    interactionBuilder.timestamp = System.currentTimeMillis();
                    EventVersion eventVersion = EventVersion.DEFAULT;
                    UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                    uiEventBuilder.action = "ui_navigate_back";
                    uiEventBuilder.kind = "hit";
                    uiEventBuilder.count = 1;
                    interactionBuilder.interaction = uiEventBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
                    ((AnalyticsSink) mixedHandler.sink).log(interactionEvent, false);
                    // The close request is sent only after the back interaction has been logged.
                    searchHandler.navigator.navigate(new CloseNavigationRequest("On back pressed notifications screen"));
                }
                return unit;
            case 18:
                DrawScope drawScope = (DrawScope) obj;
                // The captured provider supplies the packed size that the clip is based on; a
                // width of zero or less skips clipping.
                long packedSize = ((PackedSize) ((Provider) obj3).get()).packedValue;
                float d = PackedSize.width(packedSize);
                if (d > 0.0F) {
                    float c0 = drawScope.toPx(SpacingDp.START);
                    float c02 = drawScope.toPx(((Bounds) obj2).resolve(drawScope.getLayoutDirection())) - c0;
                    float f2 = 2;
                    // The right edge is twice the start spacing plus the width plus the extra
                    // offset. With a start of 8 px, a resolved bound of 24 px (offset 16) and a
                    // width of 100, the clip runs from 16 to 132.
                    float f3 = c0 * f2 + (d + c02);
                    TextDirection layoutDirection = drawScope.getLayoutDirection();
                    DrawInfo drawInfo = drawScope.drawContext;
                    // Horizontal clip bounds mirror for right-to-left layouts
                    float left;
                    if (layoutDirection == TextDirection.Rtl) {
                        // In RTL the edges are mirrored against the layer width: with a width of
                        // 400, the example becomes 268 to 384.
                        left = PackedSize.width(drawInfo.layer.getSize()) - f3;
                    } else {
                        // A negative offset is clamped to 0 so the clip never starts left of the
                        // layer.
                        left = c02 < 0.0F ? 0.0F : c02;
                    }
                    if (drawScope.getLayoutDirection() == TextDirection.Rtl) {
                        f3 = PackedSize.width(drawInfo.layer.getSize()) - (!(c02 < 0.0F) ? c02 : 0.0F);
                    }
                    float height = PackedSize.height(packedSize);
                    // The clip extends half the packed height above and below the origin.
                    float f6 = -height / f2;
                    float f7 = height / f2;
                    GraphicsLayer graphicsLayer = drawInfo.layer;
                    long n = graphicsLayer.getSize();
                    // The canvas is saved before clipping, and the finally block restores the
                    // layer even if drawContent throws, so the clip does not leak into later
                    // drawing.
                    graphicsLayer.getCanvas().save();
                    try {
                        ((GraphicsLayer) ((LayerOwner) graphicsLayer.owner).layer).getCanvas().clipRect(left, f6, f3, f7, 0);
                        drawScope.drawContent();
                    } finally {
                        LayerRestorer.restore(graphicsLayer, n);
                    }
                } else {
                    drawScope.drawContent();
                }
                return unit;
            // The Boolean is only null-checked with getClass() and otherwise ignored; the action's
            // enum name is used as its label.
            case 19:
                ((Boolean) obj).getClass();
                Action action = (Action) obj3;
                String actionLabel = action.name();
                ActionRunner6 actionRunner6 = new ActionRunner6(2, (Function1) obj2, action);
                // A blank label throws IllegalArgumentException before the action runs.
                if (StringExtensions.isBlank(actionLabel)) {
                    throw new IllegalArgumentException("Please consider providing a non-empty action label to provide a more accessible experience\nfor everyone. You can use SelfDescribed if the content description is sufficient.");
                }
                actionRunner6.invoke();
                return unit;
            case 20:
                PodcastSetupSuccess podcastSetupSuccess = (PodcastSetupSuccess) obj;
                PodcastSetupState podcastSetupState = (PodcastSetupState) obj3;
                // Returns noChange if the setup already has this selection; otherwise it replaces
                // the success info with a copy that holds the new selection.
                return Intrinsics.areEqual(podcastSetupState.selection, podcastSetupSuccess.info.selection) ? Next.noChange() : Next.next(PodcastUiState.copy((PodcastUiState) obj2, new PodcastSetupSuccess(PodcastSetupInfo.copy(podcastSetupSuccess.info, podcastSetupState.selection)), null, 383));
            case 21:
                TabEvent tabEvent = (TabEvent) obj;
                String str4 = ((PodcastHeaderModel) obj2).key;
                Function1 function12 = (Function1) obj3;
                // A click maps to TextValue5 and a dismiss to TextValue7, both with the header
                // key; other tab events are ignored.
                if (tabEvent.equals(TabClicked.INSTANCE)) {
                    function12.invoke(new TextValue5(str4));
                } else if (tabEvent.equals(TabDismissed.INSTANCE)) {
                    function12.invoke(new TextValue7(str4));
                }
                return unit;
            case 22:
                PodcastAction podcastAction = (PodcastAction) obj;
                PodcastActionState podcastActionState = (PodcastActionState) obj3;
                final PageListener pageListener = (PageListener) podcastActionState.pageListener;
                // Without a page listener the adapter is null, and dismiss, close and
                // secondary-page events are dropped without any effect.
                final ConsumerAdapter consumerAdapter = pageListener != null ? new ConsumerAdapter(1, pageListener) : null;
                if (Intrinsics.areEqual(podcastAction, Dismiss.INSTANCE)) {
                    if (consumerAdapter != null) {
                        consumerAdapter.accept(DismissEvent.INSTANCE);
                    }
                } else if (Intrinsics.areEqual(podcastAction, Close.INSTANCE)) {
                    if (consumerAdapter != null) {
                        consumerAdapter.accept(CloseEvent.INSTANCE);
                    }
                } else {
                    boolean z4 = podcastAction instanceof StringValue7;
                    AnalyticsDeps analyticsDeps = (AnalyticsDeps) podcastActionState.analytics;
                    AnalyticsHostActivity analyticsHostActivity = (AnalyticsHostActivity) obj2;
                    AnalyticsSink analyticsSink4 = (AnalyticsSink) analyticsDeps.sink;
                    ViewTreeBuilder viewTreeBuilder = (ViewTreeBuilder) analyticsDeps.viewTree;
                    if (z4) {
                        StringValue7 stringValue7 = (StringValue7) podcastAction;
                        // Takes the part after the last colon of the URI. For "a:b:xyz" that is
                        // "xyz", and a missing part becomes the empty string.
                        String str5 = (String) CollectionsKt.lastOrNull(StringExtensions.split(stringValue7.uri, new String[]{":"}));
                        if (str5 == null) {
                            str5 = "";
                        }
                        // The show id is appended to a fixed web address prefix, logged as the
                        // destination parameter and then dispatched as ScreenOpened.
                        String concat = "https://open.spotify.com/show/".concat(str5);
                        LocationBuilder locationBuilder = viewTreeBuilder.location.toBuilder();
                        ((ArrayList) locationBuilder.components).add(new EventComponent("show_header", null, null, null, null));
                        locationBuilder.built = false;
                        LocationBuilder childBuilder = locationBuilder.build().toBuilder();
                        ((ArrayList) childBuilder.components).add(new EventComponent("spotify_button", null, null, null, null));
                        childBuilder.built = false;
                        Location location = childBuilder.build();
                        InteractionBuilder interactionBuilder = new InteractionBuilder();
                        interactionBuilder.location = location;
                        interactionBuilder.timestamp = System.currentTimeMillis();
                        EventVersion eventVersion = EventVersion.DEFAULT;
                        UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                        uiEventBuilder.action = "navigate_to_external_uri";
                        uiEventBuilder.kind = "hit";
                        uiEventBuilder.count = 1;
                        UiEventBuilder.addParameter(uiEventBuilder, "destination", concat);
                        interactionBuilder.interaction = uiEventBuilder.build();
                        analyticsSink4.log((InteractionEvent) interactionBuilder.build(), false);
                        analyticsHostActivity.dispatch(new ScreenOpened(concat));
                    } else if (podcastAction instanceof TextValue7) {
                        LocationBuilder locationBuilder = viewTreeBuilder.location.toBuilder();
                        ((ArrayList) locationBuilder.components).add(new EventComponent("show_header", null, null, null, null));
                        locationBuilder.built = false;
                        LocationBuilder childBuilder = locationBuilder.build().toBuilder();
                        ((ArrayList) childBuilder.components).add(new EventComponent("finish_podcast_setup", null, null, null, null));
                        childBuilder.built = false;
                        Location location = childBuilder.build();
                        InteractionBuilder interactionBuilder = new InteractionBuilder();
                        interactionBuilder.location = location;
                        interactionBuilder.timestamp = System.currentTimeMillis();
                        EventVersion eventVersion = EventVersion.DEFAULT;
                        UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                        uiEventBuilder.action = "ui_navigate";
                        uiEventBuilder.kind = "hit";
                        uiEventBuilder.count = 1;
                        UiEventBuilder.addParameter(uiEventBuilder, "destination", "spotify:s4p:podcast-profile");
                        interactionBuilder.interaction = uiEventBuilder.build();
                        analyticsSink4.log((InteractionEvent) interactionBuilder.build(), false);
                        // After logging, it dispatches a navigation to the target held in the
                        // action.
                        analyticsHostActivity.dispatch(new LoggedEvent(new NavigationTarget(((TextValue7) podcastAction).value, true), "Navigate to Show Summary Target", TransitionType.INSTANCE));
                    } else if (podcastAction instanceof TextValue5) {
                        LocationBuilder locationBuilder = viewTreeBuilder.location.toBuilder();
                        ((ArrayList) locationBuilder.components).add(new EventComponent("show_header", null, null, null, null));
                        locationBuilder.built = false;
                        LocationBuilder childBuilder = locationBuilder.build().toBuilder();
                        ((ArrayList) childBuilder.components).add(new EventComponent("edit_details_button", null, null, null, null));
                        childBuilder.built = false;
                        Location location = childBuilder.build();
                        InteractionBuilder interactionBuilder = new InteractionBuilder();
                        interactionBuilder.location = location;
                        interactionBuilder.timestamp = System.currentTimeMillis();
                        EventVersion eventVersion = EventVersion.DEFAULT;
                        UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                        uiEventBuilder.action = "ui_navigate";
                        uiEventBuilder.kind = "hit";
                        uiEventBuilder.count = 1;
                        UiEventBuilder.addParameter(uiEventBuilder, "destination", "spotify:s4p:podcast-profile");
                        interactionBuilder.interaction = uiEventBuilder.build();
                        analyticsSink4.log((InteractionEvent) interactionBuilder.build(), false);
                        // The edit action is optional; when it is null only the log entry is
                        // written.
                        Function0 action2 = (Function0) podcastActionState.editAction;
                        if (action2 != null) {
                            action2.run(EditDetailsDestination.INSTANCE);
                        }
                    } else if (podcastAction instanceof TextValue7Event) {
                        if (consumerAdapter != null) {
                            consumerAdapter.accept(SecondaryPageEvent.INSTANCE);
                        }
                    } else {
                        // Share only logs a reveal interaction; any action type not handled above
                        // throws NoWhenBranchMatchedException.
                        if (!(podcastAction instanceof ShareEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        LocationBuilder locationBuilder = viewTreeBuilder.location.toBuilder();
                        ((ArrayList) locationBuilder.components).add(new EventComponent("show_header", null, null, null, null));
                        locationBuilder.built = false;
                        LocationBuilder childBuilder = locationBuilder.build().toBuilder();
                        ((ArrayList) childBuilder.components).add(new EventComponent("share_button", null, null, null, null));
                        childBuilder.built = false;
                        Location location = childBuilder.build();
                        InteractionBuilder interactionBuilder = new InteractionBuilder();
                        interactionBuilder.location = location;
                        interactionBuilder.timestamp = System.currentTimeMillis();
                        EventVersion eventVersion = EventVersion.DEFAULT;
                        UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                        uiEventBuilder.action = "ui_reveal";
                        uiEventBuilder.kind = "hit";
                        uiEventBuilder.count = 1;
                        interactionBuilder.interaction = uiEventBuilder.build();
                        analyticsSink4.log((InteractionEvent) interactionBuilder.build(), false);
                    }
                }
                return unit;
            case 23:
                MotionEvent motionEvent = (MotionEvent) obj;
                int actionMasked = motionEvent.getActionMasked();
                DataScope dataScope = (DataScope) obj2;
                // On the down event (masked action 0) the callback's result sets the touch state
                // to 2 if it returns true or 3 if it returns false. Other actions call the
                // callback and ignore its result. In both cases an unset callback throws an
                // uninitialized-property error.
                if (actionMasked == 0) {
                    Callback callback = dataScope.onTouchEvent;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    ((TouchState) obj3).state = ((Boolean) callback.invoke(motionEvent)).booleanValue() ? 2 : i;
                } else {
                    Callback callback2 = dataScope.onTouchEvent;
                    if (callback2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    callback2.invoke(motionEvent);
                }
                return unit;
            case 24:
                // Stores the notifications state, with the suspend holder's value, in a copy of
                // the poll model and emits no effect.
                return Next.next(PollCreated.copy((PollCreated) obj2, null, false, false, NotificationsState.copy((NotificationsState) obj, ((SuspendLambdaHolder) obj3).value), null, null, 479));
            case 25:
                NotificationsState notificationsState = (NotificationsState) obj;
                PollCreated pollCreated = (PollCreated) obj2;
                // Like case 24, but the copy also sets the third flag to true.
                PollCreated updatedPoll = PollCreated.copy(pollCreated, null, false, true, NotificationsState.copy(notificationsState, ((SelectionUpdate) obj3).value), null, null, 455);
                String str6 = pollCreated.id;
                // Emits one effect that pairs the new selection value with the poll's id, so a
                // handler can act on that poll.
                return Next.next(updatedPoll, Effects.effects(new ScopedKey2(((SelectionUpdate) obj3).value, str6)));
            case 26:
                Boolean isChecked = (Boolean) obj;
                boolean checkedValue = isChecked;
                ToggleViewModel toggleViewModel = (ToggleViewModel) obj3;
                // The view model's checked value is updated before the ToggleChanged event is
                // built and sent to the callback.
                toggleViewModel.checked.setValue(isChecked);
                ToggleChanged toggleChanged = new ToggleChanged(checkedValue, toggleViewModel.currentSettings());
                ((Function1) obj2).invoke(toggleChanged);
                return unit;
            case 27:
                OpaqueToken opaqueToken = (OpaqueToken) obj;
                Consumer consumer = (Consumer) obj3;
                // Maps each screen token to one consumer event. Tokens that carry data forward
                // their id, value or link pair.
                if (opaqueToken instanceof PrimaryClicked) {
                    consumer.accept(SentinelKind.PRIMARY);
                } else if (opaqueToken instanceof SecondaryClicked) {
                    consumer.accept(SentinelKind.SECONDARY);
                } else if (opaqueToken.equals(ScreenAction.HELP)) {
                    consumer.accept(SentinelKind.HELP);
                } else if (opaqueToken.equals(ScreenAction.BACK)) {
                    // Back does not go to the consumer; it sends a close request straight to the
                    // handler's navigator.
                    BitUtils.requestClose("Back Clicked", ((SearchHandler) obj2).navigator);
                } else if (opaqueToken instanceof RefreshClicked) {
                    consumer.accept(SentinelKind.REFRESH);
                } else if (opaqueToken instanceof ItemClicked) {
                    consumer.accept(new OpenItem(((ItemClicked) opaqueToken).id));
                } else if (opaqueToken instanceof EditEvent) {
                    consumer.accept(new EditItem(((EditEvent) opaqueToken).value));
                } else if (opaqueToken.equals(ScreenAction.RETRY)) {
                    consumer.accept(SentinelKind.RETRY);
                } else if (opaqueToken.equals(ScreenAction.CANCEL)) {
                    consumer.accept(SentinelKind.CANCEL);
                } else if (opaqueToken.equals(ScreenAction.DELETE)) {
                    consumer.accept(SentinelKind.DELETE);
                } else if (opaqueToken instanceof LinkClicked) {
                    LinkClicked linkClicked = (LinkClicked) opaqueToken;
                    consumer.accept(new OpenLink(linkClicked.first, linkClicked.second));
                } else {
                    // CONFIRM is the last accepted token; anything else throws
                    // NoWhenBranchMatchedException.
                    if (!opaqueToken.equals(ScreenAction.CONFIRM)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    consumer.accept(SentinelKind.CONFIRM);
                }
                return unit;
            // Inserts the captured entry through the repository's DAO, using the database given as
            // the argument. The default branch schedules this step.
            case 28:
                ((TagRepository) obj3).dao.insert((Database) obj, (TagEntry) obj2);
                return unit;
            default:
                // Each map entry is a tag name and its count. Every tag is looked up one at a time
                // before anything is written.
                TagRepository tagRepository = (TagRepository) obj3;
                // Insert tags that are missing and update those whose count changed
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) obj2).entrySet()) {
                    final String str7 = (String) entry.getKey();
                    final int intValue = ((Number) entry.getValue()).intValue();
                    SqlQuery sqlQuery = new SqlQuery(str7, 28);
                    TagDatabase tagDatabase = tagRepository.database;
                    // Runs the lookup synchronously on the tag database, so each entry is settled
                    // before the next one.
                    TagEntry tagEntry = (TagEntry) BlockingSupport.run(tagDatabase, true, false, sqlQuery);
                    // A missing tag is inserted with its count and the current time in epoch
                    // seconds, using a tag-28 instance of this class.
                    if (tagEntry == null) {
                        final long seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                        BlockingSupport.run(tagDatabase, false, true, new DispatchLambda3(28, tagRepository, new TagEntry(intValue, str7, seconds)));
                    } else if (tagEntry.count != intValue) {
                        // An existing tag is updated only when its stored count differs: with a
                        // stored 2 and an incoming 3 it is updated, with a stored 3 it is left
                        // untouched.
                        final long seconds2 = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                        BlockingSupport.run(tagDatabase, false, true, new TagUpdate(intValue, str7, seconds2));
                    }
                }
                return unit;
        }
    }
}
