/*
 * Builds one bundle of executor and runtime settings from a builder. It creates two fixed thread
 * pools sized from the processor count and takes a clock from the builder with a fallback. The
 * remaining fields are constants for thread limits, queue capacity, priority and debugging. Every
 * field is final and set once in the constructor.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorConfig {
    public final ExecutorService ioExecutor;
    public final MainCoroutineContext retryPolicy;
    public final ExecutorService callbackExecutor;
    public final ModelItem queue;
    public final a8f clock;
    public final ServiceDispatcher logger;
    public final TaggedWrapper errorHandler;
    public final int minThreads;
    public final int maxThreads;
    public final int queueCapacity;
    public final int threadPriority;
    public final boolean debugEnabled;
    public final ProcessorHub cacheFactory;

    public ExecutorConfig(kj9 builder) {
        // Pool size is processors minus one, clamped to 2..4: 8 cores give min(7, 4) = 4, and 2
        // cores give max(2, 1) = 2. Threads come from a TaskBackendBuilder built with false.
        this.ioExecutor = Executors.newFixedThreadPool(
            Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
            new TaskBackendBuilder(false));

        this.retryPolicy = IoDispatchers.a;

        // Same sizing as ioExecutor; only the TaskBackendBuilder flag differs, true here.
        this.callbackExecutor = Executors.newFixedThreadPool(
            Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
            new TaskBackendBuilder(true));

        this.queue = new ModelItem(28);

        a8f clockVal = (a8f) builder.b;
        // When the builder supplies no clock, bz3.a is used instead.
        this.clock = clockVal != null ? clockVal : bz3.a;
        this.logger = ServiceDispatcher.y;
        this.errorHandler = new TaggedWrapper(7);
        this.minThreads = 4;
        this.maxThreads = Integer.MAX_VALUE;
        this.queueCapacity = 20;
        this.threadPriority = 8;
        this.debugEnabled = true;
        this.cacheFactory = new ProcessorHub(25);
    }
}
