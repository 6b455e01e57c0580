// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.proto.Challenge): one challenge of a login
// response; kind 1 is a proof-of-work (hashcash) challenge, kind 2 a code challenge.
package com.spotify.login5.v3.proto;

import com.spotify.login5.v3.challenges.proto.HashcashChallenge;

public final class Challenge {
  private final int kind;
  private final HashcashChallenge hashcash;

  public Challenge(int kind, HashcashChallenge hashcash) {
    this.kind = kind;
    this.hashcash = hashcash;
  }

  /** The kind: 1 hashcash, 2 code. */
  public int f() { return kind; }

  /** The hashcash challenge (kind 1). */
  public HashcashChallenge g() { return hashcash; }

  @Override
  public String toString() { return "Challenge(kind=" + kind + ")"; }
}
