/*
 * Turns one comment-screen event into analytics logging and then into a UI effect for the screen
 * that owns this reference. handleEvent3 casts its argument to CommentEvent and its receiver to
 * StatefulComposableHost. It runs two type-test chains over the same event. The first logs it,
 * either through a per-comment tracker from the comment logger or by building an interaction event
 * on a copied event path and recording it. The second picks an effect object, and any non-null
 * effect goes to the host's effect listener if one is set. Logging always comes first, so an event
 * the first chain rejects throws before any effect is chosen.
 */
package app.core;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.spotify.common.uri.SpotifyUriParserException;
import java.util.ArrayList;
import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;

/**
 * A function-reference object whose superclass keeps the receiver passed at construction;
 * handleEvent3 reads that receiver back as a StatefulComposableHost and uses its effect handler
 * for logging and its effect listener for delivery.
 */
public final class ClipEventHandler extends FunctionReferenceBase implements EventCallback {
    /**
     * Fixed at construction and never reassigned, because it is final.
     */
    public final int variant;

    /**
     * The first six arguments go unchanged to the superclass; the receiver among them must be a
     * StatefulComposableHost, or the cast in handleEvent3 throws ClassCastException on the first
     * event.
     */
    public ClipEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    // Logs the comment event, then maps it to an effect that is handed to the effect listener.
    private final Object handleEvent3(Object o) {
        // The action constants are kept in locals so the moderation branches can compare
        // event.action by identity with ==, which is sound because enum constants are singletons.
        NoOpAction noOp = NoOpAction.INSTANCE;
        CommentModerationAction unpin = CommentModerationAction.UNPIN;
        CommentModerationAction pin = CommentModerationAction.PIN;
        CommentModerationAction delete = CommentModerationAction.DELETE;
        CommentModerationAction block = CommentModerationAction.BLOCK;
        CommentModerationAction report = CommentModerationAction.REPORT;
        // Any argument that is not a CommentEvent throws ClassCastException here, before anything
        // is logged or emitted.
        CommentEvent event = (CommentEvent) o;
        // The host provides both the effect handler used for logging below and the effect listener
        // used at the end.
        StatefulComposableHost host = (StatefulComposableHost) this.receiver;
        // Computed once and reused by the first branch of both the logging chain and the effect
        // chain.
        boolean isCommentAdded = event instanceof CommentAddedEvent;
        // Singleton events are matched with Equality.areEqual against these instances rather than
        // with instanceof, so each check depends on the event class's equals.
        ReportDismissed reportDismissed = ReportDismissed.INSTANCE;
        ComposerDismissed composerDismissed = ComposerDismissed.INSTANCE;
        SortButtonClicked sortButtonClicked = SortButtonClicked.INSTANCE;
        RefreshRequested refreshRequested = RefreshRequested.INSTANCE;
        LoadMoreRequested loadMoreRequested = LoadMoreRequested.INSTANCE;
        RetryClicked retryClicked = RetryClicked.INSTANCE;
        ListScrolled listScrolled = ListScrolled.INSTANCE;
        DismissClicked dismissClicked = DismissClicked.INSTANCE;
        CloseRequested closeRequested = CloseRequested.INSTANCE;
        BackPressed backPressed = BackPressed.INSTANCE;
        BlockedCommentsRowClicked blockedCommentsRowClicked = BlockedCommentsRowClicked.INSTANCE;
        CommentsDisabledBannerClicked bannerClicked = CommentsDisabledBannerClicked.INSTANCE;
        SettingsButtonShown settingsButtonShown = SettingsButtonShown.INSTANCE;
        CommentsDisabledBannerShown bannerShown = CommentsDisabledBannerShown.INSTANCE;
        GuidelinesClicked guidelinesClicked = GuidelinesClicked.INSTANCE;
        ScrollSettled scrollSettled = ScrollSettled.INSTANCE;
        CloseClicked closeClicked = CloseClicked.INSTANCE;
        ComposerCancelled composerCancelled = ComposerCancelled.INSTANCE;
        // The effect handler provides every logging collaborator used below: the comment logger,
        // the composer logger, the page descriptor, the episode and show URIs, and the event
        // callback that records built interaction events.
        EpisodeCommentsEffectHandler handler = host.effectHandler;
        // First chain: logging only. Each branch either logs one thing or logs nothing, and any
        // event type it does not know ends at the exhaustiveness check further down.
        if (isCommentAdded) {
            // buildTranslationItem(position, commentUri) returns a CommentActionTracker scoped to
            // one comment; the log call is then made on that tracker.
            CommentAddedEvent commentAddedEvent = (CommentAddedEvent) event;
            ((Dispatcher) handler.commentLogger).buildTranslationItem(commentAddedEvent.position, commentAddedEvent.commentUri).logCommentAdded();
        } else if (event instanceof ReplyAddedEvent) {
            ReplyAddedEvent replyAddedEvent = (ReplyAddedEvent) event;
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            String commentUri = replyAddedEvent.commentUri;
            // A reply is logged against the comment URI and position it belongs to, and the reply
            // text goes with it.
            dispatcher.buildTranslationItem(replyAddedEvent.position, commentUri).logReplyAdded(replyAddedEvent.text);
        } else if (event instanceof CommentEditedEvent) {
            CommentEditedEvent commentEditedEvent = (CommentEditedEvent) event;
            ((Dispatcher) handler.commentLogger).buildTranslationItem(commentEditedEvent.position, commentEditedEvent.commentUri).logCommentEdited(commentEditedEvent.text);
        } else if (event instanceof CommentDeletedEvent) {
            CommentDeletedEvent commentDeletedEvent = (CommentDeletedEvent) event;
            ((Dispatcher) handler.commentLogger).buildTranslationItem(commentDeletedEvent.position, commentDeletedEvent.commentUri).logCommentDeleted();
        } else if (event instanceof CommentHiddenEvent) {
            CommentHiddenEvent commentHiddenEvent = (CommentHiddenEvent) event;
            ((Dispatcher) handler.commentLogger).buildTranslationItem(commentHiddenEvent.position, commentHiddenEvent.commentUri).logCommentHidden();
        } else if (event instanceof ModerationEvent) {
            // The position and URI are read once and shared by every action branch below.
            ModerationEvent moderationEvent = (ModerationEvent) event;
            MenuAction action = moderationEvent.action;
            int position = moderationEvent.position;
            String commentUri = moderationEvent.commentUri;
            // Only REPORT, BLOCK, DELETE, PIN and UNPIN are logged; UNBLOCK or any other action
            // falls through with nothing logged, and its effect is still chosen in the second
            // chain.
            if (action == report) {
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logReportClicked();
            } else if (action == block) {
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logBlockClicked();
            } else if (action == delete) {
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logDeleteClicked();
            } else if (action == pin) {
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logPinClicked();
            } else if (action == unpin) {
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logUnpinClicked();
            }
        } else if (event instanceof ItemEvent) {
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            ItemEvent itemEvent = (ItemEvent) event;
            // Opening an item is logged against the item's own comment URI and position.
            dispatcher.buildTranslationItem(itemEvent.position, itemEvent.commentUri).logItemOpened();
        } else if (event instanceof ReactionEvent) {
            ReactionEvent reactionEvent = (ReactionEvent) event;
            int position = reactionEvent.position;
            ((Dispatcher) handler.commentLogger).buildTranslationItem(position, reactionEvent.commentUri).logDeleteClicked();
        } else if (event instanceof BlockUserEvent) {
            BlockUserEvent blockUserEvent = (BlockUserEvent) event;
            ((Dispatcher) handler.commentLogger).buildTranslationItem(blockUserEvent.position, blockUserEvent.commentUri).logBlockUser();
        } else if (Equality.areEqual(event, bannerShown)) {
            // Every interaction event in this method follows the same steps. Copy a base event
            // path into a builder, append one EventEntry segment to its segments list, clear
            // pending, build, and wrap the built path in an envelope with the current time and an
            // interaction carrying action, type and version 1. Here the base is the page config
            // and the segment carries the episode URI.
            EventPathBuilder builder = ((PageDescriptor) handler.page).config.toBuilder();
            String episodeUri = (String) handler.episodeUri;
            EventEntry eventEntry = new EventEntry("episode_comments_disabled_banner", null, episodeUri, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            // pending is cleared before every build in this method; each later branch does the
            // same.
            builder.pending = false;
            EventPath path = builder.build();
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            // A banner that became visible is recorded as a reveal.
            interaction.action = "ui_reveal";
            interaction.interactionType = "hit";
            interaction.version = 1;
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
        } else if (event instanceof SettingsToggleEvent) {
            SettingsToggleEvent settingsToggleEvent = (SettingsToggleEvent) event;
            // The toggle's path is nested three levels deep: settings_button, then
            // settings_bottom_sheet, then enable_comments_toggle. Each level is built and then
            // reopened with toBuilder, so the next segment is appended under the one before.
            EventPathBuilder builder = ((PageDescriptor) handler.page).config.toBuilder();
            String episodeUri = (String) handler.episodeUri;
            EventEntry eventEntry = new EventEntry("settings_button", null, episodeUri, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            builder.pending = false;
            EventPathBuilder sheetBuilder = builder.build().toBuilder();
            String sheetEpisodeUri = (String) handler.episodeUri;
            EventEntry sheetEntry = new EventEntry("settings_bottom_sheet", null, sheetEpisodeUri, null, null);
            ((ArrayList) sheetBuilder.segments).add(sheetEntry);
            sheetBuilder.pending = false;
            EventPathBuilder toggleBuilder = sheetBuilder.build().toBuilder();
            // The innermost toggle segment carries no URI, unlike the two outer segments, which
            // carry the episode URI.
            EventEntry toggleEntry = new EventEntry("enable_comments_toggle", null, null, null, null);
            ((ArrayList) toggleBuilder.segments).add(toggleEntry);
            toggleBuilder.pending = false;
            EventPath path = toggleBuilder.build();
            // The event holds the state after the toggle, so the state before is its opposite. For
            // enabled = true, stateBefore is 1 and stateAfter is 2; for enabled = false, they are
            // 2 and 1.
            boolean enabled = settingsToggleEvent.enabled;
            int stateBefore;
            if (!enabled) {
                stateBefore = 2;
            } else {
                stateBefore = 1;
            }
            int stateAfter;
            if (enabled) {
                stateAfter = 2;
            } else {
                stateAfter = 1;
            }
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            interaction.action = "toggle_state";
            interaction.interactionType = "hit";
            interaction.version = 1;
            String before;
            // State 1 maps to "off" and state 2 to "on". Tracing enabled = true gives
            // state_before_toggle = "off" and state_after_toggle = "on".
            if (stateBefore != 1) {
                if (stateBefore != 2) {
                    throw null;
                }
                before = "on";
            } else {
                before = "off";
            }
            InteractionEventBuilder.addParameter(interaction, "state_before_toggle", before);
            String after;
            if (stateAfter != 1) {
                if (stateAfter != 2) {
                    throw null;
                }
                after = "on";
            } else {
                after = "off";
            }
            InteractionEventBuilder.addParameter(interaction, "state_after_toggle", after);
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
        } else if (Equality.areEqual(event, settingsButtonShown)) {
            // Same shape as the banner reveal above, but the segment names the settings button;
            // both reveals also share one effect in the second chain.
            EventPathBuilder builder = ((PageDescriptor) handler.page).config.toBuilder();
            String episodeUri = (String) handler.episodeUri;
            EventEntry eventEntry = new EventEntry("settings_button", null, episodeUri, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            builder.pending = false;
            EventPath path = builder.build();
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            interaction.action = "ui_reveal";
            interaction.interactionType = "hit";
            interaction.version = 1;
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
        } else if (event instanceof FilterEvent) {
            // Filter clicks are logged only for moderation filters; the read filter is allowed
            // through with no log.
            CommentFilter filter = ((FilterEvent) event).option.filter;
            if (filter instanceof ModerationFilter) {
                ModerationFilter moderationFilter = (ModerationFilter) filter;
                // The ordinal picks the button name: 0 logs published_filter_button, 1 logs
                // needs_review_filter_button, and any other ordinal throws
                // NoWhenBranchMatchedException. This ties the log to the declaration order of
                // ModerationFilter.
                int ordinal = moderationFilter.ordinal();
                EventPath pagePath = ((PageDescriptor) handler.page).config;
                InteractionEvent loggedEvent;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    EventPathBuilder builder = pagePath.toBuilder();
                    EventEntry eventEntry = new EventEntry("needs_review_filter_button", null, null, null, null);
                    ((ArrayList) builder.segments).add(eventEntry);
                    builder.pending = false;
                    EventPath path = builder.build();
                    EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
                    envelope.path = path;
                    envelope.timestamp = System.currentTimeMillis();
                    EventVersion version = EventVersion.DEFAULT;
                    InteractionEventBuilder interaction = EventFactory.newInteraction();
                    interaction.action = "filter";
                    interaction.interactionType = "hit";
                    interaction.version = 1;
                    envelope.interaction = interaction.build();
                    loggedEvent = (InteractionEvent) envelope.build();
                } else {
                    EventPathBuilder builder = pagePath.toBuilder();
                    EventEntry eventEntry = new EventEntry("published_filter_button", null, null, null, null);
                    ((ArrayList) builder.segments).add(eventEntry);
                    builder.pending = false;
                    EventPath path = builder.build();
                    EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
                    envelope.path = path;
                    envelope.timestamp = System.currentTimeMillis();
                    EventVersion version = EventVersion.DEFAULT;
                    InteractionEventBuilder interaction = EventFactory.newInteraction();
                    interaction.action = "filter";
                    interaction.interactionType = "hit";
                    interaction.version = 1;
                    envelope.interaction = interaction.build();
                    loggedEvent = (InteractionEvent) envelope.build();
                }
                ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
            } else if (filter != ReadFilter.UNREAD) {
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof ViewSubmittedCommentClicked) {
            // Composer-side events start from the composer logger's own path and page instance
            // instead of the page config used by the page-level branches.
            Dispatcher composerLogger = (Dispatcher) handler.composerLogger;
            EventPathBuilder builder = ((EventPath) composerLogger.path).toBuilder();
            EventEntry eventEntry = new EventEntry("comment_submitted_snackbar", null, null, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            builder.pending = false;
            // The path is nested as comment_submitted_snackbar, then
            // view_submitted_comment_button, so the button is recorded inside the snackbar that
            // showed it.
            EventPathBuilder buttonBuilder = builder.build().toBuilder();
            EventEntry buttonEntry = new EventEntry("view_submitted_comment_button", null, null, null, null);
            ((ArrayList) buttonBuilder.segments).add(buttonEntry);
            buttonBuilder.pending = false;
            EventPath path = buttonBuilder.build();
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            // The composer logger's page instance is attached only in the branches that start from
            // a logger's path rather than the page config.
            envelope.pageInstance = (PathSegments) composerLogger.pageInstance;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            // The action is quick_scroll, which matches the ScrollToCommentEffect this event
            // yields in the second chain.
            interaction.action = "quick_scroll";
            interaction.interactionType = "hit";
            interaction.version = 1;
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
        } else if (event instanceof SelectionChangedEvent) {
            SelectionChangedEvent selectionEvent = (SelectionChangedEvent) event;
            SelectionToggle toggle = selectionEvent.toggle;
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            // A selection change is logged by item id, origin and new selected state, with no
            // per-comment tracker.
            String itemId = toggle.item.id();
            boolean selected = toggle.selected;
            dispatcher.logSelectionChanged(itemId, selectionEvent.origin, selected);
        } else if (event instanceof MarkAsReadClicked) {
            // Marking as read is recorded at page level as a ui_select on a segment that carries
            // the episode URI.
            EventPathBuilder builder = ((PageDescriptor) handler.page).config.toBuilder();
            String episodeUri = (String) handler.episodeUri;
            EventEntry eventEntry = new EventEntry("mark_as_read_button", null, episodeUri, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            builder.pending = false;
            EventPath path = builder.build();
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            interaction.action = "ui_select";
            interaction.interactionType = "hit";
            interaction.version = 1;
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
        } else if (event instanceof ReplyClicked) {
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            ReplyClicked replyClicked = (ReplyClicked) event;
            // A reply click is logged against the parent comment's position and URI.
            dispatcher.buildTranslationItem(replyClicked.position, replyClicked.commentUri).logReplyClicked();
        } else if (event instanceof RepliesExpanded) {
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            RepliesExpanded repliesExpanded = (RepliesExpanded) event;
            // Expanding replies is only logged; the second chain gives it a NoOpAction effect.
            dispatcher.buildTranslationItem(repliesExpanded.position, repliesExpanded.commentUri).logRepliesExpanded();
        } else if (event instanceof SubmitCommentEvent) {
            // The episode URI is parsed only to pull out an entity id for the submit event's
            // entity_id parameter.
            String episodeUri = (String) handler.episodeUri;
            Optional optional;
            // A parser exception is caught and turned into an empty Optional, so a malformed
            // episode URI still lets the submit be logged and the comment be submitted.
            try {
                optional = Optional.of(new ParsedUri(episodeUri, true));
            } catch (SpotifyUriParserException ignored) {
                optional = Optional.empty();
            }
            ParsedUri parsedUri = (ParsedUri) optional.orElse(null);
            String entityId;
            // Both a failed parse and a parsed URI without an entity id give entityId = "", so the
            // parameter is always present. For example, an unparsable URI logs entity_id as "".
            if (parsedUri == null || (entityId = parsedUri.entityId) == null) {
                entityId = "";
            }
            Dispatcher composerLogger = (Dispatcher) handler.composerLogger;
            // The path nests submit_comment_bottom_bar, then submit_comment_button; only the inner
            // segment carries the episode URI.
            EventPathBuilder builder = ((EventPath) composerLogger.path).toBuilder();
            EventEntry eventEntry = new EventEntry("submit_comment_bottom_bar", null, null, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            builder.pending = false;
            EventPathBuilder buttonBuilder = builder.build().toBuilder();
            String buttonEpisodeUri = (String) handler.episodeUri;
            EventEntry buttonEntry = new EventEntry("submit_comment_button", null, buttonEpisodeUri, null, null);
            ((ArrayList) buttonBuilder.segments).add(buttonEntry);
            buttonBuilder.pending = false;
            EventPath path = buttonBuilder.build();
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.pageInstance = (PathSegments) composerLogger.pageInstance;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            interaction.action = "submit_comment";
            interaction.interactionType = "hit";
            interaction.version = 1;
            // entity_id is the only extra parameter on the submit interaction.
            InteractionEventBuilder.addParameter(interaction, "entity_id", entityId);
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
        } else if (event instanceof ProfileClicked) {
            ProfileClicked profileClicked = (ProfileClicked) event;
            ((Dispatcher) handler.commentLogger).buildTranslationItem(profileClicked.position, profileClicked.commentUri).logProfileClicked();
        } else if (event instanceof ReactionLikeEvent) {
            ReactionLikeEvent reactionLikeEvent = (ReactionLikeEvent) event;
            // The ordinal of the reaction kind selects a ReactionType: 0 LIKE, 1 LAUGH, 2
            // OPEN_MOUTH, 3 SAD, 4 DISLIKE, and any other ordinal throws. Reordering the reaction
            // kind's constants changes this mapping without any compile error.
            int ordinal = reactionLikeEvent.reaction.ordinal();
            ReactionType reactionType;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            reactionType = ReactionType.REACTION_DISLIKE;
                        } else {
                            reactionType = ReactionType.REACTION_SAD;
                        }
                    } else {
                        reactionType = ReactionType.REACTION_OPEN_MOUTH;
                    }
                } else {
                    reactionType = ReactionType.REACTION_LAUGH;
                }
            } else {
                reactionType = ReactionType.REACTION_LIKE;
            }
            // The enum constant's name is what gets logged. For example, ordinal 2 logs
            // "REACTION_OPEN_MOUTH", with true marking an added reaction.
            String reactionName = reactionType.name();
            ((Dispatcher) handler.commentLogger).buildTranslationItem(reactionLikeEvent.position, reactionLikeEvent.commentUri).logReaction(reactionName, true);
        } else if (event instanceof ReactionRemoveEvent) {
            ReactionRemoveEvent reactionRemoveEvent = (ReactionRemoveEvent) event;
            // Uses the same ordinal-to-ReactionType table as the added-reaction branch, so the two
            // must be changed together.
            int ordinal = reactionRemoveEvent.reaction.ordinal();
            ReactionType reactionType;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            reactionType = ReactionType.REACTION_DISLIKE;
                        } else {
                            reactionType = ReactionType.REACTION_SAD;
                        }
                    } else {
                        reactionType = ReactionType.REACTION_OPEN_MOUTH;
                    }
                } else {
                    reactionType = ReactionType.REACTION_LAUGH;
                }
            } else {
                reactionType = ReactionType.REACTION_LIKE;
            }
            String reactionName = reactionType.name();
            ((Dispatcher) handler.commentLogger).buildTranslationItem(reactionRemoveEvent.position, reactionRemoveEvent.commentUri).logReaction(reactionName, false);
        } else if (event instanceof ReplyCountEvent) {
            ReplyCountEvent replyCountEvent = (ReplyCountEvent) event;
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
            int position = replyCountEvent.position;
            String commentUri = replyCountEvent.commentUri;
            // The comment URI is given twice: once to scope the tracker and once to the log call
            // itself.
            dispatcher.buildTranslationItem(position, commentUri).logReplyCountClicked(commentUri);
        } else if (event instanceof ReportCommentEvent) {
            ReportCommentEvent reportCommentEvent = (ReportCommentEvent) event;
            // Report type ordinal 0 selects the content-policy form and ordinal 1 the legal form;
            // any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = reportCommentEvent.reportType.ordinal();
            String contextUri = reportCommentEvent.contextUri;
            String commentUri = reportCommentEvent.commentUri;
            String reportUrl;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // The comment and context URIs are concatenated into the query string as they are,
                // without encoding.
                reportUrl = Strings.concat("https://support.example/report-content/plain/?uri=", commentUri,
                        "&platform=android&context_uri=", contextUri);
            } else {
                reportUrl = Strings.concat("https://contentreporting.example/mobile/content-policy?uri=", commentUri,
                        "&platform=android&context_uri=", contextUri);
            }
            boolean submitted = reportCommentEvent.submitted;
            int position = reportCommentEvent.position;
            // A submitted report is logged with its reason and the form URL; an unsubmitted one is
            // logged only as the form being opened.
            if (submitted) {
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logReportSubmitted(reportCommentEvent.reason, reportUrl);
            } else {
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logReportOpened(reportUrl);
            }
        } else if (event instanceof ReportOptionEvent) {
            ReportOptionEvent reportOptionEvent = (ReportOptionEvent) event;
            int ordinal = reportOptionEvent.reportType.ordinal();
            int position = reportOptionEvent.position;
            String commentUri = reportOptionEvent.commentUri;
            // Ordinal 0 logs a policy report click and ordinal 1 a legal one, using the same
            // ordinal rule as the report-comment branch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logLegalReportClicked();
            } else {
                ((Dispatcher) handler.commentLogger).buildTranslationItem(position, commentUri).logPolicyReportClicked();
            }
        } else if (event instanceof ReplyLabelEvent) {
            ReplyLabelEvent replyLabelEvent = (ReplyLabelEvent) event;
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
            int position = replyLabelEvent.position;
            String commentUri = replyLabelEvent.commentUri;
            // The reply label click is logged with its comment URI, which is also passed to the
            // log call.
            dispatcher.buildTranslationItem(position, commentUri).logReplyLabelClicked(commentUri);
        } else if (event instanceof ReplyDetailEvent) {
            ReplyDetailEvent replyDetailEvent = (ReplyDetailEvent) event;
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
            int position = replyDetailEvent.position;
            String commentUri = replyDetailEvent.commentUri;
            CommentActionTracker tracker = dispatcher.buildTranslationItem(position, commentUri);
            String parentUri = replyDetailEvent.parentUri;
            // A non-null parent URI marks the opened item as a reply, logged with both the parent
            // and its own URI; a null parent logs it as a top-level comment.
            if (parentUri != null) {
                tracker.logReplyOpened(parentUri, commentUri);
            } else {
                tracker.logCommentOpened(commentUri);
            }
        } else if (Equality.areEqual(event, bannerClicked)) {
            EventPathBuilder builder = ((PageDescriptor) handler.page).config.toBuilder();
            // Show-level banners use the show URI rather than the episode URI in their segment.
            String showUri = (String) handler.showUri;
            EventEntry eventEntry = new EventEntry("show_comments_disabled_banner", null, showUri, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            builder.pending = false;
            EventPath path = builder.build();
            // The destination parameter is the show settings URI, matching the
            // OpenShowSettingsEffect chosen in the second chain.
            String destination = SettingsUris.SHOW_SETTINGS;
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            interaction.action = "ui_navigate";
            interaction.interactionType = "hit";
            interaction.version = 1;
            InteractionEventBuilder.addParameter(interaction, "destination", destination);
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
        } else if (event instanceof ViewEpisodeEvent) {
            ViewEpisodeEvent viewEpisodeEvent = (ViewEpisodeEvent) event;
            EventPathBuilder builder = ((PageDescriptor) handler.page).config.toBuilder();
            String episodeUri = (String) handler.episodeUri;
            // The view-episode button records the event's own URI as its destination, while the
            // segment carries the handler's episode URI.
            EventEntry eventEntry = new EventEntry("view_episode_button", null, episodeUri, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            builder.pending = false;
            EventPath path = builder.build();
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            interaction.action = "navigate_to_external_uri";
            interaction.interactionType = "hit";
            interaction.version = 1;
            InteractionEventBuilder.addParameter(interaction, "destination", viewEpisodeEvent.uri);
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            ((StatefulExecutorCallback) handler.eventCallback).record(loggedEvent, false);
        } else if (Equality.areEqual(event, blockedCommentsRowClicked)) {
            // Uses the same three-level settings path as the comments toggle, ending in
            // blocked_comments_row instead of enable_comments_toggle.
            EventPathBuilder builder = ((PageDescriptor) handler.page).config.toBuilder();
            String episodeUri = (String) handler.episodeUri;
            EventEntry eventEntry = new EventEntry("settings_button", null, episodeUri, null, null);
            ((ArrayList) builder.segments).add(eventEntry);
            builder.pending = false;
            EventPathBuilder sheetBuilder = builder.build().toBuilder();
            String sheetEpisodeUri = (String) handler.episodeUri;
            EventEntry sheetEntry = new EventEntry("settings_bottom_sheet", null, sheetEpisodeUri, null, null);
            ((ArrayList) sheetBuilder.segments).add(sheetEntry);
            sheetBuilder.pending = false;
            EventPathBuilder rowBuilder = sheetBuilder.build().toBuilder();
            EventEntry rowEntry = new EventEntry("blocked_comments_row", null, null, null, null);
            ((ArrayList) rowBuilder.segments).add(rowEntry);
            rowBuilder.pending = false;
            EventPath path = rowBuilder.build();
            Destination blockedComments = Destination.BLOCKED_COMMENTS;
            if (!blockedComments.equals(blockedComments)) {
                throw new NoWhenBranchMatchedException();
            }
            PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            interaction.action = "ui_navigate";
            interaction.interactionType = "hit";
            interaction.version = 1;
            // The destination parameter is the handler's episode URI.
            InteractionEventBuilder.addParameter(interaction, "destination", (String) handler.episodeUri);
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            // Recorded through EventLogging.record instead of the callback's two-argument record
            // used by the other page-level branches.
            EventLogging.record((StatefulExecutorCallback) handler.eventCallback, loggedEvent);
        } else if (event instanceof ViewPinnedCommentClicked) {
            Dispatcher dispatcher = (Dispatcher) handler.commentLogger;
            ViewPinnedCommentClicked pinnedClicked = (ViewPinnedCommentClicked) event;
            // The pinned-comment event is built from the comment tracker's own context, so its
            // path and page instance are specific to that comment.
            CommentActionTracker tracker = dispatcher.buildTranslationItem(pinnedClicked.position, pinnedClicked.commentUri);
            TrackingContext context = (TrackingContext) tracker.context;
            // Four nested segments reproduce the route to the button: more_menu, pin_button,
            // comment_pinned_snackbar, then view_pinned_comment_button.
            EventPathBuilder builder = ((EventPath) context.path).toBuilder();
            EventEntry menuEntry = new EventEntry("more_menu", null, null, null, null);
            ((ArrayList) builder.segments).add(menuEntry);
            builder.pending = false;
            EventPathBuilder pinBuilder = builder.build().toBuilder();
            EventEntry pinEntry = new EventEntry("pin_button", null, null, null, null);
            ((ArrayList) pinBuilder.segments).add(pinEntry);
            pinBuilder.pending = false;
            EventPathBuilder snackbarBuilder = pinBuilder.build().toBuilder();
            EventEntry snackbarEntry = new EventEntry("comment_pinned_snackbar", null, null, null, null);
            ((ArrayList) snackbarBuilder.segments).add(snackbarEntry);
            snackbarBuilder.pending = false;
            EventPathBuilder viewBuilder = snackbarBuilder.build().toBuilder();
            EventEntry viewEntry = new EventEntry("view_pinned_comment_button", null, null, null, null);
            ((ArrayList) viewBuilder.segments).add(viewEntry);
            viewBuilder.pending = false;
            EventPath path = viewBuilder.build();
            EventEnvelopeBuilder envelope = new EventEnvelopeBuilder();
            envelope.path = path;
            envelope.pageInstance = (PathSegments) context.pageInstance;
            envelope.timestamp = System.currentTimeMillis();
            EventVersion version = EventVersion.DEFAULT;
            InteractionEventBuilder interaction = EventFactory.newInteraction();
            interaction.action = "quick_scroll";
            interaction.interactionType = "hit";
            interaction.version = 1;
            envelope.interaction = interaction.build();
            InteractionEvent loggedEvent = (InteractionEvent) envelope.build();
            // Recorded through the tracker's callback rather than the handler's event callback.
            EventLogging.record((StatefulExecutorCallback) tracker.callback, loggedEvent);
        } else if (!Equality.areEqual(event, backPressed) && !Equality.areEqual(event, closeRequested) && !(event instanceof CommentLinkClicked) && (!Equality.areEqual(event, dismissClicked) && (!Equality.areEqual(event, listScrolled)
                && !(event instanceof RepliesRequested) && (!Equality.areEqual(event, retryClicked) && (!Equality.areEqual(event, loadMoreRequested) && !(event instanceof ReactionsRequested)
                && !(event instanceof ReactionsClosed) && (!Equality.areEqual(event, refreshRequested) && (!Equality.areEqual(event, sortButtonClicked) && (!Equality.areEqual(event, composerDismissed)
                && (!Equality.areEqual(event, reportDismissed) && !Equality.areEqual(event, composerCancelled) && !Equality.areEqual(event, BlockedCommentsLinkOpened.INSTANCE) && !Equality.areEqual(event, closeClicked) && !(event instanceof OpenUriRequested)))))))))
                && (!Equality.areEqual(event, scrollSettled) && !Equality.areEqual(event, guidelinesClicked))) {
            // The condition lists every event that has an effect but no logging. An event that
            // matched no logging branch and is not in this list throws here, before any effect is
            // chosen. A new event type must get a logging branch or an entry in this condition,
            // and also a case in the effect chain.
            throw new NoWhenBranchMatchedException();
        }
        // Second chain: picks exactly one effect. Each path assigns effect and leaves the labeled
        // block resolved. The inner labels noEffect and blockedComments route to the shared
        // assignments of NoOpAction and OpenBlockedCommentsEffect near the end.
        Object effect;
        resolved: {
            if (isCommentAdded) {
                CommentAddedEvent commentAddedEvent = (CommentAddedEvent) event;
                int position = commentAddedEvent.position;
                CommentOrigin origin = commentAddedEvent.origin;
                String commentUri = commentAddedEvent.commentUri;
                // The added comment is shown at its position, with its origin passed along.
                effect = new ShowCommentEffect(commentUri, position, origin);
            } else {
                // CloseRequested and CloseClicked both end in the same CloseEffect instance.
                boolean isCloseRequested = Equality.areEqual(event, closeRequested);
                CloseEffect closeEffect = CloseEffect.INSTANCE;
                if (!isCloseRequested) {
                    if (Equality.areEqual(event, backPressed)) {
                        effect = NavigateBackEffect.INSTANCE;
                    } else if (!(event instanceof ReplyAddedEvent)) {
                        if (event instanceof CommentEditedEvent) {
                            CommentEditedEvent commentEditedEvent = (CommentEditedEvent) event;
                            String text = commentEditedEvent.text;
                            String commentUri = commentEditedEvent.commentUri;
                            // The edited text goes into the effect along with the comment URI.
                            effect = new EditCommentEffect(commentUri, text);
                        } else {
                            // Breaking out of noEffect skips to the NoOpAction assignment. A
                            // NoOpAction is non-null, so unlike null it is still delivered to the
                            // listener.
                            noEffect: {
                                // A CommentDeletedEvent fails this test and falls straight to
                                // NoOpAction; it is logged but triggers no further action.
                                if (!(event instanceof CommentDeletedEvent)) {
                                    boolean isBlockedCommentsRow = Equality.areEqual(event, blockedCommentsRowClicked);
                                    OpenBlockedCommentsEffect openBlockedComments = OpenBlockedCommentsEffect.INSTANCE;
                                    // Breaking out of blockedComments, or skipping its body as
                                    // BlockedCommentsRowClicked does, reaches the
                                    // OpenBlockedCommentsEffect assignment.
                                    // BlockedCommentsLinkOpened gets there through an explicit
                                    // break further in.
                                    blockedComments: {
                                        if (!isBlockedCommentsRow) {
                                            if (event instanceof CommentLinkClicked) {
                                                String uri = ((CommentLinkClicked) event).uri;
                                                effect = new OpenCommentLinkEffect(uri);
                                                // break resolved leaves all labeled blocks at once
                                                // and keeps the effect just assigned.
                                                break resolved;
                                            }
                                            if (event instanceof ItemEvent) {
                                                String commentUri = ((ItemEvent) event).commentUri;
                                                effect = new OpenItemEffect(commentUri);
                                                break resolved;
                                            }
                                            if (event instanceof CommentHiddenEvent) {
                                                CommentHiddenEvent commentHiddenEvent = (CommentHiddenEvent) event;
                                                int position = commentHiddenEvent.position;
                                                String commentUri = commentHiddenEvent.commentUri;
                                                effect = new HideCommentEffect(commentUri, position);
                                                break resolved;
                                            }
                                            if (Equality.areEqual(event, dismissClicked)) {
                                                effect = DismissEffect.INSTANCE;
                                                break resolved;
                                            }
                                            // Moderation actions map to effects by identity. The
                                            // BLOCK and UNBLOCK effects are dropped to null when
                                            // allowed is false, so nothing reaches the listener.
                                            // For example, BLOCK with allowed = false gives no
                                            // effect, while DELETE always builds its effect and
                                            // passes allowed along.
                                            if (event instanceof ModerationEvent) {
                                                ModerationEvent moderationEvent = (ModerationEvent) event;
                                                boolean isReply = moderationEvent.isReply;
                                                String userId = moderationEvent.userId;
                                                int position = moderationEvent.position;
                                                MenuAction action = moderationEvent.action;
                                                String commentUri = moderationEvent.commentUri;
                                                String userName = moderationEvent.userName;
                                                boolean allowed = moderationEvent.allowed;
                                                if (action == report) {
                                                    effect = new ReportCommentMenuEffect(commentUri, position);
                                                } else if (action == block) {
                                                    effect = new BlockAuthorEffect(commentUri, position, userId, userName);
                                                    if (!allowed) {
                                                        effect = null;
                                                    }
                                                } else if (action == delete) {
                                                    // DeleteCommentEffect takes position before URI,
                                                    // unlike the other effects here, which take the URI
                                                    // first.
                                                    effect = new DeleteCommentEffect(position, commentUri, userId, allowed, isReply);
                                                } else if (action == pin) {
                                                    effect = new PinCommentEffect(commentUri, position);
                                                } else if (action != CommentModerationAction.UNBLOCK) {
                                                    if (action == unpin) {
                                                        effect = new UnpinCommentEffect(commentUri);
                                                    } else {
                                                        // An action not listed above yields null and so no
                                                        // effect.
                                                        effect = null;
                                                    }
                                                } else {
                                                    effect = new UnblockAuthorEffect(userId, userName);
                                                    if (!allowed) {
                                                        effect = null;
                                                    }
                                                }
                                            } else if (event instanceof ReactionEvent) {
                                                ReactionEvent reactionEvent = (ReactionEvent) event;
                                                boolean isReply = reactionEvent.isReply;
                                                String commentUri = reactionEvent.commentUri;
                                                int position = reactionEvent.position;
                                                String userId = reactionEvent.userId;
                                                boolean allowed = reactionEvent.allowed;
                                                effect = new DeleteCommentEffect(position, commentUri, userId, allowed, isReply);
                                            } else if (event instanceof BlockUserEvent) {
                                                BlockUserEvent blockUserEvent = (BlockUserEvent) event;
                                                String userId = blockUserEvent.userId;
                                                String commentUri = blockUserEvent.commentUri;
                                                // The block-user effect carries the comment URI and
                                                // user id but no position.
                                                effect = new BlockUserEffect(commentUri, userId);
                                            } else {
                                                // ListScrolled yields NoOpAction.
                                                if (Equality.areEqual(event, listScrolled)) {
                                                    break noEffect;
                                                }
                                                if (event instanceof SettingsToggleEvent) {
                                                    boolean enabled = ((SettingsToggleEvent) event).enabled;
                                                    effect = new ToggleCommentsEffect(enabled);
                                                } else if (Equality.areEqual(event, bannerShown) || Equality.areEqual(event, settingsButtonShown)) {
                                                    effect = RevealSettingsEffect.INSTANCE;
                                                } else if (event instanceof FilterEvent) {
                                                    CommentFilter filter = ((FilterEvent) event).option.filter;
                                                    effect = new ApplyFilterEffect(filter);
                                                } else if (event instanceof SelectionChangedEvent) {
                                                    SelectionToggle toggle = ((SelectionChangedEvent) event).toggle;
                                                    SelectableItem item = toggle.item;
                                                    // A selected toggle becomes Selected(item) and a
                                                    // cleared one Deselected(item), both wrapped in one
                                                    // update effect.
                                                    SelectionChange change = toggle.selected ? new Selected(item) : new Deselected(item);
                                                    effect = new UpdateSelectionEffect(change);
                                                } else if (Equality.areEqual(event, MarkAsReadClicked.INSTANCE)) {
                                                    effect = MarkAsReadEffect.INSTANCE;
                                                } else if (event instanceof RepliesRequested) {
                                                    String uri = ((RepliesRequested) event).uri;
                                                    effect = new OpenRepliesEffect(uri);
                                                } else {
                                                    // ReloadEffect is assigned before the remaining
                                                    // tests. RetryClicked keeps it, and so does
                                                    // RefreshRequested, which skips the inner tests
                                                    // further down and leaves with this value.
                                                    boolean isRetry = Equality.areEqual(event, retryClicked);
                                                    effect = ReloadEffect.INSTANCE;
                                                    if (!isRetry) {
                                                        if (Equality.areEqual(event, loadMoreRequested)) {
                                                            effect = LoadMoreEffect.INSTANCE;
                                                        } else if (event instanceof ReplyClicked) {
                                                            String commentUri = ((ReplyClicked) event).commentUri;
                                                            effect = new OpenReplyComposerEffect(commentUri);
                                                        } else {
                                                            // Expanding replies yields NoOpAction; replies are
                                                            // opened through RepliesRequested or ReplyCountEvent
                                                            // instead.
                                                            if (event instanceof RepliesExpanded) {
                                                                break noEffect;
                                                            }
                                                            if (event instanceof SubmitCommentEvent) {
                                                                String text = ((SubmitCommentEvent) event).text;
                                                                effect = new SubmitCommentEffect(text);
                                                            } else if (event instanceof ProfileClicked) {
                                                                String commentUri = ((ProfileClicked) event).commentUri;
                                                                effect = new OpenProfileEffect(commentUri);
                                                            } else {
                                                                // A comment-level target shows all reactions for
                                                                // that comment, and a typed target shows one
                                                                // reaction kind along with its selected flag. Any
                                                                // other target falls to NoOpAction.
                                                                if (event instanceof ReactionsRequested) {
                                                                    ReactionsRequested reactionsRequested = (ReactionsRequested) event;
                                                                    ReactionTarget target = reactionsRequested.target;
                                                                    boolean expanded = reactionsRequested.expanded;
                                                                    if (target instanceof CommentReactionTarget) {
                                                                        String commentUri = ((CommentReactionTarget) target).commentUri;
                                                                        effect = new ShowReactionsEffect(commentUri, expanded);
                                                                        break resolved;
                                                                    }
                                                                    if (target instanceof TypedReactionTarget) {
                                                                        TypedReactionTarget typedTarget = (TypedReactionTarget) target;
                                                                        String commentUri = typedTarget.commentUri;
                                                                        ReactionKind reaction = typedTarget.reaction;
                                                                        boolean selected = typedTarget.selected;
                                                                        effect = new ShowReactionTypeEffect(commentUri, reaction, selected, expanded);
                                                                        break resolved;
                                                                    }
                                                                    break noEffect;
                                                                }
                                                                // Closing the reactions view yields NoOpAction.
                                                                if (event instanceof ReactionsClosed) {
                                                                    break noEffect;
                                                                }
                                                                // RefreshRequested fails this test and reaches break
                                                                // resolved with the ReloadEffect assigned earlier.
                                                                if (!Equality.areEqual(event, refreshRequested)) {
                                                                    if (event instanceof ReactionLikeEvent) {
                                                                        ReactionLikeEvent reactionLikeEvent = (ReactionLikeEvent) event;
                                                                        String commentUri = reactionLikeEvent.commentUri;
                                                                        ReactionKind reaction = reactionLikeEvent.reaction;
                                                                        // true marks the reaction as added; the removal
                                                                        // branch below passes false.
                                                                        effect = new ReactEffect(commentUri, reaction, true);
                                                                    } else if (event instanceof ReactionRemoveEvent) {
                                                                        ReactionRemoveEvent reactionRemoveEvent = (ReactionRemoveEvent) event;
                                                                        String commentUri = reactionRemoveEvent.commentUri;
                                                                        ReactionKind reaction = reactionRemoveEvent.reaction;
                                                                        effect = new ReactEffect(commentUri, reaction, false);
                                                                    } else if (Equality.areEqual(event, sortButtonClicked)) {
                                                                        effect = ShowSortOptionsEffect.INSTANCE;
                                                                    } else {
                                                                        // HideComposerEffect is assigned before the
                                                                        // remaining tests. ComposerDismissed keeps it, and
                                                                        // so does ComposerCancelled, which skips the inner
                                                                        // tests below.
                                                                        boolean isComposerDismissed = Equality.areEqual(event, composerDismissed);
                                                                        effect = HideComposerEffect.INSTANCE;
                                                                        if (!isComposerDismissed) {
                                                                            if (event instanceof ReplyCountEvent) {
                                                                                ReplyCountEvent replyCountEvent = (ReplyCountEvent) event;
                                                                                String commentUri = replyCountEvent.commentUri;
                                                                                int position = replyCountEvent.position;
                                                                                // ShowRepliesEffect keeps the position of the
                                                                                // comment whose reply count was tapped.
                                                                                effect = new ShowRepliesEffect(commentUri, position);
                                                                            } else {
                                                                                // violation starts as Policy and switches to Legal
                                                                                // only for ordinal 1; this is the same ordinal rule
                                                                                // the logging chain used to pick the form URL.
                                                                                boolean isReportComment = event instanceof ReportCommentEvent;
                                                                                ViolationType violation = ViolationType.Policy;
                                                                                ViolationType legal = ViolationType.Legal;
                                                                                if (isReportComment) {
                                                                                    ReportCommentEvent reportCommentEvent = (ReportCommentEvent) event;
                                                                                    String commentUri = reportCommentEvent.commentUri;
                                                                                    String reason = reportCommentEvent.reason;
                                                                                    int ordinal = reportCommentEvent.reportType.ordinal();
                                                                                    if (ordinal != 0) {
                                                                                        if (ordinal != 1) {
                                                                                            throw new NoWhenBranchMatchedException();
                                                                                        }
                                                                                        // Tracing ordinal 1: violation becomes Legal, and a
                                                                                        // submitted report builds ReportCommentEffect(uri,
                                                                                        // reason, Legal, true).
                                                                                        violation = legal;
                                                                                    }
                                                                                    boolean submitted = reportCommentEvent.submitted;
                                                                                    effect = new ReportCommentEffect(commentUri, reason, violation, submitted);
                                                                                } else if (event instanceof ReportOptionEvent) {
                                                                                    ReportOptionEvent reportOptionEvent = (ReportOptionEvent) event;
                                                                                    String commentUri = reportOptionEvent.commentUri;
                                                                                    int ordinal = reportOptionEvent.reportType.ordinal();
                                                                                    if (ordinal != 0) {
                                                                                        if (ordinal != 1) {
                                                                                            throw new NoWhenBranchMatchedException();
                                                                                        }
                                                                                        violation = legal;
                                                                                    }
                                                                                    int position = reportOptionEvent.position;
                                                                                    // Opening a report form uses the same Policy/Legal
                                                                                    // choice plus the comment position.
                                                                                    effect = new OpenReportEffect(commentUri, violation, position);
                                                                                } else {
                                                                                    // ReportDismissed yields NoOpAction.
                                                                                    if (Equality.areEqual(event, reportDismissed)) {
                                                                                        break noEffect;
                                                                                    }
                                                                                    // ComposerCancelled skips this whole block, so it
                                                                                    // keeps the HideComposerEffect assigned above, the
                                                                                    // same as ComposerDismissed.
                                                                                    if (!Equality.areEqual(event, composerCancelled)) {
                                                                                        if (event instanceof ReplyLabelEvent) {
                                                                                            String commentUri = ((ReplyLabelEvent) event).commentUri;
                                                                                            effect = new OpenReplyLabelEffect(commentUri);
                                                                                        } else if (Equality.areEqual(event, guidelinesClicked)) {
                                                                                            effect = OpenGuidelinesEffect.INSTANCE;
                                                                                        } else {
                                                                                            // BlockedCommentsLinkOpened leaves through the
                                                                                            // blockedComments label, so it shares
                                                                                            // OpenBlockedCommentsEffect with the
                                                                                            // blocked-comments row.
                                                                                            if (event instanceof BlockedCommentsLinkOpened) {
                                                                                                break blockedComments;
                                                                                            }
                                                                                            if (Equality.areEqual(event, bannerClicked)) {
                                                                                                effect = OpenShowSettingsEffect.INSTANCE;
                                                                                            } else if (Equality.areEqual(event, closeClicked)) {
                                                                                                // CloseClicked reuses the same CloseEffect instance
                                                                                                // as CloseRequested.
                                                                                                effect = closeEffect;
                                                                                            } else if (event instanceof ViewEpisodeEvent) {
                                                                                                String uri = ((ViewEpisodeEvent) event).uri;
                                                                                                effect = new OpenEpisodeEffect(uri);
                                                                                            } else if (event instanceof OpenUriRequested) {
                                                                                                String uri = ((OpenUriRequested) event).uri;
                                                                                                effect = new OpenUriEffect(uri);
                                                                                            } else {
                                                                                                // ScrollSettled yields NoOpAction.
                                                                                                if (Equality.areEqual(event, scrollSettled)) {
                                                                                                break noEffect;
                                                                                                }
                                                                                                // Both scroll-to-comment buttons yield
                                                                                                // ScrollToCommentEffect, and a reply detail opens
                                                                                                // its thread by comment URI. Any event still
                                                                                                // unmatched throws, though the logging chain has
                                                                                                // already rejected unknown types.
                                                                                                if (!(event instanceof ViewSubmittedCommentClicked) && !(event instanceof ViewPinnedCommentClicked)) {
                                                                                                if (!(event instanceof ReplyDetailEvent)) {
                                                                                                throw new NoWhenBranchMatchedException();
                                                                                                }
                                                                                                String commentUri = ((ReplyDetailEvent) event).commentUri;
                                                                                                effect = new OpenThreadEffect(commentUri);
                                                                                                } else {
                                                                                                effect = ScrollToCommentEffect.INSTANCE;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Every branch above that assigns an effect and falls
                                            // out of the chain ends here, keeping that value. For
                                            // RetryClicked, RefreshRequested, ComposerDismissed
                                            // and ComposerCancelled, that value is the one
                                            // assigned before the tests.
                                            break resolved;
                                        }
                                    }
                                    // Reached only by leaving the blockedComments block, from
                                    // BlockedCommentsRowClicked or BlockedCommentsLinkOpened.
                                    effect = openBlockedComments;
                                    break resolved;
                                }
                            }
                            // Reached only by leaving noEffect or by a CommentDeletedEvent.
                            effect = noOp;
                        }
                    } else {
                        // ReplyAddedEvent's null means the listener is not called.
                        effect = null;
                    }
                } else {
                    // CloseRequested is resolved here without any of the other tests.
                    effect = closeEffect;
                }
            }
        }
        // A null effect, from ReplyAddedEvent or a disallowed block or unblock, is dropped. A null
        // listener also drops the effect, after logging has already happened.
        if (effect != null) {
            PageListener effectListener = host.effectListener;
            if (effectListener != null) {
                effectListener.invoke(effect);
            }
        }
        // The method always returns Unit, whatever the effect was.
        return Unit.INSTANCE;
    }
}
