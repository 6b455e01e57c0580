// Stand-in for Mobius (com.spotify.mobius.Connectable): opens a Connection that sends its output to a consumer.
package com.spotify.mobius;

import com.spotify.mobius.functions.Consumer;

public interface Connectable<I, O> {
  Connection<I> connect(Consumer<O> output);
}
