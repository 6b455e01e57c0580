/*
 * Creates named threads by wrapping each task in a TaskRunnable that points back to this factory.
 * Creation is handed to the executor's default factory, and each thread is then renamed with the
 * prefix and a running number.
 */
package app.core;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadCounter = new AtomicLong();

    public NamedThreadFactory3(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The runnable is wrapped, so the thread runs the TaskRunnable rather than the caller's
        // runnable directly.
        TaskRunnable task = new TaskRunnable(20);
        task.owner = this;
        task.target = runnable;
        Thread thread = DEFAULT_FACTORY.newThread(task);
        Locale locale = Locale.ROOT;
        // getAndIncrement gives each call a distinct number even under concurrent calls, starting
        // at 0.
        long id = this.threadCounter.getAndIncrement();
        // With prefix "io", the first two threads are named "io Thread #0" and "io Thread #1".
        thread.setName(this.namePrefix + " Thread #" + id);
        return thread;
    }
}
