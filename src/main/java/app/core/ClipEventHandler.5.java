/*
 * Turns saved or initial screen state into models and turns user events from two screens, episode
 * options and episode selection, into analytics interaction events plus callbacks, results or
 * navigation. Each method casts the inherited receiver to the state object it needs: a presenter,
 * a feature or a handler state holding analytics, callback and navigation. The two restore methods
 * return the model stored in a Bundle when one is given and otherwise build a fresh one from the
 * receiver's data. The two handlers share one logging pattern: start from a spec builder, append
 * one location entry per level, build, wrap the result with a timestamp and a named action, and
 * send it with the flag false. After logging, they forward the event or a derived value to a
 * nullable callback.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Bundle;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ClipEventHandler extends BoundFunction implements UnaryFunction {
    public final int variant;

    /**
     * The argument is a Bundle or null. A non-null bundle must hold the model under the key
     * "EpisodeOptionsAdditionalDetailsModel", and that model is returned as is. A null bundle
     * means there is no saved state, so the model is built from the presenter's dataSource.
     */
    private final Object restoreEpisodeOptions(Object o) {
        Bundle p0 = (Bundle) o;
        EpisodeOptionsPresenter episodeOptionsPresenter = (EpisodeOptionsPresenter) this.receiver;
        if (p0 != null) {
            // The whole bundle is logged before the model is read from it.
            AppLogger.defaultEntry.log("Restoring: " + p0);
            EpisodeOptionsAdditionalDetailsModel restoredModel = (EpisodeOptionsAdditionalDetailsModel) p0.getParcelable("EpisodeOptionsAdditionalDetailsModel");
            if (restoredModel != null) {
                return restoredModel;
            }
            // A bundle without the model is treated as an error and does not fall back to
            // dataSource, so the two kinds of input never mix.
            throw new IllegalStateException("bundle must contain model");
        }
        EpisodeOptionsData episodeOptionsData = episodeOptionsPresenter.dataSource;
        // FULL is the default, so any type string other than the trailer or bonus string gives
        // FULL. That includes "EPISODE_TYPE_FULL" and unknown values.
        EpisodeType episodeTypeValueOf = EpisodeType.FULL;
        String str = episodeOptionsData.type;
        // A string switch: the case picks a candidate by hashCode and equals confirms it. A string
        // that shares a hash but differs leaves the default in place. A null type would throw a
        // NullPointerException at hashCode.
        switch (str.hashCode()) {
            case -718491406:
                if (str.equals("EPISODE_TYPE_TRAILER")) {
                    episodeTypeValueOf = EpisodeType.TRAILER;
                    break;
                }
                break;
            case 425010078:
                if (str.equals("EPISODE_TYPE_BONUS")) {
                    episodeTypeValueOf = EpisodeType.BONUS;
                    break;
                }
                break;
            case 1260760848:
                str.equals("EPISODE_TYPE_FULL");
                break;
        }
        // A count of 0 becomes 3 and any other count passes through (0 gives 3, 5 gives 5). The
        // icon set is always DEFAULT, and the other fields are copied from dataSource in
        // constructor order.
        return new EpisodeOptionsAdditionalDetailsModel(episodeTypeValueOf, episodeOptionsData.seasonNumber, episodeOptionsData.episodeNumber, episodeOptionsData.count == 0 ? 3 : episodeOptionsData.count, episodeOptionsData.coverImageUri, IconSet.DEFAULT, episodeOptionsData.commentsEnabled, episodeOptionsData.subscriberOnly, episodeOptionsData.explicitContent, episodeOptionsData.highlighted, episodeOptionsData.selected);
    }

    /**
     * Logs the interaction for each known event type, then usually forwards the event to the
     * optional callback. A NavigateBackEvent is instead reported by popping a navigation result.
     * Events of other types skip analytics and are only forwarded. Always returns
     * UnitValue.INSTANCE.
     */
    private final Object handleEpisodeOptionsEvent(Object o) {
        ValueBase episodeOptionsEvent = (ValueBase) o;
        ClipHandlerState clipHandlerState = (ClipHandlerState) this.receiver;
        boolean isNavigateBack = episodeOptionsEvent instanceof NavigateBackEvent;
        MiscHelper miscHelper = clipHandlerState.analytics;
        if (isNavigateBack) {
            // The location path is built one level at a time. Each build() followed by toBuilder()
            // starts from the previous result, so "close_button" sits under "navigation_bar"
            // within the screen's spec.
            EventBuilder builder = ((InteractionDetails) miscHelper.interactions).spec.toBuilder();
            EventEntry barEntry = new EventEntry("navigation_bar", null, null, null, null);
            ((ArrayList) builder.entries).add(barEntry);
            // Every appended entry is followed by clearing cached before build() is called, as in
            // every branch below.
            builder.cached = false;
            EventBuilder buttonBuilder = builder.build().toBuilder();
            EventEntry buttonEntry = new EventEntry("close_button", null, null, null, null);
            ((ArrayList) buttonBuilder.entries).add(buttonEntry);
            buttonBuilder.cached = false;
            EventData eventData = buttonBuilder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            // The timestamp is wall-clock milliseconds taken when the event is handled, not when
            // it occurred.
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "ui_navigate_back";
            action.trigger = "hit";
            action.version = 1;
            interactionBuilder.action = action.build();
            InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
            ((AnalyticsSink) miscHelper.sink).send(interactionEvent, false);
            // The result goes to the current navigation entry through popResult. Back is the one
            // branch that never invokes the callback.
            PollEffects pollEffects = clipHandlerState.navigation.current();
            NavigateBackEvent navigateBackEvent = (NavigateBackEvent) episodeOptionsEvent;
            String typeKey = navigateBackEvent.episodeType.key;
            String episodeNumber = navigateBackEvent.episodeNumber;
            String seasonNumber = navigateBackEvent.seasonNumber;
            boolean commentsEnabled = navigateBackEvent.commentsEnabled;
            boolean subscriberOnly = navigateBackEvent.subscriberOnly;
            String coverImageUri = navigateBackEvent.coverImageUri;
            // Constructor order is type key, season, episode, cover URI, comments flag, subscriber
            // flag. Season comes before episode here, the reverse of the reads above, so keep the
            // order when adding fields.
            EpisodeOptionsResult result = new EpisodeOptionsResult(typeKey, seasonNumber, episodeNumber, coverImageUri, commentsEnabled, subscriberOnly);
            pollEffects.popResult(new NavigationResult(result));
        } else if (episodeOptionsEvent instanceof EpisodeTypeButtonEvent) {
            EventBuilder builder = ((InteractionDetails) miscHelper.interactions).spec.toBuilder();
            EventEntry buttonEntry = new EventEntry("episode_type_button", null, null, null, null);
            ((ArrayList) builder.entries).add(buttonEntry);
            builder.cached = false;
            EventData eventData = builder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "ui_reveal";
            action.trigger = "hit";
            action.version = 1;
            interactionBuilder.action = action.build();
            InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
            ((AnalyticsSink) miscHelper.sink).send(interactionEvent, false);
            // When no callback is set, the event is only logged.
            Callback1 callback1 = clipHandlerState.callback;
            if (callback1 != null) {
                callback1.invoke(episodeOptionsEvent);
            }
        } else if (episodeOptionsEvent instanceof EpisodeTypeSelectedEvent) {
            // The option key is mapped to a small code; the existing comment gives the meaning of
            // each code.
            String str = ((EpisodeTypeSelectedEvent) episodeOptionsEvent).option.key;
            int iHashCode = str.hashCode();
            // 1 = bonus, 2 = full, 3 = trailer, 0 = unknown type (not logged)
            int typeCode;
            // These are the same hash-then-equals checks as the switch in restoreEpisodeOptions. A
            // key whose hash matches but whose text differs gets 0. For example,
            // "EPISODE_TYPE_BONUS" gives 1 and the label "bonus", while an unrecognised key gives
            // 0, so nothing is logged but the callback still runs.
            if (iHashCode != -718491406) {
                if (iHashCode != 425010078) {
                    if (iHashCode == 1260760848 && str.equals("EPISODE_TYPE_FULL")) {
                        typeCode = 2;
                    } else {
                        typeCode = 0;
                    }
                } else if (str.equals("EPISODE_TYPE_BONUS")) {
                    typeCode = 1;
                } else {
                    typeCode = 0;
                }
            } else if (str.equals("EPISODE_TYPE_TRAILER")) {
                typeCode = 3;
            } else {
                typeCode = 0;
            }
            // Only recognised options are logged, under a three-level path: button, then bottom
            // sheet, then option button.
            if (typeCode != 0) {
                EventBuilder builder = ((InteractionDetails) miscHelper.interactions).spec.toBuilder();
                EventEntry buttonEntry = new EventEntry("episode_type_button", null, null, null, null);
                ((ArrayList) builder.entries).add(buttonEntry);
                builder.cached = false;
                EventBuilder sheetBuilder = builder.build().toBuilder();
                EventEntry sheetEntry = new EventEntry("episode_type_bottom_sheet", null, null, null, null);
                ((ArrayList) sheetBuilder.entries).add(sheetEntry);
                sheetBuilder.cached = false;
                EventBuilder optionBuilder = sheetBuilder.build().toBuilder();
                String str2;
                if (typeCode != 1) {
                    if (typeCode != 2) {
                        if (typeCode != 3) {
                            throw null;
                        }
                        str2 = "trailer";
                    } else {
                        str2 = "full";
                    }
                } else {
                    str2 = "bonus";
                }
                // The fifth EventEntry argument carries the option label. The selection handler
                // fills the same slot with the content name.
                EventEntry optionEntry = new EventEntry("episode_type_option_button", null, null, null, str2);
                ((ArrayList) optionBuilder.entries).add(optionEntry);
                optionBuilder.cached = false;
                EventData eventData = optionBuilder.build();
                InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
                interactionBuilder.location = eventData;
                interactionBuilder.timestamp = System.currentTimeMillis();
                InteractionType interactionType = InteractionType.DEFAULT;
                ActionBuilder action = ActionFactory.newAction();
                action.name = "ui_select";
                action.trigger = "hit";
                action.version = 1;
                interactionBuilder.action = action.build();
                InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
                ((AnalyticsSink) miscHelper.sink).send(interactionEvent, false);
            }
            // This runs whatever typeCode is, so unknown options still reach the callback.
            Callback1 callback12 = clipHandlerState.callback;
            if (callback12 != null) {
                callback12.invoke(episodeOptionsEvent);
            }
        } else if (episodeOptionsEvent instanceof SeasonNumberChangedEvent) {
            EventBuilder builder = ((InteractionDetails) miscHelper.interactions).spec.toBuilder();
            EventEntry rowEntry = new EventEntry("text_fields_row", null, null, null, null);
            ((ArrayList) builder.entries).add(rowEntry);
            builder.cached = false;
            EventBuilder fieldBuilder = builder.build().toBuilder();
            EventEntry fieldEntry = new EventEntry("season_number_text_field", null, null, null, null);
            ((ArrayList) fieldBuilder.entries).add(fieldEntry);
            fieldBuilder.cached = false;
            EventData eventData = fieldBuilder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "text_edit";
            action.trigger = "hit";
            action.version = 1;
            // Season and episode edits share the row entry and the action name "text_edit". Only
            // the field_to_be_changed parameter and the field entry tell them apart.
            ActionBuilder.putParameter(action, "field_to_be_changed", "seasonNumber");
            interactionBuilder.action = action.build();
            InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
            ((AnalyticsSink) miscHelper.sink).send(interactionEvent, false);
            Callback1 callback13 = clipHandlerState.callback;
            if (callback13 != null) {
                callback13.invoke(episodeOptionsEvent);
            }
        } else if (episodeOptionsEvent instanceof EpisodeNumberChangedEvent) {
            EventBuilder builder = ((InteractionDetails) miscHelper.interactions).spec.toBuilder();
            EventEntry rowEntry = new EventEntry("text_fields_row", null, null, null, null);
            ((ArrayList) builder.entries).add(rowEntry);
            builder.cached = false;
            EventBuilder fieldBuilder = builder.build().toBuilder();
            EventEntry fieldEntry = new EventEntry("episode_number_text_field", null, null, null, null);
            ((ArrayList) fieldBuilder.entries).add(fieldEntry);
            fieldBuilder.cached = false;
            EventData eventData = fieldBuilder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "text_edit";
            action.trigger = "hit";
            action.version = 1;
            // The same logging as the season edit, with the episode field entry and parameter
            // value "episodeNumber".
            ActionBuilder.putParameter(action, "field_to_be_changed", "episodeNumber");
            interactionBuilder.action = action.build();
            InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
            ((AnalyticsSink) miscHelper.sink).send(interactionEvent, false);
            Callback1 callback14 = clipHandlerState.callback;
            if (callback14 != null) {
                callback14.invoke(episodeOptionsEvent);
            }
        } else if (episodeOptionsEvent instanceof EditCoverArtEvent) {
            EventBuilder builder = ((InteractionDetails) miscHelper.interactions).spec.toBuilder();
            EventEntry buttonEntry = new EventEntry("edit_cover_art_button", null, null, null, null);
            ((ArrayList) builder.entries).add(buttonEntry);
            builder.cached = false;
            EventData eventData = builder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "ui_reveal";
            action.trigger = "hit";
            action.version = 1;
            interactionBuilder.action = action.build();
            InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
            ((AnalyticsSink) miscHelper.sink).send(interactionEvent, false);
            Callback1 callback15 = clipHandlerState.callback;
            if (callback15 != null) {
                // A new EditCoverArtEvent with the same bitmap is forwarded instead of the
                // original instance. The bitmap is read only when a callback exists.
                Bitmap coverArt = ((EditCoverArtEvent) episodeOptionsEvent).coverArt;
                callback15.invoke(new EditCoverArtEvent(coverArt));
            }
        } else if (episodeOptionsEvent instanceof CommentsToggleEvent) {
            EventBuilder builder = ((InteractionDetails) miscHelper.interactions).spec.toBuilder();
            EventEntry toggleEntry = new EventEntry("comments_toggle", null, null, null, null);
            ((ArrayList) builder.entries).add(toggleEntry);
            builder.cached = false;
            EventData eventData = builder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            // Both toggles log "ui_element_toggle" and differ only by entry name. Nothing in the
            // logged event records the new toggle state.
            action.name = "ui_element_toggle";
            action.trigger = "hit";
            action.version = 1;
            interactionBuilder.action = action.build();
            InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
            ((AnalyticsSink) miscHelper.sink).send(interactionEvent, false);
            Callback1 callback16 = clipHandlerState.callback;
            if (callback16 != null) {
                callback16.invoke(episodeOptionsEvent);
            }
        } else if (episodeOptionsEvent instanceof SubscriberOnlyToggleEvent) {
            EventBuilder builder = ((InteractionDetails) miscHelper.interactions).spec.toBuilder();
            EventEntry toggleEntry = new EventEntry("subscriber_only_toggle", null, null, null, null);
            ((ArrayList) builder.entries).add(toggleEntry);
            builder.cached = false;
            EventData eventData = builder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "ui_element_toggle";
            action.trigger = "hit";
            action.version = 1;
            interactionBuilder.action = action.build();
            InteractionEvent interactionEvent = (InteractionEvent) interactionBuilder.build();
            ((AnalyticsSink) miscHelper.sink).send(interactionEvent, false);
            Callback1 callback17 = clipHandlerState.callback;
            if (callback17 != null) {
                callback17.invoke(episodeOptionsEvent);
            }
        } else {
            // Event types not listed above are forwarded without analytics.
            Callback1 callback18 = clipHandlerState.callback;
            if (callback18 != null) {
                callback18.invoke(episodeOptionsEvent);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Follows the same rule as restoreEpisodeOptions, with the key "EpisodeSelectionModel" and no
     * logging of the bundle. A bundle without the model throws IllegalStateException.
     */
    private final Object restoreEpisodeSelection(Object o) {
        Bundle p0 = (Bundle) o;
        EpisodeSelectionFeature episodeSelectionFeature = (EpisodeSelectionFeature) this.receiver;
        if (p0 != null) {
            EpisodeSelectionModel restoredModel = (EpisodeSelectionModel) p0.getParcelable("EpisodeSelectionModel");
            if (restoredModel == null) {
                throw new IllegalStateException("bundle must contain model");
            }
            return restoredModel;
        }
        // A freshly built model always starts in LoadingState.INITIAL, while a restored model
        // keeps whatever state was saved.
        LoadingState loadingState = LoadingState.INITIAL;
        boolean isEditing = episodeSelectionFeature.isEditing;
        String episodeUri = episodeSelectionFeature.episodeUri;
        SelectionSource source = episodeSelectionFeature.source;
        String showUri = episodeSelectionFeature.showUri;
        // Constructor order is source, show URI, editing flag, loading state, episode URI.
        return new EpisodeSelectionModel(source, showUri, isEditing, loadingState, episodeUri);
    }

    /**
     * The receiver is the selection handler state. Singleton events are matched by equality and
     * data events by instanceof. Every logged event here sets a page context. An event that
     * matches no branch throws NoWhenBranchMatchedException, so a new SelectionEvent type needs
     * its own branch. Returns UnitValue.INSTANCE.
     */
    private final Object handleSelectionEvent(Object o) {
        SelectionEvent event = (SelectionEvent) o;
        SelectionHandlerState selectionHandlerState = (SelectionHandlerState) this.receiver;
        boolean isDismiss = Equality.areEqual(event, SelectionAction.DISMISS);
        SelectionAnalytics analytics = selectionHandlerState.analytics;
        AnalyticsSink sink = (AnalyticsSink) analytics.sink;
        InteractionDetails interactions = (InteractionDetails) analytics.interactions;
        // Dismiss is logged as navigate-back from the top bar's dismiss button, and the callback
        // then gets DISMISSED.
        if (isDismiss) {
            EventBuilder builder = interactions.spec.toBuilder();
            EventEntry barEntry = new EventEntry("top_bar", null, null, null, null);
            ((ArrayList) builder.entries).add(barEntry);
            builder.cached = false;
            EventBuilder buttonBuilder = builder.build().toBuilder();
            EventEntry buttonEntry = new EventEntry("dismiss_button", null, null, null, null);
            ((ArrayList) buttonBuilder.entries).add(buttonEntry);
            buttonBuilder.cached = false;
            EventData eventData = buttonBuilder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            // Events on this screen use PageContext.DEFAULT. The about-clips branches below ask
            // interactions for the current page context instead.
            interactionBuilder.pageContext = PageContext.DEFAULT;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "ui_navigate_back";
            action.trigger = "hit";
            action.version = 1;
            interactionBuilder.action = action.build();
            sink.send((InteractionEvent) interactionBuilder.build(), false);
            SelectionResult selectionResult = SelectionResult.DISMISSED;
            Callback1 callback1 = selectionHandlerState.callback;
            if (callback1 != null) {
                callback1.invoke(selectionResult);
            }
        } else if (event instanceof EpisodeRowSelected) {
            EpisodeRowSelected episodeRowSelected = (EpisodeRowSelected) event;
            Integer position = episodeRowSelected.position;
            EventBuilder builder = interactions.spec.toBuilder();
            // Maps analytics.contentType to the entry label: 1 gives "clip", 2 gives "poll", 3
            // gives "qna". Any other value reaches throw null, which throws a NullPointerException
            // before anything is sent or forwarded.
            int contentType = analytics.contentType;
            String contentName;
            if (contentType != 1) {
                if (contentType != 2) {
                    if (contentType != 3) {
                        throw null;
                    }
                    contentName = "qna";
                } else {
                    contentName = "poll";
                }
            } else {
                contentName = "clip";
            }
            String episodeId = episodeRowSelected.episodeId;
            // The row entry carries the episode id in the third slot, the list position in the
            // fourth and the content label in the fifth. For example, a clip row gives
            // ("episode_row", null, id, position, "clip").
            EventEntry rowEntry = new EventEntry("episode_row", null, episodeId, position, contentName);
            ((ArrayList) builder.entries).add(rowEntry);
            builder.cached = false;
            EventData eventData = builder.build();
            ConsentType consentType = ConsentType.AAA_CON;
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.pageContext = PageContext.DEFAULT;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "ui_navigate";
            action.trigger = "hit";
            action.version = 1;
            // The destination parameter is the chosen episode id, the same id passed on in
            // EpisodeChosen below.
            ActionBuilder.putParameter(action, "destination", episodeId);
            interactionBuilder.action = action.build();
            sink.send((InteractionEvent) interactionBuilder.build(), false);
            // The callback receives an EpisodeChosen built from the id, not the raw row event.
            EpisodeChosen episodeChosen = new EpisodeChosen(episodeRowSelected.episodeId);
            Callback1 callback12 = selectionHandlerState.callback;
            if (callback12 != null) {
                callback12.invoke(episodeChosen);
            }
        } else if (Equality.areEqual(event, SelectionAction.PRIMARY_ACTION)) {
            SelectionResult selectionResult2 = SelectionResult.PRIMARY_SELECTED;
            Callback1 callback13 = selectionHandlerState.callback;
            if (callback13 != null) {
                callback13.invoke(selectionResult2);
            }
        } else if (Equality.areEqual(event, SelectionAction.SECONDARY_ACTION)) {
            SelectionResult selectionResult3 = SelectionResult.SECONDARY_SELECTED;
            Callback1 callback14 = selectionHandlerState.callback;
            if (callback14 != null) {
                callback14.invoke(selectionResult3);
            }
        } else if (Equality.areEqual(event, InfoButtonClicked.INSTANCE)) {
            // The info button is logged as "ui_reveal" under the top bar. Nothing is forwarded to
            // the callback.
            EventBuilder builder = interactions.spec.toBuilder();
            EventEntry barEntry = new EventEntry("top_bar", null, null, null, null);
            ((ArrayList) builder.entries).add(barEntry);
            builder.cached = false;
            EventBuilder buttonBuilder = builder.build().toBuilder();
            EventEntry buttonEntry = new EventEntry("info_button", null, null, null, null);
            ((ArrayList) buttonBuilder.entries).add(buttonEntry);
            buttonBuilder.cached = false;
            EventData eventData = buttonBuilder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.pageContext = PageContext.DEFAULT;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "ui_reveal";
            action.trigger = "hit";
            action.version = 1;
            interactionBuilder.action = action.build();
            sink.send((InteractionEvent) interactionBuilder.build(), false);
        } else if (Equality.areEqual(event, AboutClipsSelected.INSTANCE)) {
            // This location comes from a fresh builder with a fixed owner, name, version and
            // schema version instead of the screen's spec, so it points at the about-clips bottom
            // sheet. Only the hide action is logged, with no callback or navigation.
            PageContext pageContext = interactions.currentPageContext();
            EventData emptyData = EventData.EMPTY;
            EventBuilder builder = EventBuilders.newBuilder();
            builder.owner = "s4p";
            builder.name = "mobile-clips-aboutclips-bottom-sheet";
            builder.version = "2.0.0";
            builder.schemaVersion = "17.0.0";
            EventBuilder buttonBuilder = builder.build().toBuilder();
            EventEntry buttonEntry = new EventEntry("dismiss_button", null, null, null, null);
            ((ArrayList) buttonBuilder.entries).add(buttonEntry);
            buttonBuilder.cached = false;
            EventData eventData = buttonBuilder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.pageContext = pageContext;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "ui_hide";
            action.trigger = "hit";
            action.version = 1;
            interactionBuilder.action = action.build();
            sink.send((InteractionEvent) interactionBuilder.build(), false);
        } else {
            // LearnMoreClicked is the last accepted type. Anything else that reached here throws.
            if (!(event instanceof LearnMoreClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            LearnMoreClicked learnMoreClicked = (LearnMoreClicked) event;
            PageContext pageContext = interactions.currentPageContext();
            EventData emptyData = EventData.EMPTY;
            EventBuilder builder = EventBuilders.newBuilder();
            builder.owner = "s4p";
            builder.name = "mobile-clips-aboutclips-bottom-sheet";
            builder.version = "2.0.0";
            builder.schemaVersion = "17.0.0";
            // The path is helper label, then learn-more link, under the same fixed about-clips
            // location.
            EventBuilder labelBuilder = builder.build().toBuilder();
            EventEntry labelEntry = new EventEntry("helper_label", null, null, null, null);
            ((ArrayList) labelBuilder.entries).add(labelEntry);
            labelBuilder.cached = false;
            EventBuilder linkBuilder = labelBuilder.build().toBuilder();
            EventEntry linkEntry = new EventEntry("learn_more_link", null, null, null, null);
            ((ArrayList) linkBuilder.entries).add(linkEntry);
            linkBuilder.cached = false;
            EventData eventData = linkBuilder.build();
            InteractionEventBuilder interactionBuilder = new InteractionEventBuilder();
            interactionBuilder.location = eventData;
            interactionBuilder.pageContext = pageContext;
            interactionBuilder.timestamp = System.currentTimeMillis();
            InteractionType interactionType = InteractionType.DEFAULT;
            ActionBuilder action = ActionFactory.newAction();
            action.name = "navigate_to_external_uri";
            action.trigger = "hit";
            action.version = 1;
            // The destination parameter and the navigation target below both use
            // learnMoreClicked.uri, so the logged destination matches where the user is sent.
            ActionBuilder.putParameter(action, "destination", learnMoreClicked.uri);
            interactionBuilder.action = action.build();
            sink.send((InteractionEvent) interactionBuilder.build(), false);
            String uri = learnMoreClicked.uri;
            ExternalUriNavigation externalUriNavigation = new ExternalUriNavigation(uri);
            // Navigation to the external URI happens only after the event is sent, and the
            // callback is not invoked in this branch.
            selectionHandlerState.navigator.navigate(externalUriNavigation);
        }
        return UnitValue.INSTANCE;
    }
}
