package app.core;

import android.view.View;

/**
 * A view's edges during a bounds animation: ViewPropertyAnimatorKey sets top-left and bottom-right
 * in turn and applies them to the view when both have been set the same number of times.
 */
public final class ViewBounds {
    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;

    public ViewBounds(View view) {
        this.view = view;
    }
}
