// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.challenges.proto.HashcashChallenge): a
// proof-of-work challenge: the prefix bytes and how many trailing zero bits a solution's hash needs.
package com.spotify.login5.v3.challenges.proto;

import com.google.protobuf.ByteString;

public final class HashcashChallenge {
  private final ByteString prefix;
  private final int length;

  public HashcashChallenge(ByteString prefix, int length) {
    this.prefix = prefix;
    this.length = length;
  }

  /** The prefix bytes. */
  public ByteString g() { return prefix; }

  public int getLength() { return length; }
}
