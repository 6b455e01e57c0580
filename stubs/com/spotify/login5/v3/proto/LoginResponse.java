// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.proto.LoginResponse): the answer to a sign-in
// request: case 1 a token, case 2 an error, case 3 challenges to solve before a retry.
package com.spotify.login5.v3.proto;

import com.google.protobuf.ByteString;
import java.util.Collections;
import java.util.List;

public final class LoginResponse {
  /** Why a sign-in failed. */
  public enum LoginError { UNKNOWN_ERROR, INVALID_CREDENTIALS, BAD_REQUEST, TIMEOUT, TOO_MANY_ATTEMPTS }

  private final int responseCase;
  private final Ok ok;
  private final LoginError error;
  private final Challenges challenges;
  private final ByteString loginContext;

  private LoginResponse(int responseCase, Ok ok, LoginError error, Challenges challenges, ByteString loginContext) {
    this.responseCase = responseCase;
    this.ok = ok;
    this.error = error;
    this.challenges = challenges;
    this.loginContext = loginContext;
  }

  public static LoginResponse ok(String username, String accessToken, ByteString storedCredential) {
    return new LoginResponse(1, new Ok(username, accessToken, storedCredential), null, null, ByteString.EMPTY);
  }

  public static LoginResponse error(LoginError error) {
    return new LoginResponse(2, null, error, null, ByteString.EMPTY);
  }

  public static LoginResponse challenges(List<Challenge> challenges, ByteString loginContext) {
    return new LoginResponse(3, null, null, new Challenges(challenges), loginContext);
  }

  /** The case: 1 token, 2 error, 3 challenges. */
  public int j() { return responseCase; }

  /** The token (case 1). */
  public Ok i() { return ok; }

  /** The error (case 2). */
  public LoginError g() { return error; }

  /** The challenges (case 3). */
  public Challenges f() { return challenges; }

  /** The login context to send back with the solutions (case 3). */
  public ByteString h() { return loginContext; }

  @Override
  public String toString() { return "LoginResponse(case=" + responseCase + ")"; }

  /** A granted sign-in. */
  public static final class Ok {
    private final String username;
    private final String accessToken;
    private final ByteString storedCredential;

    Ok(String username, String accessToken, ByteString storedCredential) {
      this.username = username;
      this.accessToken = accessToken;
      this.storedCredential = storedCredential;
    }

    public String getUsername() { return username; }

    public String getAccessToken() { return accessToken; }

    /** The credential bytes to store for the next sign-in. */
    public ByteString g() { return storedCredential; }
  }

  /** The challenges of one response. */
  public static final class Challenges {
    private final List<Challenge> list;

    Challenges(List<Challenge> list) {
      this.list = Collections.unmodifiableList(list);
    }

    public List<Challenge> f() { return list; }
  }
}
