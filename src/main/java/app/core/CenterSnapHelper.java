/*
 * Scrolls a RecyclerView so that the child nearest the middle of its padded area ends up exactly
 * centred. It finds that child by comparing each child's centre with the area's centre along the
 * scrolling axis. It then works out a per-axis offset from the centre and passes the offsets to
 * the recycler view only when one is nonzero. Axis helpers are cached and rebuilt only when the
 * layout manager changes.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends SnapHelperBase {
    public LayoutAxisHelper horizontalHelper;
    public RecyclerView recyclerView;
    public LayoutAxisHelper verticalHelper;
    public final SnapScrollListener attachHelper = new SnapScrollListener(this);

    /**
     * The result is positive when the child's centre lies past the area's centre. With child start
     * 100 and size 50 the child's centre is 125; with area start 20 and space 400 the area's
     * centre is 220; the result is -95.
     */
    public static int distanceFromCenter(View view, AxisHelper axisHelper) {
        int childCenter = (axisHelper.getMeasurement(view) / 2) + axisHelper.getStart(view);
        return childCenter - ((axisHelper.getTotalSpace() / 2) + axisHelper.getStartAfterPadding());
    }

    /**
     * Returns the child whose centre is nearest the area's centre. On a tie the earlier child
     * wins, because only a strictly smaller distance replaces it. No children gives null.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, AxisHelper axisHelper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int center = axisHelper.getStartAfterPadding() + (axisHelper.getTotalSpace() / 2);
        int closest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs((axisHelper.getMeasurement(child) / 2) + axisHelper.getStart(child) - center);
            if (distance < closest) {
                view = child;
                closest = distance;
            }
        }
        return view;
    }

    /**
     * Reuses the cached helper unless none exists yet or it was built for a different layout
     * manager; the vertical getter follows the same rule.
     */
    public final AxisHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        AxisHelper axisHelper = this.horizontalHelper;
        if (axisHelper == null || axisHelper.layoutManager != layoutManager) {
            this.horizontalHelper = new LayoutAxisHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final AxisHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        AxisHelper axisHelper = this.verticalHelper;
        if (axisHelper == null || axisHelper.layoutManager != layoutManager) {
            this.verticalHelper = new LayoutAxisHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    /**
     * An axis the layout manager cannot scroll gets 0, so a vertical list gets only a y offset.
     */
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceFromCenter(view, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceFromCenter(view, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    public final void snapToTargetView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Vertical scrolling is checked first, so a manager that can scroll both ways has
                // its centre child searched along the vertical axis.
                View centerView = layoutManager.canScrollVertically() ? findCenterView(layoutManager, getVerticalHelper(layoutManager)) : layoutManager.canScrollHorizontally() ? findCenterView(layoutManager, getHorizontalHelper(layoutManager)) : null;
                if (centerView != null) {
                    int[] distances = calculateDistanceToFinalSnap(layoutManager, centerView);
                    int i = distances[0];
                    // Nothing is sent when the view is already centred on both axes.
                    if (i != 0 || distances[1] != 0) {
                        this.recyclerView.i0(i, distances[1], false);
                    }
                }
            }
        }
    }
}
