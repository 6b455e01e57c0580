package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers the scope-worker threads that NamedThreadFactory2 names ("scope-worker-1", "-2", ...).
 */
public final class ThreadCounters {
    public static final AtomicInteger counter = new AtomicInteger();

    private ThreadCounters() {
    }
}
