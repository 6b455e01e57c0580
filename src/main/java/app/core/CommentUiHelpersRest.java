/*
 * Maps repository comment records into comment view items, reaction maps and per-comment action
 * sheets, and defines the Compose UI for the comment settings sheet, dialogs, cards, a banner and
 * the activity feed. Most composables here follow one cycle: they fold each argument's change
 * state into a dirty bit word, skip when the tested slots all report unchanged, otherwise emit
 * nodes, and finally register a restarter holding the arguments they composed with.
 * EpisodeSettingsSheet hosts EpisodeSettingsContent, which shows StatusSettingsRow,
 * BlockedWordsSettingsOption and AllCommentsSettingsOption and hands each child its slice of the
 * dirty word. The modifier-node helpers go from a node to its coordinator, its layout node and its
 * owner, and they fail when that chain is incomplete. The rest is a table-invalidation flow
 * builder, an int-array reader, type-projection wrappers and an abstract statement writer whose
 * binding step a subclass supplies.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.util.TypedValue;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.WorkDatabase_Impl;

import com.spotify.s4p.commentsrepository.model.CommentAuthorMetadata$Show;
import com.spotify.s4p.commentsrepository.model.CommentAuthorMetadata$User;
import com.spotify.s4p.commentsrepository.model.CommentMetadata$Reply;
import com.spotify.s4p.commentsrepository.model.CommentMetadata$Root;
import com.spotify.s4p.commentsrepository.model.CommentOrReply;
import com.spotify.s4p.commentsrepository.model.CommentReactions;
import com.spotify.s4p.commentsrepository.model.ListReplyResponseV2;
import com.spotify.s4p.commentsrepository.model.ReactionCount;

import fm.anchor.android.R;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

/**
 * CommentUiHelpers's members that need classes no file holds, moved here verbatim from CommentUiHelpers so that
 * CommentUiHelpers compiles; this file is left out (src/build/left-out.txt names what they need). A member moves back
 * into CommentUiHelpers when its names come into the build.
 */
abstract class CommentUiHelpersRest {
    public static VectorAsset firstCachedAsset;
    public static VectorAsset secondCachedAsset;
    public static VectorAsset thirdCachedAsset;
    public static VectorAsset fourthCachedAsset;
    public static VectorAsset fifthCachedAsset;
    public static VectorAsset sixthCachedAsset;
    public static final MarkerSymbol COMPLETING_ALREADY = new MarkerSymbol("COMPLETING_ALREADY", 5);
    public static final MarkerSymbol COMPLETING_WAITING_CHILDREN = new MarkerSymbol("COMPLETING_WAITING_CHILDREN", 5);
    public static final MarkerSymbol COMPLETING_RETRY = new MarkerSymbol("COMPLETING_RETRY", 5);
    public static final MarkerSymbol TOO_LATE_TO_CANCEL = new MarkerSymbol("TOO_LATE_TO_CANCEL", 5);
    public static final MarkerSymbol SEALED = new MarkerSymbol("SEALED", 5);

    /**
     * Resolves tableNames through the database's invalidation tracker and pairs a flow over those
     * tables with a query block whose captured field holds callable. The names are copied first,
     * so resolution works on its own array rather than the caller's. RoomFlow receives the
     * buffered source, the database, the inTransaction flag and the query block.
     */
    public static final RoomFlow createTableFlow(WorkDatabase_Impl database, boolean inTransaction, String[] tableNames,
            Callable callable) {
        IndexedLambda queryBlock = new IndexedLambda(17);
        queryBlock.captured = callable;
        InvalidationRegistry registry = database.j();
        String[] names = Arrays.copyOf(tableNames, tableNames.length);
        TableTracker tracker = registry.tracker;
        // resolveTables returns a pair: first holds the resolved names and second the matching int
        // ids, which is the shape the two casts below expect; ObserveTablesBlock receives both.
        ValuePair resolved = tracker.resolveTables(names);
        String[] resolvedNames = (String[]) resolved.first;
        int[] tableIds = (int[]) resolved.second;
        TableFilterFlow remoteFlow = null;
        ObserveTablesBlock observeBlock = new ObserveTablesBlock(tracker, tableIds, resolvedNames, null);
        FlowSource localFlow = new BlockFlow(observeBlock);
        MultiInstanceClient client = registry.multiInstanceClient;
        if (client != null) {
            InvalidationStream invalidations = client.invalidations;
            remoteFlow = new TableFilterFlow(invalidations, resolvedNames, 5);
        }
        // remoteFlow stays null unless the registry has a multi-instance client. With a client,
        // its invalidation stream, filtered to the resolved names, is merged with the local
        // observation so both feed one buffered flow; without one, only the local flow is
        // buffered.
        FlowSource buffered = FlowOps.buffer(remoteFlow != null ? FlowOps.merge(localFlow, remoteFlow) : localFlow, -1, 1);
        return new RoomFlow(buffered, database, inTransaction, queryBlock);
    }

    /**
     * Builds the action sheet model for one comment. The pin entry is decided first and the author
     * entries after it, so the order is fixed. Example: a moderator viewing an unpinned user root
     * comment with canReply true gets Pin, Block, Report, Reply; a pinned comment seen by a
     * moderator starts with Unpin instead. Only MediaItem and RootCommentItem are accepted, and
     * any other CommentItem type throws NoWhenBranchMatchedException after the pin step.
     */
    public static CommentActionsModel buildCommentItem(String key, CommentItem item, boolean canReply, int position,
            int total, boolean canModerate) {
        String uri = item.getUri();
        String name = item.getName();
        ItemListBuilder actions = ListBuilders.newBuilder();
        // Unpin needs both moderation rights and a pinned item, so a pinned item seen without
        // canModerate gets no pin entry at all. Replies are never offered Pin.
        if (canModerate && item.isPinned()) {
            actions.add(UnpinAction.INSTANCE);
        } else if (canModerate && !item.isReply()) {
            boolean pinDisabled = item.isPinDisabled();
            CommentModerationAction action = CommentModerationAction.PIN;
            ResourceText title = new ResourceText(R.string.comments_pin_item);
            PinIcon icon = PinIcon.DEFAULT;
            ResourceText actionLabel = new ResourceText(R.string.comments_pin_item_action_label);
            // The Pin entry stays in the list when pinDisabled is set. In that case it carries the
            // same disabled-reason string twice, once as reason and once as description; both are
            // null otherwise.
            ResourceText disabledReason = pinDisabled ? new ResourceText(R.string.comments_pin_item_disabled_reason) : null;
            ResourceText disabledDescription = pinDisabled ? new ResourceText(R.string.comments_pin_item_disabled_reason) : null;
            actions.add(new PinAction(action, title, actionLabel, icon, disabledReason, disabledDescription, 400));
        }
        // isUserComment also goes into the returned model, so the sheet can tell whether the
        // author-level entries were offered. An author who is already blocked gets Unblock where
        // others get Block.
        boolean isUserComment = item instanceof MediaItem;
        if (isUserComment) {
            actions.add(((MediaItem) item).authorBlocked ? CommentUnblockAction.INSTANCE : BlockAction.INSTANCE);
            actions.add(ReportAction.INSTANCE);
            if (canReply) {
                actions.add(ReplyAction.INSTANCE);
            }
        } else {
            // A RootCommentItem, the show-author case, gets only Report: no block entry and no
            // reply entry, whatever canReply says.
            if (!(item instanceof RootCommentItem)) {
                throw new NoWhenBranchMatchedException();
            }
            actions.add(ReportAction.INSTANCE);
        }
        ItemListBuilder builtActions = ListBuilders.build(actions);
        ActionListWrapper actionList = new ActionListWrapper(builtActions);
        String subtitle = item.getSubtitle();
        boolean isReply = item.isReply();
        return new CommentActionsModel(key, uri, subtitle, name, isUserComment, actionList, isReply, position, total);
    }

