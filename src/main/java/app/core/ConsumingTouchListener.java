/*
 * Reports every touch as handled, whatever variant it was built with, so the touched view's own
 * touch handling does not receive the event.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public final int variant;

    public ConsumingTouchListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
