// Stand-in for Mobius (com.spotify.mobius.functions.Producer): yields a value.
package com.spotify.mobius.functions;

public interface Producer<V> {
  V get();
}
