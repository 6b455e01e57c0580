// Stand-in for Twitter Kit (com.twitter.sdk.android.core.TwitterAuthException): sign-in failed.
package com.twitter.sdk.android.core;

public class TwitterAuthException extends TwitterException {
  public TwitterAuthException(String message) {
    super(message);
  }
}
