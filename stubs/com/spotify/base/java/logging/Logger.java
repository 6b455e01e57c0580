// Stand-in for the maker's logging library (com.spotify.base.java.logging.Logger): static log calls, written to
// android.util.Log under the tag "Logger". Decompiled callers call it without arguments too.
package com.spotify.base.java.logging;

import android.util.Log;
import java.util.Arrays;
import java.util.Locale;

public final class Logger {
  private static final String TAG = "Logger";

  private Logger() {}

  /** Formats as String.format does (root locale). */
  public static String d(String format, Object... args) {
    return String.format(Locale.ROOT, format, args);
  }

  private static String text(Object[] args) {
    if (args.length == 0) return "";
    if (args[0] instanceof String && args.length > 1) {
      try {
        return String.format(Locale.ROOT, (String) args[0], Arrays.copyOfRange(args, 1, args.length));
      } catch (RuntimeException ignored) {
        // not a format: logged as given
      }
    }
    StringBuilder sb = new StringBuilder();
    for (Object arg : args) {
      if (sb.length() > 0) sb.append(' ');
      sb.append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : String.valueOf(arg));
    }
    return sb.toString();
  }

  public static void log(Object... args) {
    Log.i(TAG, text(args));
  }

  public static void error(Object... args) {
    Log.e(TAG, text(args));
  }

  public static void debug(Object... args) {
    Log.d(TAG, text(args));
  }

  public static void warn(Object... args) {
    Log.w(TAG, text(args));
  }

  /** Debug. */
  public static void b(Object... args) {
    Log.d(TAG, text(args));
  }

  /** Error. */
  public static void c(Object... args) {
    Log.e(TAG, text(args));
  }

  /** Info. */
  public static void e(Object... args) {
    Log.i(TAG, text(args));
  }

  /** Verbose. */
  public static void f(Object... args) {
    Log.v(TAG, text(args));
  }
}
