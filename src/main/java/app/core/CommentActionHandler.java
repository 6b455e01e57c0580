/*
 * A single-argument function object whose behaviour is picked by the integer kind given at
 * construction, with first and second holding the values that case needs. invoke switches on kind:
 * several cases fold a playlist or content-library state into a new ItemConfig or ScreenState
 * wrapped in a Mobius Next, others turn comment UI events into callback calls and analytics
 * interaction events, and two bridge comments-repository flows into an RxJava SingleEmitter. The
 * longer cases live in the private helpers, which invoke reaches through kinds 19 to 23. Instances
 * keep no mutable state of their own, so each call depends only on the argument and the two
 * captured values. Callers must pair kind with values of the types that case casts to, or the cast
 * throws ClassCastException.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;
import android.os.Parcelable;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.s4p.commentsrepository.cacheparameters.CommentsEnabledParameters;
import com.spotify.s4p.commentsrepository.cacheparameters.LatestCommentsForShowParameters;
import com.spotify.s4p.commentsrepository.model.CommentOrReply;
import com.spotify.s4p.commentsrepository.model.EpisodeCommentMetadataResponse;
import com.spotify.s4p.commentsrepository.model.ListReplyResponseV2;
import com.spotify.s4p.commentsrepository.model.ListShowCommentsResponse;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extends the Kotlin Lambda base with arity 1, which each constructor passes to super, so an
 * instance can be handed anywhere a Function1 is expected.
 */
