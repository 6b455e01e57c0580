/*
 * Turns one keyframe and a progress value into an animated value, with variant choosing the kind:
 * 0 blends two Integer colors, 1 interpolates two Integers, and any other value yields a
 * ShapeValue. f is the override the base evaluator calls; for variants 0 and 1 it delegates to
 * interpolateKeyframe, which switches on variant again. When this.e is set, its k method is called
 * first with the keyframe's frames, values and progress. Its non-null result wins for colors and
 * integers, and for shapes its result is returned as is.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeValueEvaluator extends BaseKeyframeEvaluator {
    public final int variant;

    public KeyframeValueEvaluator(List list, int i) {
        super(list);
        this.variant = i;
    }

    @Override // app.core.BaseKeyframeEvaluator
    public final Object f(Keyframe keyframe, float f) {
        switch (this.variant) {
            case 0:
                return interpolateKeyframe(keyframe, f);
            case 1:
                return interpolateKeyframe(keyframe, f);
            default:
                Object startValue = keyframe.b;
                ShapeValue shapeValue;
                if (this.e != null) {
                    Float endFrame = keyframe.h;
                    // A missing end frame is passed as Float.MAX_VALUE, and a missing end value
                    // falls back to the start shape.
                    float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
                    ShapeValue startShape = (ShapeValue) startValue;
                    Object endValue = keyframe.c;
                    ShapeValue endShape = endValue == null ? startShape : (ShapeValue) endValue;
                    float interpolatedProgress = c();
                    float progress = this.d;
                    shapeValue = (ShapeValue) this.e.k(keyframe.g, endFrameValue, startShape, endShape, f, interpolatedProgress, progress);
                } else {
                    // Without this.e shapes step instead of blending: only a progress of exactly
                    // 1.0 with an end value returns the end shape, so 0.99 still returns the
                    // start.
                    if (f == 1.0f) {
                        Object endValue = keyframe.c;
                        if (endValue != null) {
                            return (ShapeValue) endValue;
                        }
                    }
                    shapeValue = (ShapeValue) startValue;
                }
                return shapeValue;
        }
    }

    public int interpolateKeyframe(Keyframe keyframe, float keyframeProgress) {
        switch (this.variant) {
            case 0:
                // Colors need both ends; a null start or end throws before any work is done.
                if (keyframe.b == null || keyframe.c == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                Object startColor = keyframe.b;
                if (this.e != null) {
                    Float endFrame = keyframe.h;
                    // With a null end frame, this.e is bypassed and the built-in blend runs.
                    if (endFrame != null) {
                        float endFrameValue = endFrame;
                        Integer color = (Integer) this.e.k(keyframe.g, endFrameValue, (Integer) startColor, (Integer) keyframe.c, keyframeProgress, getStartScale(), this.d);
                        if (color != null) {
                            return color;
                        }
                    }
                }
                // Progress is clamped first, so 1.3 is treated as 1.0 and -0.2 as 0.0.
                return MiscHelpers2.L(MiscUtil.clampProgress(keyframeProgress, 0.0f, 1.0f), (Integer) startColor, (Integer) keyframe.c);
            default:
                Object startValue = keyframe.b;
                if (startValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                Object endValue = keyframe.c;
                int endInt;
                if (endValue == null) {
                    // While keyframe.k or keyframe.l equals 784923401 it is overwritten with the
                    // start or end Integer, and later calls reuse the stored value. With no end
                    // value the end equals the start, so the result stays constant at any
                    // progress.
                    if (keyframe.k == 784923401) {
                        keyframe.k = (Integer) startValue;
                    }
                    endInt = keyframe.k;
                } else {
                    if (keyframe.l == 784923401) {
                        keyframe.l = (Integer) endValue;
                    }
                    endInt = keyframe.l;
                }
                Object startValue2 = keyframe.b;
                if (this.e != null) {
                    float endFrameValue2 = keyframe.h;
                    Integer value = (Integer) this.e.k(keyframe.g, endFrameValue2, (Integer) startValue2, Integer.valueOf(endInt), keyframeProgress, getStartScale(), this.d);
                    if (value != null) {
                        return value;
                    }
                }
                if (keyframe.k == 784923401) {
                    keyframe.k = (Integer) startValue2;
                }
                int startInt = keyframe.k;
                PointF pointF = MiscUtil.a;
                // Unclamped and truncated toward zero: start 10, end 20, progress 0.25 gives 12.5,
                // cast to 12; progress 1.5 extrapolates to 25.
                return (int) ((endInt - startInt) * keyframeProgress + startInt);
        }
    }
}
