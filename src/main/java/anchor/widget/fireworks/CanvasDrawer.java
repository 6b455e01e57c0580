package anchor.widget.fireworks;

import android.graphics.Canvas;

/**
 * Defines a function that can be performed, given a [Canvas].
 */
public interface CanvasDrawer {
    /**
     * Called once per drawn frame, only with a canvas of non-zero width and height.
     */
    void onDraw(Canvas canvas);
}
