/*
 * Mutable holder that pairs an Android Handler with a handler target.
 */
package app.core;

import android.os.Handler;

public final class HandlerHolder2 {

  public Handler handler;

  public HandlerTarget target;

  public HandlerHolder2() {
  }
}
