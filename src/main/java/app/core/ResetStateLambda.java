/*
 * A zero-argument callback whose classId picks the action it reports. Both branches run the same
 * three steps in order: invalidate the node host with (8, false, true), send the action to the
 * callback, then set enabledState to true. The only difference is whether a tap or a long press is
 * sent.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResetStateLambda extends Lambda implements Function0 {
    public final int classId;
    public final NodeHost nodeHost;
    public final ActionCallback callback;
    public final MutableState enabledState;

    public ResetStateLambda(NodeHost nodeHost, ActionCallback callback, MutableState enabledState, int classId) {
        super(0);
        this.classId = classId;
        this.nodeHost = nodeHost;
        this.callback = callback;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // classId 0 reports a tap; the node is invalidated before the callback and the
                // state is set only after it returns.
                MutableState enabledState = this.enabledState;
                ((ModifierNode) this.nodeHost).invalidate(8, false, true);
                this.callback.invoke(TapAction.INSTANCE);
                enabledState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any classId other than 0 reports a long press, with the same order of steps.
            default:
                MutableState enabledState2 = this.enabledState;
                ((ModifierNode) this.nodeHost).invalidate(8, false, true);
                this.callback.invoke(LongPressAction.INSTANCE);
                enabledState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
