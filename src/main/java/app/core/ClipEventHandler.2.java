/*
 * Handles one user event from the episode comments screen in two fixed phases: first it records an
 * analytics interaction for the event, then it maps the same event to an effect object and
 * delivers it to the screen's subscription callback. Logging goes one of two ways. Most row-level
 * events go through a CommentActionTracker from store.buildEpisodeCommentsRow. Screen-level events
 * build a nested EventRecord from the store's Config root and send it to the DefaultAnalyticsSink
 * in store.dataSource. Both phases read the same screen, store and singleton locals, and each
 * phase throws NoWhenBranchMatchedException for an event it does not recognise. Some events log
 * nothing, and DisplayItem dispatches no effect.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Suspend lambda whose receiver field holds the CommentsScreen. All of its work happens in
 * processEvent, which returns Unit after the effect, if any, has been delivered.
 */
public final class ClipEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {

  // Logs the interaction for the incoming event, then hands the matching effect to the subscriber.
  private final Object processEvent(Object obj) {
    // The cast throws ClassCastException for any argument that is not a FontCacheKey, so every
    // event type tested below has to be reachable through that type.
    FontCacheKey event = (FontCacheKey) obj;
    CommentsScreen screen = (CommentsScreen) this.receiver;
    // Computed once and tested again in the effect phase, so a row event takes the row branch in
    // both phases.
    boolean isEpisodeRow = event instanceof EpisodeRowEvent;
    // The singleton events are hoisted into locals so both phases compare against the same
    // instances through EqualityHelpers.equalsNullable instead of instanceof.
    ListScrolledEvent listScrolled = ListScrolledEvent.INSTANCE;
    ScreenPausedEvent screenPaused = ScreenPausedEvent.INSTANCE;
    ScrollToTopEvent scrollToTop = ScrollToTopEvent.INSTANCE;
    FilterSheetDismissEvent filterSheetDismiss = FilterSheetDismissEvent.INSTANCE;
    FilterSheetOpenEvent filterSheetOpen = FilterSheetOpenEvent.INSTANCE;
    LoadMoreEvent loadMore = LoadMoreEvent.INSTANCE;
    RefreshEvent refresh = RefreshEvent.INSTANCE;
    ScreenResumedEvent screenResumed = ScreenResumedEvent.INSTANCE;
    RetryClickEvent retryClick = RetryClickEvent.INSTANCE;
    CloseClickEvent closeClick = CloseClickEvent.INSTANCE;
    ShowCommentsDisabledBannerClickEvent commentsDisabledBannerClick =
        ShowCommentsDisabledBannerClickEvent.INSTANCE;
    AutopublishSettingsClickEvent autopublishSettingsClick = AutopublishSettingsClickEvent.INSTANCE;
    AutopublishBannerHideEvent autopublishBannerHide = AutopublishBannerHideEvent.INSTANCE;
    AutopublishGotItClickEvent autopublishGotItClick = AutopublishGotItClickEvent.INSTANCE;
    SnackbarShownEvent snackbarShown = SnackbarShownEvent.INSTANCE;
    SnackbarDismissEvent snackbarDismiss = SnackbarDismissEvent.INSTANCE;
    ItemImpressionEvent itemImpression = ItemImpressionEvent.INSTANCE;
    // Shared by every logging branch. Its fields are cast at each use: episodeId to Config for the
    // root record, repository to String for the page uri, dataSource to DefaultAnalyticsSink for
    // sending, and scheduler to Dispatcher.
    EpisodeCommentsEffectHandler store = screen.store;
    // Row events are logged through the tracker's edit() call. The got-it and banner-hide checks
    // that follow send those two events to the final else at the bottom of this phase.
    if (isEpisodeRow) {
      EpisodeRowEvent episodeRowEvent = (EpisodeRowEvent) event;
      String commentUri = episodeRowEvent.commentUri;
      int depth = episodeRowEvent.depth;
      // The argument order is position, episodeUri, depth, commentUri, which differs from the
      // order the locals are read in. Every row branch below uses this same order.
      store.buildEpisodeCommentsRow(
          episodeRowEvent.position, episodeRowEvent.episodeUri, depth, commentUri).edit();
    } else if (!EqualityHelpers.equalsNullable(event, autopublishGotItClick)
        && !EqualityHelpers.equalsNullable(event, autopublishBannerHide)) {
      // Records a two-level path under the store's root: an autopublish_banner entry carrying the
      // page uri, then a settings_button entry beneath it.
      if (EqualityHelpers.equalsNullable(event, autopublishSettingsClick)) {
        // Each nesting level works the same way: copy the previous record into a builder, append
        // one EventEntry, mark it non-standalone, and build. The next level starts from that built
        // record, so entries accumulate from outer to inner.
        EventRecordBuilder builder = ((Config) store.episodeId).root.toBuilder();
        String pageUri = (String) store.repository;
        EventEntry bannerEntry = new EventEntry("autopublish_banner", null, pageUri, null, null);
        ((ArrayList) builder.entries).add(bannerEntry);
        // Every entry in this method is marked non-standalone except the comment insights entry,
        // which sets standalone to true.
        builder.standalone = false;
        EventRecordBuilder buttonBuilder = builder.build().toBuilder();
        EventEntry buttonEntry = new EventEntry("settings_button", null, null, null, null);
        ((ArrayList) buttonBuilder.entries).add(buttonEntry);
        buttonBuilder.standalone = false;
        EventRecord newRecord = buttonBuilder.build();
        String CHANNEL = Destinations.CHANNEL;
        // The step wraps the record with empty refinements and the current wall-clock time, and
        // pendingAction carries the UI event. step.build() is cast to InteractionEvent before
        // sending.
        ActionOverlayStep step = new ActionOverlayStep();
        step.record = newRecord;
        step.refinements = PathSegments.EMPTY;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
        UiEventBuilder newBuilder = EventFactory.newBuilder();
        // The name, type "hit" and count 1 together describe a single navigation hit. The
        // destination parameter is the Destinations.CHANNEL constant.
        newBuilder.name = "ui_navigate";
        newBuilder.type = "hit";
        newBuilder.count = 1;
        UiEventBuilder.putParam(newBuilder, "destination", CHANNEL);
        step.pendingAction = newBuilder.build();
        // Every send in this method passes false as the second argument.
        InteractionEvent newInteractionEvent = (InteractionEvent) step.build();
        ((DefaultAnalyticsSink) store.dataSource).send(newInteractionEvent, false);
      } else if (event instanceof BlockMenuEvent) {
        // Block-user menu clicks are logged per row. The effect phase turns the same event into a
        // MentionEffect that also carries userUri and userName.
        BlockMenuEvent blockMenuEvent = (BlockMenuEvent) event;
        String commentUri = blockMenuEvent.commentUri;
        int depth = blockMenuEvent.depth;
        store.buildEpisodeCommentsRow(
                blockMenuEvent.position, blockMenuEvent.episodeUri, depth, commentUri)
            .logBlockUserMenuClick();
      } else if (event instanceof ReplacePinEvent) {
        // Logged as a replace-pin click. The effect phase builds a TitleEffect from episodeUri,
        // commentUri and isPinned.
        ReplacePinEvent replacePinEvent = (ReplacePinEvent) event;
        String commentUri = replacePinEvent.commentUri;
        int depth = replacePinEvent.depth;
        store.buildEpisodeCommentsRow(
                replacePinEvent.position, replacePinEvent.episodeUri, depth, commentUri)
            .logReplacePinClick();
      } else if (event instanceof MoreMenuButtonClickEvent) {
        // Only the click is logged here. The effect phase answers this event with DefaultEffect.
        MoreMenuButtonClickEvent moreMenuButtonClickEvent = (MoreMenuButtonClickEvent) event;
        String commentUri = moreMenuButtonClickEvent.commentUri;
        int depth = moreMenuButtonClickEvent.depth;
        store.buildEpisodeCommentsRow(
                moreMenuButtonClickEvent.position,
                moreMenuButtonClickEvent.episodeUri,
                depth,
                commentUri)
            .logMoreMenuButtonClick();
      } else if (event instanceof ShareCommentEvent) {
        // Share is logged per row. The shared text travels only in the ShareCommentEffect built
        // later.
        ShareCommentEvent shareCommentEvent = (ShareCommentEvent) event;
        String commentUri = shareCommentEvent.commentUri;
        int depth = shareCommentEvent.depth;
        store.buildEpisodeCommentsRow(
                shareCommentEvent.position, shareCommentEvent.episodeUri, depth, commentUri)
            .logShareClick();
      } else if (event instanceof VersionedKey) {
        // VersionedKey is logged as a cancelled block-user action. Its effect is a
        // CancelBlockEffect built from commentUri, position and depth.
        VersionedKey versionedKey = (VersionedKey) event;
        String commentUri = versionedKey.commentUri;
        int depth = versionedKey.depth;
        store.buildEpisodeCommentsRow(
                versionedKey.position, versionedKey.episodeUri, depth, commentUri)
            .logCancelBlockUser();
      } else if (event instanceof CommentLongPressEvent) {
        // Long presses are logged here and map to DefaultEffect in the effect phase.
        CommentLongPressEvent longPressEvent = (CommentLongPressEvent) event;
        String commentUri = longPressEvent.commentUri;
        int depth = longPressEvent.depth;
        store.buildEpisodeCommentsRow(
                longPressEvent.position, longPressEvent.episodeUri, depth, commentUri)
            .logLongPress();
      } else if (event instanceof ConfirmBlockUserEvent) {
        // The blocked user's uri goes to the tracker. The effect phase builds a RemoveEffect from
        // the same event.
        ConfirmBlockUserEvent confirmBlockUserEvent = (ConfirmBlockUserEvent) event;
        String commentUri = confirmBlockUserEvent.commentUri;
        int depth = confirmBlockUserEvent.depth;
        store.buildEpisodeCommentsRow(
                confirmBlockUserEvent.position,
                confirmBlockUserEvent.episodeUri,
                depth,
                commentUri)
            .logConfirmBlockUser(confirmBlockUserEvent.userUri);
      } else if (event instanceof DeleteButtonEvent) {
        // Delete button clicks log here. The effect phase builds a SortEffect that also carries
        // authorUri, isOwnComment and isReply.
        DeleteButtonEvent deleteButtonEvent = (DeleteButtonEvent) event;
        String commentUri = deleteButtonEvent.commentUri;
        int depth = deleteButtonEvent.depth;
        store.buildEpisodeCommentsRow(
                deleteButtonEvent.position, deleteButtonEvent.episodeUri, depth, commentUri)
            .logDeleteButtonClick();
      } else if (event instanceof DisplayItem) {
        // DisplayItem logs the delete toggle with its enabled flag. It is the one event whose
        // effect phase assigns null, so nothing reaches the callback for it.
        DisplayItem deleteToggleEvent = (DisplayItem) event;
        String commentUri = deleteToggleEvent.commentUri;
        int depth = deleteToggleEvent.depth;
        String episodeUri = deleteToggleEvent.episodeUri;
        store.buildEpisodeCommentsRow(deleteToggleEvent.position, episodeUri, depth, commentUri)
            .logDeleteToggle(deleteToggleEvent.enabled);
      } else if (event instanceof ConfirmDeleteEvent) {
        // Confirming a delete logs the click. The effect phase builds a DeleteCommentEffect from
        // commentUri, authorUri and episodeUri.
        ConfirmDeleteEvent confirmDeleteEvent = (ConfirmDeleteEvent) event;
        String commentUri = confirmDeleteEvent.commentUri;
        int depth = confirmDeleteEvent.depth;
        store.buildEpisodeCommentsRow(
                confirmDeleteEvent.position, confirmDeleteEvent.episodeUri, depth, commentUri)
            .logConfirmDeleteClick();
      } else if (event instanceof EpisodeCommentsRowEvent) {
        EpisodeCommentsRowEvent episodeCommentsRowEvent = (EpisodeCommentsRowEvent) event;
        // The int position is boxed to Integer because the fourth EventEntry argument is an
        // Integer. This is the only entry in the method that fills that slot.
        Integer num = episodeCommentsRowEvent.position;
        EventRecordBuilder builder = ((Config) store.episodeId).root.toBuilder();
        String episodeUri = episodeCommentsRowEvent.episodeUri;
        // The path is root, then episode_comments_row with the episode uri and position, then
        // episode_comments_disabled_banner. For example, position 3 on an episode stores 3 in the
        // row entry, and the logged name is ui_reveal with no parameters.
        EventEntry rowEntry = new EventEntry("episode_comments_row", null, episodeUri, num, null);
        ((ArrayList) builder.entries).add(rowEntry);
        builder.standalone = false;
        EventRecordBuilder bannerBuilder = builder.build().toBuilder();
        EventEntry bannerEntry =
            new EventEntry("episode_comments_disabled_banner", null, null, null, null);
        ((ArrayList) bannerBuilder.entries).add(bannerEntry);
        bannerBuilder.standalone = false;
        EventRecord newRecord = bannerBuilder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.record = newRecord;
        step.refinements = PathSegments.EMPTY;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
        UiEventBuilder newBuilder = EventFactory.newBuilder();
        newBuilder.name = "ui_reveal";
        newBuilder.type = "hit";
        newBuilder.count = 1;
        step.pendingAction = newBuilder.build();
        InteractionEvent newInteractionEvent = (InteractionEvent) step.build();
        ((DefaultAnalyticsSink) store.dataSource).send(newInteractionEvent, false);
      } else if (event instanceof ItemSelectEvent) {
        // Filter selections are logged by the runtime type of selection.type. A ReviewStatusFilter
        // is logged by ordinal; anything else must be ReadStatusFilter.UNREAD or the method
        // throws.
        FilterSelection selection = ((ItemSelectEvent) event).selection;
        ItemType itemType = selection.type;
        if (itemType instanceof ReviewStatusFilter) {
          ReviewStatusFilter sortOrder = (ReviewStatusFilter) itemType;
          // Ordinal 0 logs published_filter_button and ordinal 1 logs needs_review_filter_button,
          // both as a single-level "filter" hit. Reordering the enum constants would swap which
          // button is recorded, and a third constant would throw.
          int ordinal = sortOrder.ordinal();
          Config config = (Config) store.episodeId;
          String pageUri = (String) store.repository;
          EventRecord root = config.root;
          InteractionEvent newInteractionEvent;
          if (ordinal == 0) {
            EventRecordBuilder builder = root.toBuilder();
            EventEntry entry = new EventEntry("published_filter_button", null, pageUri, null, null);
            ((ArrayList) builder.entries).add(entry);
            builder.standalone = false;
            EventRecord newRecord = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.record = newRecord;
            step.refinements = PathSegments.EMPTY;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
            UiEventBuilder newBuilder = EventFactory.newBuilder();
            newBuilder.name = "filter";
            newBuilder.type = "hit";
            newBuilder.count = 1;
            step.pendingAction = newBuilder.build();
            newInteractionEvent = (InteractionEvent) step.build();
          } else if (ordinal == 1) {
            EventRecordBuilder builder = root.toBuilder();
            EventEntry entry =
                new EventEntry("needs_review_filter_button", null, pageUri, null, null);
            ((ArrayList) builder.entries).add(entry);
            builder.standalone = false;
            EventRecord newRecord = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.record = newRecord;
            step.refinements = PathSegments.EMPTY;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
            UiEventBuilder newBuilder = EventFactory.newBuilder();
            newBuilder.name = "filter";
            newBuilder.type = "hit";
            newBuilder.count = 1;
            step.pendingAction = newBuilder.build();
            newInteractionEvent = (InteractionEvent) step.build();
          } else {
            throw new NoWhenBranchMatchedException();
          }
          ((DefaultAnalyticsSink) store.dataSource).send(newInteractionEvent, false);
        } else {
          // Only the UNREAD constant is accepted here, compared by identity. Any other non-review
          // filter type ends the handler with NoWhenBranchMatchedException before anything is
          // sent.
          if (itemType != ReadStatusFilter.UNREAD) {
            throw new NoWhenBranchMatchedException();
          }
          Config config = (Config) store.episodeId;
          boolean selected = selection.selected;
          String pageUri = (String) store.repository;
          EventRecord root = config.root;
          InteractionEvent newInteractionEvent;
          // When selected is false, the logged action is turning the filter on. For example,
          // selected=false records root, then filter_controls_button with the page uri, then
          // filter_controls_sheet, then unread_comments_filter, as toggle_state with
          // state_before_toggle=filter_off and state_after_toggle=filter_on.
          if (!selected) {
            EventRecordBuilder builder = root.toBuilder();
            EventEntry buttonEntry =
                new EventEntry("filter_controls_button", null, pageUri, null, null);
            ((ArrayList) builder.entries).add(buttonEntry);
            builder.standalone = false;
            EventRecordBuilder sheetBuilder = builder.build().toBuilder();
            EventEntry sheetEntry = new EventEntry("filter_controls_sheet", null, null, null, null);
            ((ArrayList) sheetBuilder.entries).add(sheetEntry);
            sheetBuilder.standalone = false;
            EventRecordBuilder filterBuilder = sheetBuilder.build().toBuilder();
            EventEntry filterEntry =
                new EventEntry("unread_comments_filter", null, null, null, null);
            ((ArrayList) filterBuilder.entries).add(filterEntry);
            filterBuilder.standalone = false;
            EventRecord newRecord = filterBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.record = newRecord;
            step.refinements = PathSegments.EMPTY;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
            UiEventBuilder newBuilder = EventFactory.newBuilder();
            newBuilder.name = "toggle_state";
            newBuilder.type = "hit";
            newBuilder.count = 1;
            UiEventBuilder.putParam(newBuilder, "state_before_toggle", "filter_off");
            UiEventBuilder.putParam(newBuilder, "state_after_toggle", "filter_on");
            step.pendingAction = newBuilder.build();
            newInteractionEvent = (InteractionEvent) step.build();
          } else {
            // When selected is true, a single remove_unread_filter_button entry is logged as
            // clear_filter, with no toggle parameters.
            EventRecordBuilder builder = root.toBuilder();
            EventEntry entry =
                new EventEntry("remove_unread_filter_button", null, pageUri, null, null);
            ((ArrayList) builder.entries).add(entry);
            builder.standalone = false;
            EventRecord newRecord = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.record = newRecord;
            step.refinements = PathSegments.EMPTY;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
            UiEventBuilder newBuilder = EventFactory.newBuilder();
            newBuilder.name = "clear_filter";
            newBuilder.type = "hit";
            newBuilder.count = 1;
            step.pendingAction = newBuilder.build();
            newInteractionEvent = (InteractionEvent) step.build();
          }
          ((DefaultAnalyticsSink) store.dataSource).send(newInteractionEvent, false);
        }
      } else if (event instanceof FontRequestKey) {
        // FontRequestKey is not logged to the analytics sink. Instead it goes to the Dispatcher
        // held in store.scheduler, together with the action id string, the event's transition and
        // the enabled flag. The effect phase reuses the same familyKey.
        FontRequestKey fontRequestKey = (FontRequestKey) event;
        FontFamilyKey fontFamilyKey = fontRequestKey.familyKey;
        Dispatcher dispatcher = (Dispatcher) store.scheduler;
        String actionIdVal = fontFamilyKey.actionId.getId();
        boolean reducerMixin = fontFamilyKey.enabled;
        dispatcher.sendTranslationEvent(actionIdVal, fontRequestKey.transition, reducerMixin);
      } else if (EqualityHelpers.equalsNullable(event, MarkAsReadEvent.INSTANCE)) {
        // MarkAsReadEvent is compared here against its INSTANCE by equality, but matched by
        // instanceof in the effect phase. The logged record is a single mark_as_read_button entry
        // named ui_select.
        EventRecordBuilder builder = ((Config) store.episodeId).root.toBuilder();
        String pageUri = (String) store.repository;
        EventEntry entry = new EventEntry("mark_as_read_button", null, pageUri, null, null);
        ((ArrayList) builder.entries).add(entry);
        builder.standalone = false;
        EventRecord newRecord = builder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.record = newRecord;
        step.refinements = PathSegments.EMPTY;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
        UiEventBuilder newBuilder = EventFactory.newBuilder();
        newBuilder.name = "ui_select";
        newBuilder.type = "hit";
        newBuilder.count = 1;
        step.pendingAction = newBuilder.build();
        InteractionEvent newInteractionEvent = (InteractionEvent) step.build();
        ((DefaultAnalyticsSink) store.dataSource).send(newInteractionEvent, false);
      } else if (event instanceof PinItemEvent) {
        PinItemEvent pinItemEvent = (PinItemEvent) event;
        String commentUri = pinItemEvent.commentUri;
        int depth = pinItemEvent.depth;
        store.buildEpisodeCommentsRow(
                pinItemEvent.position, pinItemEvent.episodeUri, depth, commentUri)
            .logPinItemClick();
      } else if (event instanceof ApproveEvent) {
        ApproveEvent approveEvent = (ApproveEvent) event;
        String commentUri = approveEvent.commentUri;
        int depth = approveEvent.depth;
        store.buildEpisodeCommentsRow(
                approveEvent.position, approveEvent.episodeUri, depth, commentUri)
            .logApproveCommentClick();
      } else if (event instanceof ReactionAddEvent) {
        ReactionAddEvent reactionAddEvent = (ReactionAddEvent) event;
        // The reaction's ordinal is translated into ReactionType, and the constant's name string
        // is logged. For example, ordinal 1 maps to REACTION_LAUGH, so logReactionToggle receives
        // "REACTION_LAUGH" and false. Ordinals above 4 throw.
        int iOrdinal5 = reactionAddEvent.reaction.ordinal();
        ReactionType reactionType;
        if (iOrdinal5 == 0) {
          reactionType = ReactionType.REACTION_LIKE;
        } else if (iOrdinal5 == 1) {
          reactionType = ReactionType.REACTION_LAUGH;
        } else if (iOrdinal5 == 2) {
          reactionType = ReactionType.REACTION_OPEN_MOUTH;
        } else if (iOrdinal5 == 3) {
          reactionType = ReactionType.REACTION_SAD;
        } else if (iOrdinal5 == 4) {
          reactionType = ReactionType.REACTION_DISLIKE;
        } else {
          throw new NoWhenBranchMatchedException();
        }
        String reactionName = reactionType.name();
        store
            .buildEpisodeCommentsRow(
                reactionAddEvent.position,
                reactionAddEvent.episodeUri,
                reactionAddEvent.depth,
                reactionAddEvent.commentUri)
            .logReactionToggle(reactionName, false);
      } else if (event instanceof ReactionRemoveEvent) {
        ReactionRemoveEvent reactionRemoveEvent = (ReactionRemoveEvent) event;
        // Same ordinal table as the add branch, but the toggle flag is true for a removal. Both
        // tables must change together if the reaction enum changes.
        int iOrdinal6 = reactionRemoveEvent.reaction.ordinal();
        ReactionType reactionType;
        if (iOrdinal6 == 0) {
          reactionType = ReactionType.REACTION_LIKE;
        } else if (iOrdinal6 == 1) {
          reactionType = ReactionType.REACTION_LAUGH;
        } else if (iOrdinal6 == 2) {
          reactionType = ReactionType.REACTION_OPEN_MOUTH;
        } else if (iOrdinal6 == 3) {
          reactionType = ReactionType.REACTION_SAD;
        } else if (iOrdinal6 == 4) {
          reactionType = ReactionType.REACTION_DISLIKE;
        } else {
          throw new NoWhenBranchMatchedException();
        }
        String reactionName = reactionType.name();
        store
            .buildEpisodeCommentsRow(
                reactionRemoveEvent.position,
                reactionRemoveEvent.episodeUri,
                reactionRemoveEvent.depth,
                reactionRemoveEvent.commentUri)
            .logReactionToggle(reactionName, true);
      } else if (event instanceof ReplyButtonEvent) {
        ReplyButtonEvent replyButtonEvent = (ReplyButtonEvent) event;
        // The comment uri is passed both to build the tracker and again to the reply click log.
        int position = replyButtonEvent.position;
        String episodeUri = replyButtonEvent.episodeUri;
        int depth = replyButtonEvent.depth;
        String commentUri = replyButtonEvent.commentUri;
        CommentActionTracker commentActionTracker =
            store.buildEpisodeCommentsRow(position, episodeUri, depth, commentUri);
        PageIdentifier priority = PageIdentifier.AAA_CON;
        commentActionTracker.logReplyButtonClick(commentUri);
      } else if (event instanceof ReportButtonEvent) {
        // Report button clicks log here. Their effect is a ReportButtonEffect with the same
        // position, episodeUri, depth and commentUri.
        ReportButtonEvent reportButtonEvent = (ReportButtonEvent) event;
        String commentUri = reportButtonEvent.commentUri;
        int depth = reportButtonEvent.depth;
        store.buildEpisodeCommentsRow(
                reportButtonEvent.position, reportButtonEvent.episodeUri, depth, commentUri)
            .logReportButtonClick();
      } else if (event instanceof LegalOrPolicyEvent) {
        LegalOrPolicyEvent legalOrPolicyEvent = (LegalOrPolicyEvent) event;
        // Category ordinal 0 logs a policy violation click and ordinal 1 logs a legal claim click.
        // The effect phase maps the same ordinals to ReportCategory.Policy and Legal, so both
        // places depend on the same enum order.
        int i4 = legalOrPolicyEvent.category.ordinal();
        int depth = legalOrPolicyEvent.depth;
        int position = legalOrPolicyEvent.position;
        String commentUri = legalOrPolicyEvent.commentUri;
        String episodeUri = legalOrPolicyEvent.episodeUri;
        if (i4 == 0) {
          store.buildEpisodeCommentsRow(position, episodeUri, depth, commentUri)
              .logPolicyViolationClick();
        } else if (i4 == 1) {
          store.buildEpisodeCommentsRow(position, episodeUri, depth, commentUri)
              .logLegalClaimButtonClick();
        } else {
          throw new NoWhenBranchMatchedException();
        }
      } else if (event instanceof ReportCommentEvent) {
        ReportCommentEvent request = (ReportCommentEvent) event;
        // The report link is made of four pieces joined by concatFour: a prefix chosen by category
        // ordinal (0 for the content policy form, 1 for the support report page), the comment uri,
        // a fixed platform and context segment, and the episode uri. The link is only logged here;
        // the ReportEffect built later does not receive it.
        int iOrdinal7 = request.category.ordinal();
        String episodeUri = request.episodeUri;
        String commentUri = request.commentUri;
        String strConcatFour;
        if (iOrdinal7 == 0) {
          strConcatFour =
              ResultCodes.concatFour(
                  "https://contentreporting.example/mobile/content-policy?uri=",
                  commentUri,
                  "&platform=android&context_uri=",
                  episodeUri);
        } else if (iOrdinal7 == 1) {
          strConcatFour =
              ResultCodes.concatFour(
                  "https://support.example/report-content/plain/?uri=",
                  commentUri,
                  "&platform=android&context_uri=",
                  episodeUri);
        } else {
          throw new NoWhenBranchMatchedException();
        }
        boolean blockUser = request.blockUser;
        int depth = request.depth;
        int position = request.position;
        // When blockUser is set, the link is logged together with the user being blocked.
        // Otherwise it is logged as a plain external uri click.
        if (blockUser) {
          store.buildEpisodeCommentsRow(position, episodeUri, depth, commentUri)
              .logBlockUserWithNavigation(request.userUri, strConcatFour);
        } else {
          store.buildEpisodeCommentsRow(position, episodeUri, depth, commentUri)
              .logExternalUriClick(strConcatFour);
        }
      } else if (event instanceof EpisodeTitleEvent) {
        EpisodeTitleEvent episodeTitleEvent = (EpisodeTitleEvent) event;
        String commentUri = episodeTitleEvent.commentUri;
        int position = episodeTitleEvent.position;
        String episodeUri = episodeTitleEvent.episodeUri;
        // The tracker is built here only to supply its context and sink. No tracker log method is
        // called for this event.
        CommentActionTracker commentActionTracker =
            store.buildEpisodeCommentsRow(position, episodeUri, episodeTitleEvent.depth, commentUri);
        PageIdentifier priority = PageIdentifier.AAA_CON;
        EventContext context = (EventContext) commentActionTracker.context;
        // Unlike the store-rooted branches, this record starts from the tracker context's record,
        // and refinements come from the same context rather than PathSegments.EMPTY. That keeps
        // the title entry under the row that was tapped.
        EventRecordBuilder builder = ((EventRecord) context.record).toBuilder();
        EventEntry entry = new EventEntry("episode_title_label", null, null, null, null);
        ((ArrayList) builder.entries).add(entry);
        builder.standalone = false;
        EventRecord newRecord = builder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.record = newRecord;
        step.refinements = (PathSegments) context.refinements;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
        UiEventBuilder newBuilder = EventFactory.newBuilder();
        newBuilder.name = "ui_navigate";
        newBuilder.type = "hit";
        newBuilder.count = 1;
        // The navigation destination is the episode uri itself, so the logged target matches the
        // ReplyEffect built later from episodeUri and episodeTitle.
        UiEventBuilder.putParam(newBuilder, "destination", episodeUri);
        step.pendingAction = newBuilder.build();
        // This is sent through the tracker's sink rather than store.dataSource.
        InteractionEvent newInteractionEvent = (InteractionEvent) step.build();
        ((DefaultAnalyticsSink) commentActionTracker.sink).send(newInteractionEvent, false);
      } else if (event instanceof ParentCommentEvent) {
        ParentCommentEvent parentCommentEvent = (ParentCommentEvent) event;
        int position = parentCommentEvent.position;
        String episodeUri = parentCommentEvent.episodeUri;
        int depth = parentCommentEvent.depth;
        String commentUri = parentCommentEvent.commentUri;
        CommentActionTracker commentActionTracker =
            store.buildEpisodeCommentsRow(position, episodeUri, depth, commentUri);
        PageIdentifier priority = PageIdentifier.AAA_CON;
        String str = parentCommentEvent.parentCommentUri;
        // A non-null parentCommentUri logs a click on the parent comment, together with the child
        // comment. Null falls back to logging a reply-count click on this comment.
        if (str != null) {
          commentActionTracker.logParentCommentClick(str, commentUri);
        } else {
          commentActionTracker.logReplyCountClick(commentUri);
        }
      } else if (event instanceof ReactionCountEvent) {
        ReactionCountEvent reactionCountEvent = (ReactionCountEvent) event;
        int position = reactionCountEvent.position;
        String episodeUri = reactionCountEvent.episodeUri;
        int depth = reactionCountEvent.depth;
        String commentUri = reactionCountEvent.commentUri;
        CommentActionTracker commentActionTracker =
            store.buildEpisodeCommentsRow(position, episodeUri, depth, commentUri);
        PageIdentifier priority = PageIdentifier.AAA_CON;
        // Only the comment uri is logged. The effect phase builds a ReactionCountEffect from the
        // same uri.
        commentActionTracker.logReactionCountClick(commentUri);
      } else if (EqualityHelpers.equalsNullable(event, commentsDisabledBannerClick)) {
        EventRecordBuilder builder = ((Config) store.episodeId).root.toBuilder();
        String pageUri = (String) store.repository;
        // Logged as a one-level show_comments_disabled_banner entry with the page uri, navigating
        // to ScreenDestinations.COMMENTS. The effect phase answers with
        // OpenShowCommentsSettingsEffect.
        EventEntry entry =
            new EventEntry("show_comments_disabled_banner", null, pageUri, null, null);
        ((ArrayList) builder.entries).add(entry);
        builder.standalone = false;
        EventRecord newRecord = builder.build();
        String COMMENTS_SETTINGS = ScreenDestinations.COMMENTS;
        ActionOverlayStep step = new ActionOverlayStep();
        step.record = newRecord;
        step.refinements = PathSegments.EMPTY;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
        UiEventBuilder newBuilder = EventFactory.newBuilder();
        newBuilder.name = "ui_navigate";
        newBuilder.type = "hit";
        newBuilder.count = 1;
        UiEventBuilder.putParam(newBuilder, "destination", COMMENTS_SETTINGS);
        step.pendingAction = newBuilder.build();
        InteractionEvent newInteractionEvent = (InteractionEvent) step.build();
        ((DefaultAnalyticsSink) store.dataSource).send(newInteractionEvent, false);
      } else if (event instanceof PlaybackKey) {
        // PlaybackKey is logged as an unpin click. Its effect is a KeyPair of episodeUri and
        // commentUri.
        PlaybackKey playbackKey = (PlaybackKey) event;
        String commentUri = playbackKey.commentUri;
        int depth = playbackKey.depth;
        store.buildEpisodeCommentsRow(playbackKey.position, playbackKey.episodeUri, depth, commentUri)
            .logUnpinItemClick();
      } else if (!EqualityHelpers.equalsNullable(event, closeClick)
          && !EqualityHelpers.equalsNullable(event, retryClick)
          && !EqualityHelpers.equalsNullable(event, screenResumed)
          && !EqualityHelpers.equalsNullable(event, refresh)
          && !(event instanceof MenuTargetEvent)
          && !(event instanceof MenuClosedEvent)
          && !EqualityHelpers.equalsNullable(event, loadMore)
          && !EqualityHelpers.equalsNullable(event, filterSheetOpen)
          && !EqualityHelpers.equalsNullable(event, filterSheetDismiss)
          && !EqualityHelpers.equalsNullable(event, scrollToTop)
          && !EqualityHelpers.equalsNullable(event, screenPaused)
          && !EqualityHelpers.equalsNullable(event, listScrolled)
          && !(event instanceof OpenUriEvent)
          && !EqualityHelpers.equalsNullable(event, itemImpression)
          && !(event instanceof OpenCommentEvent)
          && !EqualityHelpers.equalsNullable(event, snackbarDismiss)
          && !EqualityHelpers.equalsNullable(event, snackbarShown)) {
        // Reached only by events outside the long list above. Close, retry, resume, pause,
        // refresh, load more, scroll, impression, menu, filter sheet, snackbar, open uri and open
        // comment events log nothing and go straight to the effect phase. Anything else that is
        // not CommentInsightsEvent throws before any effect is sent.
        if (!(event instanceof CommentInsightsEvent)) {
          throw new NoWhenBranchMatchedException();
        }
        EventRecordBuilder builder = ((Config) store.episodeId).root.toBuilder();
        EventEntry entry =
            new EventEntry("comment_insights_entry_banner", null, null, null, null);
        ((ArrayList) builder.entries).add(entry);
        // This single insights entry sits directly under the root and is the only one marked
        // standalone. Its navigation destination is the screen's commentsId rather than a
        // destinations constant.
        builder.standalone = true;
        EventRecord newRecord = builder.build();
        ActionOverlayStep step = new ActionOverlayStep();
        step.record = newRecord;
        step.refinements = PathSegments.EMPTY;
        step.timestamp = System.currentTimeMillis();
        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
        UiEventBuilder newBuilder = EventFactory.newBuilder();
        newBuilder.name = "ui_navigate";
        newBuilder.type = "hit";
        newBuilder.count = 1;
        UiEventBuilder.putParam(newBuilder, "destination", screen.commentsId);
        step.pendingAction = newBuilder.build();
        InteractionEvent newInteractionEvent = (InteractionEvent) step.build();
        ((DefaultAnalyticsSink) store.dataSource).send(newInteractionEvent, false);
      }
    } else {
      // Reached by both the got-it click and the banner-hide event, so either one logs
      // autopublish_banner then got_it_button, named ui_hide. The effect phase tells them apart:
      // HideAutopublishBannerEffect for one, AutopublishGotItEffect for the other.
      EventRecordBuilder builder = ((Config) store.episodeId).root.toBuilder();
      String pageUri = (String) store.repository;
      EventEntry bannerEntry = new EventEntry("autopublish_banner", null, pageUri, null, null);
      ((ArrayList) builder.entries).add(bannerEntry);
      builder.standalone = false;
      EventRecordBuilder buttonBuilder = builder.build().toBuilder();
      EventEntry buttonEntry = new EventEntry("got_it_button", null, null, null, null);
      ((ArrayList) buttonBuilder.entries).add(buttonEntry);
      buttonBuilder.standalone = false;
      EventRecord newRecord = buttonBuilder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.record = newRecord;
      step.refinements = PathSegments.EMPTY;
      step.timestamp = System.currentTimeMillis();
      InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
      UiEventBuilder newBuilder = EventFactory.newBuilder();
      newBuilder.name = "ui_hide";
      newBuilder.type = "hit";
      newBuilder.count = 1;
      step.pendingAction = newBuilder.build();
      InteractionEvent newInteractionEvent = (InteractionEvent) step.build();
      ((DefaultAnalyticsSink) store.dataSource).send(newInteractionEvent, false);
    }
    // Effect phase. Whatever ends up in rowEffect is the single value handed to the subscription;
    // a null value means nothing is sent.
    Object rowEffect;
    if (isEpisodeRow) {
      EpisodeRowEvent episodeRowEvent = (EpisodeRowEvent) event;
      CommentItem comment = episodeRowEvent.comment;
      int depth = episodeRowEvent.depth;
      int position = episodeRowEvent.position;
      String commentUri = episodeRowEvent.commentUri;
      // The row effect carries the comment item itself along with its uri, position and depth.
      rowEffect = new RowEffect(commentUri, position, depth, comment);
    } else {
      boolean isCloseClick = EqualityHelpers.equalsNullable(event, closeClick);
      // CloseScreenEffect is assigned first and stays only for the close click. Every other event
      // overwrites it in the branches below.
      rowEffect = CloseScreenEffect.INSTANCE;
      if (!isCloseClick) {
        if (event instanceof ConfirmBlockUserEvent) {
          ConfirmBlockUserEvent confirmBlockUserEvent = (ConfirmBlockUserEvent) event;
          String userUri = confirmBlockUserEvent.userUri;
          String episodeUri = confirmBlockUserEvent.episodeUri;
          String commentUri = confirmBlockUserEvent.commentUri;
          // Argument order is commentUri, userUri, episodeUri.
          rowEffect = new RemoveEffect(commentUri, userUri, episodeUri);
        } else {
          // DefaultEffect is the shared answer for events that need no specific effect: long
          // press, more menu, resume and pause, list scrolled, item impression, menu closed, and
          // menu targets of an unknown kind. It is non-null, so it is still delivered.
          DefaultEffect defaultEffect = DefaultEffect.INSTANCE;
          if (event instanceof CommentLongPressEvent) {
            rowEffect = defaultEffect;
          } else if (event instanceof VersionedKey) {
            VersionedKey versionedKey = (VersionedKey) event;
            int position = versionedKey.position;
            int depth = versionedKey.depth;
            String commentUri = versionedKey.commentUri;
            // Only position, depth and commentUri are carried. The episode uri used for logging is
            // not part of this effect.
            rowEffect = new CancelBlockEffect(commentUri, position, depth);
          } else if (event instanceof ReplacePinEvent) {
            ReplacePinEvent replacePinEvent = (ReplacePinEvent) event;
            String commentUri = replacePinEvent.commentUri;
            boolean isPinned = replacePinEvent.isPinned;
            String episodeUri = replacePinEvent.episodeUri;
            // ReplacePinEvent becomes a TitleEffect from episodeUri, commentUri and the current
            // isPinned flag.
            rowEffect = new TitleEffect(episodeUri, commentUri, isPinned);
          } else if (event instanceof MoreMenuButtonClickEvent) {
            rowEffect = defaultEffect;
          } else if (event instanceof ConfirmDeleteEvent) {
            ConfirmDeleteEvent confirmDeleteEvent = (ConfirmDeleteEvent) event;
            String authorUri = confirmDeleteEvent.authorUri;
            String episodeUri = confirmDeleteEvent.episodeUri;
            String commentUri = confirmDeleteEvent.commentUri;
            // Argument order is commentUri, authorUri, episodeUri, which matches RemoveEffect's
            // ordering.
            rowEffect = new DeleteCommentEffect(commentUri, authorUri, episodeUri);
          } else if (EqualityHelpers.equalsNullable(event, screenResumed)
              || EqualityHelpers.equalsNullable(event, screenPaused)) {
            rowEffect = defaultEffect;
          } else {
            // Both categories are hoisted so the report and legal-or-policy branches map ordinals
            // the same way: 0 to Policy, 1 to Legal.
            ReportCategory policy = ReportCategory.Policy;
            ReportCategory legal = ReportCategory.Legal;
            if (event instanceof ReportCommentEvent) {
              ReportCommentEvent request = (ReportCommentEvent) event;
              int iOrdinal11 = request.category.ordinal();
              ReportCategory category;
              if (iOrdinal11 == 0) {
                category = policy;
              } else if (iOrdinal11 == 1) {
                category = legal;
              } else {
                throw new NoWhenBranchMatchedException();
              }
              String userUri = request.userUri;
              boolean blockUser = request.blockUser;
              String commentUri = request.commentUri;
              String episodeUri = request.episodeUri;
              // The effect carries the blockUser flag and the user uri, so the receiver can both
              // report and block from one event.
              rowEffect = new ReportEffect(commentUri, episodeUri, userUri, category, blockUser);
            } else if (event instanceof LegalOrPolicyEvent) {
              LegalOrPolicyEvent legalOrPolicyEvent = (LegalOrPolicyEvent) event;
              int iOrdinal12 = legalOrPolicyEvent.category.ordinal();
              ReportCategory category;
              if (iOrdinal12 == 0) {
                category = policy;
              } else if (iOrdinal12 == 1) {
                category = legal;
              } else {
                throw new NoWhenBranchMatchedException();
              }
              String commentUri = legalOrPolicyEvent.commentUri;
              int position = legalOrPolicyEvent.position;
              int depth = legalOrPolicyEvent.depth;
              // Built from commentUri, category, position and depth. The episode uri read during
              // logging is not included.
              rowEffect = new CategoryEffect(commentUri, category, position, depth);
            } else if (event instanceof EpisodeTitleEvent) {
              EpisodeTitleEvent episodeTitleEvent = (EpisodeTitleEvent) event;
              String episodeTitle = episodeTitleEvent.episodeTitle;
              String episodeUri = episodeTitleEvent.episodeUri;
              // A tap on the episode title becomes a ReplyEffect holding the episode uri and
              // title.
              rowEffect = new ReplyEffect(episodeUri, episodeTitle);
            } else if (EqualityHelpers.equalsNullable(event, listScrolled)) {
              rowEffect = defaultEffect;
            } else if (EqualityHelpers.equalsNullable(event, loadMore)) {
              // LoadMoreEffect and RetryEffect are singletons, so repeated events deliver the same
              // instance each time.
              rowEffect = LoadMoreEffect.INSTANCE;
            } else if (EqualityHelpers.equalsNullable(event, retryClick)) {
              rowEffect = RetryEffect.INSTANCE;
            } else if (event instanceof BlockMenuEvent) {
              BlockMenuEvent blockMenuEvent = (BlockMenuEvent) event;
              int position = blockMenuEvent.position;
              String commentUri = blockMenuEvent.commentUri;
              int depth = blockMenuEvent.depth;
              String episodeUri = blockMenuEvent.episodeUri;
              String userUri = blockMenuEvent.userUri;
              String userName = blockMenuEvent.userName;
              // BlockMenuEvent opens the block flow through a MentionEffect that carries the
              // user's uri and display name, plus the row's position and depth.
              rowEffect =
                  new MentionEffect(episodeUri, commentUri, userUri, userName, position, depth);
            } else if (event instanceof DeleteButtonEvent) {
              DeleteButtonEvent deleteButtonEvent = (DeleteButtonEvent) event;
              int position = deleteButtonEvent.position;
              String authorUri = deleteButtonEvent.authorUri;
              int depth = deleteButtonEvent.depth;
              String episodeUri = deleteButtonEvent.episodeUri;
              String commentUri = deleteButtonEvent.commentUri;
              boolean isOwnComment = deleteButtonEvent.isOwnComment;
              boolean isReply = deleteButtonEvent.isReply;
              // DeleteButtonEvent becomes a SortEffect carrying isOwnComment and isReply with the
              // row coordinates, in the order episodeUri, commentUri, authorUri, isOwnComment,
              // isReply, position, depth.
              rowEffect =
                  new SortEffect(
                      episodeUri, commentUri, authorUri, isOwnComment, isReply, position, depth);
            } else if (event instanceof ReportButtonEvent) {
              ReportButtonEvent reportButtonEvent = (ReportButtonEvent) event;
              int position = reportButtonEvent.position;
              String commentUri = reportButtonEvent.commentUri;
              int depth = reportButtonEvent.depth;
              String episodeUri = reportButtonEvent.episodeUri;
              // Argument order here is position, episodeUri, depth, commentUri, the same order as
              // buildEpisodeCommentsRow.
              rowEffect = new ReportButtonEffect(position, episodeUri, depth, commentUri);
            } else if (EqualityHelpers.equalsNullable(event, commentsDisabledBannerClick)) {
              rowEffect = OpenShowCommentsSettingsEffect.INSTANCE;
            } else if (event instanceof OpenCommentEvent) {
              OpenCommentEvent openCommentEvent = (OpenCommentEvent) event;
              String contextUri = openCommentEvent.contextUri;
              String uri = openCommentEvent.uri;
              // OpenCommentEffect takes the target uri first and the context uri second.
              rowEffect = new OpenCommentEffect(uri, contextUri);
            } else if (event instanceof OpenUriEvent) {
              String uri = ((OpenUriEvent) event).uri;
              rowEffect = new OpenUriEffect(uri);
            } else if (EqualityHelpers.equalsNullable(event, itemImpression)) {
              rowEffect = defaultEffect;
            } else if (event instanceof EpisodeCommentsRowEvent) {
              EpisodeCommentsRowEvent episodeCommentsRowEvent = (EpisodeCommentsRowEvent) event;
              int position = episodeCommentsRowEvent.position;
              String episodeUri = episodeCommentsRowEvent.episodeUri;
              // The disabled-banner row event becomes an EpisodeEffect of its episode uri and
              // position.
              rowEffect = new EpisodeEffect(episodeUri, position);
            } else if (event instanceof ApproveEvent) {
              String commentUri = ((ApproveEvent) event).commentUri;
              rowEffect = new ApproveCommentEffect(commentUri);
            } else if (EqualityHelpers.equalsNullable(event, filterSheetOpen)) {
              // Opening the filter sheet uses a singleton effect. Dismissing it sends a
              // FilterSheetVisibilityEffect with false instead.
              rowEffect = OpenFilterSheetEffect.INSTANCE;
            } else if (EqualityHelpers.equalsNullable(event, filterSheetDismiss)) {
              rowEffect = new FilterSheetVisibilityEffect(false);
            } else if (event instanceof ReplyButtonEvent) {
              ReplyButtonEvent replyButtonEvent = (ReplyButtonEvent) event;
              int position = replyButtonEvent.position;
              int depth = replyButtonEvent.depth;
              String commentUri = replyButtonEvent.commentUri;
              // ReplyButtonEvent yields a ReplyCountEffect from commentUri, position and depth.
              rowEffect = new ReplyCountEffect(commentUri, position, depth);
            } else if (EqualityHelpers.equalsNullable(event, scrollToTop)) {
              rowEffect = ScrollToTopEffect.INSTANCE;
            } else if (event instanceof ItemSelectEvent) {
              ItemType itemType = ((ItemSelectEvent) event).selection.type;
              // Only the selection's type is forwarded. The selected flag that chose the logging
              // branch above is not part of FilterEffect.
              rowEffect = new FilterEffect(itemType);
            } else if (event instanceof MenuTargetEvent) {
              MenuTargetEvent menuTargetEvent = (MenuTargetEvent) event;
              MenuTarget target = menuTargetEvent.target;
              // LinkTarget and ReactionTarget each carry the event's confirmed flag into their
              // effect. Any other MenuTarget falls back to DefaultEffect.
              boolean isLinkTarget = target instanceof LinkTarget;
              boolean confirmed = menuTargetEvent.confirmed;
              if (isLinkTarget) {
                LinkTarget linkTarget = (LinkTarget) target;
                String label = linkTarget.label;
                String uri = linkTarget.uri;
                rowEffect = new LinkTargetEffect(label, uri, confirmed);
              } else if (target instanceof ReactionTarget) {
                ReactionTarget reactionTarget = (ReactionTarget) target;
                String commentUri = reactionTarget.commentUri;
                boolean selected = reactionTarget.selected;
                ReactionKind reaction = reactionTarget.reaction;
                rowEffect = new ReactionTargetEffect(commentUri, reaction, selected, confirmed);
              } else {
                rowEffect = defaultEffect;
              }
            } else if (event instanceof MenuClosedEvent) {
              rowEffect = defaultEffect;
            } else if (event instanceof DisplayItem) {
              // The only branch that assigns null, which makes the delivery check below skip the
              // callback for DisplayItem.
              rowEffect = null;
            } else if (EqualityHelpers.equalsNullable(event, snackbarDismiss)) {
              rowEffect = DismissSnackbarEffect.INSTANCE;
            } else if (EqualityHelpers.equalsNullable(event, snackbarShown)) {
              rowEffect = SnackbarShownEffect.INSTANCE;
            } else if (EqualityHelpers.equalsNullable(event, autopublishBannerHide)) {
              rowEffect = HideAutopublishBannerEffect.INSTANCE;
            } else if (EqualityHelpers.equalsNullable(event, autopublishGotItClick)) {
              rowEffect = AutopublishGotItEffect.INSTANCE;
            } else if (EqualityHelpers.equalsNullable(event, autopublishSettingsClick)) {
              rowEffect = OpenAutopublishSettingsEffect.INSTANCE;
            } else if (EqualityHelpers.equalsNullable(event, refresh)) {
              rowEffect = RefreshEffect.INSTANCE;
            } else if (event instanceof ReactionAddEvent) {
              ReactionAddEvent reactionAddEvent = (ReactionAddEvent) event;
              String commentUri = reactionAddEvent.commentUri;
              ReactionKind reaction = reactionAddEvent.reaction;
              // The third argument tells removal from addition: false here, true in the removal
              // branch.
              rowEffect = new ReactionToggleEffect(commentUri, reaction, false);
            } else if (event instanceof ReactionRemoveEvent) {
              ReactionRemoveEvent reactionRemoveEvent = (ReactionRemoveEvent) event;
              String commentUri = reactionRemoveEvent.commentUri;
              ReactionKind reaction = reactionRemoveEvent.reaction;
              rowEffect = new ReactionToggleEffect(commentUri, reaction, true);
            } else if (event instanceof ReactionCountEvent) {
              String commentUri = ((ReactionCountEvent) event).commentUri;
              rowEffect = new ReactionCountEffect(commentUri);
            } else if (event instanceof ParentCommentEvent) {
              ParentCommentEvent parentCommentEvent = (ParentCommentEvent) event;
              String episodeUri = parentCommentEvent.episodeUri;
              String commentUri = parentCommentEvent.commentUri;
              rowEffect = new ParentEffect(episodeUri, commentUri);
            } else if (event instanceof PinItemEvent) {
              PinItemEvent pinItemEvent = (PinItemEvent) event;
              String episodeUri = pinItemEvent.episodeUri;
              String commentUri = pinItemEvent.commentUri;
              int position = pinItemEvent.position;
              int depth = pinItemEvent.depth;
              rowEffect = new PinItemEffect(position, episodeUri, depth, commentUri);
            } else if (event instanceof PlaybackKey) {
              PlaybackKey playbackKey = (PlaybackKey) event;
              String episodeUri = playbackKey.episodeUri;
              String commentUri = playbackKey.commentUri;
              // PlaybackKey becomes a KeyPair of episodeUri then commentUri.
              rowEffect = new KeyPair(episodeUri, commentUri);
            } else if (event instanceof MarkAsReadEvent) {
              // MarkAsReadEvent and CommentInsightsEvent are matched by instanceof here and map to
              // singleton effects.
              rowEffect = MarkReadEffect.INSTANCE;
            } else if (event instanceof CommentInsightsEvent) {
              rowEffect = InsightsEffect.INSTANCE;
            } else if (event instanceof ShareCommentEvent) {
              ShareCommentEvent shareCommentEvent = (ShareCommentEvent) event;
              String commentUri = shareCommentEvent.commentUri;
              String episodeUri = shareCommentEvent.episodeUri;
              String text = shareCommentEvent.text;
              rowEffect = new ShareCommentEffect(commentUri, episodeUri, text);
            } else {
              // FontRequestKey is the last accepted type. Any event that has no branch in this
              // phase throws here, after its logging has already run.
              if (!(event instanceof FontRequestKey)) {
                throw new NoWhenBranchMatchedException();
              }
              FontFamilyKey fontFamilyKey = ((FontRequestKey) event).familyKey;
              ActionId actionId = fontFamilyKey.actionId;
              // The enabled flag picks which ActionState wraps the same actionId. ActionHolder
              // then carries that state as the effect.
              ActionState actionState =
                  fontFamilyKey.enabled
                      ? new EnabledActionState(actionId)
                      : new DisabledActionState(actionId);
              rowEffect = new ActionHolder(actionState);
            }
          }
        }
      }
    }
    // The callback is read from screen.subscription at delivery time and may be absent. In that
    // case the effect is dropped, although the analytics have already been sent.
    if (rowEffect != null) {
      EffectCallback callback = screen.subscription;
      if (callback != null) {
        callback.invoke(rowEffect);
      }
    }
    // The lambda always completes with Unit once an event is handled without throwing.
    return Unit.INSTANCE;
  }
}
