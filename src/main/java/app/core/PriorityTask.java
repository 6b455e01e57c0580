/*
 * Runnable that drops its thread to background priority and then either runs a wrapped Runnable
 * (kind 0) or shuts down a wrapped ExecutorService (kind 1), depending on which constructor was
 * used.
 */
package app.core;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PriorityTask implements Runnable {
    /**
     * 0 for a Runnable target and 1 for an ExecutorService; run casts target according to this
     * value.
     */
    public final int kind;
    public final Object target;

    public PriorityTask(ExecutorService executorService) {
        this.kind = 1;
        this.target = executorService;
    }

    public PriorityTask(Runnable runnable) {
        this.kind = 0;
        this.target = runnable;
    }

    @Override
    public final void run() {
        // Android's background thread priority, applied to whichever thread runs this.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        switch(this.kind) {
            case 0: {
                ((Runnable)this.target).run();
                break;
            }
            // Shuts down in order first, waiting up to 2 seconds for running tasks to finish; if
            // they have not finished, or the wait is interrupted, shutdownNow cancels whatever
            // remains.
            default: {
                ExecutorService executorService = (ExecutorService)this.target;
                try {
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                    executorService.shutdown();
                    if(!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        executorService.shutdownNow();
                    }
                    break;
                }
                catch(InterruptedException interrupted) {
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                    executorService.shutdownNow();
                    break;
                }
            }
        }
    }
}
