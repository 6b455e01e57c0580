// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.challenges.proto.HashcashSolution): the answer to
// a proof-of-work challenge (the suffix found and the time spent).
package com.spotify.login5.v3.challenges.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import standin.StandInMessage;

public final class HashcashSolution extends StandInMessage {
  private ByteString suffix = ByteString.EMPTY;
  private Duration duration = Duration.getDefaultInstance();

  public static Builder h() { return new Builder(new HashcashSolution()); }

  /** Sets the suffix that solved the challenge. */
  public static void f(HashcashSolution m, ByteString suffix) { m.suffix = suffix; }

  /** Sets the time spent solving it. */
  public static void g(HashcashSolution m, Duration duration) { m.duration = duration; }

  public ByteString getSuffix() { return suffix; }

  public Duration getDuration() { return duration; }
}
