// Stand-in for Mobius (com.spotify.mobius.runners.WorkRunners): factory of WorkRunners.
package com.spotify.mobius.runners;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkRunners {
  /** The thread factory of the runners made here, in the form the decompiled callers read it. */
  public static final MyThreadFactory a = new MyThreadFactory();

  private WorkRunners() {}

  public static WorkRunner immediate() {
    return new ImmediateWorkRunner();
  }

  public static WorkRunner singleThread() {
    return from(Executors.newSingleThreadExecutor(a));
  }

  public static WorkRunner fixedThreadPool(int n) {
    return from(Executors.newFixedThreadPool(n, a));
  }

  public static WorkRunner cachedThreadPool() {
    return from(Executors.newCachedThreadPool(a));
  }

  public static WorkRunner from(ExecutorService service) {
    return new ExecutorServiceWorkRunner(service);
  }

  /** Names the runners' threads and makes them daemons. */
  public static final class MyThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "mobius-thread-" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    }
  }
}
