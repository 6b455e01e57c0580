// Stand-in for Mobius (com.spotify.mobius.functions.Consumer): takes a value.
package com.spotify.mobius.functions;

public interface Consumer<V> {
  void accept(V value);
}
