// Stand-in for the maker's concurrency library (com.spotify.concurrency.asyncimpl.NativeTimerManagerThreadImpl): the
// native timer thread is a plain named daemon Java thread here that runs the tasks handed to runBlocking until stopped
// (no native timers exist).
package com.spotify.concurrency.asyncimpl;

import com.spotify.concurrency.async.NativeTimerManagerThread;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

public final class NativeTimerManagerThreadImpl implements NativeTimerManagerThread {
  public static final Companion Companion = new Companion();

  private static final Runnable STOP = () -> {};

  private final Thread thread;
  private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

  private NativeTimerManagerThreadImpl(String name, boolean daemon) {
    thread = new Thread(() -> {
      try {
        for (Runnable task = tasks.take(); task != STOP; task = tasks.take()) {
          task.run();
        }
      } catch (InterruptedException ignored) {
        // stopping
      }
    }, name);
    // Always a daemon: it must not keep the JVM alive.
    thread.setDaemon(true);
  }

  public void start() {
    thread.start();
  }

  public void stop() {
    tasks.add(STOP);
  }

  public void destroy() {
    tasks.add(STOP);
  }

  /**
   * Runs the task on this thread and waits for it; on this thread itself, or before start / after stop, the task runs
   * on the caller's thread. The task's own exception is rethrown.
   */
  public void runBlocking(Runnable task) {
    if (Thread.currentThread() == thread || !thread.isAlive()) {
      task.run();
      return;
    }
    FutureTask<Void> future = new FutureTask<>(task, null);
    tasks.add(future);
    try {
      future.get();
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new RuntimeException(cause);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RuntimeException(e);
    }
  }

  public static final class Companion {
    private Companion() {}

    public NativeTimerManagerThreadImpl create(String name, boolean daemon) {
      return new NativeTimerManagerThreadImpl(name, daemon);
    }
  }
}
