/*
 * Implements one one-argument function whose behaviour is picked by the integer kind fixed at
 * construction, with receiver and payload acting as per-case collaborators that each branch casts
 * to the types it expects. Many branches turn a UI event into an analytics message and then
 * navigate or pass an effect to a Consumer. To build the message they copy the page's event
 * context, append one or two named components, attach a "hit" action and log it to a sink. Other
 * branches draw Compose content, publish inset rulers, wire lifecycle observers, fail queued
 * data-store updates, or test span positions. The lambda keeps no mutable state of its own. If a
 * kind is paired with objects of the wrong type, invoke fails with a ClassCastException.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Spanned;
import android.view.OrientationEventListener;

import androidx.work.impl.WorkerStoppedException;

import com.spotify.mobius.Next;
import com.spotify.mobius.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

/**
 * One-argument lambda whose body is chosen by {@link #kind}.
 */
public final class EventActionLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 28 have explicit cases, and every other value, negatives
     * included, reaches the default compose-view binding branch.
     */
    public final int kind;
    /**
     * First collaborator, cast to a different type per kind; for example kind 24 expects a
     * NavigationHolder, kind 26 an OrientationListenerImpl and kind 28 a StopReasonHolder.
     */
    public final Object receiver;
    /**
     * Second collaborator, also cast per kind; for example kind 21 reads DialColors, kind 9 a
     * TaskDispatcher and kind 27 a VideoPlayerHolder. Some kinds ignore it or use it only on
     * certain event branches.
     */
    public final Object payload;

    /**
     * Arity 1 is handed to Lambda because invoke takes exactly one argument. Neither kind nor the
     * two objects is checked here, so a mismatch only shows up when invoke runs.
     */
    public EventActionLambda(int kind, Object receiver, Object payload) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Kind 21. Draws a dial in this layer order: a base circle, then the node's own content, then
     * a hand-coloured circle, the hand line, a knob and finally an outline circle. Each later call
     * paints over the earlier ones, so reordering them changes what is visible.
     */
    private final Object drawDial(Object arg) {
        DrawScope scope = (DrawScope) arg;
        DialState dial = (DialState) this.receiver;
        // centerOf returns one packed long: the high 32 bits hold the x float bits and the low 32
        // bits hold y. Each half is converted from dp to pixels on its own.
        long center = Offsets.of(scope.toPx(Float.intBitsToFloat((int) (DialGeometry.centerOf(dial) >> 32))),
                scope.toPx(Float.intBitsToFloat((int) (DialGeometry.centerOf(dial) & 0xffffffffL))));
        float dialSize = scope.toPx(DialDimens.DIAL_SIZE);
        float divisor = 2;
        // Radius is half the dial diameter in pixels; a 240px dial gives a 120px radius shared by
        // the base, hand-coloured and outline circles.
        float radius = dialSize / divisor;
        DialColors colors = (DialColors) this.payload;
        long handColor = colors.hand;
        DrawOps.drawCircle(scope, ColorValue.BASE, radius, center, 0.0F, null, 0, 56);
        // Content is drawn between the base circle and the hand overlay, so it sits above the
        // background but below the hand, knob and outline.
        scope.drawContent();
        DrawOps.drawCircle(scope, handColor, radius, center, 0.0F, null, 11, 56);
        float handWidth = scope.toPx(DialDimens.HAND_WIDTH);
        // The hand tip is center plus (cos θ·r, sin θ·r), with θ read from dial.angle in radians.
        // For θ = 0 and r = 120, the tip is 120px to the right of center. For θ = π/2, it is 120px
        // below, because y grows downward.
        long handEnd = OffsetMath.plus(center,
                Offsets.of((float) Math.cos(((Number) dial.angle.value()).floatValue()) * radius,
                (float) Math.sin(((Number) dial.angle.value()).floatValue()) * radius));
        DrawContext drawContext = scope.drawContext;
        // The hand line and the knob start at the canvas centre from the draw context, not at the
        // converted dial centre used for the circles.
        DrawOps.drawLine(scope, handColor, SizeMath.center(drawContext.canvas.size()), handEnd, handWidth, 0, null, 240);
        DrawOps.drawCircle(scope, handColor, scope.toPx(DialDimens.KNOB_SIZE) / divisor,
                SizeMath.center(drawContext.canvas.size()), 0.0F, null, 0, 120);
        // The outline is drawn last, so it frames everything drawn before it, including the hand.
        DrawOps.drawCircle(scope, colors.outline, radius, center, 0.0F, null, 4, 56);
        return Unit.INSTANCE;
    }

    /**
     * Kind 24. Handles five navigation events. Close, external link, add-show and logout each log
     * an analytics message before they act. The secondary action only emits an effect. Any other
     * event throws NoWhenBranchMatchedException.
     */
    private final Object onNavigationEvent(Object arg) {
        NavigationEvent event = (NavigationEvent) arg;
        boolean isClose = event.equals(CloseEvent.INSTANCE);
        NavigationHolder holder = (NavigationHolder) this.receiver;
        if (isClose) {
            NavigationLogger logger = (NavigationLogger) holder.logger;
            // Builds a two-level component path. A copy of the page context gets "navigation_bar",
            // is built, and is copied again to get "close_button". Clearing cached after each
            // append matches the pattern used by every builder in this class.
            EventContextBuilder contextBuilder = logger.page.context.toBuilder();
            EventComponent component = new EventComponent("navigation_bar", null, null, null, null);
            ((ArrayList) contextBuilder.components).add(component);
            contextBuilder.cached = false;
            EventContextBuilder childBuilder = contextBuilder.build().toBuilder();
            EventComponent childComponent = new EventComponent("close_button", null, null, null, null);
            ((ArrayList) childBuilder.components).add(childComponent);
            childBuilder.cached = false;
            EventContext context = childBuilder.build();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.context = context;
            // Wall-clock milliseconds are taken when the message is built, not when the user
            // acted.
            eventBuilder.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.CURRENT;
            ActionBuilder action = Actions.newAction();
            action.name = "ui_navigate_back";
            action.type = "hit";
            action.version = 1;
            eventBuilder.action = action.build();
            EventMessage message = (EventMessage) eventBuilder.build();
            // The message is logged before navigating, so the log entry exists even if navigation
            // replaces the current screen.
            logger.sink.log(message, false);
            // The reason string travels with the close request; other close paths in this class
            // pass different wording.
            CloseNavigationRequest request = new CloseNavigationRequest("Close Button Pressed");
            holder.navigator.navigate(request);
        } else if (event instanceof ExternalLinkEvent) {
            NavigationLogger logger = (NavigationLogger) holder.logger;
            ExternalLinkEvent linkEvent = (ExternalLinkEvent) event;
            EventContextBuilder contextBuilder = logger.page.context.toBuilder();
            EventComponent component = new EventComponent("view_in_browser_button", null, null, null, null);
            ((ArrayList) contextBuilder.components).add(component);
            contextBuilder.cached = false;
            EventContext context = contextBuilder.build();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.context = context;
            eventBuilder.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.CURRENT;
            ActionBuilder action = Actions.newAction();
            action.name = "navigate_to_external_uri";
            action.type = "hit";
            action.version = 1;
            // The same url is logged as the "destination" parameter and opened through
            // ScreenOpened, so the log always matches where the user was sent.
            String url = linkEvent.url;
            ActionBuilder.putParameter(action, "destination", url);
            eventBuilder.action = action.build();
            EventMessage message = (EventMessage) eventBuilder.build();
            logger.sink.log(message, false);
            ScreenOpened opened = new ScreenOpened(url);
            holder.navigator.navigate(opened);
        } else if (event.equals(AddShowEvent.INSTANCE)) {
            NavigationLogger logger = (NavigationLogger) holder.logger;
            EventContextBuilder contextBuilder = logger.page.context.toBuilder();
            EventComponent component = new EventComponent("add_another_show_button", null, null, null, null);
            ((ArrayList) contextBuilder.components).add(component);
            contextBuilder.cached = false;
            EventContext context = contextBuilder.build();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.context = context;
            eventBuilder.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.CURRENT;
            ActionBuilder action = Actions.newAction();
            action.name = "ui_navigate";
            action.type = "hit";
            action.version = 1;
            ActionBuilder.putParameter(action, "destination", "pageUri");
            eventBuilder.action = action.build();
            EventMessage message = (EventMessage) eventBuilder.build();
            logger.sink.log(message, false);
            // The request payload carries the page's isFirstShow flag; the add-podcast path in
            // kind 7 passes false instead.
            LoggedEvent loggedEvent = new LoggedEvent(new RequestPayload(((ShowInfo) holder.page).isFirstShow),
                    "User action", TransitionType.DEFAULT);
            holder.navigator.navigate(loggedEvent);
        } else {
            boolean isLogout = event.equals(LogoutEvent.INSTANCE);
            // Payload is cast to Consumer only once control reaches the logout or secondary
            // branches. Earlier branches never touch payload, so it may be of any type for them.
            Consumer consumer = (Consumer) this.payload;
            if (isLogout) {
                NavigationLogger logger = (NavigationLogger) holder.logger;
                EventContextBuilder contextBuilder = logger.page.context.toBuilder();
                EventComponent component = new EventComponent("log_out_button", null, null, null, null);
                ((ArrayList) contextBuilder.components).add(component);
                contextBuilder.cached = false;
                EventContext context = contextBuilder.build();
                EventBuilder eventBuilder = new EventBuilder();
                eventBuilder.context = context;
                eventBuilder.timestamp = System.currentTimeMillis();
                EventVersion version = EventVersion.CURRENT;
                ActionBuilder action = Actions.newAction();
                action.name = "logout";
                action.type = "hit";
                action.version = 1;
                eventBuilder.action = action.build();
                EventMessage message = (EventMessage) eventBuilder.build();
                logger.sink.log(message, false);
                // Logout is logged first and then handed to the consumer as an effect instead of
                // being navigated directly.
                consumer.accept(LogoutEffect.INSTANCE);
            } else {
                // The secondary action is the only event here that produces no analytics message.
                if (!event.equals(SecondaryActionEvent.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                consumer.accept(SecondaryActionEffect.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25. Handles five upload-screen intents. Each logs a message through the payload's sink
     * and page context and then navigates via the receiver host. Clip and poll build a
     * NavigationTarget2 and log its uri. Episode uses a singleton target and its URI constant.
     * Recording help and prewrapped open a web address in ScreenOpened. An unknown intent throws
     * NoWhenBranchMatchedException.
     */
    private final Object onUploadIntent(Object arg) {
        UploadIntent intent = (UploadIntent) arg;
        boolean isClip = Intrinsics.areEqual(intent, UploadClipIntent.INSTANCE);
        // A single transition value is shared by every in-app navigation below.
        TransitionType transition = TransitionType.DEFAULT;
        LoggerPair loggers = (LoggerPair) this.payload;
        TaggedHost host = (TaggedHost) this.receiver;
        EventSinkB sink = (EventSinkB) loggers.sink;
        UploadPage page = (UploadPage) loggers.page;
        if (isClip) {
            // The selection type passed here separates this target from the poll target built
            // later with the POLL type.
            NavigationTarget2 target = new NavigationTarget2(EpisodeSelectionType.CLIPS);
            EventContextBuilder contextBuilder = page.context.toBuilder();
            EventComponent component = new EventComponent("upload_clip_button", null, null, null, null);
            ((ArrayList) contextBuilder.components).add(component);
            contextBuilder.cached = false;
            EventContext context = contextBuilder.build();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.context = context;
            eventBuilder.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.CURRENT;
            ActionBuilder action = Actions.newAction();
            action.name = "ui_navigate";
            action.type = "hit";
            action.version = 1;
            ActionBuilder.putParameter(action, "destination", target.uri);
            eventBuilder.action = action.build();
            sink.log((EventMessage) eventBuilder.build(), false);
            // The logged destination comes from the same target object that is navigated to, so
            // the two cannot differ.
            host.navigate(new LoggedEvent(target, "User action", transition));
        } else if (Intrinsics.areEqual(intent, UploadEpisodeIntent.INSTANCE)) {
            EpisodeTarget target = EpisodeTarget.INSTANCE;
            String targetUri = EpisodeTarget.URI;
            EventContextBuilder contextBuilder = page.context.toBuilder();
            EventComponent component = new EventComponent("upload_episode_button", null, null, null, null);
            ((ArrayList) contextBuilder.components).add(component);
            contextBuilder.cached = false;
            EventContext context = contextBuilder.build();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.context = context;
            eventBuilder.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.CURRENT;
            ActionBuilder action = Actions.newAction();
            action.name = "ui_navigate";
            action.type = "hit";
            action.version = 1;
            ActionBuilder.putParameter(action, "destination", targetUri);
            eventBuilder.action = action.build();
            sink.log((EventMessage) eventBuilder.build(), false);
            host.navigate(new LoggedEvent(target, "User action", transition));
        } else if (Intrinsics.areEqual(intent, StartPollIntent.INSTANCE)) {
            NavigationTarget2 target = new NavigationTarget2(EpisodeSelectionType.POLL);
            EventContextBuilder contextBuilder = page.context.toBuilder();
            EventComponent component = new EventComponent("start_poll_button", null, null, null, null);
            ((ArrayList) contextBuilder.components).add(component);
            contextBuilder.cached = false;
            EventContext context = contextBuilder.build();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.context = context;
            eventBuilder.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.CURRENT;
            ActionBuilder action = Actions.newAction();
            action.name = "ui_navigate";
            action.type = "hit";
            action.version = 1;
            ActionBuilder.putParameter(action, "destination", target.uri);
            eventBuilder.action = action.build();
            sink.log((EventMessage) eventBuilder.build(), false);
            host.navigate(new LoggedEvent(target, "User action", transition));
        } else if (Intrinsics.areEqual(intent, RecordingHelpIntent.INSTANCE)) {
            EventContextBuilder contextBuilder = page.context.toBuilder();
            EventComponent component = new EventComponent("recording_help_button", null, null, null, null);
            ((ArrayList) contextBuilder.components).add(component);
            contextBuilder.cached = false;
            EventContext context = contextBuilder.build();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.context = context;
            eventBuilder.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.CURRENT;
            ActionBuilder action = Actions.newAction();
            action.name = "navigate_to_webview_uri";
            action.type = "hit";
            action.version = 1;
            // The help address logged as destination is the same literal opened two lines below.
            // Changing one without the other would make the log disagree with the screen shown.
            ActionBuilder.putParameter(action, "destination",
                    "https://help.example/podcasters/article/recording-and-editing-an-episode/");
            eventBuilder.action = action.build();
            sink.log((EventMessage) eventBuilder.build(), false);
            host.navigate(new ScreenOpened("https://help.example/podcasters/article/recording-and-editing-an-episode/"));
        } else {
            if (!(intent instanceof UploadIntentPrewrapped)) {
                throw new NoWhenBranchMatchedException();
            }
            UploadIntentPrewrapped prewrapped = (UploadIntentPrewrapped) intent;
            // The uri is split on colons and piece index 2 is appended to a fixed prefix. For
            // "show:abc:123" that appends "123". With fewer than three pieces an empty string is
            // appended, leaving only the prefix.
            String[] separators = {":"};
            List parts = StringUtils.split(prewrapped.uri, separators);
            String url = Texts.concat("https://prewrapped.example/", (String) (2 < parts.size() ? parts.get(2) : ""));
            EventContextBuilder contextBuilder = page.context.toBuilder();
            EventComponent component = new EventComponent("prewrapped_button", null, null, null, null);
            ((ArrayList) contextBuilder.components).add(component);
            contextBuilder.cached = false;
            EventContext context = contextBuilder.build();
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.context = context;
            eventBuilder.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.CURRENT;
            ActionBuilder action = Actions.newAction();
            action.name = "navigate_to_external_uri";
            action.type = "hit";
            action.version = 1;
            ActionBuilder.putParameter(action, "destination", url);
            eventBuilder.action = action.build();
            sink.log((EventMessage) eventBuilder.build(), false);
            // The computed url is used both as the logged destination and as the opened screen.
            host.navigate(new ScreenOpened(url));
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26. A true argument enables the orientation listener. False disables it and, when the
     * payload Activity is present, requests orientation 1, the platform's
     * SCREEN_ORIENTATION_PORTRAIT constant. A null argument fails on unboxing.
     */
    private final Object onOrientationToggle(Object arg) {
        boolean enabled = (Boolean) arg;
        OrientationEventListener listener = (OrientationListenerImpl) this.receiver;
        if (enabled) {
            listener.enable();
        } else {
            listener.disable();
            Activity activity = (Activity) this.payload;
            if (activity != null) {
                // A null payload is allowed; the listener is still disabled but no orientation is
                // requested.
                activity.setRequestedOrientation(1);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27. Each call creates a fresh LifecycleBridge2 around the payload's player holder and
     * adds it to the receiver's lifecycle right away. It returns a DisposableAdapter built from
     * that same host, bridge and holder. The scope argument is only cast.
     */
    private final Object observeLifecycle(Object arg) {
        DisposableScope scope = (DisposableScope) arg;
        VideoPlayerHolder playerHolder;
        LifecycleBridge2 bridge = new LifecycleBridge2(5, playerHolder = (VideoPlayerHolder) this.payload);
        LifecycleHost host = (LifecycleHost) this.receiver;
        // The observer is registered before the returned object exists, so every invocation adds a
        // new observer.
        host.getLifecycle().addObserver(bridge);
        return new DisposableAdapter(host, bridge, playerHolder);
    }

    /**
     * Kind 28. Runs when work completes with a throwable, possibly null. Only a
     * WorkerStoppedException records its stop reason. The payload future is then cancelled in
     * every case, null and other errors included.
     */
    private final Object onWorkCompleted(Object arg) {
        Throwable error = (Throwable) arg;
        if (error instanceof WorkerStoppedException) {
            // compareAndSet replaces the value only while it still equals -256. The first stop
            // reason recorded wins, and later stops cannot overwrite it.
            int reason = ((WorkerStoppedException) error).getReason();
            ((StopReasonHolder) receiver).stopReason.compareAndSet(-256, reason);
        }
        ((CancellableFuture) payload).cancel(false);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. label and found are declared outside the switch because cases 0, 23 and
     * 14 leave them null when their condition is not met.
     */
    @Override
    public final Object invoke(Object arg) {
        String label = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0. Merges an incoming selection into the receiver's current one. Items
                    // are concatenated, current first. The label is kept only when it differs from
                    // the incoming label. For current "A" and incoming "A" the merged label is
                    // null; for incoming "B" it is "A".
                    SelectionState incoming = (SelectionState) arg;
                    SelectionState current = SelectionMapper.toState(((SelectionSource) receiver).selection);
                    ArrayList incomingItems = incoming.items;
                    ArrayList items = CollectionsKt.plus(current.items, incomingItems);
                    String currentLabel = current.label;
                    if (!Intrinsics.areEqual(currentLabel, incoming.label)) {
                        label = currentLabel;
                    }
                    SelectionState merged = new SelectionState(label, items, false);
                    // The merged state is written into the payload reducer, and the result is
                    // wrapped in a Next that this branch returns.
                    return Next.e(SelectionReducer.withState((SelectionReducer) payload, merged));
                }
            case 1:
                {
                    // Kind 1. Publishes inset ruler values, but only when the provider has at
                    // least one inset state. With none, the scope is left untouched and not marked
                    // active.
                    RulerScope scope = (RulerScope) arg;
                    RulerProviderNode provider = (RulerProviderNode) receiver;
                    if (provider.insets.states.size() > 0) {
                        scope.active = true;
                        RulerNode node = scope.node;
                        Coordinates coordinates = node.coordinates();
                        // The origin and size are captured only while origin still holds this
                        // packed marker value. Later invocations keep the first root position
                        // found.
                        if (PackedValues.equal(scope.origin, 9223372034707292159L)) {
                            scope.origin = IntOffsets.round(coordinates.localToRoot(0L));
                            scope.size = coordinates.size();
                        }
                        // Placement is invalidated on every pass that has inset states, even when
                        // the origin was already captured.
                        node.layoutNode().placement.invalidate();
                        long size = coordinates.size();
                        InsetRulerSource source = (InsetRulerSource) payload;
                        // The packed size is split into integers: the high 32 bits give width and
                        // the low 32 bits give height. For example, a 1080×2400 size yields width
                        // 1080 and height 2400.
                        int width = (int) (size >> 32);
                        int height = (int) (size & 0xffffffffL);
                        for (InsetRuler ruler : androidx.compose.ui.layout.b.b) {
                            InsetAnimation animation = (InsetAnimation) source.animations.get(ruler);
                            InsetRulerPair pair = (InsetRulerPair) ruler;
                            // Each entry is cast to InsetRulerPair. Its current ruler always
                            // receives the animation's insets and its maximum ruler always
                            // receives maximumInsets. The source and target rulers are passed only
                            // while the animation's visible state is true.
                            androidx.compose.ui.layout.b.a(scope, pair.current, animation.insets, width, height);
                            if ((Boolean) animation.visible.getValue()) {
                                long sourceInsets = animation.sourceInsets;
                                androidx.compose.ui.layout.b.a(scope, animation.sourceRuler, sourceInsets, width, height);
                                long targetInsets = animation.targetInsets;
                                androidx.compose.ui.layout.b.a(scope, animation.targetRuler, targetInsets, width, height);
                            }
                            long maximumInsets = animation.maximumInsets;
                            androidx.compose.ui.layout.b.a(scope, pair.maximum, maximumInsets, width, height);
                        }
                        if (provider.insets.bounds.isNotEmpty()) {
                            ObjectVector bounds = provider.insets.bounds;
                            Object[] content = bounds.content;
                            int count = bounds.size;
                            // bounds and rulers are read by the same index, so the rulers list
                            // needs at least as many entries as there are bounds. Each Rect
                            // supplies its four edges to the matching ruler set.
                            for (int index = 0; index < count; index++) {
                                ReadableState boundsState = (WritableState) content[index];
                                RectRulers rulers = (RectRulers) provider.insets.rulers.get(index);
                                Rect value = (Rect) boundsState.getValue();
                                scope.provide(rulers.left(), value.left);
                                scope.provide(rulers.top(), value.top);
                                scope.provide(rulers.right(), value.right);
                                scope.provide(rulers.bottom(), value.bottom);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2. Maps the state's ordinal to one callback event: 0 gives
                    // LoadingEvent, 1 gives ErrorEvent and 2 gives RetryEvent. Any other ordinal
                    // throws NoWhenBranchMatchedException, so adding an enum constant needs a new
                    // branch here.
                    LoadState2 state = (LoadState2) arg;
                    int ordinal = state.ordinal();
                    Function1 callback = (Function1) payload;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            callback.invoke(RetryEvent.INSTANCE);
                        } else {
                            callback.invoke(ErrorEvent.INSTANCE);
                        }
                    } else {
                        callback.invoke(LoadingEvent.INSTANCE);
                    }
                    return unit;
                }
            case 3:
                {
                    LayoutResult result = (LayoutResult) arg;
                    androidx.compose.foundation.layout.AndroidWindowInsets modifier = (androidx.compose.foundation.layout.AndroidWindowInsets) payload;
                    // Kind 3. Each layout result is paired with the payload insets object and
                    // replaces whatever snapshot the receiver's state held before.
                    LayoutSnapshot snapshot = new LayoutSnapshot(modifier, result);
                    ((DelegatingSource) receiver).state.setValue(snapshot);
                    return unit;
                }
            case 4:
                {
                    // Kind 4. The payload's state is read at call time and passed, with the
                    // argument, to the receiver function. The result is cast to TransitionResult.
                    VerificationState state = ((Holder3Wrapper) payload).state;
                    return (TransitionResult) ((VerificationLambda) receiver).invoke(arg, state);
                }
            case 5:
                {
                    // Kind 5. Adds three lazy items in a fixed order. Each wraps a ComposeChild
                    // sharing the same state and callback, and the index 0, 1 or 2 picks which
                    // child it renders. Each item has its own composable key, so reordering the
                    // calls should keep each key with its own child.
                    ComposeScope scope = (ComposeScope) arg;
                    ComposeState state = (ComposeState) receiver;
                    Function1 callback = (Function1) payload;
                    ComposeChild first = new ComposeChild(state, callback, 0);
                    LazyItems.item(scope, null, new ComposableLambdaImpl(-192222407, true, first), 3);
                    ComposeChild second = new ComposeChild(state, callback, 1);
                    LazyItems.item(scope, null, new ComposableLambdaImpl(-580056862, true, second), 3);
                    ComposeChild third = new ComposeChild(state, callback, 2);
                    LazyItems.item(scope, null, new ComposableLambdaImpl(-329955583, true, third), 3);
                    return unit;
                }
            case 6:
                {
                    // Kind 6. Draws the node's content first and then fills the payload outline
                    // with a three-stop linear gradient over it.
                    androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[3];
                    DrawScope scope = (DrawScope) arg;
                    scope.drawContent();
                    DrawContext drawContext = scope.drawContext;
                    float width = Float.intBitsToFloat((int) (drawContext.canvas.size() >> 32));
                    float height = Float.intBitsToFloat((int) (drawContext.canvas.size() & 0xffffffffL));
                    GradientHolder gradient = (GradientHolder) receiver;
                    // The horizontal offset is the animated progress times the canvas width;
                    // progress 0.5 on a 200px-wide canvas gives 100px.
                    float offsetX = ((Number) gradient.progress.value()).floatValue() * width;
                    long color = gradient.color;
                    // The stops are the same colour at alpha 0.1, 0.05 and 0.1, so the middle of
                    // the band is fainter than its edges.
                    long strong = ComposeBridge.withAlpha(0.1F, color);
                    colors[0] = ComposeBridge.color(strong);
                    long faint = ComposeBridge.withAlpha(0.05F, color);
                    colors[1] = ComposeBridge.color(faint);
                    long strongAgain = ComposeBridge.withAlpha(0.1F, color);
                    colors[2] = ComposeBridge.color(strongAgain);
                    List colorList = CollectionsKt.listOf(colors);
                    // start and end points packed as two float bit patterns
                    long start = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    long endX = Float.floatToRawIntBits(offsetX + width);
                    long end = Float.floatToRawIntBits(height) & 0xffffffffL | endX << 32;
                    GradientSpec spec = new GradientSpec(colorList, null, start, end);
                    OutlineDrawing.drawWithBrush(scope, (OutlineShape) payload, spec, 0.0F, 28);
                    return unit;
                }
            case 7:
                {
                    // Kind 7. Handles the show switcher's events. Close, add-podcast and settings
                    // log a nested component path and then navigate. Toggle only emits an effect.
                    // Three labelled item types go through logItemSelected and then navigate with
                    // a TaggedEvent. An unknown event throws NoWhenBranchMatchedException.
                    SwitcherEvent event = (SwitcherEvent) arg;
                    boolean isClose = event.equals(SwitcherEvents.CLOSE);
                    ActionHost host = (ActionHost) receiver;
                    if (isClose) {
                        MixedHandler logger = host.logger;
                        EventContextBuilder contextBuilder = ((ShowPage) logger.page).context.toBuilder();
                        EventComponent component = new EventComponent("navigation_bar", null, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContextBuilder childBuilder = contextBuilder.build().toBuilder();
                        EventComponent childComponent = new EventComponent("close_button", null, null, null, null);
                        ((ArrayList) childBuilder.components).add(childComponent);
                        childBuilder.cached = false;
                        EventContext context = childBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "ui_navigate_back";
                        action.type = "hit";
                        action.version = 1;
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) logger.sink).log(message, false);
                        CloseNavigationRequest request = new CloseNavigationRequest("Close Show Switcher");
                        host.navigator.navigate(request);
                    } else {
                        boolean isAddPodcast = event instanceof AddPodcastEvent;
                        TransitionType transition = TransitionType.DEFAULT;
                        if (isAddPodcast) {
                            MixedHandler logger = host.logger;
                            AddPodcastEvent addEvent = (AddPodcastEvent) event;
                            EventContextBuilder contextBuilder = ((ShowPage) logger.page).context.toBuilder();
                            // Add-podcast and settings both log under "bottom_menu", with their
                            // own button name as the child component.
                            EventComponent component = new EventComponent("bottom_menu", null, null, null, null);
                            ((ArrayList) contextBuilder.components).add(component);
                            contextBuilder.cached = false;
                            EventContextBuilder childBuilder = contextBuilder.build().toBuilder();
                            EventComponent childComponent = new EventComponent("add_podcast_button", null, null, null, null);
                            ((ArrayList) childBuilder.components).add(childComponent);
                            childBuilder.cached = false;
                            EventContext context = childBuilder.build();
                            EventBuilder eventBuilder = new EventBuilder();
                            eventBuilder.context = context;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            EventVersion version = EventVersion.CURRENT;
                            ActionBuilder action = Actions.newAction();
                            action.name = "ui_navigate";
                            action.type = "hit";
                            action.version = 1;
                            ActionBuilder.putParameter(action, "destination", "pageUri");
                            eventBuilder.action = action.build();
                            EventMessage message = (EventMessage) eventBuilder.build();
                            ((EventSinkB) logger.sink).log(message, false);
                            // A fixed false flag is passed here, unlike the kind 24 add-show path,
                            // which passes the page's isFirstShow value.
                            RequestPayload target = new RequestPayload(false);
                            LoggedEvent loggedEvent = new LoggedEvent(target, "User action", transition);
                            host.navigator.navigate(loggedEvent);
                        } else if (event instanceof SettingsEvent) {
                            MixedHandler logger = host.logger;
                            SettingsEvent settingsEvent = (SettingsEvent) event;
                            EventContextBuilder contextBuilder = ((ShowPage) logger.page).context.toBuilder();
                            EventComponent component = new EventComponent("bottom_menu", null, null, null, null);
                            ((ArrayList) contextBuilder.components).add(component);
                            contextBuilder.cached = false;
                            EventContextBuilder childBuilder = contextBuilder.build().toBuilder();
                            EventComponent childComponent = new EventComponent("settings_button", null, null, null, null);
                            ((ArrayList) childBuilder.components).add(childComponent);
                            childBuilder.cached = false;
                            EventContext context = childBuilder.build();
                            EventBuilder eventBuilder = new EventBuilder();
                            eventBuilder.context = context;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            EventVersion version = EventVersion.CURRENT;
                            ActionBuilder action = Actions.newAction();
                            action.name = "ui_navigate";
                            action.type = "hit";
                            action.version = 1;
                            ActionBuilder.putParameter(action, "destination", "pageUri");
                            eventBuilder.action = action.build();
                            EventMessage message = (EventMessage) eventBuilder.build();
                            ((EventSinkB) logger.sink).log(message, false);
                            String showId = settingsEvent.showId;
                            String showName = settingsEvent.showName;
                            // The settings target is built from the event's show id and name, so
                            // each show opens its own settings.
                            SettingsTarget target = new SettingsTarget(showId, showName);
                            LoggedEvent loggedEvent = new LoggedEvent(target, "User action", transition);
                            host.navigator.navigate(loggedEvent);
                        } else {
                            boolean isToggle = event.equals(SwitcherEvents.TOGGLE);
                            // Payload is cast to Consumer for every remaining branch, but only the
                            // toggle and NamedCount branches use it.
                            Consumer consumer = (Consumer) payload;
                            if (isToggle) {
                                consumer.accept(ShowSwitcherEvent.INSTANCE);
                            } else if (event instanceof NamedCount) {
                                MixedHandler logger = host.logger;
                                NamedCount named = (NamedCount) event;
                                String uri = named.uri;
                                // NamedCount logs its label and uri and then hands a
                                // ShowSwitcherNamed effect to the consumer, with no navigation.
                                logger.logItemSelected(named.label, uri);
                                consumer.accept(new ShowSwitcherNamed(uri));
                            } else if (event instanceof IdentifierKey2) {
                                MixedHandler logger = host.logger;
                                IdentifierKey2 keyed = (IdentifierKey2) event;
                                String itemLabel = keyed.label;
                                logger.logItemSelected(keyed.section, itemLabel);
                                String uri = keyed.uri;
                                // The three item types differ only in the arguments given to
                                // TaggedEvent and in which fields feed logItemSelected. Otherwise
                                // they follow the same log-then-navigate steps.
                                TaggedEvent tagged = new TaggedEvent(1, 52, uri, true);
                                LoggedEvent loggedEvent = new LoggedEvent(tagged, "User Action", transition);
                                host.navigator.navigate(loggedEvent);
                            } else if (event instanceof KeyedLabel) {
                                MixedHandler logger = host.logger;
                                KeyedLabel keyed = (KeyedLabel) event;
                                String itemLabel = keyed.label;
                                logger.logItemSelected(keyed.section, itemLabel);
                                String uri = keyed.uri;
                                TaggedEvent tagged = new TaggedEvent(2, 52, uri, true);
                                LoggedEvent loggedEvent = new LoggedEvent(tagged, "User Action", transition);
                                host.navigator.navigate(loggedEvent);
                            } else {
                                if (!(event instanceof TaggedText)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                MixedHandler logger = host.logger;
                                TaggedText text = (TaggedText) event;
                                String itemLabel = text.label;
                                logger.logItemSelected(text.section, itemLabel);
                                String uri = text.uri;
                                TaggedEvent tagged = new TaggedEvent(3, 32, uri, false);
                                LoggedEvent loggedEvent = new LoggedEvent(tagged, "User Action", transition);
                                host.navigator.navigate(loggedEvent);
                            }
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8. Registers one lazy item per entry of the receiver's list. An empty
                    // list registers zero items. The item content lambda receives the same list
                    // and the payload callback.
                    ComposeScope scope = (ComposeScope) arg;
                    List items = ((ListHolder) receiver).items;
                    int size = items.size();
                    ItemSpec spec = new ItemSpec(items, 4);
                    Function1 callback = (Function1) payload;
                    LazyItemContent2 content = new LazyItemContent2(items, callback, 9);
                    scope.items(size, null, spec, new ComposableLambdaImpl(2039820996, true, content));
                    return unit;
                }
            case 9:
                {
                    // Kind 9. Runs when the owning scope ends, with a cause that may be null. The
                    // receiver's error handler is called first. The queue is then closed, and
                    // every update still in it is failed.
                    Throwable cause = (Throwable) arg;
                    ((ErrorHandler) receiver).invoke(cause);
                    TaskDispatcher dispatcher = (TaskDispatcher) payload;
                    ((StoreHolder) dispatcher.queue).close(cause, false);
                    // fail every update still waiting in the queue
                    Unit processed;
                    do {
                        Object next = ChannelResults.getOrNull(((StoreHolder) dispatcher.queue).tryReceive());
                        if (next == null) {
                            processed = null;
                        } else {
                            QueueItem item = (QueueItem) next;
                            if (item instanceof PendingUpdate) {
                                PendingUpdate update = (PendingUpdate) item;
                                // When no cause was given, each waiting update is failed with a
                                // CancellationException instead, so every awaiter is completed
                                // with a failure.
                                Throwable failure = cause == null
                                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                        : cause;
                                ResultPanelCallback awaiter = update.awaiter;
                                awaiter.complete(new HandledFailure(failure, false));
                            }
                            // Items that are not PendingUpdate are still removed from the queue
                            // but are not completed with anything.
                            processed = unit;
                        }
                    } while (processed != null);
                    return unit;
                }
            case 10:
                {
                    // Kind 10. Places the receiver placeable at the origin (0, 0), using the
                    // payload's layer block for its graphics layer.
                    PlacementScope scope = (PlacementScope) arg;
                    ErrorHandler layerBlock = ((ViewHolderX) payload).layerBlock;
                    PlacementScope.placeWithLayer(scope, (Placeable) receiver, 0, 0, layerBlock, 4);
                    return unit;
                }
            case 11:
                {
                    // Kind 11. Returns true only when both the span's start and end fall within
                    // the receiver range, inclusive at both ends. For range 5..10, a span 6–9
                    // gives true, 4–8 gives false and 6–12 gives false.
                    IndexProgression range = (IndexProgression) (IndexRange) receiver;
                    int first = range.first;
                    Spanned spanned = (Spanned) payload;
                    // The end is read only after the start passes both bounds. A span not attached
                    // to the text reports -1, which fails when the range starts at 0 or above.
                    int spanStart = spanned.getSpanStart(arg);
                    boolean inside = false;
                    if (first <= spanStart) {
                        int last = range.last;
                        if (spanStart <= last) {
                            int spanEnd = spanned.getSpanEnd(arg);
                            if (range.first <= spanEnd && spanEnd <= last) {
                                inside = true;
                            }
                        }
                    }
                    return inside;
                }
            case 12:
                {
                    // Kind 12. Opens the url first and logs afterward. Unlike the other handlers,
                    // the message is marked SECONDARY and sent with logDirect instead of log.
                    String url = (String) arg;
                    ((TaggedHost) ((ResultPanel) receiver).navigator).navigate(new ScreenOpened(url));
                    LoggerPair loggers = ((LocalHolder) payload).loggers;
                    EventContextBuilder contextBuilder = ((ShowPage) loggers.page).context.toBuilder();
                    EventComponent component = new EventComponent("learn_more_button", null, null, null, null);
                    ((ArrayList) contextBuilder.components).add(component);
                    contextBuilder.cached = false;
                    EventContext context = contextBuilder.build();
                    EventBuilder eventBuilder = new EventBuilder();
                    eventBuilder.context = context;
                    eventBuilder.mode = EventMode.SECONDARY;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    EventVersion version = EventVersion.CURRENT;
                    ActionBuilder action = Actions.newAction();
                    action.name = "navigate_to_webview_uri";
                    action.type = "hit";
                    action.version = 1;
                    ActionBuilder.putParameter(action, "destination", url);
                    eventBuilder.action = action.build();
                    EventMessage message = (EventMessage) eventBuilder.build();
                    ((EventSinkB) loggers.sink).logDirect(message, false);
                    return unit;
                }
            case 13:
                // Kind 13. Sets the label to the fragment name, a space and the payload string;
                // "Home" and "hero" give "Home hero". A null payload becomes the text "null"
                // through string concatenation.
                ImageLogger.setLabel((ViewEvent) arg, ((FragmentHolder) receiver).name + " " + (String) payload);
                return unit;
            case 14:
                {
                    FormatKind kind = (FormatKind) arg;
                    // Kind 14. Finds the first format whose kind is the same instance as the
                    // argument. If none matches, found stays null and the state is set to null.
                    Iterator iterator = ((ReadOnlyList) payload).iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((MediaFormat2) candidate).kind == kind) {
                            found = candidate;
                            break;
                        }
                    }
                    ((WritableState) receiver).setValue(found);
                    return unit;
                }
            case 15:
                {
                    ChartPeriod period = (ChartPeriod) arg;
                    // Kind 15. Reads the map from the payload state at call time, so the current
                    // value is used. A period missing from the map passes null to the receiver
                    // function.
                    Object value = ((Map) ((ReadableState) payload).getValue()).get(period);
                    ((Function2) receiver).invoke(period, value);
                    return unit;
                }
            case 16:
                {
                    // Kind 16. Each call launches a new DelayedSuspendLambda built from the
                    // integer argument and the payload dispatch. Repeated calls start separate
                    // coroutines.
                    int intValue = ((Number) arg).intValue();
                    CoroutineDispatch dispatch = (CoroutineDispatch) payload;
                    DelayedSuspendLambda block = new DelayedSuspendLambda(intValue, null, dispatch);
                    Coroutines.launch((Flow) receiver, null, 0, block, 3);
                    return unit;
                }
            case 17:
                {
                    // Kind 17. Handles terms-of-service events. Each logs a message through the
                    // host's consent sink and page context. Then the logouts emit a logout effect,
                    // the two legal links open web pages, retry and accept emit a ConsentUpdate,
                    // and the two toggles only log. Any other event throws
                    // NoWhenBranchMatchedException.
                    TermsEvent event = (TermsEvent) arg;
                    boolean isErrorLogout = event.equals(TermsErrorLogoutEvent.INSTANCE);
                    TermsLogoutEffect logoutEffect = TermsLogoutEffect.INSTANCE;
                    Consumer consumer = (Consumer) payload;
                    WrappedHost host = (WrappedHost) receiver;
                    if (isErrorLogout) {
                        ConsentState consent = (ConsentState) host.consent;
                        EventContextBuilder contextBuilder = ((TermsPage) consent.page).context.toBuilder();
                        EventComponent component = new EventComponent("tos_error_alert", null, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContextBuilder childBuilder = contextBuilder.build().toBuilder();
                        EventComponent childComponent = new EventComponent("tor_error_alert_logout_button", null, null, null, null);
                        ((ArrayList) childBuilder.components).add(childComponent);
                        childBuilder.cached = false;
                        EventContext context = childBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "logout";
                        action.type = "hit";
                        action.version = 1;
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) consent.sink).log(message, false);
                        // Both logout paths send the same shared logout effect after logging.
                        consumer.accept(logoutEffect);
                    } else if (event.equals(TermsLogoutEvent.INSTANCE)) {
                        ConsentState consent = (ConsentState) host.consent;
                        EventContextBuilder contextBuilder = ((TermsPage) consent.page).context.toBuilder();
                        EventComponent component = new EventComponent("tos_logout_button", null, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContext context = contextBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "logout";
                        action.type = "hit";
                        action.version = 1;
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) consent.sink).log(message, false);
                        consumer.accept(logoutEffect);
                    } else if (event.equals(PrivacyPolicyEvent.INSTANCE)) {
                        ConsentState consent = (ConsentState) host.consent;
                        EventContextBuilder contextBuilder = ((TermsPage) consent.page).context.toBuilder();
                        EventComponent component = new EventComponent("tos_checkbox_and_description_toggle", null, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContextBuilder childBuilder = contextBuilder.build().toBuilder();
                        EventComponent childComponent = new EventComponent("tos_privacy_policy_link", null, null, null, null);
                        ((ArrayList) childBuilder.components).add(childComponent);
                        childBuilder.cached = false;
                        EventContext context = childBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "navigate_to_external_uri";
                        action.type = "hit";
                        action.version = 1;
                        // The privacy-policy address logged as destination is the literal opened
                        // just below, and the two must be kept identical.
                        ActionBuilder.putParameter(action, "destination", "https://www.app.example/legal/privacy-policy/");
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) consent.sink).log(message, false);
                        ScreenOpened opened = new ScreenOpened("https://www.app.example/legal/privacy-policy/");
                        host.navigator.navigate(opened);
                    } else if (event.equals(TermsLinkEvent.INSTANCE)) {
                        ConsentState consent = (ConsentState) host.consent;
                        EventContextBuilder contextBuilder = ((TermsPage) consent.page).context.toBuilder();
                        EventComponent component = new EventComponent("tos_terms_of_service_link", null, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContext context = contextBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "navigate_to_external_uri";
                        action.type = "hit";
                        action.version = 1;
                        ActionBuilder.putParameter(action, "destination", "https://www.app.example/legal/creators-terms/plain/");
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) consent.sink).log(message, false);
                        ScreenOpened opened = new ScreenOpened("https://www.app.example/legal/creators-terms/plain/");
                        host.navigator.navigate(opened);
                    } else if (event instanceof TermsRetryEvent) {
                        // This cast compiles only if TermsRetryEvent is a TermsAcceptEvent. That
                        // is why the retry check must stay before the accept check, or retries
                        // would be handled as accepts.
                        TermsAcceptEvent retry = (TermsRetryEvent) event;
                        ConsentState consent = (ConsentState) host.consent;
                        EventContextBuilder contextBuilder = ((TermsPage) consent.page).context.toBuilder();
                        EventComponent component = new EventComponent("tos_error_alert", null, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContextBuilder childBuilder = contextBuilder.build().toBuilder();
                        EventComponent childComponent = new EventComponent("tos_retry_button", null, null, null, null);
                        ((ArrayList) childBuilder.components).add(childComponent);
                        childBuilder.cached = false;
                        EventContext context = childBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "retry";
                        action.type = "hit";
                        action.version = 1;
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) consent.sink).log(message, false);
                        // The user is OPTED_IN if contactable or emailChecked is true, and
                        // OPTED_OUT only when both are false. For example, contactable false and
                        // emailChecked true gives OPTED_IN.
                        ConsentStatus status;
                        if (retry.contactable) {
                            status = ConsentStatus.OPTED_IN;
                        } else {
                            boolean emailChecked = retry.emailChecked;
                            if (emailChecked) {
                                status = ConsentStatus.OPTED_IN;
                            } else {
                                if (emailChecked) {
                                    throw new IllegalStateException("Invalid contactability status");
                                }
                                status = ConsentStatus.OPTED_OUT;
                            }
                        }
                        consumer.accept(new ConsentUpdate(status));
                    } else if (event instanceof TermsAcceptEvent) {
                        TermsAcceptEvent accept = (TermsAcceptEvent) event;
                        ConsentState consent = (ConsentState) host.consent;
                        EventContextBuilder contextBuilder = ((TermsPage) consent.page).context.toBuilder();
                        EventComponent component = new EventComponent("tos_accept_button", null, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContext context = contextBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "ui_navigate";
                        action.type = "hit";
                        action.version = 1;
                        // Accept logs the consent page's pageUri as its destination, while retry
                        // logs no destination parameter.
                        ActionBuilder.putParameter(action, "destination", (String) consent.pageUri);
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) consent.sink).log(message, false);
                        // Accept derives the consent status in the same way as retry, so the two
                        // should be changed together.
                        ConsentStatus status;
                        if (accept.contactable) {
                            status = ConsentStatus.OPTED_IN;
                        } else {
                            boolean emailChecked = accept.emailChecked;
                            if (emailChecked) {
                                status = ConsentStatus.OPTED_IN;
                            } else {
                                if (emailChecked) {
                                    throw new IllegalStateException("Invalid contactability status");
                                }
                                status = ConsentStatus.OPTED_OUT;
                            }
                        }
                        consumer.accept(new ConsentUpdate(status));
                    } else if (event instanceof EmailPreferenceEvent) {
                        ConsentState consent = (ConsentState) host.consent;
                        EmailPreferenceEvent preference = (EmailPreferenceEvent) event;
                        EventContext pageContext = ((TermsPage) consent.page).context;
                        boolean enabled = preference.enabled;
                        EventSinkB sink = (EventSinkB) consent.sink;
                        // The email preference only logs setting_enable or setting_disable under
                        // the same component. It emits no effect and does not navigate.
                        if (enabled) {
                            EventContextBuilder contextBuilder = pageContext.toBuilder();
                            EventComponent component = new EventComponent("email_preference_checkbox_and_description_toggle", null, null, null,
                                    null);
                            ((ArrayList) contextBuilder.components).add(component);
                            contextBuilder.cached = false;
                            EventContext context = contextBuilder.build();
                            EventBuilder eventBuilder = new EventBuilder();
                            eventBuilder.context = context;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            EventVersion version = EventVersion.CURRENT;
                            ActionBuilder action = Actions.newAction();
                            action.name = "setting_enable";
                            action.type = "hit";
                            action.version = 1;
                            eventBuilder.action = action.build();
                            sink.log((EventMessage) eventBuilder.build(), false);
                        } else {
                            EventContextBuilder contextBuilder = pageContext.toBuilder();
                            EventComponent component = new EventComponent("email_preference_checkbox_and_description_toggle", null, null, null,
                                    null);
                            ((ArrayList) contextBuilder.components).add(component);
                            contextBuilder.cached = false;
                            EventContext context = contextBuilder.build();
                            EventBuilder eventBuilder = new EventBuilder();
                            eventBuilder.context = context;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            EventVersion version = EventVersion.CURRENT;
                            ActionBuilder action = Actions.newAction();
                            action.name = "setting_disable";
                            action.type = "hit";
                            action.version = 1;
                            eventBuilder.action = action.build();
                            sink.log((EventMessage) eventBuilder.build(), false);
                        }
                    } else {
                        if (!(event instanceof TermsToggleEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ConsentState consent = (ConsentState) host.consent;
                        TermsToggleEvent toggle = (TermsToggleEvent) event;
                        EventContext pageContext = ((TermsPage) consent.page).context;
                        boolean checked = toggle.checked;
                        EventSinkB sink = (EventSinkB) consent.sink;
                        // The terms checkbox also only logs enable or disable, mirroring the email
                        // preference branch with its own component name.
                        if (checked) {
                            EventContextBuilder contextBuilder = pageContext.toBuilder();
                            EventComponent component = new EventComponent("tos_checkbox_and_description_toggle", null, null, null, null);
                            ((ArrayList) contextBuilder.components).add(component);
                            contextBuilder.cached = false;
                            EventContext context = contextBuilder.build();
                            EventBuilder eventBuilder = new EventBuilder();
                            eventBuilder.context = context;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            EventVersion version = EventVersion.CURRENT;
                            ActionBuilder action = Actions.newAction();
                            action.name = "setting_enable";
                            action.type = "hit";
                            action.version = 1;
                            eventBuilder.action = action.build();
                            sink.log((EventMessage) eventBuilder.build(), false);
                        } else {
                            EventContextBuilder contextBuilder = pageContext.toBuilder();
                            EventComponent component = new EventComponent("tos_checkbox_and_description_toggle", null, null, null, null);
                            ((ArrayList) contextBuilder.components).add(component);
                            contextBuilder.cached = false;
                            EventContext context = contextBuilder.build();
                            EventBuilder eventBuilder = new EventBuilder();
                            eventBuilder.context = context;
                            eventBuilder.timestamp = System.currentTimeMillis();
                            EventVersion version = EventVersion.CURRENT;
                            ActionBuilder action = Actions.newAction();
                            action.name = "setting_disable";
                            action.type = "hit";
                            action.version = 1;
                            eventBuilder.action = action.build();
                            sink.log((EventMessage) eventBuilder.build(), false);
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    // Kind 18. Fills the receiver outline with the supplier's colour. The colour
                    // is read on each call, so it can change between draws.
                    DrawTarget target = (DrawTarget) arg;
                    long color = ((ValueSupplier) payload).color();
                    OutlineDrawing.drawWithColor(target, (OutlineShape) receiver, color, null, 60);
                    return unit;
                }
            case 19:
                {
                    // Kind 19. Builds the outline once from the current layout size and direction.
                    // It then registers a draw callback wrapping a new kind-18 lambda, so the
                    // shape stays fixed until this runs again while the colour is read at each
                    // draw.
                    ShapeScope scope = (ShapeScope) arg;
                    long size = scope.layout.size();
                    LayoutDirection layoutDirection = scope.layout.getLayoutDirection();
                    OutlineShape outline = ((IntrinsicHolder) receiver).createOutline(size, layoutDirection, scope);
                    ValueSupplier supplier = (ValueSupplier) payload;
                    EventActionLambda drawOutline = new EventActionLambda(18, outline, supplier);
                    return scope.onDraw(new DrawCallback(drawOutline, 0));
                }
            case 20:
                {
                    // Kind 20. Handles a theme selection or a back signal on a settings page; any
                    // other signal throws NoWhenBranchMatchedException.
                    NavigationSignal signal = (NavigationSignal) arg;
                    boolean isTheme = signal instanceof ThemeSignal;
                    NavigationHolder holder = (NavigationHolder) receiver;
                    if (isTheme) {
                        MixedHandler logger = (MixedHandler) holder.logger;
                        ThemeMode mode = ((ThemeSignal) signal).mode;
                        // Mode ordinal 0 maps to code 3 ("light"), 1 to code 1 ("dark") and 2 to
                        // code 2 ("device"). Any other ordinal throws before the context is
                        // touched.
                        int ordinal = mode.ordinal();
                        int themeCode;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                themeCode = 2;
                            } else {
                                themeCode = 1;
                            }
                        } else {
                            themeCode = 3;
                        }
                        EventContextBuilder contextBuilder = ((ShowPage) logger.page).context.toBuilder();
                        String themeName;
                        if (themeCode != 1) {
                            if (themeCode != 2) {
                                if (themeCode != 3) {
                                    throw null;
                                }
                                themeName = "light";
                            } else {
                                themeName = "device";
                            }
                        } else {
                            themeName = "dark";
                        }
                        // The theme name goes into the component's second constructor argument, so
                        // the logged "theme_row" carries the chosen theme.
                        EventComponent component = new EventComponent("theme_row", themeName, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContext context = contextBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "ui_select";
                        action.type = "hit";
                        action.version = 1;
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) logger.sink).log(message, false);
                        // The choice is logged first and then handed to the payload consumer as
                        // ThemeChanged.
                        ThemeChanged changed = new ThemeChanged(mode);
                        ((Consumer) payload).accept(changed);
                    } else {
                        // The back path logs "navigation_bar" then "back_button" before sending a
                        // close request.
                        if (!signal.equals(BackSignal.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        MixedHandler logger = (MixedHandler) holder.logger;
                        EventContextBuilder contextBuilder = ((ShowPage) logger.page).context.toBuilder();
                        EventComponent component = new EventComponent("navigation_bar", null, null, null, null);
                        ((ArrayList) contextBuilder.components).add(component);
                        contextBuilder.cached = false;
                        EventContextBuilder childBuilder = contextBuilder.build().toBuilder();
                        EventComponent childComponent = new EventComponent("back_button", null, null, null, null);
                        ((ArrayList) childBuilder.components).add(childComponent);
                        childBuilder.cached = false;
                        EventContext context = childBuilder.build();
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.context = context;
                        eventBuilder.timestamp = System.currentTimeMillis();
                        EventVersion version = EventVersion.CURRENT;
                        ActionBuilder action = Actions.newAction();
                        action.name = "ui_navigate_back";
                        action.type = "hit";
                        action.version = 1;
                        eventBuilder.action = action.build();
                        EventMessage message = (EventMessage) eventBuilder.build();
                        ((EventSinkB) logger.sink).log(message, false);
                        CloseNavigationRequest request = new CloseNavigationRequest("close button pressed");
                        holder.navigator.navigate(request);
                    }
                    return unit;
                }
            case 21:
                return drawDial(arg);
            case 22:
                {
                    ShapeScope scope = (ShapeScope) arg;
                    // Kind 22. The payload loader runs on every invocation, and its fresh result
                    // goes to the receiver function together with the scope.
                    Object model = ((ModelHolder) payload).loader.invoke();
                    return (WrappedAction) ((Function2) receiver).invoke(scope, model);
                }
            case 23:
                {
                    // Kind 23. Looks up the page info source through the receiver's registry and
                    // key, and reads the title and subtitle from the payload's details. When
                    // details are null, both title and subtitle are null.
                    LoadEvent event = (LoadEvent) arg;
                    PageSource source = (PageSource) receiver;
                    // The lookup result must be a BehaviorSubjectActor; its current state
                    // reference is read once here.
                    PageInfoSource infoSource = (PageInfoSource) ((BehaviorSubjectActor) source.registry.lookup(source.key)).state.ref.get();
                    PageStateHolder stateHolder = (PageStateHolder) payload;
                    PageDetails details = stateHolder.details;
                    String title = details != null ? details.title() : null;
                    PageDetails currentDetails = stateHolder.details;
                    if (currentDetails != null) {
                        label = currentDetails.subtitle();
                    }
                    return new PageInfoResult(infoSource, title, label);
                }
            case 24:
                return onNavigationEvent(arg);
            case 25:
                return onUploadIntent(arg);
            case 26:
                return onOrientationToggle(arg);
            case 27:
                return observeLifecycle(arg);
            case 28:
                return onWorkCompleted(arg);
            default:
                {
                    // Default branch, for any kind outside 0 to 28. Binds payload content to the
                    // receiver view binder, and does nothing once the binder is disposed.
                    ComposeHost composeHost = (ComposeHost) arg;
                    ComposeViewBinder binder = (ComposeViewBinder) receiver;
                    if (!binder.disposed) {
                        Lifecycle lifecycle = composeHost.owner.getLifecycle();
                        // The content is stored on every call, even when it is not shown right
                        // away, so later lifecycle callbacks can use the newest value.
                        ComposableLambda content = binder.content = (ComposableLambda) payload;
                        // On the first call the binder records the lifecycle and adds itself as an
                        // observer without setting content. On later calls the content is set
                        // right away, but only if the lifecycle has reached at least CREATED.
                        if (binder.lifecycle == null) {
                            binder.lifecycle = lifecycle;
                            lifecycle.addObserver(binder);
                        } else if (((LifecycleRegistryImpl) lifecycle).state.isAtLeast(LifecycleState.CREATED)) {
                            ContentWrapper wrapper = new ContentWrapper(binder, content, 1);
                            ComposableLambda wrapped = new ComposableLambdaImpl(1330788943, true, wrapper);
                            binder.view.setContent(wrapped);
                        }
                    }
                    return unit;
                }
        }
    }
}
