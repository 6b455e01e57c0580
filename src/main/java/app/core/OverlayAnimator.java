/*
 * A Runnable that starts a vertical animation of the overlay layout's view: mode 0 returns it to
 * translationY 0, and any other mode moves it up by its own height. Both paths first call the
 * layout's b method, then attach the layout's listener to the new animation.
 */
package app.core;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ActionBarOverlayLayout overlayLayout = this.layout;
                overlayLayout.b();
                overlayLayout.w = overlayLayout.d.animate().translationY(0.0f).setListener(overlayLayout.x);
                return;
            }
            default: {
                ActionBarOverlayLayout overlayLayout = this.layout;
                overlayLayout.b();
                // The height is read when the runnable runs, so a view that has not been laid out
                // yet would move by 0.
                overlayLayout.w = overlayLayout.d.animate().translationY(-overlayLayout.d.getHeight()).setListener(overlayLayout.x);
                return;
            }
        }
    }
}
