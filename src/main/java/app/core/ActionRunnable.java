/*
 * Dispatches one of three callbacks on the target when run, chosen by the fixed action code and
 * passed the current argument.
 */
package app.core;

public final class ActionRunnable implements Task2 {
    public final int action;
    public StateHolder target;
    public String argument;

    public ActionRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Any code other than 0 or 1 goes to onDefaultAction; target must be set before run.
        switch (this.action) {
            case 0:
                target.onPrimaryAction(this.argument);
                break;
            case 1:
                target.onSecondaryAction(this.argument);
                break;
            default:
                target.onDefaultAction(this.argument);
                break;
        }
    }
}
