// Stand-in for Twitter Kit (com.twitter.sdk.android.core.TwitterSession): a signed-in user's token and id.
package com.twitter.sdk.android.core;

/**
 * Unlike Twitter Kit, where sessions with the same token, id and name are equal, this stub keeps
 * Object's identity equals.
 */
public class TwitterSession {
  private final TwitterAuthToken authToken;
  private final long userId;
  private final String userName;

  public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
    this.authToken = authToken;
    this.userId = userId;
    this.userName = userName;
  }

  public TwitterAuthToken getAuthToken() {
    return authToken;
  }

  public long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }
}
