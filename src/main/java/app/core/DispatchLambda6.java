/*
 * Runs one of several one-argument function bodies, picked by the integer key fixed at
 * construction, against the argument passed to invoke and the single object captured with it. The
 * bodies cover semantics setup, building and sending analytics impressions and interactions for
 * chart, navigation and tab events, sharing cached images through FileProvider intents, assembling
 * dependency bundles, computing Mobius Next updates, clamping and converting colors, and resolver
 * lookups. Most analytics branches follow one pattern: open an EventBuilder2, append EventEntry
 * path elements, build, wrap the data in an impression or interaction builder with a timestamp and
 * parameters, then post or send it. The captured object is cast to a different type in each
 * branch, so the key and the captured object must be chosen together.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.spotify.mobius.Next;
import com.spotify.s4p.identity.models.CoverArt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Extends Kotlin's Lambda and implements Function1, so one instance can be passed wherever a
 * one-argument Kotlin function is expected, with switchKey deciding which behaviour it has.
 */
public final class DispatchLambda6 extends Lambda implements Function1 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int switchKey;
    /**
     * Cast to a branch-specific type inside invoke (for example ChartHandler for key 2,
     * ShareHandler for key 4, NavHandler for key 15); if its runtime type does not match the
     * chosen key, invoke throws ClassCastException on first use rather than at construction.
     */
    public final Object captured;

    /**
     * The key picks the branch and captured must suit that branch; keys 0 to 28 have their own
     * cases and every other value reaches the default branch, which expects a Resolver argument
     * and an EqualityWrapper captured.
     */
    public DispatchLambda6(int sw, Object captured) {
        // Arity 1 agrees with Function1, since invoke takes exactly one argument.
        super(1);
        this.switchKey = sw;
        this.captured = captured;
    }

    /**
     * Side-effect branches return Unit.INSTANCE, while the others return a built value such as a
     * label, a dependency object, a Mobius Next or a boolean; an argument of the wrong type for
     * the active key throws ClassCastException.
     */
    @Override
    public final Object invoke(Object val) {
        switch (switchKey) {
            case 0: {
                // The receiver is cleared at index 0 before the log call, and the logged text is
                // the three captured fields joined by single spaces, so fields "a", "b", "c" give
                // "a b c".
                ListenerUtils.clearAt((SemanticsPropertyReceiver) val, 0);
                ListenerData ld = (ListenerData) captured;
                ListenerUtils.log((SemanticsPropertyReceiver) val, ld.first + " " + ld.second + " " + ld.third);
                return Unit.INSTANCE;
            }
            case 1: {
                // The incoming number is narrowed to int and used as an index directly; this
                // branch does no range check of its own.
                int idx = ((Number) val).intValue();
                return ((ListenerData) ((ListenerHolder) captured).items.get(idx)).label;
            }
            case 2: {
                ChartAction action = (ChartAction) val;
                // The close callback is optional: when it is null the none-action is absorbed and
                // nothing is sent.
                if (action.equals(ChartActionNone.INSTANCE)) {
                    ChartHandler ch = (ChartHandler) captured;
                    ChartEventCallback onClose = ch.callback;
                    if (onClose != null) {
                        onClose.invoke(ChartCloseEvent.INSTANCE);
                    }
                } else if (action instanceof ChartPointAction) {
                    ChartPointAction pointAction = (ChartPointAction) action;
                    // A point selection posts an impression whose path has a single grouped
                    // element, stat_grid_row with id ads_rpm.
                    if (pointAction instanceof ChartPointSelect) {
                        ViewModelHolder vm = ((ChartHandler) captured).holder;
                        EventBuilder2 builder = vm.repository.factory.newBuilder();
                        builder.entries.add(new EventEntry("stat_grid_row", "ads_rpm", null, null, null));
                        builder.grouped = true;
                        EventData data = builder.build();
                        HitBuilder hb = new GridShownEventBuilder();
                        hb.payload = data;
                        hb.timestamp = System.currentTimeMillis();
                        GridShownEvent event = (GridShownEvent) hb.build();
                        vm.source.post(event);
                    } else if (pointAction instanceof ChartStatAction) {
                        ChartStatAction statAction = (ChartStatAction) pointAction;
                        ChartStat stat = statAction.stat;
                        // Only AdStatSource stats produce an event here; any other stat type falls
                        // through without posting anything and the branch still returns Unit.
                        if (stat instanceof AdStatSource) {
                            ViewModelHolder vm2 = ((ChartHandler) captured).holder;
                            EventBuilder2 builder2 = vm2.repository.factory.newBuilder();
                            builder2.entries.add(new EventEntry("stat_grid_row", "ads_rpm", null, null, null));
                            builder2.grouped = true;
                            // Building and then calling newBuilder on the result appends a nested
                            // level, so the path becomes stat_grid_row/ads_rpm followed by
                            // stat_card with the stat's title as id.
                            EventBuilder2 b2 = builder2.build().newBuilder();
                            b2.entries.add(new EventEntry("stat_card", stat.title, null, null, null));
                            b2.grouped = true;
                            EventData data2 = b2.build();
                            HitBuilder hb2 = new GridShownEventBuilder();
                            hb2.payload = data2;
                            hb2.timestamp = System.currentTimeMillis();
                            GridShownEvent event2 = (GridShownEvent) hb2.build();
                            vm2.source.post(event2);
                        }
                    } else if (pointAction instanceof ChartPointLoad) {
                        ViewModelHolder vm3 = ((ChartHandler) captured).holder;
                        // For a load action the impression comes ready-made from the ChartTracker
                        // held in the third lazy holder, rather than being assembled here.
                        GridShownEvent event3 = ((ChartTracker) vm3.third.getValue()).impression();
                        vm3.source.post(event3);
                    } else {
                        // Raised for a point action subtype that none of the three checks above
                        // handles, so an unhandled subtype fails loudly instead of being silently
                        // ignored.
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (action instanceof ChartSelectAction) {
                    ChartSelectAction selectAction = (ChartSelectAction) action;
                    if (selectAction instanceof ChartSelectAll) {
                        ChartSelectAll all = (ChartSelectAll) selectAction;
                        ViewModelHolder vm4 = ((ChartHandler) captured).holder;
                        EventBuilder2 builder4 = vm4.repository.factory.newBuilder();
                        builder4.entries.add(new EventEntry("stat_grid_row", "ads_rpm", null, null, null));
                        builder4.grouped = true;
                        // Three nested levels are built in turn, stat_grid_row, then stat_card
                        // with the stat title, then info_button, each one re-opened from the
                        // previous build.
                        EventBuilder2 b4 = builder4.build().newBuilder();
                        b4.entries.add(new EventEntry("stat_card", all.stat.title, null, null, null));
                        b4.grouped = true;
                        EventBuilder2 b5 = b4.build().newBuilder();
                        b5.entries.add(new EventEntry("info_button", null, null, null, null));
                        b5.grouped = true;
                        EventData data4 = b5.build();
                        ActionOverlayStep aos = new ActionOverlayStep();
                        aos.payload = data4;
                        aos.timestamp = System.currentTimeMillis();
                        // Interaction parameters carry a name, a kind and a value of 1; this event
                        // has no target assigned, unlike the later select branches, which set one
                        // from their tracker.
                        EventParamsBuilder paramsBuilder = EventFactory.create();
                        paramsBuilder.name = "ui_reveal";
                        paramsBuilder.type = "hit";
                        paramsBuilder.value = 1;
                        aos.params = paramsBuilder.build();
                        InteractionEvent ev = (InteractionEvent) aos.build();
                        // Unlike the impression branches, which call post, interactions go through
                        // send with a false flag.
                        vm4.source.send(ev, false);
                    } else if (selectAction instanceof ChartRemoveAction) {
                        ViewModelHolder vm5 = ((ChartHandler) captured).holder;
                        // The remove action uses the SheetTracker from the second lazy holder, and
                        // that tracker's own repository and source build the event.
                        SheetTracker state2 = (SheetTracker) vm5.second.getValue();
                        ChartRemoveAction removeAction = (ChartRemoveAction) selectAction;
                        EventBuilder2 builder5 = state2.repository.newBuilder();
                        builder5.entries.add(new EventEntry("bottom_sheet", removeAction.stat.title, null, null, null));
                        // These path levels are built with grouped set to false, whereas the stat
                        // grid paths above use true.
                        builder5.grouped = false;
                        EventBuilder2 b6 = builder5.build().newBuilder();
                        b6.entries.add(new EventEntry("button", "dismiss", null, null, null));
                        b6.grouped = false;
                        EventData data5 = b6.build();
                        ActionOverlayStep aos5 = new ActionOverlayStep();
                        aos5.payload = data5;
                        // The target comes from the sheet tracker's source, tying the hide
                        // interaction to that sheet.
                        aos5.target = state2.source;
                        aos5.timestamp = System.currentTimeMillis();
                        EventParamsBuilder paramsBuilder5 = EventFactory.create();
                        paramsBuilder5.name = "ui_hide";
                        paramsBuilder5.type = "hit";
                        paramsBuilder5.value = 1;
                        aos5.params = paramsBuilder5.build();
                        InteractionEvent ev5 = (InteractionEvent) aos5.build();
                        vm5.source.send(ev5, false);
                    } else if (selectAction instanceof ChartTitleAction) {
                        ViewModelHolder vm6 = ((ChartHandler) captured).holder;
                        // The title action uses the ChartTracker in the third holder, which is
                        // also used by the load, drag and range branches.
                        ChartTracker state3 = (ChartTracker) vm6.third.getValue();
                        EventBuilder2 builder6 = state3.repository.newBuilder();
                        builder6.entries.add(new EventEntry("chart_title", null, null, null, null));
                        builder6.grouped = false;
                        EventBuilder2 b7 = builder6.build().newBuilder();
                        b7.entries.add(new EventEntry("info_button", null, null, null, null));
                        b7.grouped = false;
                        EventData data6 = b7.build();
                        ActionOverlayStep aos6 = new ActionOverlayStep();
                        aos6.payload = data6;
                        aos6.target = state3.source;
                        aos6.timestamp = System.currentTimeMillis();
                        EventParamsBuilder paramsBuilder6 = EventFactory.create();
                        paramsBuilder6.name = "ui_reveal";
                        paramsBuilder6.type = "hit";
                        paramsBuilder6.value = 1;
                        aos6.params = paramsBuilder6.build();
                        InteractionEvent ev6 = (InteractionEvent) aos6.build();
                        vm6.source.send(ev6, false);
                    } else if (selectAction instanceof ChartDismissAction) {
                        ViewModelHolder vm7 = ((ChartHandler) captured).holder;
                        // The dismiss action uses the tracker in the fourth holder and a fixed
                        // bottom_sheet id, unlike the remove branch, which uses the stat title
                        // from the action.
                        SheetTracker state4 = (SheetTracker) vm7.fourth.getValue();
                        EventBuilder2 builder7 = state4.repository.newBuilder();
                        builder7.entries.add(new EventEntry("bottom_sheet", "ad_impressions_chart", null, null, null));
                        builder7.grouped = false;
                        EventBuilder2 b8 = builder7.build().newBuilder();
                        b8.entries.add(new EventEntry("button", "dismiss", null, null, null));
                        b8.grouped = false;
                        EventData data7 = b8.build();
                        ActionOverlayStep aos7 = new ActionOverlayStep();
                        aos7.payload = data7;
                        aos7.target = state4.source;
                        aos7.timestamp = System.currentTimeMillis();
                        EventParamsBuilder paramsBuilder7 = EventFactory.create();
                        paramsBuilder7.name = "ui_hide";
                        paramsBuilder7.type = "hit";
                        paramsBuilder7.value = 1;
                        aos7.params = paramsBuilder7.build();
                        InteractionEvent ev7 = (InteractionEvent) aos7.build();
                        vm7.source.send(ev7, false);
                    } else if (selectAction instanceof ChartDragAction) {
                        ChartDragAction dragAction = (ChartDragAction) selectAction;
                        ViewModelHolder vm8 = ((ChartHandler) captured).holder;
                        ChartTracker state5 = (ChartTracker) vm8.third.getValue();
                        EventBuilder2 builder8 = state5.repository.newBuilder();
                        // A drag records one path level, line with the dragged line as id, and its
                        // parameter kind is drag instead of hit.
                        builder8.entries.add(new EventEntry("line", dragAction.line, null, null, null));
                        builder8.grouped = false;
                        EventData data8 = builder8.build();
                        ActionOverlayStep aos8 = new ActionOverlayStep();
                        aos8.payload = data8;
                        aos8.target = state5.source;
                        aos8.timestamp = System.currentTimeMillis();
                        EventParamsBuilder paramsBuilder8 = EventFactory.create();
                        paramsBuilder8.name = "ui_reveal";
                        paramsBuilder8.type = "drag";
                        paramsBuilder8.value = 1;
                        aos8.params = paramsBuilder8.build();
                        InteractionEvent ev8 = (InteractionEvent) aos8.build();
                        vm8.source.send(ev8, false);
                    } else if (selectAction instanceof ChartRangeAction) {
                        ChartRangeAction rangeAction = (ChartRangeAction) selectAction;
                        String range = rangeAction.range;
                        int idx2;
                        // The range string maps to a small index, for example "month" gives 2 and
                        // "week" gives 4; any other string gives 0. A switch on a null String
                        // throws NullPointerException.
                        switch (range) {
                            case "quarter":
                                idx2 = 3;
                                break;
                            case "month":
                                idx2 = 2;
                                break;
                            case "all_time":
                                idx2 = 1;
                                break;
                            case "week":
                                idx2 = 4;
                                break;
                            default:
                                idx2 = 0;
                                break;
                        }
                        int resId = idx2;
                        // Index 0 means an unrecognised range, and in that case no event is built
                        // or sent.
                        if (resId != 0) {
                            ViewModelHolder vm9 = ((ChartHandler) captured).holder;
                            ChartTracker state6 = (ChartTracker) vm9.third.getValue();
                            EventBuilder2 builder9 = state6.repository.newBuilder();
                            builder9.entries.add(new EventEntry("date_range_selector_container", null, null, null, null));
                            builder9.grouped = false;
                            EventBuilder2 b9 = builder9.build().newBuilder();
                            // The button label is derived from the range index, so "quarter"
                            // reaches rangeLabel with 3.
                            String label = BitUtils.rangeLabel(resId);
                            b9.entries.add(new EventEntry("date_range_selector_button", label, null, null, null));
                            b9.grouped = false;
                            EventData data9 = b9.build();
                            ActionOverlayStep aos9 = new ActionOverlayStep();
                            aos9.payload = data9;
                            aos9.target = state6.source;
                            aos9.timestamp = System.currentTimeMillis();
                            EventParamsBuilder pb9 = EventFactory.create();
                            pb9.name = "ui_reveal";
                            pb9.type = "hit";
                            pb9.value = 1;
                            aos9.params = pb9.build();
                            InteractionEvent ev9 = (InteractionEvent) aos9.build();
                            vm9.source.send(ev9, false);
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Raised for a chart action that is neither the none-action, a point action
                    // nor a select action.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NodeGraph graph = (NodeGraph) val;
                // Nothing happens unless the graph reports changes; when the pending record is
                // marked dirty it is flushed before its counts are read.
                if (graph.hasChanges()) {
                    if (graph.pending().dirty) {
                        graph.flush();
                    }
                    // Each pending count is first accumulated against the graph root, keyed by its
                    // CallableHolder.
                    for (Map.Entry entry2 : graph.pending().counts.entrySet()) {
                        TreeAccumulator.accumulate((TreeAccumulator) captured, (CallableHolder) entry2.getKey(), ((Number) entry2.getValue()).intValue(), graph.root());
                    }
                    // Then walks from the root's parent upward through the parent links and stops
                    // at the root of the accumulator's own graph, which is excluded. Each node's
                    // stored counts are re-accumulated at that node.
                    for (PageEvent node = graph.root().parent; !node.equals(((NodeGraph) ((TreeAccumulator) captured).graph).root()); node = node.parent) {
                        for (CallableHolder key : (Set<CallableHolder>) ((TreeAccumulator) captured).countsFor(node).keySet()) {
                            TreeAccumulator.accumulate((TreeAccumulator) captured, key, ((TreeAccumulator) captured).countOf(node, key), node);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ShareEvent event = (ShareEvent) val;
                if (event.equals(ShareEventNone.INSTANCE)) {
                    // Closing the page only logs a message through the captured logger; nothing is
                    // shared.
                    BitUtils.logEvent("User closed the analytics notification page", ((ShareHandler) captured).logger);
                } else if (event instanceof ShareSingleImage) {
                    List bitmaps = Collections.singletonList(((ShareSingleImage) event).bitmap);
                    ((DashInitialization) ((ShareHandler) captured).fileManager).saveImagesToCache(bitmaps);
                    Context context = ((ShareHandler) captured).context;
                    File imagesDir = new File(context.getCacheDir(), "images");
                    File file = new File(imagesDir, "image1.png");
                    // The authority is the package name plus ".fileprovider", which has to match a
                    // FileProvider declared with that authority. getUriForFile throws
                    // IllegalArgumentException for a file outside that provider's configured
                    // paths.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    if (uri != null) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the content URI.
                        intent.addFlags(1);
                        intent.setDataAndType(uri, context.getContentResolver().getType(uri));
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        context.startActivity(Intent.createChooser(intent, "Choose an app"));
                    }
                } else if (event instanceof ShareMultipleImages) {
                    List imgs = (List) ((ShareMultipleImages) event).bitmaps;
                    // An empty bitmap list shares nothing and opens no chooser.
                    if (!imgs.isEmpty()) {
                        ((DashInitialization) ((ShareHandler) captured).fileManager).saveImagesToCache(imgs);
                        Context context2 = ((ShareHandler) captured).context;
                        File imagesDir2 = new File(context2.getCacheDir(), "images");
                        ArrayList imageUris = new ArrayList();
                        int idx3 = 0;
                        Iterator iter = imgs.iterator();
                        while (iter.hasNext()) {
                            Object next = iter.next();
                            // File numbering is one-based: the first bitmap maps to indexedName(1,
                            // "image", ".png"), the second to index 2, and so on.
                            int idx5 = idx3 + 1;
                            // The counter is checked for negative values, which it can only reach
                            // by wrapping past Integer.MAX_VALUE, and in that case an
                            // index-overflow error is raised.
                            if (idx3 < 0) {
                                ContextAlias.throwIndexOverflow();
                                throw null;
                            }
                            Bitmap bitmap = (Bitmap) next;
                            File file2 = new File(imagesDir2, ChartFormat.indexedName(idx5, "image", ".png"));
                            Uri uri2 = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file2);
                            imageUris.add(uri2);
                            idx3 = idx5;
                        }
                        if (!imageUris.isEmpty()) {
                            Intent intent2 = new Intent();
                            intent2.setAction("android.intent.action.SEND_MULTIPLE");
                            // All URIs go in as a parcelable list under EXTRA_STREAM for
                            // SEND_MULTIPLE, and the read-grant flag is added as in the
                            // single-image case.
                            intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", imageUris);
                            intent2.addFlags(1);
                            // The data and MIME type are taken from the first URI alone and stand
                            // for the whole batch.
                            intent2.setDataAndType((Uri) imageUris.get(0), context2.getContentResolver().getType((Uri) imageUris.get(0)));
                            context2.startActivity(Intent.createChooser(intent2, "Choose an app"));
                        }
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SessionPair keyData = (SessionPair) val;
                // Builds a TabDependencies bundle from the captured factory's SessionComponent,
                // reading each lazily held collaborator through getValue; keyData is the only
                // input taken from the argument.
                SessionComponent sc = (SessionComponent) ((ScreenFactory4) captured).dependencies;
                SessionState sessionState = sc.getState();
                StateDispatcher dispatcher = (StateDispatcher) sc.dispatcherHolder.getValue();
                StatusPoller poller = (StatusPoller) sc.pollerHolder.getValue();
                TimerQueue eventQueue = (TimerQueue) sc.timerHolder.getValue();
                String token = sc.getCurrentToken();
                AnalyticsSink analytics = sc.state.analytics;
                ViewModelHolder viewModelHolder = (ViewModelHolder) sc.coordinatorHolder.getValue();
                SubscriberEngagementTracker engagementTracker = (SubscriberEngagementTracker) sc.queueHolder.getValue();
                AnalyticsEmitter analyticsEmitter = (AnalyticsEmitter) sc.loaderHolder.getValue();
                AnalyticsEmitter analyticsQueue = (AnalyticsEmitter) sc.cacheHolder.getValue();
                Tracker tracker = sc.createTracker();
                ApiProvider2 sessionResult = sc.sessionHolder;
                ShowItem showItem = sessionResult.getShow();
                // isPodcast is false when there is no current show.
                boolean isPodcast = showItem != null && showItem.isPodcast();
                ShowItem showItem2 = sessionResult.getShow();
                String artUrl = null;
                if (showItem2 != null) {
                    CoverArt coverArt = showItem2.getCoverArt();
                    // The art URL stays null when there is no show or the show has no cover art;
                    // otherwise it is the small image's uri.
                    artUrl = coverArt == null ? null : coverArt.small.uri;
                }
                // The constructor is positional, so the argument order matters, and sc.scheduler
                // fills two adjacent parameters.
                return new TabDependencies(
                        sessionState,
                        dispatcher,
                        poller,
                        eventQueue,
                        sc.eventBus,
                        sc.throttle,
                        token,
                        artUrl,
                        sc.clientConfig,
                        sc.scheduler,
                        sc.scheduler,
                        keyData,
                        analytics,
                        viewModelHolder,
                        engagementTracker,
                        analyticsEmitter,
                        analyticsQueue,
                        tracker,
                        isPodcast,
                        sc.store.logger);
            }
            case 6: {
                Bundle bundle = (Bundle) val;
                ResultState resultState = (ResultState) captured;
                // The loaded result is built only from the captured title and message, with
                // Mode.NONE and LoadState3.IDLE.
                return new LoadedResult(resultState.title, resultState.message, Mode.NONE, LoadState3.IDLE);
            }
            case 7: {
                PageRequest pr = (PageRequest) val;
                ServiceDescriptor2 repo = ((SessionComponent) captured).counter;
                String id = pr.getId();
                // Builds a grouped tab_container impression keyed by the page id. The impression
                // is only wrapped and returned in an ImpressionHolder here, not posted.
                EventBuilder2 builder10 = repo.config.newBuilder();
                builder10.entries.add(new EventEntry("tab_container", id, null, null, null));
                builder10.grouped = true;
                EventData data10 = builder10.build();
                HitBuilder hb10 = new GridShownEventBuilder();
                hb10.payload = data10;
                hb10.timestamp = System.currentTimeMillis();
                GridShownEvent event10 = (GridShownEvent) hb10.build();
                return new ImpressionHolder(event10);
            }
            case 8: {
                int nodeId = ((SemanticsNode) val).nodeId;
                // The node is reduced to its integer id, and the captured lookup resolves it.
                return ((NodeLookup) captured).lookup(nodeId);
            }
            case 9:
                return ComposeHelpers2.shouldAnnounceState((SemanticsNode) val, (Resources) captured);
            case 10: {
                OptionsInput params = (OptionsInput) val;
                DelegatingOptions optionsImpl = (DelegatingOptions) captured;
                // Wraps the captured options object with tag 1; the same wrapper type is used with
                // tag 8 for key 16.
                return new ValueWrapper(1, optionsImpl);
            }
            case 11: {
                Marker marker = (Marker) val;
                ((LayoutNode2) captured).onMarker(marker);
                return Unit.INSTANCE;
            }
            case 12:
                // Equality predicate against the captured value, using Intrinsics.areEqual, so it
                // also answers true when both are null.
                return Intrinsics.areEqual(val, captured);
            case 13: {
                // Reads the current value of the progress flow once, as a float, and pushes it to
                // the sink; later changes in the flow are not followed by this call.
                float progress = ((Number) ((ProgressState) val).progressFlow.getValue()).floatValue();
                ((ProgressSink) captured).setProgress(progress);
                return Unit.INSTANCE;
            }
            case 14: {
                SelectionState2 state8 = (SelectionState2) val;
                ModuleProvider provider = (ModuleProvider) captured;
                DispatchingHandler handler = provider.fifth;
                InsetsManager insets = provider.sixth;
                return new SelectionWrapper(state8, handler, insets, 1);
            }
            case 15: {
                NavAction action3 = (NavAction) val;
                // Back navigation first logs a ui_navigate_back interaction for the
                // navigation_bar/back_button path with an EMPTY target, then submits a UrlKey
                // carrying a text message to the channel.
                if (action3.equals(NavBack.INSTANCE)) {
                    NavHandler nh = (NavHandler) captured;
                    DispatchingHandler dh = (DispatchingHandler) nh.handler;
                    EventBuilder2 b1 = ((ServiceDescriptor2) dh.delegate).config.newBuilder();
                    b1.entries.add(new EventEntry("navigation_bar", null, null, null, null));
                    b1.grouped = false;
                    EventBuilder2 b2 = b1.build().newBuilder();
                    b2.entries.add(new EventEntry("back_button", null, null, null, null));
                    b2.grouped = false;
                    EventData data1 = b2.build();
                    ActionOverlayStep aos = new ActionOverlayStep();
                    aos.payload = data1;
                    aos.target = EventVersion.EMPTY;
                    aos.timestamp = System.currentTimeMillis();
                    EventParamsBuilder pb = EventFactory.create();
                    pb.name = "ui_navigate_back";
                    pb.type = "hit";
                    pb.value = 1;
                    aos.params = pb.build();
                    InteractionEvent event = (InteractionEvent) aos.build();
                    ((AnalyticsSink) dh.payload).logInteraction(event, false);
                    String message = "Back button pressed";
                    UrlKey interaction = new UrlKey(message);
                    nh.channel.submit(interaction);
                } else if (action3.equals(OpenSettings.INSTANCE)) {
                    // Settings, help, login, account and default actions only forward a fixed
                    // destination to NavHandler.dispatch, with no analytics here.
                    NavHandler.dispatch((NavHandler) captured, NavigateSettings.INSTANCE);
                } else if (action3.equals(OpenHelp.INSTANCE)) {
                    NavHandler.dispatch((NavHandler) captured, NavigateHelp.INSTANCE);
                } else if (action3.equals(OpenLogin.INSTANCE)) {
                    NavHandler.dispatch((NavHandler) captured, NavigateLogin.INSTANCE);
                } else if (action3.equals(TestAccounts.INSTANCE)) {
                    // Choosing test accounts submits a LocalizedKey for the test account switcher
                    // item and logs no analytics event.
                    String message3 = "Login with test accounts selected";
                    TestAccountSwitcherItem item = TestAccountSwitcherItem.INSTANCE;
                    LocalizedKey interaction2 = new LocalizedKey(item, message3);
                    ((NavHandler) captured).channel.submit(interaction2);
                } else if (action3.equals(OpenAccount.INSTANCE)) {
                    NavHandler.dispatch((NavHandler) captured, NavigateAccount.INSTANCE);
                } else if (action3.equals(UpdateAccount.INSTANCE)) {
                    NavHandler nh2 = (NavHandler) captured;
                    DispatchingHandler dh2 = (DispatchingHandler) nh2.handler;
                    String dest = DestinationItem.DESTINATION;
                    EventBuilder2 b3 = ((ServiceDescriptor2) dh2.delegate).config.newBuilder();
                    b3.entries.add(new EventEntry("do_i_need_to_update_my_account_button", null, null, null, null));
                    b3.grouped = false;
                    EventData data2 = b3.build();
                    ActionOverlayStep aos2 = new ActionOverlayStep();
                    aos2.payload = data2;
                    aos2.target = EventVersion.EMPTY;
                    aos2.timestamp = System.currentTimeMillis();
                    EventParamsBuilder pb2 = EventFactory.create();
                    pb2.name = "ui_navigate";
                    pb2.type = "hit";
                    pb2.value = 1;
                    // This is the one navigation interaction that carries an extra parameter,
                    // destination, set from DestinationItem.DESTINATION.
                    EventParamsBuilder.addParam(pb2, "destination", dest);
                    aos2.params = pb2.build();
                    InteractionEvent event2 = (InteractionEvent) aos2.build();
                    ((AnalyticsSink) dh2.payload).logInteraction(event2, false);
                    String message4 = "Spotify account information selected";
                    TransitionType transition = TransitionType.INSTANCE;
                    // The account-update key also carries a TransitionType, which the other keys
                    // submitted to the channel here do not.
                    LocalizedKey interaction3 = new LocalizedKey(DestinationItem.INSTANCE, message4, transition);
                    nh2.channel.submit(interaction3);
                } else if (action3.equals(DefaultNav.INSTANCE)) {
                    NavHandler.dispatch((NavHandler) captured, NavigateDefault.INSTANCE);
                } else {
                    // Raised for a navigation action that matches none of the listed singletons.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                OptionsInput searchParams = (OptionsInput) val;
                SearchStateHolder holder = (SearchStateHolder) captured;
                return new ValueWrapper(8, holder);
            }
            case 17: {
                SortKey sortKey = (SortKey) val;
                SortState sortState = (SortState) captured;
                return new SortSelection(sortState, sortKey);
            }
            case 18: {
                Marker13 marker13 = (Marker13) val;
                MarkerCallback callback = ((Owner) captured).callback;
                if (callback != null) {
                    callback.invoke(marker13);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Bundle bundle = (Bundle) val;
                boolean isOnline = ((OptionsHolder) captured).online;
                EmptyItemList items = EmptyItemList.INSTANCE;
                // Produces an options result with an empty item list, SwitchOp.KIND_3, a false
                // flag, three null fields and the captured online flag.
                return new OptionsResult(items, SwitchOp.KIND_3, false, null, null, null, isOnline);
            }
            case 20: {
                SelectionState2 state8 = (SelectionState2) val;
                ComponentProvider provider = (ComponentProvider) captured;
                InsetsManager insets = provider.insetsManager;
                ClientHolder clients = provider.clientHolder;
                // The session and analytics providers are queried with get on every invoke rather
                // than once.
                ShowItem show = ((ApiProvider2) clients.sessionProvider.get()).getShow();
                Object showId = null;
                if (show != null) {
                    showId = show.getShowId();
                }
                // The tracker key is the show id, or the empty string when there is no show or its
                // id is null.
                Object trackerKey = showId == null ? "" : showId;
                AnalyticsSink analytics = ((AnalyticsHolder) clients.analyticsProvider.get()).analytics;
                // A new ServiceDescriptor2 is created on every call and handed to the new
                // CommentActionTracker.
                ServiceDescriptor2 descriptor = new ServiceDescriptor2(2);
                CommentActionTracker tracker = new CommentActionTracker(trackerKey, analytics, descriptor);
                Observable updates = provider.events.flow;
                Scheduler scheduler = provider.scheduler;
                return new ComponentFactory2(state8, insets, tracker, scheduler, updates);
            }
            case 21: {
                ParcelableValue3 state = (ParcelableValue3) val;
                UriAction action3 = (UriAction) captured;
                // The Mobius update yields a new model only when the captured URI differs from
                // Uri.EMPTY; for an empty URI it returns noChange.
                if (!Intrinsics.areEqual(((UriAction) captured).uri, Uri.EMPTY)) {
                    return Next.next(new ParcelableValue3(ClipsEvent.create(state.value, null, null, false, false, false, null, null, true, action3.uri, action3.kind, false, 0, 0, 0, false, 799604719)));
                }
                return Next.noChange();
            }
            case 22: {
                ParcelableValue3 state = (ParcelableValue3) val;
                TrackAction action3 = (TrackAction) captured;
                // This update always yields a new model carrying the captured title, subtitle and
                // position on top of the current value.
                return Next.next(new ParcelableValue3(ClipsEvent.create(state.value, action3.title, action3.subtitle, false, false, false, null, null, false, null, null, false, 0, 0, 0, action3.position, 536870654)));
            }
            case 23: {
                ListHolder state9 = (ListHolder) val;
                Object item = null;
                // Finds the first item whose subtitle equals the captured key, using
                // Intrinsics.areEqual so that a null key matches a null subtitle.
                for (Object it6 : state9.items.items) {
                    if (Intrinsics.areEqual(((PodcastItem) it6).subtitle, ((RetryUploadEffect) captured).itemKey)) {
                        item = it6;
                        break;
                    }
                }
                PodcastItem podcastItem = (PodcastItem) item;
                // No matching item, or artwork that is not MediaItemInfo, gives noChange.
                // Otherwise a single MediaItem effect is dispatched with its fields copied from
                // that artwork.
                Next next2 = podcastItem == null
                        ? Next.noChange()
                        : ((podcastItem.artwork instanceof MediaItemInfo) ? Next.dispatch(Collections.singleton(new MediaItem(((MediaItemInfo) podcastItem.artwork).uuid, ((MediaItemInfo) podcastItem.artwork).title, ((MediaItemInfo) podcastItem.artwork).subtitle, ((MediaItemInfo) podcastItem.artwork).description, ((MediaItemInfo) podcastItem.artwork).uri, ((MediaItemInfo) podcastItem.artwork).mimeType, ((MediaItemInfo) podcastItem.artwork).isLocal, ((MediaItemInfo) podcastItem.artwork).isEncrypted))) : Next.noChange());
                return next2;
            }
            case 24: {
                // The tap position arrives as a packed long and is passed unchanged to the
                // OffsetTapJob launched in the surface's coroutine scope.
                long offset = ((TapOffset) val).packedValue;
                GestureSurface gs = (GestureSurface) captured;
                CoroutineLauncher.launch(gs.scope(), null, 0, new OffsetTapJob(gs, offset, null), 3);
                return Unit.INSTANCE;
            }
            case 25: {
                ColorParams params42 = (ColorParams) val;
                // Clamp the first and last components to [0, 1] and the middle two to [-0.5, 0.5].
                float x = params42.first;
                if (x < 0.0f) {
                    x = 0.0f;
                }
                if (x > 1.0f) {
                    x = 1.0f;
                }
                float y = params42.second;
                float minusPt5 = -0.5f;
                if (y < -0.5f) {
                    y = -0.5f;
                }
                if (y > 0.5f) {
                    y = 0.5f;
                }
                float zf = params42.third;
                if (zf < -0.5f) {
                    zf = minusPt5;
                }
                if (zf > 0.5f) {
                    zf = 0.5f;
                }
                float t = params42.fourth;
                if (t < 0.0f) {
                    t = 0.0f;
                }
                if (t > 1.0f) {
                    t = 1.0f;
                }
                // Clamped components are packed and converted to the captured color space; for
                // example, input (1.2, -0.7, 0.3, -0.1) is packed as (1.0, -0.5, 0.3, 0.0).
                long packed = UiUtils2.packColor(x, y, zf, t, CurveTables.identity);
                long linear = ColorValue.convert(packed, (ColorSpaceSpec) captured);
                return ComposeBridge.color(linear);
            }
            case 26:
                // Returns the inverse of the captured enabled flag as a Boolean, so enabled true
                // gives false.
                return Boolean.valueOf(!((FlagHolder) captured).enabled);
            case 27: {
                Resolver resolver = (Resolver) val;
                // Resolves the captured request's target with Status.Failed and wraps only the
                // data of the result.
                ResolvedData data3 = resolver.resolve(((Request) captured).target, Status.Failed).data;
                return new ResultWrapper(data3);
            }
            case 28: {
                Resolver resolver = (Resolver) val;
                RequestWithKey req = (RequestWithKey) captured;
                // Resolves using the captured target, variant and key together, then wraps the
                // data.
                ResolvedData resolved = resolver.resolveWith(req.target, req.variant, req.key).data;
                return new ResultWrapper(resolved);
            }
            default: {
                Resolver resolver = (Resolver) val;
                // Any key that is not 0 to 28 ends here and resolves the captured wrapper's key
                // with Status.Original.
                ResolvedData data4 = resolver.resolve(((EqualityWrapper) captured).key, Status.Original).data;
                return new ResultWrapper(data4);
            }
        }
    }
}
