// Part of the Mobius stand-in (com.spotify.mobius.android): runs work on Android's main thread.
package com.spotify.mobius.android;

import android.os.Handler;
import android.os.Looper;
import com.spotify.mobius.runners.WorkRunner;

public final class MainThreadWorkRunner implements WorkRunner {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private volatile boolean disposed;

  public static MainThreadWorkRunner create() {
    return new MainThreadWorkRunner();
  }

  @Override
  public void post(final Runnable runnable) {
    if (disposed) return;
    // Unlike Mobius, which always posts, this runs work inline on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      handler.post(() -> {
        if (!disposed) runnable.run();
      });
    }
  }

  @Override
  public void dispose() {
    disposed = true;
    handler.removeCallbacksAndMessages(null);
  }
}
