/*
 * Turns one callback object into one of four handlers, chosen by kind when it is constructed. Kind
 * 0 sends location effects to a sink or a listener, and kind 1 passes editor effects to a sink.
 * Kind 2 records each editor-screen interaction as an event, then either handles back navigation
 * or sends a header update and the event itself to the view's consumer. Any other kind maps
 * toolbar action codes to drag moves or to closing the current document. Each branch casts both
 * its argument and the inherited reference to the types it expects, and every path returns
 * Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import com.spotify.mobius.functions.Consumer;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * One class serves as four different one-argument callbacks; invoke's body is picked by the kind
 * field, which is final and fixed at construction.
 */
public final class EditorEffectHandler extends na implements Function1 {
    // Selects which bound function this reference forwards to.
    public final int kind;

    /**
     * Passes the first six arguments to the superclass in a different order from the one they
     * arrive in: the second int moves to second place and the receiver object to fourth. The last
     * int is kept only as kind.
     */
    public EditorEffectHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a LocationEffect and treats the inherited reference as the
                // LocationHandler that owns both the sink and the optional listener.
                LocationEffect locationEffect = (LocationEffect) obj;
                LocationHandler locationHandler = (LocationHandler) this.a;
                if (locationEffect instanceof LoadLocations) {
                    // Loading wraps the effect's items in a LocationList and pairs it with a fixed
                    // label string, then emits that on the sink; the listener is not touched on
                    // this path.
                    LocationList locationList = new LocationList(((LoadLocations) locationEffect).items);
                    String str = "Geo location list";
                    LocalizedKey localizedKey = new LocalizedKey(locationList, str);
                    locationHandler.sink.emit(localizedKey);
                } else if (locationEffect instanceof SelectLocations) {
                    // The listener may be null, and then the selection is dropped without error;
                    // selection never goes to the sink.
                    Consumer consumer = locationHandler.listener;
                    if (consumer != null) {
                        consumer.accept(new LocationSelectedAction(((SelectLocations) locationEffect).location));
                    }
                } else if (locationEffect instanceof DeleteLocations) {
                    // Deletion sends a shared singleton action that carries no data from the
                    // effect, so any DeleteLocations instance produces the same action.
                    Consumer consumer2 = locationHandler.listener;
                    if (consumer2 != null) {
                        consumer2.accept(ClearLocationAction.INSTANCE);
                    }
                } else {
                    // Any other LocationEffect subtype throws rather than being ignored, so a new
                    // subtype needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
                // Every branch returns the same Unit.INSTANCE, so the caller gets no result back from the
                // effect.
                return Unit.INSTANCE;
            case 1:
                // Kind 1 hands the effect unchanged to EditorEffectSink, with no filtering or null
                // check at this level.
                EditorEffect editorEffect = (EditorEffect) obj;
                ((EditorEffectSink) this.a).dispatch(editorEffect);
                return Unit.INSTANCE;
            case 2:
                InteractEvent interactEvent = (InteractEvent) obj;
                // Kind 2 reads the host activity and the navigator once, up front. The host may be
                // null and is checked before each use; the navigator is dereferenced in every
                // logging branch, so it must be non-null.
                ComposeFrameView composeFrameView = (ComposeFrameView) this.a;
                EventSourceLogger hostActivity = composeFrameView.hostActivity;
                PollEffects navigator = composeFrameView.navigator;
                if (interactEvent instanceof NavigateBackRequested) {
                    // Builds the logged path from the navigator's secondary spec. Each level adds
                    // one EventNode to the builder's entries and sets open to false, then build()
                    // gives a path whose child() starts the next level. Here that gives
                    // navigation_bar, then close_button.
                    EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                    EventNode node = new EventNode("navigation_bar", null, null, null, null);
                    ((ArrayList) appendAttributes.entries).add(node);
                    appendAttributes.open = false;
                    EventBuilder child = appendAttributes.build().child();
                    EventNode childNode = new EventNode("close_button", null, null, null, null);
                    ((ArrayList) child.entries).add(childNode);
                    child.open = false;
                    EventPath path = child.build();
                    // Each log record pairs the path with the current wall-clock time and a UI
                    // event. That event carries a name, action "hit" and count 1, and the record
                    // goes to the navigator's primary with false as the second argument.
                    ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                    actionOverlayStep.node = path;
                    actionOverlayStep.timestampMillis = System.currentTimeMillis();
                    InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                    UiEventBuilder putParam = EventFactory.create();
                    putParam.name = "ui_navigate_back";
                    putParam.action = "hit";
                    putParam.count = 1;
                    actionOverlayStep.pendingAction = putParam.build();
                    // The record is logged before the confirmed/dirty check, so a back press that
                    // only raises the warning is still recorded.
                    InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                    ((Pollable) navigator.primary).log(interactionEvent, false);
                    NavigateBackRequested navigateBackRequested = (NavigateBackRequested) interactEvent;
                    // Navigation is forwarded when confirmed is set or dirty is not.
                    // Otherwise the warning goes to the host activity, and with no host nothing
                    // happens beyond the logged event. This branch never sends HeaderUpdated and
                    // never forwards the event itself.
                    if (navigateBackRequested.confirmed || !navigateBackRequested.dirty) {
                        // With no consumer set, a permitted back navigation is logged but goes
                        // nowhere.
                        Object consumer = composeFrameView.consumer;
                        if (consumer != null) {
                            ((Function1) consumer).invoke(new NavigateBack(navigateBackRequested.target));
                        }
                    } else if (hostActivity != null) {
                        AppRuntimeFields.warn("User action", hostActivity);
                    }
                } else {
                    // Every other interaction type shares one tail: it logs a record if its type
                    // matches a branch below, then notifies the consumer. A type that matches no
                    // branch logs nothing but still reaches the tail.
                    if (interactEvent instanceof PodcastNameFocused) {
                        // Podcast-name focus logs a one-level path, podcast_name_text_field, under
                        // the name focus_input_field.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("podcast_name_text_field", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "focus_input_field";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof DescriptionFocused) {
                        // Description focus uses the same event name as the other focus branches;
                        // only the node name separates the fields in the log.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("description_text_field", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "focus_input_field";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof CreatorNameFocused) {
                        // Creator-name focus follows the same one-level pattern, with node
                        // creator_name_text_field.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("creator_name_text_field", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "focus_input_field";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof CategoryButtonClicked) {
                        // Clicking the category button logs ui_reveal on a one-level path; the
                        // selection of a row is logged separately by the CategorySelected branch.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("category_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_reveal";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof FlagPairState) {
                        // Logs the toggle with both its old and new states as parameters on a
                        // one-level explicit_toggle path.
                        FlagPairState flagPairState = (FlagPairState) interactEvent;
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("explicit_toggle", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        // 1 means explicit content, 2 means none
                        int after;
                        // For example, prev=true and next=false give before=1 and after=2, which
                        // are logged as has_explicit_content before and no_explicit_content after.
                        if (flagPairState.next) {
                            after = 1;
                        } else {
                            after = 2;
                        }
                        int before;
                        if (flagPairState.prev) {
                            before = 1;
                        } else {
                            before = 2;
                        }
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam2 = EventFactory.create();
                        putParam2.name = "toggle_state";
                        putParam2.action = "hit";
                        putParam2.count = 1;
                        String str;
                        // Maps before to its string: 1 becomes has_explicit_content and 2 becomes
                        // no_explicit_content.
                        if (before != 1) {
                            if (before != 2) {
                                throw null;
                            }
                            str = "no_explicit_content";
                        } else {
                            str = "has_explicit_content";
                        }
                        UiEventBuilder.putParam(putParam2, "state_before_toggle", str);
                        // str is reset to the explicit value, and only after==2 overwrites it, so
                        // after==1 keeps has_explicit_content.
                        str = "has_explicit_content";
                        if (after != 1) {
                            if (after != 2) {
                                throw null;
                            }
                            str = "no_explicit_content";
                        }
                        UiEventBuilder.putParam(putParam2, "state_after_toggle", str);
                        actionOverlayStep.pendingAction = putParam2.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof DistributeBannerClicked) {
                        // Clicking the banner logs navigate_to_webview_uri with the destination
                        // URI as a parameter, then asks the host to open that same URI.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("distribute_your_podcast_banner", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        String str2 = "https://www.creators.example/podcasters";
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "navigate_to_webview_uri";
                        putParam.action = "hit";
                        putParam.count = 1;
                        UiEventBuilder.putParam(putParam, "destination", str2);
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                        // The event is logged first; with no host activity the click is recorded
                        // but no navigation happens.
                        if (hostActivity != null) {
                            hostActivity.handle(new ExternalUriNavigation(str2));
                        }
                    } else if (interactEvent instanceof RssCopyClicked) {
                        // This branch only logs copy_to_clipboard on rss_copy_button; the event
                        // itself still reaches the consumer through the shared tail.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("rss_copy_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "copy_to_clipboard";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof LanguageButtonClicked) {
                        // Closing the language list logs ui_hide on the two-level path
                        // language_button, then language_close_button.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("language_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventBuilder child = appendAttributes.build().child();
                        EventNode childNode = new EventNode("language_close_button", null, null, null, null);
                        ((ArrayList) child.entries).add(childNode);
                        child.open = false;
                        EventPath path = child.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_hide";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof CategorySelected) {
                        // The chosen category is passed as the second EventNode argument of the
                        // row node, so the logged path category_button, then
                        // category_selectable_row, carries the selected value.
                        CategorySelected categorySelected = (CategorySelected) interactEvent;
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("category_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventBuilder child = appendAttributes.build().child();
                        EventNode childNode = new EventNode("category_selectable_row", categorySelected.category, null, null, null);
                        ((ArrayList) child.entries).add(childNode);
                        child.open = false;
                        EventPath path = child.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_select";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof LanguageSelected) {
                        // Same two-level pattern as the category selection, with the row node
                        // carrying the event's status value under language_button.
                        LanguageSelected languageSelected = (LanguageSelected) interactEvent;
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("language_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventBuilder child = appendAttributes.build().child();
                        EventNode childNode = new EventNode("language_selectable_row", languageSelected.status, null, null, null);
                        ((ArrayList) child.entries).add(childNode);
                        child.open = false;
                        EventPath path = child.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_select";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof LanguageListRevealed) {
                        // Opening the language list logs ui_reveal on language_button alone, the
                        // one-level counterpart of the close path.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("language_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_reveal";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof CoverArtClicked) {
                        // The only three-level path here: cover_art_button, then photo_picker,
                        // then photo_image, logged as ui_select.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("cover_art_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventBuilder child = appendAttributes.build().child();
                        EventNode childNode = new EventNode("photo_picker", null, null, null, null);
                        ((ArrayList) child.entries).add(childNode);
                        child.open = false;
                        EventBuilder grandchild = child.build().child();
                        EventNode grandchildNode = new EventNode("photo_image", null, null, null, null);
                        ((ArrayList) grandchild.entries).add(grandchildNode);
                        grandchild.open = false;
                        EventPath path = grandchild.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_select";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof SaveClicked) {
                        // Save logs ui_hide on navigation_bar, then save_button; nothing else
                        // happens in this branch, and the event is passed on in the tail.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("navigation_bar", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventBuilder child = appendAttributes.build().child();
                        EventNode childNode = new EventNode("save_button", null, null, null, null);
                        ((ArrayList) child.entries).add(childNode);
                        child.open = false;
                        EventPath path = child.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_hide";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof PhotoPickerCancelled) {
                        // Cancelling the picker logs ui_hide on cover_art_button, then
                        // photo_picker_cancel_button, a sibling of the photo_picker path used on
                        // selection.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("cover_art_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventBuilder child = appendAttributes.build().child();
                        EventNode childNode = new EventNode("photo_picker_cancel_button", null, null, null, null);
                        ((ArrayList) child.entries).add(childNode);
                        child.open = false;
                        EventPath path = child.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_hide";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    } else if (interactEvent instanceof CoverArtRevealed) {
                        // Revealing the cover art options logs ui_reveal on cover_art_button
                        // alone.
                        EventBuilder appendAttributes = ((MobileMessageSpec) navigator.secondary).spec.builder();
                        EventNode node = new EventNode("cover_art_button", null, null, null, null);
                        ((ArrayList) appendAttributes.entries).add(node);
                        appendAttributes.open = false;
                        EventPath path = appendAttributes.build();
                        ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                        actionOverlayStep.node = path;
                        actionOverlayStep.timestampMillis = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder putParam = EventFactory.create();
                        putParam.name = "ui_reveal";
                        putParam.action = "hit";
                        putParam.count = 1;
                        actionOverlayStep.pendingAction = putParam.build();
                        InteractionEvent interactionEvent = (InteractionEvent) actionOverlayStep.build();
                        ((Pollable) navigator.primary).log(interactionEvent, false);
                    }
                    // Before forwarding the event, sends a HeaderUpdated built from the current
                    // state. This requires the state value to be a PodcastHeaderReady whose
                    // payload is a PodcastHeader, or the casts throw.
                    Object consumer = composeFrameView.consumer;
                    if (consumer != null) {
                        ((Function1) consumer).invoke(new HeaderUpdated(((PodcastHeader) ((PodcastHeaderReady) composeFrameView.mutableState.getValue()).payload).header));
                    }
                    // The consumer is read again rather than reused, so if the HeaderUpdated call
                    // cleared it, the raw event is skipped; otherwise the header update always
                    // reaches the consumer before the event.
                    consumer = composeFrameView.consumer;
                    if (consumer != null) {
                        ((Function1) consumer).invoke(interactEvent);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 lands here and expects a ToolbarEvent, whose
                // action code alone decides the result.
                int i2 = ((ToolbarEvent) obj).action;
                Store2 store2 = (Store2) this.a;
                // Action 6 calls move(1) and action 5 calls move(2) on the drag service found
                // through the store; a missing or differently typed service fails the cast.
                if (i2 == 6) {
                    ((DragService) (NodeService) ContextServiceKt.findNode(store2, ServiceKey.KEY)).move(1);
                } else if (i2 == 5) {
                    ((DragService) (NodeService) ContextServiceKt.findNode(store2, ServiceKey.KEY)).move(2);
                } else if (i2 == 7) {
                    ((ActiveSession) store2.session()).closeCurrentDocument();
                }
                return Unit.INSTANCE;
        }
    }
}
