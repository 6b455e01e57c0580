/*
 * Runs one action on target: mode 0 calls update(false) and any other mode calls reset(), so
 * target must be assigned before run.
 */
package app.core;

public final class TargetRunnable implements Runnable {
    public final int mode;
    public ToggleTarget target;

    public TargetRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0: {
                this.target.update(false);
                return;
            }
            default: {
                this.target.reset();
                return;
            }
        }
    }
}
