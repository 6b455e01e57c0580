/*
 * Smooth scroller that, once its target view is found, scrolls that view to the snap position
 * CenterSnapHelper computes. The scroll time is capped and then stretched for a decelerating
 * finish. It reads the layout manager from owner's recyclerView at that point.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class CenteringSmoothScroller extends SmoothScrollerBase {
    public final CenterSnapHelper owner;

    public CenteringSmoothScroller(CenterSnapHelper owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The result scales with screen density: 160 dpi gives 0.625 and 480 dpi gives about
        // 0.208.
        return 100.0f / displayMetrics.densityDpi;

    }

    @Override
    public final int calculateTimeForScrolling(int distance) {
        // Caps the base class's time at 100, whatever the distance.
        return Math.min(100, super.calculateTimeForScrolling(distance));

    }

    @Override
    public final void onTargetFound(View view, SmoothScrollAction smoothScrollAction) {
        CenterSnapHelper centerSnapHelper = this.owner;
        int[] distances = centerSnapHelper.calculateDistanceToFinalSnap(centerSnapHelper.recyclerView.getLayoutManager(), view);
        int dx = distances[0];
        int dy = distances[1];
        // Stretches the capped scroll time for the decelerating finish.
        int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
        DecelerateInterpolator decelerateInterpolator = this.interpolator;
        // For example, a capped time of 100 gives ceil(100 / 0.3356) = 298. When time is 0, the
        // action is left unchanged.
        if (time > 0) {
            smoothScrollAction.dx = dx;
            smoothScrollAction.dy = dy;
            smoothScrollAction.time = time;
            smoothScrollAction.interpolator = decelerateInterpolator;
            smoothScrollAction.changed = true;
        }
    }
}
