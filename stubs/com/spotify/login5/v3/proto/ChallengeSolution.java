// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.proto.ChallengeSolution): the answer to one
// challenge.
package com.spotify.login5.v3.proto;

import com.spotify.login5.v3.challenges.proto.HashcashSolution;
import standin.StandInMessage;

public final class ChallengeSolution extends StandInMessage {
  private HashcashSolution hashcash;

  public static Builder g() { return new Builder(new ChallengeSolution()); }

  /** Sets the hashcash solution. */
  public static void f(ChallengeSolution m, HashcashSolution hashcash) { m.hashcash = hashcash; }

  public HashcashSolution getHashcash() { return hashcash; }
}
