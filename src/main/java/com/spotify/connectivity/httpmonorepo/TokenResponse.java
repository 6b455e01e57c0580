/*
 * Holds one token reply as public final fields that the constructor sets once: refresh and access
 * tokens, a lifetime, a type, scopes, and an error code with its description.
 */
package com.spotify.connectivity.httpmonorepo;

import java.util.List;

import app.core.ConfigMarker;

public class TokenResponse implements ConfigMarker {

  public TokenResponse(String refreshToken, String accessToken, int expiresIn, String tokenType, List<String> scope, int errorCode, String errorDescription) {
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
    this.tokenType = tokenType;
    // The list reference is stored as given, so later changes to that list remain visible here.
    this.scope = scope;
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
  }

  public final String refreshToken;
  public final String accessToken;
  public final int expiresIn;
  public final String tokenType;
  public final List<String> scope;

  public final int errorCode;
  public final String errorDescription;

}
