/*
 * Zero-argument callback whose behaviour depends on variant and acts on the ScreenController in
 * target; target must be assigned before invoke.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {

    public final int variant;
    public ScreenController target;

    public DeferredAction(int i) {
        this.variant = i;
    }

    @Override // app.core.Action2
    public final Object invoke() {
        // Variant 0 offers a ResultEvent to the controller's error channel when that channel
        // exists and returns Unit. Any other variant returns true while the controller is not
        // busy.
        switch (this.variant) {
            case 0:
                SendChannel errorTransformer = this.target.errorTransformer;
                if (errorTransformer != null) {
                    errorTransformer.offer(ResultEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(!this.target.isBusy());
        }
    }
}
