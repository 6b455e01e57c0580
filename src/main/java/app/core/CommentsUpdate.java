/*
 * Reduces the comment thread's model, an ItemConfig, against one CommentsEvent at a time as a
 * Mobius Update, returning a new model, effects, both, or no change. Events are tested in sequence
 * by type or by equality to singleton instances, and the first match returns. Loaded content lives
 * in the model's kind as a PlaylistState holding the top-level comment and its replies; branches
 * that edit content check for it and otherwise pass kind through. Many branches delegate to
 * EpisodeUiKt helpers with a lambda object whose int tag picks its behaviour. An event matching no
 * branch throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.commentsrepository.model.CommentOrReply;
import com.spotify.s4p.commentsrepository.model.CommentOrReplyResponse;
import com.spotify.s4p.commentsrepository.model.EpisodeCommentMetadataResponse;
import com.spotify.s4p.commentsrepository.model.ListReplyResponseV2;

import java.util.ArrayList;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.core.add;
import app.core.dm4;
import app.core.iw1;
import app.core.kw1;
import app.core.v5a;

public final class CommentsUpdate implements Update {
    /**
     * Holds no state, so this one shared instance can serve any number of loops.
     */
    public static final CommentsUpdate INSTANCE = new CommentsUpdate();

    /**
     * Both arguments arrive untyped from Mobius and are cast straight away, so a model or event of
     * another class throws ClassCastException.
     */
    @Override
    public final Next update(Object o, Object o1) {
        ItemConfig itemConfig = (ItemConfig) o;
        CommentsEvent event = (CommentsEvent) o1;
        // A close click only dispatches navigation to CloseTarget; Next.dispatch leaves the model
        // untouched.
        boolean equals = event.equals(CloseClicked.INSTANCE);
        // Hoisted because the deletion branch below also navigates to this target when the
        // top-level comment is deleted.
        CloseTarget closeTarget = CloseTarget.INSTANCE;
        if (equals) {
            return Next.dispatch(Effects.effects(new NavigateEffect[]{new NavigateEffect(closeTarget)}));
        }
        if (event instanceof ItemActionClicked) {
            ItemActionClicked itemActionClicked = (ItemActionClicked) event;
            // A Next holding a copied model is built first and handed to findItemAndApply together
            // with the item id and a BranchingLambda tagged 23; the tag keeps this lambda apart
            // from those tagged 24 to 29 below.
            Next next = Next.next(ItemConfig.copy$default(itemConfig, null, false, false, null, null, false, null, false, false, 2095103));
            BranchingLambda lambda = new BranchingLambda(23, itemConfig, itemActionClicked);
            return EpisodeUiKt.findItemAndApply(itemConfig, itemActionClicked.itemId, next, lambda);
        }
        boolean isSnackbarDismissed = event instanceof SnackbarDismissed;
        // Shared by every branch that clears the snackbar; passing it as the snackbar argument of
        // copy$default is how those branches hide it.
        HiddenSnackbar hiddenSnackbar = HiddenSnackbar.INSTANCE;
        if (isSnackbarDismissed) {
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, hiddenSnackbar, null, false, null, false, false, 2096767));
        }
        if (event instanceof ItemStateChanged) {
            ItemStateChanged itemStateChanged = (ItemStateChanged) event;
            // Item state events go through applyStateOrEmpty; DispatchLambda2 tags 27, 28 and 29
            // separate change, toggle and clear, and tag 29 takes the model as its first argument.
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new DispatchLambda2(27, itemStateChanged, itemConfig));
        }
        boolean isItemRemoved = event instanceof ItemRemoved;
        // kind is read once and reused; the null locals below are the fallbacks later branches
        // rely on, for example a null reaction when a reaction is cleared or a null snackbar when
        // a request did not succeed.
        PlaceholderMarker4 kind = itemConfig.kind;
        CommentCardState cardState = null;
        ReactionKind reaction = null;
        String replyDetails = null;
        PlaylistState loadedState = null;
        SnackbarState snackbar = null;
        if (isItemRemoved) {
            ItemRemoved itemRemoved = (ItemRemoved) event;
            // Removal needs loaded content: with a PlaylistState the items matching the uri are
            // removed using the event's message, otherwise kind is kept, and in both cases
            // applyReportAction adds RemovedSnackbar and dm4.a.
            if (kind instanceof PlaylistState) {
                loadedState = (PlaylistState) kind;
            }
            return EpisodeUiKt.applyReportAction(ItemConfig.copy$default(itemConfig, loadedState != null ? EpisodeUiKt.removeItemsByUri(loadedState, itemRemoved.uri, itemRemoved.message) : kind, false, false, null, null, false, null, false, false, 2096991), RemovedSnackbar.INSTANCE, dm4.a);
        }
        if (event.equals(DeletionDialogDismissed.INSTANCE)) {
            // Only a loaded PlaylistState is copied here; any other kind is passed through
            // unchanged.
            return Next.next(ItemConfig.copy$default(itemConfig,
                    kind instanceof PlaylistState
                    ? PlaylistState.copy((PlaylistState) kind, null, null, 0, 0, null, null, false, false, false, null, null, 1919) : kind, false,
                    false, null, null, false, null, false, false, 2095071));
        }
        if (event instanceof ItemsSelected) {
            // buildItemsWithSelection returns a pair whose field a is the new kind and field b the
            // set of effects emitted with it.
            v5a pair = EpisodeUiKt.buildItemsWithSelection(itemConfig, ((ItemsSelected) event).selection);
            PlaceholderMarker4 selectedKind = (PlaceholderMarker4) pair.a;
            Set effects = (Set) pair.b;
            return Next.next(ItemConfig.copy$default(itemConfig, selectedKind, false, false, null, null, false, null, false, false, 2097119), effects);
        }
        if (event instanceof ItemOpenClicked) {
            ItemOpenClicked itemOpenClicked = (ItemOpenClicked) event;
            // Lookups by id or tag use findItemOrEmpty with a BranchingLambda; the tag number (24
            // open, 25 tag click, 26 long press, 27 hide, 28 and 29 for the two key events)
            // chooses what the lambda does with the found item.
            BranchingLambda lambda = new BranchingLambda(24, itemConfig, itemOpenClicked);
            return EpisodeUiKt.findItemOrEmpty(itemConfig, itemOpenClicked.itemId, lambda);
        }
        if (event.equals(SnackbarClosed.INSTANCE)) {
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, hiddenSnackbar, null, false, null, false, false, 2096767));
        }
        if (event instanceof ItemTagClicked) {
            ItemTagClicked itemTagClicked = (ItemTagClicked) event;
            BranchingLambda lambda = new BranchingLambda(25, itemConfig, itemTagClicked);
            return EpisodeUiKt.findItemOrEmpty(itemConfig, itemTagClicked.tag, lambda);
        }
        if (event instanceof ItemStateToggled) {
            ItemStateToggled itemStateToggled = (ItemStateToggled) event;
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new DispatchLambda2(28, itemStateToggled, itemConfig));
        }
        if (event instanceof ItemStateCleared) {
            ItemStateCleared itemStateCleared = (ItemStateCleared) event;
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new DispatchLambda2(29, itemConfig, itemStateCleared));
        }
        if (event.equals(DialogsClosed.INSTANCE)) {
            // With loaded content the PlaylistState is copied and the snackbar hidden; with any
            // other kind the model falls back to IdleState.
            if (kind instanceof PlaylistState) {
                return Next.next(ItemConfig.copy$default(itemConfig,
                        kind != null
                        ? PlaylistState.copy((PlaylistState) kind, null, null, 0, 0, null, null, false, false, false, null, null, 1855) : kind,
                        false, false, hiddenSnackbar, null, false, null, false, false, 2096735));
            }
            return Next.next(ItemConfig.copy$default(itemConfig, IdleState.INSTANCE, false, false, null, null, false, null, false, false, 2097119));
        }
        if (event instanceof CommentDataLoaded) {
            CommentDataLoaded commentDataLoaded = (CommentDataLoaded) event;
            // The loaded state is rebuilt from the three responses: the top-level comment and each
            // reply are converted with toCommentModel(..., false), and the published and review
            // reply counts plus the next page token are copied from the responses.
            EpisodeCommentMetadataResponse metadata = commentDataLoaded.metadata;
            String spotifyEpisodeUrl = metadata.spotifyEpisodeUrl;
            CommentOrReplyResponse response = commentDataLoaded.commentResponse;
            EpisodeItem2 commentModel = CommentUiHelpers.toCommentModel(response.comment, false);
            ListReplyResponseV2 replyResponse = commentDataLoaded.replyResponse;
            Iterable comments = (Iterable) replyResponse.comments;
            int capacity = kw1.o0(comments, 10);
            // Reply order is kept; three replies in the response give a list of three models in
            // the same order.
            ArrayList list = new ArrayList<>(capacity);
            for (CommentOrReply reply : (Iterable<CommentOrReply>) comments) {
                list.add(CommentUiHelpers.toCommentModel(reply, false));
            }
            int publishedReplies = response.publishedReplies;
            int reviewReplies = response.reviewReplies;
            String nextPageToken = replyResponse.nextPageToken;
            PlaylistState playlistState = new PlaylistState(list, commentModel, publishedReplies, reviewReplies, nextPageToken, null, false, false, false, null, null);
            boolean showCommentsEnabled = metadata.showCommentsEnabled;
            // Besides the new PlaylistState, the event's snackbar, the episode URL and both
            // comment-enabled flags from the metadata are passed into the copy.
            return Next.next(ItemConfig.copy$default(itemConfig, playlistState, false, false, commentDataLoaded.snackbar, null, false, spotifyEpisodeUrl, metadata.episodeCommentsEnabled, showCommentsEnabled, 1867423));
        }
        if (event instanceof ValueWrapper9) {
            ReducerAction key = ((ValueWrapper9) event).key;
            // Only CommentCardAction keys are reduced; any other key, or a kind that is not a
            // PlaylistState, yields Next.noChange().
            if (key instanceof CommentCardAction) {
                PlaylistState playlistState;
                if (kind instanceof PlaylistState) {
                    playlistState = (PlaylistState) kind;
                } else {
                    playlistState = null;
                }
                CommentCardState currentCard;
                if (playlistState != null) {
                    boolean commentCardDismissed = itemConfig.commentCardDismissed;
                    String commentCardText = itemConfig.commentCardText;
                    // The card state combines the loaded content with the dismissed flag and card
                    // text kept on the model.
                    currentCard = new CommentCardState(playlistState, commentCardDismissed, commentCardText);
                } else {
                    currentCard = null;
                }
                if (currentCard != null) {
                    // reduceState returns the new state with its effects; if that state is not a
                    // CommentCardState, cardState stays null and the old kind is kept.
                    ReducerResult reduceState = ServiceDispatcher.reduceState(currentCard, key);
                    ReducerState reducedState = reduceState.state;
                    if (reducedState instanceof CommentCardState) {
                        cardState = (CommentCardState) reducedState;
                    }
                    ItemConfig updated = ItemConfig.copy$default(itemConfig, cardState != null ? cardState.content : kind, false, false, null, null, false, null, false, false,
                            2097119);
                    Iterable reducerEffects = (Iterable) reduceState.effects;
                    ArrayList list = new ArrayList<>();
                    // Effects are translated one by one, keeping their order: a LinkEffect becomes
                    // an OpenLinkEffect carrying its payload's uri, and any other effect is
                    // wrapped in ForwardedEffect.
                    for (ReducerEffect reducerEffect : (Iterable<ReducerEffect>) reducerEffects) {
                        Object mapped;
                        if (reducerEffect instanceof LinkEffect) {
                            String linkUri = ((LinkPayload) ((LinkEffect) reducerEffect).payload).uri;
                            mapped = new OpenLinkEffect(linkUri);
                        } else {
                            mapped = new ForwardedEffect(reducerEffect);
                        }
                        list.add(mapped);
                    }
                    return Next.next(updated, iw1.k1(list));
                }
                return Next.noChange();
            }
            return Next.noChange();
        }
        if (event instanceof CardActionRequested) {
            // Card action, retry and refresh share CardLambda and differ only in its index 0, 1 or
            // 2.
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new CardLambda(itemConfig, 0));
        }
        if (event instanceof ItemLongPressed) {
            ItemLongPressed itemLongPressed = (ItemLongPressed) event;
            BranchingLambda lambda = new BranchingLambda(26, itemConfig, itemLongPressed);
            return EpisodeUiKt.findItemOrEmpty(itemConfig, itemLongPressed.itemId, lambda);
        }
        if (event.equals(DialogDismissed.INSTANCE)) {
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, null, null, false, null, false, false, 2096895));
        }
        if (event.equals(ConfirmationDismissed.INSTANCE)) {
            return Next.next(ItemConfig.copy$default(itemConfig,
                    kind instanceof PlaylistState
                    ? PlaylistState.copy((PlaylistState) kind, null, null, 0, 0, null, null, false, false, false, null, null, 1791) : kind, false,
                    false, hiddenSnackbar, null, false, null, false, false, 2096863));
        }
        if (event.equals(CardRetryRequested.INSTANCE)) {
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new CardLambda(itemConfig, 1));
        }
        if (event instanceof ReplyResponseHolder) {
            ReplyResponseHolder replyResponseHolder = (ReplyResponseHolder) event;
            // EventLambda indices 0 to 5 tell apart reply responses, string keys, submit, pin,
            // reply and details requests; for indices 3 to 5 the model comes first in the
            // constructor.
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new EventLambda(0, replyResponseHolder, itemConfig));
        }
        if (event instanceof ItemHideClicked) {
            ItemHideClicked itemHideClicked = (ItemHideClicked) event;
            BranchingLambda lambda = new BranchingLambda(27, itemConfig, itemHideClicked);
            return EpisodeUiKt.findItemOrEmpty(itemConfig, itemHideClicked.itemId, lambda);
        }
        if (event instanceof StringValueKey) {
            StringValueKey stringValueKey = (StringValueKey) event;
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new EventLambda(1, stringValueKey, itemConfig));
        }
        if (event instanceof ItemSubmitRequested) {
            ItemSubmitRequested itemSubmitRequested = (ItemSubmitRequested) event;
            // applyStateOrEmpty works on a copied model here, while the EventLambda still captures
            // the original itemConfig.
            return EpisodeUiKt.applyStateOrEmpty(ItemConfig.copy$default(itemConfig, null, false, false, null, null, false, null, false, false, 2095103), new EventLambda(2, itemSubmitRequested, itemConfig));
        }
        if (event.equals(CardRefreshRequested.INSTANCE)) {
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new CardLambda(itemConfig, 2));
        }
        if (event instanceof ItemPinRequested) {
            ItemPinRequested itemPinRequested = (ItemPinRequested) event;
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new EventLambda(itemConfig, itemPinRequested, 3));
        }
        if (event instanceof SnackbarHidden) {
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, hiddenSnackbar, null, false, null, false, false, 2096767));
        }
        if (event instanceof StringKey11) {
            StringKey11 stringKey11 = (StringKey11) event;
            BranchingLambda lambda = new BranchingLambda(28, itemConfig, stringKey11);
            return EpisodeUiKt.findItemOrEmpty(itemConfig, stringKey11.itemId, lambda);
        }
        if (event instanceof ItemsUpdated) {
            // updateMatchingUris applies the event's updates to kind, and UpdatedSnackbar is
            // passed as the snackbar.
            return Next.next(ItemConfig.copy$default(itemConfig, AtomicReferenceHelper.updateMatchingUris(kind, ((ItemsUpdated) event).updates), false, false, UpdatedSnackbar.INSTANCE, null, false, null, false, false,
                    2096799));
        }
        if (event instanceof ConfigKey2) {
            ConfigKey2 configKey2 = (ConfigKey2) event;
            BranchingLambda lambda = new BranchingLambda(29, itemConfig, configKey2);
            return EpisodeUiKt.findItemOrEmpty(itemConfig, configKey2.name, lambda);
        }
        if (event instanceof ConfigKey3) {
            ConfigKey3 configKey3 = (ConfigKey3) event;
            ItemConfig copy$default3 = ItemConfig.copy$default(itemConfig, null, false, false, null, null, false, null, false, false, 2095103);
            KeyedLambda lambda = new KeyedLambda(0, configKey3, itemConfig);
            // As with submit, the lookup runs on a copied model while the KeyedLambda captures the
            // original.
            return EpisodeUiKt.findItemOrEmpty(copy$default3, configKey3.name, lambda);
        }
        if (event.equals(SelectionCleared.INSTANCE)) {
            return Next.next(ItemConfig.copy$default(itemConfig,
                    kind instanceof PlaylistState
                    ? PlaylistState.copy((PlaylistState) kind, null, null, 0, 0, null, null, false, false, false, null, null, 1023) : kind, false,
                    false, null, null, false, null, false, false, 2097119));
        }
        if (event instanceof ReactionChanged) {
            ReactionChanged reactionChanged = (ReactionChanged) event;
            // A cleared reaction leaves reaction null, so null is what reaches the update helpers
            // below.
            if (!reactionChanged.cleared) {
                reaction = reactionChanged.reaction;
            }
            if (kind instanceof PlaylistState) {
                PlaylistState playlistState = (PlaylistState) kind;
                EpisodeItem2 comment = playlistState.comment;
                String commentUri = comment.getUri();
                String targetUri = reactionChanged.uri;
                // The event's uri must be non-null. A match on the top-level comment's uri updates
                // only that comment through updateIfMatching; any other uri goes to updateMatching
                // over the replies list.
                boolean isComment = targetUri.equals(commentUri);
                boolean confirmed = reactionChanged.confirmed;
                kind = isComment
                        ? PlaylistState.copy(playlistState, null, Dispatcher2.updateIfMatching(comment, targetUri, reaction, confirmed), 0, 0, null, null, false, false, false, null, null,
                        2045)
                        : PlaylistState.copy(playlistState, Dispatcher2.updateMatching(playlistState.replies, targetUri, reaction, confirmed), null, 0, 0, null, null, false, false, false, null,
                        null, 2046);
            }
            // Without loaded content kind passes through unchanged, but the snackbar is hidden
            // either way.
            return Next.next(ItemConfig.copy$default(itemConfig, kind, false, false, hiddenSnackbar, null, false, null, false, false, 2096735));
        }
        if (event instanceof SnackbarRequested) {
            SnackbarRequested snackbarRequested = (SnackbarRequested) event;
            boolean undoable = snackbarRequested.undoable;
            boolean success = snackbarRequested.success;
            // Undoable and successful gives UndoableSuccessSnackbar, successful alone gives
            // SuccessSnackbar, and an unsuccessful request, undoable or not, passes null as the
            // snackbar argument.
            if (undoable && success) {
                snackbar = UndoableSuccessSnackbar.INSTANCE;
            } else if (success) {
                snackbar = SuccessSnackbar.INSTANCE;
            }
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, snackbar, null, false, null, false, false, 2096767));
        }
        if (event.equals(ReloadRequested.INSTANCE)) {
            // Loaded content is kept and true is passed as the second argument; otherwise kind
            // becomes LoadingState. Both paths emit ReloadEffect(null).
            return Next.next(kind instanceof PlaylistState
                    ? ItemConfig.copy$default(itemConfig, null, true, false, null, null, false, null, false, false, 2097087)
                    : ItemConfig.copy$default(itemConfig, LoadingState.INSTANCE, false, false, null, null, false, null, false, false, 2097119),
                    Effects.effects(new ReloadEffect[]{new ReloadEffect(null)}));
        }
        if (event instanceof ItemReplyRequested) {
            ItemReplyRequested itemReplyRequested = (ItemReplyRequested) event;
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new EventLambda(itemConfig, itemReplyRequested, 4));
        }
        if (event instanceof ReplyTargetChanged) {
            ReplyTargetChanged replyTargetChanged = (ReplyTargetChanged) event;
            // details is used only when hasDetails is set; otherwise replyDetails, still null at
            // this point, is passed.
            String targetDetails = replyTargetChanged.hasDetails ? replyTargetChanged.details : replyDetails;
            Headers2 reason = replyTargetChanged.reason;
            boolean submit = replyTargetChanged.submit;
            return EpisodeUiKt.setReplyTarget(itemConfig, replyTargetChanged.itemId, reason, targetDetails, submit);
        }
        if (event instanceof ScopedKey5) {
            ScopedKey5 scopedKey5 = (ScopedKey5) event;
            Next next = Next.next(ItemConfig.copy$default(itemConfig, null, false, false, null, null, false, null, false, false, 2095103));
            KeyedLambda lambda = new KeyedLambda(itemConfig, scopedKey5, 1);
            return EpisodeUiKt.findItemAndApply(itemConfig, scopedKey5.tag, next, lambda);
        }
        if (event instanceof ReportClicked) {
            ReportClicked reportClicked = (ReportClicked) event;
            java.util.List newBoundedPool = kotlin.collections.CollectionsKt.createListBuilder();
            // Reasons are listed in a fixed order, PolicyViolation before LegalClaim, each only if
            // the model allows it; with neither flag set the dialog gets an empty list.
            if (itemConfig.canReportPolicyViolation) {
                newBoundedPool.add(Headers2.PolicyViolation);
            }
            if (itemConfig.canReportLegalClaim) {
                newBoundedPool.add(Headers2.LegalClaim);
            }
            java.util.List reasons = kotlin.collections.CollectionsKt.build(newBoundedPool);
            int position = reportClicked.position;
            String reportedUri = reportClicked.uri;
            // The dialog, carrying the reported uri, the reasons and the position, is set on the
            // model and no effect is emitted.
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, null, new ReportDialog(reportedUri, reasons, position), false, null, false, false, 2095103));
        }
        if (event instanceof NavigationRequested) {
            NavigationRequested navigationRequested = (NavigationRequested) event;
            // The destination's ordinal picks the target: 0 gives PrimaryUriTarget, 1 gives
            // SecondaryUriTarget, and any other value throws, so reordering or extending that enum
            // changes this mapping.
            int ordinal = navigationRequested.destination.ordinal();
            String targetUri = navigationRequested.uri;
            NavigationTarget target;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                target = new SecondaryUriTarget(targetUri);
            } else {
                target = new PrimaryUriTarget(targetUri);
            }
            // The snackbar is hidden in the same step that emits the navigation effect.
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, hiddenSnackbar, null, false, null, false, false, 2096767),
                    Effects.effects(new NavigateEffect[]{new NavigateEffect(target)}));
        }
        if (event instanceof ItemDeletionRequested) {
            ItemDeletionRequested itemDeletionRequested = (ItemDeletionRequested) event;
            String message = itemDeletionRequested.message;
            // A non-null message for which add.B0 returns false selects the with-message snackbar;
            // a null message, or one add.B0 accepts, selects the plain one.
            RemovalSnackbar removalSnackbar = message != null && !add.B0(message) ? RemovalWithMessageSnackbar.INSTANCE : RemovalPlainSnackbar.INSTANCE;
            int ordinal = itemDeletionRequested.destination.ordinal();
            String targetUri = itemDeletionRequested.uri;
            NavigationTarget target;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                target = new SecondaryUriTarget(targetUri);
            } else {
                target = new PrimaryUriTarget(targetUri);
            }
            boolean isLoaded = kind instanceof PlaylistState;
            // Deleting the top-level comment itself closes the screen.
            if (isLoaded && Intrinsics.areEqual(((PlaylistState) kind).comment.getUri(), targetUri)) {
                // Navigation to the deleted item's target is dispatched before the close, and the
                // model is not changed.
                return Next.dispatch(Effects.effects(new NavigateEffect[]{new NavigateEffect(target), new NavigateEffect(closeTarget)}));
            }
            if (isLoaded) {
                loadedState = (PlaylistState) kind;
            }
            // Any other deletion removes matching items when content is loaded, then
            // applyReportAction adds the chosen removal snackbar and the navigation effect.
            return EpisodeUiKt.applyReportAction(ItemConfig.copy$default(itemConfig, loadedState != null ? EpisodeUiKt.removeItemsByUri(loadedState, targetUri, message) : kind, false, false, null, null, false, null, false,
                    false, 2096991), removalSnackbar, Effects.effects(new NavigateEffect[]{new NavigateEffect(target)}));
        }
        if (event instanceof ItemRestoreRequested) {
            ItemRestoreRequested itemRestoreRequested = (ItemRestoreRequested) event;
            KeyedLambda lambda = new KeyedLambda(itemConfig, itemRestoreRequested, 2);
            // Restoring looks the item up by id with KeyedLambda index 2.
            return EpisodeUiKt.findItemOrEmpty(itemConfig, itemRestoreRequested.itemId, lambda);
        }
        if (event instanceof ScreenExited) {
            // Exiting copies the model and emits FinishEffect in the same Next.
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, null, null, false, null, false, false, 2080767),
                    Effects.effects(new FinishEffect[]{FinishEffect.INSTANCE}));
        }
        if (event instanceof LabelClicked) {
            String label = itemConfig.label;
            // Navigation happens only for a non-null label that add.B0 rejects; otherwise nothing
            // changes.
            if (label != null && !add.B0(label)) {
                NavigateEffect[] effects = new NavigateEffect[1];
                LabelTarget labelTarget = new LabelTarget(label);
                effects[0] = new NavigateEffect(labelTarget);
                return Next.dispatch(Effects.effects(effects));
            }
            return Next.noChange();
        }
        if (event instanceof ActionSubmitted) {
            SubmitEffect[] effects = new SubmitEffect[1];
            ActionSubmitted actionSubmitted = (ActionSubmitted) event;
            // true is passed as the third argument of the copy, while SubmitEffect carries the
            // submitted text.
            ItemConfig copy$default5 = ItemConfig.copy$default(itemConfig, null, false, true, null, null, false, null, false, false, 2094975);
            String text = actionSubmitted.text;
            effects[0] = new SubmitEffect(text);
            return Next.next(copy$default5, Effects.effects(effects));
        }
        if (event.equals(SnackbarTimedOut.INSTANCE)) {
            return Next.next(ItemConfig.copy$default(itemConfig, null, false, false, hiddenSnackbar, null, false, null, false, false, 2096767));
        }
        if (event instanceof ItemDetailsRequested) {
            ItemDetailsRequested itemDetailsRequested = (ItemDetailsRequested) event;
            return EpisodeUiKt.applyStateOrEmpty(itemConfig, new EventLambda(itemConfig, itemDetailsRequested, 5));
        }
        // ItemReset is the last event type handled, so reaching here with anything else throws.
        if (!(event instanceof ItemReset)) {
            throw new NoWhenBranchMatchedException();
        }
        ItemReset itemReset = (ItemReset) event;
        PlaceholderMarker4 resetKind = itemConfig.kind;
        if (resetKind instanceof PlaylistState) {
            PlaylistState playlistState4 = (PlaylistState) resetKind;
            EpisodeItem2 comment = playlistState4.comment;
            String resetUri = itemReset.uri;
            // resetIfUriMatches is applied to the top-level comment and to every reply, so only
            // items whose uri equals the event's uri are affected, and reply order is kept.
            EpisodeItem2 resetComment = Dispatcher2.resetIfUriMatches(comment, resetUri);
            Iterable replies = (Iterable) playlistState4.replies;
            int capacity = kw1.o0(replies, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (EpisodeItem2 reply : (Iterable<EpisodeItem2>) replies) {
                list.add(Dispatcher2.resetIfUriMatches(reply, resetUri));
            }
            resetKind = PlaylistState.copy(playlistState4, list, resetComment, 0, 0, null, null, false, false, false, null, null, 2044);
        }
        // When content is not loaded, kind passes through unchanged; ResetSnackbar is passed in
        // both cases.
        return Next.next(ItemConfig.copy$default(itemConfig, resetKind, false, false, ResetSnackbar.INSTANCE, null, false, null, false, false, 2096735));
    }
}
