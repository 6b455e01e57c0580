/*
 * Implements one Kotlin Function1 that captures three untyped objects and a case number at
 * construction, and casts them and its single argument to whatever the selected case needs. The
 * cases fill Compose lazy lists, hook lifecycle and dispose adapters, and send analytics hits
 * built from payload builders before calling a navigation or action callback. Others write screen
 * state into MutableState holders, run drag-and-drop traversal, place a child along an axis, and
 * set graphics-layer transforms. Calls share only the captured objects, which some cases mutate,
 * such as float wrappers, flags and lists.
 */
package app.core;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/* One lambda class shared by many call sites; switchId picks the body to run. */
public final class DispatchLambda4 extends Lambda implements Function1 {
    /**
     * Selects the branch inside invoke; any value above 28 falls to the default branch, which
     * expects a TransitionPhase argument.
     */
    public final int switchId;
    /**
     * The captured objects have no fixed type; each case casts first, second and third itself, so
     * a mismatched constructor argument only fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchLambda4(Object first, Object second, Object third, int switchId) {
        // Arity 1 tells the Kotlin Lambda base class this function takes one argument, matching
        // Function1.
        super(1);
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Most cases return Unit, but cases 0, 1, 8, 14, 25, 26 and the default return a real value:
     * the list item, an adapter or callback object, a traversal result or a packed offset. Callers
     * must not assume Unit.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.switchId) {
            case 0: {
                // Case 0: input is an index into the captured list of Pairs. The row state in the
                // pair's second slot is registered with the controller's registry under its key
                // only while it is not attached, and the whole pair is returned. For idx 2 the
                // third pair is read; an out-of-range index throws from List.get.
                int idx = ((Number) input).intValue();
                Object item = ((List) this.first).get(idx);
                RowState row = (RowState) ((Pair) item).getSecond();
                if (!row.attached) {
                    KeyRegistry registry = ((RowController) this.second).registry;
                    registry.register(row.key, (RowScope) this.third);
                }
                return item;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) input;
                // Case 1: wraps the captured callback in an observer, adds it to the owner's
                // lifecycle, and returns an adapter holding the cleanup function, the owner and
                // the observer, so the registration can be undone on dispose.
                LifecycleObserverAdapter obs = new LifecycleObserverAdapter(2);
                obs.callback = (Function1) this.second;
                LifecycleOwner owner = (LifecycleOwner) this.first;
                owner.getLifecycle().attachObserver(obs);
                return new DisposableAdapter((NullaryFunction) this.third, owner, obs, 0);
            }
            case 2: {
                // Case 2: handles the feed's navigation events. A back event passes BackBehavior
                // to the callback and logs through the host activity. A destination event sends an
                // analytics hit and then a NavigationRequest. Any other event type throws
                // NoWhenBranchMatchedException.
                NavigationEvent ev = (NavigationEvent) input;
                ActivityFeedViewModel vm = (ActivityFeedViewModel) this.first;
                if (ev instanceof NavigateBack) {
                    ((Function1) this.third).invoke(BackBehavior.INSTANCE);
                    // The callback runs before the log call, so a callback that throws skips the
                    // log.
                    BitUtils.log("Navigated back from Activity Feed", (AnalyticsHostActivity) (Context) this.second);
                } else if (ev instanceof NavigateToDestination) {
                    NavigateToDestination nav = (NavigateToDestination) ev;
                    AnalyticsTracker tracker = vm.tracker;
                    // Starts from the tracker's base payload and appends a content_card entry, so
                    // the hit carries the base context plus this element.
                    EventBuilder eb = tracker.config.payload.toBuilder();
                    EventEntry ee = new EventEntry("content_card", null, null, null, null);
                    ((ArrayList) eb.entries).add(ee);
                    eb.active = false;
                    EventPayload payload = eb.build();
                    ActionOverlayStep builder = new ActionOverlayStep();
                    builder.payload = payload;
                    builder.segments = PathSegments.EMPTY;
                    builder.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder ub = EventFactory.create();
                    ub.name = "ui_navigate";
                    ub.type = "hit";
                    ub.version = 1;
                    // The destination string is attached as a parameter of the ui_navigate hit, so
                    // the event records where the user went.
                    UiEventBuilder.putParam(ub, "destination", nav.destination);
                    builder.pendingAction = ub.build();
                    InteractionEvent interactionEvent = (InteractionEvent) builder.build();
                    // The hit is sent before the request reaches the callback, so analytics is
                    // recorded ahead of any navigation the callback triggers.
                    tracker.sink.send(interactionEvent, false);
                    String dest = nav.destination;
                    String title = nav.label;
                    boolean isExternal = nav.external;
                    MiscHelper fh = vm.helper;
                    // External destinations go to the URL handler only when the string is
                    // non-empty, but a request with the external flag set is passed to the
                    // callback either way.
                    if (isExternal) {
                        if (dest.length() > 0) {
                            ((UrlNavHandler) fh.secondary).navigate(dest);
                        }
                        NavigationRequest request = new NavigationRequest(title, dest, false, true);
                        ((Function1) this.third).invoke(request);
                    } else {
                        // For internal destinations, whether the target path differs from the
                        // current route becomes the third request argument, and the fourth
                        // argument stays false.
                        boolean pathDiff = fh.hasDifferentPath(dest, vm.routeState.current());
                        NavigationRequest request = new NavigationRequest(title, dest, pathDiff, false);
                        ((Function1) this.third).invoke(request);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3: adds one header item, then one list item per choice entry. The key
                // lambda and the item lambda are built over the same choice list, so item i's key
                // and content refer to one entry.
                ItemListScope scope = (ItemListScope) input;
                ComposableLambda composableLambda2 = new ComposableLambdaImpl(-268652924, true, new HeaderLambda(0, (Function2) this.second));
                scope.item(null, null, composableLambda2);
                ChoiceList choice = (ChoiceList) this.first;
                int itemCount = choice.items.size();
                DispatchLambda6 keyLambda = new DispatchLambda6(1, choice);
                ItemsLambda itemLambda = new ItemsLambda(0, choice, (Function1) this.third);
                ComposableLambda composableItem = new ComposableLambdaImpl(1862282573, true, itemLambda);
                AnnotationBase.invokeWithOptionalBody(scope, itemCount, keyLambda, composableItem, 4);
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4: first reports the new stat source to the captured callback, then
                // rebuilds the header descriptor from the current selection and stores it in
                // state. A LinkPair adds its secondary label, NoSelection gives a plain
                // descriptor, and any other selection throws. By then the callback has already
                // run, and the state is left unwritten.
                StatSource statSource = (StatSource) input;
                StatSourceHolder holder = new StatSourceHolder(statSource);
                ((Function1) this.first).invoke(holder);
                Selection sel = (Selection) this.second;
                Category cat = SelectionUtils.automatedAdsKpiHeader(sel);
                Descriptor descriptor;
                if (sel instanceof LinkPair) {
                    LinkPair lp = (LinkPair) sel;
                    String sl = lp.secondaryLabel;
                    descriptor = new LabeledDescriptor(sl, cat);
                } else if (sel.equals(NoSelection.INSTANCE)) {
                    descriptor = new PlainDescriptor(cat);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                ((MutableState) this.third).setValue(descriptor);
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5: appends each bitmap to the list held in state, changing that list in
                // place, and sets the ready flag to true once the count equals the batch size.
                // With a batch of 3 the flag is set on the third call.
                Bitmap bitmap = (Bitmap) input;
                ValueState images = (MutableState) this.second;
                ((List) images.getValue()).add(bitmap);
                if (((List) images.getValue()).size() == ((ImageBatch) this.first).images.size()) {
                    Object l = Boolean.TRUE;
                    ((MutableState) this.third).setValue(l);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6: maps chart screen events to actions. BackPressed is logged through the
                // host activity, OpenChart wraps its content type for the callback, DismissRequest
                // maps to NavigateUp and CancelRequest to Dismiss. Anything else throws.
                Marker21 event = (Marker21) input;
                ((RouteOwner) this.first).getClass();
                boolean isBack = Intrinsics.areEqual(event, BackPressed.INSTANCE);
                if (isBack) {
                    ((AnalyticsHostActivity) this.second).handle(new UrlKey("Back button pressed"));
                } else {
                    boolean isOpenChart = event instanceof OpenChart;
                    Function1 callback = (Function1) this.third;
                    if (isOpenChart) {
                        ContentType ct = ((OpenChart) event).type;
                        callback.invoke(new WrappedSource(ct));
                    } else if (Intrinsics.areEqual(event, DismissRequest.INSTANCE)) {
                        callback.invoke(NavigateUp.INSTANCE);
                    } else {
                        boolean isCancel = Intrinsics.areEqual(event, CancelRequest.INSTANCE);
                        if (isCancel) {
                            callback.invoke(Dismiss.INSTANCE);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7: draws a hosted Android view into the Compose canvas. Views with
                // visibility 8, which is View.GONE, are skipped. isDrawing is true only for the
                // span of the draw.
                DrawingScope drawScope = (DrawingScope) input;
                CanvasHandle canvas = drawScope.drawContext().canvas();
                AndroidViewBase avb = (ViewDrawable) this.first;
                int vis = avb.getView().getVisibility();
                if (vis != 8) {
                    avb.isDrawing = true;
                    PopupPresenter ownerCompose2 = ((LayoutNode2) this.second).presenter;
                    // With no presenter on the layout node nothing is drawn, but isDrawing is
                    // still reset below.
                    if (ownerCompose2 != null) {
                        Canvas nativeCanvas = CanvasHolder.CANVAS;
                        Canvas c2 = ((NativeCanvasWrapper) canvas).canvas;
                        ownerCompose2.getAndroidViewsHandler$ui_release();
                        ((ViewDrawable) this.third).draw(c2);
                    }
                    avb.isDrawing = false;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8: does no work when called and only returns an adapter holding the layout
                // holder, the second captured object and the dispose target.
                ComposeScope scope = (ComposeScope) input;
                final LayoutHolder holder = (LayoutHolder) this.first;
                DisposeTarget target = (DisposeTarget) this.third;
                return new DisposableAdapter(holder, this.second, target, 1);
            }
            case 9: {
                // Case 9: scrolls by the change in the drag value since the last call, which is
                // remembered in the first wrapper. Example: previous 4 and current 10 give a drag
                // of 6. If the position moved only 5, the gap of 1 exceeds the 0.5 tolerance and
                // the drag is settled, because the scroller consumed less than requested.
                DragState ds = (DragState) input;
                float fd = ((Number) ds.current.getValue()).floatValue();
                float prevAccum = ((FloatWrapper) this.first).value;
                float drag = fd - prevAccum;
                ScrollController sc = (ScrollController) this.second;
                ScrollOffsetState actualProvider = sc.state;
                // Consumed distance comes from the state's position read before and after
                // scrollBy, not from a value returned by scrollBy.
                float before = actualProvider.position();
                sc.scrollBy(drag);
                ScrollOffsetState actualProvider2 = sc.state;
                float after = actualProvider2.position();
                float actual = Math.abs(before - after);
                // The accumulator is updated after scrolling from the live value, and the
                // converted input is written into the third wrapper.
                float fv = ((Number) ds.current.getValue()).floatValue();
                ((FloatWrapper) this.first).value = fv;
                float newVal = ((Number) ds.converter.toValue.invoke(ds.input)).floatValue();
                ((FloatWrapper) this.third).value = newVal;
                if (Math.abs(drag - actual) > 0.5f) {
                    ds.settle();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10: emits one lazy item per entry of the sorted list, with keys from
                // KeyLambda. The content lambda gets the same list plus the callback and payload,
                // so index i names the same entry for key and content.
                ItemListScope scope = (ItemListScope) input;
                ArrayList sorted = (ArrayList) this.first;
                int itemCount = sorted.size();
                KeyLambda keyLambda = new KeyLambda(1, sorted);
                SectionContentLambda content = new SectionContentLambda(sorted, (Function1) this.second, (SerializedPayload) this.third, 0);
                ComposableLambda composableLambda2 = new ComposableLambdaImpl(802480018, true, content);
                scope.items(itemCount, null, keyLambda, composableLambda2);
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11: the same list emission as case 10 over an immutable list, with a
                // different key accessor, a player state passed in, and the content lambda built
                // as variant 1.
                ItemListScope scope = (ItemListScope) input;
                List definitions2 = (ImmutableList) this.first;
                int itemCount = definitions2.size();
                ListItemAccessor keyLambda = new ListItemAccessor(definitions2, 1);
                SectionContentLambda content2 = new SectionContentLambda(definitions2, (Function1) this.second, (PlayerStateParcel) this.third, 1);
                ComposableLambda composableLambda22 = new ComposableLambdaImpl(802480018, true, content2);
                scope.items(itemCount, null, keyLambda, composableLambda22);
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12: REPLACE_AUDIO opens the media picker for audio MIME types and
                // LEARN_MORE sends the learn-more request. Both then pass false to the second
                // callback; any other option does nothing.
                LayoutSpec config = (LayoutSpec) input;
                AudioOption replaceAudio = AudioOption.REPLACE_AUDIO;
                ActionType owner = config.owner;
                Function1 callback2 = (Function1) this.second;
                if (owner == replaceAudio) {
                    ((MediaPicker) this.first).launch("audio/*");
                    Object l = Boolean.FALSE;
                    callback2.invoke(l);
                } else if (owner == AudioOption.LEARN_MORE) {
                    Object l = LearnMoreRequest.INSTANCE;
                    ((Function1) this.third).invoke(l);
                    Object l2 = Boolean.FALSE;
                    callback2.invoke(l2);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Case 13: the input is the new slider value as a float; the loop below rereads
                // the current value each pass before trying the swap.
                float fv = ((Number) input).floatValue();
                SliderState sliderState;
                DrmSession mse;
                Object current;
                // retry until the stored value is swapped atomically
                do {
                    sliderState = (SliderState) this.first;
                    mse = sliderState.valueFlow;
                    current = mse.getValue();
                    ((Number) current).floatValue();
                } while (!mse.compareAndSet(current, fv));
                // After the value is stored, a true flag on an enabled slider emits one
                // ToggleEvent and is cleared to false, so the next value emits nothing unless the
                // flag is true again.
                MutableState flag = (MutableState) this.third;
                Boolean fe = (Boolean) flag.getValue();
                if (fe && sliderState.enabled) {
                    ToggleEvent cb = ToggleEvent.INSTANCE;
                    ((Function1) this.second).invoke(cb);
                    Object l = Boolean.FALSE;
                    flag.setValue(l);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Case 14: hands the owner and host to the captured dispatchable when called, and
                // returns a HostCallback built as variant 5 over the same host.
                ComposeScope scope = (ComposeScope) input;
                Dispatchable dispatchable = (Dispatchable) this.first;
                LifecycleOwner owner = (LifecycleOwner) this.second;
                EpisodeHost host = (EpisodeHost) this.third;
                dispatchable.dispatch(owner, host);
                return new HostCallback(5, host);
            }
            case 15: {
                // Case 15: binds a semantics action under the captured label, with a handler built
                // from the coroutine scope and the search state holder.
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) input;
                String label = (String) this.first;
                ContentSetup cb2 = new ContentSetup((CoroutineScope) this.second, (SearchStateHolder) this.third, 1);
                SemanticsHelper.bindAction(listener, label, cb2);
                return Unit.INSTANCE;
            }
            case 16: {
                // Case 16: handles blocked-users screen choices. SECOND_CHOICE is logged through
                // the host activity and FIRST_CHOICE sends BACK. THIRD_CHOICE sends CLOSE alone,
                // and the row, confirm and cancel branches send an analytics hit before calling
                // the callback. Unmatched choices throw.
                PlaybackSegment choice = (PlaybackSegment) input;
                if (Intrinsics.areEqual(choice, Choice.SECOND_CHOICE)) {
                    ((AnalyticsHostActivity) this.first).handle(new UrlKey("On back pressed blocked users screen"));
                } else {
                    boolean isFirst = Intrinsics.areEqual(choice, Choice.FIRST_CHOICE);
                    Function1 callback3 = (Function1) this.third;
                    if (isFirst) {
                        callback3.invoke(BlockedUsersAction.BACK);
                    } else {
                        boolean unblockRow = choice instanceof BlockedUserRow;
                        MiscHelper emitter = (MiscHelper) this.second;
                        Resource br = (Resource) emitter.primary;
                        Config config2 = (Config) emitter.secondary;
                        if (unblockRow) {
                            BlockedUserRow row = (BlockedUserRow) choice;
                            String uid = row.userId;
                            String dn = row.displayName;
                            Integer pos = row.position;
                            // Two builder rounds nest the unblock button under the row entry,
                            // which carries the row position; each build followed by toBuilder
                            // starts the next level from the finished payload.
                            EventBuilder eb2 = config2.payload.toBuilder();
                            EventEntry ee = new EventEntry("blocked_user_row", null, null, pos, null);
                            ((ArrayList) eb2.entries).add(ee);
                            eb2.active = false;
                            EventBuilder next = eb2.build().toBuilder();
                            EventEntry ee2 = new EventEntry("unblock_button", null, null, null, null);
                            ((ArrayList) next.entries).add(ee2);
                            next.active = false;
                            EventPayload payload = next.build();
                            ActionOverlayStep ab = new ActionOverlayStep();
                            ab.payload = payload;
                            ab.segments = PathSegments.EMPTY;
                            ab.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder ub = EventFactory.create();
                            ub.name = "ui_reveal";
                            ub.type = "hit";
                            ub.version = 1;
                            ab.pendingAction = ub.build();
                            br.send((InteractionEvent) ab.build(), false);
                            // The callback gets the user id and display name only after the
                            // ui_reveal hit has been sent.
                            callback3.invoke(new UnblockNavigation(uid, dn));
                        } else if (choice instanceof UnblockConfirm) {
                            UnblockConfirm uc = (UnblockConfirm) choice;
                            EventBuilder eb2 = config2.payload.toBuilder();
                            EventEntry ee = new EventEntry("unblock_confirm_alert", null, null, null, null);
                            ((ArrayList) eb2.entries).add(ee);
                            eb2.active = false;
                            EventBuilder eb3 = eb2.build().toBuilder();
                            EventEntry ee3 = new EventEntry("confirm_unblock_button", null, null, null, null);
                            ((ArrayList) eb3.entries).add(ee3);
                            eb3.active = false;
                            EventPayload payload = eb3.build();
                            EntityKind uk = EntityKind.USER;
                            // In the hit, the user to unblock is named by the string form of a
                            // USER entity URI built from the id.
                            EntityUri converter = new EntityUri(uk, null, uc.userId);
                            String uri = converter.toString();
                            ActionOverlayStep ab = new ActionOverlayStep();
                            ab.payload = payload;
                            ab.segments = PathSegments.EMPTY;
                            ab.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder ub = EventFactory.create();
                            ub.name = "unblock_user";
                            ub.type = "hit";
                            ub.version = 1;
                            UiEventBuilder.putParam(ub, "user_to_be_unblocked", uri);
                            ab.pendingAction = ub.build();
                            br.send((InteractionEvent) ab.build(), false);
                            String uid2 = uc.userId;
                            String name2 = uc.name;
                            callback3.invoke(new UnblockConfirmed(uid2, name2));
                        } else if (Intrinsics.areEqual(choice, Choice.FOURTH_CHOICE)) {
                            // Cancelling the confirm alert records a back navigation nested under
                            // the alert, then sends DISMISS.
                            EventBuilder eb2 = config2.payload.toBuilder();
                            EventEntry ee = new EventEntry("unblock_confirm_alert", null, null, null, null);
                            ((ArrayList) eb2.entries).add(ee);
                            eb2.active = false;
                            EventBuilder eb3 = eb2.build().toBuilder();
                            EventEntry ee4 = new EventEntry("unblock_confirm_cancel_button", null, null, null, null);
                            ((ArrayList) eb3.entries).add(ee4);
                            eb3.active = false;
                            EventPayload payload = eb3.build();
                            ActionOverlayStep ab = new ActionOverlayStep();
                            ab.payload = payload;
                            ab.segments = PathSegments.EMPTY;
                            ab.timestamp = System.currentTimeMillis();
                            InteractionDetails details = InteractionDetails.DEFAULT;
                            UiEventBuilder ub = EventFactory.create();
                            ub.name = "ui_navigate_back";
                            ub.type = "hit";
                            ub.version = 1;
                            ab.pendingAction = ub.build();
                            br.send((InteractionEvent) ab.build(), false);
                            callback3.invoke(BlockedUsersAction.DISMISS);
                        } else if (Intrinsics.areEqual(choice, Choice.THIRD_CHOICE)) {
                            callback3.invoke(BlockedUsersAction.CLOSE);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Case 17: clears the role, tags the node with the captured name, and attaches a
                // click handler built from the direction string and callback under that same name.
                SemanticsPropertyReceiver sb = (SemanticsPropertyReceiver) input;
                SemanticsHelper.clearRole(sb, 0);
                String name = (String) this.first;
                SemanticsHelper.setTag(sb, name);
                Function1 onClick = (Function1) this.second;
                String direction = (String) this.third;
                ClickHandler clickHandler = new ClickHandler(3, direction, onClick);
                SemanticsHelper.attachHandler(sb, name, clickHandler);
                return Unit.INSTANCE;
            }
            case 18: {
                // Case 18: maps a comment moderation action to a request built from the captured
                // comment. UNBLOCK, BLOCK, DELETE and REPORT each build a different type. Any
                // other owner, including a non-moderation one, leaves result null, so the callback
                // is not called.
                LayoutSpec jc = (LayoutSpec) input;
                ActionType viewState = jc.owner;
                Object result = null;
                if (viewState instanceof CommentModerationAction) {
                    CommentModerationAction action = CommentModerationAction.UNBLOCK;
                    Source22 comment = (Source22) this.first;
                    if (viewState == action) {
                        String u = comment.url;
                        boolean authorIsArtist = comment.flagged;
                        String cid = comment.id;
                        String cname = comment.label;
                        boolean authorIsSelf = comment.locked;
                        int lc = comment.score;
                        result = new UnblockRequest(cid, cname, u, authorIsArtist, authorIsSelf, lc);
                    } else if (viewState == CommentModerationAction.BLOCK) {
                        String self = (String) this.second;
                        String authorUserId = comment.label;
                        // For BLOCK the request also records whether the captured string equals
                        // the comment's label; that string must be non-null or equals throws.
                        boolean isSelf = self.equals(authorUserId);
                        String u = comment.url;
                        boolean authorIsArtist = comment.flagged;
                        String cid = comment.id;
                        boolean authorIsSelf = comment.locked;
                        int lc = comment.score;
                        result = new BlockRequest(cid, authorUserId, u, authorIsArtist, authorIsSelf, lc, isSelf);
                    } else if (viewState == CommentModerationAction.DELETE) {
                        boolean authorIsSelf = comment.locked;
                        int lc = comment.score;
                        String cid = comment.id;
                        String authorUserId = comment.label;
                        result = new CacheKey20(cid, authorIsSelf, lc, authorUserId);
                    } else if (viewState == CommentModerationAction.REPORT) {
                        String u = comment.url;
                        boolean authorIsArtist = comment.flagged;
                        String cid = comment.id;
                        String cname = comment.label;
                        boolean authorIsSelf = comment.locked;
                        int lc = comment.score;
                        result = new ConnectionSettings(cid, cname, u, authorIsArtist, authorIsSelf, lc);
                    }
                }
                if (result != null) {
                    ((Function1) this.third).invoke(result);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Case 19: copies the stored episode-list parameters into playback settings, with
                // the boolean input as the final field. It sends them wrapped in a SettingsEvent,
                // then sets the third state to null.
                boolean arg = ((Boolean) input).booleanValue();
                EpisodeListParams params4 = (EpisodeListParams) this.second;
                String kids2 = params4.title;
                String title8 = params4.subtitle;
                String thumb8 = params4.thumbnailUrl;
                boolean isBrowsable = params4.isExpanded;
                boolean isBrowseEnabled = params4.isSelected;
                int ps6 = params4.count;
                int thumbSide8 = params4.position;
                PlaybackSettings settings = new PlaybackSettings(kids2, title8, thumb8, isBrowsable, isBrowseEnabled, ps6, thumbSide8, arg);
                SettingsEvent event2 = new SettingsEvent(settings);
                ((Function1) this.first).invoke(event2);
                ((MutableState) this.third).setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                ItemListScope scope = (ItemListScope) input;
                ComposableLambda header = (ComposableLambda) this.first;
                if (header != null) {
                    // Case 20: the header item is added only when a header lambda was captured.
                    // After it comes one item per definition, using two accessors over the list
                    // (variants 9 and 10) and a binder holding the list and callback.
                    HeaderWrapper hw = new HeaderWrapper(header, 7);
                    scope.item(null, null, new ComposableLambdaImpl(-834131792, true, hw));
                }
                ImmutableList definitions3 = (ImmutableList) this.second;
                int itemCount = definitions3.size();
                ListItemAccessor m20Lambda = new ListItemAccessor(definitions3, 9);
                ListItemAccessor m20ItemLambda = new ListItemAccessor(definitions3, 10);
                Function1 m20BindLambda = (Function1) this.third;
                ItemsBinder binder4 = new ItemsBinder(definitions3, m20BindLambda, definitions3, 0);
                ComposableLambda composableLambda3 = new ComposableLambdaImpl(2039820996, true, binder4);
                scope.items(itemCount, m20Lambda, m20ItemLambda, composableLambda3);
                return Unit.INSTANCE;
            }
            case 21: {
                // Case 21: turns a report flow event into the next state. SubmitReport,
                // RequestEvent and ContentRequest each write a new state object. Any other event
                // goes to the second callback wrapped in ErrorEvent, and the state is left
                // unchanged.
                ReportEvent event3 = (ReportEvent) input;
                MutableState state = (MutableState) this.third;
                if (event3 instanceof SubmitReport) {
                    ValueWrapper7 restored = (ValueWrapper7) this.first;
                    // restored stays null only when the first object is null; then the label and
                    // url below fall back to empty strings, as they also do when the comment's own
                    // fields are null.
                    if (!(restored instanceof ValueWrapper7)) {
                        restored = null;
                    }
                    Source22 comment2 = null;
                    if (restored != null) {
                        comment2 = (Source22) restored.value;
                    }
                    String comment = "";
                    if (comment2 != null) {
                        comment = comment2.label != null ? comment2.label : "";
                    }
                    String targetId2 = "";
                    if (comment2 != null) {
                        targetId2 = comment2.url != null ? comment2.url : "";
                    }
                    SubmitReport submit = (SubmitReport) event3;
                    // The report offers two reason headers, policy violation and legal claim, in
                    // that order.
                    List<Headers2> owner2 = CollectionUtils.asList(new Headers2[]{Headers2.PolicyViolation, Headers2.LegalClaim});
                    String id2 = submit.id;
                    int position3 = submit.position;
                    String title3 = submit.title;
                    int count3 = submit.count;
                    ReportState report = new ReportState(id2, title3, count3, comment, owner2, position3, targetId2);
                    state.setValue(report);
                } else if (event3 instanceof RequestEvent) {
                    RequestEvent loaded = (RequestEvent) event3;
                    String kids2 = loaded.title;
                    boolean isBrowseEnabled = loaded.isSelected;
                    String title8 = loaded.subtitle;
                    String thumb8 = loaded.thumbnailUrl;
                    boolean isBrowsable = loaded.isExpanded;
                    int ps6 = loaded.count;
                    int thumbSide8 = loaded.position;
                    // A fresh parameter set starts with its final flag false; case 19 later
                    // supplies that position from its boolean input when it builds playback
                    // settings.
                    boolean newest8 = false;
                    EpisodeListParams params = new EpisodeListParams(kids2, title8, thumb8, isBrowsable, isBrowseEnabled, ps6, thumbSide8, newest8);
                    state.setValue(params);
                } else if (event3 instanceof ContentRequest) {
                    ContentRequest error = (ContentRequest) event3;
                    String kids2 = error.title;
                    String thumb8 = error.thumbnailUrl;
                    String dispId9 = error.description;
                    String title8 = error.subtitle;
                    int ps6 = error.count;
                    int thumbSide8 = error.position;
                    ContentState content = new ContentState(kids2, title8, thumb8, dispId9, ps6, thumbSide8);
                    state.setValue(content);
                } else {
                    ErrorEvent errorEv = new ErrorEvent(event3);
                    ((Function1) this.second).invoke(errorEv);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Case 22: the chosen reason is recorded twice, once in the details stored into
                // state and once in the ReportSubmitted event sent through the second callback.
                // The state is written before the event fires.
                Headers2 reason2 = (Headers2) input;
                ReportState reportState = (ReportState) this.first;
                String targetId3 = reportState.id;
                String targetUrl2 = reportState.subtitle;
                String targetName2 = reportState.label;
                String targetKind2 = reportState.title;
                int targetClass3 = reportState.count;
                int ps7 = reportState.position;
                ReportDetails details = new ReportDetails(targetId3, targetKind2, targetUrl2, targetName2, reason2, targetClass3, ps7);
                ((MutableState) this.third).setValue(details);
                String targetId4 = reportState.id;
                String targetUrl4 = reportState.title;
                int targetClass4 = reportState.count;
                int ps8 = reportState.position;
                ReportSubmitted submitting = new ReportSubmitted(targetId4, targetUrl4, reason2, targetClass4, ps8);
                SettingsEvent event4 = new SettingsEvent(submitting);
                ((Function1) this.second).invoke(event4);
                return Unit.INSTANCE;
            }
            case 23: {
                // Case 23: forwards the picked value to the callback as a pair. With a first bound
                // but no second, a value at or above the first gives (first, value); for example,
                // first 5 and value 8 give (5, 8), while value 3 gives (3, null). With neither or
                // both bounds set, or only the second, the result is (value, null).
                long raw = ((Number) input).longValue();
                PaddingValues bounds = ClipsScreen.DEFAULT_BOUNDS;
                Long minL = (Long) this.first;
                Long maxL = (Long) this.second;
                Function2 lambda22 = (Function2) this.third;
                if (minL == null && maxL == null) {
                    lambda22.invoke(raw, null);
                } else if (minL != null && maxL != null) {
                    lambda22.invoke(raw, null);
                } else if (minL == null || raw < minL) {
                    lambda22.invoke(raw, null);
                } else {
                    lambda22.invoke(minL, raw);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Tag6 choice2 = (Tag6) input;
                SheetStateController carouselState = (SheetStateController) this.second;
                // Case 24: launches a coroutine job on the captured scope that runs a
                // SheetStateLambda over the sheet controller, then attaches a handler carrying the
                // callback and the chosen tag.
                LaunchedTask deferred = ComposeBridge.launchJob((CoroutineScope) this.first, null, 0, new SheetStateLambda(carouselState, null), 3);
                Function1 callback4 = (Function1) this.third;
                deferred.handle(new SwitchLambda(4, callback4, choice2));
                return Unit.INSTANCE;
            }
            case 25: {
                // Case 25: visits each drag node when a drag session starts. Disabled nodes skip
                // their subtree. Enabled ones ask their handler for a drop target and join the
                // manager's target set when one comes back. Each node ORs its outcome into the
                // shared flag, so the caller learns whether any node accepted.
                DragNode node4 = (DragNode) input;
                TraversalResult traversal = TraversalResult.ContinueTraversal;
                if (!node4.enabled) {
                    traversal = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    boolean wasNull = node4.dropTarget == null;
                    // A leftover target from an earlier session only logs a warning; it is then
                    // overwritten, with null when the node has no handler.
                    if (!wasNull) {
                        DebugLog.warn("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    Function1 dropHandler2 = node4.dropHandler;
                    DropTarget target = null;
                    if (dropHandler2 != null) {
                        target = (DropTarget) dropHandler2.invoke((DragEventWrapper) this.first);
                    }
                    node4.dropTarget = target;
                    boolean handled = target != null;
                    if (handled) {
                        PopupPresenter owner4 = (PopupPresenter) CommentUiHelpers.requireOwner((DragNode) this.second);
                        ((DragManager) owner4.getDragAndDropManager()).targets.add(node4);
                    }
                    MutableFlag flag = (MutableFlag) this.third;
                    flag.value = flag.value || handled;
                }
                return traversal;
            }
            case 26: {
                // Case 26: looks for a registered target whose bounds contain the drag position.
                // On a hit it stores the node in the pending hit and cancels the traversal, so
                // later nodes are not checked.
                DragNode node5 = (DragNode) input;
                TraversalResult traversal = TraversalResult.ContinueTraversal;
                PopupPresenter owner5 = (PopupPresenter) CommentUiHelpers.requireOwner((DragNode) this.second);
                boolean inBounds = ((DragManager) owner5.getDragAndDropManager()).targets.contains(node5) && UiHelpers.containsPoint(node5, ComposeHelpersKt.dragEventPosition((DragEventWrapper) this.third));
                if (inBounds) {
                    final PendingHit hit = (PendingHit) this.first;
                    hit.result = node5;
                    traversal = TraversalResult.CancelTraversal;
                }
                return traversal;
            }
            case 27: {
                // Case 27: places the child at the anchored offset along the scroll axis only,
                // with the other coordinate 0. When ready, the offset is computed from the current
                // anchors for the derived value; otherwise the stored offset is used. Example:
                // Vertical with v 40 places at (0, 40).
                PlacingScope placingScope = (PlacingScope) input;
                float v;
                boolean ready = ((ReadinessSource) this.first).isReady();
                final AnchoredScrollState sc = (AnchoredScrollState) this.second;
                if (ready) {
                    v = sc.anchors.current().offsetFor(((DerivedValue) sc.anchors.source).getValue());
                } else {
                    v = sc.anchors.offset();
                }
                Axis orientation = sc.orientation;
                float fx = orientation == Axis.Horizontal ? v : 0.0f;
                float fy = orientation == Axis.Vertical ? v : 0.0f;
                int i2 = ComposableLambdas.roundFloatToInt(fx);
                int i3 = ComposableLambdas.roundFloatToInt(fy);
                PlaceableItem pl = (PlaceableItem) this.third;
                PlacingScope.place(placingScope, pl, i2, i3);
                return Unit.INSTANCE;
            }
            case 28: {
                // Case 28: applies optional animated values to the graphics layer. A null
                // animation leaves the neutral value: 1 for scale and alpha, and UNSPECIFIED for
                // the transform origin.
                LayerProperties layer = (LayerProperties) input;
                AnimatedValue scaleVal = (AnimatedValue) this.first;
                float x = scaleVal != null ? ((Number) scaleVal.getValue()).floatValue() : 1.0f;
                layer.setScaleX(x);
                AnimatedValue m28Val = (AnimatedValue) this.second;
                float y = scaleVal != null ? ((Number) scaleVal.getValue()).floatValue() : 1.0f;
                layer.setScaleY(y);
                float a = m28Val != null ? ((Number) m28Val.getValue()).floatValue() : 1.0f;
                layer.setAlpha(a);
                AnimatedValue posVal = (AnimatedValue) this.third;
                long pos = posVal != null ? ((PackedOffset) posVal.getValue()).packed : PackedOffset.UNSPECIFIED;
                layer.setTransformOrigin(pos);
                return Unit.INSTANCE;
            }
            default: {
                // Default case: picks a transform origin for each transition phase. Phase 0
                // prefers the source's origin over the target's, phase 2 the reverse, and phase 1
                // uses the captured offset. When nothing is found the result is
                // PackedOffset.UNSPECIFIED, and ordinals beyond 2 throw.
                int ordinal = ((TransitionPhase) input).ordinal();
                TransitionSource block2 = (TransitionSource) this.second;
                TransitionTarget block = (TransitionTarget) this.third;
                Object found = null;
                long packed2;
                switch (ordinal) {
                    case 0:
                        OriginSpec override = block2.holder.offset;
                        if (override != null) {
                            found = new PackedOffset(override.origin);
                        } else {
                            OriginSpec override2 = block.holder.offset;
                            if (override2 != null) {
                                found = new PackedOffset(override2.origin);
                            }
                        }
                        break;
                    case 1:
                        // The captured offset may be null, which also ends in UNSPECIFIED below.
                        found = (PackedOffset) this.first;
                        break;
                    case 2:
                        OriginSpec override3 = block.holder.offset;
                        if (override3 != null) {
                            found = new PackedOffset(override3.origin);
                        } else {
                            OriginSpec override4 = block2.holder.offset;
                            if (override4 != null) {
                                found = new PackedOffset(override4.origin);
                            }
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (found != null) {
                    packed2 = ((PackedOffset) found).packed;
                } else {
                    packed2 = PackedOffset.UNSPECIFIED;
                }
                return new PackedOffset(packed2);
            }
        }
    }
}
