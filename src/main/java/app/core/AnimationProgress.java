/*
 * Holds one animation's fixed settings (a type code, an optional Interpolator and a duration) and
 * a progress value that callers set. It maps that progress through the interpolator on request.
 * getScale returns 1 unless a subclass overrides it.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class AnimationProgress {
    public final Interpolator interpolator;
    public final long duration;
    public final int type;
    public float progress;

    public AnimationProgress(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * With no interpolator the raw value passes through, so a progress of 0.3 reads back as 0.3;
     * otherwise the Interpolator shapes the curve.
     */
    public float getInterpolatedProgress() {
        if (interpolator != null) {
            return interpolator.getInterpolation(progress);
        } else {
            return progress;
        }
    }

    public float getScale() {
        return 1.0F;
    }

    public long getDuration() {
        return duration;
    }
}
