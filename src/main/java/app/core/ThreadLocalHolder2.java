/*
 * Gives each thread its own ThreadSourceBase, created the first time that thread asks for one.
 */
package app.core;

public abstract class ThreadLocalHolder2 {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadSourceBase getCurrent() {
        ThreadSourceBase threadContext = (ThreadSourceBase) threadLocal.get();
        if (threadContext != null) {
            return threadContext;
        }
        // The first call on a thread wraps the current thread and caches it; later calls on the
        // same thread return that same object.
        ThreadSourceBase created = new ThreadSource(Thread.currentThread());
        threadLocal.set(created);
        return created;
    }
}
