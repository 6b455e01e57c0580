// Stand-in for Twitter Kit (com.twitter.sdk.android.Twitter): entry to the session manager.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterSession;

public final class Twitter {
  private static final SessionManager<TwitterSession> SESSIONS = new SessionManager<>();

  private Twitter() {}

  public static SessionManager<TwitterSession> getSessionManager() {
    return SESSIONS;
  }
}
