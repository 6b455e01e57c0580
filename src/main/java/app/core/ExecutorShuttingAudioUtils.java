/*
 * Callback wrapper that forwards a result or an error to its delegate and then shuts down the
 * transfer executor.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShuttingAudioUtils extends ResultCallback {
  public final ResultCallback delegate;
  public final ThreadPoolExecutor transferExecutor;

  public ExecutorShuttingAudioUtils(ResultCallback delegate, ThreadPoolExecutor transferExecutor) {
    this.delegate = delegate;
    this.transferExecutor = transferExecutor;
  }

  @Override
  public final void onResult(TaskDispatcher result) {
    // The finally block shuts the executor down even if the delegate throws. After shutdown,
    // queued tasks still finish but new ones are rejected.
    try {
      delegate.onResult(result);
    } finally {
      transferExecutor.shutdown();
    }
  }

  @Override
  public final void onError(Throwable error) {
    try {
      delegate.onError(error);
    } finally {
      transferExecutor.shutdown();
    }
  }
}
