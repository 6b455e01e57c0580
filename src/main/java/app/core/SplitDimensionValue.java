/*
 * Animatable position whose x and y come from two separate dimensions, combined into one
 * SplitPathAnimation.
 */
package app.core;

import java.util.List;

public final class SplitDimensionValue implements AnimatableSource {
    public final AnimatableDimension xPath;
    public final AnimatableDimension yPath;

    public SplitDimensionValue(AnimatableDimension xDimension, AnimatableDimension yDimension) {
        this.xPath = xDimension;
        this.yPath = yDimension;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        KeyframeAnimation xAnimation = this.xPath.createAnimation();
        KeyframeAnimation yAnimation = this.yPath.createAnimation();
        // Both dimensions must produce FloatAnimation objects, or these casts throw
        // ClassCastException.
        FloatAnimation xValue = (FloatAnimation) xAnimation;
        FloatAnimation yValue = (FloatAnimation) yAnimation;
        return new SplitPathAnimation(xValue, yValue);
    }

    @Override
    public final List getKeyframes() {
        // The two axes share no single keyframe list, so this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        AnimatableDimension value = this.xPath;
        // Reports static only when both axes are static.
        return value.isStatic() && this.yPath.isStatic();
    }
}
