// Part of the Mobius stand-in: runs posted work on the posting thread, one piece at a time, in order
// (work posted while work runs waits until that work has finished).
package com.spotify.mobius.runners;

import java.util.ArrayDeque;

public final class SerialWorkRunner implements WorkRunner {
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private boolean running;
  private volatile boolean disposed;

  @Override
  public void post(Runnable runnable) {
    synchronized (queue) {
      if (disposed) return;
      queue.add(runnable);
      if (running) return;
      running = true;
    }
    while (true) {
      Runnable next;
      synchronized (queue) {
        next = disposed ? null : queue.poll();
        if (next == null) {
          running = false;
          queue.clear();
          return;
        }
      }
      try {
        next.run();
      } catch (RuntimeException | Error e) {
        synchronized (queue) {
          running = false;
        }
        throw e;
      }
    }
  }

  @Override
  public void dispose() {
    synchronized (queue) {
      disposed = true;
      queue.clear();
    }
  }
}
