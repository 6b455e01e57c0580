// Stand-in for Mobius (com.spotify.mobius.runners.ImmediateWorkRunner): runs work on the posting thread at once.
package com.spotify.mobius.runners;

public class ImmediateWorkRunner implements WorkRunner {
  private volatile boolean disposed;

  @Override
  public void post(Runnable runnable) {
    if (!disposed) runnable.run();
  }

  @Override
  public void dispose() {
    disposed = true;
  }
}
