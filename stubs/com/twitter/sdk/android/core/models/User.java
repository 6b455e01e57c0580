// Stand-in for Twitter Kit (com.twitter.sdk.android.core.models.User): a Twitter user as the API returns it.
package com.twitter.sdk.android.core.models;

public class User {
  public final long id;
  public final String idStr;
  public final String name;
  public final String screenName;
  public final String email;

  public User(long id, String idStr, String name, String screenName, String email) {
    this.id = id;
    this.idStr = idStr;
    this.name = name;
    this.screenName = screenName;
    this.email = email;
  }
}
