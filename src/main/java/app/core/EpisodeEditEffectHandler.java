/*
 * Provides one Kotlin function object that does one of ten jobs, picked by an integer variant
 * fixed at construction. Each constructor stores up to five captured values in the slots first
 * through fifth, and invoke casts those slots and its single argument to whatever the chosen
 * branch needs. The branches register effects (a result launcher, an overlay window, a lifecycle
 * observer), build lazy list content, handle clicks and menu actions, create a rich text editor
 * view, draw line charts, and route episode-editor events. In the editor routing, most events
 * first log an interaction and then forward an action, dispatch a task or navigate. Callers must
 * put values of the expected types in the matching slots, because a mismatch fails with a
 * ClassCastException only when invoke runs.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * Declared with arity 1 through the Lambda superclass, so invoke receives exactly one argument
 * whose type depends on the variant.
 */
public final class EpisodeEditEffectHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Variants 0 to 9 have their own cases, and any other value
     * falls through to the default lifecycle-observer case. The field is final, so one instance
     * always behaves the same way.
     */
    public final int variant;
    /**
     * First captured slot. What it means depends on the variant: for example the editor state in
     * variant 5, the coroutine scope in variant 3, and the series collection in variant 9.
     */
    public final Object first;
    /**
     * Second captured slot. For example the result dispatcher in variant 5, the result registry in
     * variant 0, and the bar layout parameters in variant 9.
     */
    public final Object second;
    /**
     * Third captured slot. For example the navigator in variant 5, the registry key string in
     * variant 0, and the hint text in variant 7.
     */
    public final Object third;
    /**
     * Fourth captured slot. For example the editor model in variant 5, the result contract in
     * variant 0, and the series selection in variant 9.
     */
    public final Object fourth;
    /**
     * Fifth captured slot. For example the thumbnail dispatch task in variant 5, the mutable state
     * in variant 0, and the selection state in variant 9.
     */
    public final Object fifth;

    /**
     * General constructor that fills the slots in their natural order and takes the variant last.
     * The typed constructors below fix the variant themselves and may place their arguments into
     * slots in a different order.
     */
    public EpisodeEditEffectHandler(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        // Passes arity 1 to the Lambda base.
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Routes one editor event for variant 5. It reads the editor state from first, the result
     * dispatcher from second, the navigator from third, the editor model from fourth and a
     * dispatch task from fifth. Each recognized event usually logs an interaction through the
     * state's action handler and then forwards an action to onAction, dispatches a task or
     * navigates. It always returns Unit. Any event type that no branch matches ends in
     * NoWhenBranchMatchedException, so a new event type needs its own branch here.
     */
    private final Object handleEditorEvent(Object event) {
        // Publish mode used when a publish event has status 1. Any other non-3 status uses mode 2.
        int defaultMode = 1;
        // The argument must be a SettingsKey; anything else throws a ClassCastException before
        // routing starts.
        SettingsKey editorEvent = (SettingsKey) event;
        EpisodeEditorState editorState = (EpisodeEditorState) this.first;
        ActivityNavigator navigator = (ActivityNavigator) this.third;
        // Three singleton events share one outcome: log a close and post EventEnd. They skip all
        // other routing.
        boolean isCloseEvent = Intrinsics.areEqual(editorEvent, IgnoredEventA.INSTANCE);
        ResultDispatcher resultDispatcher = (ResultDispatcher) this.second;
        // Every logging branch below goes through this handler, either its descriptor config as
        // the base path, its lazy details model, or its resource for the actual log call.
        PushActionHandler actionHandler = editorState.actionHandler;
        // Identity-style equality against the singletons. Only the exact singleton instances, or
        // objects equal to them, take the close path in the else block.
        if (!isCloseEvent && !Intrinsics.areEqual(editorEvent, IgnoredEventB.INSTANCE)
                && !Intrinsics.areEqual(editorEvent, IgnoredEventC.INSTANCE)) {
            // Computed once here but only used for the save branch. The editor model is also read
            // by the details, manage, description and publish branches.
            boolean isSave = Intrinsics.areEqual(editorEvent, SaveEpisodeEvent.INSTANCE);
            EpisodeEditorModel editorModel = (EpisodeEditorModel) this.fourth;
            if (isSave) {
                // Logging follows one pattern throughout. Copy the screen's base config into a
                // builder, append a named segment, clear the overlay flag and build. Then repeat
                // on the result for a child segment, which yields a nested path such as
                // navigation_bar then save_button.
                EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                // Only the segment name is filled; the other four positions stay null.
                EventSegment segment = new EventSegment("navigation_bar", null, null, null, null);
                ((ArrayList) builder.segments).add(segment);
                // The overlay flag is set per segment. It is false for ordinary screen elements
                // and true only for the schedule bottom-sheet segments further down.
                builder.overlay = false;
                EventBuilder childBuilder = builder.build().toBuilder();
                String modelUri = editorModel.uri;
                // The child segment carries the editor model's uri in its third position, tying
                // the save click to the episode being edited.
                EventSegment childSegment = new EventSegment("save_button", null, modelUri, null, null);
                ((ArrayList) childBuilder.segments).add(childSegment);
                childBuilder.overlay = false;
                EventNode path = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.path = path;
                // The timestamp is taken at logging time, in milliseconds since the epoch.
                step.timestamp = System.currentTimeMillis();
                InteractionSchema schema = InteractionSchema.CURRENT;
                InteractionBuilder interaction = Interactions.create();
                // Action name, trigger and version describe the interaction. The "hit" trigger and
                // version 1 are the same in every logging branch of this method.
                interaction.action = "save_episode_changes";
                interaction.trigger = "hit";
                interaction.version = 1;
                step.interaction = interaction.build();
                // The built step is cast to InteractionEvent; build returns a general type.
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                // Logging happens before the SAVE action is forwarded, so the interaction is
                // recorded even if handling the save fails.
                editorState.onAction.invoke(EpisodeEditAction.SAVE);
            } else if (editorEvent instanceof AdditionalDetailsEvent) {
                // Additional-details click: logs a navigation whose destination is the event's
                // uri, then optionally dispatches the episode settings.
                AdditionalDetailsEvent detailsEvent = (AdditionalDetailsEvent) editorEvent;
                EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                String detailsUri = detailsEvent.uri;
                EventSegment segment = new EventSegment("additional_details_button", null, detailsUri, null, null);
                ((ArrayList) builder.segments).add(segment);
                builder.overlay = false;
                EventNode path = builder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.path = path;
                step.timestamp = System.currentTimeMillis();
                InteractionSchema schema = InteractionSchema.CURRENT;
                InteractionBuilder interaction = Interactions.create();
                interaction.action = "ui_navigate";
                interaction.trigger = "hit";
                interaction.version = 1;
                // The destination parameter is the same uri placed in the segment above.
                InteractionBuilder.putParameter(interaction, "destination", detailsUri);
                step.interaction = interaction.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                // With no details dispatcher, only the log is written and nothing is dispatched.
                DispatchTask2 detailsDispatcher = editorState.detailsDispatcher;
                if (detailsDispatcher != null) {
                    // The content type comes from the model's current details, not from the event.
                    // Any details state other than a loaded one, or a loaded one with null
                    // content, yields a null content type.
                    EpisodeDetailsState details = editorModel.details;
                    EpisodeLoadedState loaded;
                    if (details instanceof EpisodeLoadedState) {
                        loaded = (EpisodeLoadedState) details;
                    } else {
                        loaded = null;
                    }
                    EpisodeDetailsContent content;
                    EpisodeContentType contentType;
                    if (loaded != null && (content = loaded.content) != null) {
                        contentType = content.contentType;
                    } else {
                        contentType = null;
                    }
                    // Maps the content type to a fixed name: audio gives
                    // "EPISODE_CONTENT_TYPE_AUDIO", video gives "EPISODE_CONTENT_TYPE_VIDEO", and
                    // null or any other type gives "EPISODE_CONTENT_TYPE_UNSPECIFIED".
                    String contentTypeName = contentType instanceof AudioContentType ? "EPISODE_CONTENT_TYPE_AUDIO"
                            : contentType instanceof VideoContentType ? "EPISODE_CONTENT_TYPE_VIDEO" : "EPISODE_CONTENT_TYPE_UNSPECIFIED";
                    boolean commentsEnabled = detailsEvent.commentsEnabled;
                    boolean isDraft = detailsEvent.isDraft;
                    String showUri = detailsEvent.showUri;
                    String title = detailsEvent.title;
                    String description = detailsEvent.description;
                    String uri = detailsEvent.uri;
                    String publishDate = detailsEvent.publishDate;
                    boolean isExplicit = detailsEvent.isExplicit;
                    boolean isEighteenPlus = detailsEvent.isEighteenPlus;
                    boolean isPromotional = detailsEvent.isPromotional;
                    // Argument order matters for ParcelableSettings: show uri, title, description,
                    // episode uri, content type name, publish date, then the explicit,
                    // eighteen-plus, promotional, comments and draft flags. The last two are taken
                    // from the event in the reverse of the order they were read.
                    detailsDispatcher.dispatch(new ParcelableSettings(showUri, title, description, uri, contentTypeName, publishDate,
                            isExplicit, isEighteenPlus, isPromotional, commentsEnabled, isDraft));
                }
            } else if (editorEvent instanceof ItemState2) {
                // Toggle of one of three content options. Which segment names are logged depends
                // on the option's ordinal; the forwarded action is the same for all three.
                ItemState2 toggleEvent = (ItemState2) editorEvent;
                int option = toggleEvent.option;
                // Ordinal 0 logs under the explicit-content row, 1 under the eighteen-plus
                // audience row, and 2 under the promotional content row.
                int ordinal = Strings2.ordinal(option);
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal outside 0 to 2 throws here, before anything is logged or
                            // forwarded.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Promotional toggle path: promotional_content_option_row then
                        // promotional_toggle, logged as ui_element_toggle.
                        EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                        EventSegment segment = new EventSegment("promotional_content_option_row", null, null, null, null);
                        ((ArrayList) builder.segments).add(segment);
                        builder.overlay = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        EventSegment childSegment = new EventSegment("promotional_toggle", null, null, null, null);
                        ((ArrayList) childBuilder.segments).add(childSegment);
                        childBuilder.overlay = false;
                        EventNode path = childBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.path = path;
                        step.timestamp = System.currentTimeMillis();
                        InteractionSchema schema = InteractionSchema.CURRENT;
                        InteractionBuilder interaction = Interactions.create();
                        interaction.action = "ui_element_toggle";
                        interaction.trigger = "hit";
                        interaction.version = 1;
                        step.interaction = interaction.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                    } else {
                        // Eighteen-plus toggle path: eighteen_plus_audience_option_row then
                        // eighteen_plus_audience_toggle.
                        EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                        EventSegment segment = new EventSegment("eighteen_plus_audience_option_row", null, null, null, null);
                        ((ArrayList) builder.segments).add(segment);
                        builder.overlay = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        EventSegment childSegment = new EventSegment("eighteen_plus_audience_toggle", null, null, null, null);
                        ((ArrayList) childBuilder.segments).add(childSegment);
                        childBuilder.overlay = false;
                        EventNode path = childBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.path = path;
                        step.timestamp = System.currentTimeMillis();
                        InteractionSchema schema = InteractionSchema.CURRENT;
                        InteractionBuilder interaction = Interactions.create();
                        interaction.action = "ui_element_toggle";
                        interaction.trigger = "hit";
                        interaction.version = 1;
                        step.interaction = interaction.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                    }
                } else {
                    // Explicit toggle path: explicit_content_option_row then explicit_toggle.
                    EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                    EventSegment segment = new EventSegment("explicit_content_option_row", null, null, null, null);
                    ((ArrayList) builder.segments).add(segment);
                    builder.overlay = false;
                    EventBuilder childBuilder = builder.build().toBuilder();
                    EventSegment childSegment = new EventSegment("explicit_toggle", null, null, null, null);
                    ((ArrayList) childBuilder.segments).add(childSegment);
                    childBuilder.overlay = false;
                    EventNode path = childBuilder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.path = path;
                    step.timestamp = System.currentTimeMillis();
                    InteractionSchema schema = InteractionSchema.CURRENT;
                    InteractionBuilder interaction = Interactions.create();
                    interaction.action = "ui_element_toggle";
                    interaction.trigger = "hit";
                    interaction.version = 1;
                    step.interaction = interaction.build();
                    InteractionEvent interactionEvent = (InteractionEvent) step.build();
                    ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                }
                // Runs after whichever of the three logs ran. It forwards the raw option and the
                // new enabled flag together.
                Function1 onAction = editorState.onAction;
                boolean enabled = toggleEvent.enabled;
                onAction.invoke(new EpisodeEditAction2(option, enabled));
            } else if (Intrinsics.areEqual(editorEvent, EpisodeMetadata3.INSTANCE)) {
                EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                EventSegment segment = new EventSegment("error_view", null, null, null, null);
                ((ArrayList) builder.segments).add(segment);
                builder.overlay = false;
                EventBuilder childBuilder = builder.build().toBuilder();
                EventSegment childSegment = new EventSegment("retry_button", null, null, null, null);
                ((ArrayList) childBuilder.segments).add(childSegment);
                childBuilder.overlay = false;
                EventNode path = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.path = path;
                step.timestamp = System.currentTimeMillis();
                InteractionSchema schema = InteractionSchema.CURRENT;
                InteractionBuilder interaction = Interactions.create();
                interaction.action = "retry";
                interaction.trigger = "hit";
                interaction.version = 1;
                step.interaction = interaction.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                editorState.onAction.invoke(EpisodeEditAction.RETRY);
            } else if (editorEvent instanceof ThumbnailEvent) {
                ThumbnailEvent thumbnailEvent = (ThumbnailEvent) editorEvent;
                // Unlike most branches, the base path comes from the handler's lazily built
                // details model. Its first getValue creates the model, so this branch and the
                // video play branch can trigger that initialization.
                EpisodeDetailsModel model = (EpisodeDetailsModel) ((kotlin.Lazy) actionHandler.detailsModel).getValue();
                EventBuilder builder = model.rootPath.toBuilder();
                EventSegment segment = new EventSegment("thumbnail_card", null, null, null, null);
                ((ArrayList) builder.segments).add(segment);
                builder.overlay = false;
                EventBuilder childBuilder = builder.build().toBuilder();
                String thumbnailUri = thumbnailEvent.uri;
                EventSegment childSegment = new EventSegment("edit_thumbnail_button", null, thumbnailUri, null, null);
                ((ArrayList) childBuilder.segments).add(childSegment);
                childBuilder.overlay = false;
                EventNode path = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.path = path;
                // Only the details-model branches attach a page instance to the step.
                step.pageInstance = model.pageInstance;
                step.timestamp = System.currentTimeMillis();
                InteractionSchema schema = InteractionSchema.CURRENT;
                InteractionBuilder interaction = Interactions.create();
                interaction.action = "ui_navigate";
                interaction.trigger = "hit";
                interaction.version = 1;
                // Navigation destination is the thumbnail event's uri.
                InteractionBuilder.putParameter(interaction, "destination", thumbnailUri);
                step.interaction = interaction.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                String uri = thumbnailEvent.uri;
                String imageUri = thumbnailEvent.imageUri;
                // The thumbnail edit request is dispatched through the task captured in the fifth
                // slot, pairing the episode uri with the current image uri.
                PairParcelable pair = new PairParcelable(uri, imageUri);
                ((DispatchTask2) fifth).dispatch(pair);
            } else {
                boolean isTitle = editorEvent instanceof NamedKey7;
                // Episode uri from the editor state. It is the logged destination for the title
                // and play branches and for the uri-selection logs.
                String episodeUri = editorState.episodeUri;
                if (isTitle) {
                    // Title field click: logs ui_navigate on title_text_field with the episode uri
                    // as destination.
                    EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                    EventSegment segment = new EventSegment("title_text_field", null, null, null, null);
                    ((ArrayList) builder.segments).add(segment);
                    builder.overlay = false;
                    EventNode path = builder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.path = path;
                    step.timestamp = System.currentTimeMillis();
                    InteractionSchema schema = InteractionSchema.CURRENT;
                    InteractionBuilder interaction = Interactions.create();
                    interaction.action = "ui_navigate";
                    interaction.trigger = "hit";
                    interaction.version = 1;
                    InteractionBuilder.putParameter(interaction, "destination", episodeUri);
                    step.interaction = interaction.build();
                    InteractionEvent interactionEvent = (InteractionEvent) step.build();
                    ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                    DispatchTask2 textDispatcher = editorState.textDispatcher;
                    // With no text dispatcher, only the log is written.
                    if (textDispatcher != null) {
                        NamedKey7 titleEvent = (NamedKey7) editorEvent;
                        ShowSelectionState field = ShowSelectionState.TITLE;
                        String text = titleEvent.text;
                        // The title request uses the editor state's episode uri, while the
                        // description branch below uses the uri carried by its event.
                        textDispatcher.dispatch(new EpisodeDetailArgs(episodeUri, text, field));
                    }
                } else if (editorEvent instanceof IntValue2) {
                    // Info-button taps for the three options only log ui_reveal; nothing is
                    // forwarded. The same three-way ordinal split applies as for toggles.
                    int ordinal = Strings2.ordinal(((IntValue2) editorEvent).option);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Promotional info path: promotional_content_option_row then
                            // promotional_info_button.
                            EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                            EventSegment segment = new EventSegment("promotional_content_option_row", null, null, null, null);
                            ((ArrayList) builder.segments).add(segment);
                            builder.overlay = false;
                            EventBuilder childBuilder = builder.build().toBuilder();
                            EventSegment childSegment = new EventSegment("promotional_info_button", null, null, null, null);
                            ((ArrayList) childBuilder.segments).add(childSegment);
                            childBuilder.overlay = false;
                            EventNode path = childBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.path = path;
                            step.timestamp = System.currentTimeMillis();
                            InteractionSchema schema = InteractionSchema.CURRENT;
                            InteractionBuilder interaction = Interactions.create();
                            interaction.action = "ui_reveal";
                            interaction.trigger = "hit";
                            interaction.version = 1;
                            step.interaction = interaction.build();
                            InteractionEvent interactionEvent = (InteractionEvent) step.build();
                            ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                        } else {
                            // Eighteen-plus info path: eighteen_plus_audience_option_row then
                            // eighteen_plus_audience_info_button.
                            EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                            EventSegment segment = new EventSegment("eighteen_plus_audience_option_row", null, null, null, null);
                            ((ArrayList) builder.segments).add(segment);
                            builder.overlay = false;
                            EventBuilder childBuilder = builder.build().toBuilder();
                            EventSegment childSegment = new EventSegment("eighteen_plus_audience_info_button", null, null, null, null);
                            ((ArrayList) childBuilder.segments).add(childSegment);
                            childBuilder.overlay = false;
                            EventNode path = childBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.path = path;
                            step.timestamp = System.currentTimeMillis();
                            InteractionSchema schema = InteractionSchema.CURRENT;
                            InteractionBuilder interaction = Interactions.create();
                            interaction.action = "ui_reveal";
                            interaction.trigger = "hit";
                            interaction.version = 1;
                            step.interaction = interaction.build();
                            InteractionEvent interactionEvent = (InteractionEvent) step.build();
                            ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                        }
                    } else {
                        // Explicit info path: explicit_content_option_row then
                        // explicit_info_button.
                        EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                        EventSegment segment = new EventSegment("explicit_content_option_row", null, null, null, null);
                        ((ArrayList) builder.segments).add(segment);
                        builder.overlay = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        EventSegment childSegment = new EventSegment("explicit_info_button", null, null, null, null);
                        ((ArrayList) childBuilder.segments).add(childSegment);
                        childBuilder.overlay = false;
                        EventNode path = childBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.path = path;
                        step.timestamp = System.currentTimeMillis();
                        InteractionSchema schema = InteractionSchema.CURRENT;
                        InteractionBuilder interaction = Interactions.create();
                        interaction.action = "ui_reveal";
                        interaction.trigger = "hit";
                        interaction.version = 1;
                        step.interaction = interaction.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                    }
                } else if (editorEvent instanceof IntKey) {
                    // "Got it" taps on the three explanation sheets only log ui_hide. Ordinal 0 is
                    // the explicit-content sheet, 1 the eighteen-plus sheet and 2 the
                    // paid-promotion sheet, and all share the child segment name got_it_button.
                    int ordinal = Strings2.ordinal(((IntKey) editorEvent).option);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Paid-promotion sheet path.
                            EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                            EventSegment segment = new EventSegment("paid_promotion_bottom_sheet", null, null, null, null);
                            ((ArrayList) builder.segments).add(segment);
                            builder.overlay = false;
                            EventBuilder childBuilder = builder.build().toBuilder();
                            EventSegment childSegment = new EventSegment("got_it_button", null, null, null, null);
                            ((ArrayList) childBuilder.segments).add(childSegment);
                            childBuilder.overlay = false;
                            EventNode path = childBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.path = path;
                            step.timestamp = System.currentTimeMillis();
                            InteractionSchema schema = InteractionSchema.CURRENT;
                            InteractionBuilder interaction = Interactions.create();
                            interaction.action = "ui_hide";
                            interaction.trigger = "hit";
                            interaction.version = 1;
                            step.interaction = interaction.build();
                            InteractionEvent interactionEvent = (InteractionEvent) step.build();
                            ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                        } else {
                            // Eighteen-plus sheet path.
                            EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                            EventSegment segment = new EventSegment("eighteen_plus_bottom_sheet", null, null, null, null);
                            ((ArrayList) builder.segments).add(segment);
                            builder.overlay = false;
                            EventBuilder childBuilder = builder.build().toBuilder();
                            EventSegment childSegment = new EventSegment("got_it_button", null, null, null, null);
                            ((ArrayList) childBuilder.segments).add(childSegment);
                            childBuilder.overlay = false;
                            EventNode path = childBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.path = path;
                            step.timestamp = System.currentTimeMillis();
                            InteractionSchema schema = InteractionSchema.CURRENT;
                            InteractionBuilder interaction = Interactions.create();
                            interaction.action = "ui_hide";
                            interaction.trigger = "hit";
                            interaction.version = 1;
                            step.interaction = interaction.build();
                            InteractionEvent interactionEvent = (InteractionEvent) step.build();
                            ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                        }
                    } else {
                        // Explicit-content sheet path.
                        EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                        EventSegment segment = new EventSegment("explicit_content_bottom_sheet", null, null, null, null);
                        ((ArrayList) builder.segments).add(segment);
                        builder.overlay = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        EventSegment childSegment = new EventSegment("got_it_button", null, null, null, null);
                        ((ArrayList) childBuilder.segments).add(childSegment);
                        childBuilder.overlay = false;
                        EventNode path = childBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.path = path;
                        step.timestamp = System.currentTimeMillis();
                        InteractionSchema schema = InteractionSchema.CURRENT;
                        InteractionBuilder interaction = Interactions.create();
                        interaction.action = "ui_hide";
                        interaction.trigger = "hit";
                        interaction.version = 1;
                        step.interaction = interaction.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                    }
                } else if (!Intrinsics.areEqual(editorEvent, IgnoredEventD.INSTANCE)) {
                    // This event is only reached when the event is not IgnoredEventD, which does
                    // nothing at all. This one forwards BACK without logging.
                    if (Intrinsics.areEqual(editorEvent, IgnoredEventE.INSTANCE)) {
                        editorState.onAction.invoke(EpisodeEditAction.BACK);
                    } else {
                        // Shared fallback playback source for both navigations below that use
                        // LoggedEvent.
                        boolean isPlay = editorEvent instanceof PlayEvent;
                        PlaybackSourceNone noSource = PlaybackSourceNone.INSTANCE;
                        if (isPlay) {
                            PlayEvent playEvent = (PlayEvent) editorEvent;
                            // The metadata is copied with the event's media url filled in, so
                            // playback uses the url carried by the event rather than the one
                            // already stored in the metadata.
                            EpisodeMetadata2 metadata = EpisodeMetadata2.copy(playEvent.metadata, null, playEvent.mediaUrl, null, null, 0L, 251);
                            ContentTypeKind video = ContentTypeKind.VIDEO;
                            // Video content logs under the details model's thumbnail card with a
                            // page instance. Any other content type logs a three-level path:
                            // audio_header, then audio_file_processing_section, then play_button.
                            if (metadata.contentType == video) {
                                EpisodeDetailsModel model = (EpisodeDetailsModel) ((kotlin.Lazy) actionHandler.detailsModel).getValue();
                                EventBuilder builder = model.rootPath.toBuilder();
                                EventSegment segment = new EventSegment("thumbnail_card", null, null, null, null);
                                ((ArrayList) builder.segments).add(segment);
                                builder.overlay = false;
                                EventBuilder childBuilder = builder.build().toBuilder();
                                EventSegment childSegment = new EventSegment("play_button", null, null, null, null);
                                ((ArrayList) childBuilder.segments).add(childSegment);
                                childBuilder.overlay = false;
                                EventNode path = childBuilder.build();
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.path = path;
                                step.pageInstance = model.pageInstance;
                                step.timestamp = System.currentTimeMillis();
                                InteractionSchema schema = InteractionSchema.CURRENT;
                                InteractionBuilder interaction = Interactions.create();
                                interaction.action = "ui_navigate";
                                interaction.trigger = "hit";
                                interaction.version = 1;
                                InteractionBuilder.putParameter(interaction, "destination", episodeUri);
                                step.interaction = interaction.build();
                                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                            } else {
                                EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                                EventSegment segment = new EventSegment("audio_header", null, null, null, null);
                                ((ArrayList) builder.segments).add(segment);
                                builder.overlay = false;
                                EventBuilder childBuilder = builder.build().toBuilder();
                                EventSegment childSegment = new EventSegment("audio_file_processing_section", null, null, null, null);
                                ((ArrayList) childBuilder.segments).add(childSegment);
                                childBuilder.overlay = false;
                                EventBuilder grandchildBuilder = childBuilder.build().toBuilder();
                                EventSegment grandchildSegment = new EventSegment("play_button", null, null, null, null);
                                ((ArrayList) grandchildBuilder.segments).add(grandchildSegment);
                                grandchildBuilder.overlay = false;
                                EventNode path = grandchildBuilder.build();
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.path = path;
                                step.timestamp = System.currentTimeMillis();
                                InteractionSchema schema = InteractionSchema.CURRENT;
                                InteractionBuilder interaction = Interactions.create();
                                interaction.action = "ui_navigate";
                                interaction.trigger = "hit";
                                interaction.version = 1;
                                InteractionBuilder.putParameter(interaction, "destination", episodeUri);
                                step.interaction = interaction.build();
                                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                            }
                            // Navigation to playback happens after either log, for both content
                            // kinds.
                            PlayEventWrapper playback = new PlayEventWrapper(metadata);
                            // The navigation is wrapped with a reason string and the no-source
                            // marker.
                            navigator.navigate(new LoggedEvent(playback, "Play button pressed", noSource));
                        } else if (editorEvent instanceof DescriptionEvent) {
                            // Description row click: logs a navigation to the event's uri, then
                            // optionally dispatches a text edit for the DESCRIPTION field.
                            DescriptionEvent descriptionEvent = (DescriptionEvent) editorEvent;
                            EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                            EventSegment segment = new EventSegment("description_row", null, null, null, null);
                            ((ArrayList) builder.segments).add(segment);
                            builder.overlay = false;
                            EventNode path = builder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.path = path;
                            step.timestamp = System.currentTimeMillis();
                            InteractionSchema schema = InteractionSchema.CURRENT;
                            InteractionBuilder interaction = Interactions.create();
                            interaction.action = "ui_navigate";
                            interaction.trigger = "hit";
                            interaction.version = 1;
                            InteractionBuilder.putParameter(interaction, "destination", descriptionEvent.uri);
                            step.interaction = interaction.build();
                            InteractionEvent interactionEvent = (InteractionEvent) step.build();
                            ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                            DispatchTask2 textDispatcher = editorState.textDispatcher;
                            if (textDispatcher != null) {
                                ShowSelectionState field = ShowSelectionState.DESCRIPTION;
                                String text = descriptionEvent.text;
                                String uri = descriptionEvent.uri;
                                textDispatcher.dispatch(new EpisodeDetailArgs(uri, text, field));
                            }
                        } else if (editorEvent instanceof PlatformRulesEvent) {
                            // Platform rules link: the uri is both the logged destination and the
                            // external navigation target. The log uses navigate_to_external_uri
                            // rather than ui_navigate.
                            String platformRulesUri = ((PlatformRulesEvent) editorEvent).uri;
                            EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                            EventSegment segment = new EventSegment("eighteen_plus_bottom_sheet", null, null, null, null);
                            ((ArrayList) builder.segments).add(segment);
                            builder.overlay = false;
                            EventBuilder childBuilder = builder.build().toBuilder();
                            EventSegment childSegment = new EventSegment("platform_rules_link", null, null, null, null);
                            ((ArrayList) childBuilder.segments).add(childSegment);
                            childBuilder.overlay = false;
                            EventNode path = childBuilder.build();
                            ActionOverlayStep step = new ActionOverlayStep();
                            step.path = path;
                            step.timestamp = System.currentTimeMillis();
                            InteractionSchema schema = InteractionSchema.CURRENT;
                            InteractionBuilder interaction = Interactions.create();
                            interaction.action = "navigate_to_external_uri";
                            interaction.trigger = "hit";
                            interaction.version = 1;
                            InteractionBuilder.putParameter(interaction, "destination", platformRulesUri);
                            step.interaction = interaction.build();
                            InteractionEvent interactionEvent = (InteractionEvent) step.build();
                            ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                            navigator.navigate(new ExternalUriNavigation(platformRulesUri));
                        } else {
                            boolean isSchedule = Intrinsics.areEqual(editorEvent, IgnoredEventF.INSTANCE);
                            // SHOW_SCHEDULE is forwarded both by the schedule button and by the
                            // change-date button further down.
                            EpisodeEditAction showSchedule = EpisodeEditAction.SHOW_SCHEDULE;
                            if (isSchedule) {
                                // Schedule button: logs ui_reveal on action_buttons then
                                // schedule_button, then forwards SHOW_SCHEDULE.
                                EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                                EventSegment segment = new EventSegment("action_buttons", null, null, null, null);
                                ((ArrayList) builder.segments).add(segment);
                                builder.overlay = false;
                                EventBuilder childBuilder = builder.build().toBuilder();
                                EventSegment childSegment = new EventSegment("schedule_button", null, null, null, null);
                                ((ArrayList) childBuilder.segments).add(childSegment);
                                childBuilder.overlay = false;
                                EventNode path = childBuilder.build();
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.path = path;
                                step.timestamp = System.currentTimeMillis();
                                InteractionSchema schema = InteractionSchema.CURRENT;
                                InteractionBuilder interaction = Interactions.create();
                                interaction.action = "ui_reveal";
                                interaction.trigger = "hit";
                                interaction.version = 1;
                                step.interaction = interaction.build();
                                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                                editorState.onAction.invoke(showSchedule);
                            } else if (Intrinsics.areEqual(editorEvent, IgnoredEventG.INSTANCE)) {
                                // Revert to draft from the schedule menu sheet. The sheet segment
                                // has overlay set to true, while its button child has it false.
                                EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                                EventSegment segment = new EventSegment("edit_schedule_menu_bottom_sheet", null, null, null, null);
                                ((ArrayList) builder.segments).add(segment);
                                builder.overlay = true;
                                EventBuilder childBuilder = builder.build().toBuilder();
                                EventSegment childSegment = new EventSegment("revert_to_draft_button", null, null, null, null);
                                ((ArrayList) childBuilder.segments).add(childSegment);
                                childBuilder.overlay = false;
                                EventNode path = childBuilder.build();
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.path = path;
                                step.timestamp = System.currentTimeMillis();
                                InteractionSchema schema = InteractionSchema.CURRENT;
                                InteractionBuilder interaction = Interactions.create();
                                interaction.action = "ui_hide";
                                interaction.trigger = "hit";
                                interaction.version = 1;
                                step.interaction = interaction.build();
                                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                                editorState.onAction.invoke(EpisodeEditAction.REVERT_TO_DRAFT);
                            } else if (Intrinsics.areEqual(editorEvent, IgnoredEventH.INSTANCE)) {
                                // Edit schedule button only logs a ui_reveal; opening the menu is
                                // not forwarded from here.
                                EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                                EventSegment segment = new EventSegment("action_buttons", null, null, null, null);
                                ((ArrayList) builder.segments).add(segment);
                                builder.overlay = false;
                                EventBuilder childBuilder = builder.build().toBuilder();
                                EventSegment childSegment = new EventSegment("edit_schedule_button", null, null, null, null);
                                ((ArrayList) childBuilder.segments).add(childSegment);
                                childBuilder.overlay = false;
                                EventNode path = childBuilder.build();
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.path = path;
                                step.timestamp = System.currentTimeMillis();
                                InteractionSchema schema = InteractionSchema.CURRENT;
                                InteractionBuilder interaction = Interactions.create();
                                interaction.action = "ui_reveal";
                                interaction.trigger = "hit";
                                interaction.version = 1;
                                step.interaction = interaction.build();
                                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                            } else if (Intrinsics.areEqual(editorEvent, IgnoredEventI.INSTANCE)) {
                                // Change date inside the schedule menu sheet: logs ui_reveal and
                                // forwards SHOW_SCHEDULE, the same action as the schedule button.
                                EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                                EventSegment segment = new EventSegment("edit_schedule_menu_bottom_sheet", null, null, null, null);
                                ((ArrayList) builder.segments).add(segment);
                                builder.overlay = true;
                                EventBuilder childBuilder = builder.build().toBuilder();
                                EventSegment childSegment = new EventSegment("change_date_button", null, null, null, null);
                                ((ArrayList) childBuilder.segments).add(childSegment);
                                childBuilder.overlay = false;
                                EventNode path = childBuilder.build();
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.path = path;
                                step.timestamp = System.currentTimeMillis();
                                InteractionSchema schema = InteractionSchema.CURRENT;
                                InteractionBuilder interaction = Interactions.create();
                                interaction.action = "ui_reveal";
                                interaction.trigger = "hit";
                                interaction.version = 1;
                                step.interaction = interaction.build();
                                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                                ((Resource) actionHandler.resource).logInteraction(interactionEvent, false);
                                editorState.onAction.invoke(showSchedule);
                            } else {
                                // Fallback for keepState when the details are not in a draft or
                                // published state.
                                boolean defaultFlag = false;
                                // This event logs an impression rather than an interaction. It
                                // builds a plain event with only the sheet path and a timestamp,
                                // logs it through logEvent, and forwards no action.
                                if (Intrinsics.areEqual(editorEvent, IgnoredEventJ.INSTANCE)) {
                                    EventBuilder builder = ((ServiceDescriptor2) actionHandler.descriptor).config.toBuilder();
                                    EventSegment segment = new EventSegment("edit_schedule_menu_bottom_sheet", null, null, null, null);
                                    ((ArrayList) builder.segments).add(segment);
                                    builder.overlay = true;
                                    EventNode path = builder.build();
                                    EventBuilderBase impression = new EventBuilderWrapper();
                                    impression.path = path;
                                    impression.timestamp = System.currentTimeMillis();
                                    EventMessage message = (EventMessage) impression.build();
                                    ((Resource) actionHandler.resource).logEvent(message);
                                } else if (editorEvent instanceof ToggleEvent) {
                                    // Generic toggle forwarded as an EpisodeToggle with the new
                                    // state; the handler logs nothing for it.
                                    Function1 onAction = editorState.onAction;
                                    boolean enabled = ((ToggleEvent) editorEvent).enabled;
                                    onAction.invoke(new EpisodeToggle(enabled));
                                } else if (editorEvent instanceof DoubleEvent) {
                                    // The handler's own logging helper runs before the value is
                                    // forwarded.
                                    actionHandler.logValueChanged();
                                    Function1 onAction = editorState.onAction;
                                    double value = ((DoubleEvent) editorEvent).value;
                                    onAction.invoke(new DoubleValue(value));
                                } else if (Intrinsics.areEqual(editorEvent, ManageEvent.INSTANCE)) {
                                    // Manage logs with the editor model's uri, then forwards
                                    // MANAGE.
                                    actionHandler.logManage(editorModel.uri);
                                    editorState.onAction.invoke(EpisodeEditAction.MANAGE);
                                } else if (editorEvent instanceof EpisodeDescriptionEvent) {
                                    // Opening the full description logs with the model's uri, then
                                    // navigates with the event's text passed to AudioNavigation
                                    // with a true flag.
                                    actionHandler.logDescriptionOpened(editorModel.uri);
                                    String text = ((EpisodeDescriptionEvent) editorEvent).text;
                                    AudioNavigation descriptionNavigation = new AudioNavigation(text, true);
                                    navigator.navigate(new LoggedEvent(descriptionNavigation, "Episode description", noSource));
                                } else {
                                    // Four dialog events. B closes without logging, C logs an
                                    // accept and then closes, D logs and confirms, and E dismisses
                                    // without logging.
                                    boolean isDialogClose = Intrinsics.areEqual(editorEvent, ActionBEvent.INSTANCE);
                                    EpisodeEditAction closeDialog = EpisodeEditAction.CLOSE_DIALOG;
                                    if (isDialogClose) {
                                        editorState.onAction.invoke(closeDialog);
                                    } else if (Intrinsics.areEqual(editorEvent, ActionCEvent.INSTANCE)) {
                                        actionHandler.logDialogAccepted();
                                        editorState.onAction.invoke(closeDialog);
                                    } else if (editorEvent instanceof EpisodeTypeEvent) {
                                        actionHandler.logEpisodeTypeChanged();
                                        Function1 onAction = editorState.onAction;
                                        EpisodeType type = ((EpisodeTypeEvent) editorEvent).type;
                                        onAction.invoke(new EpisodeTypeValue(type));
                                    } else if (Intrinsics.areEqual(editorEvent, ActionDEvent.INSTANCE)) {
                                        actionHandler.logDialogConfirmed();
                                        editorState.onAction.invoke(EpisodeEditAction.CONFIRM_DIALOG);
                                    } else if (Intrinsics.areEqual(editorEvent, ActionEEvent.INSTANCE)) {
                                        editorState.onAction.invoke(EpisodeEditAction.DISMISS_DIALOG);
                                    } else if (editorEvent instanceof PublishEvent) {
                                        PublishEvent publishEvent = (PublishEvent) editorEvent;
                                        // Status 3 only navigates with a "published" envelope and
                                        // posts no publish request.
                                        if (publishEvent.status == 3) {
                                            navigator.navigate(new EventEnvelope("Episode published", null));
                                        } else {
                                            EpisodeDetailsState details = editorModel.details;
                                            // keepState is true only when the details are loaded,
                                            // have content, and that content's publish state is a
                                            // draft or published status. Any other case, including
                                            // missing content, gives false.
                                            boolean keepState = details instanceof EpisodeLoadedState
                                                    && ((EpisodeLoadedState) details).content != null
                                                    && (((EpisodeLoadedState) details).content.publishState instanceof DraftState
                                                            || ((EpisodeLoadedState) details).content.publishState instanceof PublishedStatus)
                                                    ? true : defaultFlag;
                                            EventQueue queue = resultDispatcher.events();
                                            // Mode is 1 when the status is 1 and 2 for any other
                                            // status except 3. For example, status 1 gives
                                            // PublishRequest(1, keepState), and status 0 or 2
                                            // gives PublishRequest(2, keepState).
                                            int mode = publishEvent.status != 1 ? 2 : defaultMode;
                                            PublishRequest request = new PublishRequest(mode, keepState);
                                            // The request goes out on the result dispatcher's
                                            // event queue, not through onAction.
                                            queue.post(new ActionEvent(request));
                                        }
                                    } else if (Intrinsics.areEqual(editorEvent, ActionSEvent.INSTANCE)) {
                                        // Clearing media logs first, then forwards the clear
                                        // action.
                                        actionHandler.logMediaCleared();
                                        editorState.onAction.invoke(ClearMediaAction.INSTANCE);
                                    } else if (editorEvent instanceof UriEvent) {
                                        // Uri selection is logged with the episode uri, and the
                                        // picked uri is forwarded wrapped in UriValue.
                                        actionHandler.logUriSelected(episodeUri);
                                        Function1 onAction = editorState.onAction;
                                        Uri uri = ((UriEvent) editorEvent).uri;
                                        onAction.invoke(new UriValue(uri));
                                    } else if (editorEvent instanceof BitmapEvent) {
                                        // Bitmap selection is logged, then forwarded wrapped in
                                        // BitmapValue.
                                        actionHandler.logBitmapSelected();
                                        Function1 onAction = editorState.onAction;
                                        Bitmap bitmap = ((BitmapEvent) editorEvent).bitmap;
                                        onAction.invoke(new BitmapValue(bitmap));
                                    } else if (Intrinsics.areEqual(editorEvent, ActionQEvent.INSTANCE)) {
                                        // A cancelled picker is only logged.
                                        actionHandler.logPickerCancelled();
                                    } else if (editorEvent instanceof UriWrapper) {
                                        // UriWrapper is a separate event from UriEvent and is
                                        // forwarded as UriAction instead of UriValue.
                                        actionHandler.logUriPicked(episodeUri);
                                        Function1 onAction = editorState.onAction;
                                        Uri uri = ((UriWrapper) editorEvent).uri;
                                        onAction.invoke(new UriAction(uri));
                                    } else {
                                        // The support-link event is the last recognized type.
                                        // Anything reaching this point that is not it throws
                                        // NoWhenBranchMatchedException.
                                        if (!Intrinsics.areEqual(editorEvent, SupportLinkEvent.INSTANCE)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        // Opens a fixed external help article through the
                                        // navigator; nothing is logged for it.
                                        navigator.navigate(new ExternalUriNavigation("https://support.spotify.com/creators/article/publishing-audio-episodes/"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Close path shared by the three singleton events checked at the top: log the close,
            // then post EventEnd to the dispatcher's queue.
            actionHandler.logClose();
            resultDispatcher.events().post(EventEnd.INSTANCE);
        }
        // Every non-throwing route returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the variant fixed at construction. The argument type differs per case: an
     * effect scope for 0, 1 and the default case, a list scope for 2 and 8, an index for 3, a menu
     * bundle for 4, an editor event for 5, a packed offset for 6, a Context for 7 and a drawing
     * scope for 9. Cases 0, 1, 7 and the default return an object; the rest return Unit.
     */
    @Override
    public final Object invoke(Object arg) {
        // Shared Unit return value for the cases that return nothing useful.
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        switch (this.variant) {
            // Registers a result launcher under the key in third, with the contract in fourth and
            // a callback bound to the state in fifth. It stores the launcher on the holder in
            // first and returns a result object that wraps that holder.
            case 0: {
                EffectScope scope = (EffectScope) arg;
                Dispatcher4 callback = new Dispatcher4(5, false);
                // The state is assigned before register is called, so the callback already holds
                // it when registration completes.
                callback.state = (MutableState) fifth;
                ContextServiceKt contract = (ContextServiceKt) fourth;
                ResultLauncher launcher = ((ResultRegistry) second).register((String) third, contract, callback);
                CommentsContentState holder = (CommentsContentState) first;
                // The holder keeps the launcher so other code can start it later through the
                // holder.
                holder.launcher = launcher;
                return new ActionSheetHolder(0, holder);
            }
            // Attaches the overlay view to its window manager using its own layout params, then
            // applies the dismiss callback, input flags, test tag and text direction. It returns a
            // result object wrapping the overlay.
            case 1: {
                EffectScope scope = (EffectScope) arg;
                OverlayWindowView overlay = (OverlayWindowView) first;
                WindowManager.LayoutParams layoutParams = overlay.layoutParams;
                // addView runs before updateParameters, so the parameters are applied to a view
                // that is already attached.
                overlay.windowManager.addView(overlay, layoutParams);
                InputFlags flags = (InputFlags) fourth;
                String testTag = (String) third;
                TextDirection direction = (TextDirection) fifth;
                overlay.updateParameters((Function0) second, flags, testTag, direction);
                return new ActionSheetHolder(3, overlay);
            }
            // Builds lazy list content in a fixed order: an optional off banner, an optional
            // quality item, an optional insights banner, one item per entry from the list supplier
            // in second, and an optional footer.
            case 2: {
                ComposableScope scope = (ComposableScope) arg;
                PlaybackState2 state = (PlaybackState2) first;
                boolean showOffBanner = state.showOffBanner;
                Function1 onAction = (Function1) fourth;
                if (showOffBanner) {
                    ComposableHandler handler = new ComposableHandler(onAction, 10);
                    // The banner uses the same string as key and content type, so it keeps a
                    // stable identity across recompositions.
                    scope.item("OFF_BANNER", "OFF_BANNER", new ComposableLambdaImpl(-1175551485, true, handler));
                }
                QualityLevel qualityLevel = state.qualityLevel;
                if (qualityLevel != null && Boolean.TRUE) {
                    // The quality item uses the quality level's key as both item key and content
                    // type.
                    String key = qualityLevel.key;
                    ComposableLambda8 content = new ComposableLambda8(13, state, onAction);
                    scope.item(key, key, new ComposableLambdaImpl(-1298970644, true, content));
                }
                if (state.insightsEnabled) {
                    SortOrder2 published = SortOrder2.PUBLISHED;
                    // Finds the first sort option whose selected flag is set, or null when none
                    // is. For example, with options A (unselected) and B (selected), B is chosen.
                    Iterator iterator = state.sortOptions.iterator();
                    Object candidate;
                    Object selected;
                    do {
                        if (!iterator.hasNext()) {
                            selected = null;
                            break;
                        }
                        selected = candidate = iterator.next();
                    } while (!((ThreadHolder) candidate).selected);
                    ThreadHolder option = (ThreadHolder) selected;
                    // A null option never equals PUBLISHED, so no insights banner appears when no
                    // option is selected.
                    if ((option != null ? option.order : null) == published) {
                        ComposableHandler insightsHandler = new ComposableHandler(onAction, 11);
                        scope.item("INSIGHTS_BANNER", "INSIGHTS_BANNER", new ComposableLambdaImpl(-397902709, true, insightsHandler));
                    }
                }
                // The list is read by invoking the supplier each time this content is built, and
                // its size fixes the item count.
                List list = (List) ((Function0) second).invoke();
                int size = list.size();
                Function2 keyFactory = (Function2) third;
                // Without a key factory the items get no explicit keys. With one, each item's key
                // is derived from the list through the wrapper.
                ComposeWrapper key = keyFactory != null ? new ComposeWrapper(6, keyFactory, list) : null;
                IndexedLookup contentType = new IndexedLookup(list, 12);
                ComposableLambda itemContent = (ComposableLambda) fifth;
                // Item content is bound to the same list instance whose size was counted, so
                // indices stay within range.
                BoundFunction2 boundContent = new BoundFunction2(list, itemContent, 2);
                scope.items(size, key, contentType, new ComposableLambdaImpl(2039820996, true, boundContent));
                if (state.showFooter) {
                    // The footer has neither a key nor a content type.
                    scope.item(null, null, ComposableScopeHolder.content);
                }
                return unit;
            }
            // Toggles the expanded flag in fifth, then launches a coroutine on the scope in first
            // that acts on the item index passed as the argument.
            case 3: {
                int index = ((Number) arg).intValue();
                MutableState expanded = (MutableState) fifth;
                float defaultValue = FloatHolder.DEFAULT;
                // The flag flips before the coroutine starts, so the expanded state changes
                // immediately, before any suspending work.
                expanded.setValue(!(Boolean) expanded.getValue());
                CommentsActions actions = (CommentsActions) second;
                MonthState month = (MonthState) fourth;
                Ticket ticket = (Ticket) third;
                TicketCoroutine coroutine = new TicketCoroutine(actions, index, ticket, month, null);
                CoroutineBuilders.launch((CoroutineScope) first, null, 0, coroutine, 3);
                return unit;
            }
            // Handles a menu action for one note. It first resets the range state in fifth to a
            // placeholder range, then branches on the action.
            case 4: {
                SettingsStateBundle bundle = (SettingsStateBundle) arg;
                SettingsPlaceholder placeholder = SettingsPlaceholder.INSTANCE;
                FormattedRange range = new FormattedRange(placeholder, null);
                ((MutableState) fifth).setValue(range);
                SettingsSortOrder delete = SettingsSortOrder.DELETE;
                MenuAction action = bundle.action;
                Function1 onAction = (Function1) first;
                NoteData note = (NoteData) second;
                // Delete forwards a state action and stores the note in the state from third.
                if (action == delete) {
                    onAction.invoke(SettingsStateAction.INSTANCE);
                    ((MutableState) third).setValue(note);
                } else if (action == SettingsSortOrder.REVERT) {
                    String id = note.id;
                    boolean isPublished = note.isPublished;
                    onAction.invoke(new SettingsRevertAction(id, isPublished));
                    if (isPublished) {
                        ((MutableState) fourth).setValue(note);
                    }
                } else {
                    String id = note.id;
                    ListItemState details = note.details;
                    Object result;
                    // Three other actions each map to an action object built from the note id;
                    // edit also carries the note's video flag. Any other action leaves result
                    // null, and nothing is forwarded.
                    if (action == SettingsSortOrder.VIEW_IN_SPOTIFY) {
                        result = new ButtonRenderer(id);
                    } else if (action == SettingsSortOrder.SHARE) {
                        result = new ShareAction(id);
                    } else if (action == SettingsSortOrder.EDIT) {
                        boolean isVideo = details.isVideo;
                        result = new SettingsEditAction(id, isVideo);
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        onAction.invoke(result);
                    }
                }
                return unit;
            }
            case 5:
                return handleEditorEvent(arg);
            // Resets two flags to false, stores the tapped position, and if the first series has
            // points, reports its first point as a user selection.
            case 6: {
                long offset = ((PackedOffset) arg).value;
                Boolean hidden = Boolean.FALSE;
                ((MutableState) fifth).setValue(hidden);
                ((MutableState) third).setValue(hidden);
                PackedOffset position = new PackedOffset(offset);
                ((MutableState) fourth).setValue(position);
                SeriesList data = ((SeriesLayout) first).data;
                // Assumes at least one series; an empty series list makes get(0) throw
                // IndexOutOfBoundsException. An empty first series skips the selection callback.
                if (!((Collection) ((SeriesEntry2) data.series.get(0)).points).isEmpty()) {
                    Object point = ((SeriesEntry2) data.series.get(0)).points.get(0);
                    FormattedRange selection = new FormattedRange(point, null);
                    Boolean selectedByUser = Boolean.TRUE;
                    ((Function2) second).invoke(selection, selectedByUser);
                }
                return unit;
            }
            // Creates the rich text editor view for the given context, themed with the editor
            // style, tagged, given the hint from third and filled with the current text from
            // first.
            case 7: {
                Context context = (Context) arg;
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.EncoreRichTextEditor);
                SelectionAwareEditText editText = new SelectionAwareEditText(wrapper, null, 0);
                editText.setTag("rich_text_editor");
                editText.setHint((String) third);
                TextStyleFields fields = (TextStyleFields) first;
                // Text is set before the watchers are added, so this initial fill does not reach
                // them.
                editText.setText(fields.text);
                MutableInt selection = (MutableInt) second;
                // Both watchers share the same selection holder, and this one is added first.
                // TextView calls text watchers in the order they were added.
                editText.addTextChangedListener(new TextWatcherImpl(1, selection));
                Combiner5 onChange = (Combiner5) fourth;
                editText.addTextChangedListener(new TextWatcherImpl2(fields, selection, onChange));
                Function1 onSelectionChanged = (Function1) fifth;
                // Selection changes are reported through the handler, which is given both the
                // callback and the view itself.
                editText.setSelectionChanged(new MixedHandler(8, onSelectionChanged, editText));
                return editText;
            }
            // Emits one lazy item per entry of a fixed item list. The expanded or collapsed
            // variant is chosen from the holder's flag when this content is built.
            case 8: {
                ComposableScope scope = (ComposableScope) arg;
                DataHolder holder = (DataHolder) first;
                List list = holder.expanded ? ListConstants.expandedItems : ListConstants.collapsedItems;
                int size = list.size();
                ListItemWrapper contentType = new ListItemWrapper(list, 1);
                ComposableLambda trailingContent = (ComposableLambda) fourth;
                MutableState state = (MutableState) fifth;
                ComposableLambda leadingContent = (ComposableLambda) second;
                Function1 onClick = (Function1) third;
                ListRenderer renderer = new ListRenderer(list, holder, leadingContent, onClick, trailingContent, state);
                // Items have no keys, only a content type derived from the list.
                scope.items(size, null, contentType, new ComposableLambdaImpl(802480018, true, renderer));
                return unit;
            }
            // Draws each series in the collection onto the canvas: a dot or a smooth curve with a
            // filled area, optional max and min markers with labels when selected, and optional
            // time labels at the top corners.
            case 9: {
                CanvasScope canvas = (CanvasScope) arg;
                Iterator iterator = ((SeriesCollection) first).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index is negative only after an int overflow; the throw call here does
                    // not return.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SeriesEntry2 entry = (SeriesEntry2) item;
                    // Series with no points draw nothing but still advance the index, so selection
                    // indices refer to positions in the whole collection.
                    if (!entry.points.isEmpty()) {
                        List points = entry.points;
                        Iterable pointIterable = (Iterable) points;
                        HashSet seen = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object point : pointIterable) {
                            // Distinct values are collected by boxed Double, with null counting as
                            // one value. For example, values 3.0, 3.0 and 3.0 leave one distinct
                            // entry and set singleValue to true.
                            if (seen.add(((DataPoint) point).value)) {
                                distinct.add(point);
                            }
                        }
                        boolean singleValue = distinct.size() == 1;
                        BarLayoutParams layout = (BarLayoutParams) second;
                        // Assumes the layout returns one position per point. Later code indexes
                        // positions with point indices.
                        List positions = layout.positions(points, singleValue);
                        int size = positions.size();
                        FillStyle fill = FillStyle.INSTANCE;
                        // A single position draws a filled dot only when the series has both a
                        // line style and a label, using the label's color and its size in pixels
                        // as the radius.
                        if (size == 1) {
                            SeriesStyle lineStyle = entry.lineStyle;
                            if (lineStyle != null) {
                                long center = ((PackedOffset) ListAccess.first(positions)).value;
                                LabelStyle label = lineStyle.label;
                                if (label != null) {
                                    float radius = canvas.toPx(label.size);
                                    DrawingUtils.drawCircle(canvas, label.color, radius, center, 1.0F, fill, 0, 96);
                                }
                            }
                        } else if (positions.size() > 1 && positions.size() >= 2) {
                            // Control points of a cubic curve through the points: horizontal midpoint at the previous and the current height.
                            ArrayList firstControls = new ArrayList<>();
                            ArrayList secondControls = new ArrayList<>();
                            int count = positions.size();
                            for (int i = 1; i < count; i++) {
                                float currentX = Float.intBitsToFloat((int) (((PackedOffset) positions.get(i)).value >> 32));
                                int previous = i - 1;
                                float sumX = Float.intBitsToFloat((int) (((PackedOffset) positions.get(previous)).value >> 32))
                                        + currentX;
                                float two = 2;
                                float previousY = Float.intBitsToFloat((int) (((PackedOffset) positions.get(previous)).value
                                        & 0xffffffffL));
                                // For the segment from the previous point to the current one, the
                                // first control point is at the midpoint x and the previous y, and
                                // the second at the same midpoint x and the current y. For
                                // example, from (0,10) to (20,30) the controls are (10,10) and
                                // (10,30), which gives flat tangents at both ends.
                                long firstControl = (long) Float.floatToRawIntBits(sumX / two) << 32
                                        | Float.floatToRawIntBits(previousY) & 0xffffffffL;
                                firstControls.add(new PackedOffset(firstControl));
                                float nextX = Float.intBitsToFloat((int) (((PackedOffset) positions.get(i)).value >> 32));
                                float midX = (Float.intBitsToFloat((int) (((PackedOffset) positions.get(previous)).value >> 32))
                                        + nextX) / two;
                                float currentY = Float.intBitsToFloat((int) (((PackedOffset) positions.get(i)).value
                                        & 0xffffffffL));
                                long midXBits = Float.floatToRawIntBits(midX);
                                // Packs the same layout with the operands in the other order: y in
                                // the low bits, midpoint x shifted into the high bits.
                                long secondControl = Float.floatToRawIntBits(currentY) & 0xffffffffL | midXBits << 32;
                                secondControls.add(new PackedOffset(secondControl));
                            }
                            ChartPath chartPath = Paths.create();
                            long start = ((PackedOffset) ListAccess.first(positions)).value;
                            float startX = Float.intBitsToFloat((int) (start >> 32));
                            float startY = Float.intBitsToFloat((int) (start & 0xffffffffL));
                            Path path = chartPath.path;
                            // The path starts at the first position, and each cubic then ends at
                            // the next position. Control list index i-1 belongs to the segment
                            // ending at position i.
                            path.moveTo(startX, startY);
                            int segmentCount = positions.size();
                            for (int i = 1; i < segmentCount; i++) {
                                int previous = i - 1;
                                path.cubicTo(Float.intBitsToFloat((int) (((PackedOffset) firstControls.get(previous)).value >> 32)),
                                        Float.intBitsToFloat((int) (((PackedOffset) firstControls.get(previous)).value & 0xffffffffL)),
                                        Float.intBitsToFloat((int) (((PackedOffset) secondControls.get(previous)).value >> 32)),
                                        Float.intBitsToFloat((int) (((PackedOffset) secondControls.get(previous)).value & 0xffffffffL)),
                                        Float.intBitsToFloat((int) (((PackedOffset) positions.get(i)).value >> 32)),
                                        Float.intBitsToFloat((int) (((PackedOffset) positions.get(i)).value & 0xffffffffL)));
                            }
                            SeriesAppearance appearance = entry.appearance;
                            HashFunctionBase seriesFill = appearance.fill;
                            // A line-and-area fill strokes the curve first, then extends the same
                            // path down to the bottom of the bounds and fills it. The empty fill
                            // draws nothing, and any other fill type throws.
                            if (seriesFill instanceof KmSeries) {
                                KmSeries series = (KmSeries) seriesFill;
                                // The stroke is drawn before the two extra edges are added, so the
                                // outline covers only the curve.
                                DrawingUtils.drawPath(canvas, chartPath, series.lineBrush, 0.0F, series.lineStyle, 52);
                                MarkerState bounds = layout.bounds();
                                long startPoint = ((PackedOffset) ListAccess.first(positions)).value;
                                float endX = Float.intBitsToFloat((int) (((PackedOffset) ListAccess.last(positions)).value >> 32));
                                float bottom = bounds.bottom;
                                // The path now runs from the last point down to the bottom, then
                                // across to the first point's x. When filled, Android closes the
                                // contour back to the start, producing the area under the curve.
                                chartPath.lineTo(endX, bottom);
                                chartPath.lineTo(Float.intBitsToFloat((int) (startPoint >> 32)), bottom);
                                DrawingUtils.drawPath(canvas, chartPath, ((KmSeries) appearance.fill).areaBrush, 0.0F, fill, 52);
                            } else if (!Intrinsics.areEqual(seriesFill, KmSeriesEmpty.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        Integer boxedIndex = index;
                        // Selection is looked up by the series index in the whole collection.
                        boolean selected = ((SeriesSelection) fourth).selectedIndices.contains(boxedIndex);
                        TextLayoutCache textCache = (TextLayoutCache) third;
                        // Max and min markers are drawn only for a selected series while the
                        // selection state is active and the series has a label renderer.
                        if (selected && (SelectionState) fifth instanceof SelectionStateActive) {
                            LabelRenderer labelRenderer = entry.labelRenderer;
                            if (labelRenderer != null) {
                                Iterator maxIterator = pointIterable.iterator();
                                if (!maxIterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                // Finds the highest value, with null treated as 0.0. The strict
                                // comparison keeps the first of equal values: for 2, 5, 5 the
                                // point at index 1 wins.
                                Object highestCandidate = maxIterator.next();
                                if (maxIterator.hasNext()) {
                                    Double value = ((DataPoint) highestCandidate).value;
                                    double highest = value != null ? value.doubleValue() : 0.0;
                                    do {
                                        Object candidate = maxIterator.next();
                                        Double candidateValue = ((DataPoint) candidate).value;
                                        double doubleValue;
                                        if (candidateValue != null) {
                                            doubleValue = candidateValue;
                                        } else {
                                            doubleValue = 0.0;
                                        }
                                        if (Double.compare(highest, doubleValue) < 0) {
                                            highestCandidate = candidate;
                                            highest = doubleValue;
                                        }
                                    } while (maxIterator.hasNext());
                                }
                                DataPoint maxPoint = (DataPoint) highestCandidate;
                                Iterator minIterator = pointIterable.iterator();
                                if (!minIterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                // Finds the lowest value the same way, again keeping the first of
                                // equal values.
                                Object lowestCandidate = minIterator.next();
                                if (minIterator.hasNext()) {
                                    Double value = ((DataPoint) lowestCandidate).value;
                                    double lowest = value != null ? value.doubleValue() : 0.0;
                                    do {
                                        Object candidate = minIterator.next();
                                        Double candidateValue = ((DataPoint) candidate).value;
                                        double doubleValue;
                                        if (candidateValue != null) {
                                            doubleValue = candidateValue;
                                        } else {
                                            doubleValue = 0.0;
                                        }
                                        if (Double.compare(lowest, doubleValue) > 0) {
                                            lowest = doubleValue;
                                            lowestCandidate = candidate;
                                        }
                                    } while (minIterator.hasNext());
                                }
                                DataPoint minPoint = (DataPoint) lowestCandidate;
                                // Scans backward for the max value, so maxIndex is the last point
                                // with that value: for 2, 5, 5 it is index 2. A match always
                                // exists because maxPoint is taken from this list.
                                ListIterator reverseIterator = points.listIterator(points.size());
                                int minIndex;
                                int maxIndex;
                                while (true) {
                                    boolean hasPrevious = reverseIterator.hasPrevious();
                                    minIndex = -1;
                                    if (!hasPrevious) {
                                        maxIndex = -1;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(((DataPoint) reverseIterator.previous()).value, maxPoint.value)) {
                                        maxIndex = reverseIterator.nextIndex();
                                        break;
                                    }
                                }
                                long maxPosition = ((PackedOffset) positions.get(maxIndex)).value;
                                int position = 0;
                                // Scans forward, so minIndex is the first point whose value equals
                                // the min.
                                for (DataPoint point : (List<DataPoint>) points) {
                                    if (Intrinsics.areEqual(point.value, minPoint.value)) {
                                        minIndex = position;
                                        break;
                                    }
                                    position++;
                                }
                                long minPosition = ((PackedOffset) positions.get(minIndex)).value;
                                PointMarker marker = entry.marker;
                                // Without a marker, no max or min markers or labels are drawn.
                                if (marker != null) {
                                    PackedOffset maxOffset = new PackedOffset(maxPosition);
                                    Renderer renderer = marker.renderer;
                                    renderer.invoke(canvas, maxOffset);
                                    String maxLabel = maxPoint.label;
                                    // A point without its own label falls back to its formatted
                                    // value.
                                    if (maxLabel == null) {
                                        maxLabel = NumberFormatting.format(maxPoint.value);
                                    }
                                    labelRenderer.draw(canvas, maxLabel, maxPosition, textCache, layout);
                                    Iterator lowestIterator = pointIterable.iterator();
                                    if (!lowestIterator.hasNext()) {
                                        throw new NoSuchElementException();
                                    }
                                    Object lowestPoint = lowestIterator.next();
                                    if (lowestIterator.hasNext()) {
                                        Double value = ((DataPoint) lowestPoint).value;
                                        double lowest = value != null ? value.doubleValue() : 0.0;
                                        do {
                                            Object candidate = lowestIterator.next();
                                            Double candidateValue = ((DataPoint) candidate).value;
                                            double doubleValue;
                                            if (candidateValue != null) {
                                                doubleValue = candidateValue;
                                            } else {
                                                doubleValue = 0.0;
                                            }
                                            if (Double.compare(lowest, doubleValue) > 0) {
                                                lowestPoint = candidate;
                                                lowest = doubleValue;
                                            }
                                        } while (lowestIterator.hasNext());
                                    }
                                    Iterator highestIterator = pointIterable.iterator();
                                    if (!highestIterator.hasNext()) {
                                        throw new NoSuchElementException();
                                    }
                                    Object highestPoint = highestIterator.next();
                                    if (highestIterator.hasNext()) {
                                        Double value = ((DataPoint) highestPoint).value;
                                        double highest = value != null ? value.doubleValue() : 0.0;
                                        do {
                                            Object candidate = highestIterator.next();
                                            Double candidateValue = ((DataPoint) candidate).value;
                                            double doubleValue;
                                            if (candidateValue != null) {
                                                doubleValue = candidateValue;
                                            } else {
                                                doubleValue = 0.0;
                                            }
                                            if (Double.compare(highest, doubleValue) < 0) {
                                                highestPoint = candidate;
                                                highest = doubleValue;
                                            }
                                        } while (highestIterator.hasNext());
                                    }
                                    // The min marker is skipped when the lowest and highest points
                                    // are the same object or equal. For example, with values 4 and
                                    // 4 both searches return the first point, so only the max
                                    // marker is drawn.
                                    if (!Intrinsics.areEqual(lowestPoint, highestPoint)) {
                                        renderer.invoke(canvas, new PackedOffset(minPosition));
                                        String minLabel = minPoint.label;
                                        if (minLabel == null) {
                                            minLabel = NumberFormatting.format(minPoint.value);
                                        }
                                        labelRenderer.draw(canvas, minLabel, minPosition, textCache, layout);
                                    }
                                }
                            }
                        }
                        // Time labels show the latest timestamp at the right edge and the earliest
                        // at the left. A date is included when the two fall on different days.
                        TextStyleHolder axisLabels = entry.axisLabels;
                        if (axisLabels != null) {
                            Iterator latestIterator = pointIterable.iterator();
                            if (!latestIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // The latest point by timestamp; the first one wins ties.
                            Object latestCandidate = latestIterator.next();
                            if (latestIterator.hasNext()) {
                                long latestTime = ((DataPoint) latestCandidate).timestamp;
                                do {
                                    Object candidate = latestIterator.next();
                                    long candidateTime = ((DataPoint) candidate).timestamp;
                                    if (latestTime < candidateTime) {
                                        latestCandidate = candidate;
                                        latestTime = candidateTime;
                                    }
                                } while (latestIterator.hasNext());
                            }
                            DataPoint latest = (DataPoint) latestCandidate;
                            Iterator earliestIterator = pointIterable.iterator();
                            if (!earliestIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // The earliest point by timestamp; the first one wins ties.
                            Object earliestCandidate = earliestIterator.next();
                            if (earliestIterator.hasNext()) {
                                long earliestTime = ((DataPoint) earliestCandidate).timestamp;
                                do {
                                    Object candidate = earliestIterator.next();
                                    long candidateTime = ((DataPoint) candidate).timestamp;
                                    if (earliestTime > candidateTime) {
                                        earliestCandidate = candidate;
                                        earliestTime = candidateTime;
                                    }
                                } while (earliestIterator.hasNext());
                            }
                            DataPoint earliest = (DataPoint) earliestCandidate;
                            // The end anchor is at the canvas width (the high 32 bits of its
                            // packed size) and y 0; the start anchor is at the origin.
                            long endOffset = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32)))
                                    << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                            TimeUnit seconds = TimeUnit.SECONDS;
                            // Timestamps are stored in seconds and converted to milliseconds for
                            // the day comparison.
                            long latestMillis = seconds.toMillis(latest.timestamp);
                            TimeZone timeZone = TimeZoneConstants.DEFAULT;
                            boolean differentDays;
                            // Days are compared in the default time zone. Two timestamps on the
                            // same calendar day there give false, and the formatter then omits the
                            // date.
                            if (DateFormatter.dayOf(latestMillis, timeZone) != DateFormatter.dayOf(seconds.toMillis(earliest.timestamp), timeZone)) {
                                differentDays = true;
                            } else {
                                differentDays = false;
                            }
                            Long latestTimestamp = latest.timestamp;
                            Boolean showDate = differentDays;
                            Function2 formatter = axisLabels.formatter;
                            String latestText = (String) formatter.invoke(latestTimestamp, showDate);
                            PackedOffset endPosition = new PackedOffset(endOffset);
                            AxisLabelRenderer labelDrawer = axisLabels.labelDrawer;
                            labelDrawer.draw(canvas, latestText, endPosition, textCache);
                            labelDrawer.draw(canvas, (String) formatter.invoke(earliest.timestamp, differentDays), new PackedOffset(startOffset), textCache);
                        }
                    }
                    // Advances the index whether or not the series had points.
                    index = nextIndex;
                }
                return unit;
            }
            // Variants other than 0 to 9 land here. It builds an observer from the event callback
            // and the three state values, adds it to the owner's lifecycle, and returns a result
            // object holding both the owner and the observer.
            default: {
                EffectScope scope = (EffectScope) arg;
                MutableState state = (MutableState) fifth;
                ObservedState observed = (ObservedState) third;
                Lifecycle6 lifecycleState = (Lifecycle6) fourth;
                Function1 onEvent = (Function1) second;
                LifecycleObserver2 observer = new LifecycleObserver2(onEvent, state, observed, lifecycleState);
                LifecycleOwner owner = (LifecycleOwner) first;
                owner.getLifecycle().addObserver(observer);
                return new LifecycleResult(12, owner, observer);
            }
        }
    }

    /**
     * Its parameter order differs from the field order: the third parameter is stored in fifth,
     * the fourth in third, and the fifth in fourth. Callers must follow this signature, not the
     * slot names.
     */
    public EpisodeEditEffectHandler(Object first, Function2 second, MutableState fifth, Object third, MutableState fourth, int variant) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 7, the rich text editor factory. The hint goes into third, the text fields
     * into first, the selection holder into second, the change combiner into fourth and the
     * selection callback into fifth.
     */
    public EpisodeEditEffectHandler(String hint, TextStyleFields fields, MutableInt selection, Combiner5 onChange, Function1 onSelectionChanged) {
        super(1);
        this.variant = 7;
        this.third = hint;
        this.first = fields;
        this.second = selection;
        this.fourth = onChange;
        this.fifth = onSelectionChanged;
    }

    /**
     * Fixes variant 3, the expand-and-launch click handler, with the expanded state in fifth and
     * the scope in first.
     */
    public EpisodeEditEffectHandler(CoroutineScope scope, MutableState expanded, CommentsActions actions, Ticket ticket, MonthState month) {
        super(1);
        this.variant = 3;
        this.first = scope;
        this.fifth = expanded;
        this.second = actions;
        this.third = ticket;
        this.fourth = month;
    }

    /**
     * Fixes variant 4, the note menu handler. The range state goes into fifth, the deleted and
     * reverted states into third and fourth.
     */
    public EpisodeEditEffectHandler(MutableState range, Function1 onAction, NoteData note, MutableState deleted, MutableState reverted) {
        super(1);
        this.variant = 4;
        this.fifth = range;
        this.first = onAction;
        this.second = note;
        this.third = deleted;
        this.fourth = reverted;
    }

    /**
     * Fixes variant 1, the overlay attach effect. The test tag goes into third and the input flags
     * into fourth.
     */
    public EpisodeEditEffectHandler(OverlayWindowView overlay, Function0 onDismiss, InputFlags flags, String testTag, TextDirection direction) {
        super(1);
        this.variant = 1;
        this.first = overlay;
        this.second = onDismiss;
        this.fourth = flags;
        this.third = testTag;
        this.fifth = direction;
    }
}
