/*
 * Property objects for animators, each instance keyed by an int type that picks what get and set
 * touch. Types 0 to 4 move view corners or positions from a PointF, types 5 and 6 drive the
 * indeterminate indicator's fractions, type 7 a progress drawable, type 8 a switch thumb, type 9
 * transition alpha, and every other type clip bounds. A caller must pass an object and value of
 * the class its type casts to, or the casts throw.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewPropertyAnimatorKey extends Property {
    public final int type;

    public ViewPropertyAnimatorKey(int i, Class cls, String str) {
        super(cls, str);
        this.type = i;
    }

    public final Object get(Object obj) {
        // Types 0 to 4 return null, so those properties can be written but not read back.
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return Float.valueOf(((IndeterminateAnimatorDelegate) obj).animationFraction);
            case 6:
                return Float.valueOf(((IndeterminateAnimatorDelegate) obj).completeEndFraction);
            case 7:
                return Float.valueOf(((ProgressDrawable) obj).getProgress());
            case 8:
                return Float.valueOf(((ToggleSwitch) obj).thumbPosition);
            case 9:
                View view = (View) obj;
                return Float.valueOf(ViewUtils.impl.getTransitionAlpha(view));
            default:
                View view2 = (View) obj;
                WeakHashMap weakHashMap = ViewCompat.tagCache;
                return view2.getClipBounds();
        }
    }

    public final void set(Object obj, Object obj2) {
        switch (this.type) {
            // Sets the top-left corner without touching the view until the bottom-right property
            // has been set as many times. For example, a top-left set leaves the counts at 1 and 0
            // and only stores the values; the next bottom-right set makes both 1, applies all four
            // edges at once and resets both counts.
            case 0:
                ViewBounds bounds = (ViewBounds) obj;
                PointF pointF = (PointF) obj2;
                bounds.left = Math.round(pointF.x);
                bounds.top = Math.round(pointF.y);
                int i = bounds.topLeftCalls + 1;
                bounds.topLeftCalls = i;
                if (bounds.bottomRightCalls == i) {
                    ViewUtils.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.topLeftCalls = 0;
                    bounds.bottomRightCalls = 0;
                    return;
                }
                return;
            case 1:
                ViewBounds bounds2 = (ViewBounds) obj;
                PointF pointF2 = (PointF) obj2;
                bounds2.right = Math.round(pointF2.x);
                bounds2.bottom = Math.round(pointF2.y);
                int i2 = bounds2.bottomRightCalls + 1;
                bounds2.bottomRightCalls = i2;
                if (bounds2.topLeftCalls == i2) {
                    ViewUtils.setLeftTopRightBottom(bounds2.view, bounds2.left, bounds2.top, bounds2.right, bounds2.bottom);
                    bounds2.topLeftCalls = 0;
                    bounds2.bottomRightCalls = 0;
                    return;
                }
                return;
            case 2:
                // Moves the bottom-right corner while keeping the current left and top.
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                ViewUtils.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                // Moves the top-left corner while keeping the current right and bottom.
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                ViewUtils.setLeftTopRightBottom(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                // Moves the view while keeping its size. For example, point (10.4, 20.6) gives
                // left 10, top 21, right 10 plus width and bottom 21 plus height.
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                ViewUtils.setLeftTopRightBottom(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                boolean z = false;
                IndeterminateAnimatorDelegate delegate = (IndeterminateAnimatorDelegate) obj;
                float floatValue = ((Float) obj2).floatValue();
                delegate.animationFraction = floatValue;
                // Maps the fraction onto a 5400-step cycle, so 0.5 gives step 2700. Each delay
                // table is compared against this step.
                int i3 = (int) (5400.0f * floatValue);
                float[] positions = (float[]) delegate.segmentPositions;
                // Both segment ends start at 1520 times the fraction, with the tail 20 behind the
                // head. Each of four stages then adds up to 250 more, depending on the
                // interpolated progress over 667 steps after that stage's delay.
                positions[0] = (floatValue * 1520.0f) - 20.0f;
                positions[1] = floatValue * 1520.0f;
                for (int i4 = 0; i4 < 4; i4++) {
                    float[] fArr = (float[]) delegate.segmentPositions;
                    fArr[1] = (delegate.interpolator.getInterpolation(((float) (i3 - IndeterminateAnimatorDelegate.EXPAND_DELAYS[i4])) / 667.0f) * 250.0f) + fArr[1];
                    fArr[0] = (delegate.interpolator.getInterpolation(((float) (i3 - IndeterminateAnimatorDelegate.COLLAPSE_DELAYS[i4])) / 667.0f) * 250.0f) + fArr[0];
                }
                float[] fArr2 = (float[]) delegate.segmentPositions;
                float f = fArr2[0];
                // Pulls the tail toward the head by completeEndFraction, so 1 collapses the
                // segment. Both ends are then divided by 360 into fractions of a turn.
                fArr2[0] = (((fArr2[1] - f) * delegate.completeEndFraction) + f) / 360.0f;
                fArr2[1] = fArr2[1] / 360.0f;
                int i5 = 0;
                // Scans the four fade windows, each 333 steps long and starting at its FADE_DELAYS
                // entry, and recolors only for the first window containing the current step. If
                // none contains it, segmentColors is left unchanged.
                while (true) {
                    if (i5 >= 4) {
                        break;
                    }
                    float f2 = ((float) (i3 - IndeterminateAnimatorDelegate.FADE_DELAYS[i5])) / 333.0f;
                    if (f2 >= 0.0f && f2 <= 1.0f) {
                        z = true;
                    }
                    if (z) {
                        // Blends from color (colorIndexOffset + i5) to the next one, wrapping
                        // around the color list. For example, with three colors, offset 2 and
                        // window 0, it fades from color 2 to color 0.
                        int i6 = delegate.colorIndexOffset + i5;
                        IndicatorSpec spec = delegate.spec;
                        int length = i6 % spec.indicatorColors.length;
                        int length2 = (length + 1) % spec.indicatorColors.length;
                        // Both colors first have their alpha scaled by the drawable's total alpha.
                        int multiplyAlpha = UiComponents.multiplyAlpha(spec.indicatorColors[length], ((LoadingIndicatorDrawable) delegate.drawable).totalAlpha);
                        int endColor = UiComponents.multiplyAlpha(delegate.spec.indicatorColors[length2], ((LoadingIndicatorDrawable) delegate.drawable).totalAlpha);
                        float fraction = delegate.interpolator.getInterpolation(f2);
                        // blend the two colors in linear space (gamma 2.2)
                        float startAlpha = (multiplyAlpha >> 24 & 0xff) / 255.0f;
                        float startRed = (float) Math.pow((multiplyAlpha >> 16 & 0xff) / 255.0f, 2.2);
                        float startGreen = (float) Math.pow((multiplyAlpha >> 8 & 0xff) / 255.0f, 2.2);
                        float startBlue = (float) Math.pow((multiplyAlpha & 0xff) / 255.0f, 2.2);
                        float endRed = (float) Math.pow((endColor >> 16 & 0xff) / 255.0f, 2.2);
                        float endGreen = (float) Math.pow((endColor >> 8 & 0xff) / 255.0f, 2.2);
                        float endBlue = (float) Math.pow((endColor & 0xff) / 255.0f, 2.2);
                        // Alpha is interpolated directly, without the gamma conversion applied to
                        // the color channels.
                        float alpha = MathHelpers.lerp((endColor >> 24 & 0xff) / 255.0f, startAlpha, fraction, startAlpha);
                        float red = MathHelpers.lerp(endRed, startRed, fraction, startRed);
                        float green = MathHelpers.lerp(endGreen, startGreen, fraction, startGreen);
                        float blue = MathHelpers.lerp(endBlue, startBlue, fraction, startBlue);
                        // 0.4545 is 1/2.2, which returns the blended channels to gamma-encoded 0
                        // to 255 values before they are packed back into ARGB.
                        float redValue = (float) Math.pow(red, 0.45454545454545453) * 255.0f;
                        float greenValue = (float) Math.pow(green, 0.45454545454545453) * 255.0f;
                        float blueValue = (float) Math.pow(blue, 0.45454545454545453) * 255.0f;
                        ((int[]) delegate.segmentColors)[0] = (Math.round(alpha * 255.0f) << 24) | (Math.round(redValue) << 16) | (Math.round(greenValue) << 8) | Math.round(blueValue);
                        break;
                    } else {
                        i5++;
                    }
                }
                ((LoadingIndicatorDrawable) delegate.drawable).invalidateSelf();
                return;
            case 6:
                ((IndeterminateAnimatorDelegate) obj).completeEndFraction = ((Float) obj2).floatValue();
                return;
            case 7:
                ProgressDrawable progressDrawable = (ProgressDrawable) obj;
                float floatValue2 = ((Float) obj2).floatValue();
                // Invalidation is skipped when the progress is unchanged.
                if (progressDrawable.progress != floatValue2) {
                    progressDrawable.progress = floatValue2;
                    progressDrawable.invalidateSelf();
                    return;
                }
                return;
            case 8:
                ((ToggleSwitch) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case 9:
                View view4 = (View) obj;
                float floatValue3 = ((Float) obj2).floatValue();
                ViewUtils.impl.setTransitionAlpha(view4, floatValue3);
                return;
            // Every type above 9 reads and writes the view's clip bounds.
            default:
                View view5 = (View) obj;
                Rect rect = (Rect) obj2;
                WeakHashMap weakHashMap = ViewCompat.tagCache;
                view5.setClipBounds(rect);
                return;
        }
    }
}
