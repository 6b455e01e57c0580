/*
 * Turns a fixed integer kind into a zero-argument action: each invoke sends the payload tied to
 * that kind to the stored one-argument callback. Both fields are set once in the constructor, so
 * one instance always sends the same payload. Payloads differ in type across kinds, from event
 * singletons and ToggleEvent instances to Boolean.FALSE. Because onEvent is a raw Function1,
 * nothing checks at compile time that the callback accepts what its kind sends.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that passes one fixed event to onEvent, chosen by kind. Every branch
 * returns Unit.INSTANCE.
 */
public final class ActionLambda5 extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negatives included, takes the default branch, which sends the same SettingsEvents.INSTANCE
     * as kinds 26 to 28.
     */
    public final int kind;
    public final Function1 onEvent;

    /**
     * The callback comes first and the kind second, the reverse of the field order.
     */
    public ActionLambda5(Function1 function1, int i) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.kind = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(PanelEvent.PRIMARY);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 build a new ToggleEvent on each call, false for 1 and true for 2,
                // so successive payloads are distinct objects.
                this.onEvent.invoke(new ToggleEvent(false));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new ToggleEvent(true));
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(PanelEvent.TERTIARY);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(PanelEvent.SECONDARY);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5, 6, 7 and 23 all pass Boolean.FALSE, so their callback must accept a
                // Boolean rather than an event object.
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                Function1 function1 = this.onEvent;
                // Kind 8 alone checks for a null callback; with null it sends nothing and still
                // returns Unit.INSTANCE.
                if (function1 != null) {
                    function1.invoke(DismissEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(PushNotificationsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(EmailPreferencesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(ThemeEvent.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(HelpCenterEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ContactAnonymousEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(ContactSupportEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(LogoutEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(CommentsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(EditShowEvent.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(ShareShowEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(ShowDetailsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(ShowSettingsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(ShowStatsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(ShowSummaryLoadedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(ShowSummaryRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(SettingsEvents.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(SettingsEvents.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(SettingsEvents.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(SettingsEvents.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