    /**
     * Maps the viewer's own reaction to a ReactionKind through the switch table indexed by the
     * enum ordinal. A null userReaction, or one whose table index is 1, yields null. Indices 2 to
     * 6 give HEART, LAUGH, SURPRISE, SAD and THUMB_DOWN, and any other index throws.
     * toReactionCounts uses the same table, so both keep the same mapping.
     */
    public static ReactionKind toReactionType(CommentOrReply commentOrReply) {
        ReactionType userReaction = commentOrReply.reactions.userReaction;
        if (userReaction != null) {
            switch (ReactionTypeMapping.$EnumSwitchMapping$0[userReaction.ordinal()]) {
                case 1:
                    break;
                case 2:
                    return ReactionKind.HEART;
                case 3:
                    return ReactionKind.LAUGH;
                case 4:
                    return ReactionKind.SURPRISE;
                case 5:
                    return ReactionKind.SAD;
                case 6:
                    return ReactionKind.THUMB_DOWN;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return null;
    }

    /**
     * Acts only on an attached node; on a detached one the call does nothing. The coordinator
     * comes from getCoordinatorFor with kind 1, and its layer is invalidated.
     */
    public static final void requestRemeasure(DrawNode drawNode) {
        if (((UiNode) drawNode).node.isAttached) {
            getCoordinatorFor(drawNode, 1).invalidateLayer();
        }
    }

    /**
     * Reads a length-prefixed list of ints with DataInputStream, so the values are big-endian. The
     * first int sets the end of a range that starts at 1, and one more int is read for each index
     * in that range. The stream is not closed here, and a stream that ends early makes readInt
     * throw EOFException.
     */
    public static Store readIntArrayFrom(InputStream inputStream) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        IntSequence indices = new IntStepRange(1, dataInputStream.readInt(), 1);
        // The capacity hint asks the range for its size, falling back to 10. The list is then
        // turned into an int[] and copied once more before it is wrapped in the Store.
        ArrayList values = new ArrayList<>(CollectionSizes.sizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        // The index value itself is discarded. nextInt only advances the iterator, so the loop
        // body runs once per index and reads exactly one int each time.
        while (((IntStepIterator) iterator).hasNext) {
            ((IntStepIterator) iterator).nextInt();
            values.add(Integer.valueOf(dataInputStream.readInt()));
        }
        int[] array = CollectionConversions.toIntArray(values);
        int[] copy = Arrays.copyOf(array, array.length);
        return new Store(copy);
    }

    /**
     * Schedules a PlacementCallback for the node's layout node, keyed by its semanticsId, on the
     * owner's placement tracker. Nothing is scheduled when the layout node is detached, when
     * placement tracking is off, or when the owner has no tracker. getNodeCoordinator throws
     * before any of these checks if the node has no coordinator.
     */
    public static final void dispatchOnPlaced(AttachedNode node) {
        UiLayoutNode layoutNode = getNodeCoordinator(node);
        if (!layoutNode.isDetached) {
            ComposeOwnerView owner = (ComposeOwnerView) LayoutNodeOwners.requireOwner(layoutNode);
            if (ComposeOwnerView.isPlacementTrackingEnabled()) {
                PlacementTracker tracker = owner.placementTracker;
                if (tracker != null) {
                    tracker.host.scheduler.schedule(layoutNode.semanticsId, new PlacementCallback(1, tracker, layoutNode));
                }
            }
        }
    }

    /**
     * Picks the coordinator that a traversal of the given kind should use. The node's own
     * coordinator is returned unless the node is that coordinator's tail and NodeKinds says the
     * kind includes the node itself; then the wrapped coordinator is returned. requestRemeasure
     * asks with kind 1 and requireLayoutCoordinates with kind 2.
     */
    public static final LayoutCoordinator getCoordinatorFor(AttachedNode node, int kind) {
        LayoutCoordinator coordinator = ((UiNode) node).node.coordinator;
        if (coordinator.getTail() != node || !NodeKinds.includesSelfInTraversal(kind)) {
            return coordinator;
        }
        return coordinator.wrapped;
    }

    /**
     * Checks in two stages: the modifier node must be attached, then the tail of the chosen
     * coordinator must be attached. Each failed check goes to InlineChecks.illegalState with its
     * own message. The coordinator is returned after both checks.
     */
    public static final LayoutCoordinator requireLayoutCoordinates(AttachedNode node) {
        if (!((UiNode) node).node.isAttached) {
            InlineChecks.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        LayoutCoordinator coordinator = getCoordinatorFor(node, 2);
        if (!coordinator.getTail().isAttached) {
            InlineChecks.illegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * A null coordinator throws an illegal-state exception that names attachment as the likely
     * cause, rather than failing later on a null dereference. Otherwise the coordinator's layout
     * node is returned. dispatchOnPlaced, requireOwner and collectChildNodes all go through this
     * check.
     */
    public static final UiLayoutNode getNodeCoordinator(AttachedNode node) {
        LayoutCoordinator coordinator = ((UiNode) node).node.coordinator;
        if (coordinator == null) {
            throw ComposeSupport.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Goes from node to coordinator to layout node to owner. It throws when the layout node has no
     * owner, so callers never receive null.
     */
    public static final NodeOwner requireOwner(AttachedNode node) {
        ComposeOwnerView owner = getNodeCoordinator(node).owner;
        if (owner == null) {
            throw ComposeSupport.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Converts one repository comment into a view item. A non-null showAuthor produces a
     * RootCommentItem carrying the show's name, image and uri; otherwise a MediaItem is built from
     * userAuthor. Both branches derive the shared fields in the same way. The nested flag limits
     * recursion to one level: a top-level call expands the first page of replies and the parent of
     * a reply, each with nested true, and those child items get an empty reply list and no parent.
     */
    public static CommentItem toCommentModel(CommentOrReply commentOrReply, boolean nested) {
        CommentAuthorMetadata$Show showAuthor = commentOrReply.showAuthor;
        List replies = EmptyListHolder.EMPTY;
        String nextPageToken = null;
        // pinned falls back to false whenever rootMetadata is absent.
        boolean pinnedDefault = false;
        ModerationState moderationState = commentOrReply.moderationState;
        CommentMetadata$Reply replyMetadata = commentOrReply.replyMetadata;
        CommentReactions reactions = commentOrReply.reactions;
        CommentMetadata$Root rootMetadata = commentOrReply.rootMetadata;
        ArrayList replyItems;
        if (showAuthor != null) {
            // replyCount is the total stored in rootMetadata, not the number of replies in the
            // loaded page; it is 0 without rootMetadata.
            int replyCount = rootMetadata != null ? rootMetadata.replyCount : 0;
            // Example: a top-level root whose reply page holds two replies yields a list of two
            // items, each converted with nested true. If the page or its reply list is null,
            // replies stays the shared empty list.
            if (!nested && rootMetadata != null) {
                ListReplyResponseV2 page = rootMetadata.replies;
                if (page != null) {
                    List pageReplies = page.replies;
                    if (pageReplies != null) {
                        Iterable iterable = (Iterable) pageReplies;
                        int capacity = CollectionSizes.sizeOrDefault(iterable, 10);
                        replyItems = new ArrayList<>(capacity);
                        replies = replyItems;
                        for (CommentOrReply child : (Iterable<CommentOrReply>) iterable) {
                            replyItems.add(toCommentModel(child, true));
                        }
                    }
                }
            }
            // This flag is true exactly when rootMetadata is null.
            boolean isRoot = rootMetadata == null;
            ReactionKind userReaction = toReactionType(commentOrReply);
            Map reactionCounts = toReactionCounts(reactions.counts);
            CommentItem parentItem;
            CommentOrReply parent;
            // The parent is converted only on a top-level call, and only when reply metadata names
            // one. With nested true, or with no parent, parentItem is null. Because the parent is
            // converted with nested true, it does not resolve its own parent or replies, so parent
            // and child never convert each other endlessly.
            if (!nested && replyMetadata != null && (parent = replyMetadata.parent) != null) {
                parentItem = toCommentModel(parent, true);
            } else {
                parentItem = null;
            }
            // Only PENDING_MANUAL_REVIEW_BY_PARENT_ENTITY sets pendingReview. Every other
            // moderation state, including null, leaves it false.
            boolean pendingReview = moderationState == ModerationState.PENDING_MANUAL_REVIEW_BY_PARENT_ENTITY;
            if (rootMetadata != null) {
                // nextPageToken comes from the same reply page as the replies, but it is read on
                // nested calls too, where the replies themselves are not expanded.
                ListReplyResponseV2 page = rootMetadata.replies;
                if (page != null) {
                    nextPageToken = page.nextPageToken;
                }
            }
            boolean pinned = rootMetadata != null ? rootMetadata.pinned : pinnedDefault;
            // Every RootCommentItem gets origin Original and an empty map in the slot after the
            // reaction counts.
            OriginType origin = OriginType.Original;
            Map emptyMap = EmptyMapHolder.EMPTY;
            boolean liked = commentOrReply.liked;
            boolean authorBlocked = commentOrReply.authorBlocked;
            String id = commentOrReply.id;
            String authorName = showAuthor.displayName;
            String authorImageUrl = showAuthor.imageUrl;
            long createdAt = commentOrReply.createdAt;
            String text = commentOrReply.text;
            boolean deleted = commentOrReply.deleted;
            boolean edited = commentOrReply.edited;
            String episodeUri = commentOrReply.episodeUri;
            String authorUri = showAuthor.uri;
            return new RootCommentItem(replyCount, createdAt, id, authorName, authorImageUrl, text, nextPageToken,
                    episodeUri, authorUri, replies, reactionCounts, emptyMap, parentItem, userReaction, origin, isRoot,
                    deleted, edited, liked, pendingReview, pinned, authorBlocked);
        }
        // The MediaItem path repeats the derivations of the RootCommentItem path above. A change
        // to one should be mirrored in the other so that both item types come out consistent.
        int replyCount = rootMetadata != null ? rootMetadata.replyCount : 0;
        if (!nested && rootMetadata != null) {
            ListReplyResponseV2 page = rootMetadata.replies;
            if (page != null) {
                List pageReplies = page.replies;
                if (pageReplies != null) {
                    Iterable iterable = (Iterable) pageReplies;
                    int capacity = CollectionSizes.sizeOrDefault(iterable, 10);
                    replyItems = new ArrayList<>(capacity);
                    replies = replyItems;
                    for (CommentOrReply child : (Iterable<CommentOrReply>) iterable) {
                        replyItems.add(toCommentModel(child, true));
                    }
                }
            }
        }
        boolean isRoot = rootMetadata == null;
        ReactionKind userReaction = toReactionType(commentOrReply);
        Map reactionCounts = toReactionCounts(reactions.counts);
        CommentItem parentItem;
        CommentOrReply parent;
        if (!nested && replyMetadata != null && (parent = replyMetadata.parent) != null) {
            parentItem = toCommentModel(parent, true);
        } else {
            parentItem = null;
        }
        boolean pendingReview = moderationState == ModerationState.PENDING_MANUAL_REVIEW_BY_PARENT_ENTITY;
        if (rootMetadata != null) {
            ListReplyResponseV2 page = rootMetadata.replies;
            if (page != null) {
                nextPageToken = page.nextPageToken;
            }
        }
        boolean pinned = rootMetadata != null ? rootMetadata.pinned : pinnedDefault;
        // Precondition: when showAuthor is null, userAuthor must be set, because reading
        // displayName on a null userAuthor throws NullPointerException.
        CommentAuthorMetadata$User userAuthor = commentOrReply.userAuthor;
        String authorName = userAuthor.displayName;
        String episodeUri = commentOrReply.episodeUri;
        String id = commentOrReply.id;
        String authorImageUrl = userAuthor.imageUrl;
        long createdAt = commentOrReply.createdAt;
        String text = commentOrReply.text;
        boolean deleted = commentOrReply.deleted;
        boolean edited = commentOrReply.edited;
        boolean liked = commentOrReply.liked;
        boolean authorBlocked = commentOrReply.authorBlocked;
        String authorUri = userAuthor.uri;
        return new MediaItem(id, authorName, authorImageUrl, createdAt, text, replyCount, replies, isRoot, deleted, edited,
                userReaction, reactionCounts, liked, pendingReview, parentItem, nextPageToken, pinned, authorBlocked,
                episodeUri, authorUri, 1572864);
    }

    /**
     * Builds a map from ReactionKind to count out of the per-type counts. Each entry goes through
     * the same ordinal table as toReactionType: index 1 is dropped, indices 2 to 6 become keys,
     * and any other index throws. Example: HEART with 3 plus a type at index 1 with 9 gives a map
     * with the single entry HEART to 3. The count is stored as the boxed Integer it arrived as.
     */
    public static Map toReactionCounts(List counts) {
        Iterable iterable = (Iterable) counts;
        ArrayList pairs = new ArrayList<>();
        for (ReactionCount reactionCount : (Iterable<ReactionCount>) iterable) {
            ReactionType reactionType = reactionCount.type;
            ValuePair pair = null;
            ReactionKind reactionKind;
            switch (ReactionTypeMapping.$EnumSwitchMapping$0[reactionType.ordinal()]) {
                case 1:
                    reactionKind = null;
                    break;
                case 2:
                    reactionKind = ReactionKind.HEART;
                    break;
                case 3:
                    reactionKind = ReactionKind.LAUGH;
                    break;
                case 4:
                    reactionKind = ReactionKind.SURPRISE;
                    break;
                case 5:
                    reactionKind = ReactionKind.SAD;
                    break;
                case 6:
                    reactionKind = ReactionKind.THUMB_DOWN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (reactionKind != null) {
                Integer count = reactionCount.count;
                pair = new ValuePair(reactionKind, count);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return MapConversions.toMap(pairs);
    }

    /**
     * Returns the wrapper's inner value when value is a ValueWrapper whose inner is set. Any other
     * value, a wrapper with a null inner, or null itself comes back unchanged.
     */
    public static final Object unwrapValue(Object value) {
        ValueWrapper valueWrapper;
        if (value instanceof ValueWrapper) {
            valueWrapper = (ValueWrapper) value;
        } else {
            valueWrapper = null;
        }
        if (valueWrapper != null) {
            WrappedValue inner = valueWrapper.inner;
            if (inner != null) {
                return inner;
            }
        }
        return value;
    }

    /**
     * For a CombinedDescriptor, pairs each projection with the parameter at the same index, passes
     * every pair through wrapWithSorting, and returns a new CombinedDescriptor with the original
     * parameters, the wrapped projections and true. Kotlin's zip stops at the shorter array, so
     * when the lengths differ the surplus entries are dropped. Any other descriptor is wrapped in
     * a ForwardingPolicy with 0.
     */
    public static TypeDescriptor toCombinedDescriptor(TypeDescriptor typeDescriptor) {
        if (typeDescriptor instanceof CombinedDescriptor) {
            CombinedDescriptor combined = (CombinedDescriptor) typeDescriptor;
            TypeProjection[] projections = combined.projections;
            SourceTypeInfo[] parameters = combined.parameters;
            ArrayList zipped = kotlin.collections.ArraysKt.zip(projections, parameters);
            ArrayList wrapped = new ArrayList<>(CollectionSizes.sizeOrDefault(zipped, 10));
            for (ValuePair pair : (ArrayList<ValuePair>) zipped) {
                wrapped.add(wrapWithSorting((TypeProjection) pair.first, (SourceTypeInfo) pair.second));
            }
            TypeProjection[] wrappedProjections = (TypeProjection[]) wrapped.toArray(new TypeProjection[0]);
            return new CombinedDescriptor(parameters, wrappedProjections, true);
        }
        return new ForwardingPolicy(typeDescriptor, 0);
    }

    /**
     * Shows a full-screen dialog whose body is a remembered PanelBody lambda built from model,
     * content, header and onEvent. Back presses and dialog dismiss requests both reach onEvent,
     * through two CallbackAdapter instances created with different indices. Each adapter is
     * remembered in its own group and rebuilt only when onEvent's slot reports a change. PanelBody
     * receives a remembered no-op in place of onDismiss.
     */
    public static final void ContentPanel(SheetModel model, Modifier modifier, UiAction onDismiss, UiCallback onEvent,
            ComposableContent header, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-119975798);
        // Slots 1 and 2 are hard-set by 0x1b0 and never compared; only model and onEvent are
        // checked here. Example: with changed 0 and both unchanged, dirty is 2 | 0x1b0 | 1024 =
        // 0x5b2, and masking with 0x12493 gives 0x492, not 74898. Bits 13 and 16 come only from
        // changed, so skipping needs the caller to have marked header and content unchanged.
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | 0x1b0
                | (composer.changedInstance(onEvent) ? 2048 : 1024);
        UiAction dismissAction;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            dismissAction = onDismiss;
        } else {
            // The modifier argument has no effect on layout. A full run always swaps in
            // Modifier.Companion, and that value is also what the restart block receives.
            modifier = Modifier.Companion;
            EmptySlot empty = RememberSlots.EMPTY;
            composer.startReplaceableGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The no-op dismiss is stored the first time this group runs and is never replaced
                // afterwards.
                remembered = NoOpActions.EMPTY_ACTION;
                composer.updateRememberedValue(remembered);
            }
            UiAction rememberedDismiss = (UiAction) remembered;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(5004770);
            // eventBits isolates onEvent's slot. It equals 2048 only when changedInstance reported
            // a new onEvent, and that is the only case in which both adapters are rebuilt.
            int eventBits = dirty & 0x1c00;
            boolean backChanged = eventBits == 2048;
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new CallbackAdapter(onEvent, 0);
                composer.updateRememberedValue(rememberedBack);
            }
            UiAction onBack = (UiAction) rememberedBack;
            composer.endReplaceGroup();
            CommonComposables.backHandler(false, onBack, composer, 0, 1);
            Modifier paddedModifier = InsetModifiers.navigationBarsPadding(modifier);
            composer.startReplaceableGroup(5004770);
            boolean dismissChanged = eventBits == 2048;
            Object rememberedDismissRequest = composer.rememberedValue();
            if (dismissChanged || rememberedDismissRequest == empty) {
                rememberedDismissRequest = new CallbackAdapter(onEvent, 1);
                composer.updateRememberedValue(rememberedDismissRequest);
            }
            UiAction onDismissRequest = (UiAction) rememberedDismissRequest;
            composer.endReplaceGroup();
            dismissAction = rememberedDismiss;
            SheetComponents.fullScreenDialog(onDismissRequest, paddedModifier,
                    ComposableLambdas.rememberLambda(-195363870,
                            new PanelBody(model, rememberedDismiss, content, header, onEvent, 0), composer),
                    composer, 384);
        }
        Modifier restartModifier = modifier;
        // After a skip the restart block keeps the caller's onDismiss and modifier. After a full
        // run it gets the no-op and Modifier.Companion that were actually composed.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PanelRestarter(model, restartModifier, dismissAction, onEvent, header, content,
                    changed, 0));
        }
    }

    /**
     * Forwards every argument to PanelScaffold.render after settling the container, content and
     * scrim colors and the elevation spec. When changed bit 0 is set and the composer's defaults
     * are still valid, the passed values are kept. Otherwise the three colors are replaced by
     * theme tokens and the elevation by a new PanelElevation(7), whatever the caller passed. The
     * restarter stores the settled colors and elevation, so a restart reuses what was composed.
     */
    public static final void ContentSection(UiAction onDismiss, ComposableContent title, Modifier modifier,
            ComposableContent header, ComposableContent body, ComposableContent footer, LayerShape shape,
            long accentColor, long containerColor, long contentColor, long scrimColor, float elevation,
            PanelElevation panelElevation, Composer composer, int changed) {
        composer.startRestartGroup(-2081346864);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x6000 is ORed in unconditionally, and 0x10000000 is added further down whenever the
        // caller left that slot empty; neither slot is compared against the composer.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(header) ? 2048 : 1024) : dirty)
                | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(body) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(footer) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.changed(accentColor) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= 0x10000000;
        }
        // dirtyExtra covers the parameters past the first word, and only elevation is compared in
        // it. Example: an unchanged elevation gives 128 | 0xc12 = 0xc92, and 0xc92 & 0x493 = 0x492
        // = 1170, which passes the extra skip test; a changed one gives 0xd12, whose masked value
        // 0x412 fails it.
        int dirtyExtra = (composer.changed(elevation) ? 256 : 128) | 0xc12;
        PanelElevation resolvedElevation;
        if ((0x12492493 & dirtyAll) == 306783378 && (dirtyExtra & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedElevation = panelElevation;
        } else {
            composer.startDefaults();
            int flags;
            int extraFlags;
            // When changed bit 0 is set and getDefaultsInvalid is false, the group is skipped and
            // the passed colors and elevation are kept; the flag masks are applied the same way on
            // both paths.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirtyAll & 0x8fffffff;
                extraFlags = dirtyExtra & ~0x7e;
                resolvedElevation = panelElevation;
            } else {
                int defaultFlags = PanelDefaults.DEFAULT_FLAGS;
                containerColor = ColorTokens.resolve(PanelColorKeys.CONTAINER, composer);
                flags = dirtyAll & 0x8fffffff;
                contentColor = ColorTokens.resolve(PanelColorKeys.CONTENT, composer);
                scrimColor = ColorTokens.resolve(PanelColorKeys.SCRIM, composer);
                extraFlags = dirtyExtra & ~0x7e;
                resolvedElevation = new PanelElevation(7);
            }
            composer.endDefaults();
            // The masks drop bit 0 and bit 31 of the main word and keep bits 1 to 12 of the extra
            // word before they reach render.
            PanelScaffold.render(onDismiss, title, modifier, header, body, footer, shape, accentColor, containerColor,
                    contentColor, scrimColor, elevation, resolvedElevation, composer, flags & 0x7ffffffe,
                    extraFlags & 0x1ffe);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRestarter(onDismiss, title, modifier, header, body, footer, shape,
                    accentColor, containerColor, contentColor, scrimColor, elevation, resolvedElevation, changed));
        }
    }

    /**
     * A settings row with a title and one action label wired to onClick. Slot 0 is forced to 6, so
     * only onClick's state affects skipping. The modifier argument is replaced by
     * Modifier.Companion.
     */
    public static final void AllCommentsSettingsOption(int changed, Composer composer, UiAction onClick,
            Modifier modifier) {
        composer.startRestartGroup(-619745016);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Worked skip: with changed 0 and an unchanged onClick, dirty is 6 | 16 = 22, and 22 &
        // 0x13 = 18, so the row is skipped when the composer allows it. A new onClick sets 32
        // instead, 38 & 0x13 = 2, and the row is rebuilt.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier defaultModifier = Modifier.Companion;
            // dirty << 6 & 0x380 carries slot 0, which is always 6, into the third slot, the one
            // for defaultModifier, so labelledActionRow sees the modifier as settled. onClick's
            // own slot is not forwarded; the callback travels inside the ActionLabel.
            SettingsRows.labelledActionRow(
                    ComposeUtils.stringResource(R.string.comments_episode_all_comments_settings_option_title, composer),
                    new ActionLabel(ComposeUtils.stringResource(
                            R.string.comments_episode_all_comments_settings_option_action, composer), onClick),
                    defaultModifier, null, composer, dirty << 6 & 0x380, 8);
            modifier = defaultModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SettingsOptionRestarter(modifier, onClick, changed, 2));
        }
    }

    /**
     * Same structure and skip rule as AllCommentsSettingsOption, with the blocked-words title and
     * action strings and its own restart group key; its SettingsOptionRestarter is created with 3
     * where the other passes 2.
     */
    public static final void BlockedWordsSettingsOption(int changed, Composer composer, UiAction onClick,
            Modifier modifier) {
        composer.startRestartGroup(514657767);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier defaultModifier = Modifier.Companion;
            SettingsRows.labelledActionRow(
                    ComposeUtils.stringResource(R.string.comments_episode_blocked_words_option_title, composer),
                    new ActionLabel(ComposeUtils.stringResource(
                            R.string.comments_episode_blocked_words_option_action, composer), onClick),
                    defaultModifier, null, composer, dirty << 6 & 0x380, 8);
            modifier = defaultModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SettingsOptionRestarter(modifier, onClick, changed, 3));
        }
    }

    /**
     * Draws a full-width box of height 81 that centers its content: a cropped background image
     * fills the box and a BannerLayouts banner is drawn over it, holding a remembered BannerBody
     * wired to onClick. The skip test folds changed, a forced 6 and onClick's state into one
     * expression, so onClick is compared even when the caller already filled its slot.
     */
    public static final void CommentsBanner(int changed, Composer composer, UiAction onClick, Modifier modifier) {
        composer.startRestartGroup(1623967232);
        if (((changed | 6 | (composer.changedInstance(onClick) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier argument is replaced by Modifier.Companion, and the restart block
            // receives that value after a full run.
            modifier = Modifier.Companion;
            Modifier bannerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    app.core.ComposeBridge.height(modifier, 81), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The compound key hash is written to the node only while inserting or when it differs
            // from the remembered value, so an unchanged hash causes no update on recomposition.
            int keyHash = KeyHashes.foldHash(composer.getCompoundKeyHash());
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bannerModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The drawable depends on isDarkTheme for the current local Context: the dark-mode
            // asset when it returns true, the light-mode one otherwise. matchParentSize gives the
            // image the box's size without making the box measure around it.
            Images.image(Painters.painterResource(
                    isDarkTheme((Context) composer.consume(AndroidCompositionLocals_androidKt.b))
                            ? R.drawable.banner_bg_dark_mode
                            : R.drawable.banner_bg_light_mode, composer),
                    null, boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), null, ContentScales.CROP, 0.0F, null, composer, 48, 104);
            // The banner content is a remembered lambda under a fixed key, built from onClick, and
            // is called with changed 54.
            BannerLayouts.banner(6, ComposableLambdas.rememberLambda(1344022053, new BannerBody(1, onClick), composer),
                    composer, 54);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BannerRestarter(modifier, onClick, changed, 1));
        }
    }

    /**
     * The defaults bits follow parameter positions (1 << index): 8 is modifier, 0x10
     * showBlockedWords, 0x20 onBlockedWordsClick and 0x80 showName. A defaulted parameter has its
     * slot marked settled, and on a full run its value becomes Modifier.Companion, false, a
     * remembered no-op click or null respectively.
     */
    public static final void EpisodeSettingsSheet(MutableState state, UiCallback onStatusChange, UiAction onDismiss,
            Modifier modifier, boolean showBlockedWords, UiAction onBlockedWordsClick, UiAction onAllCommentsClick,
            String showName, boolean showStatus, boolean showAllComments, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(969536574);
        int dirty;
        if ((changed & 6) == 0) {
            // The state is compared by its ordinal, so a different state object with the same
            // ordinal counts as unchanged.
            dirty = (composer.changed(state.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onStatusChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier sheetModifier;
        // A defaulted modifier has its slot set to 0xc00 without a comparison. The value is
        // swapped for Modifier.Companion only on a full run; on the skip path the passed modifier
        // is what the restarter stores.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            sheetModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            sheetModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        } else {
            sheetModifier = modifier;
        }
        int blockedWordsDefault = defaults & 0x10;
        if (blockedWordsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showBlockedWords) ? 16384 : 8192;
        }
        int blockedWordsClickDefault = defaults & 0x20;
        UiAction blockedWordsClick;
        // A defaulted onBlockedWordsClick is marked settled here; on a full run it becomes a no-op
        // click remembered once in its own group, and the restarter then stores that no-op.
        if (blockedWordsClickDefault != 0) {
            dirty |= 0x30000;
            blockedWordsClick = onBlockedWordsClick;
        } else if ((0x30000 & changed) == 0) {
            blockedWordsClick = onBlockedWordsClick;
            dirty |= composer.changedInstance(onBlockedWordsClick) ? 131072 : 65536;
        } else {
            blockedWordsClick = onBlockedWordsClick;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onAllCommentsClick) ? 1048576 : 524288;
        }
        int showNameDefault = defaults & 0x80;
        String name;
        if (showNameDefault != 0) {
            dirty |= 0xc00000;
            name = showName;
        } else if ((changed & 0xc00000) == 0) {
            name = showName;
            dirty |= composer.changed(showName) ? 8388608 : 4194304;
        } else {
            name = showName;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(showStatus) ? 67108864 : 33554432;
        }
        // showAllComments is compared last, and only when the caller left its slot empty. Skipping
        // then needs bit 0 clear and the lower bit of all ten tested slots set, as the 0x12492493
        // mask checks.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changed(showAllComments) ? 536870912 : 268435456)
                : dirty;
        if ((dirtyAll & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                sheetModifier = Modifier.Companion;
            }
            if (blockedWordsDefault != 0) {
                showBlockedWords = false;
            }
            EmptySlot empty = RememberSlots.EMPTY;
            if (blockedWordsClickDefault != 0) {
                composer.startReplaceableGroup(1849434622);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = NoOpActions.EMPTY_CLICK;
                    composer.updateRememberedValue(remembered);
                }
                blockedWordsClick = (UiAction) remembered;
                composer.endReplaceGroup();
            }
            // With showName defaulted, resolvedName is null whatever was passed, and both the
            // sheet body and the restarter receive null.
            String resolvedName = showNameDefault != 0 ? null : name;
            name = resolvedName;
            // modalSheet's changed word is built from this one: dirtyAll >> 9 & 0xe moves the
            // modifier slot from bits 10 to 12 to slot 0, dirtyAll >> 3 & 0x70 moves onDismiss
            // from bits 7 to 9 to slot 1, and 0xc00000 is fixed. The body lambda captures every
            // content argument and is remembered under a fixed key.
            BottomSheets.modalSheet(sheetModifier, onDismiss, SheetStates.rememberSheetState(6, 2, composer, null), 0L, 0,
                    0.0F, null,
                    ComposableLambdas.rememberLambda(1634231717, new SettingsSheetBody(state, resolvedName,
                            showBlockedWords, blockedWordsClick, onAllCommentsClick, showStatus, showAllComments,
                            onStatusChange), composer),
                    composer, dirtyAll >> 9 & 0xe | 0xc00000 | dirtyAll >> 3 & 0x70, 120);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SettingsSheetRestarter(state, onStatusChange, onDismiss, sheetModifier,
                    showBlockedWords, blockedWordsClick, onAllCommentsClick, name, showStatus, showAllComments, changed,
                    defaults));
        }
    }

    /**
     * Stacks up to three rows in a top-start column on the given modifier: the status row when
     * showStatus is set, then blocked words when showBlockedWords is set, then all comments when
     * showAllComments is set. Each optional row sits in its own replaceable group, so switching
     * one flag adds or removes only that row. Unlike the sheet, every argument is compared here.
     */
    public static final void EpisodeSettingsContent(MutableState state, Modifier modifier, String showName,
            boolean showBlockedWords, UiAction onBlockedWordsClick, UiAction onAllCommentsClick, boolean showStatus,
            boolean showAllComments, UiCallback onStatusChange, Composer composer, int changed) {
        composer.startRestartGroup(-1565726299);
        int dirty = changed | (composer.changed(state.ordinal()) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16)
                | (composer.changed(showName) ? 256 : 128) | (composer.changed(showBlockedWords) ? 2048 : 1024)
                | (composer.changedInstance(onBlockedWordsClick) ? 16384 : 8192)
                | (composer.changedInstance(onAllCommentsClick) ? 131072 : 65536)
                | (composer.changed(showStatus) ? 1048576 : 524288)
                | (composer.changed(showAllComments) ? 8388608 : 4194304)
                | (composer.changedInstance(onStatusChange) ? 67108864 : 33554432);
        // 0x2492493 covers bit 0 and the lower bit of nine slots, so skipping needs all nine
        // arguments reported unchanged.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int shifted = dirty >> 3;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer,
                    0);
            long keyHash = composer.getCompoundKeyHash();
            // The 64-bit compound key hash is folded into an int by XORing its high half into its
            // low half.
            int foldedHash = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), foldedHash)) {
                ComposeBridge.applyKeyHash(foldedHash, composer, foldedHash, keyHashSetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceableGroup(-216745583);
            if (showStatus) {
                // dirty & 0xe keeps state in slot 0, shifted & 0x70 moves showName from bits 7 to
                // 9 down to bits 4 to 6, and dirty >> 15 & 0x1c00 moves onStatusChange from bits
                // 25 to 27 to bits 10 to 12. This matches StatusSettingsRow's argument order; its
                // modifier slot stays empty and null is passed.
                StatusSettingsRow(state, showName, null, onStatusChange, composer,
                        shifted & 0x70 | dirty & 0xe | dirty >> 15 & 0x1c00);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-216741643);
            if (showBlockedWords) {
                // dirty >> 9 & 0x70 moves onBlockedWordsClick's slot from bits 13 to 15 to bits 4
                // to 6, the slot BlockedWordsSettingsOption checks for onClick.
                BlockedWordsSettingsOption(dirty >> 9 & 0x70, composer, onBlockedWordsClick, null);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-216738608);
            if (showAllComments) {
                // dirty >> 12 & 0x70 does the same for onAllCommentsClick, moving it from bits 16
                // to 18.
                AllCommentsSettingsOption(dirty >> 12 & 0x70, composer, onAllCommentsClick, null);
            }
            composer.endReplaceGroup();
            // endNode closes the column opened by startReusableNode above, so it has to come after
            // all three row groups.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SettingsContentRestarter(state, modifier, showName, showBlockedWords,
                    onBlockedWordsClick, onAllCommentsClick, showStatus, showAllComments, onStatusChange, changed));
        }
    }

    /**
     * The state ordinal drives the texts. Ordinal 0 shows the "on" state with a disable action, 1
     * shows the "off" state with an enable action, and 2 shows the loading state with no action;
     * any other ordinal throws. A null or blank showName selects the unnamed title. The modifier
     * argument is replaced by Modifier.Companion.
     */
    public static final void StatusSettingsRow(MutableState state, String showName, Modifier modifier,
            UiCallback onStatusChange, Composer composer, int changed) {
        composer.startRestartGroup(1590214413);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 2 is forced to 0x180 and never compared, since the row always uses
        // Modifier.Companion whatever is passed.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(showName) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedInstance(onStatusChange) ? 2048 : 1024;
        }
        Modifier rowModifier;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            rowModifier = modifier;
        } else {
            rowModifier = Modifier.Companion;
            int ordinal = state.ordinal();
            String actionText;
            // Example: ordinal 1 picks the enable action text here and the off-state text below.
            // Ordinal 2 leaves actionText null and picks the loading text, so no action label is
            // built further down.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw GroupErrors.unexpectedBranch(-812299446, composer, false);
                    }
                    // The loading branch opens and closes an empty group, so this branch also
                    // leaves a group of its own in the slot table.
                    composer.startReplaceableGroup(588815792);
                    composer.endReplaceGroup();
                    actionText = null;
                } else {
                    actionText = ComposeSupport.groupedString(composer, -812293479,
                            R.string.comments_episode_status_settings_enable_action, composer, false);
                }
            } else {
                actionText = ComposeSupport.groupedString(composer, -812297254,
                        R.string.comments_episode_status_settings_disable_action, composer, false);
            }
            int stateOrdinal = state.ordinal();
            int stateGroupKey;
            int stateTextRes;
            if (stateOrdinal != 0) {
                if (stateOrdinal != 1) {
                    if (stateOrdinal != 2) {
                        throw GroupErrors.unexpectedBranch(-812288283, composer, false);
                    }
                    stateGroupKey = -812279888;
                    stateTextRes = R.string.comments_episode_status_loading_state;
                } else {
                    stateGroupKey = -812283348;
                    stateTextRes = R.string.comments_episode_status_off_state;
                }
            } else {
                stateGroupKey = -812286389;
                stateTextRes = R.string.comments_episode_status_on_state;
            }
            String stateText = ComposeSupport.groupedString(composer, stateGroupKey, stateTextRes, composer, false);
            String title;
            // A blank string counts the same as null here: both fall back to the generic title.
            // Any other name is formatted into the named title.
            if (showName != null && !StringsKt.isBlank(showName)) {
                composer.startReplaceableGroup(589340592);
                title = ComposeUtils.getFormattedString(R.string.comments_episode_status_settings_title_named,
                        new Object[]{showName}, composer);
                composer.endReplaceGroup();
            } else {
                title = ComposeSupport.groupedString(composer, 589252707, R.string.comments_episode_status_settings_title,
                        composer, false);
            }
            StyledText message = new StyledText(
                    ComposeUtils.stringResource(R.string.comments_episode_status_settings_message, composer));
            composer.startReplaceableGroup(-812261066);
            EmptySlot empty = RememberSlots.EMPTY;
            ActionLabel action;
            if (actionText == null) {
                action = null;
            } else {
                composer.startReplaceableGroup(-1633490746);
                // The remembered KeyedAction is rebuilt when onStatusChange's slot reports 2048 or
                // the state slot reports 4, so a new callback or a state with a new ordinal gets a
                // fresh action; otherwise the stored one is reused.
                boolean toggleChanged = (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0xe) == 4;
                Object remembered = composer.rememberedValue();
                if (toggleChanged || remembered == empty) {
                    remembered = new KeyedAction(28, onStatusChange, state);
                    composer.updateRememberedValue(remembered);
                }
                action = ComposeSupport.actionInGroup(composer, false, actionText, (UiAction) remembered);
            }
            composer.endReplaceGroup();
            // The semantics callback is rebuilt whenever stateText changes, so it always carries
            // the state string currently shown.
            composer.startReplaceableGroup(5004770);
            boolean stateTextChanged = composer.changed(stateText);
            Object rememberedSemantics = composer.rememberedValue();
            if (stateTextChanged || rememberedSemantics == empty) {
                rememberedSemantics = new DescriptionSemantics(stateText, 12);
                composer.updateRememberedValue(rememberedSemantics);
            }
            UiCallback semantics = (UiCallback) rememberedSemantics;
            composer.endReplaceGroup();
            // statusCard's changed word: dirtyAll << 3 & 0x70 puts state in slot 1, and dirtyAll
            // << 15 & 0xe000000 moves onStatusChange from bits 10 to 12 to bits 25 to 27. The same
            // callback is passed both inside the action and as its own argument.
            SettingsCards.statusCard(title, state, SemanticsModifiers.semantics(rowModifier, false, semantics), message,
                    null, null, null, action, onStatusChange, composer,
                    dirtyAll << 15 & 0xe000000 | dirtyAll << 3 & 0x70, 112);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(state, showName, rowModifier, onStatusChange, changed, 22));
        }
    }

    /**
     * Draws a button whose content is a remembered IconTextContent built from spec, icon and
     * label; enabled comes from spec.enabled. Defaults bit 2 marks palette and bit 8 marks fill.
     * On a full defaults pass they become ButtonPalettes.DEFAULT and a fill made from the theme's
     * button shape, while sizing becomes ButtonSizing.DEFAULT and interactions a remembered
     * tracker. The restarter stores these settled values.
     */
    public static final void IconTextButton(Modifier modifier, ButtonPalette palette, IconTextSpec spec,
            FillStyle fill, ButtonSizing sizing, InteractionTracker interactions, ActionLabel action,
            ComposableContent icon, ComposableContent label, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startRestartGroup(80947729);
        int dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        int paletteBits;
        ButtonPalette resolvedPalette;
        if ((defaults & 2) == 0) {
            resolvedPalette = palette;
            if (composer.changed(palette)) {
                paletteBits = 32;
            } else {
                paletteBits = 16;
            }
        } else {
            resolvedPalette = palette;
            paletteBits = 16;
        }
        // A defaulted palette is reported as unchanged, 16, without a comparison; a defaulted fill
        // is treated the same way, with 1024.
        int dirtySpec = dirty | paletteBits | (composer.changedInstance(spec) ? 256 : 128);
        int fillBits;
        FillStyle resolvedFill;
        if ((defaults & 8) == 0) {
            resolvedFill = fill;
            if (composer.changedInstance(fill)) {
                fillBits = 2048;
            } else {
                fillBits = 1024;
            }
        } else {
            resolvedFill = fill;
            fillBits = 1024;
        }
        // 0x12000 and 0x36c00000 mark several slots settled without comparison. Among this call's
        // arguments only modifier, palette, spec, fill and action are compared in this word, and
        // icon in the second one.
        int dirtyAll = dirtySpec | fillBits | 0x12000 | (composer.changedInstance(action) ? 1048576 : 524288)
                | 0x36c00000;
        // 0x1b6 sets the first three slots of the second word to settled, and 0x6000 is added
        // after the icon check, so icon is the only argument compared in this word.
        int dirty1 = changed1 | 0x1b6;
        int dirtyContent = ((changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(icon) ? 2048 : 1024) : dirty1)
                | 0x6000;
        ButtonSizing resolvedSizing;
        InteractionTracker resolvedInteractions;
        if ((0x12492493 & dirtyAll) == 306783378 && (dirtyContent & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedSizing = sizing;
            resolvedInteractions = interactions;
        } else {
            composer.startDefaults();
            int flags;
            // When changed bit 0 is set and defaults are still valid, the passed values are kept
            // and only the slots of defaulted arguments are cleared; otherwise the defaults below
            // are computed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirtyAll &= ~0x70;
                }
                // Clearing 0x7e000 drops slots 4 and 5 before the flags are re-aligned for the
                // button, on both paths.
                flags = ((defaults & 8) != 0 ? dirtyAll & ~0x1c00 : dirtyAll) & ~0x7e000;
                resolvedSizing = sizing;
                resolvedInteractions = interactions;
            } else {
                if ((defaults & 2) != 0) {
                    resolvedPalette = ButtonPalettes.DEFAULT;
                    dirtyAll &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    composer.startReplaceableGroup(-139142978);
                    resolvedFill = FillStyles.of(AppTheme.dimensions(composer).shapes.button);
                    composer.endReplaceGroup();
                    dirtyAll &= ~0x1c00;
                }
                resolvedSizing = ButtonSizing.DEFAULT;
                composer.startReplaceableGroup(1849434622);
                Object remembered = composer.rememberedValue();
                // Only an EMPTY slot leads to InteractionTrackers.remember; any stored value is
                // cast and reused.
                resolvedInteractions = (InteractionTracker) (remembered == RememberSlots.EMPTY
                        ? InteractionTrackers.remember(composer)
                        : remembered);
                composer.endReplaceGroup();
                flags = dirtyAll & ~0x7e000;
            }
            composer.endDefaults();
            ColorLocal contentColorLocal = ColorLocals.CONTENT;
            // The button's changed word re-aligns three slots: flags >> 3 & 0x380 moves fill from
            // bits 10 to 12 to bits 7 to 9, flags << 6 & 0x1c00 moves palette from bits 4 to 6 to
            // bits 10 to 12, and flags << 9 & 0x70000000 moves action from bits 19 to 21 to bits
            // 28 to 30.
            ButtonComponent.button(modifier.then(MinimumInteractiveModifier.a), null, resolvedFill, resolvedPalette,
                    spec.enabled, resolvedSizing, false, resolvedInteractions, null, action,
                    ComposableLambdas.rememberLambda(1878770568, new IconTextContent(spec, icon, label), composer),
                    composer, flags >> 3 & 0x380 | flags << 6 & 0x1c00 | flags << 9 & 0x70000000, 54, 322);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconTextRestarter(modifier, resolvedPalette, spec, resolvedFill,
                    resolvedSizing, resolvedInteractions, action, icon, label, changed, changed1, defaults));
        }
    }

    /**
     * Column order from top to bottom: consent card, episode artwork, title, metadata row, then
     * the status chip only when showStatus is set. The modifier argument is replaced by
     * Modifier.Companion.
     */
    public static final void PrivacyConsentCard(EpisodeCardState episode, ActionState actionState,
            UiAction onArtworkClick, Modifier modifier, boolean showStatus, UiCallback onConsentAction,
            Composer composer, int changed) {
        composer.startRestartGroup(-828730899);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(episode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actionState) ? 32 : 16;
        }
        // onArtworkClick is compared, and the modifier slot is then forced to 0xc00 because the
        // card always uses Modifier.Companion.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onArtworkClick) ? 256 : 128) : dirty)
                | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changed(showStatus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(onConsentAction) ? 131072 : 65536;
        }
        Modifier cardModifier;
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            cardModifier = modifier;
        } else {
            cardModifier = Modifier.Companion;
            // The outer column is full width with a bottom padding of the theme's medium spacing.
            // Each child builds its own modifier from cardModifier rather than from the column's
            // modifier.
            Modifier columnModifier = app.core.ComposeBridge.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(cardModifier, 1.0F), 0.0F, 0.0F, 0.0F,
                    AppTheme.dimensions(composer).spacing.medium, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer,
                    0);
            long keyHash = composer.getCompoundKeyHash();
            int foldedHash = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), foldedHash)) {
                ComposeBridge.applyKeyHash(foldedHash, composer, foldedHash, keyHashSetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier consentModifier = app.core.ComposeBridge.padding(cardModifier, 0.0F, 0.0F, 0.0F,
                    AppTheme.dimensions(composer).spacing.large, 7);
            // ConsentCards.card gets dirtyAll >> 3 & 0xe, which moves actionState from slot 1 to
            // slot 0, and dirtyAll >> 9 & 0x380, which moves onConsentAction from bits 16 to 18 to
            // bits 7 to 9.
            ConsentCards.card(actionState, ComposeUtils.stringResource(R.string.pcd_card_title, composer),
                    onConsentAction, ComposeUtils.stringResource(R.string.pcd_card_message, composer),
                    consentModifier, composer, dirtyAll >> 9 & 0x380 | dirtyAll >> 3 & 0xe, 0);
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(cardModifier, 1.0F);
            Modifier artworkModifier = app.core.ComposeBridge.paddingSymmetric(0.0F,
                    AppTheme.dimensions(composer).spacing.medium, 1, fullWidth);
            // dirtyAll & 0x380 passes onArtworkClick's slot unchanged, since the callback holds
            // the same third position in episodeArtwork.
            SheetComponents.episodeArtwork(episode.artworkUri, episode.publishState, onArtworkClick, artworkModifier,
                    composer, dirtyAll & 0x380);
            composer.startReplaceableGroup(134518517);
            String episodeTitle = episode.title;
            // Only an empty title is replaced by the placeholder string; a blank but non-empty
            // title is shown as it is.
            String displayTitle = episodeTitle.length() == 0
                    ? ComposeUtils.stringResource(R.string.episode_title_placeholder, composer)
                    : episodeTitle;
            composer.endReplaceGroup();
            TextComponents.text(displayTitle,
                    app.core.ComposeBridge.padding(cardModifier, 0.0F,
                            AppTheme.dimensions(composer).spacing.medium, 0.0F, 0.0F, 13),
                    AppTheme.typography(composer).titleMedium, AppTheme.colors(composer).text.primary, null, 0, false,
                    null, 0, null, composer, 0, 0, 2032);
            int publishState = episode.publishState;
            // publishState 1 sets the draft flag and 2 the scheduled flag, and any other value
            // sets neither. visibility 1 alone marks the episode private.
            boolean isDraft = publishState == 1;
            boolean isScheduled = publishState == 2;
            boolean isPrivate = episode.visibility == 1;
            EpisodeStatus status = episode.status;
            // Scheduled and pending statuses show their detail, a published status shows its date,
            // and any other status, null included, shows an empty string.
            String statusText = status instanceof ScheduledStatus ? status.detail
                    : status instanceof PublishedStatus ? status.date
                    : status instanceof PendingStatus ? status.detail : "";
            EpisodeMetadata.row(episode.dateLabel, isDraft, isScheduled, episode.durationLabel, isPrivate, statusText,
                    episode.seasonLabel, null, 0.0F, composer, 0);
            composer.startReplaceableGroup(134539104);
            // The chip reads episode.status without a null check, so showStatus needs a non-null
            // status, whereas the metadata row above accepts a null status through its instanceof
            // chain.
            if (showStatus) {
                int iconRes = status.iconRes;
                String statusLabel = ComposeUtils.stringResource(status.labelRes, composer);
                Modifier chipModifier = app.core.ComposeBridge.padding(cardModifier, 0.0F, 0.0F, 0.0F,
                        AppTheme.dimensions(composer).spacing.medium, 7);
                CommonComposables.statusChip(iconRes, statusLabel, episode.status, chipModifier, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ConsentCardRestarter(episode, actionState, onArtworkClick, cardModifier,
                    showStatus, onConsentAction, changed));
        }
    }

    /**
     * Defaults bit 4 (modifier, the third parameter) replaces the modifier with
     * Modifier.Companion. The confirm and dismiss wrappers share one group and are rebuilt when
     * their callback's slot reports 4 and 32 respectively.
     */
    public static final void FileRequirementsDialog(int changed, int defaults, Composer composer, UiAction onConfirm,
            UiAction onDismiss, Modifier modifier) {
        composer.startRestartGroup(-739909606);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier dialogModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            dialogModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            dialogModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        } else {
            dialogModifier = modifier;
        }
        // 0x93 covers bit 0 and the lower bit of the three slots. Example: with changed 0 and both
        // callbacks and the modifier unchanged, dirty is 2 | 16 | 128 = 146, which skips.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                dialogModifier = Modifier.Companion;
            }
            String title = ComposeUtils.stringResource(R.string.file_reqs_dialog_title, composer);
            String message = ComposeUtils.stringResource(R.string.file_reqs_dialog_message, composer);
            String okText = ComposeUtils.stringResource(R.string.ok, composer);
            ButtonStyles textStyle = ButtonStyles.TEXT;
            composer.startReplaceableGroup(5004770);
            boolean confirmChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            EmptySlot empty = RememberSlots.EMPTY;
            // The confirm wrapper is rebuilt only when onConfirm's slot reports 4. It becomes a
            // text-style action labelled with the OK string.
            if (confirmChanged || remembered == empty) {
                remembered = new DialogAction(11, onConfirm);
                composer.updateRememberedValue(remembered);
            }
            DialogButton confirmButton = DialogButtons.confirmButton(okText,
                    DialogButtons.textAction(composer, false, textStyle, (UiAction) remembered), composer, 5004770);
            boolean dismissChanged = (dirty & 0x70) == 32;
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DialogAction(12, onDismiss);
                composer.updateRememberedValue(rememberedDismiss);
            }
            UiAction dismissAction = (UiAction) rememberedDismiss;
            composer.endReplaceGroup();
            // dirty << 3 & 0x1c00 moves the modifier slot from bits 7 to 9 into bits 10 to 12,
            // matching dialogModifier's position as the fourth argument; 0xc00040 is fixed.
            Dialogs.alertDialog(title, confirmButton, dismissAction, dialogModifier, null, false, message, null, null,
                    composer, 0xc00040 | dirty << 3 & 0x1c00, 304);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DialogRestarter(onConfirm, onDismiss, dialogModifier, changed, defaults, 5));
        }
    }

    /**
     * Calls CompositionProviders.provide with theme.provide(themeScope) around a remembered
     * ThemedContent lambda, which gets the modifier, a remembered snapshot state and the caller's
     * content. The ThemeScope wraps ThemeDefaults.CONTENT. That default content is compared in
     * slot 2 like an argument even though callers cannot pass it.
     */
    public static final void ThemedContainer(Modifier modifier, ThemeState theme, ComposableContent content,
            Composer composer, int changed) {
        ComposableContent defaultContent = ThemeDefaults.CONTENT;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(theme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // shouldExecute receives true when any of the four slots fails the unchanged test,
        // together with dirty's bit 0, and its answer decides between composing and skipping.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSlots.EMPTY) {
                StatePolicy policy = StatePolicies.STRUCTURAL;
                // The SnapshotValue starts as null with the structural policy and is created only
                // the first time; later passes reuse the same holder, so ThemedContent always sees
                // the same state object.
                SnapshotValue value = new SnapshotValue(null, policy);
                composer.updateRememberedValue(value);
                remembered = value;
            }
            MutableValue state = (MutableValue) remembered;
            // dirty >> 6 & 0xe moves the default content's slot from bits 7 to 9 to slot 0, which
            // rememberLambdaHolder reads.
            ThemeScope themeScope = rememberLambdaHolder(defaultContent, composer, dirty >> 6 & 0xe);
            CompositionProviders.provide(theme.provide(themeScope),
                    ComposableLambdas.rememberLambda(274270255, new ThemedContent(modifier, state, content, themeScope),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter is filled field by field; the default content is not stored, since
            // this method reloads it from ThemeDefaults on each call.
            ContainerRestarter restarter = new ContainerRestarter(1);
            restarter.modifier = modifier;
            restarter.theme = theme;
            restarter.content = content;
            restarter.changed = changed;
            restartScope.updateScope(restarter);
        }
    }

    /**
     * Lays out a full-size box with a lazy column of feed items and a footer pinned at the bottom
     * center. The footer's height lives in a remembered IntHolder that starts at 0; the footer's
     * onGloballyPositioned callback is a HeightReporter around that holder. The list's bottom
     * content padding is the holder's value converted to dp, so it is 0 until the holder changes.
     */
    public static final void ActivityItemList(ActivityFeed feed, UiCallback onItemClick, ComposableContent itemContent,
            ComposableBlock footer, Composer composer, int changed) {
        composer.startRestartGroup(1994140841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(feed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(footer) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ListScrollState listState = ListScrollStates.remember(0, 3, composer);
            PixelDensity density = (PixelDensity) composer.consume(UiLocals.DENSITY);
            composer.startReplaceableGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = RememberSlots.EMPTY;
            if (remembered == empty) {
                remembered = new IntHolder(0);
                composer.updateRememberedValue(remembered);
            }
            IntHolder footerHeight = (IntHolder) remembered;
            composer.endReplaceGroup();
            // toDp converts the holder's pixel value with the local density, so the padding
            // follows the display density.
            float bottomPadding = density.toDp(footerHeight.getIntValue());
            Modifier base = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxHash = KeyHashes.foldHash(composer.getCompoundKeyHash());
            LocalsMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(boxPolicy, composer, setPolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(boxLocals, composer, setLocals);
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeBridge.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(boxMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            ContentPadding listPadding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 0.0F, bottomPadding, 7);
            composer.startReplaceableGroup(-1746271574);
            // The item provider is rebuilt when feed, itemContent or onItemClick report a change
            // in their slots, as values 4, 256 and 32.
            boolean itemsChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == empty) {
                rememberedItems = new ActivityListItems(feed, itemContent, onItemClick, 3);
                composer.updateRememberedValue(rememberedItems);
            }
            UiCallback listContent = (UiCallback) rememberedItems;
            composer.endReplaceGroup();
            LazyLists.column(null, listState, listPadding, null, null, null, false, null, listContent, composer, 0, 505);
            Modifier alignedFooter = boxScope.align(base, Alignment.Companion.getBottomCenter());
            composer.startReplaceableGroup(5004770);
            // The reporter is keyed on the holder instance, which is itself remembered, so it is
            // normally built only once.
            boolean heightChanged = composer.changedInstance(footerHeight);
            Object rememberedReporter = composer.rememberedValue();
            if (heightChanged || rememberedReporter == empty) {
                rememberedReporter = new HeightReporter(footerHeight, 0);
                composer.updateRememberedValue(rememberedReporter);
            }
            UiCallback onSizeChanged = (UiCallback) rememberedReporter;
            composer.endReplaceGroup();
            Modifier footerModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(alignedFooter, onSizeChanged);
            MeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int footerHash = KeyHashes.foldHash(composer.getCompoundKeyHash());
            LocalsMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            // The footer box reuses the constructor and setters fetched for the outer box, and it
            // opens inside that box, so it becomes the box's child after the list.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(footerPolicy, composer, setPolicy);
            ComposeBridge.updaterSet(footerLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerHash)) {
                ComposeBridge.applyKeyHash(footerHash, composer, footerHash, setKeyHash);
            }
            ComposeBridge.updaterSet(footerMaterialized, composer, setModifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer,
                    0);
            int columnHash = KeyHashes.foldHash(composer.getCompoundKeyHash());
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            // Inside the footer box, a top-start column holds the caller's footer and then a
            // navigation bar spacer, so the footer stays above the system bar inset.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, setPolicy);
            ComposeBridge.updaterSet(columnLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeBridge.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeBridge.updaterSet(columnMaterialized, composer, setModifier);
            // dirty >> 9 & 0xe moves the footer's slot from bits 10 to 12 to slot 0 for its
            // invoke.
            footer.invoke(composer, dirty >> 9 & 0xe);
            InsetModifiers.navigationBarSpacer(null, composer, 0);
            // The three endNode calls close the column, the footer box and the outer box in that
            // order, matching the three startReusableNode calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda((Object) feed, (Object) onItemClick, (Object) itemContent,
                    (Object) footer, changed, 0));
        }
    }

    /**
     * Same box-and-footer structure as ActivityItemList, with an empty-state message in place of
     * the list and no footer-height tracking. The caller's modifier goes to the empty state, while
     * the outer box always fills its parent.
     */
    public static final void EmptyActivityFeed(Modifier modifier, ComposableBlock footer, Composer composer,
            int changed) {
        composer.startRestartGroup(-720381450);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(footer) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxHash = KeyHashes.foldHash(composer.getCompoundKeyHash());
            LocalsMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(boxPolicy, composer, setPolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(boxLocals, composer, setLocals);
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeBridge.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(boxMaterialized, composer, setModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // dirtyAll & 0xe passes the modifier's slot 0 unchanged, since the modifier is also
            // the first argument of emptyState.
            EmptyStates.emptyState(modifier, null, new TextRes(R.string.activity_feed_empty_title),
                    new TextRes(R.string.activity_feed_empty_subtitle), null, null, composer, dirtyAll & 0xe, 102);
            Modifier footerModifier = boxScope.align(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                    Alignment.Companion.getBottomCenter());
            MeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int footerHash = KeyHashes.foldHash(composer.getCompoundKeyHash());
            LocalsMap footerLocals = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(footerPolicy, composer, setPolicy);
            ComposeBridge.updaterSet(footerLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerHash)) {
                ComposeBridge.applyKeyHash(footerHash, composer, footerHash, setKeyHash);
            }
            ComposeBridge.updaterSet(footerMaterialized, composer, setModifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer,
                    0);
            int columnHash = KeyHashes.foldHash(composer.getCompoundKeyHash());
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, setPolicy);
            ComposeBridge.updaterSet(columnLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeBridge.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeBridge.updaterSet(columnMaterialized, composer, setModifier);
            // dirtyAll >> 3 & 0xe moves the footer's slot from slot 1 to slot 0.
            footer.invoke(composer, dirtyAll >> 3 & 0xe);
            InsetModifiers.navigationBarSpacer(null, composer, 0);
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmptyFeedRestarter(modifier, footer, changed, 0));
        }
    }

    /**
     * Lays out a row of three children: an empty side slot, the caller's content in a weighted
     * slot, and another empty side slot. Slots 3 and 4 compare null constants, so they only matter
     * through the bits the caller supplies.
     */
    public static final void WeightedSpacer(float spacing, int changed, ComposableContent content, Composer composer,
            Modifier modifier) {
        composer.startRestartGroup(653195162);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(spacing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // spacedBy(spacing) sets the gap between the three children and centerVertically
            // aligns them; the row itself takes the caller's modifier.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(spacing),
                    Alignment.Companion.getCenterVertically(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int foldedHash = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeSetter keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), foldedHash)) {
                ComposeBridge.applyKeyHash(foldedHash, composer, foldedHash, keyHashSetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            RowItems.sideSlot(dirty >> 9 & 0xe, 62, 0L, null, composer, null, null, null);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            // dirty << 15 & 0x70000 carries content's slot 0 into bits 16 to 18 for the weighted
            // slot, which has weight 1 and fill set. The two side slots get slots 3 and 4 moved
            // down to slot 0.
            RowItems.weightedSlot(0x70000 & dirty << 15, 30, 0L, null, composer, content,
                    new LayoutWeightElement(1.0F, true), null);
            RowItems.sideSlot(dirty >> 12 & 0xe, 62, 0L, null, composer, null, null, null);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SpacerRestarter(content, spacing, modifier, changed, 0));
        }
    }

    /**
     * Pushes the head node of each child layout node onto stack in reverse order, last child
     * first, so popLastChild hands them back first child first. A size of 0 pushes nothing, and so
     * does a size larger than the backing array.
     */
    public static final void collectChildNodes(ChildList stack, UiNode node) {
        ChildList children = getNodeCoordinator(node).getChildVector();
        int index = children.size - 1;
        Object[] content = children.content;
        if (index < content.length) {
            for (; index >= 0; index--) {
                stack.add((UiNode) ((UiLayoutNode) content[index]).nodes.head);
            }
        }
    }

    /**
     * Removes and returns the top of the stack. A null stack or an empty one gives null.
     */
    public static final UiNode popLastChild(ChildList stack) {
        if (stack != null) {
            int size = stack.size;
            if (size != 0) {
                size--;
                return (UiNode) stack.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Looks for the MeasuringNode behind a node that carries kind bit 2. A node without that bit
     * gives null at once, and a MeasuringNode is returned as it is. For a DelegatingUiNode the
     * delegate chain is searched: a nested delegator that also has bit 2 is entered, any other
     * non-matching delegate moves on to its child, and the search returns null at the end of the
     * chain.
     */
    public static final MeasuringNode findTargetNode(UiNode node) {
        if ((node.kindSet & 2) != 0) {
            if (node instanceof MeasuringNode) {
                return (MeasuringNode) node;
            }
            if (node instanceof DelegatingUiNode) {
                UiNode delegate = ((DelegatingUiNode) node).delegate;
                while (delegate != null) {
                    if (delegate instanceof MeasuringNode) {
                        return (MeasuringNode) delegate;
                    }
                    if (delegate instanceof DelegatingUiNode && (delegate.kindSet & 2) != 0) {
                        delegate = ((DelegatingUiNode) delegate).delegate;
                        continue;
                    }
                    delegate = delegate.child;
                }
            }
        }
        return null;
    }

    /**
     * Remembers a ThemeScope around content and attaches a disposable effect keyed on it. The
     * scope is rebuilt when content's slot in changed is 4, or when the slot is 0 and
     * composer.changed reports a difference. Worked: slot 4 gives 4 ^ 6 = 2, not above 4, but
     * (changed & 6) == 4 rebuilds; slot 0 gives 6 > 4 and compares; slot 2 gives 4 and slot 6
     * gives 0, so neither compares nor rebuilds.
     */
    public static final ThemeScope rememberLambdaHolder(ComposableContent content, Composer composer, int changed) {
        int contentChanged = ((changed & 0xe ^ 6) > 4 && composer.changed(content)) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        EmptySlot empty = RememberSlots.EMPTY;
        if (contentChanged != 0 || remembered == empty) {
            remembered = new ThemeScope(content);
            composer.updateRememberedValue(remembered);
        }
        ThemeScope themeScope = (ThemeScope) remembered;
        // When the remembered scope changes, a new IndexedLambda capturing it is stored, and
        // disposableEffect is keyed on the same scope.
        boolean scopeChanged = composer.changed(themeScope);
        Object rememberedEffect = composer.rememberedValue();
        if (scopeChanged || rememberedEffect == empty) {
            IndexedLambda effect = new IndexedLambda(10);
            rememberedEffect = effect;
            effect.captured = themeScope;
            composer.updateRememberedValue(rememberedEffect);
        }
        Effects.disposableEffect(themeScope, (UiCallback) rememberedEffect, composer);
        return themeScope;
    }

    /**
     * Splits full's text around the first match of highlight's text and styles up to three runs:
     * prefix and suffix with the full style's font size and weight, and the match with the
     * highlight style's. All runs use the theme's primary text color. Example: full "Reply to all"
     * with highlight "all" gives start 9 and end 12, so the prefix is "Reply to " and the suffix
     * is empty. With no match, the whole text becomes one run in the full style.
     */
    public static StyledText buildHighlightedText(ValuePair highlight, ValuePair full, Composer composer) {
        composer.startReplaceableGroup(-1575304849);
        String highlightText = (String) highlight.first;
        TextStyleSpec highlightStyle = (TextStyleSpec) highlight.second;
        String fullText = (String) full.first;
        TextStyleSpec fullStyle = (TextStyleSpec) full.second;
        int start = StringChecks.indexOf(fullText, highlightText, 0, false, 6);
        StyledText result;
        if (start >= 0) {
            composer.startReplaceableGroup(1201396568);
            int end = highlightText.length() + start;
            String prefix = fullText.substring(0, start);
            String suffix = fullText.substring(end);
            StyledTextBuilder builder = new StyledTextBuilder();
            composer.startReplaceableGroup(-2039449175);
            // An empty prefix or suffix adds no run, but its group is still opened and closed, so
            // the group structure stays the same whatever the match position.
            if (prefix.length() > 0) {
                TextColors textColors = AppTheme.colors(composer).text;
                SpanSpec spanStyle = fullStyle.spanStyle;
                FontWeightRef fontWeight = spanStyle.fontWeight;
                builder.append(StyledTexts.of(prefix, new SpanSpec(textColors.primary, spanStyle.fontSize, null, null,
                        null, fontWeight, null, 0L, null, null, null, 0L, null, null, 65500)));
            }
            composer.endReplaceGroup();
            TextColors textColors = AppTheme.colors(composer).text;
            SpanSpec spanStyle = highlightStyle.spanStyle;
            FontWeightRef fontWeight = spanStyle.fontWeight;
            builder.append(StyledTexts.of(highlightText, new SpanSpec(textColors.primary, spanStyle.fontSize, null, null,
                    null, fontWeight, null, 0L, null, null, null, 0L, null, null, 65500)));
            composer.startReplaceableGroup(-2039428825);
            if (suffix.length() > 0) {
                TextColors suffixColors = AppTheme.colors(composer).text;
                SpanSpec suffixStyle = fullStyle.spanStyle;
                FontWeightRef suffixWeight = suffixStyle.fontWeight;
                builder.append(StyledTexts.of(suffix, new SpanSpec(suffixColors.primary, suffixStyle.fontSize, null,
                        null, null, suffixWeight, null, 0L, null, null, null, 0L, null, null, 65500)));
            }
            composer.endReplaceGroup();
            result = builder.build();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(1202573700);
            TextColors textColors = AppTheme.colors(composer).text;
            SpanSpec spanStyle = fullStyle.spanStyle;
            FontWeightRef fontWeight = spanStyle.fontWeight;
            result = StyledTexts.of(fullText, new SpanSpec(textColors.primary, spanStyle.fontSize, null, null, null,
                    fontWeight, null, 0L, null, null, null, 0L, null, null, 65500));
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return result;
    }



    /**
     * Returns projection unchanged when there is no parameter or the projection kind is 1. When
     * the parameter's variance equals the projection kind, a star projection becomes a wrapper
     * over a type computed lazily in the default storage manager, and any other projection becomes
     * a wrapper over its own type. A differing variance yields a ProjectionWrapper with a
     * ForwardingProjection and empty attributes.
     */
    public static final TypeProjection wrapWithSorting(TypeProjection projection, SourceTypeInfo parameter) {
        if (parameter != null && projection.getProjectionKind() != 1) {
            if (parameter.getVariance() == projection.getProjectionKind()) {
                if (projection.isStarProjection()) {
                    LazyStorage storage = StorageManagers.DEFAULT;
                    IndexedSupplier supplier = new IndexedSupplier(12, projection);
                    LazyTypeRef lazyType = new LazyTypeRef(storage, supplier);
                    return new TypeProjectionWrapper(1, lazyType);
                }
                TypeRef type = projection.getType();
                return new TypeProjectionWrapper(type);
            }
            ForwardingProjection forwarding = new ForwardingProjection(projection);
            TypeAttributeSet.Companion.getClass();
            TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
            ProjectionWrapper wrapper = new ProjectionWrapper(projection, forwarding, false, attributes);
            return new TypeProjectionWrapper(1, wrapper);
        }
        return projection;
    }

    /**
     * Runs one write: prepares a statement for getQuery(), lets bindStatement fill it from datum,
     * and steps it once. On success the statement is closed directly; on any failure closeFinally
     * receives the statement and the error before the error is rethrown. Every Throwable, checked
     * or not, is passed to sneakyThrow and its result thrown, so no throws clause is needed.
     */
    public void writeTo(SqlConnection connection, Object datum) {
        try {
            SqlStatement statement = connection.prepare(getQuery());
            try {
                bindStatement(statement, datum);
                statement.step();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(statement, e);
                }
            }
            statement.close();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Casts both callbacks to ClientCallbacks and delegates to buildClient. The buildClient below
     * throws UnsupportedOperationException, so createClient fails that way unless a subclass
     * overrides buildClient.
     */
    public RemoteClient createClient(Context context, Looper looper, ClientConfig config, Object options,
            ConnectedCallback connectedCallback, FailureListener failureListener) {
        return buildClient(context, looper, config, options, (ClientCallbacks) connectedCallback,
                (ClientCallbacks) failureListener);
    }

    public RemoteClient buildClient(Context context, Looper looper, ClientConfig config, Object options,
            ClientCallbacks connectedCallbacks, ClientCallbacks failureCallbacks) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Receives the freshly prepared statement and the datum from writeTo, between prepare and
     * step. An exception thrown here still reaches closeFinally before it is rethrown.
     */
    public abstract void bindStatement(SqlStatement statement, Object datum);
}
