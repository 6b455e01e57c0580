// Stand-in for the maker's concurrency library (com.spotify.concurrency.asyncimpl.NativeTimerManagerThreadImpl): the
// native timer thread is a plain named daemon Java thread here that waits until stopped (no native timers exist).
package com.spotify.concurrency.asyncimpl;

import com.spotify.concurrency.async.NativeTimerManagerThread;
import java.util.concurrent.CountDownLatch;

public final class NativeTimerManagerThreadImpl implements NativeTimerManagerThread {
  public static final Companion Companion = new Companion();

  private final Thread thread;
  private final CountDownLatch stopped = new CountDownLatch(1);

  private NativeTimerManagerThreadImpl(String name, boolean daemon) {
    thread = new Thread(() -> {
      try {
        stopped.await();
      } catch (InterruptedException ignored) {
        // stopping
      }
    }, name);
    // Always a daemon: nothing runs on it here, and it must not keep the JVM alive.
    thread.setDaemon(true);
  }

  public void start() {
    thread.start();
  }

  public void stop() {
    stopped.countDown();
  }

  public void destroy() {
    stopped.countDown();
  }

  public static final class Companion {
    private Companion() {}

    public NativeTimerManagerThreadImpl create(String name, boolean daemon) {
      return new NativeTimerManagerThreadImpl(name, daemon);
    }
  }
}
