package anchor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.LinkedHashMap;

/**
 * Custom [SwipeRefreshLayout] which does not intercept touches once the finger has moved
 * horizontally beyond the touch slop, so views inside can be swiped horizontally without
 * triggering the pull-to-refresh animation.
 */
public final class AnchorSwipeRefreshLayout extends SwipeRefreshLayout {
    public final int touchSlop;
    public float startingX;

    public AnchorSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The X of the down event is the reference point for every later move in this
                // gesture.
                startingX = MotionEvent.obtain(event).getX();
                return super.onInterceptTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel counts here. With a 16 px slop, a 20 px sideways move
                // returns false and leaves the gesture to the child.
                if (Math.abs(event.getX() - startingX) > touchSlop) {
                    return false;
                }
                return super.onInterceptTouchEvent(event);
            default:
                return super.onInterceptTouchEvent(event);
        }
    }
}
