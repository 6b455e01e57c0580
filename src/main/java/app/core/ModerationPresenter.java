/*
 * Backs a moderation-level settings screen. start hands the ScreenHost a loop state and a
 * composable. dispatchEvent first publishes an interaction log for the learn-more and level
 * buttons, then turns each known event into one command for the callback. Log data comes from the
 * shared context, whose sink, page location and identifier are read on every event.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ModerationPresenter implements ScreenComponent {
    public final ScreenHost repository;
    public final NamedLazySource presenter;
    public final Scheduler scheduler;
    /**
     * eventSink is cast to Resource for publishing, eventSpec to Config for the page location, and
     * identifier to String for the logged entry.
     */
    public final ObservableSource2 context;
    public final ScopedProperties state;
    public final Analytics dispatcher;

    /**
     * Static, with the presenter passed in explicitly; getClass acts as its null check. Logging is
     * published before the callback runs. An event matching no branch logs nothing and then throws
     * NoWhenBranchMatchedException.
     */
    public static final void dispatchEvent(ModerationPresenter moderationPresenter, ModerationEvent event, Callback callback) {
        moderationPresenter.getClass();
        boolean zEquals = Intrinsics.areEqual(event, LearnMoreClicked.INSTANCE);
        ObservableSource2 context = moderationPresenter.context;
        Resource resource = (Resource) context.eventSink;
        Config config = (Config) context.eventSpec;
        String str = (String) context.identifier;
        if (zEquals) {
            // Copies the page location, appends an entry naming the button with the identifier,
            // and builds it with frozen cleared. The step then carries that location, the current
            // time and a "hit" interaction at version 1. Each level branch below repeats this
            // recipe with a different element name and action.
            EventBuilder eventBuilder = config.location.toBuilder();
            EventEntry eventEntry = new EventEntry("learn_more_button", null, str, null, null);
            ((ArrayList) eventBuilder.entries).add(eventEntry);
            eventBuilder.frozen = false;
            EventLocation location = eventBuilder.build();
            ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
            actionOverlayStep.location = location;
            actionOverlayStep.timestamp = System.currentTimeMillis();
            InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
            UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
            uiEventBuilder.action = "navigate_to_external_uri";
            uiEventBuilder.interactionType = "hit";
            uiEventBuilder.version = 1;
            // The external target is attached as the "destination" parameter of the navigate
            // action.
            UiEventBuilder.putParameter(uiEventBuilder, "destination", "https://support.example/podcasters/article/comment-settings/");
            actionOverlayStep.pendingAction = uiEventBuilder.build();
            resource.publish((InteractionEvent) actionOverlayStep.build(), false);
        } else if (event instanceof LevelClicked) {
            InteractionEvent interactionEvent;
            // Ordinals 0, 1 and 2 map to the low, standard and high element names, and all three
            // log "ui_select". Any other ordinal throws.
            int iOrdinal = ((LevelClicked) event).level.ordinal();
            EventLocation pageLocation = config.location;
            if (iOrdinal == 0) {
                EventBuilder eventBuilder2 = pageLocation.toBuilder();
                EventEntry eventEntry2 = new EventEntry("low_moderation_level_button", null, str, null, null);
                ((ArrayList) eventBuilder2.entries).add(eventEntry2);
                eventBuilder2.frozen = false;
                EventLocation location2 = eventBuilder2.build();
                ActionOverlayStep actionOverlayStep2 = new ActionOverlayStep();
                actionOverlayStep2.location = location2;
                actionOverlayStep2.timestamp = System.currentTimeMillis();
                InteractionDetails interactionDetails2 = InteractionDetails.DEFAULT;
                UiEventBuilder uiEventBuilder2 = EventFactory.newInteraction();
                uiEventBuilder2.action = "ui_select";
                uiEventBuilder2.interactionType = "hit";
                uiEventBuilder2.version = 1;
                actionOverlayStep2.pendingAction = uiEventBuilder2.build();
                interactionEvent = (InteractionEvent) actionOverlayStep2.build();
            } else if (iOrdinal == 1) {
                EventBuilder eventBuilder3 = pageLocation.toBuilder();
                EventEntry eventEntry3 = new EventEntry("standard_moderation_level_button", null, str, null, null);
                ((ArrayList) eventBuilder3.entries).add(eventEntry3);
                eventBuilder3.frozen = false;
                EventLocation location3 = eventBuilder3.build();
                ActionOverlayStep actionOverlayStep3 = new ActionOverlayStep();
                actionOverlayStep3.location = location3;
                actionOverlayStep3.timestamp = System.currentTimeMillis();
                InteractionDetails interactionDetails3 = InteractionDetails.DEFAULT;
                UiEventBuilder uiEventBuilder3 = EventFactory.newInteraction();
                uiEventBuilder3.action = "ui_select";
                uiEventBuilder3.interactionType = "hit";
                uiEventBuilder3.version = 1;
                actionOverlayStep3.pendingAction = uiEventBuilder3.build();
                interactionEvent = (InteractionEvent) actionOverlayStep3.build();
            } else {
                if (iOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                EventBuilder eventBuilder4 = pageLocation.toBuilder();
                EventEntry eventEntry4 = new EventEntry("high_moderation_level_button", null, str, null, null);
                ((ArrayList) eventBuilder4.entries).add(eventEntry4);
                eventBuilder4.frozen = false;
                EventLocation location4 = eventBuilder4.build();
                ActionOverlayStep actionOverlayStep4 = new ActionOverlayStep();
                actionOverlayStep4.location = location4;
                actionOverlayStep4.timestamp = System.currentTimeMillis();
                InteractionDetails interactionDetails4 = InteractionDetails.DEFAULT;
                UiEventBuilder uiEventBuilder4 = EventFactory.newInteraction();
                uiEventBuilder4.action = "ui_select";
                uiEventBuilder4.interactionType = "hit";
                uiEventBuilder4.version = 1;
                actionOverlayStep4.pendingAction = uiEventBuilder4.build();
                interactionEvent = (InteractionEvent) actionOverlayStep4.build();
            }
            // A single publish serves all three level branches.
            resource.publish(interactionEvent, false);
        }
        // Each event yields one command: LevelClicked saves its level, back navigates, retry
        // reloads, a shown screen loads settings, and learn more opens the article.
        if (event instanceof LevelClicked) {
            callback.invoke(new SaveLevel(((LevelClicked) event).level));
            return;
        }
        if (Intrinsics.areEqual(event, BackClicked.INSTANCE)) {
            callback.invoke(NavigateBack.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(event, RetryClicked.INSTANCE)) {
            callback.invoke(Reload.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(event, ScreenShown.INSTANCE)) {
            callback.invoke(LoadSettings.INSTANCE);
        } else {
            if (Intrinsics.areEqual(event, LearnMoreClicked.INSTANCE)) {
                callback.invoke(OpenLearnMore.INSTANCE);
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final ScopedProperties getState() {
        return this.state;
    }

    @Override
    public final StateRestorer start() {
        // Pairs a ModerationUpdater built on this presenter with the shared moderation effect
        // handlers. The composable also wraps this presenter, and the host combines both into the
        // returned restorer.
        LoopState loopState = new LoopState(new ModerationUpdater(this), EffectHandlers.moderation, new SubtitleDecoderFactory(15), null);
        ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(101595921, true, new SwitchingComposable(13, this));
        return this.repository.compose(loopState, composableLambda2);
    }

    public ModerationPresenter(ScreenHost screenHost, NamedLazySource namedLazySource, Scheduler scheduler, ObservableSource2 observableSource2) {
        this.repository = screenHost;
        this.presenter = namedLazySource;
        this.scheduler = scheduler;
        this.context = observableSource2;
        // The saved state has one entry, pairing the moderation key with the value read back from
        // the bundle for that key.
        Identity[] identityArr = new Identity[1];
        identityArr[0] = new ValuePair2(UiHelpers6.fromKey(ModerationKey.INSTANCE), UiHelpers6.readFromBundle(ModerationKey.INSTANCE));
        this.state = new ScopedProperties(identityArr);
        // Analytics runs on the same scheduler the presenter was given.
        this.dispatcher = new Analytics(scheduler, 0);
    }
}
