/*
 * Routes a single-argument call to one of many handlers chosen by classId, and the receiver held
 * by the base class supplies the objects each handler works on. Most handlers react to a screen's
 * UI event: they build an analytics envelope by nesting EventEntry nodes under a root spec, wrap
 * it in an ActionOverlayStep stamped with the current time together with a UiEventBuilder hit, and
 * log it through a Resource. They then dispatch a navigation key to a CommandHandler or pass a
 * result to a callback or consumer. Other cases restore a Parcelable model from a saved Bundle or
 * build a default one, set counters on a stats builder, send table-change notices to remote
 * observers, or hold work back until a page has loaded. Each case casts the receiver to the type
 * it expects, so a classId paired with the wrong receiver fails with ClassCastException.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.spotify.messages.EventSenderStats2NonAuth;
import com.spotify.mobius.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;

/**
 * A Function1 whose behaviour is fixed when it is constructed: invoke switches on classId and
 * reads this.receiver, which is held by the base class, as the object the chosen branch works on.
 * The argument type also differs per branch, so callers must pass what the selected case casts to.
 */
public final class EventHandlerTask extends BoundFunctionReference implements Function1 {
    /**
     * Selects the branch in invoke. Values 20 to 28 delegate to the private helpers below, 0 to 19
     * run inline, and any other value, including negatives, falls to the default polls handler.
     */
    public final int classId;

