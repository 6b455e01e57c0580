/*
 * Runs one of two redraw steps chosen by mode: mode 0 asks the owner drawable's callback to
 * invalidate it, and any other mode copies the animator's current fraction into the composition
 * layer while holding the owner's semaphore. When enabled, it then posts a lazily created mode-0
 * task to the main thread so the invalidation happens there. The owner field must be set before
 * run is called.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class InvalidateTask implements Runnable {
    public final int mode;
    public StateHolder owner;

    public InvalidateTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Drawable d = this.owner;
                Drawable.Callback callback = d.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(d);
                    return;
                }
                return;
            default:
                // Pushes the current progress into the layer, then schedules a redraw on the main thread.
                StateHolder holder = this.owner;
                Semaphore semaphore = holder.updateLock;
                CompositionLayer layer = holder.layer;
                if (layer != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and returns without a progress update; no
                        // permit was taken, so none is released.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    try {
                        layer.setProgress(holder.animator.getAnimatedFraction());
                        if (StateHolder.USE_MAIN_HANDLER && holder.invalidateOnMain) {
                            // The handler and its mode-0 task are created once and reused by every
                            // later post.
                            if (holder.mainHandler == null) {
                                holder.mainHandler = new Handler(Looper.getMainLooper());
                                InvalidateTask task = new InvalidateTask(0);
                                task.owner = holder;
                                holder.invalidateTask = task;
                            }
                            holder.mainHandler.post(holder.invalidateTask);
                        }
                    } finally {
                        semaphore.release();
                    }
                }
        }
    }
}
