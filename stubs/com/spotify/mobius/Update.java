// Stand-in for Mobius (com.spotify.mobius.Update): the pure function from model and event to Next.
package com.spotify.mobius;

public interface Update<M, E, F> {
  Next<M, F> update(M model, E event);
}
