/*
 * Holds an activity host for subclasses, together with a Handler and a new TaskQueue for each
 * instance. The primary and secondary fields both refer to the same host passed in.
 */
package app.core;

import android.os.Handler;

public abstract class AbstractSourceHolder extends SourceBase {
    public final ActivityHost primary;
    public final TaskQueue queue;
    public final Handler mainHandler;
    public final ActivityHost secondary;

    public AbstractSourceHolder(ActivityHost primary) {
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        Handler handler = new Handler();
        super();
        this.primary = primary;
        this.secondary = primary;
        this.mainHandler = handler;
        this.queue = new TaskQueue();
    }
}
