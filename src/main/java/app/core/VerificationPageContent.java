/*
 * Renders the verification page through a chain of composable lambdas that share one
 * SubscriptionHolder and differ only by switching_field. The default branch asks the presenter to
 * render itself. Case 2 provides the holder's context through LocalProviders.LOCAL around case 1,
 * and case 1 wraps case 0 in AppTheme. Case 0 collects the presenter's state and shows the phone
 * verification UI with an event callback.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerificationPageContent extends Lambda implements Function2 {
    public final int switching_field;
    public final SubscriptionHolder $presenter;

    /**
     * i is ignored and 3 is always stored, so instances built with this constructor take the
     * default branch. The three-argument constructor can select any branch.
     */
    public VerificationPageContent(SubscriptionHolder subscriptionHolder, int i) {
        super(2);
        this.switching_field = 3;
        this.$presenter = subscriptionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) obj;
                // Low bits equal to 2 mean no input to this lambda changed. If the composer also
                // allows skipping, the previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the collected state here makes this group recompose each time the
                    // presenter's state flow emits a new value.
                    SubscriptionState subscriptionStateInvoke = (SubscriptionState) FlowStateHelpers.collectAsState(this.$presenter.state, composer).getValue();
                    composer.startReplaceGroup(5004770);
                    SubscriptionHolder subscriptionHolder = this.$presenter;
                    // The event callback is rebuilt only when the presenter instance has changed
                    // or nothing is remembered yet, so recompositions reuse one function object.
                    boolean zI = composer.changed(subscriptionHolder);
                    Object objL = composer.rememberedValue();
                    if (zI || objL == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // A function reference to the presenter's onUIEvent method, which receives
                        // each UI event from the shown page.
                        objL = new EventHandlerTask(1, subscriptionHolder, SubscriptionHolder.class, "onUIEvent", "onUIEvent(Lcom/spotify/s4p/podcastverificationpage/domain/VerificationComponent$Event;)V", 0, 26);
                        composer.updateRememberedValue(objL);
                    }
                    FunctionReference eventHandler = (FunctionReference) objL;
                    composer.endReplaceGroup();
                    AppHelpers.showPhoneVerification(subscriptionStateInvoke, (Function1) eventHandler, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nests case 0 inside the app theme. The fixed key keeps the remembered lambda
                    // stable across recompositions.
                    AppTheme.wrap(false, ComposableLambdas.rememberLambda(-1615051520, new VerificationPageContent(this.$presenter, 0, (byte) 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidableLocal local = LocalProviders.LOCAL;
                    SubscriptionHolder subscriptionHolder = this.$presenter;
                    // Makes the holder's context available to case 1 and everything composed
                    // inside it.
                    UiHelpers9.provideLocal(local.provides(subscriptionHolder.context), ComposableLambdas.rememberLambda(1713516987, new VerificationPageContent(subscriptionHolder, 1, (byte) 0), composer), composer, 56);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are not used; render gets fresh changed flags built from 1.
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                this.$presenter.render(changedFlags, composer);
                return Unit.INSTANCE;
            }
        }
    }

    public VerificationPageContent(SubscriptionHolder subscriptionHolder, int i, byte b) {
        super(2);
        this.switching_field = i;
        this.$presenter = subscriptionHolder;
    }
}
