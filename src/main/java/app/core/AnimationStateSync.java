/*
 * Pushes the current enabled flag, offset and scale into a ScrollPullDamping when invoked, and
 * starts a scale update only when the flag or the scale has changed.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AnimationStateSync implements Function0 {
    public ScrollPullDamping damping;
    public boolean enabled;
    public FloatWrapper offset;
    public FloatWrapper scale;

    @Override
    public final Object invoke() {
        // Toggling resets progress to 0. The scale target is the previously stored scale when
        // turning on, and 0 when turning off.
        if (this.damping.isEnabled() != this.enabled) {
            this.damping.enabledState.setValue(Boolean.valueOf(this.enabled));
            this.damping.progress.u(0.0f);
            bn3.C(this.damping.scope, null, 0, new ScaleUpdateContinuation(this.damping, this.enabled ? this.damping.scale.r() : 0.0f, null), 3);
        }
        this.damping.offset.u(this.offset.value);
        if (this.damping.scale.r() != this.scale.value) {
            this.damping.scale.u(this.scale.value);
            if (this.damping.isEnabled()) {
                bn3.C(this.damping.scope, null, 0, new ScaleUpdateContinuation(this.damping, this.scale.value, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
