/*
 * Describes one segment of an animated value: a start and end value, optional interpolators, and
 * the frames where the segment begins and ends. When a composition is attached, getStartProgress
 * and getEndProgress turn those frames into fractions of the composition's frame range and cache
 * them. Without a composition, the keyframe spans the whole range from 0 to 1. Keyframes built
 * from a single value or from a pair of ValueHolders have no interpolators, so they report
 * themselves as static.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

public class Keyframe {
    public final float startFrame;
    public Float endFrame;
    public final KeyframeComposition composition;
    public final BaseInterpolator interpolator;
    public final BaseInterpolator xInterpolator;
    public final BaseInterpolator yInterpolator;
    public float startProgressCache = -3987645.8f;
    public float endProgressCache = -3987645.8f;
    public int startAlphaCache = 784923401;
    public int endAlphaCache = 784923401;
    /**
     * Float.MIN_VALUE marks a progress as not yet computed, and the getters below fill these in
     * lazily on the first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public final Object startValue;
    public Object endValue;
    public PointF pathStart = null;
    public PointF pathEnd = null;

    /**
     * A constant keyframe: start and end share one value and the frames are set to the widest
     * float bounds. With no composition, the progress getters still return 0 and 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(ValueHolder startValue, ValueHolder endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        KeyframeComposition keyframeComposition = this.composition;
        if (keyframeComposition == null) {
            return 1.0f;
        }
        // Example: composition frames 0 to 100, startFrame 25 and endFrame 50 give a start
        // progress of 0.25 and an end progress of (50 - 25) / 100 + 0.25 = 0.5. A null endFrame
        // means the segment runs to the end, so its progress is 1.
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float f = getStartProgress();
                this.endProgress = ((this.endFrame.floatValue() - this.startFrame)
                        / (keyframeComposition.endFrame - keyframeComposition.startFrame)) + f;
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        KeyframeComposition keyframeComposition = this.composition;
        if (keyframeComposition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float compositionStart = keyframeComposition.startFrame;
            // If the composition's start and end frames are equal, this float division yields
            // infinity or NaN instead of throwing.
            this.startProgress = (this.startFrame - compositionStart)
                    / (keyframeComposition.endFrame - compositionStart);
        }
        return this.startProgress;
    }

    /**
     * Static means no interpolator of any kind is set, which is true of every keyframe from the
     * value-only and ValueHolder constructors.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame="
                + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + "}";
    }

    public Keyframe(KeyframeComposition keyframecomposition, Object obj, Object obj2,
            BaseInterpolator baseinterpolator, float f, Float f2) {
        this.composition = keyframecomposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = baseinterpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public Keyframe(KeyframeComposition keyframecomposition, Object obj, Object obj2,
            BaseInterpolator baseinterpolator, BaseInterpolator baseinterpolator1, BaseInterpolator baseinterpolator2,
            float f, Float f2) {
        this.composition = keyframecomposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = baseinterpolator;
        this.xInterpolator = baseinterpolator1;
        this.yInterpolator = baseinterpolator2;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Split-axis form: only the x and y interpolators are set and endFrame is left null, so
     * getEndProgress returns 1 whenever a composition is present.
     */
    public Keyframe(KeyframeComposition keyframecomposition, Object obj, Object obj2,
            BaseInterpolator baseinterpolator, BaseInterpolator baseinterpolator1, float f) {
        this.composition = keyframecomposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = null;
        this.xInterpolator = baseinterpolator;
        this.yInterpolator = baseinterpolator1;
        this.startFrame = f;
        this.endFrame = null;
    }
}