public final class CommentActionHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 28 each have a case, and any other value falls through to
     * the accessibility-label default.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example a CommentsState in kind 21 or a
     * callback in kinds 22 and 26.
     */
    public final Object first;
    /**
     * Second captured value; its type also depends on kind and is often the state that gets
     * copied, or the callback that receives the result.
     */
    public final Object second;

    /**
     * Kind 19. The argument is the current library; the item held by the ItemStateHolder in second
     * is marked PLAYED in its repository and the result is put into the ScreenState from first.
     */
    private final Object applyPlaybackState(Object object) {
        ContentLibraryState libraryState = (ContentLibraryState) object;
        // copy keeps the library's other fields and swaps in only the repository returned by
        // withItem.
        ContentLibraryState updatedLibrary = ContentLibraryState.copy(libraryState,
                libraryState.repository.withItem(((ItemStateHolder) this.second).item, PlaybackStatus.PLAYED), null, 2);
        // Besides placing the new library, the screen copy sets AllReadState, and the Next carries
        // exactly one effect, the PendingAction singleton.
        return Next.next(ScreenState.copy((ScreenState) this.first, null, null, updatedLibrary, false, null, AllReadState.INSTANCE, null, false, null, false, false, 33553391),
                Effects.effects(new PendingAction[]{PendingAction.INSTANCE}));
    }

    /**
     * Kind 20. Fills a Compose LazyListScope from the list in first, with the callback in second
     * passed to each row's content; kind 28 does the same without the trailing item.
     */
    private final Object buildItemList(Object object) {
        LazyListScope lazyListScope = (LazyListScope) object;
        List list = (List) this.first;
        // The size is read once, so the items call registers exactly as many rows as the list had
        // at this moment.
        int size = list.size();
        ListItemAccessor accessor = new ListItemAccessor(list, 11);
        LazyItemContent2 content = new LazyItemContent2(list, (Function1) this.second, 3);
        // The key argument is null, so Compose falls back to position-based keys for these rows.
        lazyListScope.items(size, null, accessor, new ComposableLambdaImpl(802480018, true, content));
        // Adds a single extra item after the list rows, so it shows below them even when the list
        // is empty.
        LazyListItems.item(lazyListScope, null, UploadDescriptors.descriptorFourth, 3);
        return Unit.INSTANCE;
    }

    /**
     * Kind 21. Turns a UiEvent into an action event for the callback in second; first is the
     * current CommentsState, used only to find the section key of an item.
     */
    private final Object dispatchUiEvent(Object object) {
        Object cont;
        UiEvent commentEvent = (UiEvent) object;
        boolean z = commentEvent instanceof ItemEvent;
        Function1 function1 = (Function1) this.second;
        if (z) {
            ItemEvent event = (ItemEvent) commentEvent;
            ReplyKind replyKind = ReplyKind.INSTANCE;
            ItemKind itemKind = event.kind;
            // A ReplyKind item event matches no branch inside and produces no callback at all.
            if (!Intrinsics.areEqual(itemKind, replyKind)) {
                if (Intrinsics.areEqual(itemKind, RemovalKind.INSTANCE) || Intrinsics.areEqual(itemKind, UnknownKind.INSTANCE)) {
                    UriPayload payload = new UriPayload(event.uri);
                    // RemovalKind becomes SortAsc and UnknownKind becomes SortDesc, both wrapping
                    // the event URI; trackAnalyticsEvent later maps these to a true or false flag
                    // when logging.
                    function1.invoke(new ApplyFilterEvent(itemKind instanceof RemovalKind ? new SortAsc(payload) : new SortDesc(payload)));
                } else {
                    CommentsState commentsState = (CommentsState) this.first;
                    String key = null;
                    // When comments are not loaded, no section can be searched and the key stays
                    // null.
                    if (commentsState instanceof CommentsLoaded) {
                        Iterator it = ((Iterable) ((CommentsLoaded) commentsState).sections).iterator();
                        // Finds the first section containing an item with the event's URI
                        search:
                        while (true) {
                            // A labelled outer loop with an inner do-while: empty sections are
                            // skipped, the inner loop scans items, running out of items continues
                            // the outer loop, and a URI match breaks with cont holding that
                            // section. For sections A [u1, u2] and B [u3] and event URI u3, A
                            // yields no match, B matches, and the key is B.key; if nothing
                            // matches, cont ends null.
                            if (!it.hasNext()) {
                                cont = null;
                                break;
                            }
                            cont = it.next();
                            ListState state = (ListState) cont;
                            ArrayList list = state.items;
                            if (list.isEmpty()) {
                                continue;
                            }
                            Iterator it2 = list.iterator();
                            do {
                                if (!it2.hasNext()) {
                                    continue search;
                                }
                            } while (!Intrinsics.areEqual(((EpisodeItem2) it2.next()).getUri(), event.uri));
                            break;
                        }
                        // cont is null when the outer iterator ran out, so the null check below
                        // leaves the key null in that case.
                        ListState state2 = (ListState) cont;
                        if (state2 != null) {
                            key = state2.key;
                        }
                    }
                    // The key may be null; trackAnalyticsEvent only runs its command for a
                    // FilterEvent whose key is non-null.
                    function1.invoke(new FilterEvent(event.uri, itemKind, key));
                }
            }
        } else if (commentEvent instanceof ReplyEvent) {
            // The reply payload is passed on unchanged inside a WrapperKey.
            function1.invoke(new WrapperKey(((ReplyEvent) commentEvent).payload));
        } else if (commentEvent instanceof ClearEvent) {
            function1.invoke(ClearRequest.INSTANCE);
        } else if (commentEvent instanceof ResultEvent) {
            ResultKind resultKind = ((ResultEvent) commentEvent).result;
            // An EmptyResult returns at once, so the callback is not invoked for it.
            if (resultKind instanceof EmptyResult) {
                return Unit.INSTANCE;
            }
            if (resultKind instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) resultKind;
                // A success result is unpacked field by field into an AnnotatedEvent, keeping
                // position, count, URI, title, text and liked flag.
                function1.invoke(new AnnotatedEvent(successResult.position, successResult.count, successResult.uri, successResult.title, successResult.text, successResult.isLiked));
            } else if (resultKind instanceof PartialResult) {
                PartialResult partialResult = (PartialResult) resultKind;
                // A partial result is wrapped in the same WrapperKey type as reply events, with a
                // PartialPayload carrying the pinned and liked flags.
                function1.invoke(new WrapperKey(new PartialPayload(partialResult.uri, partialResult.title, partialResult.text, partialResult.isPinned, partialResult.isLiked, partialResult.position, partialResult.count)));
            } else {
                if (!(resultKind instanceof FailedResult)) {
                    // Keeps the Kotlin when exhaustive: a ResultKind subtype other than the four
                    // handled here throws instead of being ignored.
                    throw new NoWhenBranchMatchedException();
                }
                FailedResult failedResult = (FailedResult) resultKind;
                function1.invoke(new WrapperKey(new FailedPayload(failedResult.uri, failedResult.title, failedResult.text, failedResult.text, failedResult.position, failedResult.count)));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22. The event goes to the callback in first before anything is logged, so delivery
     * happens even if the analytics or command code below fails; second is the CommentsViewModel
     * that supplies the tracker and the lazily held command handler.
     */
    private final Object trackAnalyticsEvent(Object object) {
        ActionEvent actionEvent = (ActionEvent) object;
        ((Function1) this.first).invoke(actionEvent);
        CommentsViewModel commentsViewModel = (CommentsViewModel) this.second;
        LazyHolder2 lazyHolder2 = commentsViewModel.holder;
        // Every non-FilterEvent is handled inside this block and returns there; only a FilterEvent
        // reaches the code after it.
        if (!(actionEvent instanceof FilterEvent)) {
            if (actionEvent instanceof VoteEvent) {
                CommentActionTracker commentActionTracker = commentsViewModel.tracker;
                VoteType voteType = ((VoteEvent) actionEvent).voteType;
                VoteType voteType2 = VoteType.THUMBS_DOWN;
                Config config = (Config) commentActionTracker.analyticsLogger;
                InteractionEvent interactionEvent;
                // Only THUMBS_DOWN takes this branch; any other vote type is logged as a thumbs-up
                // press.
                if (voteType == voteType2) {
                    // Each nested level is built the same way: the root is turned into a builder,
                    // one child entry is added, open is set false, and build is called; the built
                    // holder is then reopened to add the next level, giving the path
                    // feedback_prompt then thumbs_down_button.
                    EventBuilder builder = config.root.toBuilder();
                    EventEntry entry = new EventEntry("feedback_prompt", null, null, null, null);
                    ArrayList arrayList = (ArrayList) builder.children;
                    arrayList.add(entry);
                    builder.open = false;

                    EventBuilder builder2 = builder.build().toBuilder();
                    EventEntry entry2 = new EventEntry("thumbs_down_button", null, null, null, null);
                    ArrayList arrayList2 = (ArrayList) builder2.children;
                    arrayList2.add(entry2);
                    builder2.open = false;
                    EventHolder eventHolder = builder2.build();

                    ActionOverlayStep step = new ActionOverlayStep();
                    step.holder = eventHolder;
                    // No path segments are attached, unlike the reply-button events in kind 6,
                    // which reuse the tracker's segments.
                    step.segments = PathSegments.EMPTY;
                    // The timestamp is the wall-clock time at logging, not the time of the vote.
                    step.timestamp = System.currentTimeMillis();

                    InteractionDetails details = InteractionDetails.DEFAULT;

                    UiEventBuilder uiEventBuilder = EventFactory.newBuilder();
                    // The interaction is recorded as a ui_select with result hit and count 1.
                    uiEventBuilder.action = "ui_select";
                    uiEventBuilder.result = "hit";
                    uiEventBuilder.count = 1;
                    step.pendingAction = uiEventBuilder.build();
                    interactionEvent = (InteractionEvent) step.build();
                } else {
                    // Same structure as the thumbs-down branch; only the leaf entry name differs.
                    EventBuilder builder3 = config.root.toBuilder();
                    EventEntry entry5 = new EventEntry("feedback_prompt", null, null, null, null);
                    ArrayList arrayList5 = (ArrayList) builder3.children;
                    arrayList5.add(entry5);
                    builder3.open = false;

                    EventBuilder builder4 = builder3.build().toBuilder();
                    EventEntry entry6 = new EventEntry("thumbs_up_button", null, null, null, null);
                    ArrayList arrayList6 = (ArrayList) builder4.children;
                    arrayList6.add(entry6);
                    builder4.open = false;
                    EventHolder eventHolder3 = builder4.build();

                    ActionOverlayStep step3 = new ActionOverlayStep();
                    step3.holder = eventHolder3;
                    step3.segments = PathSegments.EMPTY;
                    step3.timestamp = System.currentTimeMillis();

                    InteractionDetails details3 = InteractionDetails.DEFAULT;

                    UiEventBuilder uiEventBuilder3 = EventFactory.newBuilder();
                    uiEventBuilder3.action = "ui_select";
                    uiEventBuilder3.result = "hit";
                    uiEventBuilder3.count = 1;
                    step3.pendingAction = uiEventBuilder3.build();
                    interactionEvent = (InteractionEvent) step3.build();
                }
                ((EventSender) commentActionTracker.instance).send(interactionEvent, false);
            } else if (actionEvent instanceof ApplyFilterEvent) {
                // A filter change logs through the dispatcher with position 0; SortAsc sends true
                // and SortDesc sends false, and any other direction sends nothing.
                SortDirection sortDirection = ((ApplyFilterEvent) actionEvent).direction;
                boolean z = sortDirection instanceof SortAsc;
                CommentActionTracker commentActionTracker5 = commentsViewModel.tracker;
                if (z) {
                    ((Dispatcher) commentActionTracker5.state).sendTranslationEvent(((UriPayload) ((SortAsc) sortDirection).payload).uri, 0, true);
                } else if (sortDirection instanceof SortDesc) {
                    ((Dispatcher) commentActionTracker5.state).sendTranslationEvent(((UriPayload) ((SortDesc) sortDirection).payload).uri, 0, false);
                }
            }
            return Unit.INSTANCE;
        }
        FilterEvent filterEvent = (FilterEvent) actionEvent;
        ItemKind itemKind = filterEvent.kind;
        // Only top-level and diagnostics kinds with a section key lead to a command; other kinds
        // of FilterEvent were already delivered to the callback and end here.
        if (itemKind instanceof TopLevelKind || itemKind instanceof DiagnosticsKind) {
            String str = filterEvent.key;
            if (str != null) {
                String str2 = filterEvent.uri;
                CommandHandler commandHandler = (CommandHandler) lazyHolder2.value;
                // The lazy holder may hold no command handler yet, in which case the selection is
                // dropped without logging.
                if (commandHandler != null) {
                    // The command is wrapped in a LoggedEvent labelled "User Selected", with the
                    // section key, the item URI and a false flag.
                    commandHandler.execute(new LoggedEvent(new AnnotatedEvent2(str, str2, false), "User Selected"));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23. Logs a navigation interaction for a tapped recommendation, then sends a click
     * command to the CommandHandler in second; first is the page state holding the referrer and
     * the context URI.
     */
    private final Object onRecommendationClicked(Object object) {
        RecommendationItem recommendationItem = (RecommendationItem) object;
        CommentsPageState commentsPageState = (CommentsPageState) this.first;
        ReferrerCallbackHolder referrerCallbackHolder = commentsPageState.referrer;
        // The event path is comment_insights_list then comment_insight_row, built with the same
        // add-close-build pattern as the vote events.
        EventBuilder builder = ((InsightsConfig) referrerCallbackHolder.config).root.toBuilder();
        EventEntry entry = new EventEntry("comment_insights_list", null, null, null, null);
        ArrayList arrayList = (ArrayList) builder.children;
        arrayList.add(entry);
        builder.open = false;

        EventBuilder builder2 = builder.build().toBuilder();
        EventEntry entry2 = new EventEntry("comment_insight_row", null, null, null, null);
        ArrayList arrayList2 = (ArrayList) builder2.children;
        arrayList2.add(entry2);
        builder2.open = false;
        EventHolder eventHolder = builder2.build();

        ActionOverlayStep step = new ActionOverlayStep();
        step.holder = eventHolder;
        step.segments = PathSegments.EMPTY;
        step.timestamp = System.currentTimeMillis();

        InteractionDetails details = InteractionDetails.DEFAULT;

        UiEventBuilder uiEventBuilder = EventFactory.newBuilder();
        // Recorded as ui_navigate with result hit and count 1, and the destination parameter set
        // to the recommendation URI.
        uiEventBuilder.action = "ui_navigate";
        uiEventBuilder.result = "hit";
        uiEventBuilder.count = 1;
        UiEventBuilder.putParam(uiEventBuilder, "destination", recommendationItem.uri);
        step.pendingAction = uiEventBuilder.build();
        InteractionEvent interactionEvent = (InteractionEvent) step.build();
        ((EventSender) referrerCallbackHolder.sender).send(interactionEvent, false);

        Iterable iterable2 = recommendationItem.entries;
        // collectionSizeOrDefault presizes with the real size when entries is a Collection and
        // with 10 otherwise.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator iterator = iterable2.iterator();
        while (iterator.hasNext()) {
            RecommendationEntry recommendationEntry = (RecommendationEntry) iterator.next();
            // Each entry becomes a row keeping only its id and label, in the original order.
            arrayList3.add(new RecommendationRow(recommendationEntry.id, recommendationEntry.label));
        }

        // The click carries the recommendation URI and title, the converted rows and the page's
        // context URI.
        RecommendationClick recommendationClick = new RecommendationClick(
                recommendationItem.uri,
                recommendationItem.title,
                arrayList3,
                commentsPageState.contextUri);

        LoggedEvent recommendationClickedEvent = new LoggedEvent(recommendationClick, "Clicked on recommendation");
        ((CommandHandler) this.second).execute(recommendationClickedEvent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Cases whose argument is a state return a Mobius Next, either directly or through a
        // helper; the UI and callback cases return Unit.
        switch (this.kind) {
            case 0: {
                // Kind 0. Appends a page of replies to the playlist state; first holds the reply
                // response and second the ItemConfig to update.
                PlaylistState state = (PlaylistState) obj;
                Collection extraItems = (Collection) state.extraItems;
                CommentsPageState2 commentsPageState2 = (CommentsPageState2) this.first;
                ListReplyResponseV2 replies = commentsPageState2.response;
                Iterable iterable = (Iterable) replies.comments;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    CommentOrReply commentOrReply = (CommentOrReply) iterator.next();
                    // Each reply is converted with a false flag, keeping the server order.
                    arrayList2.add(CommentUiHelpers.toCommentModel(commentOrReply, false));
                }
                // The converted replies come first and the state's existing extraItems follow them
                // in the new list.
                ArrayList plus = CollectionsKt.plus(arrayList2, extraItems);
                ItemConfig itemConfig = (ItemConfig) this.second;
                String str = replies.nextPageToken;
                // A next-page token equal to the one already held becomes null: with current token
                // t1, a response token t1 stores null, while t2 would be stored as t2.
                if (Intrinsics.areEqual(str, state.currentToken)) {
                    str = null;
                }
                return Next.next(ItemConfig.copy(itemConfig, PlaylistState.copy(state, plus, null, 0, 0, str, null, false, false, false, null, null, 1774), false, false, null, null, false, null, false, false, 2097119));
            }

            case 1: {
                PlaylistState state2 = (PlaylistState) obj;
                // Kind 1. When the playlist state's skip flag is set, the model is left unchanged
                // and no effects are emitted.
                if (state2.skip) {
                    return Next.noChange();
                }
                TokenHolder tokenHolder = (TokenHolder) this.first;
                EpisodeItem2 episodeItem2 = state2.item;
                boolean isAvailable = episodeItem2.isAvailable();
                ItemConfig itemConfig2 = (ItemConfig) this.second;
                boolean z = itemConfig2.selected;
                String str2 = tokenHolder.token;
                // Only a selected config with an available item stores the token in the playlist
                // and starts a TrackedUri for the item URI and that token; every other case marks
                // the item read.
                if (z && isAvailable) {
                    String uri = episodeItem2.getUri();
                    ItemConfig copy = ItemConfig.copy(itemConfig2, PlaylistState.copy(state2, null, null, 0, 0, null, str2, false, true, false, null, null, 1887), false, false, null, new TrackedUri(uri, str2), false, null, false, false, 2095071);
                    return Next.next(copy);
                }
                // markItemRead gets the inverse of the selected flag and an empty effect set.
                return EpisodeUiKt.markItemRead(itemConfig2, state2, str2, !z, EmptyEffects.INSTANCE);
            }

            case 2: {
                PlaylistState state3 = (PlaylistState) obj;
                FlagHolder flagHolder = (FlagHolder) this.first;
                // Kind 2. An enabled flag adds one SelectedState effect; a disabled flag passes
                // the empty effect set, and the flag's key and value go to markItemRead.
                boolean b = flagHolder.enabled;
                Set selectedFlags = EmptyEffects.INSTANCE;
                if (b) {
                    selectedFlags = Effects.effects(new SelectedState[]{new SelectedState(2)});
                }
                return EpisodeUiKt.markItemRead((ItemConfig) this.second, state3, flagHolder.key, b, selectedFlags);
            }

            case 3: {
                PlaylistState state4 = (PlaylistState) obj;
                ConfigHolder configHolder = (ConfigHolder) this.first;
                // Kind 3. Items are removed only when the holder asks for it; a Refresh effect is
                // emitted either way.
                if (configHolder.remove) {
                    state4 = ScreenStatusHelper.removeItems(state4, configHolder.items);
                }
                ItemConfig copy2 = ItemConfig.copy((ItemConfig) this.second, state4, false, false, null, null, false, null, false, false, 2097119);
                return Next.next(copy2, Effects.effects(new Effect[]{new Effect(Refresh.INSTANCE)}));
            }

            case 4: {
                PlaylistState state5 = (PlaylistState) obj;
                ReplyTarget replyTarget = (ReplyTarget) this.first;
                // Kind 4. Stores the reply target URI in the playlist state and leaves the rest of
                // the config unchanged.
                PlaylistState newState = PlaylistState.copy(state5, null, null, 0, 0, null, replyTarget.uri, false, false, false, null, null, 1951);
                return Next.next(ItemConfig.copy((ItemConfig) this.second, newState, false, false, null, null, false, null, false, false, 2097119));
            }

            case 5: {
                PlaylistState state6 = (PlaylistState) obj;
                ReplyTargetHolder target = (ReplyTargetHolder) this.first;

                String str_uuid = target.targetId;
                // Kind 5. Builds a reply target sheet from the holder's URI and target id; null is
                // passed in the playlist position of the config copy.
                ReplyTargetSheet pairReplyUriTarget = new ReplyTargetSheet(target.uri, str_uuid);
                return Next.next(ItemConfig.copy((ItemConfig) this.second, null, false, false, null, pairReplyUriTarget, false, null, false, false, 2095103));
            }

            case 6: {
                // Kind 6. Runs in two passes: first an event-specific analytics log, then a
                // mapping of the same event to a state object for the callback in second. An event
                // type missing from the first chain is simply not logged, but one missing from the
                // second chain throws after any logging has already run.
                Event event = (Event) obj;
                ActionRunner runner = (ActionRunner) this.first;
                ViewAdapter holder = runner.adapter;
                Object replySheetState = null;

                if (event instanceof ReplyAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ReplyAction replyEvent = (ReplyAction) event;
                    // Most log calls get a per-comment tracker from buildTranslationItem using the
                    // event's position and comment URI, then call one logging method on it.
                    dispatcher.buildTranslationItem(replyEvent.position, replyEvent.commentUri).setReplyTarget(replyEvent.target);
                } else if (event instanceof ReplyCountAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ReplyCountAction countEvent = (ReplyCountAction) event;
                    dispatcher.buildTranslationItem(countEvent.position, countEvent.commentUri).logReplyCountClick(countEvent.label);
                } else if (event instanceof ReactionAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ReactionAction reactionEvent = (ReactionAction) event;
                    dispatcher.buildTranslationItem(reactionEvent.position, reactionEvent.commentUri).logBlockUserMenuClick();
                } else if (event instanceof MenuAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    MenuAction menuEvent = (MenuAction) event;
                    dispatcher.buildTranslationItem(menuEvent.position, menuEvent.commentUri).logEditReactionClick();
                } else if (event instanceof DeleteAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    DeleteAction deleteEvent = (DeleteAction) event;
                    dispatcher.buildTranslationItem(deleteEvent.position, deleteEvent.commentUri).logMoreMenuButtonClick();
                } else if (event instanceof ConfirmAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ConfirmAction confirmEvent = (ConfirmAction) event;
                    dispatcher.buildTranslationItem(confirmEvent.position, confirmEvent.commentUri).logNoActionClick();
                } else if (event instanceof CancelAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    CancelAction cancelEvent = (CancelAction) event;
                    dispatcher.buildTranslationItem(cancelEvent.position, cancelEvent.commentUri).logConfirmDeleteClick();
                } else if (event instanceof ToggleAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ToggleAction toggleEvent = (ToggleAction) event;
                    dispatcher.buildTranslationItem(toggleEvent.position, toggleEvent.commentUri).logDeleteButtonClick();
                } else if (event instanceof OpenReplyAction) {
                    // The reply-button tracker is built with position 0, and the event reuses the
                    // tracker state's root and path segments.
                    CommentActionTracker tracker = ((Dispatcher) holder.secondary).buildTranslationItem(0, ((OpenReplyAction) event).commentUri);

                    TaggedHolder openReplyState = (TaggedHolder) tracker.state;
                    EventBuilder eventBuilder = ((EventHolder) openReplyState.root).toBuilder();
                    EventEntry eventEntry = new EventEntry("reply_button", null, null, null, null);
                    ArrayList children = (ArrayList) eventBuilder.children;
                    children.add(eventEntry);
                    eventBuilder.open = false;
                    EventHolder eventHolder = eventBuilder.build();

                    ActionOverlayStep actionOverlay = new ActionOverlayStep();
                    actionOverlay.holder = eventHolder;
                    actionOverlay.segments = (PathSegments) openReplyState.segments;
                    actionOverlay.timestamp = System.currentTimeMillis();

                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEventBuilder = EventFactory.newBuilder();

                    // Recorded as ui_reveal with result hit and count 1.
                    uiEventBuilder.action = "ui_reveal";
                    uiEventBuilder.result = "hit";
                    uiEventBuilder.count = 1;

                    actionOverlay.pendingAction = uiEventBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) actionOverlay.build();

                    ((EventSender) tracker.analyticsLogger).send(interactionEvent, false);
                } else if (event instanceof SubmitAction) {
                    SubmitAction submitAction = (SubmitAction) event;
                    ReplyPayload replyPayload = submitAction.payload;
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    // A submit is logged through sendTranslationEvent with the base URI, the event
                    // position and the payload's ascending flag.
                    String replyPath = replyPayload.base.uri();
                    boolean b_setting = replyPayload.ascending;
                    dispatcher.sendTranslationEvent(replyPath, submitAction.position, b_setting);
                } else if (event instanceof ReplySheetAction) {
                    // The tracker comes from the runner's comment URI rather than from the event,
                    // again with position 0.
                    CommentActionTracker tracker = ((Dispatcher) holder.secondary).buildTranslationItem(0, runner.commentUri);

                    TaggedHolder context = (TaggedHolder) tracker.state;
                    // Three nested levels are added to the root: reply_button, reply_sheet and
                    // submit_reply_button.
                    EventBuilder eventBuilder = ((EventHolder) context.root).toBuilder();
                    EventEntry eventEntry = new EventEntry("reply_button", null, null, null, null);
                    ArrayList children = (ArrayList) eventBuilder.children;
                    children.add(eventEntry);
                    eventBuilder.open = false;

                    EventBuilder eventBuilder2 = eventBuilder.build().toBuilder();
                    EventEntry eventEntry2 = new EventEntry("reply_sheet", null, null, null, null);
                    ArrayList children2 = (ArrayList) eventBuilder2.children;
                    children2.add(eventEntry2);
                    eventBuilder2.open = false;

                    EventBuilder eventBuilder3 = eventBuilder2.build().toBuilder();
                    EventEntry eventEntry3 = new EventEntry("submit_reply_button", null, null, null, null);
                    ArrayList children3 = (ArrayList) eventBuilder3.children;
                    children3.add(eventEntry3);
                    eventBuilder3.open = false;

                    EventHolder eventHolder = eventBuilder3.build();
                    ActionOverlayStep actionOverlay = new ActionOverlayStep();
                    actionOverlay.holder = eventHolder;
                    actionOverlay.segments = (PathSegments) context.segments;
                    actionOverlay.timestamp = System.currentTimeMillis();

                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEventBuilder = EventFactory.newBuilder();
                    uiEventBuilder.action = "submit_comment_reply";
                    uiEventBuilder.result = "hit";
                    uiEventBuilder.count = 1;

                    // The comment_uri parameter comes from the tracker's instance field, cast to
                    // String.
                    UiEventBuilder.putParam(uiEventBuilder, "comment_uri", (String) tracker.instance);
                    actionOverlay.pendingAction = uiEventBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) actionOverlay.build();
                    ((EventSender) tracker.analyticsLogger).send(interactionEvent, false);

                } else if (event instanceof ReportAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ReportAction reportEvent = (ReportAction) event;
                    dispatcher.buildTranslationItem(reportEvent.position, reportEvent.commentUri).logApproveCommentClick();
                } else if (event instanceof ReactionToggleAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ReactionToggleAction toggleEvent = (ReactionToggleAction) event;

                    ReactionType reactionType;
                    // The reaction is mapped by ordinal, so reordering the reaction enum changes
                    // which ReactionType is logged, and a sixth constant would throw; the name
                    // string is then logged with true to mark a toggle.
                    switch (toggleEvent.reaction.ordinal()) {
                        case 0:
                            reactionType = ReactionType.REACTION_LIKE;
                            break;
                        case 1:
                            reactionType = ReactionType.REACTION_LAUGH;
                            break;
                        case 2:
                            reactionType = ReactionType.REACTION_OPEN_MOUTH;
                            break;
                        case 3:
                            reactionType = ReactionType.REACTION_SAD;
                            break;
                        case 4:
                            reactionType = ReactionType.REACTION_DISLIKE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    String reactionValue = reactionType.name();
                    dispatcher.buildTranslationItem(toggleEvent.position, toggleEvent.commentUri).logReactionToggle(reactionValue, true);
                } else if (event instanceof ReactionRemoveAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ReactionRemoveAction removeEvent = (ReactionRemoveAction) event;

                    ReactionType reactionType;
                    // Same ordinal table as the toggle branch, but false is passed to mark a
                    // removal.
                    switch (removeEvent.reaction.ordinal()) {
                        case 0:
                            reactionType = ReactionType.REACTION_LIKE;
                            break;
                        case 1:
                            reactionType = ReactionType.REACTION_LAUGH;
                            break;
                        case 2:
                            reactionType = ReactionType.REACTION_OPEN_MOUTH;
                            break;
                        case 3:
                            reactionType = ReactionType.REACTION_SAD;
                            break;
                        case 4:
                            reactionType = ReactionType.REACTION_DISLIKE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    String reactionValue = reactionType.name();
                    dispatcher.buildTranslationItem(removeEvent.position, removeEvent.commentUri).logReactionToggle(reactionValue, false);
                } else if (event instanceof ReportReasonAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ReportReasonAction reasonEvent = (ReportReasonAction) event;

                    String url;
                    // Ordinal 0 and ordinal 1 choose between two report pages; both are built by
                    // concatenating the comment URI and the runner's context URI into the query,
                    // and any other ordinal throws.
                    switch (reasonEvent.reason.ordinal()) {
                        case 0:
                            url = "https://policy.example/mobile/content-policy?uri="
                                    + reasonEvent.commentUri + "&platform=android&context_uri=" + runner.contextUri;
                            break;
                        case 1:
                            url = "https://reports.example/report-content/plain/?uri="
                                    + reasonEvent.commentUri + "&platform=android&context_uri=" + runner.contextUri;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    String contentType = reasonEvent.label;
                    int itemId = reasonEvent.position;
                    // The label, the position and the built page address go together into a single
                    // log call.
                    dispatcher.buildTranslationItem(itemId, reasonEvent.commentUri).logBlockUserWithNavigation(contentType, url);
                } else if (event instanceof ReplyStatusAction) {
                    ReplyStatusAction statusEvent = (ReplyStatusAction) event;
                    // The status reason picks between two log methods by ordinal, and any other
                    // ordinal throws.
                    switch (statusEvent.reason.ordinal()) {
                        case 0:
                            ((Dispatcher) holder.secondary).buildTranslationItem(statusEvent.position, statusEvent.commentUri)
                                    .logPolicyViolationClick();
                            break;
                        case 1:
                            ((Dispatcher) holder.secondary).buildTranslationItem(statusEvent.position, statusEvent.commentUri)
                                    .logUnpinItemClick();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else if (event instanceof ApproveAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    ApproveAction approveEvent = (ApproveAction) event;
                    dispatcher.buildTranslationItem(approveEvent.position, approveEvent.commentUri).logReportButtonClick();
                } else if (event instanceof PinAction) {
                    Dispatcher dispatcher = (Dispatcher) holder.secondary;
                    PinAction pinEvent = (PinAction) event;
                    PageIdentifier pinPriority = PageIdentifier.AAA_CON;

                    dispatcher.buildTranslationItem(pinEvent.position, pinEvent.commentUri).logReplacePinClick(pinEvent.commentUri);
                } else if (event instanceof ViewEpisodeAction) {
                    ViewEpisodeAction episodeEvent = (ViewEpisodeAction) event;
                    // This event's root comes from holder.primary instead of a comment tracker,
                    // the entry carries holder.label, no path segments are set, and the event is
                    // sent through holder.tertiary.
                    EventBuilder eventBuilder = ((EpisodeConfig) holder.primary).root.toBuilder();
                    String label = (String) holder.label;
                    EventEntry eventEntry = new EventEntry("view_episode_button", null, label, null, null);
                    ArrayList children = (ArrayList) eventBuilder.children;
                    children.add(eventEntry);
                    eventBuilder.open = false;
                    EventHolder eventHolder = eventBuilder.build();

                    ActionOverlayStep actionOverlay = new ActionOverlayStep();
                    actionOverlay.holder = eventHolder;
                    actionOverlay.timestamp = System.currentTimeMillis();

                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEventBuilder = EventFactory.newBuilder();
                    // Recorded as navigate_to_external_uri with the event destination as a
                    // parameter.
                    uiEventBuilder.action = "navigate_to_external_uri";
                    uiEventBuilder.result = "hit";
                    uiEventBuilder.count = 1;

                    UiEventBuilder.putParam(uiEventBuilder, "destination", episodeEvent.destination);
                    actionOverlay.pendingAction = uiEventBuilder.build();
                    InteractionEvent interactionEvent = (InteractionEvent) actionOverlay.build();

                    ((EventSender) holder.tertiary).send(interactionEvent, false);
                }

                boolean isSpecialAction = event instanceof ReplyAction;
                // A ReplyAction is logged but maps to null, so the callback below is not called
                // for it.
                if (isSpecialAction) {
                    replySheetState = null;
                } else {
                    boolean isUnselected = Intrinsics.areEqual(event, ItemUnselected.INSTANCE);
                    if (isUnselected) {
                        // ItemUnselected and ViewEpisodeMarker both map to the same ItemKeyNone
                        // state.
                        replySheetState = ItemKeyNone.INSTANCE;
                    } else if (Intrinsics.areEqual(event, ItemSelected.INSTANCE)) {
                        replySheetState = ItemSelectedAction.INSTANCE;
                    } else if (event instanceof ReplyCountAction) {
                        ReplyCountAction countEvent = (ReplyCountAction) event;
                        replySheetState = new ReplyCountState(countEvent.commentUri, countEvent.label);
                    } else if (event instanceof ReactionAction) {
                        ReactionAction reactionEvent = (ReactionAction) event;
                        replySheetState = new ReactionState(reactionEvent.commentUri, reactionEvent.position, reactionEvent.label, reactionEvent.detail);
                    } else if (event instanceof MenuAction) {
                        MenuAction menuEvent = (MenuAction) event;
                        replySheetState = new MenuState(menuEvent.commentUri, menuEvent.position, menuEvent.menu);
                    } else if (Intrinsics.areEqual(event, ToggleOff.INSTANCE)) {
                        replySheetState = ToggleOffState.INSTANCE;
                    } else if (event instanceof DeleteAction) {
                        DeleteAction deleteEvent = (DeleteAction) event;
                        replySheetState = new DeleteState(deleteEvent.commentUri, deleteEvent.position);
                    } else if (event instanceof ConfirmAction) {
                        ConfirmAction confirmEvent = (ConfirmAction) event;
                        replySheetState = new ConfirmState(confirmEvent.commentUri);
                    } else if (Intrinsics.areEqual(event, CancelMarker.INSTANCE)) {
                        replySheetState = CancelledState.INSTANCE;
                    } else if (event instanceof CancelAction) {
                        CancelAction cancelEvent = (CancelAction) event;
                        replySheetState = new CancelState(cancelEvent.commentUri, cancelEvent.label, cancelEvent.confirmed);
                    } else if (event instanceof ToggleAction) {
                        ToggleAction toggleEvent = (ToggleAction) event;
                        replySheetState = new ToggleState2(toggleEvent.position, toggleEvent.commentUri, toggleEvent.label);
                    } else if (event instanceof ReplyTargetAction) {
                        ReplyTargetAction targetEvent = (ReplyTargetAction) event;
                        replySheetState = new ReplyTarget(targetEvent.uri);
                    } else if (event instanceof OpenReplyAction) {
                        OpenReplyAction openEvent = (OpenReplyAction) event;
                        replySheetState = new SubmitState(openEvent.label);
                    } else if (event instanceof SubmitAction) {
                        SubmitAction submitEvent = (SubmitAction) event;
                        ReplyPayload payload = submitEvent.payload;
                        ReplyBase replyBase = payload.base;
                        boolean isAscending = payload.ascending;
                        // The payload's ascending flag chooses SortAsc or SortDesc around the same
                        // reply base.
                        SortDirection sortDirection = isAscending ? new SortAsc(replyBase) : new SortDesc(replyBase);
                        replySheetState = new ReplyOpenState(sortDirection);
                    } else if (event instanceof ReplyOpenedAction) {
                        replySheetState = ReplyOpenedState.INSTANCE;
                    } else if (event instanceof ReplySheetAction) {
                        ReplySheetAction sheetEvent = (ReplySheetAction) event;
                        replySheetState = new TokenHolder(sheetEvent.commentUri);
                    } else if (event instanceof ReportAction) {
                        ReportAction reportEvent = (ReportAction) event;
                        replySheetState = new ReportState(reportEvent.commentUri);
                    } else if (event instanceof ReactionToggleAction) {
                        ReactionToggleAction toggleEvent = (ReactionToggleAction) event;
                        replySheetState = new ReactionToggleState(toggleEvent.commentUri, toggleEvent.reaction, true);
                    } else if (event instanceof ReactionChangeAction) {
                        ReactionChangeAction changeEvent = (ReactionChangeAction) event;
                        replySheetState = new ReactionRemoveState(changeEvent.commentUri, changeEvent.reaction, changeEvent.isSelected, changeEvent.isPending);
                    } else if (event instanceof ReactionRemoveAction) {
                        ReactionRemoveAction removeEvent = (ReactionRemoveAction) event;
                        replySheetState = new ReactionToggleState(removeEvent.commentUri, removeEvent.reaction, false);
                    } else if (Intrinsics.areEqual(event, ReportReasonAction2.INSTANCE)) {
                        replySheetState = ReportReasonState.INSTANCE;
                    } else if (event instanceof FlagAction) {
                        FlagAction flagEvent = (FlagAction) event;
                        replySheetState = new FlagHolder(flagEvent.key, flagEvent.enabled);
                    } else if (Intrinsics.areEqual(event, DismissAction.INSTANCE)) {
                        replySheetState = DismissState.INSTANCE;
                    } else if (event instanceof ReportReasonAction) {
                        ReportReasonAction reasonEvent = (ReportReasonAction) event;
                        replySheetState = new ReportReasonState2(reasonEvent.reason, reasonEvent.commentUri, reasonEvent.label, reasonEvent.allowBlock, reasonEvent.allowReport);
                    } else if (event instanceof ReplyStatusAction) {
                        ReplyStatusAction statusEvent = (ReplyStatusAction) event;
                        replySheetState = new ReplyStatusState(statusEvent.position, statusEvent.commentUri, statusEvent.reason);
                    } else if (event instanceof ApproveAction) {
                        ApproveAction approveEvent = (ApproveAction) event;
                        replySheetState = new ApproveState(approveEvent.commentUri, approveEvent.position);
                    } else if (event instanceof PinAction) {
                        PinAction pinEvent = (PinAction) event;
                        replySheetState = new PinState(pinEvent.commentUri);
                    } else if (event instanceof UnpinAction) {
                        replySheetState = UnpinState.INSTANCE;
                    } else if (Intrinsics.areEqual(event, ViewEpisodeMarker.INSTANCE)) {
                        replySheetState = ItemKeyNone.INSTANCE;
                    } else if (event instanceof ViewEpisodeAction) {
                        replySheetState = ViewEpisodeState.INSTANCE;
                    } else if (event instanceof ExternalUriAction) {
                        ExternalUriAction externalEvent = (ExternalUriAction) event;
                        replySheetState = new ReplyTargetHolder(externalEvent.uri, externalEvent.label);
                    } else if (event instanceof ExternalAction2) {
                        ExternalAction2 externalEvent2 = (ExternalAction2) event;
                        replySheetState = new ExternalState(externalEvent2.uri);
                    } else {
                        // Any event type not listed here throws, including types that were handled
                        // in the logging pass.
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // The null check is what keeps ReplyAction from reaching the callback.
                if (replySheetState != null) {
                    ((Function1) this.second).invoke(replySheetState);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                ItemKind itemKind = (ItemKind) obj;
                // Kind 7. Passes the value of the clip action type from second and the incoming
                // item kind on to the handler in first.
                String clipActionType = ((ClipActionType) this.second).value;
                ((CommentsLoadedHandler) this.first).invoke(clipActionType, itemKind);
                return Unit.INSTANCE;
            }

            case 8: {
                // Kind 8. Copies every field of the params in first and replaces only the last one
                // with the incoming boolean.
                boolean selected = ((Boolean) obj).booleanValue();
                PodcastListParams original = (PodcastListParams) this.first;
                PodcastListParams updated = new PodcastListParams(
                        original.title,
                        original.subtitle,
                        original.thumbnailUrl,
                        original.isExpanded,
                        original.isSelected,
                        original.count,
                        original.position,
                        selected);
                ((MutableState) this.second).setValue(updated);
                return Unit.INSTANCE;
            }

            case 9: {
                ContentLibraryState state7 = (ContentLibraryState) obj;
                EpisodeMenuParams menuParams = (EpisodeMenuParams) this.second;
                ScreenState screenState = (ScreenState) this.first;

                // Kind 9. The menu parameters from second are copied one to one into a
                // ScreenStatus that becomes the screen's status.
                ScreenStatus screenStatus = new ScreenStatus(
                        menuParams.uri,
                        menuParams.title,
                        menuParams.text,
                        menuParams.label,
                        menuParams.position,
                        menuParams.count
                );

                return Next.next(ScreenState.copy(screenState, null, null, null, false, screenStatus, null, null, false, null, false, false, 33553919));
            }

            case 10: {
                ContentLibraryState state8 = (ContentLibraryState) obj;
                ItemPatch itemPatch = (ItemPatch) this.second;
                ScreenState screenState2 = (ScreenState) this.first;

                // Kind 10. Edits are applied for the patched comment URI; a null state in the
                // result means the original screen state is kept.
                ScreenResult screenResult = EventFilter.applyEdits(screenState2, itemPatch.commentUri);

                ScreenState updatedState = screenResult.state;
                if (updatedState == null) {
                    updatedState = screenState2;
                }

                ItemRowPatch rowPatch = new ItemRowPatch(
                        itemPatch.episodeUri,
                        itemPatch.commentUri,
                        itemPatch.text,
                        itemPatch.isPinned,
                        itemPatch.isLiked,
                        itemPatch.position,
                        itemPatch.total
                );

                // The row patch is stored on the edited screen, and the edit's own effects are
                // passed on unchanged in the Next.
                ScreenState finalState = ScreenState.copy(updatedState, null, null, null, false, rowPatch, null, null, false, null, false, false, 33553919);

                return Next.next(finalState, screenResult.effects);
            }

            case 11: {
                ContentLibraryState state9 = (ContentLibraryState) obj;
                ScreenSelection selection = (ScreenSelection) this.first;
                String selectedItem = selection.selectedUri;

                // Kind 11. A non-null selected URI chooses the first blocked-state marker and null
                // chooses the second.
                BlockedState blockedState = (selectedItem != null) ? ParcelableEvent.INSTANCE : ParcelableEvent2.INSTANCE;

                GraphicsLayer graphicsLayer = GraphicsLayer.INSTANCE;
                ScreenState loadedState = (ScreenState) this.second;
                // The screen is reset before anything else, so the library update and the
                // selection apply to the reset state.
                loadedState = GraphicsLayer.reset(graphicsLayer, loadedState, null, 31);

                ScreenRouteLambda2 lambda = new ScreenRouteLambda2(3, selection);

                ItemState itemState = loadedState.content;
                // The library is updated through the route lambda only when the content is a
                // ContentLibraryState; other content is left as it is.
                if (itemState instanceof ContentLibraryState) {
                    ContentLibraryState libraryState = (ContentLibraryState) itemState;
                    ContentLibraryState updatedLibrary = libraryState.update(lambda);
                    loadedState = ScreenState.copy(loadedState, null, null, updatedLibrary, false, null, null, null, false, null, false, false, 33554415);
                }

                // The selection is applied only when a URI was given.
                if (selectedItem != null) {
                    loadedState = GraphicsLayer.select(loadedState, true, selectedItem);
                }

                return GraphicsLayer.toNext(graphicsLayer, loadedState, null, blockedState, 1);
            }

            case 12: {
                ContentLibraryState state10 = (ContentLibraryState) obj;
                QualifierHolder qualifier = ((LabelKey) this.first).qualifier;

                // Kind 12. A sort-order qualifier is applied only when the current filter contains
                // that type; otherwise the library stays as it was.
                if (qualifier instanceof SortOrder2) {
                    SortOrder2 sortOrder = (SortOrder2) qualifier;
                    if (state10.filter.containsType(sortOrder)) {
                        FilterState newFilter = FilterState.copy(state10.filter, null, sortOrder, null, 5);
                        // The new library is built from a snapshot of the repository together with
                        // the new filter.
                        ItemStateMap repository = state10.repository.snapshot();
                        state10 = new ContentLibraryState(repository, newFilter);
                    }
                } else {
                    if (!(qualifier instanceof PodcastKind)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PodcastKind podcastKind = (PodcastKind) qualifier;
                    FilterState currentFilter = state10.filter;
                    Iterable tags = (Iterable) currentFilter.tags;
                    ArrayList updatedTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    Iterator iterator = tags.iterator();

                    while (iterator.hasNext()) {
                        ItemExtra extra = (ItemExtra) iterator.next();
                        PodcastKind extraKind = extra.kind;
                        if (extraKind == podcastKind) {
                            // The matching tag has its selected flag flipped and keeps its kind
                            // and visibility; the other tags are copied as they are. With tags
                            // (UNREAD, shown, unselected) and (other, shown, selected), an UNREAD
                            // qualifier yields (UNREAD, shown, selected) and leaves the second tag
                            // untouched.
                            updatedTags.add(new ItemExtra(extraKind, extra.visible, true ^ extra.selected));
                        } else {
                            updatedTags.add(extra);
                        }
                    }

                    FilterState newFilter = FilterState.copy(currentFilter, null, null, CollectionsKt.toList(updatedTags), 3);
                    ItemStateMap repository = state10.repository.snapshot();
                    state10 = new ContentLibraryState(repository, newFilter);
                }

                EffectSetBuilder builder = new EffectSetBuilder();
                // Searches the filter summary for the entry whose sort order equals the current
                // one; filter is re-read from the updated library on each pass, so the search sees
                // the new filter.
                Iterator filterIterator = ((Iterable) FilterSummaries.summarize(state10).entries).iterator();
                FilterState filter;
                Object elem;
                do {
                    boolean hasNext = filterIterator.hasNext();
                    filter = state10.filter;
                    if (!hasNext) {
                        elem = null;
                        break;
                    }
                    elem = filterIterator.next();
                } while (((ItemEntry) elem).sortOrder != filter.sortOrder);
                // elem is null when no entry matched, which the next line treats as having no
                // unread items.
                ItemEntry selectedEntry = (ItemEntry) elem;

                boolean hasUnread = (selectedEntry != null) ? selectedEntry.hasUnread : false;
                // A match with unread items gives a count of 2, and no match or no unread items
                // gives 3.
                int itemCount = hasUnread ? 2 : 3;
                builder.add(new PodcastCount(itemCount));

                // Only an UNREAD toggle adds a badge effect; it reports whether the UNREAD tag is
                // selected after the flip, so turning it from unselected to selected gives true.
                if (qualifier == PodcastKind.UNREAD) {
                    Iterable entries = (Iterable) filter.tags;
                    boolean hasProgress = false;
                    // An empty tag collection skips the scan and leaves the flag false.
                    if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            ItemExtra entry = (ItemExtra) entryIterator.next();
                            if (entry.kind == PodcastKind.UNREAD && entry.selected) {
                                hasProgress = true;
                                break;
                            }
                        }
                    }
                    builder.add(new UnreadBadge(hasProgress, null, true));
                }

                EffectSetBuilder effects = EffectUtils.build(builder);
                ScreenState screenState3 = (ScreenState) this.second;
                // The possibly updated library goes into the screen state from second, together
                // with the count effect and the optional badge.
                screenState3 = ScreenState.copy(screenState3, null,
                        null,
                        state10, false,
                        null, null, null,
                        false, null,
                        false,
                        false, 33554415);

                return Next.next(screenState3, effects);
            }

            case 13: {
                ContentLibraryState state11 = (ContentLibraryState) obj;
                CommentsPage page = (CommentsPage) this.first;
                ListShowCommentsResponse response = page.response;
                // Kind 13. Converts one page of show comments into episode items and merges them
                // into the library under the show URI from first.
                Iterable comments = (Iterable) response.commentsOrReplies;
                ArrayList episodeItems = new ArrayList();
                Iterator iterator2 = comments.iterator();

                while (iterator2.hasNext()) {
                    CommentOrReply commentOrReply = (CommentOrReply) iterator2.next();
                    EpisodeCommentMetadataResponse metadata = commentOrReply.episodeMetadata;
                    EpisodeItemInfo itemInfo = null;

                    if (metadata != null) {
                        String episodeUri = metadata.episodeUri;
                        if (episodeUri != null) {
                            // A null or blank episode URI is treated as absent, so such comments,
                            // and those without metadata, are dropped from the page.
                            String nonEmptyUri = StringUtils.isBlank(episodeUri) ? null : episodeUri;
                            if (nonEmptyUri != null) {
                                EpisodeItem2 comment = CommentUiHelpers.toCommentModel(commentOrReply, false);
                                String title = metadata.episodeTitle;
                                boolean enabled = metadata.episodeCommentsEnabled;
                                itemInfo = new EpisodeItemInfo(nonEmptyUri, title, comment, enabled);
                            }
                        }
                    }

                    if (itemInfo != null) {
                        episodeItems.add(itemInfo);
                    }
                }

                String nextPageToken = response.nextPageToken;
                // The group stores the response's next-page token as its first value and a false
                // flag.
                EpisodeGroup episodeGroup = new EpisodeGroup(nextPageToken, episodeItems, false);
                // A single-entry map keyed by the show URI; the steps that follow iterate it as a
                // general map.
                Map episodeMap = Collections.singletonMap(page.showUri, episodeGroup);

                Iterable groups = (Iterable) episodeMap.values();
                ArrayList flattenedItems = new ArrayList();
                for (Object item : groups) {
                    EpisodeGroup group = (EpisodeGroup) item;
                    IterableAppender.addAll((Iterable) group.items, flattenedItems);
                }

                // Leaves the library unchanged unless every item is an episode item
                if (!flattenedItems.isEmpty()) {
                    Iterator flattenedIterator = flattenedItems.iterator();
                    while (flattenedIterator.hasNext()) {
                        if (!((Parcelable) flattenedIterator.next() instanceof EpisodeItemInfo)) {
                            ScreenState screenState4 = (ScreenState) this.second;
                            screenState4 = ScreenState.copy(screenState4,
                                    null, null, state11,
                                    false, null, null, null,
                                    false, null, false, false,
                                    33554415);
                            return Next.next(screenState4);
                        }
                    }
                }

                // The map is rebuilt as a LinkedHashMap so the entry order is kept for the merge.
                int initialCapacity = MapSizing.capacityFor(episodeMap.size());
                Map mutableEpisodeMap = new LinkedHashMap(initialCapacity);

                for (Object entryObj : episodeMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    Object uri = entry.getKey();
                    EpisodeGroup group = (EpisodeGroup) entry.getValue();

                    Iterable groupItems = (Iterable) group.items;
                    ArrayList mutableItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupItems, 10));
                    Iterator groupIterator = groupItems.iterator();
                    while (groupIterator.hasNext()) {
                        Parcelable itemParcelable = (Parcelable) groupIterator.next();
                        // Each item is cast back to EpisodeItemInfo; this holds after the check
                        // above, which returns early if any item is of another type.
                        mutableItems.add((EpisodeItemInfo) itemParcelable);
                    }

                    // The copied group keeps the first value and the flag of the original group,
                    // with only its item list replaced.
                    EpisodeGroup copiedGroup = new EpisodeGroup(
                            group.title,
                            mutableItems,
                            group.enabled
                    );

                    mutableEpisodeMap.put(uri, copiedGroup);
                }

                ItemStateMap newRepository = new ItemStateMap(mutableEpisodeMap);
                // The repository's merge combines the new page with what is already stored; the
                // library copy replaces only the repository.
                ItemStateMap mergedRepository = state11.repository.merge(newRepository);
                ContentLibraryState updatedLibrary = ContentLibraryState.copy(state11, mergedRepository, null, 2);

                ScreenState fallbackScreenState = (ScreenState) this.second;
                fallbackScreenState = ScreenState.copy(fallbackScreenState,
                        null, null, updatedLibrary,
                        false, null, null, null,
                        false, null, false, false,
                        33554415);
                return Next.next(fallbackScreenState);
            }

            case 14: {
                ContentLibraryState state12 = (ContentLibraryState) obj;
                ItemOrigin itemOrigin = (ItemOrigin) this.second;
                ScreenState screenState5 = (ScreenState) this.first;

                String originId = itemOrigin.uri;
                // Kind 14. Edits are applied for the origin URI, with the original screen kept
                // when no state comes back.
                ScreenResult screenResult2 = EventFilter.applyEdits(screenState5, originId);

                ScreenState updatedState2 = screenResult2.state;
                if (updatedState2 == null) {
                    updatedState2 = screenState5;
                }

                // The copy sets one boolean to true on the edited screen.
                ScreenState finalState2 = ScreenState.copy(updatedState2, null, null, null, true, null, null, null, false, null, false, false, 33554399);

                ItemSelection selectionEffect = new ItemSelection(originId);
                Set selectionSet = Effects.effects(new ItemSelection[]{selectionEffect});

                // The edit effects are combined with a single ItemSelection effect for the same
                // URI.
                return Next.next(finalState2, ListOps.plus(screenResult2.effects, selectionSet));
            }

            case 15: {
                ContentLibraryState state13 = (ContentLibraryState) obj;
                FilterConfig filterConfig = (FilterConfig) this.second;
                ScreenState screenState6 = (ScreenState) this.first;

                // Kind 15. The PUBLISHED sort order counts as the default filter.
                boolean isDefaultFilter = (state13.filter.sortOrder == SortOrder2.PUBLISHED);
                // A reaction sheet is shown only for a non-default sort on a loaded screen. With
                // PUBLISHED the repository filter is updated, a request is flagged and a
                // FilterBadge effect is emitted; with another sort on a loaded screen, only a
                // ReactionFilter is stored and no effects are emitted.
                boolean showReactionSheet = !isDefaultFilter && screenState6.isLoaded;

                String filterName = filterConfig.name;
                boolean isVisible = filterConfig.visible;
                ReactionKind selectedReaction = filterConfig.reaction;

                if (!showReactionSheet) {
                    // When the filter is not visible, the item filter is built without a reaction.
                    ReactionKind updatedReaction = isVisible ? selectedReaction : null;
                    ItemFilter filter = new ItemFilter(0, filterName, updatedReaction);
                    ItemStateMap updatedRepository = state13.repository.withFilter(filter);
                    state13 = ContentLibraryState.copy(state13, updatedRepository, null, 2);
                }

                ReactionFilter reactionFilterOrNull = null;
                if (showReactionSheet) {
                    reactionFilterOrNull = new ReactionFilter(filterName, selectedReaction, isVisible);
                }

                // The request flag is the inverse of showing the sheet, so exactly one of the two
                // outcomes is recorded.
                boolean shouldRequest = !showReactionSheet;

                ScreenState updatedScreenState = ScreenState.copy(screenState6, null, null, state13, shouldRequest, reactionFilterOrNull, null, null, false, null, false, false, 33291727);

                EffectSetBuilder resultBuilder = new EffectSetBuilder();
                if (!showReactionSheet) {
                    FilterBadge filterBadge = new FilterBadge(filterName, selectedReaction, isVisible, isDefaultFilter);
                    resultBuilder.add(filterBadge);
                }

                return Next.next(updatedScreenState, EffectUtils.build(resultBuilder));
            }

            case 16: {
                ContentLibraryState state14 = (ContentLibraryState) obj;
                ReactionSummary summary = (ReactionSummary) this.second;
                final ScreenState screenState = (ScreenState) this.first;
                // Kind 16. Each policy flag enabled on the screen adds one entry to a fresh set,
                // which is then turned into the set stored in the payload.
                PolicySet highlightedFlags = ScreenStatusHelper.newPolicySet();
                if (screenState.showPolicy) {
                    highlightedFlags.add(ContentPolicy.Policy);
                }
                if (screenState.showLegal) {
                    highlightedFlags.add(ContentPolicy.Legal);
                }
                PolicySet urlPolicySet = ScreenStatusHelper.toPolicySet(highlightedFlags);

                int selected = summary.selected;
                int total = summary.total;
                String text = summary.title;
                String phoneNumber = summary.subtitle;

                // The payload takes the summary's title and subtitle as its two text values,
                // followed by the policy set and the selected and total counts.
                ReactionPayload reactionPayload = new ReactionPayload(text, phoneNumber, urlPolicySet, selected, total);
                ScreenState reactionSummaryState = ScreenState.copy((ScreenState) this.first, null, null, null, false, reactionPayload, null, null, false, null, false, false, 33553919);
                return Next.next(reactionSummaryState);
            }

            case 17: {
                ContentLibraryState state15 = (ContentLibraryState) obj;
                ReactionSummary2 reaction = (ReactionSummary2) this.second;

                String emergencyNumber = reaction.title;
                String statusText = reaction.uri;

                // Kind 17. The detail takes the summary's uri first and its title second.
                ReactionDetail reactionDetail = new ReactionDetail(statusText, emergencyNumber);
                ScreenState updateState = ScreenState.copy((ScreenState) this.first, null, null, null, false, reactionDetail, null, null, false, null, false, false, 33553919);
                return Next.next(updateState);
            }

            case 18: {
                ContentLibraryState state16 = (ContentLibraryState) obj;
                PolicyFlags policyFlags = (PolicyFlags) this.second;
                String flagName = policyFlags.uri;
                String type = policyFlags.title;
                boolean hasEmergencyButton = policyFlags.forced;

                ScreenState screenState8 = (ScreenState) this.first;

                // && binds before ||, so the sheet opens when the screen is inactive, or when the
                // flag is not forced and the sort is PUBLISHED. With forced true on an active
                // screen a ReactionBadge is stored; with forced false and PUBLISHED the sheet
                // opens; an inactive screen always opens the sheet.
                if (!hasEmergencyButton && state16.filter.sortOrder == SortOrder2.PUBLISHED || !screenState8.active) {
                    return ModelUtils.openSheet(screenState8, flagName, type, true, false);
                }

                ScreenState updatedState3 = ScreenState.copy(screenState8, null, null, null, false, new ReactionBadge(flagName, type), null, null, false, null, false, false, 33551871);
                return Next.next(updatedState3);
            }

            case 19:
                return this.applyPlaybackState(obj);

            case 20:
                return this.buildItemList(obj);

            case 21:
                return this.dispatchUiEvent(obj);

            case 22:
                return this.trackAnalyticsEvent(obj);

            case 23:
                return this.onRecommendationClicked(obj);

            case 24:
                // Kinds 24 and 25 both collect a repository flow built from the repository in
                // first and the parameters in second, and pass the result to subscribeAndEmit with
                // the incoming Single emitter.
                return CommentsRepository.subscribeAndEmit((CommentsRepository) this.first,
                        Flows.collectSafeFlow(new CommentsEnabledFlow((CommentsRepository) this.first, (CommentsEnabledParameters) this.second, null)),
                        (SingleEmitter) obj);

            case 25:
                return CommentsRepository.subscribeAndEmit((CommentsRepository) this.first,
                        Flows.collectSafeFlow(new LatestCommentsFlow((CommentsRepository) this.first, (LatestCommentsForShowParameters) this.second, null)),
                        (SingleEmitter) obj);

            case 26:
                ((Function1) this.first).invoke((CommentDeleted) this.second);
                return Unit.INSTANCE;

            case 27: {
                EpisodeItem2 selectedItem2 = ((EpisodeItemInfo) obj).comment;
                // Kind 27. An item whose URI equals the text value goes to the callback, whose
                // result is returned; any other item is returned unchanged. With text u1, an item
                // with URI u1 goes through the callback and an item with URI u2 comes back as it
                // is.
                EpisodeItem2 filteredItem = Intrinsics.areEqual(selectedItem2.getUri(), ((NonBlankText) this.second).value) ? null : selectedItem2;
                return (filteredItem != null) ? filteredItem : (EpisodeItem2) ((Function1) (Lambda) this.first).invoke(selectedItem2);
            }

            case 28: {
                LazyListScope scope = (LazyListScope) obj;
                // Kind 28. Same row setup as kind 20, with the list read from the holder in first,
                // and no trailing item.
                List list2 = ((ListHolder) this.first).items;
                int size2 = list2.size();

                ListItemAccessor accessor2 = new ListItemAccessor(list2, 13);
                LazyItemContent2 content2 = new LazyItemContent2(list2, (Function1) this.second, 4);

                scope.items(size2, null, accessor2, new ComposableLambdaImpl(802480018, true, content2));
                return Unit.INSTANCE;
            }

            default:
                // Default, for any kind outside 0 to 28: the label is the text in first, a space,
                // then the plays suffix string resolved from the Resources in second.
                AccessibilityLabels.setLabel((SemanticsPropertyReceiver) obj, (String) this.first + " " + ((Resources) this.second).getString(R.string.plays_accessibility_label_suffix));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; the caller is responsible for matching first and second to what the
     * chosen kind casts them to.
     */
    public CommentActionHandler(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The ItemConfig goes into second and the event into first, the layout the ItemConfig cases
     * expect when they copy second.
     */
    public CommentActionHandler(ItemConfig config, CommentsPageEvent event, int kind) {
        super(1);
        this.kind = kind;
        this.second = config;
        this.first = event;
    }

    /**
     * Fixes kind 27. The callback must be a Lambda, or the cast throws here.
     */
    public CommentActionHandler(Function1 callback, NonBlankText text) {
        super(1);
        this.kind = 27;
        this.first = (Lambda) callback;
        this.second = text;
    }
}
