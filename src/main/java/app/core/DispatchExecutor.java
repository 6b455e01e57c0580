/*
 * Executor whose behaviour is chosen by an integer mode fixed at construction. Twelve shared
 * instances cover modes 0 to 11. Of these, only mode 1 differs, dropping each task, while the rest
 * run the command synchronously on the calling thread. Modes 12 and 13 are reachable only through
 * the public constructor and hand work to a new thread or to the arch disk-IO executor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {

    public static final DispatchExecutor direct;
    public static final DispatchExecutor discarding;
    public static final DispatchExecutor sameThread;
    public static final DispatchExecutor immediate;
    public static final DispatchExecutor posted;
    public static final DispatchExecutor queued;
    public static final DispatchExecutor deferred;
    public static final DispatchExecutor foreground;
    public static final DispatchExecutor background;
    public static final DispatchExecutor mainThread;
    public static final DispatchExecutor ioThread;
    public static final DispatchExecutor workerThread;
    public final int mode;

    static {
        direct = new DispatchExecutor(0);
        discarding = new DispatchExecutor(1);
        sameThread = new DispatchExecutor(2);
        immediate = new DispatchExecutor(3);
        posted = new DispatchExecutor(4);
        queued = new DispatchExecutor(5);
        deferred = new DispatchExecutor(6);
        foreground = new DispatchExecutor(7);
        background = new DispatchExecutor(8);
        mainThread = new DispatchExecutor(9);
        ioThread = new DispatchExecutor(10);
        workerThread = new DispatchExecutor(11);
    }

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    private final void discard(Runnable runnable) {
        // no-op
    }

    @Override
    public final void execute(Runnable command) {
        // Unlisted modes fall to the default and also run inline, so a negative or large mode
        // still executes the task.
        switch (mode) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
                command.run();
                break;

            case 1:
                // the task is dropped
                break;

            // Same effect as the grouped inline cases above.
            case 2:
                command.run();
                break;

            case 12:
                // Starts one new unpooled thread per task, so execute returns before the command
                // has necessarily run.
                new Thread(command).start();
                break;

            case 13:
                // The shared task executor's disk-IO executor is looked up again on every call.
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(command);
                break;

            default:
                command.run();
                break;
        }
    }
}
