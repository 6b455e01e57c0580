/*
 * Wraps one Thread given at construction and returns it unchanged from getThread.
 */
package app.core;

public final class ThreadSource extends ThreadSourceBase {
    public final Thread thread;

    public ThreadSource(Thread thread) {
        this.thread = thread;
    }

    @Override // app.core.ThreadSourceBase
    public Thread getThread() {
        return this.thread;
    }
}
