/*
 * Deferred action on a progress bar, chosen by its action code. Code 0 leaves indeterminate mode
 * and reapplies the stored progress. Any other code applies the pending visibility, unless the bar
 * was dismissed, in which case nothing changes.
 */
package app.core;

public final class ProgressAction {
    public final int action;
    public final ProgressBarView progressBar;

    public ProgressAction(ProgressBarView progressBar, int action) {
        this.action = action;
        this.progressBar = progressBar;
    }

    public final void perform() {
        switch (action) {
            case 0:
                ProgressBarView target = this.progressBar;
                target.setIndeterminate(false);
                target.applyProgress(target.storedProgress);
                break;
            default:
                ProgressBarView current = this.progressBar;
                if (!current.dismissed) {
                    current.setVisibility(current.pendingVisibility);
                    break;
                }
                break;
        }
    }
}
