/*
 * Routes one argument through a single Function1 whose int kind, fixed at construction, picks a
 * case in invoke, and that case casts the argument and the two captured objects target and extra
 * to the types it expects. Many cases are state-update steps: they build copied models and return
 * Next values, with effect sets where needed, for the editor page, clip-upload thumbnails, the
 * thumbnail draft editor and the episode list. Kind 3 hands the argument to handleUiEvent, which
 * records interaction events through the editor state's playback tracker and then dispatches
 * commands or sends effects to a Consumer. Other cases run statements against an SqlDatabase,
 * report disk failures, walk a view hierarchy for focus, or forward values to a captured callback.
 * A Throwable raised inside invoke leaves it unchanged through sneakyThrow, and a kind paired with
 * the wrong argument or field types fails with a ClassCastException.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.functions.Consumer;
import com.spotify.s4p.clipsoptions.api.Status;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

/**
 * Function object whose {@code kind} selects one of several editor, database and view operations.
 */
public final class EditorEffectHandler2 extends Lambda implements Function1 {
    /**
     * Case selector read by invoke on every call. Values 0 through 28 each have their own case,
     * and any other value, negative ones included, falls into the default case that builds the
     * episode page Next. The second constructor fixes it to 2.
     */
    public final int kind;
    /**
     * Primary captured object whose type depends on kind: for example an EditorModel for kinds 0
     * and 1, an EditorState for kind 3, a ThumbnailEditorState for kinds 5 to 9, a DAO for the
     * delete, sequence-write and insert kinds, and a Function1 for kinds 2, 11, 12 and 28.
     */
    public final Object target;
    /**
     * Secondary captured object, also typed per kind: the triggering event or input in many
     * state-update kinds, the Consumer that receives effects in kind 3, the list to delete in
     * kinds 21 and 25, the blob parameters in kinds 22 and 24, and the view the focus search
     * compares against in kind 27.
     */
    public final Object extra;

    /**
     * Passes arity 1 to Lambda because invoke takes exactly one argument. Nothing here checks that
     * kind matches the types of target and extra, so a mismatch shows up only as a
     * ClassCastException when invoke casts them.
     */
    public EditorEffectHandler2(int kind, Object target, Object extra) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Processes editor UI events.
     */
    private final Object handleUiEvent(Object event) {
        // The branches below are tried in order and the first match wins. Singleton events are
        // compared with equals, so a null event passes the instanceof tests and then throws a
        // NullPointerException at the first equals call. An event that matches no branch ends in
        // NoWhenBranchMatchedException.
        Object uiEvent = event;

        // The deletion notice hands a fixed label and the command handler to Strings2.logEvent and
        // records no interaction event of its own.
        if (uiEvent instanceof EpisodeDeletedEvent) {
            EditorState state = (EditorState) this.target;
            Strings2.logEvent("Episode deleted", state.commandHandler);
        } else if (uiEvent instanceof BackButtonClicked) {
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;

            // Builds the logging context one level at a time: the base context from the tracker's
            // Config is opened with nestedBuilder, one EventEntry naming the element is appended,
            // locked is cleared and build produces the next context. Repeating this gives the path
            // navigation_bar then back_button, and the later logging branches use the same pattern
            // with their own paths.
            EventBuilder ctxBuilder = ((Config) tracker.secondary).context.nestedBuilder();
            ((ArrayList) ctxBuilder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            ctxBuilder.locked = false;
            ViewContext ctx = ctxBuilder.build();
            ctxBuilder = ctx.nestedBuilder();
            ((ArrayList) ctxBuilder.entries).add(new EventEntry("back_button", null, null, null, null));
            ctxBuilder.locked = false;
            ctx = ctxBuilder.build();

            // The step carries the innermost context, the wall-clock time of the click in
            // milliseconds and, once built below, the action parameters; this three-part step
            // recurs in every logging branch.
            ActionOverlayStepBuilder overlayBuilder = new ActionOverlayStepBuilder();
            overlayBuilder.context = ctx;
            overlayBuilder.timestamp = System.currentTimeMillis();

            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            // The action is named ui_navigate_back with event type hit and a repetition count of
            // 1. Every logging branch repeats these three settings and changes only the name and
            // the optional string parameters.
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_navigate_back";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams paramsWrapper = uiBuilder.build();
            overlayBuilder.action = paramsWrapper;

            // The built step is recorded through the tracker's primary Resource with false as the
            // second argument, and this happens before the dispatch that follows.
            UiEventOverlay uiEvt = (UiEventOverlay) overlayBuilder.build();
            ((Resource) tracker.primary).record(uiEvt, false);

            // Back navigation is requested by dispatching a UrlKey that carries only a descriptive
            // label to the command handler.
            UrlKey backNav = new UrlKey("Back button pressed");
            state.commandHandler.dispatch(backNav);
        } else if (uiEvent instanceof EditButtonClicked) {
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            EditButtonClicked btn = (EditButtonClicked) uiEvent;

            EventBuilder ctxBuilder = ((Config) tracker.secondary)
                    .context.nestedBuilder();
            ((ArrayList) ctxBuilder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            ctxBuilder.locked = false;
            ViewContext ctx = ctxBuilder.build();
            ctxBuilder = ctx.nestedBuilder();
            ((ArrayList) ctxBuilder.entries).add(new EventEntry("edit_button", null, btn.destination, null, null));
            ctxBuilder.locked = false;
            ctx = ctxBuilder.build();
            EventCategory unusedCategory = EventCategory.AAA_CON;

            ActionOverlayStepBuilder overlayBuilder = new ActionOverlayStepBuilder();
            overlayBuilder.context = ctx;
            overlayBuilder.timestamp = System.currentTimeMillis();

            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_navigate";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            // The destination string appears twice in the log: as the third argument of the
            // edit_button entry and as the destination parameter of the ui_navigate action.
            UiEventBuilder.addStringParam(uiBuilder, "destination", btn.destination);
            EventParams paramsWrapper = uiBuilder.build();
            overlayBuilder.action = paramsWrapper;

            UiEventOverlay uiEvt = (UiEventOverlay) overlayBuilder.build();
            ((Resource) tracker.primary).record(uiEvt, false);

            // The dispatcher may be null; in that case the click is logged but no TextValue4 is
            // executed.
            EventDispatcher d = state.dispatcher;
            if (d != null) {
                d.execute(new TextValue4(btn.destination));
            }
        } else if (uiEvent instanceof MenuButtonClicked) {
            // The menu button logs ui_reveal under navigation_bar and menu_button and sends
            // nothing else.
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;

            EventBuilder ctxBuilder = ((Config) tracker.secondary).context.nestedBuilder();
            ((ArrayList) ctxBuilder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            ctxBuilder.locked = false;
            ViewContext ctx = ctxBuilder.build();
            ctxBuilder = ctx.nestedBuilder();
            ((ArrayList) ctxBuilder.entries).add(new EventEntry("menu_button", null, null, null, null));
            ctxBuilder.locked = false;
            ctx = ctxBuilder.build();

            ActionOverlayStepBuilder overlayBuilder = new ActionOverlayStepBuilder();
            overlayBuilder.context = ctx;
            overlayBuilder.timestamp = System.currentTimeMillis();

            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_reveal";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams paramsWrapper = uiBuilder.build();
            overlayBuilder.action = paramsWrapper;

            UiEventOverlay uiEvt = (UiEventOverlay) overlayBuilder.build();
            ((Resource) tracker.primary).record(uiEvt, false);
        } else if (uiEvent instanceof GearButtonClicked) {
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            GearButtonClicked gear = (GearButtonClicked) uiEvent;
            Config cfg = (Config) tracker.secondary;
            // isOpen decides both the logged action and whether navigation happens. When true,
            // ui_navigate is logged with a destination parameter and the episode options route for
            // that destination is dispatched. When false, ui_reveal is logged without parameters
            // and nothing is dispatched.
            boolean clicked = gear.isOpen;
            ViewContext ctx = cfg.context;
            String dest = gear.destination;
            EventBuilder builder = ctx.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            builder = nav.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("gear_button", null, null, null, null));
            builder.locked = false;
            ViewContext gb = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = gb;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = clicked ? "ui_navigate" : "ui_reveal";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            if (clicked) {
                UiEventBuilder.addStringParam(uiBuilder, "destination", dest);
            }
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) tracker.primary).record(overlay, false);

            if (clicked) {
                state.commandHandler.dispatch(
                        new LocalizedKey(new PodcastEpisodeOptions(dest), "Navigate to Video episode options page")
                );
            }
        } else if (uiEvent instanceof RevertToDraftClicked) {
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            EventBuilder builder = ((Config) tracker.secondary).context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            builder = nav.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("menu_button", null, null, null, null));
            builder.locked = false;
            ViewContext menu = builder.build();
            // This context is three levels deep: navigation_bar, then menu_button, then
            // revert_to_draft_button, and the click is logged as ui_select.
            builder = menu.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("revert_to_draft_button", null, null, null, null));
            builder.locked = false;
            ViewContext rev = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = rev;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_select";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) tracker.primary).record(overlay, false);

