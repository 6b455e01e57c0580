/*
 * Syncs a drawable's active flag with whether its progress has reached exactly 1.0, invalidating
 * the drawable only when that flag flips.
 */
package app.core;

public final class DrawableStateRefresher implements Action {
    /**
     * Must be assigned before run is called; run dereferences it without a null check.
     */
    public ProgressDrawable target;

    @Override
    public final void run() {
        ProgressDrawable target = this.target;
        boolean complete;
        if (target.progress.getValue() == 1.0f) {
            complete = true;
        } else {
            complete = false;
        }
        if (complete != target.active) {
            target.active = complete;
            target.drawable.invalidateSelf();
        }
    }
}
