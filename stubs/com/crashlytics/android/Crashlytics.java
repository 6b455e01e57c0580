// Stand-in for Fabric Crashlytics (com.crashlytics.android.Crashlytics): nothing is reported anywhere; logs and
// exceptions go to android.util.Log under the tag "Crashlytics".
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
  private static final String TAG = "Crashlytics";

  private Crashlytics() {}

  public static void logException(Throwable throwable) {
    Log.w(TAG, "logException", throwable);
  }

  public static void log(String message) {
    Log.i(TAG, String.valueOf(message));
  }
}
