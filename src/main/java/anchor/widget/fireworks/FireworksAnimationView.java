package anchor.widget.fireworks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * View which animates firework sprites, with a total animation duration and an interval
 * from appearance to appearance.
 *
 * This View also supports the ability to add a listener, which will be notified when the animation
 * is complete. This lets your UI update and handle actions accordingly.
 */
public final class FireworksAnimationView extends CanvasAnimationView {
    // Always 0; read to make sure this class is initialized.
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public interface Listener {
        void onFireworksAnimationEnd();
    }

    public final long totalDurationMillis;
    public final long intervalMillis;
    public Listener listener;

    public FireworksAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        // Both timings are fixed here and are not read from attributes.
        this.totalDurationMillis = 5000L;
        this.intervalMillis = 300L;
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the view and redraws it on every tick of a totalDurationMillis clock; when the clock ends
     * (or is cancelled) the view hides and the listener is told.
     */
    public final void play() {
        this.setVisibility(View.VISIBLE);
        this.setShouldAnimate(true);
        this.animate()
                .setDuration(this.totalDurationMillis)
                .setListener(new FireworksAnimationEndListener(this))
                .setUpdateListener(animation -> invalidate())
                .start();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A hidden window hides this view and stops drawing. The view is not shown again when the
        // window becomes visible, and no listener is notified from here.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            this.setVisibility(View.GONE);
            this.setShouldAnimate(false);
        }

    }

}
