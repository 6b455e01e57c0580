/*
 * Runnable that forwards one stored load notification to the analytics listener reached through
 * the holder's owner, unpacking the pair into its index and media period key.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;

public final class DispatchTask implements Runnable {
  public IOException error;
  public LoadHolder holder;
  public boolean notified;
  public Pair args;
  public StateHolder request;
  public ErrorHolder response;

  @Override
  public final void run() {
    // Every field is read when the task runs, so all must be filled in before it is posted; the
    // owner's listener is cast and must be a PlayerAnalyticsListener.
    PlayerAnalyticsListener listener = (PlayerAnalyticsListener) holder.owner.listener;
    Pair args = this.args;
    listener.notifyLoad(
        (Integer) args.first,
        (MediaPeriodKey) args.second,
        request,
        response,
        error,
        notified);
  }
}
