/*
 * Lets a header view in a CoordinatorLayout be dragged and flung by touch, while subclasses supply
 * how the offset is read and clamped. onInterceptTouch starts a drag on a down event when
 * coordinatorLayout.o accepts the touch point and any child held in n is shown and scrolled to its
 * top. After that it keeps intercepting moves once they pass the touch slop. onTouchEvent then
 * shifts the offset by each move's delta and, on release, flings an OverScroller and drives it
 * with a runnable posted on animation frames. Both methods share the drag flag, the active
 * pointer, the last Y and a VelocityTracker that lives from down until up or cancel.
 */
package app.core;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class HeaderBehavior extends ViewOffsetBehavior {
    public TaskRunnable flingRunnable;
    public OverScroller scroller;
    public boolean isDragging;
    /**
     * Pointer id whose Y values drive the drag; -1 means no pointer is tracked, and both touch
     * paths bail out on it.
     */
    public int activePointerId;
    public int lastTouchY;
    /**
     * -1 marks the slop as not yet read; the first intercept loads the scaled touch slop from
     * ViewConfiguration and caches it.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public HeaderBehavior() {
    }

    public HeaderBehavior(int i) {
        super(i);
    }

    @Override
    public final boolean onInterceptTouch(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE; it is only claimed after a down has already started a drag.
        // With slop 8, lastTouchY 100 and a new Y of 110, the gap of 10 exceeds 8, so the gesture
        // is intercepted and lastTouchY becomes 110.
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int pointerIndex = motionEvent.findPointerIndex(pointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(pointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN; the pointer is cleared first so that a rejected down leaves no
        // stale id behind.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // These casts require the subclass to be AppBarLayout.BaseBehavior and the child to be
            // an AppBarLayout; any other pairing throws ClassCastException on the first down.
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            AppBarLayout appBarLayout = (AppBarLayout) view;
            Reference childReference = baseBehavior.n;
            boolean z;
            if (childReference != null) {
                // A remembered nested child must be visible and scrolled to its top before the header can be dragged
                View scrollingChild = (View) childReference.get();
                z = scrollingChild != null && scrollingChild.isShown() && !scrollingChild.canScrollVertically(-1) && coordinatorLayout.o(view, x, y);
            } else {
                z = coordinatorLayout.o(view, x, y);
            }
            this.isDragging = z;
            if (z) {
                this.lastTouchY = y;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A fling still running is aborted and the down is intercepted, so a touch catches
                // the header mid-fling instead of letting it keep moving.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Events that are not intercepted still feed the tracker, so the velocity measured on
        // release includes movement seen before the intercept.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    public abstract int getTopBottomOffset();

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        boolean z;
        int i;
        switch (motionEvent.getActionMasked()) {
            // ACTION_UP: turns the tracked velocity into a fling when a tracker exists; without
            // one, nothing is flung and z stays false.
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // 1000 gives velocity in pixels per second, the unit the OverScroller fling
                    // expects.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    // The fling may range from the negated total scroll range up to 0; with a
                    // range of 300, the offset can settle anywhere from -300 to 0.
                    int totalScrollRange = -appBarLayout.getTotalScrollRange();
                    // A runnable still pending from an earlier fling is removed, so only one
                    // runnable advances the shared scroller.
                    TaskRunnable runnable = this.flingRunnable;
                    if (runnable != null) {
                        view.removeCallbacks(runnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(view.getContext());
                    }
                    this.scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, totalScrollRange, 0);
                    // computeScrollOffset returning true means the fling has motion left, so a
                    // TaskRunnable is posted for the next animation frame to keep stepping it.
                    if (this.scroller.computeScrollOffset()) {
                        TaskRunnable newRunnable = new TaskRunnable(11, this, coordinatorLayout, view, false);
                        this.flingRunnable = newRunnable;
                        WeakHashMap weakHashMap = ViewSupport.viewMap;
                        z = true;
                        view.postOnAnimation(newRunnable);
                    } else {
                        ((AppBarLayout.BaseBehavior) this).A(coordinatorLayout, appBarLayout);
                        z = true;
                        if (appBarLayout.k) {
                            appBarLayout.d(appBarLayout.e(AppBarLayout.BaseBehavior.y(coordinatorLayout)));
                        }
                    }
                } else {
                    z = false;
                }
                // Every release ends the drag and recycles the tracker, whether or not a fling
                // started.
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            // ACTION_MOVE: dy is the previous Y minus the new Y. For example, moving from 200 to
            // 180 gives dy 20, so the offset drops by 20, clamped between the negated down nested
            // scroll range and 0.
            case 2:
                int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                // If the active pointer has left the event, the move is ignored and the tracker is
                // not fed.
                if (pointerIndex == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(pointerIndex);
                int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                setHeaderOffset(coordinatorLayout, view, getTopBottomOffset() - dy, -((AppBarLayout) view).getDownNestedScrollRange(), 0);
                z = false;
                break;
            // ACTION_CANCEL clears the drag state without flinging.
            case 3:
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker22 = this.velocityTracker;
                z = false;
                if (velocityTracker22 != null) {
                    velocityTracker22.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            // ACTION_POINTER_UP hands tracking to another pointer: index 1 if the lifting pointer
            // is index 0, otherwise index 0. Adding 0.5f rounds its Y, and with no break the case
            // falls into default.
            case 6:
                if (motionEvent.getActionIndex() == 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                this.activePointerId = motionEvent.getPointerId(i);
                this.lastTouchY = (int) (motionEvent.getY(i) + 0.5f);
            default:
                z = false;
                break;
        }
        // The tracker is fed after the switch; on up and cancel it is already null, so those
        // events are not added twice.
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        // A move counts as consumed while a drag is active; a release counts when it reached the
        // fling logic.
        return this.isDragging || z;
    }

    /**
     * Passing the full int range means the subclass's clamp never limits this offset.
     */
    public final void scrollUnbounded(CoordinatorLayout coordinatorLayout, View view, int offset) {
        setHeaderOffset(coordinatorLayout, view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public abstract int setHeaderOffset(CoordinatorLayout coordinatorLayout, View view, int offset, int minOffset, int maxOffset);
}
