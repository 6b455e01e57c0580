/*
 * Runs a task and reports its failure, and in one mode its success, to the SettableResult held in
 * completion.value. The constructor sets only mode, so task and completion must both be assigned
 * before run.
 */
package app.core;

public final class GuardedRunnable implements Runnable {

    public Runnable task;

    public TaggedWrapper completion;
    public final int mode;

    public GuardedRunnable(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        // Mode 0 reports only exceptions and sets nothing on success. Mode 1 also sets the result
        // to null on success. Any other mode reports the exception and then rethrows it. Only
        // Exception is caught, so an Error leaves the result unsettled.
        switch (this.mode) {
            case 0:
                Runnable runnable = this.task;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((SettableResult) this.completion.value).setException(e);
                    return;
                }
            case 1:
                Runnable runnable2 = this.task;
                TaggedWrapper taggedWrapper = this.completion;
                try {
                    runnable2.run();
                    ((SettableResult) taggedWrapper.value).set(null);
                    return;
                } catch (Exception e2) {
                    ((SettableResult) taggedWrapper.value).setException(e2);
                    return;
                }
            default:
                Runnable runnable3 = this.task;
                try {
                    runnable3.run();
                    return;
                } catch (Exception e3) {
                    ((SettableResult) this.completion.value).setException(e3);
                    throw e3;
                }
        }
    }
}
