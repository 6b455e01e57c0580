/*
 * Zero-argument callback whose behavior is picked by index. Index 0 returns a new Offset holding
 * the owner AnimationState's current packed value, and any other index marks the owner as not
 * running. owner is mutable and must be assigned before invoke, or the call throws.
 */
package app.core;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchCallback implements Function0 {
    public AnimationState owner;
    public final int index;

    public SwitchCallback(int i) {
        this.index = i;
    }

    @Override // app.core.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                long packed = ((Offset) this.owner.getValue()).packedValue;
                return new Offset(packed);
            case 1:
                this.owner.setRunning$animation_core_release(false);
                return Unit.INSTANCE;
            default:
                this.owner.setRunning$animation_core_release(false);
                return Unit.INSTANCE;
        }
    }
}
