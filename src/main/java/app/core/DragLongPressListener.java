/*
 * Turns a long press on a RecyclerView item into a drag start for DragHelper. It finds the touched
 * child and its holder and checks that the callback allows dragging that holder. For the pointer
 * DragHelper is tracking, it records the touch point and zeroes the deltas, then calls select.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DragLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final DragHelper host;
    /**
     * When set to false, onLongPress does nothing.
     */
    public boolean longPressEnabled = true;

    public DragLongPressListener(DragHelper host) {
        this.host = host;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true marks the down event as handled by this listener.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        if (longPressEnabled) {
            DragHelper helper = this.host;
            View child = helper.findChildView(e);
            if (child != null) {
                androidx.recyclerview.widget.g holder = helper.recyclerView.L(child);
                if (holder != null && helper.callback.hasDragFlag(helper.recyclerView, holder)) {
                    int pointerId = e.getPointerId(0);
                    int activePointerId = helper.activePointerId;
                    // Presses from any pointer other than activePointerId are ignored.
                    if (pointerId == activePointerId) {
                        int index = e.findPointerIndex(activePointerId);
                        float x = e.getX(index);
                        float y = e.getY(index);
                        // The start point and offsets are reset here, so drag movement is measured
                        // from the press location.
                        helper.initialX = x;
                        helper.initialY = y;
                        helper.dX = 0.0F;
                        helper.dY = 0.0F;
                        // Even after the reset, select runs only if the callback enables
                        // long-press dragging.
                        if (helper.callback.isLongPressDragEnabled()) {
                            helper.select(holder, 2);
                        }
                    }
                }
            }
        }
    }
}
