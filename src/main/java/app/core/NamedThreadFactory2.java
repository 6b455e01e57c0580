/*
 * Thread factory whose kind picks how its threads are named. Three shared instances cover kinds 0
 * to 2, and any other kind creates a FontThread.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final NamedThreadFactory2 assetPack;

    public static final NamedThreadFactory2 scopeWorker;

    public static final NamedThreadFactory2 updateListener;

    public final int kind;

    public Thread newThread(final Runnable runnable) {
        switch (kind) {
            case 0:
                // Numbered so that each worker thread gets a unique name.
                final int i = ThreadCounters.counter.incrementAndGet();
                return new Thread(runnable, "scope-worker-" + i);

            case 1:
                // Kinds 1 and 2 give every thread they create the same fixed name.
                return new Thread(runnable, "AssetPackBackgroundExecutor");

            case 2:
                return new Thread(runnable, "UpdateListenerExecutor");

            default:
                return new FontThread(runnable);
        }
    }

    static {
        scopeWorker = new NamedThreadFactory2(0);
        assetPack = new NamedThreadFactory2(1);
        updateListener = new NamedThreadFactory2(2);
    }

    /**
     * The constructor is public, so kinds beyond 2 can be built, and they fall to the FontThread
     * default.
     */
    public NamedThreadFactory2(int kind) {
        this.kind = kind;
    }
}
