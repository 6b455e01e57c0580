/*
 * Base for jobs that carry an enabled flag and a list of cancel handles. Subclasses must supply
 * onStart, while execute, onEvent and onStop do nothing unless overridden. cancelAll cancels every
 * handle in jobs, and setEnabled stores the flag before notifying the listener.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancellableJob {

    public kotlin.jvm.internal.FunctionReferenceImpl listener;
    public boolean enabled;
    /**
     * Copy-on-write, so cancelAll walks a snapshot and handles added or removed while it runs
     * don't disturb the loop; each element must be a CancelHandle or the cast fails.
     */
    public final CopyOnWriteArrayList jobs;

    public CancellableJob(boolean enabled) {
        this.enabled = enabled;
        this.jobs = new CopyOnWriteArrayList();
    }

    public void execute() {
    }

    public abstract void onStart();

    public void onEvent(ContentLambda event) {
    }

    public void onStop() {
    }

    public final void cancelAll() {
        Iterator it = this.jobs.iterator();
        while (it.hasNext()) {
            ((CancelHandle) it.next()).cancel();
        }
    }

    /**
     * The listener runs after every call, even when the value is unchanged; it must be an Function0
     * or the cast fails.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        kotlin.jvm.internal.FunctionReferenceImpl listener = this.listener;
        if (listener != null) {
            ((Function0) listener).invoke();
        }
    }
}
