// Stand-in for Twitter Kit (com.twitter.sdk.android.core.TwitterException).
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
  public TwitterException(String message) {
    super(message);
  }

  public TwitterException(String message, Throwable cause) {
    super(message, cause);
  }
}
