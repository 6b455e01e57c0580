// Stand-in for the Twilio Client SDK's com.twilio.client.impl.logging.Logger (not in the tree): a tagged logger over
// android.util.Log with one process-wide level.
package com.twilio.client.impl.logging;

import android.util.Log;

public final class Logger {
  private static volatile int logLevel = Log.ERROR;

  private final String tag;

  private Logger(String tag) {
    this.tag = tag;
  }

  public static Logger getLogger(Class<?> type) {
    return new Logger(type.getSimpleName());
  }

  public static void setLogLevel(int level) {
    logLevel = level;
  }

  public static int getLogLevel() {
    return logLevel;
  }

  public void v(String message) { log(Log.VERBOSE, message, null); }
  public void d(String message) { log(Log.DEBUG, message, null); }
  public void i(String message) { log(Log.INFO, message, null); }
  public void w(String message) { log(Log.WARN, message, null); }
  public void e(String message) { log(Log.ERROR, message, null); }
  public void v(String message, Throwable t) { log(Log.VERBOSE, message, t); }
  public void d(String message, Throwable t) { log(Log.DEBUG, message, t); }
  public void i(String message, Throwable t) { log(Log.INFO, message, t); }
  public void w(String message, Throwable t) { log(Log.WARN, message, t); }
  public void e(String message, Throwable t) { log(Log.ERROR, message, t); }

  private void log(int priority, String message, Throwable t) {
    if (priority < logLevel) {
      return;
    }
    Log.println(priority, tag, t == null ? String.valueOf(message) : message + "\n" + Log.getStackTraceString(t));
  }
}
