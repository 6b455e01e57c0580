/*
 * Base class of per-child hooks for a CoordinatorLayout parent: layout, measuring, dependency
 * tracking, rectangle requests, touch, flings, nested scrolling and state saving. Only
 * onLayoutChild is abstract. Most other hooks do nothing or return false, so a subclass overrides
 * just the events it handles and inherits a passive answer for the rest.
 */
package app.core;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public abstract boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection);

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
    }

    public void onDetached(CoordinatorLayout parent, View child) {
    }

    public boolean isDependent(View child, View dependency) {
        return false;
    }

    public boolean onDependentChanged(View child, View dependency) {
        return false;
    }

    public boolean onRequestRectangle(CoordinatorLayout parent, View child, Rect rect, boolean immediate) {
        return false;
    }

    public boolean onMeasure(CoordinatorLayout parent, View child, int widthSpec, int widthUsed, int heightSpec) {
        return false;
    }

    public boolean isAnchorAccepted(View child) {
        return false;
    }

    public boolean onInterceptTouch(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {
        return false;
    }

    public boolean onFling(CoordinatorLayout parent, View child, float velocityX, float velocityY) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * By default this claims all leftover scroll: the unconsumed x and y deltas are added into
     * consumed. For example, dxUnconsumed 5 with consumed[0] at 3 leaves consumed[0] at 8.
     * consumed must have at least two elements, or this throws.
     */
    public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
    }

    public void reset() {
    }

    /**
     * Returns the platform's empty saved-state constant, so a child keeps no state unless a
     * subclass overrides this and restoreState together.
     */
    public Parcelable saveState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void restoreState(View child, Parcelable state) {
    }
}
