// Stand-in for the maker's authentication library
// (com.spotify.legacyauthentication.authentication.AuthenticationException): sign-in failed, for the reason given.
package com.spotify.legacyauthentication.authentication;

public class AuthenticationException extends Exception {
  public final Object reason;

  public AuthenticationException(Object reason) {
    super(String.valueOf(reason));
    this.reason = reason;
  }
}
