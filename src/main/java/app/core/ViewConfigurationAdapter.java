/*
 * Answers gesture timing and size queries from an Android ViewConfiguration. The timeouts come
 * from static methods, so they ignore the wrapped instance. Scaled velocities and slops come from
 * the instance. The minimum touch target is a fixed 48 by 48 pair packed into a long.
 */
package app.core;

import android.os.Build;
import android.view.ViewConfiguration;

/**
 * Adapts [[ViewConfiguration]] to [[DelayProvider]].
 */
public final class ViewConfigurationAdapter implements DelayProvider {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final long doubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long longPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final long minTouchTarget() {
        return UiComposables.packFloatPair(48.0f, 48.0f);
    }

    @Override
    public final float scaledMinimumFlingVelocity() {
        return this.viewConfiguration.getScaledMinimumFlingVelocity();
    }

    @Override
    public final float maximumFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float touchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float handwritingSlop() {
        // The handwriting getters exist only from API 34 onward, so older versions get a fixed
        // slop of 2.0.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingSlop();
        }
        return 2.0f;
    }

    @Override
    public final float handwritingLineMargin() {
        // Same API 34 gate as handwritingSlop; below it, the margin is a fixed 16.0.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
        }
        return 16.0f;
    }
}
