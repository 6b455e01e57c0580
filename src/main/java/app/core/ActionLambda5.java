package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that passes one fixed event to onEvent, chosen by kind. Every branch
 * returns bje.a.
 */
public final class ActionLambda5 extends Lambda implements Function0 {
    public final int kind;
    public final br6 onEvent;

    public ActionLambda5(br6 function1, int i) {
        super(0);
        this.kind = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(PanelEvent.PRIMARY);
                return bje.a;
            case 1:
                // Kind 1 sends ToggleEvent(false) and kind 2 sends ToggleEvent(true).
                this.onEvent.invoke(new ToggleEvent(false));
                return bje.a;
            case 2:
                this.onEvent.invoke(new ToggleEvent(true));
                return bje.a;
            case 3:
                this.onEvent.invoke(PanelEvent.TERTIARY);
                return bje.a;
            case 4:
                this.onEvent.invoke(PanelEvent.SECONDARY);
                return bje.a;
            case 5:
                // Kinds 5, 6, 7 and 23 all send Boolean.FALSE, so the receiver cannot tell them
                // apart.
                this.onEvent.invoke(Boolean.FALSE);
                return bje.a;
            case 6:
                this.onEvent.invoke(Boolean.FALSE);
                return bje.a;
            case 7:
                this.onEvent.invoke(Boolean.FALSE);
                return bje.a;
            case 8:
                br6 function1 = this.onEvent;
                // Only kind 8 tolerates a null onEvent. Every other kind throws
                // NullPointerException when it is null.
                if (function1 != null) {
                    function1.invoke(DismissEvent.INSTANCE);
                }
                return bje.a;
            case 9:
                this.onEvent.invoke(PushNotificationsEvent.INSTANCE);
                return bje.a;
            case 10:
                this.onEvent.invoke(EmailPreferencesEvent.INSTANCE);
                return bje.a;
            case 11:
                this.onEvent.invoke(ThemeEvent.INSTANCE);
                return bje.a;
            case 12:
                this.onEvent.invoke(HelpCenterEvent.INSTANCE);
                return bje.a;
            case 13:
                this.onEvent.invoke(ContactAnonymousEvent.INSTANCE);
                return bje.a;
            case 14:
                this.onEvent.invoke(ContactSupportEvent.INSTANCE);
                return bje.a;
            case 15:
                this.onEvent.invoke(LogoutEvent.INSTANCE);
                return bje.a;
            case 16:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                return bje.a;
            case 17:
                this.onEvent.invoke(CommentsEvent.INSTANCE);
                return bje.a;
            case 18:
                this.onEvent.invoke(EditShowEvent.INSTANCE);
                return bje.a;
            case 19:
                this.onEvent.invoke(ShareShowEvent.INSTANCE);
                return bje.a;
            case 20:
                this.onEvent.invoke(ShowDetailsEvent.INSTANCE);
                return bje.a;
            case 21:
                this.onEvent.invoke(ShowSettingsEvent.INSTANCE);
                return bje.a;
            case 22:
                this.onEvent.invoke(ShowStatsEvent.INSTANCE);
                return bje.a;
            case 23:
                this.onEvent.invoke(Boolean.FALSE);
                return bje.a;
            case 24:
                this.onEvent.invoke(ShowSummaryLoadedEvent.INSTANCE);
                return bje.a;
            case 25:
                this.onEvent.invoke(ShowSummaryRetryEvent.INSTANCE);
                return bje.a;
            case 26:
                // Kinds 26 to 28 and every unlisted kind send the same SettingsEvents.INSTANCE.
                this.onEvent.invoke(SettingsEvents.INSTANCE);
                return bje.a;
            case 27:
                this.onEvent.invoke(SettingsEvents.INSTANCE);
                return bje.a;
            case 28:
                this.onEvent.invoke(SettingsEvents.INSTANCE);
                return bje.a;
            default:
                this.onEvent.invoke(SettingsEvents.INSTANCE);
                return bje.a;
        }
    }
}