    /**
     * Forwards every argument except i3 to the base constructor, in the order i, i2, cls, obj,
     * str, str2, so obj becomes the receiver the branches read. Only i3 is kept here, as classId.
     */
    public EventHandlerTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.classId = i3;
    }

    /**
     * Handles claim-screen events. It logs one interaction for each event and then either
     * dispatches a navigation key or, for a ScopeKey, picks a claim route. Back, ExternalLinkClick
     * and ScopeKey are the only accepted kinds; anything else throws NoWhenBranchMatchedException.
     */
    private final Object handleNavigationEvent(Object obj) {
        ClaimEvent claimEvent = (ClaimEvent) obj;
        DownloadHolder downloadHolder = (DownloadHolder) this.receiver;
        // The getClass call is made only for its side effect: a null receiver throws
        // NullPointerException here, before any field is read.
        downloadHolder.getClass();
        // A null-safe equality check against the singleton, so a null event is simply not treated
        // as back and moves on to the instanceof tests.
        boolean z = Intrinsics.areEqual(claimEvent, BackClaimEvent.INSTANCE);
        CommandHandler commandHandler = downloadHolder.host;
        TrackerPair tracker = downloadHolder.tracker;
        // The tracker pair holds the Resource that receives logs as primary and the spec whose
        // config roots every envelope as secondary; both casts must match what the holder stored.
        Resource resource = (Resource) tracker.primary;
        ServiceDescriptor2 serviceDescriptor2 = (ServiceDescriptor2) tracker.secondary;
        if (z) {
            // Each event starts a fresh builder from the same root config, so entries added for
            // one event never leak into the next. The children list is appended to through an
            // ArrayList cast.
            EventBuilder builder = serviceDescriptor2.config.newBuilder();
            EventEntry entry = new EventEntry("navigation_bar", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            // The parent envelope is built and reopened with toBuilder so that back_button is
            // nested one level below navigation_bar, giving a two-level path instead of two
            // sibling entries.
            EventBuilder childBuilder = builder.build().toBuilder();
            EventEntry childEntry = new EventEntry("back_button", null, null, null, null);
            ((ArrayList) childBuilder.children).add(childEntry);
            childBuilder.alert = false;
            EventEnvelope envelope = childBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            // The timestamp is taken when the step is assembled, just before logging, not when the
            // UI event first arrived.
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            // Every hit built in this file uses type "hit" and version 1; only the name and
            // optional params change between branches.
            uiEvent.name = "ui_navigate_back";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            // The step is built and cast to InteractionEvent; the second argument to log is false
            // here, as in most branches.
            resource.log((InteractionEvent) step.build(), false);
            // The dispatch follows the log, so the interaction is recorded before navigation
            // begins.
            commandHandler.dispatch(new UrlKey("back button pressed"));
        } else if (claimEvent instanceof ExternalLinkClick) {
            // An external link is logged under a single help_button entry, with no nested child.
            ExternalLinkClick externalLinkClick = (ExternalLinkClick) claimEvent;
            EventBuilder builder = serviceDescriptor2.config.newBuilder();
            EventEntry entry = new EventEntry("help_button", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "navigate_to_external_uri";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            // The destination parameter carries the same uri that is dispatched below, so the
            // logged and the navigated target stay the same value.
            UiEventBuilder.putParam(uiEvent, "destination", externalLinkClick.uri);
            step.pendingAction = uiEvent.build();
            // This branch passes true as the second log argument, where the back branch passes
            // false.
            resource.log((InteractionEvent) step.build(), true);
            commandHandler.dispatch(new ExternalUriNavigation(externalLinkClick.uri));
        } else {
            // A ScopeKey is the last accepted kind; any other event type reaches this throw.
            if (!(claimEvent instanceof ScopeKey)) {
                throw new NoWhenBranchMatchedException();
            }
            ScopeKey scopeKey = (ScopeKey) claimEvent;
            ClaimTarget claimTarget = scopeKey.key;
            // The first switch on the claim target's ordinal decides only which button entry is
            // logged: ordinal 0, 1 and 2 each have their own entry name, and any other ordinal
            // throws.
            int ordinal = claimTarget.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    EventBuilder builder = serviceDescriptor2.config.newBuilder();
                    EventEntry entry = new EventEntry("somewhere_else_button", null, null, null, null);
                    ((ArrayList) builder.children).add(entry);
                    builder.alert = false;
                    EventEnvelope envelope = builder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.envelope = envelope;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = EventFactory.create();
                    uiEvent.name = "ui_navigate";
                    uiEvent.type = "hit";
                    uiEvent.version = 1;
                    // All three ScopeKey branches log the event name ui_navigate with the literal
                    // destination "pageUri"; only the entry name tells them apart.
                    UiEventBuilder.putParam(uiEvent, "destination", "pageUri");
                    step.pendingAction = uiEvent.build();
                    resource.log((InteractionEvent) step.build(), false);
                } else {
                    EventBuilder builder = serviceDescriptor2.config.newBuilder();
                    EventEntry entry = new EventEntry("megaphone_button", null, null, null, null);
                    ((ArrayList) builder.children).add(entry);
                    builder.alert = false;
                    EventEnvelope envelope = builder.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.envelope = envelope;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder uiEvent = EventFactory.create();
                    uiEvent.name = "ui_navigate";
                    uiEvent.type = "hit";
                    uiEvent.version = 1;
                    UiEventBuilder.putParam(uiEvent, "destination", "pageUri");
                    step.pendingAction = uiEvent.build();
                    resource.log((InteractionEvent) step.build(), false);
                }
            } else {
                EventBuilder builder = serviceDescriptor2.config.newBuilder();
                EventEntry entry = new EventEntry("spotify_for_podcasters_button", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.alert = false;
                EventEnvelope envelope = builder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.envelope = envelope;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = EventFactory.create();
                uiEvent.name = "ui_navigate";
                uiEvent.type = "hit";
                uiEvent.version = 1;
                UiEventBuilder.putParam(uiEvent, "destination", "pageUri");
                step.pendingAction = uiEvent.build();
                resource.log((InteractionEvent) step.build(), false);
            }
            // The second switch on the same ordinal picks the route. Ordinal 0 goes to
            // AddExistingPodcastRoute, while ordinals 1 and 2 both go to NonHostedClaim. Each
            // route carries the key's enabled flag, and each LocalizedKey carries the shared
            // marker.
            int ordinal2 = claimTarget.ordinal();
            ClaimEventMarker claimEventMarker = ClaimEventMarker.INSTANCE;
            boolean enabled = scopeKey.enabled;
            // Because ordinal 0 was already logged above, both switches must stay in step when a
            // target is added: a new ordinal has to be handled in each, or one of them throws.
            if (ordinal2 != 0) {
                if (ordinal2 != 1 && ordinal2 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                commandHandler.dispatch(new LocalizedKey(new NonHostedClaim(enabled), "Navigating to non-hosted claim page", claimEventMarker));
            } else {
                commandHandler.dispatch(new LocalizedKey(new AddExistingPodcastRoute(enabled), "User selected Studio Hub from list", claimEventMarker));
            }
        }
        // Every branch that does not throw returns Unit, so the Function1 result carries no data
        // for callers.
        return Unit.INSTANCE;
    }

    /**
     * Handles search-screen events: back is logged and navigated, dismiss notifies a callback, and
     * a selected podcast is turned into a verification or no-email request depending on whether
     * the item has an email. Any other node type throws NoWhenBranchMatchedException.
     */
    private final Object handleSearchResultEvent(Object obj) {
        BaseNode baseNode = (BaseNode) obj;
        ComposeViewHost composeViewHost = (ComposeViewHost) this.receiver;
        composeViewHost.getClass();
        boolean z = baseNode instanceof BackSearchResult;
        CommandHandler commandHandler = composeViewHost.adapter;
        // The event sink is a pair: secondary supplies the spec that roots envelopes and primary
        // is the Resource that logs them, so both casts below depend on what the host put there.
        MixedHandler2 mixedHandler2 = composeViewHost.eventSink;
        if (z) {
            // The same two-level navigation_bar to back_button path used by the other back
            // handlers, built from the sink's own spec.
            EventBuilder builder = ((ServiceDescriptor2) mixedHandler2.secondary).config.newBuilder();
            EventEntry entry = new EventEntry("navigation_bar", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventBuilder childBuilder = builder.build().toBuilder();
            EventEntry childEntry = new EventEntry("back_button", null, null, null, null);
            ((ArrayList) childBuilder.children).add(childEntry);
            childBuilder.alert = false;
            EventEnvelope envelope = childBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_navigate_back";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) mixedHandler2.primary).log(interactionEvent, false);
            // The back handlers pass their own reason text to UrlKey, and the texts differ only in
            // capitalisation, so the exact string is per screen.
            commandHandler.dispatch(new UrlKey("Back button pressed"));
        } else if (baseNode instanceof SearchDismissed) {
            SearchClosed searchClosed = SearchClosed.INSTANCE;
            Function1 callback = composeViewHost.consumerHolder;
            if (callback != null) {
                callback.invoke(searchClosed);
            }
        } else {
            if (!(baseNode instanceof PodcastSelected)) {
                throw new NoWhenBranchMatchedException();
            }
            PodcastSelected podcastSelected = (PodcastSelected) baseNode;
            ListItemModel listItemModel = podcastSelected.item;
            // hasEmail alone picks the route; id is read first because both branches log it with
            // the request's event name.
            boolean hasEmail = listItemModel.hasEmail;
            String id = listItemModel.id;
            if (hasEmail) {
                String link = listItemModel.link;
                boolean isSelected = podcastSelected.isSelected;
                String title = listItemModel.title;
                String subtitle = listItemModel.subtitle;
                String imageUrl = listItemModel.imageUrl;
                // The email model is built from the list item plus the selection state, with the
                // trailing boolean fixed to true.
                PodcastEmailModel podcastEmailModel = new PodcastEmailModel(title, subtitle, subtitle, id, imageUrl, link, isSelected, true);
                PodcastVerificationRequest verificationRequest = new PodcastVerificationRequest(podcastEmailModel);
                // Navigation is logged through the sink's own method with the item id and the
                // request's eventName before the key is dispatched.
                mixedHandler2.logNavigation(id, verificationRequest.eventName);
                commandHandler.dispatch(new LocalizedKey(verificationRequest, "User select podcast with email from search results"));
            } else {
                boolean isSelected = podcastSelected.isSelected;
                // Without an email, only the selection flag reaches the request; title, link and
                // image are not forwarded on this path.
                PodcastNoEmailRequest podcastNoEmailRequest = new PodcastNoEmailRequest(isSelected);
                mixedHandler2.logNavigation(id, podcastNoEmailRequest.eventName);
                commandHandler.dispatch(new LocalizedKey(podcastNoEmailRequest, "User selected podcast with no email from search results"));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles the verify-code screen. Each event logs an interaction, or an impression for errors,
     * and then reports to the holder's callback or dispatches navigation. The event kinds are
     * help, back, resend, send, submit, error dismiss, error, and field focus; any other kind
     * throws NoWhenBranchMatchedException.
     */
    private final Object handleVerifyCodeEvent(Object obj) {
        VerifyEvent verifyEvent = (VerifyEvent) obj;
        SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.receiver;
        subscriptionHolder.getClass();
        // This branch opens the help article: it logs need_help_button under verify_code_view and
        // then dispatches an external navigation to the same article address.
        boolean z = verifyEvent instanceof EmptyMarker6;
        CommandHandler commandHandler = subscriptionHolder.host;
        // The handler pair holds a MobileMessageSpec as secondary, whose spec roots every
        // envelope, and a Resource as primary for logging.
        DelegatingHandler2 delegatingHandler2 = subscriptionHolder.handler;
        if (z) {
            EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
            EventEntry entry = new EventEntry("verify_code_view", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            // The view-level entry is built with alert true and the nested button with alert
            // false; the verify_code_view branches all follow this pattern.
            builder.alert = true;
            EventBuilder childBuilder = builder.build().toBuilder();
            EventEntry childEntry = new EventEntry("need_help_button", null, null, null, null);
            ((ArrayList) childBuilder.children).add(childEntry);
            childBuilder.alert = false;
            EventEnvelope envelope = childBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "navigate_to_external_uri";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            // The destination parameter and the dispatched uri are the same literal, so a change
            // to one must be made to the other.
            UiEventBuilder.putParam(uiEvent, "destination", "https://support.studio.example/creators/article/not-receiving-verification-email/");
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) delegatingHandler2.primary).log(interactionEvent, false);
            commandHandler.dispatch(new ExternalUriNavigation("https://support.studio.example/creators/article/not-receiving-verification-email/"));
        } else if (verifyEvent instanceof BackClicked) {
            EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
            EventEntry entry = new EventEntry("navigation_bar", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventBuilder childBuilder = builder.build().toBuilder();
            EventEntry childEntry = new EventEntry("back_button", null, null, null, null);
            ((ArrayList) childBuilder.children).add(childEntry);
            childBuilder.alert = false;
            EventEnvelope envelope = childBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_navigate_back";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) delegatingHandler2.primary).log(interactionEvent, false);
            // Back on this screen logs the shared back path and dispatches UrlKey with a
            // screen-specific reason; no callback is called.
            commandHandler.dispatch(new UrlKey("On back pressed podcast verification screen"));
        } else {
            boolean z1 = verifyEvent instanceof ResendCode;
            // ResendRequested is shared by the resend and send branches, so the callback cannot
            // tell which button was pressed; only the logged entry names differ.
            ResendRequested resendRequested = ResendRequested.INSTANCE;
            if (z1) {
                EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
                EventEntry entry = new EventEntry("verify_code_view", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                // Resend is logged as send_email_verification under verify_code_view, and the
                // callback then receives ResendRequested if one is set.
                builder.alert = true;
                EventBuilder childBuilder = builder.build().toBuilder();
                EventEntry childEntry = new EventEntry("resend_code_button", null, null, null, null);
                ((ArrayList) childBuilder.children).add(childEntry);
                childBuilder.alert = false;
                EventEnvelope envelope = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.envelope = envelope;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = EventFactory.create();
                uiEvent.name = "send_email_verification";
                uiEvent.type = "hit";
                uiEvent.version = 1;
                step.pendingAction = uiEvent.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) delegatingHandler2.primary).log(interactionEvent, false);
                Function1 callback = subscriptionHolder.callback;
                if (callback != null) {
                    callback.invoke(resendRequested);
                }
            } else if (verifyEvent instanceof SendCode) {
                // Send differs from resend only in its view entry, send_code_view with alert
                // false, and its button name; the hit name and the callback value are the same.
                EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
                EventEntry entry = new EventEntry("send_code_view", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.alert = false;
                EventBuilder childBuilder = builder.build().toBuilder();
                EventEntry childEntry = new EventEntry("send_code_button", null, null, null, null);
                ((ArrayList) childBuilder.children).add(childEntry);
                childBuilder.alert = false;
                EventEnvelope envelope = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.envelope = envelope;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = EventFactory.create();
                uiEvent.name = "send_email_verification";
                uiEvent.type = "hit";
                uiEvent.version = 1;
                step.pendingAction = uiEvent.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) delegatingHandler2.primary).log(interactionEvent, false);
                Function1 callback = subscriptionHolder.callback;
                if (callback != null) {
                    callback.invoke(resendRequested);
                }
            } else if (verifyEvent instanceof SubmitCode) {
                EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
                EventEntry entry = new EventEntry("verify_code_view", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.alert = true;
                EventBuilder childBuilder = builder.build().toBuilder();
                EventEntry childEntry = new EventEntry("next_button", null, null, null, null);
                ((ArrayList) childBuilder.children).add(childEntry);
                childBuilder.alert = false;
                EventEnvelope envelope = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.envelope = envelope;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = EventFactory.create();
                // A submit is logged as solve_security_challenge and is one of the few logs in
                // this file made with true as the second argument.
                uiEvent.name = "solve_security_challenge";
                uiEvent.type = "hit";
                uiEvent.version = 1;
                step.pendingAction = uiEvent.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) delegatingHandler2.primary).log(interactionEvent, true);
                // The entered code is wrapped in StringKey20 before it reaches the callback, so
                // the receiver gets the code and not the event.
                StringKey20 submittedCode = new StringKey20(((SubmitCode) verifyEvent).code);
                Function1 callback = subscriptionHolder.callback;
                if (callback != null) {
                    callback.invoke(submittedCode);
                }
            } else if (verifyEvent instanceof ErrorAlertDismiss) {
                // Dismissing the error alert logs ok_button_tapped under error_alert_view with the
                // ui_hide name, then sends ErrorDismissed to the callback.
                EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
                EventEntry entry = new EventEntry("error_alert_view", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.alert = true;
                EventBuilder childBuilder = builder.build().toBuilder();
                EventEntry childEntry = new EventEntry("ok_button_tapped", null, null, null, null);
                ((ArrayList) childBuilder.children).add(childEntry);
                childBuilder.alert = false;
                EventEnvelope envelope = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.envelope = envelope;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = EventFactory.create();
                uiEvent.name = "ui_hide";
                uiEvent.type = "hit";
                uiEvent.version = 1;
                step.pendingAction = uiEvent.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) delegatingHandler2.primary).log(interactionEvent, false);
                ErrorDismissed errorDismissed = ErrorDismissed.INSTANCE;
                Function1 callback = subscriptionHolder.callback;
                if (callback != null) {
                    callback.invoke(errorDismissed);
                }
            } else if (verifyEvent instanceof ErrorCode) {
                // An ErrorCode logs an impression with logSnackbar instead of an interaction. An
                // OrderNone error logs a bare error_alert_view; any other error logs an inline
                // label with a reason.
                SortOrder error = ((ErrorCode) verifyEvent).throwable;
                if (error instanceof OrderNone) {
                    EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
                    EventEntry entry = new EventEntry("error_alert_view", null, null, null, null);
                    ((ArrayList) builder.children).add(entry);
                    builder.alert = true;
                    EventEnvelope envelope = builder.build();
                    // GridShownEventBuilder takes only the envelope and a timestamp; no
                    // UiEventBuilder hit is attached, unlike the interaction branches.
                    HitBuilder hitBuilder = new GridShownEventBuilder();
                    hitBuilder.envelope = envelope;
                    hitBuilder.timestamp = System.currentTimeMillis();
                    GridShownEvent shownEvent = (GridShownEvent) hitBuilder.build();
                    ((Resource) delegatingHandler2.primary).logSnackbar(shownEvent);
                } else {
                    // The reason is chosen by matching the error's toString output exactly, so a
                    // renamed error type or a custom toString changes the logged reason.
                    String errorName = error.toString();
                    EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
                    EventEntry entry = new EventEntry("verify_code_view", null, null, null, null);
                    ((ArrayList) builder.children).add(entry);
                    builder.alert = true;
                    EventEnvelope envelope = builder.build();
                    int errorKind;
                    // Worked example: toString "CodeExpired" gives kind 2, "InvalidCode" gives
                    // kind 1, and any other text, such as "TooManyRequests", gives kind 3.
                    if (Intrinsics.areEqual(errorName, "CodeExpired")) {
                        errorKind = 2;
                    } else if (Intrinsics.areEqual(errorName, "InvalidCode")) {
                        errorKind = 1;
                    } else {
                        errorKind = 3;
                    }
                    EventBuilder childBuilder = envelope.toBuilder();
                    String reason;
                    // The kind is turned into the reason string: 1 maps to
                    // confirmation_code_invalid, 2 to issued_timestamp_expired, 3 to
                    // rate_limit_exceeded, 4 to record_not_found.
                    if (errorKind != 1) {
                        if (errorKind != 2) {
                            if (errorKind != 3) {
                                if (errorKind != 4) {
                                    throw null;
                                }
                                reason = "record_not_found";
                            } else {
                                reason = "rate_limit_exceeded";
                            }
                        } else {
                            reason = "issued_timestamp_expired";
                        }
                    } else {
                        reason = "confirmation_code_invalid";
                    }
                    // The reason goes in the fifth EventEntry argument of the inline_error_label
                    // entry, nested under verify_code_view, and that child is also marked alert
                    // true.
                    EventEntry childEntry = new EventEntry("inline_error_label", null, null, null, reason);
                    ((ArrayList) childBuilder.children).add(childEntry);
                    childBuilder.alert = true;
                    EventEnvelope childEnvelope = childBuilder.build();
                    HitBuilder hitBuilder = new GridShownEventBuilder();
                    hitBuilder.envelope = childEnvelope;
                    hitBuilder.timestamp = System.currentTimeMillis();
                    GridShownEvent shownEvent = (GridShownEvent) hitBuilder.build();
                    ((Resource) delegatingHandler2.primary).logSnackbar(shownEvent);
                }
            } else {
                // Field focus is the last accepted kind; it only logs focus_input_field on
                // code_textfield and calls no callback.
                if (!(verifyEvent instanceof FocusCodeField)) {
                    throw new NoWhenBranchMatchedException();
                }
                EventBuilder builder = ((MobileMessageSpec) delegatingHandler2.secondary).spec.newBuilder();
                EventEntry entry = new EventEntry("verify_code_view", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.alert = true;
                EventBuilder childBuilder = builder.build().toBuilder();
                EventEntry childEntry = new EventEntry("code_textfield", null, null, null, null);
                ((ArrayList) childBuilder.children).add(childEntry);
                childBuilder.alert = false;
                EventEnvelope envelope = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.envelope = envelope;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = EventFactory.create();
                uiEvent.name = "focus_input_field";
                uiEvent.type = "hit";
                uiEvent.version = 1;
                step.pendingAction = uiEvent.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) delegatingHandler2.primary).log(interactionEvent, false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the given action at once when the page store reports LOADED, and otherwise appends it
     * to the renderer's pending collection. In both cases it returns Unit and does not wait for
     * the action.
     */
    private final Object runOrQueueWhenLoaded(Object obj) {
        Function0 action2 = (Function0) obj;
        PageRenderer pageRenderer = (PageRenderer) this.receiver;
        // The state is read once per call, so an action that arrives just before the state changes
        // is queued rather than run.
        if (pageRenderer.holder.store.state.getState() == LoadState.LOADED) {
            action2.invoke();
        } else {
            pageRenderer.pending.add(action2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restores the search results model. A null bundle means there is no saved state, so a fresh
     * model is built from the holder's query and show-all flag. A non-null bundle must hold the
     * model under its key.
     */
    private final Object restorePodcastSearchResultsModel(Object obj) {
        FilterEvent filterEvent;
        Bundle bundle = (Bundle) obj;
        PodcastSearchHolder podcastSearchHolder = (PodcastSearchHolder) this.receiver;
        if (bundle == null) {
            // The fresh model starts with three false flags, a count of 0 and an empty list, so
            // the first screen shows no results until they load.
            Integer integer = 0;
            EmptyList emptyChapters = EmptyList.INSTANCE;
            String str = podcastSearchHolder.query;
            boolean z = podcastSearchHolder.showAll;
            filterEvent = new FilterEvent(str, z, false, false, false, integer, emptyChapters);
        } else {
            podcastSearchHolder.getClass();
            // The parcelable key must match the one used when the state was saved; a bundle
            // without it throws IllegalStateException instead of falling back to a default.
            filterEvent = (FilterEvent) bundle.getParcelable("PodcastSearchResultsModel");
            if (filterEvent == null) {
                throw new IllegalStateException("bundle must contain model");
            }
        }
        return filterEvent;
    }

    /**
     * Handles back, play and error-alert events for a player screen by comparing against three
     * singletons. Back logs and navigates, play only calls the callback, and dismissing the error
     * alert logs and then requests a stop. Any other value throws.
     */
    private final Object handleBackOrAlertEvent(Object obj) {
        BackAlertEvent backAlertEvent = (BackAlertEvent) obj;
        PlayerHolder3 playerHolder3 = (PlayerHolder3) this.receiver;
        playerHolder3.getClass();
        boolean zEquals = Intrinsics.areEqual(backAlertEvent, BackEvent.INSTANCE);
        DelegatingHandler2 delegatingHandler2 = playerHolder3.delegate;
        // The delegate pair gives the Resource as primary and a Config whose root starts every
        // envelope as secondary.
        Resource resource = (Resource) delegatingHandler2.primary;
        Config config = (Config) delegatingHandler2.secondary;
        if (zEquals) {
            EventBuilder builder = config.root.newBuilder();
            EventEntry entry = new EventEntry("navigation_bar", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventBuilder childBuilder = builder.build().toBuilder();
            EventEntry childEntry = new EventEntry("back_button", null, null, null, null);
            ((ArrayList) childBuilder.children).add(childEntry);
            childBuilder.alert = false;
            EventEnvelope envelope = childBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_navigate_back";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            resource.log((InteractionEvent) step.build(), false);
            UrlKey backPressed = new UrlKey("Back button pressed");
            CommandHandler commandHandler = playerHolder3.commandHandler;
            commandHandler.dispatch(backPressed);
        } else if (Intrinsics.areEqual(backAlertEvent, PlayRequestEvent.INSTANCE)) {
            // A play request is not logged; it only reaches the callback, and is dropped when
            // there is none.
            PlayRequested playRequested = PlayRequested.INSTANCE;
            Function1 callback = playerHolder3.callback;
            if (callback != null) {
                callback.invoke(playRequested);
            }
        } else {
            if (!Intrinsics.areEqual(backAlertEvent, ErrorAlertEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Dismissing the error alert logs ok_button under error_alert_view, with alert true at
            // the view level, before StopRequested is sent.
            EventBuilder builder = config.root.newBuilder();
            EventEntry entry = new EventEntry("error_alert_view", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = true;
            EventBuilder childBuilder = builder.build().toBuilder();
            EventEntry childEntry = new EventEntry("ok_button", null, null, null, null);
            ((ArrayList) childBuilder.children).add(childEntry);
            childBuilder.alert = false;
            EventEnvelope envelope = childBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_hide";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            resource.log((InteractionEvent) step.build(), false);
            StopRequested stopRequested = StopRequested.INSTANCE;
            Function1 callback = playerHolder3.callback;
            if (callback != null) {
                callback.invoke(stopRequested);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restores the show profile model, or builds one around empty episode details when no bundle
     * is given. A bundle missing the key throws rather than returning the default.
     */
    private final Object restoreShowProfileModel(Object obj) {
        ShowProfileModel showProfileModel;
        Bundle bundle = (Bundle) obj;
        ((ShowProfileHolder) this.receiver).getClass();
        if (bundle == null) {
            EpisodeDetails2 episodeDetails2 = new EpisodeDetails2(null, null, null, null, null, null, false, null, null, null, 2047);
            showProfileModel = new ShowProfileModel(episodeDetails2);
        } else {
            // The key must match the one the model was saved under; a mismatch makes getParcelable
            // return null and leads to the throw below.
            showProfileModel = (ShowProfileModel) bundle.getParcelable("ShowProfileModel");
            if (showProfileModel == null) {
                throw new IllegalStateException("bundle must contain model");
            }
        }
        return showProfileModel;
    }

    /**
     * Restores the poll creation model, or starts a new one in ADD mode with a custom poll type
     * and the holder's title, question and subtitle. A non-null bundle must hold the model.
     */
    private final Object restorePollCreateModel(Object obj) {
        PollEvent pollEvent;
        Bundle bundle = (Bundle) obj;
        PollCreateHolder pollCreateHolder = (PollCreateHolder) this.receiver;
        if (bundle == null) {
            PollMode pollMode = PollMode.ADD;
            PollTypeCustom pollTypeCustom = PollTypeCustom.INSTANCE;
            String str = pollCreateHolder.title;
            String str2 = pollCreateHolder.subtitle;
            String str3 = pollCreateHolder.question;
            // The argument order is title, question, mode, two false flags, type, two nulls and
            // then subtitle, so the subtitle goes last and not next to the title.
            pollEvent = new PollEvent(str, str3, pollMode, false, false, pollTypeCustom, null, null, str2);
        } else {
            pollCreateHolder.getClass();
            pollEvent = (PollEvent) bundle.getParcelable("PollCreateModel");
            if (pollEvent == null) {
                throw new IllegalStateException("bundle must contain model");
            }
        }
        return pollEvent;
    }

    /**
     * Handles poll editor events in two passes. The first logs an interaction for the events that
     * have one, and the second maps the event to a result for the callback. Events with no result
     * mapping return before the callback is called, and events with no logging branch may still
     * produce a result.
     */
    private final Object handlePollCreateEvent(Object obj) {
        PollCreateEvent pollCreateEvent = (PollCreateEvent) obj;
        PollEditorHolder pollEditorHolder = (PollEditorHolder) this.receiver;
        pollEditorHolder.getClass();
        // These actions are held in locals because both passes compare against them with null-safe
        // equality.
        PollCreateAction selectEpisode = PollCreateAction.SELECT_EPISODE;
        boolean z = Intrinsics.areEqual(pollCreateEvent, selectEpisode);
        PollCreateAction dismiss = PollCreateAction.DISMISS;
        PollCreateAction close = PollCreateAction.CLOSE;
        PollCreateAction delete = PollCreateAction.DELETE;
        PollCreateAction cancel = PollCreateAction.CANCEL;
        // The logger object holds the Config root in treeBuilder, the Resource in analytics and a
        // destination string, each read through a cast below.
        DebugSettings logger = pollEditorHolder.logger;
        if (z) {
            logger.getClass();
            PlayRequestTag playRequestTag = PlayRequestTag.AAA_CON;
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("select_episode_button", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_navigate";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            // Choosing an episode is logged as ui_navigate with a fixed episode-select
            // destination.
            UiEventBuilder.putParam(uiEvent, "destination", "spotify:s4p:episodes-select");
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (Intrinsics.areEqual(pollCreateEvent, cancel)) {
            // Cancel logs cancel_button at the root with ui_navigate_back; it is mapped to CANCEL
            // in the second pass.
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("cancel_button", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_navigate_back";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (Intrinsics.areEqual(pollCreateEvent, delete)) {
            // Delete only reveals the confirmation step, hence ui_reveal; the actual deletion is
            // logged later by the ConfirmDeleteEvent branch.
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("delete_button", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_reveal";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (Intrinsics.areEqual(pollCreateEvent, PollCreateAction.END_DATE_PICKER)) {
            // The date pickers log ui_reveal but have no result mapping, so they return before the
            // callback.
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("end_date_picker", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_reveal";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (pollCreateEvent instanceof ToggleMultipleEvent) {
            ToggleMultipleEvent toggleEvent = (ToggleMultipleEvent) pollCreateEvent;
            logger.getClass();
            boolean multiple = toggleEvent.multiple;
            int before;
            // Worked example: multiple true gives before 2, which logs "single", and after 1,
            // which logs "multiple". So the flag holds the state after the toggle, and the before
            // value is its opposite.
            if (multiple) {
                before = 2;
            } else {
                before = 1;
            }
            int after;
            if (multiple) {
                after = 1;
            } else {
                after = 2;
            }
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("multiple_options_toggle", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "toggle_state";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            String beforeState;
            if (before != 1) {
                if (before != 2) {
                    throw null;
                }
                beforeState = "single";
            } else {
                beforeState = "multiple";
            }
            UiEventBuilder.putParam(uiEvent, "state_before_toggle", beforeState);
            String afterState;
            if (after != 1) {
                if (after != 2) {
                    throw null;
                }
                afterState = "single";
            } else {
                afterState = "multiple";
            }
            UiEventBuilder.putParam(uiEvent, "state_after_toggle", afterState);
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (pollCreateEvent instanceof AddOptionEvent) {
            // The option index is placed in the fourth EventEntry argument, so the logged
            // add_option_button entry records which slot was added.
            Integer index = ((AddOptionEvent) pollCreateEvent).index;
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("add_option_button", null, null, index, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_select";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (Intrinsics.areEqual(pollCreateEvent, PollCreateAction.PLATFORM_RULES)) {
            // The platform rules link is nested under violating_content_banner, which is marked
            // alert true, and is logged as an external navigation.
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("violating_content_banner", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = true;
            EventBuilder childBuilder = builder.build().toBuilder();
            EventEntry childEntry = new EventEntry("platform_rules_link", null, null, null, null);
            ((ArrayList) childBuilder.children).add(childEntry);
            childBuilder.alert = false;
            EventEnvelope envelope = childBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "navigate_to_external_uri";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            UiEventBuilder.putParam(uiEvent, "destination", "");
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (pollCreateEvent instanceof RemoveOptionEvent) {
            // Removing an option logs ui_deselect on remove_poll_option with the removed index,
            // and then maps to a draft change like add and toggle.
            Integer index = ((RemoveOptionEvent) pollCreateEvent).index;
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("remove_poll_option", null, null, index, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_deselect";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (pollCreateEvent instanceof SaveEvent) {
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("save_button", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            PlayRequestTag playRequestTag = PlayRequestTag.AAA_CON;
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_navigate";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            // The save destination comes from the logger's own destination field, cast to String,
            // not from the form.
            UiEventBuilder.putParam(uiEvent, "destination", (String) logger.destination);
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (Intrinsics.areEqual(pollCreateEvent, PollCreateAction.START_DATE_PICKER)) {
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("start_date_picker", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_reveal";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (Intrinsics.areEqual(pollCreateEvent, close)) {
            // Close and dismiss share one logging call but map to different results, CLOSE and
            // DISMISS, in the second pass.
            logger.logClose();
        } else if (Intrinsics.areEqual(pollCreateEvent, dismiss)) {
            logger.logClose();
        } else if (pollCreateEvent instanceof ConfirmDeleteEvent) {
            ConfirmDeleteEvent confirmDeleteEvent = (ConfirmDeleteEvent) pollCreateEvent;
            EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
            EventEntry entry = new EventEntry("delete_confirm_alert", null, null, null, null);
            ((ArrayList) builder.children).add(entry);
            builder.alert = false;
            EventBuilder childBuilder = builder.build().toBuilder();
            // The content uri appears twice: in the third argument of the confirm_delete_button
            // entry and as the content_uri parameter, alongside the fixed interactivity_type
            // "poll".
            String contentUri = confirmDeleteEvent.contentUri;
            EventEntry childEntry = new EventEntry("confirm_delete_button", null, contentUri, null, null);
            ((ArrayList) childBuilder.children).add(childEntry);
            childBuilder.alert = false;
            EventEnvelope envelope = childBuilder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.envelope = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "delete_interactivity_feature";
            uiEvent.type = "hit";
            uiEvent.version = 1;
            UiEventBuilder.putParam(uiEvent, "content_uri", contentUri);
            UiEventBuilder.putParam(uiEvent, "interactivity_type", "poll");
            step.pendingAction = uiEvent.build();
            InteractionEvent interactionEvent = (InteractionEvent) step.build();
            ((Resource) logger.analytics).log(interactionEvent, false);
        } else if (pollCreateEvent instanceof AlertCancelledEvent) {
            // Cancelling a delete confirmation logs delete_confirm_cancel_button; cancelling any
            // other alert is logged as the discard-changes alert's cancel_button. Both map to
            // ALERT_CANCELLED.
            if (((AlertCancelledEvent) pollCreateEvent).alert instanceof DeleteAlert) {
                EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
                EventEntry entry = new EventEntry("delete_confirm_alert", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.alert = false;
                EventBuilder childBuilder = builder.build().toBuilder();
                EventEntry childEntry = new EventEntry("delete_confirm_cancel_button", null, null, null, null);
                ((ArrayList) childBuilder.children).add(childEntry);
                childBuilder.alert = false;
                EventEnvelope envelope = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.envelope = envelope;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = EventFactory.create();
                uiEvent.name = "ui_navigate_back";
                uiEvent.type = "hit";
                uiEvent.version = 1;
                step.pendingAction = uiEvent.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) logger.analytics).log(interactionEvent, false);
            } else {
                EventBuilder builder = ((Config) logger.treeBuilder).root.newBuilder();
                EventEntry entry = new EventEntry("discard_changes_alert", null, null, null, null);
                ((ArrayList) builder.children).add(entry);
                builder.alert = false;
                EventBuilder childBuilder = builder.build().toBuilder();
                EventEntry childEntry = new EventEntry("cancel_button", null, null, null, null);
                ((ArrayList) childBuilder.children).add(childEntry);
                childBuilder.alert = false;
                EventEnvelope envelope = childBuilder.build();
                ActionOverlayStep step = new ActionOverlayStep();
                step.envelope = envelope;
                step.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder uiEvent = EventFactory.create();
                uiEvent.name = "ui_navigate_back";
                uiEvent.type = "hit";
                uiEvent.version = 1;
                step.pendingAction = uiEvent.build();
                InteractionEvent interactionEvent = (InteractionEvent) step.build();
                ((Resource) logger.analytics).log(interactionEvent, false);
            }
        }
        // Map the event to the result passed on to the callback.
        Object result;
        // The second pass checks events in its own order. Events not matched here, such as the
        // date pickers and the platform rules link, return Unit without calling back.
        if (Intrinsics.areEqual(pollCreateEvent, selectEpisode)) {
            result = PollCreateResult.SELECT_EPISODE;
        } else if (Intrinsics.areEqual(pollCreateEvent, cancel)) {
            result = PollCreateResult.CANCEL;
        } else if (Intrinsics.areEqual(pollCreateEvent, delete)) {
            result = PollCreateResult.DELETE;
        } else if (pollCreateEvent instanceof ToggleMultipleEvent) {
            PollForm form = ((ToggleMultipleEvent) pollCreateEvent).form;
            long endDate = form.endDate;
            boolean multipleChoice = form.multipleChoice;
            String text = form.text;
            PollOptions options = form.options;
            long startDate = form.startDate;
            // The draft takes the form fields in the order text, options, start date, end date and
            // multiple-choice flag; each form-carrying event repeats this copy.
            PollDraft pollDraft = new PollDraft(text, options, startDate, endDate, multipleChoice);
            result = new PollDraftChanged(pollDraft);
        } else if (pollCreateEvent instanceof AddOptionEvent) {
            PollForm form = ((AddOptionEvent) pollCreateEvent).form;
            long endDate = form.endDate;
            boolean multipleChoice = form.multipleChoice;
            String text = form.text;
            PollOptions options = form.options;
            long startDate = form.startDate;
            PollDraft pollDraft = new PollDraft(text, options, startDate, endDate, multipleChoice);
            result = new PollDraftChanged(pollDraft);
        } else if (pollCreateEvent instanceof RemoveOptionEvent) {
            PollForm form = ((RemoveOptionEvent) pollCreateEvent).form;
            long endDate = form.endDate;
            boolean multipleChoice = form.multipleChoice;
            String text = form.text;
            PollOptions options = form.options;
            long startDate = form.startDate;
            PollDraft pollDraft = new PollDraft(text, options, startDate, endDate, multipleChoice);
            result = new PollDraftChanged(pollDraft);
        } else if (pollCreateEvent instanceof SaveEvent) {
            PollForm form = ((SaveEvent) pollCreateEvent).form;
            long endDate = form.endDate;
            boolean multipleChoice = form.multipleChoice;
            String text = form.text;
            PollOptions options = form.options;
            long startDate = form.startDate;
            PollDraft pollDraft = new PollDraft(text, options, startDate, endDate, multipleChoice);
            // Only SaveEvent wraps the draft as PollSaveRequested. Toggle, add, remove and form
            // changes all report PollDraftChanged.
            result = new PollSaveRequested(pollDraft);
        } else if (pollCreateEvent instanceof FormChangedEvent) {
            // A form change has no logging branch above, so it reaches the callback without any
            // analytics.
            PollForm form = ((FormChangedEvent) pollCreateEvent).form;
            long endDate = form.endDate;
            boolean multipleChoice = form.multipleChoice;
            String text = form.text;
            PollOptions options = form.options;
            long startDate = form.startDate;
            PollDraft pollDraft = new PollDraft(text, options, startDate, endDate, multipleChoice);
            result = new PollDraftChanged(pollDraft);
        } else if (Intrinsics.areEqual(pollCreateEvent, close)) {
            result = PollCreateResult.CLOSE;
        } else if (Intrinsics.areEqual(pollCreateEvent, dismiss)) {
            result = PollCreateResult.DISMISS;
        } else if (pollCreateEvent instanceof AlertCancelledEvent) {
            result = PollCreateResult.ALERT_CANCELLED;
        } else {
            if (!(pollCreateEvent instanceof ConfirmDeleteEvent)) {
                return Unit.INSTANCE;
            }
            result = PollCreateResult.DELETE_CONFIRMED;
        }
        // The callback is optional; when it is null, each result computed above is discarded after
        // logging.
        Function1 callback = pollEditorHolder.callback;
        if (callback != null) {
            callback.invoke(result);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the handler chosen by classId on obj, with this.receiver as the handler's owner. The
     * return value is Unit for event handlers, a builder or model for the factory cases, or a
     * Boolean for the pattern match.
     */
    @Override
    public final Object invoke(Object obj) {
        MoreActionsDismissed moreActionsDismissed = MoreActionsDismissed.INSTANCE;
        RefreshAction refreshAction = RefreshAction.INSTANCE;
        RetryAction retryAction = RetryAction.INSTANCE;
        // The text "off" is the default after-toggle state for the settings case; it is
        // overwritten only when the new state is on.
        String str = "off";
        // The shared empty set serves as the no-features marker in case 11 and as the
        // no-changed-tables result in case 15.
        NoElementsSet emptySet = NoElementsSet.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        // classId selects which of the merged handlers runs.
        switch (this.classId) {
            // Case 0 handles episode list actions. Each action kind logs through the handler's
            // EpisodeUiEventLogger and then informs the Mobius Consumer, dispatches navigation, or
            // starts a share. The consumer and dispatcher are optional, and a null one is skipped.
            case 0:
                {
                    EpisodeAction episodeAction = (EpisodeAction) obj;
                    EpisodeActionHandler episodeActionHandler = (EpisodeActionHandler) obj2;
                    episodeActionHandler.getClass();
                    // Retry is the only one of these first two actions that is logged; refresh
                    // goes straight to the consumer as RefreshClicked.
                    boolean zEquals = Intrinsics.areEqual(episodeAction, retryAction);
                    EpisodeUiEventLogger episodeUiEventLogger = episodeActionHandler.logger;
                    if (zEquals) {
                        episodeUiEventLogger.retryEpisodes();
                        Consumer consumer = episodeActionHandler.consumer;
                        if (consumer != null) {
                            consumer.accept(RetryClicked.INSTANCE);
                        }
                    } else if (Intrinsics.areEqual(episodeAction, refreshAction)) {
                        Consumer consumer = episodeActionHandler.consumer;
                        if (consumer != null) {
                            consumer.accept(RefreshClicked.INSTANCE);
                        }
                    } else {
                        boolean z = episodeAction instanceof OpenEpisode;
                        Context context = episodeActionHandler.context;
                        if (z) {
                            OpenEpisode openEpisode = (OpenEpisode) episodeAction;
                            String episodeUri = openEpisode.episodeUri;
                            int position = openEpisode.position;
                            boolean isHosted = openEpisode.isHosted;
                            episodeUiEventLogger.navigateToEpisode(episodeUri, position, isHosted);
                            // The handler's context is cast to CommandHandler for navigation, so
                            // it must implement that interface or this cast throws
                            // ClassCastException.
                            CommandHandler commandHandler = (CommandHandler) context;
                            NavTarget navTarget;
                            // A hosted episode with options opens NavEpisodeTarget; every other
                            // case, hosted without options or not hosted, opens NavEpisodeFlagged
                            // with the draft flag.
                            if (isHosted && openEpisode.hasOptions) {
                                navTarget = new NavEpisodeTarget(episodeUri);
                            } else {
                                boolean isDraft = openEpisode.isDraft;
                                navTarget = new NavEpisodeFlagged(episodeUri, isDraft);
                            }
                            commandHandler.dispatch(new LocalizedKey(navTarget, "User action"));
                        } else if (episodeAction instanceof RevertDraftAction) {
                            RevertDraftAction revertDraftAction = (RevertDraftAction) episodeAction;
                            String episodeUri = revertDraftAction.episodeUri;
                            episodeUiEventLogger.revertToDraft(episodeUri);
                            // A silent revert is logged but does not notify the consumer;
                            // otherwise the consumer receives the episode id.
                            if (!revertDraftAction.silent) {
                                Consumer consumer = episodeActionHandler.consumer;
                                if (consumer != null) {
                                    consumer.accept(new EpisodeIdEvent(episodeUri));
                                }
                            }
                        } else if (episodeAction instanceof TokenKey) {
                            // A TokenKey sends the same EpisodeIdEvent as a non-silent revert, but
                            // logs nothing.
                            Consumer consumer = episodeActionHandler.consumer;
                            if (consumer != null) {
                                String episodeUri = ((TokenKey) episodeAction).episodeUri;
                                consumer.accept(new EpisodeIdEvent(episodeUri));
                            }
                        } else if (episodeAction instanceof DeleteRequested) {
                            episodeUiEventLogger.navigateToEditOptions();
                            DeleteRequested deleteRequested = (DeleteRequested) episodeAction;
                            // In this case a delete request is turned into a TextValue4 command
                            // and handed to the optional dispatcher, after the edit-options
                            // navigation is logged.
                            CommandExecutor dispatcher = episodeActionHandler.dispatcher;
                            if (dispatcher != null) {
                                String episodeUri = deleteRequested.episodeUri;
                                dispatcher.execute(new TextValue4(episodeUri));
                            }
                        } else if (episodeAction instanceof MoreActionsRequested) {
                            episodeUiEventLogger.logMoreActionsReveal();
                        } else if (Intrinsics.areEqual(episodeAction, moreActionsDismissed)) {
                            episodeUiEventLogger.logMoreActionsDismiss();
                        } else if (episodeAction instanceof DeleteEpisodeAction) {
                            String episodeUri = ((DeleteEpisodeAction) episodeAction).episodeUri;
                            episodeUiEventLogger.deleteEpisode(episodeUri);
                            Consumer consumer = episodeActionHandler.consumer;
                            if (consumer != null) {
                                consumer.accept(new EpisodeDeleted(episodeUri));
                            }
                        } else if (episodeAction instanceof NullableHolder) {
                            // Completion may be null, and then message is null and kind is 0,
                            // which still notifies the consumer but skips the snackbar log.
                            Completion completion = ((NullableHolder) episodeAction).completion;
                            String message;
                            if (completion != null) {
                                message = completion.message;
                            } else {
                                message = null;
                            }
                            int kind;
                            if (completion != null) {
                                kind = completion.kind;
                            } else {
                                kind = 0;
                            }
                            int mapped;
                            // Kind 0 is the no-value marker and becomes -1 here, so it never
                            // indexes the table; any other kind is turned into an index and looked
                            // up in IndexTable.
                            if (kind == 0) {
                                mapped = -1;
                            } else {
                                mapped = IndexTable.values[BitUtils.toIndex(kind)];
                            }
                            // The table value becomes the snackbar type: 1 stays 1, 2 becomes 3,
                            // and anything else, including -1, becomes 0, which means do not log.
                            int snackbarType = 1;
                            if (mapped != 1) {
                                if (mapped != 2) {
                                    snackbarType = 0;
                                } else {
                                    snackbarType = 3;
                                }
                            }
                            // A snackbar is logged only when both a message and a non-zero type
                            // exist. For example, a completion with text and table value 2 logs
                            // type 3.
                            if (message != null && snackbarType != 0) {
                                episodeUiEventLogger.showSnackbar(snackbarType, message);
                            }
                            // The consumer hears SnackbarShown even when nothing was logged, so
                            // its state moves on for every completion.
                            Consumer consumer = episodeActionHandler.consumer;
                            if (consumer != null) {
                                consumer.accept(SnackbarShown.INSTANCE);
                            }
                        } else {
                            boolean z1 = episodeAction instanceof ExternalLinkAction;
                            CommandHandler commandHandler = episodeActionHandler.commandHandler;
                            if (z1) {
                                String episodeUri = ((ExternalLinkAction) episodeAction).episodeUri;
                                episodeUiEventLogger.navigateToExternal(episodeUri);
                                // Case 0 builds the external episode URL with ComposableLambdas
                                // and case 1 with EpisodeUrls.
                                String url = ComposableLambdas.episodeUrl(episodeUri);
                                commandHandler.dispatch(new ExternalUriNavigation(url));
                            } else if (episodeAction instanceof ShareAction) {
                                episodeUiEventLogger.revealShare();
                                String url = ComposableLambdas.episodeUrl(((ShareAction) episodeAction).episodeUri);
                                // Sharing sends the episode url as plain text through the system
                                // chooser created with Intent.createChooser, with a null title,
                                // and is started from the handler's context.
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.putExtra("android.intent.extra.TEXT", url);
                                intent.setType("text/plain");
                                context.startActivity(Intent.createChooser(intent, null));
                            } else if (episodeAction instanceof RefreshAction2) {
                                episodeUiEventLogger.refreshContent();
                                Consumer consumer = episodeActionHandler.consumer;
                                if (consumer != null) {
                                    consumer.accept(ContentRefreshed.INSTANCE);
                                }
                            } else if (Intrinsics.areEqual(episodeAction, RevealMoreAction.INSTANCE)) {
                                episodeUiEventLogger.revealMoreActions();
                            } else if (episodeAction instanceof WebViewAction) {
                                WebViewAction webViewAction = (WebViewAction) episodeAction;
                                episodeUiEventLogger.navigateToWebview(webViewAction.url);
                                String url = webViewAction.url;
                                WebViewUrl webViewUrl = new WebViewUrl(url);
                                commandHandler.dispatch(new LocalizedKey(webViewUrl, "Navigate to web view"));
                            } else if (!Intrinsics.areEqual(episodeAction, IgnoredAction.INSTANCE)) {
                                if (episodeAction instanceof FilterChangedAction) {
                                    Consumer consumer = episodeActionHandler.consumer;
                                    if (consumer != null) {
                                        // The filter is reduced to its code() value before it
                                        // reaches the consumer, so the consumer never sees the
                                        // filter object.
                                        int filterCode = ((FilterChangedAction) episodeAction).filter.code();
                                        consumer.accept(new FilterChangedOut(filterCode));
                                    }
                                } else {
                                    // PlaybackEvent is the last accepted kind here and only
                                    // acknowledges with PlaybackEventHandled; other kinds throw.
                                    if (!(episodeAction instanceof PlaybackEvent)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    Consumer consumer = episodeActionHandler.consumer;
                                    if (consumer != null) {
                                        consumer.accept(PlaybackEventHandled.INSTANCE);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
            // Case 1 handles the same episode actions with another handler type. It sends
            // different consumer events, navigates on delete requests instead of using a
            // dispatcher, maps filters to FilterType, and ignores playback events.
            case 1:
                {
                    // The snackbar type starts at 3 so that table value 2 keeps it; value 1 sets
                    // it to 1 and anything else to 0, which matches the mapping in case 0.
                    int snackbarType = 3;
                    EpisodeAction episodeAction = (EpisodeAction) obj;
                    EpisodeActionHandler2 episodeActionHandler2 = (EpisodeActionHandler2) obj2;
                    episodeActionHandler2.getClass();
                    boolean zEquals = Intrinsics.areEqual(episodeAction, retryAction);
                    EpisodeUiEventLogger episodeUiEventLogger = episodeActionHandler2.logger;
                    if (zEquals) {
                        episodeUiEventLogger.retryEpisodes();
                        Consumer consumer = episodeActionHandler2.consumer;
                        if (consumer != null) {
                            consumer.accept(RetryState.INSTANCE);
                        }
                    } else if (Intrinsics.areEqual(episodeAction, refreshAction)) {
                        Consumer consumer = episodeActionHandler2.consumer;
                        if (consumer != null) {
                            consumer.accept(RefreshState.INSTANCE);
                        }
                    } else {
                        boolean z = episodeAction instanceof OpenEpisode;
                        Context context = episodeActionHandler2.context;
                        if (z) {
                            OpenEpisode openEpisode = (OpenEpisode) episodeAction;
                            String episodeUri = openEpisode.episodeUri;
                            int position = openEpisode.position;
                            boolean isHosted = openEpisode.isHosted;
                            episodeUiEventLogger.navigateToEpisode(episodeUri, position, isHosted);
                            CommandHandler contextHandler = (CommandHandler) context;
                            NavTarget navTarget;
                            if (isHosted && openEpisode.hasOptions) {
                                navTarget = new NavEpisodeTarget(episodeUri);
                            } else {
                                boolean isDraft = openEpisode.isDraft;
                                navTarget = new NavEpisodeFlagged(episodeUri, isDraft);
                            }
                            // The navigation logic matches case 0: hosted with options goes to
                            // NavEpisodeTarget, and the rest go to NavEpisodeFlagged with the
                            // draft flag.
                            contextHandler.dispatch(new LocalizedKey(navTarget, "User action"));
                        } else if (episodeAction instanceof RevertDraftAction) {
                            RevertDraftAction revertDraftAction = (RevertDraftAction) episodeAction;
                            String episodeUri = revertDraftAction.episodeUri;
                            episodeUiEventLogger.revertToDraft(episodeUri);
                            if (!revertDraftAction.silent) {
                                Consumer consumer = episodeActionHandler2.consumer;
                                if (consumer != null) {
                                    consumer.accept(new RevertedEvent(episodeUri));
                                }
                            }
                        } else if (episodeAction instanceof TokenKey) {
                            Consumer consumer = episodeActionHandler2.consumer;
                            if (consumer != null) {
                                String episodeUri = ((TokenKey) episodeAction).episodeUri;
                                consumer.accept(new RevertedEvent(episodeUri));
                            }
                        } else {
                            boolean z1 = episodeAction instanceof DeleteRequested;
                            CommandHandler commandHandler = episodeActionHandler2.commandHandler;
                            if (z1) {
                                // Here a delete request logs the edit-options navigation and opens
                                // the episode's target screen through the command handler.
                                episodeUiEventLogger.navigateToEditOptions();
                                String episodeUri = ((DeleteRequested) episodeAction).episodeUri;
                                NavEpisodeTarget navEpisodeTarget = new NavEpisodeTarget(episodeUri);
                                commandHandler.dispatch(new LocalizedKey(navEpisodeTarget, "User action"));
                            } else if (episodeAction instanceof MoreActionsRequested) {
                                episodeUiEventLogger.logMoreActionsReveal();
                            } else if (Intrinsics.areEqual(episodeAction, moreActionsDismissed)) {
                                episodeUiEventLogger.logMoreActionsDismiss();
                            } else if (episodeAction instanceof DeleteEpisodeAction) {
                                String episodeUri = ((DeleteEpisodeAction) episodeAction).episodeUri;
                                episodeUiEventLogger.deleteEpisode(episodeUri);
                                Consumer consumer = episodeActionHandler2.consumer;
                                if (consumer != null) {
                                    consumer.accept(new DeletedState(episodeUri));
                                }
                            } else if (episodeAction instanceof NullableHolder) {
                                Completion completion = ((NullableHolder) episodeAction).completion;
                                String message;
                                if (completion != null) {
                                    message = completion.message;
                                } else {
                                    message = null;
                                }
                                int kind;
                                if (completion != null) {
                                    kind = completion.kind;
                                } else {
                                    kind = 0;
                                }
                                int mapped;
                                if (kind == 0) {
                                    mapped = -1;
                                } else {
                                    // The index comes from the same BitUtils conversion as in case
                                    // 0, but the lookup uses SnackbarSwitchMap instead of
                                    // IndexTable.
                                    mapped = SnackbarSwitchMap.values[BitUtils.toIndex(kind)];
                                }
                                if (mapped != 1) {
                                    if (mapped != 2) {
                                        snackbarType = 0;
                                    }
                                } else {
                                    snackbarType = 1;
                                }
                                if (message != null && snackbarType != 0) {
                                    episodeUiEventLogger.showSnackbar(snackbarType, message);
                                }
                                Consumer consumer = episodeActionHandler2.consumer;
                                if (consumer != null) {
                                    consumer.accept(SnackbarState.INSTANCE);
                                }
                            } else if (episodeAction instanceof ExternalLinkAction) {
                                String episodeUri = ((ExternalLinkAction) episodeAction).episodeUri;
                                episodeUiEventLogger.navigateToExternal(episodeUri);
                                String url = EpisodeUrls.forUri(episodeUri);
                                commandHandler.dispatch(new ExternalUriNavigation(url));
                            } else if (episodeAction instanceof ShareAction) {
                                episodeUiEventLogger.revealShare();
                                String url = EpisodeUrls.forUri(((ShareAction) episodeAction).episodeUri);
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.putExtra("android.intent.extra.TEXT", url);
                                intent.setType("text/plain");
                                context.startActivity(Intent.createChooser(intent, null));
                            } else if (episodeAction instanceof RefreshAction2) {
                                episodeUiEventLogger.refreshContent();
                                Consumer consumer = episodeActionHandler2.consumer;
                                if (consumer != null) {
                                    consumer.accept(RefreshedState.INSTANCE);
                                }
                            } else if (Intrinsics.areEqual(episodeAction, RevealMoreAction.INSTANCE)) {
                                episodeUiEventLogger.revealMoreActions();
                            } else if (episodeAction instanceof WebViewAction) {
                                WebViewAction webViewAction = (WebViewAction) episodeAction;
                                episodeUiEventLogger.navigateToWebview(webViewAction.url);
                                String url = webViewAction.url;
                                WebViewUrl webViewUrl = new WebViewUrl(url);
                                commandHandler.dispatch(new LocalizedKey(webViewUrl, "Navigate to web view"));
                            } else if (!Intrinsics.areEqual(episodeAction, IgnoredAction.INSTANCE)) {
                                if (episodeAction instanceof FilterChangedAction) {
                                    Consumer consumer = episodeActionHandler2.consumer;
                                    if (consumer != null) {
                                        // Each filter class maps to one FilterType: all episodes
                                        // to UNSPECIFIED, then published, scheduled and draft to
                                        // their own types. An unknown filter throws even when a
                                        // consumer is set.
                                        EpisodeFilter filter = ((FilterChangedAction) episodeAction).filter;
                                        FilterType filterType;
                                        if (filter instanceof AllEpisodesFilter) {
                                            filterType = FilterType.FILTER_TYPE_UNSPECIFIED;
                                        } else if (filter instanceof PublishedEpisodesFilter) {
                                            filterType = FilterType.FILTER_TYPE_PUBLISHED_EPISODES;
                                        } else if (filter instanceof ScheduledEpisodesFilter) {
                                            filterType = FilterType.FILTER_TYPE_SCHEDULED_EPISODES;
                                        } else {
                                            if (!(filter instanceof DraftEpisodesFilter)) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            filterType = FilterType.FILTER_TYPE_DRAFT_EPISODES;
                                        }
                                        consumer.accept(new FilterState(filterType));
                                    }
                                } else if (!Intrinsics.areEqual(episodeAction, PlaybackEvent.INSTANCE)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                    }
                    return unit;
                }
            // Cases 2 to 8 each write one counter on the event-sender stats message: events sent,
            // failed, dropped, queued, and bytes sent, failed and dropped. The Number argument is
            // narrowed with longValue, so any numeric type is accepted.
            case 2:
                {
                    long longValue = ((Number) obj).longValue();
                    MessageBuilder builder = (StatsBuilder) obj2;
                    // copyOnWrite runs before the setter, in the usual protobuf-lite builder
                    // order, and the same builder is returned so these calls can be chained on one
                    // builder.
                    builder.copyOnWrite();
                    EventSenderStats2NonAuth.setEventsSent((EventSenderStats2NonAuth) builder.instance, longValue);
                    return builder;
                }
            case 3:
                {
                    long longValue = ((Number) obj).longValue();
                    MessageBuilder builder = (StatsBuilder) obj2;
                    builder.copyOnWrite();
                    EventSenderStats2NonAuth.setEventsFailed((EventSenderStats2NonAuth) builder.instance, longValue);
                    return builder;
                }
            case 4:
                {
                    long longValue = ((Number) obj).longValue();
                    MessageBuilder builder = (StatsBuilder) obj2;
                    builder.copyOnWrite();
                    EventSenderStats2NonAuth.setEventsDropped((EventSenderStats2NonAuth) builder.instance, longValue);
                    return builder;
                }
            case 5:
                {
                    long longValue = ((Number) obj).longValue();
                    MessageBuilder builder = (StatsBuilder) obj2;
                    builder.copyOnWrite();
                    EventSenderStats2NonAuth.setEventsQueued((EventSenderStats2NonAuth) builder.instance, longValue);
                    return builder;
                }
            case 6:
                {
                    long longValue = ((Number) obj).longValue();
                    MessageBuilder builder = (StatsBuilder) obj2;
                    builder.copyOnWrite();
                    EventSenderStats2NonAuth.setBytesSent((EventSenderStats2NonAuth) builder.instance, longValue);
                    return builder;
                }
            case 7:
                {
                    long longValue = ((Number) obj).longValue();
                    MessageBuilder builder = (StatsBuilder) obj2;
                    builder.copyOnWrite();
                    EventSenderStats2NonAuth.setBytesFailed((EventSenderStats2NonAuth) builder.instance, longValue);
                    return builder;
                }
            case 8:
                {
                    long longValue = ((Number) obj).longValue();
                    MessageBuilder builder = (StatsBuilder) obj2;
                    builder.copyOnWrite();
                    EventSenderStats2NonAuth.setBytesDropped((EventSenderStats2NonAuth) builder.instance, longValue);
                    return builder;
                }
            // Case 9 passes the input straight to RequestProcessor.process with the receiver and
            // returns its result unchanged.
            case 9:
                {
                    ProcessInput input = (ProcessInput) obj;
                    return RequestProcessor.process((RequestProcessor) obj2, input);
                }
            // Case 10 restores the hosted episode options model. A null bundle builds an idle
            // model from the holder's episode uri and selected options, and a bundle without the
            // key throws IllegalStateException.
            case 10:
                {
                    Bundle bundle = (Bundle) obj;
                    HostedEpisodeOptionsHolder holder = (HostedEpisodeOptionsHolder) obj2;
                    HostedEpisodeOptionsModel parcelable;
                    if (bundle != null) {
                        holder.getClass();
                        parcelable = (HostedEpisodeOptionsModel) bundle.getParcelable("HostedEpisodeOptionsModel");
                        if (parcelable == null) {
                            throw new IllegalStateException("bundle must contain model");
                        }
                    } else {
                        OptionsIdle optionsIdle = OptionsIdle.INSTANCE;
                        Set selectedOptions = holder.selectedOptions;
                        String episodeUri = holder.episodeUri;
                        parcelable = new HostedEpisodeOptionsModel(episodeUri, optionsIdle, selectedOptions);
                    }
                    return parcelable;
                }
            // Case 11 restores the interact page model or derives a fresh one from the holder: the
            // selected and available features, the feature settings, the profile and the editable
            // flag.
            case 11:
                {
                    Bundle bundle = (Bundle) obj;
                    InteractPageHolder holder = (InteractPageHolder) obj2;
                    InteractPageModel parcelable;
                    if (bundle != null) {
                        holder.getClass();
                        parcelable = (InteractPageModel) bundle.getParcelable("InteractPageModel");
                        if (parcelable == null) {
                            throw new IllegalStateException("bundle must contain model");
                        }
                    } else {
                        LinkedHashSet selectedFeatures = holder.selectedFeatures;
                        Set availableFeatures = holder.availableFeatures;
                        // The state is chosen in order: no available features gives
                        // NothingAvailable, else an empty selection gives NothingSelected, else
                        // ItemsSelected. The emptiness test uses equals against the shared empty
                        // set.
                        InteractState interactState = availableFeatures.equals(emptySet) ? NothingAvailable.INSTANCE : selectedFeatures.isEmpty() ? NothingSelected.INSTANCE : ItemsSelected.INSTANCE;
                        FeatureSettings settings = holder.settings;
                        FeatureStatus status = settings.status;
                        FeatureStatus enabledStatus = FeatureStatus.ENABLED;
                        boolean featureEnabled = status == enabledStatus;
                        // hasProfile is true whenever the profile value differs from
                        // ProfileValues.NONE.
                        boolean hasProfile = !holder.profile.value.equals(ProfileValues.NONE);
                        InteractFeature pollFeature = PollFeatures.FEATURE;
                        // The poll feature is chosen only when it is selected and the feature
                        // status is not ENABLED; in every other case DefaultFeature is used. For
                        // example, poll selected with status ENABLED gives DefaultFeature.
                        InteractFeature selected = !selectedFeatures.contains(pollFeature) || settings.status == enabledStatus ? DefaultFeature.INSTANCE : pollFeature;
                        boolean editable = holder.editable;
                        // The fresh model fixes two flags to false and the last argument to 1.
                        parcelable = new InteractPageModel(selectedFeatures, selected, interactState, editable, availableFeatures, featureEnabled, hasProfile, false, false, 1);
                    }
                    return parcelable;
                }
            // Case 12 handles the interact list events: add episode dispatches a navigation key,
            // close reports Dismissed through the close callback, and info reports InfoRequested
            // through the general callback. Any other event throws.
            case 12:
                {
                    InteractListEvent listEvent = (InteractListEvent) obj;
                    InteractListHolder holder = (InteractListHolder) obj2;
                    holder.getClass();
                    if (listEvent instanceof AddEpisodeClicked) {
                        AddEpisodeTarget addEpisodeTarget = AddEpisodeTarget.INSTANCE;
                        LocalizedKey localizedKey = new LocalizedKey(addEpisodeTarget, "Add Episode Selected");
                        holder.commandHandler.dispatch(localizedKey);
                    } else if (Intrinsics.areEqual(listEvent, CloseClicked.INSTANCE)) {
                        CloseCallback closeCallback = holder.closeCallback;
                        if (closeCallback != null) {
                            closeCallback.invoke(Dismissed.INSTANCE);
                        }
                    } else {
                        if (!(listEvent instanceof InfoClicked)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Function1 callback = holder.callback;
                        if (callback != null) {
                            callback.invoke(InfoRequested.INSTANCE);
                        }
                    }
                    return unit;
                }
            // Case 13 handles settings events in two passes like the poll editor. The first logs
            // back, row clicks and toggles, and accepts reload without logging. The second maps
            // the event to a result and calls the callback only when that result is non-null.
            case 13:
                {
                    SettingsEvent settingsEvent = (SettingsEvent) obj;
                    SettingsHolder holder = (SettingsHolder) obj2;
                    holder.getClass();
                    SettingsBackPressed backPressed = SettingsBackPressed.INSTANCE;
                    boolean y = Intrinsics.areEqual(settingsEvent, backPressed);
                    SettingsReload reload = SettingsReload.INSTANCE;
                    // The tracker supplies the Resource for logging, the Config whose root starts
                    // each envelope, and the show uri that is attached to row and toggle entries.
                    SettingsTracker tracker = holder.tracker;
                    Resource resource = (Resource) tracker.resource;
                    Config config = (Config) tracker.config;
                    if (y) {
                        EventBuilder builder = config.root.newBuilder();
                        EventEntry entry = new EventEntry("navigation_header", null, null, null, null);
                        ((ArrayList) builder.children).add(entry);
                        builder.alert = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        EventEntry childEntry = new EventEntry("back_button", null, null, null, null);
                        ((ArrayList) childBuilder.children).add(childEntry);
                        childBuilder.alert = false;
                        EventEnvelope envelope = childBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.envelope = envelope;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = EventFactory.create();
                        uiEvent.name = "ui_navigate_back";
                        uiEvent.type = "hit";
                        uiEvent.version = 1;
                        step.pendingAction = uiEvent.build();
                        resource.log((InteractionEvent) step.build(), false);
                    } else if (settingsEvent instanceof SettingsRowClicked) {
                        // Row ordinals 1, 2 and 3 log the blocked accounts, moderation and blocked
                        // words rows with their route uri as destination. Ordinal 0 is accepted
                        // but logs nothing, and ordinals above 3 throw.
                        int ordinal = ((SettingsRowClicked) settingsEvent).row.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    EventBuilder builder = config.root.newBuilder();
                                    EventEntry entry = new EventEntry("settings_list", null, null, null, null);
                                    ((ArrayList) builder.children).add(entry);
                                    builder.alert = false;
                                    EventBuilder childBuilder = builder.build().toBuilder();
                                    // The show uri goes in the third EventEntry argument of the
                                    // nested row entry, so each row click is tied to the show
                                    // being edited.
                                    String showUri = (String) tracker.showUri;
                                    EventEntry childEntry = new EventEntry("navigate_to_blocked_words_row", null, showUri, null, null);
                                    ((ArrayList) childBuilder.children).add(childEntry);
                                    childBuilder.alert = false;
                                    EventEnvelope envelope = childBuilder.build();
                                    String destination = BlockedWordsRoute.uri;
                                    ActionOverlayStep step = new ActionOverlayStep();
                                    step.envelope = envelope;
                                    step.timestamp = System.currentTimeMillis();
                                    InteractionDetails details = InteractionDetails.DEFAULT;
                                    UiEventBuilder uiEvent = EventFactory.create();
                                    uiEvent.name = "ui_navigate";
                                    uiEvent.type = "hit";
                                    uiEvent.version = 1;
                                    UiEventBuilder.putParam(uiEvent, "destination", destination);
                                    step.pendingAction = uiEvent.build();
                                    resource.log((InteractionEvent) step.build(), false);
                                } else {
                                    EventBuilder builder = config.root.newBuilder();
                                    EventEntry entry = new EventEntry("settings_list", null, null, null, null);
                                    ((ArrayList) builder.children).add(entry);
                                    builder.alert = false;
                                    EventBuilder childBuilder = builder.build().toBuilder();
                                    String showUri = (String) tracker.showUri;
                                    EventEntry childEntry = new EventEntry("moderation_settings_row", null, showUri, null, null);
                                    ((ArrayList) childBuilder.children).add(childEntry);
                                    childBuilder.alert = false;
                                    EventEnvelope envelope = childBuilder.build();
                                    String destination = ModerationRoute.uri;
                                    ActionOverlayStep step = new ActionOverlayStep();
                                    step.envelope = envelope;
                                    step.timestamp = System.currentTimeMillis();
                                    InteractionDetails details = InteractionDetails.DEFAULT;
                                    UiEventBuilder uiEvent = EventFactory.create();
                                    uiEvent.name = "ui_navigate";
                                    uiEvent.type = "hit";
                                    uiEvent.version = 1;
                                    UiEventBuilder.putParam(uiEvent, "destination", destination);
                                    step.pendingAction = uiEvent.build();
                                    resource.log((InteractionEvent) step.build(), false);
                                }
                            } else {
                                EventBuilder builder = config.root.newBuilder();
                                EventEntry entry = new EventEntry("settings_list", null, null, null, null);
                                ((ArrayList) builder.children).add(entry);
                                builder.alert = false;
                                EventBuilder childBuilder = builder.build().toBuilder();
                                String showUri = (String) tracker.showUri;
                                EventEntry childEntry = new EventEntry("blocked_accounts_row", null, showUri, null, null);
                                ((ArrayList) childBuilder.children).add(childEntry);
                                childBuilder.alert = false;
                                EventEnvelope envelope = childBuilder.build();
                                String destination = BlockedAccountsRoute.uri;
                                ActionOverlayStep step = new ActionOverlayStep();
                                step.envelope = envelope;
                                step.timestamp = System.currentTimeMillis();
                                InteractionDetails details = InteractionDetails.DEFAULT;
                                UiEventBuilder uiEvent = EventFactory.create();
                                uiEvent.name = "ui_navigate";
                                uiEvent.type = "hit";
                                uiEvent.version = 1;
                                UiEventBuilder.putParam(uiEvent, "destination", destination);
                                step.pendingAction = uiEvent.build();
                                resource.log((InteractionEvent) step.build(), false);
                            }
                        }
                    } else if (settingsEvent instanceof SettingsToggled) {
                        SettingsToggled toggled = (SettingsToggled) settingsEvent;
                        EventBuilder builder = config.root.newBuilder();
                        EventEntry entry = new EventEntry("settings_list", null, null, null, null);
                        ((ArrayList) builder.children).add(entry);
                        builder.alert = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        String showUri = (String) tracker.showUri;
                        EventEntry childEntry = new EventEntry("enable_comments_toggle", null, showUri, null, null);
                        ((ArrayList) childBuilder.children).add(childEntry);
                        childBuilder.alert = false;
                        EventEnvelope envelope = childBuilder.build();
                        // Worked example: enabled true gives before 1, which logs "off", and after
                        // 2, which logs "on". So enabled is the state after the toggle.
                        boolean enabled = toggled.enabled;
                        int before;
                        if (enabled) {
                            before = 1;
                        } else {
                            before = 2;
                        }
                        int after;
                        if (enabled) {
                            after = 2;
                        } else {
                            after = 1;
                        }
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.envelope = envelope;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = EventFactory.create();
                        uiEvent.name = "toggle_state";
                        uiEvent.type = "hit";
                        uiEvent.version = 1;
                        String beforeState;
                        if (before != 1) {
                            if (before != 2) {
                                throw null;
                            }
                            beforeState = "on";
                        } else {
                            beforeState = "off";
                        }
                        UiEventBuilder.putParam(uiEvent, "state_before_toggle", beforeState);
                        if (after != 1) {
                            if (after != 2) {
                                throw null;
                            }
                            // Only an after value of 2 replaces the shared default, so after 1
                            // keeps "off".
                            str = "on";
                        }
                        UiEventBuilder.putParam(uiEvent, "state_after_toggle", str);
                        step.pendingAction = uiEvent.build();
                        resource.log((InteractionEvent) step.build(), false);
                    } else if (!Intrinsics.areEqual(settingsEvent, reload)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object result;
                    // The result pass uses equals on the event, not a null-safe check, because the
                    // first pass has already rejected unknown events.
                    if (settingsEvent.equals(backPressed)) {
                        result = NavigateBack.INSTANCE;
                    } else if (settingsEvent instanceof SettingsRowClicked) {
                        int ordinal = ((SettingsRowClicked) settingsEvent).row.ordinal();
                        // Row ordinal 1 opens blocked accounts, 2 moderation and 3 blocked words;
                        // ordinal 0 yields null, so it reaches no callback.
                        if (ordinal == 1) {
                            result = OpenBlockedAccounts.INSTANCE;
                        } else if (ordinal == 2) {
                            result = OpenModeration.INSTANCE;
                        } else if (ordinal == 3) {
                            result = OpenBlockedWords.INSTANCE;
                        } else {
                            result = null;
                        }
                    } else if (!(settingsEvent instanceof SettingsToggled)) {
                        if (!settingsEvent.equals(reload)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = Reload.INSTANCE;
                    } else {
                        SettingsToggled toggled = (SettingsToggled) settingsEvent;
                        // SettingSwitchMap turns the toggled setting's ordinal into a case number.
                        // Only case 1 yields SetCommentsEnabled with the new state, and any other
                        // setting yields null.
                        switch (SettingSwitchMap.values[toggled.setting.ordinal()]) {
                            case 1:
                                {
                                    boolean enabled = toggled.enabled;
                                    result = new SetCommentsEnabled(enabled);
                                    break;
                                }
                            default:
                                result = null;
                                break;
                        }
                    }
                    // A null result means the event is logged but nothing is reported; a null
                    // callback also drops the result.
                    if (result != null) {
                        Function1 callback = holder.callback;
                        if (callback != null) {
                            callback.invoke(result);
                        }
                    }
                    return unit;
                }
            // Case 14 builds a new PageEventLogger for the given page context. It pulls the
            // interaction, impression and error sinks from the graph's providers on each call and
            // gives every logger its own new EventBuffer.
            case 14:
                {
                    PageContext pageContext = (PageContext) obj;
                    AppGraph graph = ((LoggerFactory) obj2).component.graph;
                    InteractionSink interactionSink = (InteractionSink) graph.interactionSinkProvider.get();
                    ImpressionSink impressionSink = (ImpressionSink) graph.impressionSinkProvider.get();
                    ErrorSink errorSink = (ErrorSink) graph.errorSinkProvider.get();
                    EventBuffer eventBuffer = new EventBuffer();
                    return new PageEventLogger(interactionSink, impressionSink, errorSink, eventBuffer, pageContext);
                }
            // Case 15 receives the set of changed table ids and notifies every registered observer
            // whose tables are among them, sending the matching table names to that observer's
            // remote invalidation service.
            case 15:
                {
                    Set set = (Set) obj;
                    TableObserverRegistry registry = (TableObserverRegistry) obj2;
                    ReentrantLock lock = registry.lock;
                    // The observer map is only read while the lock is held, and is copied into a
                    // list so the loop below can run, and call remote services, after the lock has
                    // been released.
                    lock.lock();
                    List list;
                    try {
                        list = CollectionHelpers.toList((Iterable) registry.observers.values());
                    } finally {
                        lock.unlock();
                    }
                    for (ObserverEntry observerEntry : (List<ObserverEntry>) list) {
                        int[] tableIds = observerEntry.tableIds;
                        int length = tableIds.length;
                        // Collect the names of this observer's tables found in the changed set.
                        Set changedTables;
                        // Observers with no tables get the empty set. One table returns the
                        // observer's prebuilt single-name set when it changed. Several tables are
                        // scanned in order, and the name at the same index is added for each id
                        // found. For example, ids [4, 7, 9] with set {7} give the one name at
                        // index 1.
                        if (length != 0) {
                            if (length != 1) {
                                NameSetBuilder names = new NameSetBuilder();
                                int i = 0;
                                for (int tableId : tableIds) {
                                    int next = i + 1;
                                    // The int id is boxed to Integer for contains, so the changed
                                    // set must hold Integer values for matches to be found.
                                    if (set.contains(tableId)) {
                                        names.add(observerEntry.tableNames[i]);
                                    }
                                    i = next;
                                }
                                changedTables = SetHelpers.build(names);
                            } else if (set.contains(tableIds[0])) {
                                changedTables = observerEntry.singleTableSet;
                            } else {
                                changedTables = emptySet;
                            }
                        } else {
                            changedTables = emptySet;
                        }
                        // Observers with no changed tables are skipped, so nothing is sent for
                        // unrelated changes.
                        if (!((Collection) changedTables).isEmpty()) {
                            RemoteInvalidationClient client = (RemoteInvalidationClient) observerEntry.observer.client;
                            // A client already marked stopped is skipped without a call, and the
                            // loop moves on to the next observer.
                            if (client.stopped.get()) {
                                continue;
                            }
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                InvalidationService service = client.service;
                                // The service may be null, and then no broadcast is made. The
                                // names are sent as an array together with the client's id.
                                if (service != null) {
                                    service.broadcastInvalidation(client.clientId, (String[]) ((Collection) changedTables).toArray(new String[0]));
                                }
                            } catch (RemoteException e) {}
                        }
                    }
                    return unit;
                }
            // Case 16 passes the throwable to the receiver's report method and returns Unit.
            case 16:
                {
                    Throwable throwable = (Throwable) obj;
                    ((ErrorReporter) obj2).report(throwable);
                    return unit;
                }
            // Cases 17 and 18 call the same RequestMapper, on first input and on later updates
            // respectively.
            case 17:
                {
                    MapperInput input = (MapperInput) obj;
                    return ((RequestMapper) obj2).mapInitial(input);
                }
            case 18:
                {
                    MapperInput input = (MapperInput) obj;
                    return ((RequestMapper) obj2).mapUpdate(input);
                }
            case 19:
                {
                    // matches requires the whole text to fit the pattern, not just part of it, so
                    // "ab" fails the pattern "a" even though find would succeed.
                    String text = (String) obj;
                    return ((PatternFilter) obj2).pattern.matcher(text).matches();
                }
            // Cases 20 to 28 delegate to the private helpers above, with the same argument and
            // receiver.
            case 20:
                return runOrQueueWhenLoaded(obj);
            case 21:
                return handleBackOrAlertEvent(obj);
            case 22:
                return handleNavigationEvent(obj);
            case 23:
                return restoreShowProfileModel(obj);
            case 24:
                return restorePodcastSearchResultsModel(obj);
            case 25:
                return handleSearchResultEvent(obj);
            case 26:
                return handleVerifyCodeEvent(obj);
            case 27:
                return restorePollCreateModel(obj);
            case 28:
                return handlePollCreateEvent(obj);
            // The default case handles poll list keys: it logs the row menu, delete confirm,
            // delete cancel, edit and delete actions, and navigates to the poll detail screen on a
            // poll click. Afterwards every key, matched or not, is forwarded to the consumer.
            default:
                {
                    Key3 key3 = (Key3) obj;
                    PollsViewModel pollsViewModel = (PollsViewModel) obj2;
                    pollsViewModel.getClass();
                    boolean z = key3 instanceof PollRow;
                    DebugSettings debugSettings = pollsViewModel.pollStore;
                    if (z) {
                        PollRow pollRow = (PollRow) key3;
                        // The row position goes in the fourth EventEntry argument of poll_row, and
                        // the poll uri goes on the nested more_menu_button.
                        Integer position = pollRow.position;
                        EventBuilder builder = ((ServiceDescriptor2) debugSettings.treeBuilder).config.newBuilder();
                        EventEntry entry = new EventEntry("poll_row", null, null, position, null);
                        ((ArrayList) builder.children).add(entry);
                        builder.alert = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        String pollUri = pollRow.pollUri;
                        EventEntry childEntry = new EventEntry("more_menu_button", null, pollUri, null, null);
                        ((ArrayList) childBuilder.children).add(childEntry);
                        childBuilder.alert = false;
                        EventEnvelope envelope = childBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.envelope = envelope;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = EventFactory.create();
                        uiEvent.name = "ui_reveal";
                        uiEvent.type = "hit";
                        uiEvent.version = 1;
                        step.pendingAction = uiEvent.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) debugSettings.analytics).log(interactionEvent, false);
                    } else if (key3 instanceof StringKey5) {
                        // A poll click is not logged here; it dispatches navigation to the detail
                        // screen and is still forwarded below.
                        String pollUri = ((StringKey5) key3).pollUri;
                        PollDetailDestination pollDetailDestination = new PollDetailDestination(pollUri);
                        LocalizedKey localizedKey = new LocalizedKey(pollDetailDestination, "Navigate to Poll Detail Screen on Poll click");
                        pollsViewModel.activity.dispatch(localizedKey);
                    } else if (key3 instanceof PollDeleteConfirm) {
                        PollDeleteConfirm pollDeleteConfirm = (PollDeleteConfirm) key3;
                        EventBuilder builder = ((ServiceDescriptor2) debugSettings.treeBuilder).config.newBuilder();
                        EventEntry entry = new EventEntry("delete_confirm_alert", null, null, null, null);
                        ((ArrayList) builder.children).add(entry);
                        builder.alert = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        String pollUri = pollDeleteConfirm.pollUri;
                        EventEntry childEntry = new EventEntry("confirm_delete_button", null, pollUri, null, null);
                        ((ArrayList) childBuilder.children).add(childEntry);
                        childBuilder.alert = false;
                        EventEnvelope envelope = childBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.envelope = envelope;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = EventFactory.create();
                        uiEvent.name = "delete_interactivity_feature";
                        uiEvent.type = "hit";
                        uiEvent.version = 1;
                        // The poll uri appears in both the confirm_delete_button entry and the
                        // content_uri parameter, matching the delete confirmation logged by the
                        // poll editor.
                        UiEventBuilder.putParam(uiEvent, "content_uri", pollUri);
                        UiEventBuilder.putParam(uiEvent, "interactivity_type", "poll");
                        step.pendingAction = uiEvent.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) debugSettings.analytics).log(interactionEvent, false);
                    } else if (key3 instanceof PollDeleteCancel) {
                        EventBuilder builder = ((ServiceDescriptor2) debugSettings.treeBuilder).config.newBuilder();
                        EventEntry entry = new EventEntry("delete_confirm_alert", null, null, null, null);
                        ((ArrayList) builder.children).add(entry);
                        builder.alert = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        EventEntry childEntry = new EventEntry("delete_confirm_cancel_button", null, null, null, null);
                        ((ArrayList) childBuilder.children).add(childEntry);
                        childBuilder.alert = false;
                        EventEnvelope envelope = childBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.envelope = envelope;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = EventFactory.create();
                        uiEvent.name = "ui_navigate_back";
                        uiEvent.type = "hit";
                        uiEvent.version = 1;
                        step.pendingAction = uiEvent.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) debugSettings.analytics).log(interactionEvent, false);
                    } else if (key3 instanceof CacheKey5) {
                        CacheKey5 cacheKey5 = (CacheKey5) key3;
                        debugSettings.getClass();
                        PlayRequestTag playRequestTag = PlayRequestTag.AAA_CON;
                        // Editing builds a three-level path, poll_row, more_menu, then
                        // edit_button. The version goes in the row's index slot, the value is on
                        // both menu levels, and the key is the logged destination.
                        Integer version = cacheKey5.version;
                        EventBuilder builder = ((ServiceDescriptor2) debugSettings.treeBuilder).config.newBuilder();
                        EventEntry entry = new EventEntry("poll_row", null, null, version, null);
                        ((ArrayList) builder.children).add(entry);
                        builder.alert = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        String value = cacheKey5.value;
                        EventEntry childEntry = new EventEntry("more_menu", null, value, null, null);
                        ((ArrayList) childBuilder.children).add(childEntry);
                        childBuilder.alert = false;
                        EventBuilder grandchildBuilder = childBuilder.build().toBuilder();
                        EventEntry grandchildEntry = new EventEntry("edit_button", null, value, null, null);
                        ((ArrayList) grandchildBuilder.children).add(grandchildEntry);
                        grandchildBuilder.alert = false;
                        EventEnvelope envelope = grandchildBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.envelope = envelope;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = EventFactory.create();
                        uiEvent.name = "ui_navigate";
                        uiEvent.type = "hit";
                        uiEvent.version = 1;
                        UiEventBuilder.putParam(uiEvent, "destination", cacheKey5.key);
                        step.pendingAction = uiEvent.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) debugSettings.analytics).log(interactionEvent, false);
                    } else if (key3 instanceof DeleteRequest) {
                        DeleteRequest deleteRequest = (DeleteRequest) key3;
                        // Delete takes the poll id from the nested item and logs the same
                        // three-level shape ending in delete_button. It uses ui_reveal because
                        // only the confirmation is shown at this point.
                        String pollId = deleteRequest.item.size.poll.id;
                        Integer position = deleteRequest.position;
                        EventBuilder builder = ((ServiceDescriptor2) debugSettings.treeBuilder).config.newBuilder();
                        EventEntry entry = new EventEntry("poll_row", null, null, position, null);
                        ((ArrayList) builder.children).add(entry);
                        builder.alert = false;
                        EventBuilder childBuilder = builder.build().toBuilder();
                        EventEntry childEntry = new EventEntry("more_menu", null, pollId, null, null);
                        ((ArrayList) childBuilder.children).add(childEntry);
                        childBuilder.alert = false;
                        EventBuilder grandchildBuilder = childBuilder.build().toBuilder();
                        EventEntry grandchildEntry = new EventEntry("delete_button", null, pollId, null, null);
                        ((ArrayList) grandchildBuilder.children).add(grandchildEntry);
                        grandchildBuilder.alert = false;
                        EventEnvelope envelope = grandchildBuilder.build();
                        ActionOverlayStep step = new ActionOverlayStep();
                        step.envelope = envelope;
                        step.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder uiEvent = EventFactory.create();
                        uiEvent.name = "ui_reveal";
                        uiEvent.type = "hit";
                        uiEvent.version = 1;
                        step.pendingAction = uiEvent.build();
                        InteractionEvent interactionEvent = (InteractionEvent) step.build();
                        ((Resource) debugSettings.analytics).log(interactionEvent, false);
                    }
                    // Every key reaches the consumer after any logging or navigation above,
                    // including keys no branch matched; a null consumer makes this a no-op.
                    Function1 callback = pollsViewModel.consumer;
                    if (callback != null) {
                        callback.invoke(key3);
                    }
                    return unit;
                }
        }
    }
}
