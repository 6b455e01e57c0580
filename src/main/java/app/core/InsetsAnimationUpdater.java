/*
 * Drives one insets animation frame by frame from a ValueAnimator. Each update feeds the
 * animator's fraction to the controller's animation and reads back its interpolated fraction. It
 * then builds insets starting from endInsets with the builder for the running SDK level and
 * replaces each animated type with a blend of start and end. The result is dispatched to the view
 * with the controller as the only animation in the list.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FractionController controller;
    public final WindowInsetsCompat endInsets;
    public final WindowInsetsCompat startInsets;
    public final int animatedTypes;
    public final View view;

    public InsetsAnimationUpdater(FractionController controller, WindowInsetsCompat endInsets, WindowInsetsCompat startInsets, int animatedTypes, View view) {
        this.controller = controller;
        this.endInsets = endInsets;
        this.startInsets = startInsets;
        this.animatedTypes = animatedTypes;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        InsetsBuilder builder;
        float fraction = valueAnimator.getAnimatedFraction();
        FractionController controller = this.controller;
        controller.animation.setFraction(fraction);
        float interpolated = controller.animation.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimations.interpolator;
        // Builders are chosen by SDK level: 34 and up, then 31, 30 and 29, then a base builder
        // below 29. Each builder starts from the end insets.
        int i = Build.VERSION.SDK_INT;
        WindowInsetsCompat windowInsetsCompat = this.endInsets;
        if (i >= 34) {
            builder = new InsetsBuilderApi34(windowInsetsCompat);
        } else if (i >= 31) {
            builder = new InsetsBuilderApi31(windowInsetsCompat);
        } else if (i >= 30) {
            builder = new InsetsBuilderApi30(windowInsetsCompat);
        } else if (i >= 29) {
            builder = new InsetsBuilderApi29(windowInsetsCompat);
        } else {
            builder = new InsetsBuilderBase(windowInsetsCompat);
        }
        // Types outside the mask keep the end insets; the others move from the start insets towards the end insets.
        for (int type = 1; type <= 512; type <<= 1) {
            int masked = this.animatedTypes & type;
            InsetsSet insetsSet = windowInsetsCompat.impl;
            if (masked == 0) {
                builder.setInsets(type, insetsSet.getInsets(type));
            } else {
                InsetValues end = insetsSet.getInsets(type);
                InsetValues start = this.startInsets.impl.getInsets(type);
                // The offset is the end-minus-start distance still left, scaled by 1 -
                // interpolated and rounded by adding 0.5 before truncation. For end.left 100,
                // start.left 0 and interpolated 0.25 it is (int)(75 + 0.5) = 75, and it reaches 0
                // when interpolated is 1.
                int left = (int) ((((float) ((int) (end.left - start.left))) * (1.0f - interpolated)) + 0.5d);
                int top = (int) ((((float) ((int) (end.top - start.top))) * (1.0f - interpolated)) + 0.5d);
                int right = (int) ((((float) ((int) (end.right - start.right))) * (1.0f - interpolated)) + 0.5d);
                int bottom = (int) ((((float) ((int) (end.bottom - start.bottom))) * (1.0f - interpolated)) + 0.5d);
                builder.setInsets(type, WindowInsetsCompat.subtract(end, left, top, right, bottom));
            }
        }
        WindowInsetsCompat insets = builder.build();
        List list = Collections.singletonList(controller);
        InsetsAnimations.dispatchProgress(this.view, insets, list);
    }
}
