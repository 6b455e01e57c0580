// Stand-in for Twitter Kit (com.twitter.sdk.android.core.Callback): told of a call's success or failure.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
  public abstract void success(Result<T> result);

  public abstract void failure(TwitterException exception);
}
