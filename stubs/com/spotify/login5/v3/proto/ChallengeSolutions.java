// Stand-in for the maker's sign-in protocol (com.spotify.login5.v3.proto.ChallengeSolutions): the answers to a login
// response's challenges, in order.
package com.spotify.login5.v3.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import standin.StandInMessage;

public final class ChallengeSolutions extends StandInMessage {
  private ArrayList<ChallengeSolution> solutions = new ArrayList<>();

  public static Builder g() { return new Builder(new ChallengeSolutions()); }

  /** Adds a solution. */
  public static void f(ChallengeSolutions m, ChallengeSolution solution) { m.solutions.add(solution); }

  public List<ChallengeSolution> getSolutionsList() { return Collections.unmodifiableList(solutions); }

  @Override
  protected StandInMessage copy() {
    ChallengeSolutions copy = (ChallengeSolutions) super.copy();
    copy.solutions = new ArrayList<>(solutions);
    return copy;
  }
}
