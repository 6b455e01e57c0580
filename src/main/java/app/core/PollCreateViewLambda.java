/*
 * A three-argument Compose lambda whose body is chosen by variant. Variant 0 takes a Throwable and
 * shows an error view whose retry action calls retryLoad on the host. Any other variant takes a
 * PollForm and shows the poll creation content, sending events to the host's emitUIEvent. Both
 * branches keep their callback in a replace group and remember it. The callback is rebuilt only
 * when the host instance changes or no value is stored yet, so recompositions reuse the same
 * function object.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PollCreateViewLambda extends Lambda implements Function3 {

    /**
     * Only 0 selects the error branch, and every other value selects the form branch.
     */
    public final int variant;

    public final ConnectionHost host;

    public PollCreateViewLambda(ConnectionHost connectionHost, int i) {
        super(3);
        this.variant = i;
        this.host = connectionHost;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                Throwable throwable = (Throwable) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                composer.startReplaceGroup(5004770);
                ConnectionHost pollCreateView = this.host;
                boolean changed = composer.changedInstance(pollCreateView);
                Object rememberedValue = composer.rememberedValue();
                // A new callback is made only when it is needed. Reusing the stored one keeps its
                // identity stable, so child composables are not invalidated for nothing.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionLambda(0, pollCreateView, ConnectionHost.class, "retryLoad", "retryLoad()Lkotlin/Unit;", 8, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 action2 = (Function0) rememberedValue;
                composer.endReplaceGroup();
                CommentsComposables.errorWithRetry(action2, null, 0L, null, null, null, composer, 0, 62);
                return Unit.INSTANCE;
            default:
                PollForm pollForm = (PollForm) p1;
                Composer composer2 = (Composer) p2;
                // The flags are kept here because part of them is forwarded to pollCreateContent.
                int i = ((Number) p3).intValue();
                composer2.startReplaceGroup(5004770);
                ConnectionHost pollCreateView2 = this.host;
                boolean changed2 = composer2.changedInstance(pollCreateView2);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue2 = new EventHandlerTask(1, pollCreateView2, ConnectionHost.class, "emitUIEvent", "emitUIEvent(Lcom/spotify/s4p/pollcreatepage/view/PollCreateView$Event;)V", 0, 28);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                FunctionRef functionRef = (FunctionRef) rememberedValue2;
                composer2.endReplaceGroup();
                // i & 14 keeps only bits 1 to 3 of the incoming flags, for example i = 22 (binary
                // 10110) gives 6 (binary 0110).
                PollUiUtils.pollCreateContent(pollForm, (Function1) functionRef, null, composer2, i & 14);
                return Unit.INSTANCE;
        }
    }
}
