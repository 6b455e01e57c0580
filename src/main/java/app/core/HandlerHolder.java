/*
 * Mutable holder that pairs an Android Handler with a media load listener; both start null.
 */
package app.core;

import android.os.Handler;

public final class HandlerHolder {
   public Handler handler;
   public MediaLoadListener listener;
}
