// Stand-in for Mobius (com.spotify.mobius.Init): the first model and effects of a loop.
package com.spotify.mobius;

public interface Init<M, F> {
  First<M, F> init(M model);
}
