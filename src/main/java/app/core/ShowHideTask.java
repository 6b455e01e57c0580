/*
 * No-argument callback tied to a task owner. Kind 0 returns the default ripple alpha. The other
 * kind syncs the owner's ripple node with the local flag: a missing flag removes any attached
 * ripple, and a present flag attaches a new ripple node only when none is attached yet, giving it
 * a kind-0 task and a show-hide callback for the same owner.
 */
package app.core;

import androidx.compose.animation.core.TweenSpec;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowHideTask extends Lambda implements Function0 {
    public final int kind;
    public final TaskOwner owner;

    public ShowHideTask(TaskOwner owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TaskOwner h = this.owner;
        switch (this.kind) {
            case 0: {
                Flag flag = (Flag) ContextLookup.currentValueOf(h, FlagKey.LOCAL);
                return ComposeHelpersKt.defaultRippleAlpha;
            }
            default: {
                Flag flag2 = (Flag) ContextLookup.currentValueOf(h, FlagKey.LOCAL);
                // Clearing the field after undelegating lets a later call create a fresh node, and
                // assigning it after delegating keeps repeated calls from adding a second node.
                if (flag2 == null) {
                    RippleEffectNode u = h.ripple;
                    if (u != null) {
                        h.undelegate(u);
                        h.ripple = null;
                    }
                } else if (h.ripple == null) {
                    ShowHideCallback f = new ShowHideCallback(0, h);
                    ShowHideTask g = new ShowHideTask(h, 0);
                    TweenSpec config = CacheConfigs.DEFAULT;
                    RippleEffectNode node = new RippleEffectNode(h.interactionSource, h.bounded, h.radius, f, g);
                    h.delegate(node);
                    h.ripple = node;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
