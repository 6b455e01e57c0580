/*
 * Routes each ValueAnimator frame to one of ten update actions picked by the fixed kind, and
 * applies the frame to the target object. Kinds 0 to 3, 6, 8 and the default read getAnimatedValue
 * as a Float, so their animator must produce floats. Kind 4 uses the animated fraction, and kinds
 * 5 and 7 ignore the frame's value. The target must have the type the chosen case casts to, or the
 * first frame throws ClassCastException.
 */
package app.core;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Not final. The one-argument constructor leaves it null, so it must be assigned before the
     * first frame, or the chosen case throws NullPointerException.
     */
    public Object target;

    public AnimationUpdateHandler(int i) {
        this.kind = i;
    }

    public AnimationUpdateHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SheetShapeDrawable shapeDrawable = ((BottomSheetBehavior) this.target).i;
                if (shapeDrawable != null) {
                    ShapeState shapeState = shapeDrawable.state;
                    // Skips the write and the redraw when the elevation already matches, so frames
                    // that don't change the value do no work. The drawable is marked dirty before
                    // the redraw is requested.
                    if (shapeState.elevation != fFloatValue) {
                        shapeState.elevation = fFloatValue;
                        shapeDrawable.dirty = true;
                        shapeDrawable.invalidateSelf();
                        break;
                    }
                }
                break;
            case 1:
                ProgressDrawable progressDrawable = (ProgressDrawable) this.target;
                progressDrawable.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                progressDrawable.invalidate(progressDrawable.drawBounds);
                break;
            case 2:
                float fFloatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                AlphaTarget alphaTarget = (AlphaTarget) this.target;
                alphaTarget.view.setAlpha(fFloatValue2);
                break;
            case 3:
                // Scales a 0 to 1 value to the 0 to 255 alpha range, truncating toward zero. For
                // example, 0.5 gives (int) 127.5 = 127.
                int iFloatValue = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                ScrimDrawable scrimDrawable = (ScrimDrawable) this.target;
                scrimDrawable.primaryView.setAlpha(iFloatValue);
                scrimDrawable.secondaryView.setAlpha(iFloatValue);
                // Both views get the same alpha before the container is invalidated once.
                scrimDrawable.container.invalidate();
                break;
            case 4:
                // Uses the fraction, not the animated value, so this kind works with any animator
                // value type. It only stores the fraction and requests no redraw.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                FractionHolder fractionHolder = (FractionHolder) this.target;
                fractionHolder.fraction = animatedFraction;
                break;
            case 5:
                AndroidActor actor = (AndroidActor) this.target;
                CacheMode cacheMode = actor.cacheMode;
                // A null cache mode counts as AUTOMATIC, which takes the listener path like every
                // mode other than ENABLED.
                if (cacheMode == null) {
                    cacheMode = CacheMode.AUTOMATIC;
                }
                if (cacheMode == CacheMode.ENABLED) {
                    actor.invalidateSelf();
                    break;
                } else {
                    Listener listener = actor.listener;
                    if (listener != null) {
                        // When no listener is set, this frame does nothing.
                        listener.onChanged(actor.host.getValue());
                        break;
                    }
                }
                break;
            case 6:
                float fFloatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((SliderHolder) this.target).slider.setValue(fFloatValue3);
                break;
            case 7:
                ((InvalidatableView) this.target).invalidateSelf();
                break;
            case 8:
                ((TextInputLayout) this.target).X0.i(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            default:
                // Any kind outside 0 to 8 lands here and scales the text view equally on both
                // axes.
                float fFloatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) this.target;
                textView.setScaleX(fFloatValue4);
                textView.setScaleY(fFloatValue4);
                break;
        }
    }
}
