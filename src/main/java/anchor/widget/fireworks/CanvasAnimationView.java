package anchor.widget.fireworks;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

/**
 * Class which supports calling [CanvasDrawer.onDraw] on view invalidation,
 * when `shouldAnimate` is set to true.
 */
public class CanvasAnimationView extends FrameLayout {
    /**
     * The Canvas drawer, or callback, which handles performing the actual Canvas action
     * onto the Canvas on each refresh.
     */
    public CanvasDrawer animator;

    /**
     * Determines whether the Canvas's drawer will be called from [onDraw].
     */
    public boolean shouldAnimate;

    public CanvasAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        // FrameLayout skips onDraw by default, so without this the drawer would never run.
        setWillNotDraw(false);
    }

    public final CanvasDrawer getAnimator() {
        return animator;
    }

    public final boolean getShouldAnimate() {
        return shouldAnimate;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero-size canvases never reach the drawer. This method does not schedule another frame,
        // so drawing continues only while the view keeps being invalidated.
        if (shouldAnimate && canvas.getWidth() > 0 && canvas.getHeight() > 0) {
            // A local copy lets the null check and the call use the same drawer.
            CanvasDrawer animator = this.animator;
            if (animator != null) {
                animator.onDraw(canvas);
            }
        }
    }

    public final void setAnimator(CanvasDrawer animator) {
        this.animator = animator;
    }

    public final void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }
}
