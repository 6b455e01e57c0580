// Stand-in for Twitter Kit (com.twitter.sdk.android.core.identity.TwitterAuthClient): Twitter sign-in. No Twitter
// service is reached here, so every sign-in fails with a TwitterAuthException.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
  public TwitterAuthClient() {}

  public void authorize(Activity activity, Callback<TwitterSession> callback) {
    callback.failure(new TwitterAuthException("Twitter sign-in is not available"));
  }
}