            // RevertEffect goes to the extra Consumer only when the episode is not already a
            // draft; with isDraft true the click is logged and nothing else happens.
            RevertToDraftClicked revert = (RevertToDraftClicked) uiEvent;
            if (!revert.isDraft) {
                ((Consumer) this.extra).accept(RevertEffect.INSTANCE);
            }
        } else if (uiEvent instanceof ProceedClicked) {
            ((Consumer) this.extra).accept(RevertEffect.INSTANCE);
        } else if (uiEvent.equals(DeleteDialogConfirmed.INSTANCE)) {
            // Confirming the delete dialog hands a label and the command handler to
            // Strings2.logEvent, in the same way as the episode-deleted branch.
            EditorState state = (EditorState) this.target;
            Strings2.logEvent("Delete confirmation dialog confirmed", state.commandHandler);
        } else if (uiEvent.equals(DismissRequest.INSTANCE)) {
            // Dismissal emits DismissEffect through the extra Consumer without logging.
            Consumer cb = (Consumer) this.extra;
            cb.accept(DismissEffect.INSTANCE);
        } else if (uiEvent instanceof ViewInSpotifyClicked) {
            Uri uri;
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            ViewInSpotifyClicked click = (ViewInSpotifyClicked) uiEvent;
            Config cfg = (Config) tracker.secondary;
            EventBuilder builder = cfg.context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            builder = nav.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("menu_button", null, null, null, null));
            builder.locked = false;
            ViewContext menu = builder.build();
            // This click logs navigation_bar, menu_button and a third entry that carries the
            // destination. It then logs navigate_to_external_uri with the same destination as a
            // parameter.
            builder = menu.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("view_in_spotify_button", null, click.destination, null, null));
            builder.locked = false;
            ViewContext vis = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = vis;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "navigate_to_external_uri";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            UiEventBuilder.addStringParam(uiBuilder, "destination", click.destination);
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) tracker.primary).record(overlay, false);
            // The destination is parsed as a Uri and opened with an ACTION_VIEW intent from the
            // state's Android context. If no activity can handle it, startActivity throws
            // ActivityNotFoundException, which leaves invoke unchanged through sneakyThrow.
            uri = Uri.parse(click.destination);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            state.context.startActivity(i);
        } else if (uiEvent instanceof EditEpisodeClicked) {
            // The menu's edit entry works like the navigation-bar edit button, with the same
            // ui_navigate action and TextValue4 dispatch. Here, though, the context path runs
            // through menu_button and the edit_button entry carries no destination.
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            EditEpisodeClicked ed = (EditEpisodeClicked) uiEvent;
            EventBuilder builder = ((Config) tracker.secondary)
                    .context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            builder = nav.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("menu_button", null, null, null, null));
            builder.locked = false;
            ViewContext menu = builder.build();
            builder = menu.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("edit_button", null, null, null, null));
            builder.locked = false;
            ViewContext edit = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = edit;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_navigate";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            UiEventBuilder.addStringParam(uiBuilder, "destination", ed.destination);
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) tracker.primary).record(overlay, false);
            EventDispatcher disp = state.dispatcher;
            if (disp != null) {
                disp.execute(new TextValue4(ed.destination));
            }
        } else if (uiEvent.equals(ShareClicked.INSTANCE)) {
            // Share clicks, and delete clicks below, record a ui_reveal under navigation_bar,
            // menu_button and their own button, and trigger nothing else here.
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            EventBuilder builder = ((Config) tracker.secondary)
                    .context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            builder = nav.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("menu_button", null, null, null, null));
            builder.locked = false;
            ViewContext menu = builder.build();
            builder = menu.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("share_button", null, null, null, null));
            builder.locked = false;
            ViewContext shareCtx = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = shareCtx;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_reveal";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) tracker.primary).record(overlay, false);
        } else if (uiEvent.equals(DeleteClicked.INSTANCE)) {
            EditorState state = (EditorState) this.target;
            PlaybackTask playback = state.playback;
            EventBuilder builder = ((Config) playback.secondary)
                    .context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            builder = nav.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("menu_button", null, null, null, null));
            builder.locked = false;
            ViewContext menu = builder.build();
            builder = menu.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("delete_button", null, null, null, null));
            builder.locked = false;
            ViewContext deleteBtn = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = deleteBtn;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_reveal";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) playback.primary).record(overlay, false);
        } else if (uiEvent.equals(DeleteCancelClicked.INSTANCE)) {
            // Cancelling the delete dialog nests one level deeper, under delete_button, and logs
            // ui_hide with no further effect.
            EditorState state = (EditorState) this.target;
            PlaybackTask playback = state.playback;
            EventBuilder builder = ((Config) playback.secondary)
                    .context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            builder = nav.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("menu_button", null, null, null, null));
            builder.locked = false;
            ViewContext menu = builder.build();
            builder = menu.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("delete_button", null, null, null, null));
            builder.locked = false;
            ViewContext deleteBtn = builder.build();
            builder = deleteBtn.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("delete_episode_cancel_button", null, null, null, null));
            builder.locked = false;
            ViewContext cancel = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = cancel;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_hide";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) playback.primary).record(overlay, false);
        } else if (uiEvent.equals(DeleteConfirmClicked.INSTANCE)) {
            // Confirming the delete logs delete_episode under the confirm button and, after
            // recording, sends DeleteEffect to the extra Consumer.
            EditorState state = (EditorState) this.target;
            PlaybackTask playback = state.playback;
            EventBuilder builder = ((Config) playback.secondary).context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            builder = nav.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("menu_button", null, null, null, null));
            builder.locked = false;
            ViewContext menu = builder.build();
            builder = menu.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("delete_button", null, null, null, null));
            builder.locked = false;
            ViewContext deleteBtn = builder.build();
            builder = deleteBtn.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("delete_episode_confirm_button", null, null, null, null));
            builder.locked = false;
            ViewContext confirm = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = confirm;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "delete_episode";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) playback.primary).record(overlay, false);
            ((Consumer) this.extra).accept(DeleteEffect.INSTANCE);
        } else if (uiEvent.equals(DismissRequest.INSTANCE)) {
            Consumer cb = (Consumer) this.extra;
            cb.accept(DismissEffect.INSTANCE);
        } else if (uiEvent instanceof ToggleRequest) {
            // The toggle's isEnabled value is copied into a ToggleEffect for the extra Consumer.
            boolean toggled = ((ToggleRequest) uiEvent).isEnabled;
            ((Consumer) this.extra).accept(new ToggleEffect(toggled));
        } else if (uiEvent instanceof PlayClicked) {
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            PlayClicked playBtn = (PlayClicked) uiEvent;
            // Play clicks log with a single-level context, playback_button directly under the base
            // context, with no navigation_bar level.
            EventBuilder builder = ((Config) tracker.secondary).context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("playback_button", null, null, null, null));
            builder.locked = false;
            ViewContext ctx = builder.build();

            ActionOverlayStepBuilder overlayBuilder = new ActionOverlayStepBuilder();
            overlayBuilder.context = ctx;
            overlayBuilder.timestamp = System.currentTimeMillis();

            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_navigate";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            UiEventBuilder.addStringParam(uiBuilder, "destination", playBtn.destination);
            EventParams paramsWrapper = uiBuilder.build();
            overlayBuilder.action = paramsWrapper;

            UiEventOverlay uiEvt = (UiEventOverlay) overlayBuilder.build();
            ((Resource) tracker.primary).record(uiEvt, false);

            // Maps the content type string to ContentTypeKind by exact, case-sensitive match.
            // EPISODE_CONTENT_TYPE_VIDEO gives VIDEO, while a value such as
            // episode_content_type_video or an empty string gives UNKNOWN. rawCt must not be null
            // because equals is called on it.
            String rawCt = playBtn.contentType;
            ContentTypeKind kind;
            if (rawCt.equals("EPISODE_CONTENT_TYPE_AUDIO")) {
                kind = ContentTypeKind.AUDIO;
            } else if (rawCt.equals("EPISODE_CONTENT_TYPE_VIDEO")) {
                kind = ContentTypeKind.VIDEO;
            } else {
                kind = ContentTypeKind.UNKNOWN;
            }
            // Show name and show uri travel together in a NamePairParcelable, which becomes one
            // field of the EpisodeMetadata2 built from the rest of the click's fields.
            NamePairParcelable parcel = new NamePairParcelable(playBtn.showName, playBtn.showUri);
            EpisodeMetadata2 meta = new EpisodeMetadata2(
                    playBtn.destination,
                    playBtn.description,
                    playBtn.episodeId,
                    playBtn.imageUri,
                    kind,
                    playBtn.episodeTitle,
                    parcel,
                    playBtn.duration);
            PlayRequest req = new PlayRequest(meta);

            // The play request is wrapped in a LocalizedKey together with a label and
            // TransitionType.INSTANCE, then dispatched. This is the only LocalizedKey in the
            // method built with a third argument.
            TransitionType t = TransitionType.INSTANCE;
            LocalizedKey evt2 = new LocalizedKey(req, "Play button pressed", t);

            state.commandHandler.dispatch(evt2);
        } else if (uiEvent instanceof UploadClipClicked) {
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            UploadClipClicked clicked = (UploadClipClicked) uiEvent;
            EventBuilder builder = ((Config) tracker.secondary)
                    .context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("upload_clip_button", null, null, null, null));
            builder.locked = false;
            ViewContext nav = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = nav;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_navigate";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            UiEventBuilder.addStringParam(uiBuilder, "destination", clicked.destination);
            EventParams params = uiBuilder.build();
            step.action = params;
            UiEventOverlay overlay = (UiEventOverlay) step.build();
            ((Resource) tracker.primary).record(overlay, false);

            // The upload route wraps an UploadRequest, built from the click's destination, name
            // and flag, in a ScreenRoute with true as its second argument; the clip edit route
            // below has the same form.
            String upName = clicked.name;
            boolean flag = clicked.flag;
            UploadRequest ur = new UploadRequest(clicked.destination, upName, flag);
            ScreenRoute route = new ScreenRoute(ur, true);
            LocalizedKey evt2 = new LocalizedKey(route, "Upload clip button pressed");
            state.commandHandler.dispatch(evt2);
        } else if (uiEvent instanceof AnalyticsCardClicked) {
            // The analytics card logs its contentId as the destination, while the dispatched
            // AnalyticsDestination receives both targetId and contentId.
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            AnalyticsCardClicked card = (AnalyticsCardClicked) uiEvent;
            EventBuilder builder = ((Config) tracker.secondary)
                    .context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("episode_analytics_card", null, null, null, null));
            builder.locked = false;
            ViewContext ctx = builder.build();
            ActionOverlayStepBuilder overlay = new ActionOverlayStepBuilder();
            overlay.context = ctx;
            overlay.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_navigate";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            UiEventBuilder.addStringParam(uiBuilder, "destination", card.contentId);
            EventParams params = uiBuilder.build();
            overlay.action = params;
            UiEventOverlay evt = (UiEventOverlay) overlay.build();
            ((Resource) tracker.primary).record(evt, false);
            AnalyticsDestination dest = new AnalyticsDestination(card.targetId, card.contentId);
            LocalizedKey out = new LocalizedKey(dest, "Analytics entry point clicked");
            state.commandHandler.dispatch(out);
        } else if (uiEvent instanceof CommentsClicked) {
            // Comments clicks skip logging and dispatch a CommentsDestination with a CommentsFlag
            // of false.
            EditorState state = (EditorState) this.target;
            CommandHandler out = state.commandHandler;
            CommentsClicked src = (CommentsClicked) uiEvent;
            CommentsFlag flag = new CommentsFlag(false);
            CommentsDestination dest = new CommentsDestination(src.destination, flag);
            out.dispatch(new LocalizedKey(dest, "Comments entry point clicked"));
        } else if (uiEvent instanceof ClipDeleteConfirmed) {
            // Clip deletion confirmation takes its base context from a different root: the
            // metadata of the ClipActionsSheetRequest held by the tracker's tertiary Lazy. The
            // path is delete_clip_confirmation_sheet then delete_button.
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            ClipDeleteConfirmed del = (ClipDeleteConfirmed) uiEvent;
            Lazy lv = (Lazy) tracker.tertiary;
            ClipActionsSheetRequest sheet = (ClipActionsSheetRequest) lv.getValue();
            EventBuilder b = sheet.metadata.nestedBuilder();
            ((ArrayList) b.entries).add(new EventEntry("delete_clip_confirmation_sheet", null, null, null, null));
            b.locked = false;
            EventBuilder ctx = b.build().nestedBuilder();
            ((ArrayList) ctx.entries).add(new EventEntry("delete_button", null, null, null, null));
            ctx.locked = false;
            ViewContext view = ctx.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = view;
            // The sheet's input is copied onto the step's flag, which the navigation-bar branches
            // leave unset.
            step.flag = sheet.input;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "delete_episode_clip";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            UiEventBuilder.addStringParam(uiBuilder, "clip_uri", del.clipUri);
            EventParams params = uiBuilder.build();
            step.action = params;
            ((Resource) tracker.primary).record((UiEventOverlay) step.build(), false);
            // A downloaded clip triggers RefreshEffect; otherwise a ClickEffect carrying the clip
            // uri is sent. Both come after the delete_episode_clip log entry, which carries the
            // clip uri as clip_uri.
            if (del.isDownloaded) {
                ((Consumer) this.extra).accept(RefreshEffect.INSTANCE);
            } else {
                ((Consumer) this.extra).accept(new ClickEffect(del.clipUri));
            }
        } else if (uiEvent.equals(ClipDeleteCancelled.INSTANCE)) {
            // Cancelling the clip deletion logs ui_hide under delete_clip_confirmation_sheet and
            // cancel_button, using the same sheet-based context and flag.
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            Lazy lv = (Lazy) tracker.tertiary;
            ClipActionsSheetRequest sheet = (ClipActionsSheetRequest) lv.getValue();
            EventBuilder builder = sheet.metadata.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("delete_clip_confirmation_sheet", null, null, null, null));
            builder.locked = false;
            EventBuilder ctx = builder.build().nestedBuilder();
            ((ArrayList) ctx.entries).add(new EventEntry("cancel_button", null, null, null, null));
            ctx.locked = false;
            ViewContext view = ctx.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = view;
            step.flag = sheet.input;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_hide";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams params = uiBuilder.build();
            step.action = params;
            ((Resource) tracker.primary).record((UiEventOverlay) step.build(), false);
        } else if (uiEvent instanceof ClipSheetRequested) {
            ((Consumer) this.extra).accept(ClipFocusEffect.INSTANCE);
        } else if (uiEvent instanceof ClipOptionsClicked) {
            // Strings2.toIndex turns the click source into an index. Index 0 means the clip row,
            // logged as clip_row then clip_button with the clip uri. Index 1 means the
            // more-actions sheet, logged as more_actions_view then edit_button with the sheet's
            // input flag. Any other index throws before logging or dispatching.
            ClipOptionsClicked opts = (ClipOptionsClicked) uiEvent;
            int idx = Strings2.toIndex(opts.source);
            String clipUri = opts.clipUri;
            EditorState state;
            PlaybackTask tracker;
            switch (idx) {
                case 0: {
                    state = (EditorState) this.target;
                    tracker = state.playback;
                    EventBuilder builder = ((Config) tracker.secondary)
                            .context.nestedBuilder();
                    ((ArrayList) builder.entries).add(new EventEntry("clip_row", null, null, null, null));
                    builder.locked = false;
                    ViewContext ctx = builder.build();
                    builder = ctx.nestedBuilder();
                    ((ArrayList) builder.entries).add(new EventEntry("clip_button", null, clipUri, null, null));
                    builder.locked = false;
                    ViewContext view = builder.build();
                    ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
                    step.context = view;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
                    UiEventBuilder uiBuilder = EventFactory.create();
                    uiBuilder.name = "ui_navigate";
                    uiBuilder.eventType = "hit";
                    uiBuilder.repetitionCount = 1;
                    UiEventBuilder.addStringParam(uiBuilder, "destination", clipUri);
                    EventParams params = uiBuilder.build();
                    step.action = params;
                    ((Resource) tracker.primary).record((UiEventOverlay) step.build(), false);
                    break;
                }
                case 1: {
                    state = (EditorState) this.target;
                    tracker = state.playback;
                    Lazy lv = (Lazy) tracker.tertiary;
                    ClipActionsSheetRequest sheet = (ClipActionsSheetRequest) lv.getValue();
                    EventBuilder builder = sheet.metadata.nestedBuilder();
                    ((ArrayList) builder.entries).add(new EventEntry("more_actions_view", null, null, null, null));
                    builder.locked = false;
                    ViewContext ctx = builder.build();
                    builder = ctx.nestedBuilder();
                    ((ArrayList) builder.entries).add(new EventEntry("edit_button", null, null, null, null));
                    builder.locked = false;
                    ViewContext view = builder.build();
                    ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
                    step.context = view;
                    step.flag = sheet.input;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
                    UiEventBuilder uiBuilder = EventFactory.create();
                    uiBuilder.name = "ui_navigate";
                    uiBuilder.eventType = "hit";
                    uiBuilder.repetitionCount = 1;
                    UiEventBuilder.addStringParam(uiBuilder, "destination", clipUri);
                    EventParams params = uiBuilder.build();
                    step.action = params;
                    ((Resource) tracker.primary).record((UiEventOverlay) step.build(), false);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // After logging, both sources dispatch the same ScreenRoute around a ClipIdSelector,
            // and only the label differs. toIndex is evaluated a second time for the label: index
            // 1 gives Edit clip context menu item clicked and index 0 gives Edit clip row clicked.
            CommandHandler h = ((EditorState) this.target).commandHandler;
            ClipIdSelector sel = new ClipIdSelector(clipUri);
            ScreenRoute route = new ScreenRoute(sel, true);
            int chosen = Strings2.toIndex(opts.source);
            String label;
            if (chosen != 0) {
                if (chosen != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                label = "Edit clip context menu item clicked";
            } else {
                label = "Edit clip row clicked";
            }
            LocalizedKey evt2 = new LocalizedKey(route, label);
            h.dispatch(evt2);
        } else if (uiEvent instanceof ClipMoreClicked) {
            // The clip row's more button logs ui_reveal under clip_row and more_button, without
            // any effect or dispatch.
            EditorState state = (EditorState) this.target;
            PlaybackTask tracker = state.playback;
            EventBuilder builder = ((Config) tracker.secondary)
                    .context.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("clip_row", null, null, null, null));
            builder.locked = false;
            ViewContext ctx = builder.build();
            builder = ctx.nestedBuilder();
            ((ArrayList) builder.entries).add(new EventEntry("more_button", null, null, null, null));
            builder.locked = false;
            ViewContext view = builder.build();
            ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
            step.context = view;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
            UiEventBuilder uiBuilder = EventFactory.create();
            uiBuilder.name = "ui_reveal";
            uiBuilder.eventType = "hit";
            uiBuilder.repetitionCount = 1;
            EventParams params = uiBuilder.build();
            step.action = params;
            ((Resource) tracker.primary).record((UiEventOverlay) step.build(), false);
        } else if (uiEvent.equals(MoreActionsClicked.INSTANCE)) {
            ((EditorState) this.target).playback.logMoreActionsShown();
        } else if (uiEvent instanceof ClipErrorEvent) {
            // Two error types act here. An upload failure calls logUploadFailedDelete and a
            // missing file calls logDeleteClip, and both then send a ClickEffect with the error's
            // uri. Any other ClipFileError subtype is ignored, and the method still returns Unit.
            ClipFileError err = ((ClipErrorEvent) uiEvent).error;
            if (err instanceof ClipUploadFailed) {
                ((EditorState) this.target).playback.logUploadFailedDelete(err.uri);
                ((Consumer) this.extra).accept(new ClickEffect(err.uri));
            } else if (err instanceof ClipFileNotFound) {
                ((EditorState) this.target).playback.logDeleteClip(err.uri);
                ((Consumer) this.extra).accept(new ClickEffect(err.uri));
            }
        } else if (uiEvent instanceof RetryClicked) {
            ((EditorState) this.target).playback.logRetry();
            ((Consumer) this.extra).accept(ClipRetryEffect.INSTANCE);
        } else if (uiEvent instanceof PcdFormClicked) {
            // The form destination is passed to logNavigateToWebview before the NavigateRequest is
            // dispatched with its label.
            EditorState state = (EditorState) this.target;
            String uri = ((PcdFormClicked) uiEvent).destination;
            state.playback.logNavigateToWebview(uri);

            CommandHandler h2 = state.commandHandler;
            h2.dispatch(new LocalizedKey(new NavigateRequest(uri), "Navigate to PCD form"));
        } else if (uiEvent instanceof ClipGuideClicked) {
            ((Consumer) this.extra).accept(ShowClipGuideEffect.INSTANCE);
        } else if (uiEvent instanceof ClipHelpClicked) {
            // Help articles and external links dispatch navigation directly with no logging.
            // External links send ExternalUriNavigation on its own rather than wrapping it in a
            // LocalizedKey.
            CommandHandler h3 = ((EditorState) this.target).commandHandler;
            h3.dispatch(new LocalizedKey(new NavigateRequest(((ClipHelpClicked) uiEvent).destination), "Navigate to clip help article"));
        } else if (uiEvent instanceof ExternalLinkClicked) {
            CommandHandler h4 = ((EditorState) this.target).commandHandler;
            h4.dispatch(new ExternalUriNavigation(((ExternalLinkClicked) uiEvent).destination));
        } else if (uiEvent instanceof EpisodeLinkClicked) {
            // Episode links go through EditorState.playbackOf instead of the playback field; they
            // call updateLink with the uri and then dispatch an ExternalUriNavigation for it.
            EditorState state = (EditorState) this.target;
            PlaybackTask playback = EditorState.playbackOf(state);
            String uri = ((EpisodeLinkClicked) uiEvent).destination;
            playback.updateLink(uri);

            state.commandHandler.dispatch(new ExternalUriNavigation(uri));
        } else {
            // The remaining checks use Intrinsics.areEqual, which accepts null arguments without
            // throwing. The scroll button logs quick_scroll under chapters_snackbar_scroll_button.
            boolean eq = Intrinsics.areEqual(uiEvent, ScrollButtonClicked.INSTANCE);
            if (eq) {
                EditorState state = (EditorState) this.target;
                PlaybackTask playback = EditorState.playbackOf(state);
                EventBuilder builder = ((Config) playback.secondary)
                        .context.nestedBuilder();
                ((ArrayList) builder.entries).add(new EventEntry("chapters_snackbar_scroll_button", null, null, null, null));
                builder.locked = false;
                ViewContext ctx = builder.build();
                ActionOverlayStepBuilder step = new ActionOverlayStepBuilder();
                step.context = ctx;
                step.timestamp = System.currentTimeMillis();

                InteractionDetails details = InteractionDetails.DEFAULT_DETAILS;
                UiEventBuilder uiBuilder = EventFactory.create();
                uiBuilder.name = "quick_scroll";
                uiBuilder.eventType = "hit";
                uiBuilder.repetitionCount = 1;
                EventParams params = uiBuilder.build();
                step.action = params;

                ((Resource) playback.primary).record((UiEventOverlay) step.build(), false);
            } else if (Intrinsics.areEqual(uiEvent, ErrorAcknowledged.INSTANCE)) {
                // Acknowledging the error calls logChaptersRowShown on the tracker and sends no
                // effect.
                PlaybackTask playback = EditorState.playbackOf((EditorState) this.target);
                playback.logChaptersRowShown();
            } else {
                // Reached for any event not matched by the branches above.
                throw new NoWhenBranchMatchedException();
            }
        }

        // Unit is the return value for every handled event, and invoke passes it straight back for
        // kind 3.
        return Unit.INSTANCE;
    }

    /**
     * invoke casts its argument and the captured objects according to kind, and the type it
     * returns depends on the case. For example: a Next for state updates, Unit for callbacks and
     * writes, a Long for the sequence lookup and the insert, a list for the record query, a
     * Boolean for the focus search, and an item for kind 2.
     */
    @Override
    public final Object invoke(Object o) {
        // Every case runs inside this try, so a Throwable, checked or not, is rethrown unchanged
        // by sneakyThrow. Kinds 4 and 17 return from inside the switch instead of setting
        // newState.
        try {
            Object newState;

            switch (this.kind) {
                // Loading is delegated to Dispatcher2.startLoad with the model, the current page
                // and the load request's value, and its result is returned as is.
                case 0: {
                    PageState base = (PageState) o;
                    LoadRequest trigger = (LoadRequest) this.extra;
                    EditorModel m = (EditorModel) this.target;
                    newState = Dispatcher2.startLoad(m, base, trigger.value);
                    break;
                }
                case 1: {
                    PageState base = (PageState) o;
                    SelectionState sel = (SelectionState) this.extra;
                    // The selection is turned into a set so the mapper can test membership;
                    // duplicates in sel.items collapse to one element.
                    Set set = CollectionsKt.toSet((Iterable) sel.items);

                    // ScreenContentLambda6 with kind 5 receives each group's key and item list and
                    // returns the new list for that group.
                    ScreenContentLambda6 mapper = new ScreenContentLambda6(5, set);
                    Iterable entries = (Iterable) base.itemStates.entries.entrySet();
                    // Pre-sizes the destination map from the entry count, with
                    // collectionSizeOrDefault supplying 10 when the size is unknown, and never
                    // below 16. For example, if mapCapacity returns 4, the map still starts with
                    // room for 16.
                    int reserve = MapUtil.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    if (reserve < 16) {
                        reserve = 16;
                    }
                    // LinkedHashMap keeps the groups in the order the source map yields them.
                    Map dest = new LinkedHashMap(reserve);

                    for (Object entry : entries) {
                        Map.Entry pair = (Map.Entry) entry;
                        PublishState key = (PublishState) pair.getKey();
                        ItemGroup value = (ItemGroup) pair.getValue();
                        Object res = mapper.invoke(key, value.items);
                        // Each group keeps its key and is copied with the mapped list, so groups
                        // are replaced rather than changed in place.
                        ItemGroup updated = ItemGroup.copy(value, (List) res, false, 6);
                        dest.put(key, updated);
                    }

                    ItemStateMap newMap = new ItemStateMap(dest);
                    // The rebuilt map goes into a copied PageState, which is then copied into the
                    // model along with EmptyFlags.INSTANCE.
                    PageState newPage = PageState.copy(base, newMap, null, null, null, null, 0, 62);

                    EmptyFlags flags = EmptyFlags.INSTANCE;
                    EditorModel m0 = (EditorModel) this.target;
                    EditorModel m = EditorModel.copy(m0, null, null, newPage, false, null, flags, false, false, null, null, false, 4193151);

                    // The single BooleanEffect carries the busy flag of m0, the model from before
                    // the copy, not of the new model.
                    BooleanEffect[] effects = new BooleanEffect[1];
                    effects[0] = new BooleanEffect(m0.busy);
                    Next nx = Next.next(m, Effects.effects(effects));
                    newState = nx;
                    break;
                }
                // Kind 2 swaps matching items. When the item's uri equals the filter uri, the
                // inner function's result replaces it; otherwise the item is returned unchanged.
                // For a filter uri u1, an item with uri u1 goes through the inner function, while
                // one with uri u2 comes back as is.
                case 2: {
                    EpisodeItem2 item = (EpisodeItem2) o;
                    boolean match = Intrinsics.areEqual(item.getUri(), ((UriFilter) this.extra).uri);
                    EpisodeItem2 filtered = match ? null : item;
                    if (filtered == null) {
                        Function1 inner = (Function1) this.target;
                        EpisodeItem2 bn = (EpisodeItem2) inner.invoke(item);
                        filtered = bn;
                    }
                    newState = filtered;
                    break;
                }
                // Kind 3 handles editor UI events and returns Unit.
                case 3:
                    newState = this.handleUiEvent(o);
                    break;
                // Kind 4 merges upload statuses into the episode's thumbnail state. Which statuses
                // count depends on whether the details show a loading or a loaded thumbnail, and
                // any other thumbnail state yields noChange.
                case 4: {
                    LoadedState loadedState = (LoadedState) o;
                    BookDetails details = loadedState.details;
                    ThumbnailState shareState = details.sharePolicy;
                    boolean loading = shareState instanceof ThumbnailLoading;
                    MapPayload state = (MapPayload) this.target;
                    EpisodeModel model = (EpisodeModel) this.extra;
                    Map statuses = state.statuses;
                    Object matched = null;
                    // While loading, the first status whose episodeUri equals details.title and
                    // whose state is IN_PROGRESS is taken, in the order statuses.values() yields
                    // them.
                    if (loading) {
                        // Finds the in-progress upload that belongs to this episode
                        for (Object entry : statuses.values()) {
                            Status status = (Status) entry;
                            if (!Intrinsics.areEqual(status.episodeUri, details.title)) {
                                continue;
                            }
                            if (status.uploadState == ClipState.IN_PROGRESS) {
                                matched = entry;
                                break;
                            }
                        }

                        Status status = (Status) matched;
                        // With no in-progress upload for this episode, both the model and the
                        // effects stay unchanged.
                        if (status == null) {
                            return Next.noChange();
                        }

                        String previewStr = status.localClipPreviewUri.toString();
                        // Progress is cast to int and paired with the status uuid. The resulting
                        // ThumbnailLoaded takes the clip uri, the episode title and the preview
                        // uri, converted to a string, from the status.
                        ProgressRef progress = new ProgressRef((int) status.progress, status.uuid);
                        ThumbnailLoaded loadingPolicy = new ThumbnailLoaded(status.clipUri, progress, status.episodeTitle, previewStr);

                        BookDetails updatedBook = BookDetails.copy(loadedState.details, false, null, 0, loadingPolicy, false, 0, 2145386495);
                        LoadedState newLoaded = new LoadedState(updatedBook);
                        EpisodeModel good = EpisodeModel.copy(model, newLoaded, 0, 2046);

                        // Switching from loading to loaded also emits HideLoading as the only
                        // effect.
                        HideLoading effect = HideLoading.INSTANCE;

                        return Next.next(good, Collections.singleton(effect));
                    }

                    ThumbnailLoaded loaded;
                    if (shareState instanceof ThumbnailLoaded) {
                        loaded = (ThumbnailLoaded) shareState;
                    } else {
                        loaded = null;
                    }
                    // A status matches the loaded thumbnail when its clipUri equals the
                    // thumbnail's clipUri, or when its uuid equals the uuid of the current
                    // ProgressRef or of the current ContentDescriptor. The first match in
                    // iteration order is used.
                    if (loaded != null) {
                        // Matches the upload either by clip uri or by the upload id of the current state
                        for (Object entry : statuses.values()) {
                            Status status = (Status) entry;
                            if (!Intrinsics.areEqual(status.clipUri, loaded.clipUri)) {
                                ClipProgressState progressState = loaded.state;
                                ProgressRef progressRef;
                                if (progressState instanceof ProgressRef) {
                                    progressRef = (ProgressRef) progressState;
                                } else {
                                    progressRef = null;
                                }
                                UUID uuid = progressRef != null ? progressRef.uuid : null;
                                UUID statusId = status.uuid;
                                if (!Intrinsics.areEqual(statusId, uuid)) {
                                    ContentDescriptor descriptor;
                                    if (progressState instanceof ContentDescriptor) {
                                        descriptor = (ContentDescriptor) progressState;
                                    } else {
                                        descriptor = null;
                                    }
                                    if (!Intrinsics.areEqual(statusId, descriptor != null ? descriptor.uuid : null)) {
                                        continue;
                                    }
                                }
                            }
                            matched = entry;
                            break;
                        }

                        Status status = (Status) matched;
                        if (status != null) {
                            ClipProgressState progressState = loaded.state;
                            // Status updates apply only while the thumbnail state is a
                            // ProgressRef, ContentDescriptor or ClipVideo. Any other state ends in
                            // noChange, and so does finding no matching status.
                            if (progressState instanceof ProgressRef
                                    || progressState instanceof ContentDescriptor
                                    || progressState instanceof ClipVideo) {
                                ClipState st = status.uploadState;
                                // A cancelled upload sets a flag on the details held in
                                // model.screenState and emits ClipIdentifierEffect with the
                                // thumbnail's current clip uri. If the screen state is not a
                                // LoadedState, nothing changes.
                                if (st == ClipState.CANCELLED) {
                                    String clipUri = ((ThumbnailLoaded) shareState).clipUri;
                                    ScreenState screenState = model.screenState;
                                    if (screenState instanceof LoadedState) {
                                        BookDetails cancelled = BookDetails.copy(((LoadedState) screenState).details, false, null, 0, null, true, 0, 2143289343);
                                        LoadedState nextState = new LoadedState(cancelled);
                                        EpisodeModel good = EpisodeModel.copy(model, nextState, 0, 2046);

                                        ClipIdentifierEffect hide = new ClipIdentifierEffect(clipUri);
                                        Set sets = Collections.singleton(hide);
                                        return Next.next(good, sets);
                                    }
                                    return Next.noChange();
                                }

                                // ClipStateIndex.ORDER turns the upload state's ordinal into a
                                // case number. Case 1 refreshes progress, case 2 sets the state to
                                // ClipAudio.INSTANCE, case 3 stores a ContentDescriptor of the
                                // status fields, and other numbers set the thumbnail to
                                // NoThumbnail.
                                int zIndex = ClipStateIndex.ORDER[st.ordinal()];
                                // The new thumbnail keeps the previous preview uri and caption but
                                // takes its clip uri from the matched status.
                                final String prev = loaded.previewUri;
                                final String caption = loaded.caption;
                                final String clipUri = status.clipUri;
                                ThumbnailState newSharePolicy;

                                switch (zIndex) {
                                    case 1: {
                                        ProgressRef progress = new ProgressRef((int) status.progress, status.uuid);
                                        newSharePolicy = new ThumbnailLoaded(clipUri, progress, caption, prev);
                                        break;
                                    }
                                    case 2: {
                                        newSharePolicy = new ThumbnailLoaded(clipUri, ClipAudio.INSTANCE, caption, prev);
                                        break;
                                    }
                                    case 3: {
                                        ContentDescriptor descriptor = new ContentDescriptor(
                                                status.uuid,
                                                status.clipUri,
                                                status.episodeUri,
                                                status.episodeTitle,
                                                status.fileUri,
                                                status.fileName,
                                                status.isLocal,
                                                status.isProcessed
                                        );
                                        newSharePolicy = new ThumbnailLoaded(status.clipUri, descriptor, caption, prev);
                                        break;
                                    }
                                    default: {
                                        newSharePolicy = NoThumbnail.INSTANCE;
                                        break;
                                    }
                                }

                                // The update is built on the details passed in as the argument and
                                // returned without effects.
                                BookDetails newBook = BookDetails.copy(loadedState.details, false, null, 0, newSharePolicy, false, 0, 2145386495);
                                LoadedState newLoaded = new LoadedState(newBook);
                                EpisodeModel good = EpisodeModel.copy(model, newLoaded, 0, 2046);
                                return Next.next(good);
                            }
                        }
                        return Next.noChange();
                    }
                    newState = Next.noChange();
                    break;
                }
                // Kind 5 applies a user-uploaded image uri: the draft takes the uri, ImageUri and
                // the user-uploaded source. changed records whether the uri differs from the saved
                // one; for example, saved a.jpg and new b.jpg give true, and equal strings give
                // false.
                case 5: {
                    ThumbnailDraft draft = (ThumbnailDraft) o;
                    ThumbnailSourceUri event = (ThumbnailSourceUri) this.extra;
                    String uri = event.uri;
                    ThumbnailSource src = ThumbnailSource.USER_UPLOADED_THUMBNAIL;
                    ThumbnailEditorState base = (ThumbnailEditorState) this.target;

                    boolean changed = !Intrinsics.areEqual(base.savedUri, uri);

                    ImageUri iu = ImageUri.INSTANCE;
                    ThumbnailPlaceholder ph = ThumbnailPlaceholder.INSTANCE;
                    ThumbnailDraft built = ThumbnailDraft.copy(draft, uri, iu, uri, src, false, changed, ph, 34);

                    ThumbnailEditorState updated = ThumbnailEditorState.copy(base, built);
                    Next nx = Next.next(updated);
                    newState = nx;
                    break;
                }
                case 6: {
                    // Kind 6 rebuilds the draft with the placeholder passed to copy and emits, as
                    // the only effect, a BitmapKey2 holding the event's bitmap.
                    ThumbnailDraft draft = (ThumbnailDraft) o;
                    ThumbnailEditorState base = (ThumbnailEditorState) this.target;
                    BitmapKey evt = (BitmapKey) this.extra;

                    ThumbnailPlaceholder ph = ThumbnailPlaceholder.INSTANCE;

                    ThumbnailDraft built = ThumbnailDraft.copy(draft, null, null, null, null, false, false, ph, 127);
                    ThumbnailEditorState updated = ThumbnailEditorState.copy(base, built);

                    BitmapKey2 eff = new BitmapKey2(evt.bitmap);
                    Set set = Collections.singleton(eff);

                    Next nx = Next.next(updated, set);
                    newState = nx;
                    break;
                }
                // Kind 7 compares the saved uri with the event uri, passes true and that
                // comparison to the draft copy, and emits a ThumbnailUrlEffect for the uri.
                case 7: {
                    ThumbnailDraft draft = (ThumbnailDraft) o;
                    ThumbnailEditorState destination = (ThumbnailEditorState) this.target;
                    String current = destination.savedUri;
                    StringValue4 event = (StringValue4) this.extra;
                    String uri = event.uri;

                    boolean changed = !Intrinsics.areEqual(current, uri);

                    ThumbnailDraft updatedDraft = ThumbnailDraft.copy(draft, null, null, null, null, true, changed, null, 159);
                    ThumbnailEditorState updated = ThumbnailEditorState.copy(destination, updatedDraft);

                    ThumbnailUrlEffect sideEffect = new ThumbnailUrlEffect(uri);
                    Set set = Collections.singleton(sideEffect);

                    Next nx = Next.next(updated, set);
                    newState = nx;
                    break;
                }
                case 8: {
                    ThumbnailDraft draft = (ThumbnailDraft) o;
                    ThumbnailPicked setting = (ThumbnailPicked) this.extra;
                    ThumbnailSource source = ThumbnailSource.USER_UPLOADED_THUMBNAIL;

                    ThumbnailEditorState base = (ThumbnailEditorState) this.target;
                    String baseUri = base.savedUri;
                    String uri = setting.uri;

                    // Kind 8 works like kind 5 for a picked thumbnail but passes no placeholder.
                    // areEqual is symmetric, so the reversed argument order gives the same result.
                    boolean changed = !Intrinsics.areEqual(uri, baseUri);

                    ImageUri imageUri = ImageUri.INSTANCE;
                    ThumbnailDraft thumbnailDraft = ThumbnailDraft.copy(draft, uri, imageUri, uri, source, false, changed, null, 130);
                    ThumbnailEditorState newState2 = ThumbnailEditorState.copy(base, thumbnailDraft);

                    Next nx = Next.next(newState2);
                    newState = nx;
                    break;
                }
                case 9: {
                    ThumbnailDraft draft = (ThumbnailDraft) o;
                    ThumbnailSetting data = (ThumbnailSetting) this.extra;

                    ThumbnailSelection extra;
                    // Kind 9 chooses the selection from the setting's type. Type 3 stores a
                    // ThumbnailUrl with the url, while any other type, such as 0 or 1, stores a
                    // ThumbnailIndex with the index.
                    if (data.type == 3) {
                        extra = new ThumbnailUrl(data.url);
                    } else {
                        int index = data.index;
                        ThumbnailIndex idx = new ThumbnailIndex(index);
                        extra = idx;
                    }

                    ThumbnailDraft changedDraft = ThumbnailDraft.copy(draft, null, null, null, null, false, false, extra, 95);
                    ThumbnailEditorState updated = ThumbnailEditorState.copy((ThumbnailEditorState) this.target, changedDraft);

                    Next nx = Next.next(updated);
                    newState = nx;
                    break;
                }
                // Kind 10 resolves the image in target to a uri and source. An empty image keeps
                // the draft's current pair, an ImageUri takes the uploaded uri with the
                // user-uploaded source, and an IntParcelable looks up that index in the draft's
                // assets. Other image types throw.
                case 10: {
                    ThumbnailDraft draft = (ThumbnailDraft) o;
                    ThumbnailImage image = (ThumbnailImage) this.target;
                    Image2 img = image.image;
                    ThumbnailSource currentSource = draft.source;
                    String currentUri = draft.uri;

                    Pair pair;
                    if (img instanceof ImageEmpty) {
                        pair = new Pair(currentUri, currentSource);
                    } else if (img instanceof ImageUri) {
                        pair = new Pair(draft.uploadedUri, ThumbnailSource.USER_UPLOADED_THUMBNAIL);
                    } else {
                        if (!(img instanceof IntParcelable)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        int index = ((IntParcelable) img).index;
                        // getOrNull returns null for an index outside the asset list, for example
                        // index 5 with three assets; the uri then falls back to the current one
                        // below.
                        ImageAsset asset = (ImageAsset) CollectionsKt.getOrNull(draft.assets, index);
                        String uriStr = asset != null ? asset.uri : null;
                        pair = new Pair(uriStr, ThumbnailSource.SPOTIFY_EXTRACTED_THUMBNAIL);
                    }

                    String picked = (String) pair.getFirst();
                    ThumbnailSource source = (ThumbnailSource) pair.getSecond();

                    // A null pick keeps the draft's current uri, and the source is replaced by the
                    // pair's source unless that is null.
                    String uri = picked != null ? picked : currentUri;

                    ThumbnailSource newSource = source != null ? source : currentSource;

                    ThumbnailEditorState base = (ThumbnailEditorState) this.extra;
                    // changed compares the raw pick, not the fallback, with the saved uri, so a
                    // missing asset counts as changed whenever a saved uri exists.
                    boolean changed = !Intrinsics.areEqual(picked, base.savedUri);

                    ThumbnailDraft updated = ThumbnailDraft.copy(draft, uri, image.image, null, newSource, false, changed, null, 170);

                    ThumbnailEditorState updatedState = ThumbnailEditorState.copy(base, updated);
                    Next nx = Next.next(updatedState);
                    newState = nx;
                    break;
                }
                case 11: {
                    StateEvent event = (StateEvent) o;
                    // Kind 11 forwards the state event, wrapped in StateWrapper, to the handler.
                    // When the event adds or removes a selection, the callback is also invoked
                    // with a picker request, after the handler call.
                    StateWrapper uiEvent = new StateWrapper(event);

                    Function1 handler = (Function1) this.target;
                    handler.invoke(uiEvent);

                    boolean isSelection = event instanceof SelectionAdded
                            || event instanceof SelectionRemoved;
                    if (isSelection) {
                        CallbackHolder ch = (CallbackHolder) this.extra;
                        PickerRequest req = UiHelpers5.buildPickerRequest(PickerAction.INSTANCE);
                        ch.callback.invoke(req);
                    }
                    newState = Unit.INSTANCE;
                    break;
                }
                case 12: {
                    String uri = (String) o;
                    TitleInput event = (TitleInput) this.extra;
                    String newTitle = event.title;
                    // Kind 12 passes a TitleChanged built from the input's title to the handler
                    // and returns Unit.
                    TitleChanged ev = new TitleChanged(newTitle);

                    Function1 handler = (Function1) this.target;
                    handler.invoke(ev);

                    newState = Unit.INSTANCE;
                    break;
                }
                case 13: {
                    EpisodeWrapper wrapper = (EpisodeWrapper) o;
                    TitleFilter src = (TitleFilter) this.extra;
                    boolean enabled = src.enabled;
                    Episode2 inner = wrapper.episode;
                    // Kind 13 copies the episode with the filter's enabled value, rewraps it and
                    // returns the copied EpisodeFilter without effects.
                    Episode2 updated = Episode2.copy(inner, null, false, null, enabled, 255);
                    EpisodeWrapper outWrapper = new EpisodeWrapper(updated);

                    EpisodeFilter filter = (EpisodeFilter) this.target;
                    EpisodeFilter outFilter = EpisodeFilter.copy(filter, 0, outWrapper, 255);

                    Next nx = Next.next(outFilter);
                    newState = nx;
                    break;
                }
                case 14: {
                    EpisodeWrapper wrapper = (EpisodeWrapper) o;
                    Episode2 inner = wrapper.episode;
                    // Kinds 14 and 16 copy the episode with true as the second argument and return
                    // the copied filter with one effect: SearchEffect with the query for 14, and
                    // ClearEffect with the input value for 16.
                    Episode2 updated = Episode2.copy(inner, null, true, null, false, 495);
                    EpisodeWrapper outWrapper = new EpisodeWrapper(updated);

                    EpisodeFilter filter = (EpisodeFilter) this.target;
                    EpisodeFilter outFilter = EpisodeFilter.copy(filter, 0, outWrapper, 255);

                    SearchTerm st = (SearchTerm) this.extra;
                    String query = st.query;
                    SearchEffect eff = new SearchEffect(query);

                    Set set = Collections.singleton(eff);
                    Next nx = Next.next(outFilter, set);

                    newState = nx;
                    break;
                }
                case 15: {
                    EpisodeWrapper wrapper = (EpisodeWrapper) o;
                    Episode2 inner = wrapper.episode;
                    List rows = inner.rows;
                    // Kind 15 keeps the rows and records a FilterUpdate with code 4 and the sort
                    // input's value.
                    Episode2 updated = Episode2.copy(inner, rows, false, new FilterUpdate(4, ((SortInput) this.extra).value), false, 462);
                    EpisodeWrapper outWrapper = new EpisodeWrapper(updated);

                    EpisodeFilter filter = (EpisodeFilter) this.target;
                    EpisodeFilter outFilter = EpisodeFilter.copy(filter, 0, outWrapper, 255);

                    Next nx = Next.next(outFilter);
                    newState = nx;
                    break;
                }
                case 16: {
                    EpisodeWrapper wrapper = (EpisodeWrapper) o;
                    Episode2 inner = wrapper.episode;
                    Episode2 updated = Episode2.copy(inner, null, true, null, false, 495);
                    EpisodeWrapper outWrapper = new EpisodeWrapper(updated);

                    EpisodeFilter filter = (EpisodeFilter) this.target;
                    EpisodeFilter outFilter = EpisodeFilter.copy(filter, 0, outWrapper, 255);

                    ClearInput ci = (ClearInput) this.extra;
                    String value = ci.value;
                    ClearEffect eff = new ClearEffect(value);

                    Set set = Collections.singleton(eff);
                    Next nx = Next.next(outFilter, set);
                    newState = nx;
                    break;
                }
                case 17: {
                    EpisodeWrapper wrapper = (EpisodeWrapper) o;
                    Episode2 base = wrapper.episode;

                    List rows = base.rows;
                    EpisodeFilter state = (EpisodeFilter) this.target;
                    int status = state.statusFilter;
                    SelectionInput info = (SelectionInput) this.extra;
                    boolean selected = info.selected;
                    String targetId = info.id;

                    // Kind 17: when selected, the row with the target id is rewritten with status
                    // DRAFT and the list is then narrowed to the active status filter. When not
                    // selected, the rows are left as they were.
                    if (selected) {
                        Iterable mapped = (Iterable) rows;
                        int setSize = CollectionsKt.collectionSizeOrDefault(mapped, 10);
                        ArrayList updated = new ArrayList(setSize);

                        for (Object item : mapped) {
                            EpisodeRow row = (EpisodeRow) item;
                            if (Intrinsics.areEqual(row.id, targetId)) {
                                row = EpisodeRow.copy(row, null, null, null, 0.0, 0.0, null,
                                        EpisodeStatus.EPISODE_STATUS_DRAFT, false, null, 64767);
                            }
                            updated.add(row);
                        }

                        // Keeps only the rows that match the active status filter
                        ArrayList filtered = new ArrayList();
                        for (Object item : updated) {
                            EpisodeRow row = (EpisodeRow) item;
                            // toIndex of the status filter decides which rows stay: 0 keeps every
                            // row, 1 keeps PUBLISHED rows, 2 keeps SCHEDULED rows, and any other
                            // index keeps DRAFT rows. With index 1, a row just set to DRAFT is
                            // dropped from the list.
                            int zIdx = Strings2.toIndex(status);
                            boolean keep;
                            if (zIdx == 0) {
                                keep = true;
                            } else {
                                boolean mismatch = (zIdx != 1)
                                        ? (zIdx != 2
                                            ? row.status != EpisodeStatus.EPISODE_STATUS_DRAFT
                                            : row.status != EpisodeStatus.EPISODE_STATUS_SCHEDULED)
                                        : row.status != EpisodeStatus.EPISODE_STATUS_PUBLISHED;
                                keep = !mismatch;
                            }
                            if (keep) {
                                filtered.add(item);
                            }
                        }

                        rows = filtered;
                    }

                    // The FilterUpdate code is 1 for a selection and 2 otherwise, paired with the
                    // target id.
                    int sortFlag = selected ? 1 : 2;
                    Episode2 updatedRows = Episode2.copy(base, rows, false,
                            new FilterUpdate(sortFlag, targetId), false, 462);
                    EpisodeWrapper outState = new EpisodeWrapper(updatedRows);
                    EpisodeFilter result = EpisodeFilter.copy(state, 0, outState, 255);

                    // A selection emits ClearSelectionEffect; otherwise the effect set is empty,
                    // so the result carries the new model with no effects.
                    Set effects;
                    if (selected) {
                        effects = Effects.effects(new ClearSelectionEffect[]{ClearSelectionEffect.INSTANCE});
                    } else {
                        effects = Effects.effects(new SelectAllEffect[0]);
                    }

                    return Next.next(result, effects);
                }
                // Kind 18 removes the rows whose id equals extra. When none match, the rows are
                // copied unchanged, but FilterUpdate code 3 and RemoveEffect are still produced.
                case 18: {
                    EpisodeWrapper before = (EpisodeWrapper) o;
                    Episode2 afterEpisode = before.episode;
                    Iterable rows = (Iterable) afterEpisode.rows;

                    ArrayList filtered = new ArrayList();
                    Iterator i = rows.iterator();
                    String id;

                    while (true) {
                        boolean hasNext = i.hasNext();
                        id = (String) this.extra;
                        if (!hasNext) {
                            break;
                        }
                        Object row = i.next();
                        EpisodeRow item = (EpisodeRow) row;
                        boolean keep = !Intrinsics.areEqual(item.id, id);

                        if (keep) {
                            filtered.add(row);
                        }
                    }

                    Episode2 episode = Episode2.copy(afterEpisode, filtered, false,
                            new FilterUpdate(3, id), false, 462);
                    EpisodeWrapper afterWrapper = new EpisodeWrapper(episode);
                    EpisodeFilter after = EpisodeFilter.copy((EpisodeFilter) this.target, 0, afterWrapper, 255);

                    RemoveEffect eff = RemoveEffect.INSTANCE;
                    Set set = Collections.singleton(eff);
                    Next nx = Next.next(after, set);
                    newState = nx;
                    break;
                }
                case 19: {
                    EpisodeWrapper wrapper = (EpisodeWrapper) o;
                    Episode2 base = wrapper.episode;
                    Iterable rows = (Iterable) base.rows;

                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    boolean first = false;
                    Iterator i = rows.iterator();
                    // Kind 19 applies an EpisodeDetailsModel to the rows whose id equals its
                    // episodeId: a non-null field replaces the row's value and a null field keeps
                    // it. first becomes true once any row has matched.
                    EpisodeDetailsModel update = (EpisodeDetailsModel) this.extra;

                    while (i.hasNext()) {
                        EpisodeRow row = (EpisodeRow) i.next();
                        if (Intrinsics.areEqual(row.id, update.episodeId)) {
                            String title = update.title;
                            if (title == null) {
                                title = row.title;
                            }

                            Double rating = update.rating;
                            double ratingVal = rating != null ? rating.doubleValue() : row.rating;
                            Double likes = update.likes;
                            if (likes == null) {
                                likes = row.likes;
                            }

                            EpisodeStatus meta = null;
                            // A switch on a null String throws NullPointerException, so
                            // update.status must not be null. An unrecognised status leaves meta
                            // null, and the row keeps its current status.
                            switch (update.status) {
                                case "EPISODE_STATUS_PUBLISHED":
                                    meta = EpisodeStatus.EPISODE_STATUS_PUBLISHED;
                                    break;
                                case "EPISODE_STATUS_DRAFT":
                                    meta = EpisodeStatus.EPISODE_STATUS_DRAFT;
                                    break;
                                case "EPISODE_STATUS_SCHEDULED":
                                    meta = EpisodeStatus.EPISODE_STATUS_SCHEDULED;
                                    break;
                                default:
                                    break;
                            }

                            if (meta == null) {
                                meta = row.status;
                            }

                            String typeStr = update.contentType;
                            ContentType ct;
                            // A null content type keeps the row's value, but a string that is not
                            // exactly the audio or video constant becomes UNSPECIFIED.
                            if (typeStr != null) {
                                if (typeStr.equals("EPISODE_CONTENT_TYPE_AUDIO")) {
                                    ct = ContentType.EPISODE_CONTENT_TYPE_AUDIO;
                                } else if (typeStr.equals("EPISODE_CONTENT_TYPE_VIDEO")) {
                                    ct = ContentType.EPISODE_CONTENT_TYPE_VIDEO;
                                } else {
                                    ct = ContentType.EPISODE_CONTENT_TYPE_UNSPECIFIED;
                                }
                                if (ct == null) {
                                    ct = row.contentType;
                                }
                            } else {
                                ct = row.contentType;
                            }

                            Double dur = update.duration;
                            double durVal = dur != null ? dur.doubleValue() : row.duration;

                            String resVal = update.imageUrl;
                            if (resVal == null) {
                                resVal = row.imageUrl;
                            }

                            EpisodeAuthor oldAuthor = row.author;
                            String newAuthor = update.authorName;
                            if (newAuthor == null) {
                                newAuthor = oldAuthor.name;
                            }

                            // Only the author's name can change; the avatar, image url and uri are
                            // carried over from the old author.
                            EpisodeAuthor author = new EpisodeAuthor(newAuthor, oldAuthor.avatar, oldAuthor.imageUrl, oldAuthor.uri);
                            row = EpisodeRow.copy(row, title, author, ct, ratingVal, durVal, likes, meta, update.flag, resVal, 27800);
                            first = true;
                        }
                        updated.add(row);
                    }

                    EpisodeFilter filter = (EpisodeFilter) this.target;
                    int filterStatus = filter.statusFilter;

                    // Keeps only the rows that match the active status filter
                    ArrayList filteredUpdated = new ArrayList();
                    for (Object item : updated) {
                        EpisodeRow row = (EpisodeRow) item;
                        int zIndex = Strings2.toIndex(filterStatus);
                        boolean keep;
                        if (zIndex == 0) {
                            keep = true;
                        } else {
                            boolean mismatch = (zIndex != 1)
                                    ? (zIndex != 2
                                        ? row.status != EpisodeStatus.EPISODE_STATUS_DRAFT
                                        : row.status != EpisodeStatus.EPISODE_STATUS_SCHEDULED)
                                    : row.status != EpisodeStatus.EPISODE_STATUS_PUBLISHED;
                            keep = !mismatch;
                        }
                        if (keep) {
                            filteredUpdated.add(item);
                        }
                    }

                    Next nx;
                    // When no row matched, the episode list is replaced by LoadingState10.INSTANCE
                    // and an ErrorEffect carries the status filter and search field.
                    if (!first) {
                        int filterTypeStatus = filter.statusFilter;
                        String searchField = filter.searchField;
                        ErrorEffect errori = new ErrorEffect(filterTypeStatus, searchField, null);
                        Set effects = Collections.singleton(errori);

                        EpisodeFilter errorFilter = EpisodeFilter.copy(filter, 0, LoadingState10.INSTANCE, 255);
                        nx = Next.next(errorFilter, effects);
                    } else {
                        // highlightType 0 gives -1 and so no FilterUpdate. Otherwise indexMap maps
                        // toIndex of it to a case: 1 gives code 5, 2 gives code 6, and anything
                        // else leaves the update null, each code paired with the episode id.
                        int sel = update.highlightType;
                        int selIndex;
                        if (sel == 0) {
                            selIndex = -1;
                        } else {
                            selIndex = IndexedItemSelector.indexMap[Strings2.toIndex(sel)];
                        }

                        String title = update.episodeId;
                        FilterUpdate m = null;
                        if (selIndex != 1) {
                            if (selIndex == 2) {
                                m = new FilterUpdate(6, title);
                            }
                        } else {
                            m = new FilterUpdate(5, title);
                        }

                        // The filtered rows and the chosen FilterUpdate, which may be null, go
                        // into the copy, and no effect is emitted.
                        Episode2 episode = Episode2.copy(wrapper.episode, filteredUpdated, false, m, false, 478);

                        EpisodeWrapper updatedWrapper = new EpisodeWrapper(episode);
                        EpisodeFilter episodeFilter = EpisodeFilter.copy(filter, 0, updatedWrapper, 255);
                        nx = Next.next(episodeFilter);
                    }
                    newState = nx;
                    break;
                }
                case 20: {
                    DiskOp diskOp = (DiskOp) o;
                    // Kind 20 maps DiskOp by ordinal, so it depends on DiskOp's declaration order:
                    // 0, 1 and 2 become read, write and queue-permanently-stopped failures,
                    // reported once to the counter. An ordinal above 2 throws.
                    int index = diskOp.ordinal();
                    DiskOpFailure failure;
                    switch (index) {
                        case 0:
                            failure = DiskOpFailure.DISK_OP_READ_FAILED;
                            break;
                        case 1:
                            failure = DiskOpFailure.DISK_OP_WRITE_FAILED;
                            break;
                        case 2:
                            failure = DiskOpFailure.DISK_OP_QUEUE_PERMANENTLY_STOPPED;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    InternalErrorCounter counter = (InternalErrorCounter) this.target;
                    counter.report(failure);
                    newState = Unit.INSTANCE;
                    break;
                }
                case 21: {
                    SqlDatabase db = (SqlDatabase) o;
                    EventSequenceDao dao = (EventSequenceDao) this.target;

                    // Deletes in batches of at most 999 items
                    LinkedList all = (LinkedList) this.extra;
                    // Kind 21 deletes sequences. A list of 999 or fewer goes in one call with the
                    // original list; larger lists go in chunks of 999 with the remainder last, so
                    // 2500 items give calls of 999, 999 and 502.
                    int size = all.size();
                    if (size <= 999) {
                        dao.deleteSequences(all);
                    } else {
                        ArrayList bucket = new ArrayList(999);
                        Iterator i = all.iterator();

                        while (i.hasNext()) {
                            Object e = i.next();
                            bucket.add(e);
                            int count = bucket.size();
                            // The same ArrayList is cleared and reused after each call, so
                            // deleteSequences has to finish with the list before returning and
                            // must not keep it.
                            if (count == 999) {
                                dao.deleteSequences(bucket);
                                bucket.clear();
                            }
                        }

                        // When the size is an exact multiple of 999, the bucket is empty here and
                        // no extra call is made.
                        int leftover = bucket.size();
                        if (leftover > 0) {
                            dao.deleteSequences(bucket);
                        }
                    }

                    newState = Unit.INSTANCE;
                    break;
                }
                case 22: {
                    SqlDatabase db = (SqlDatabase) o;
                    SqlCursor stmt;
                    // Kind 22 looks up the next sequence number for an event name and sequence id,
                    // and returns 0 when no row matches.
                    stmt = db.compileStatement("SELECT sequenceNumberNext FROM EventSequenceNumbers WHERE eventName = ? AND sequenceId = ?");
                    long result;
                    try {
                        // The event name is bound to parameter 1 and the sequence id blob to
                        // parameter 2. The close in finally runs whether binding or reading
                        // succeeds or throws.
                        stmt.bindString(1, (String) this.target);
                        stmt.bindBlob((byte[]) this.extra, 2);

                        boolean hasRow = stmt.next();
                        long value = hasRow ? stmt.getLong(0) : 0L;
                        result = value;
                    } finally {
                        stmt.close();
                    }

                    newState = result;
                    break;
                }
                case 23: {
                    SqlDatabase db = (SqlDatabase) o;
                    EventSequenceDao dao = (EventSequenceDao) this.target;
                    SequenceEntry entry = (SequenceEntry) this.extra;

                    // Kind 23 writes the entry through the DAO's sequence cache, using the
                    // database passed in.
                    EventSequenceCache cache = dao.sequenceCache;
                    cache.writeSequence(db, entry);

                    Unit u = Unit.INSTANCE;
                    newState = u;
                    break;
                }
                case 24: {
                    SqlDatabase db = (SqlDatabase) o;
                    String query = (String) this.target;
                    // Kind 24 compiles the query held in target and binds the blobs in extra, in
                    // array order, to parameters 1, 2, 3 and so on; an empty array binds nothing.
                    SqlCursor stmt = db.compileStatement(query);
                    ArrayList result;
                    try {
                        byte[][] arrays = (byte[][]) this.extra;
                        int index = 1;

                        for (int n = 0, len = arrays.length; n < len; ++n) {
                            byte[] value = arrays[n];
                            stmt.bindBlob(value, index);
                            index++;
                        }
                        ArrayList records = new ArrayList();
                        // Each result row is read as seven columns by position. Column 6 may be
                        // NULL and then becomes a null Long, while the others are read directly. A
                        // query with no rows gives an empty list.
                        while (stmt.next()) {
                            String table = stmt.getString(0);
                            String id = stmt.getString(1);
                            byte[] data = stmt.getBlob(2);
                            String type = stmt.getString(3);
                            long timestamp = stmt.getLong(4);
                            long payload = stmt.getLong(5);
                            Long flags = stmt.isNull(6) ? null : Long.valueOf(stmt.getLong(6));

                            // The constructor takes the nullable column before the two longs, so
                            // the order of these arguments differs from the column order.
                            StatsRecord record = new StatsRecord(
                                    table,
                                    id,
                                    data,
                                    type,
                                    flags,
                                    timestamp,
                                    payload
                            );
                            records.add(record);
                        }
                        result = records;
                    } finally {
                        // Closing in finally releases the statement even when binding or a read
                        // throws, before the exception leaves invoke.
                        stmt.close();
                    }

                    newState = result;
                    break;
                }
                // Kind 25 applies the same 999-item batching as kind 21 to deleteEvents, with the
                // same reuse of one cleared bucket.
                case 25: {
                    SqlDatabase db = (SqlDatabase) o;
                    EventDao dao = (EventDao) this.target;

                    // Deletes in batches of at most 999 items
                    AbstractList all = (AbstractList) this.extra;
                    int size = all.size();
                    if (size <= 999) {
                        dao.deleteEvents(all);
                    } else {
                        ArrayList bucket = new ArrayList(999);
                        Iterator i = all.iterator();

                        while (i.hasNext()) {
                            Object e = i.next();
                            bucket.add(e);
                            int count = bucket.size();
                            if (count == 999) {
                                dao.deleteEvents(bucket);
                                bucket.clear();
                            }
                        }

                        int leftover = bucket.size();
                        if (leftover > 0) {
                            dao.deleteEvents(bucket);
                        }
                    }

                    Unit unit = Unit.INSTANCE;
                    newState = unit;
                    break;
                }
                // Kind 26 runs three statements in order: the insert, SELECT changes() and SELECT
                // last_insert_rowid(). These report on the most recent statement of the same
                // connection, so no other write may run between them if the id is to belong to
                // this insert.
                case 26: {
                    // Inserts the event and returns its row id, or -1 when no row was inserted
                    SqlDatabase db = (SqlDatabase) o;
                    EventDao dao = (EventDao) this.target;
                    EventQueryCache cache = dao.queryCache;
                    EventRow row = (EventRow) this.extra;

                    // nullif(?, 0) turns a bound id of 0 into NULL, so the database assigns the
                    // row id.
                    String sql = "INSERT OR ABORT INTO `Events` (`id`,`authenticated`,`eventName`,`sequenceId`,`sequenceNumber`,`fragments`,`owner`,`deviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
                    SqlCursor insertStmt = db.compileStatement(sql);

                    try {
                        cache.bindEvent(insertStmt, row);
                        insertStmt.next();
                    } catch (Throwable e5) {
                        // On failure, the statement is handed with the error to
                        // UiUtils2.closeQuietly and the error is rethrown; on success, the close
                        // after the try releases it. The same pattern guards the two later
                        // statements.
                        try {
                            throw e5;
                        } finally {
                            UiUtils2.closeQuietly(insertStmt, e5);
                        }
                    }

                    insertStmt.close();
                    SqlCursor changesStmt = db.compileStatement("SELECT changes()");
                    long changeCount;

                    try {
                        changesStmt.next();
                        changeCount = changesStmt.getLong(0);
                    } catch (Throwable e7) {
                        try {
                            throw e7;
                        } finally {
                            UiUtils2.closeQuietly(changesStmt, e7);
                        }
                    }

                    changesStmt.close();
                    long rowId;
                    // A change count of 0 means nothing was inserted, and the result is -1. The
                    // count is narrowed to int before the test.
                    if ((int) changeCount == 0) {
                        rowId = -1L;
                    } else {
                        SqlCursor lastIdStmt = db.compileStatement("SELECT last_insert_rowid()");

                        try {
                            lastIdStmt.next();
                            rowId = lastIdStmt.getLong(0);
                        } catch (Throwable e10) {
                            try {
                                throw e10;
                            } finally {
                                UiUtils2.closeQuietly(lastIdStmt, e10);
                            }
                        }

                        lastIdStmt.close();
                    }

                    newState = rowId;
                    break;
                }
                // Kind 27 returns a Boolean telling whether the view found by View2.findViewById,
                // searching from v for v's next-focus-forward id, is the view in extra.
                case 27: {
                    View v = (View) o;
                    int targetId = v.getNextFocusForwardId();
                    ActionLambda2 predicate = new ActionLambda2(targetId, 5);
                    View found = null;
                    View previous = null;

                    // Searches upwards from the view until the next-focus target is found or the root is reached
                    while (true) {
                        View candidate = View2.findViewById(v, predicate, previous);
                        // With no hit, the search moves to the parent and passes the child just
                        // left as previous. It stops at a hit, when v is the target ViewGroup, or
                        // when the parent is null or not a View; in the last case found stays
                        // null.
                        if (candidate == null && v != (ViewGroup) this.target) {
                            ViewParent parent = v.getParent();
                            if (parent != null && parent instanceof View) {
                                View parentView = (View) parent;
                                previous = v;
                                v = parentView;
                                continue;
                            }
                        } else {
                            found = candidate;
                        }
                        // The identity test is true only when the found view is the extra view, so
                        // a search that ends without a hit gives true only if extra is null.
                        boolean targetFound = found == (View) this.extra;
                        newState = targetFound;
                        break;
                    }
                    break;
                }
                case 28: {
                    PcdResult result = (PcdResult) o;
                    ReplyState reply = (ReplyState) this.extra;
                    ActionHolder actionHolder = reply.content.actionHolder;
                    // Kind 28 pairs the result with the reply's action holder and passes the pair
                    // to the handler.
                    ValuePair pair = new ValuePair(result, actionHolder);

                    Function1 handler = (Function1) this.target;
                    handler.invoke(pair);
                    newState = Unit.INSTANCE;
                    break;
                }

                // Any kind not listed above, whether 29 and upward or negative, treats the
                // argument as an episode-loaded state. It returns the page model from extra
                // unchanged, with one UriKey3 effect built from the holder's uri and the episode
                // uri.
                default: {
                    EpisodeLoadedState state = (EpisodeLoadedState) o;
                    String baseUri = state.episode.uri;

                    UriHolder holder = (UriHolder) this.target;
                    Uri uri = holder.uri;

                    UriKey3 key = new UriKey3(uri, baseUri);
                    Set set = Collections.singleton(key);

                    EpisodePageModel details = (EpisodePageModel) this.extra;
                    Next nx = Next.next(details, set);

                    newState = nx;
                    break;
                }
            }

            return newState;
        } catch (Throwable thrown) {
            // sneakyThrow does not return. The throw keyword only lets the catch block end without
            // a value, and the original throwable, checked or not, leaves invoke without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortcut for kind 2. The function is cast to Lambda, so a Function1 that is not a Lambda
     * subclass throws ClassCastException here rather than later in invoke.
     */
    public EditorEffectHandler2(Function1 br, UriFilter oa) {
        super(1);
        this.kind = 2;
        this.target = (Lambda) br;
        this.extra = (Object) oa;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is and callers
     * need no throws clause for checked types. The RuntimeException return type is never actually
     * produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
