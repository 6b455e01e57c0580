// Stand-in for the maker's assertion library (com.spotify.support.assertion.Assertion): the error and note types
// that its callers throw and log.
package com.spotify.support.assertion;

public final class Assertion {
  private Assertion() {}

  /** A failed assertion that the app may recover from. */
  public static class RecoverableAssertionError extends AssertionError {
    public RecoverableAssertionError(String message) {
      super(message);
    }

    public RecoverableAssertionError(String message, Throwable cause) {
      super(message, cause);
    }
  }

  /** Something worth noting, logged and never thrown. */
  public static class Note extends Throwable {
    public Note(String message) {
      super(message);
    }
  }
}
