// Stand-in for Mobius (com.spotify.mobius.EventSource): a source of events a loop subscribes to.
package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;

public interface EventSource<E> {
  Disposable subscribe(Consumer<E> eventConsumer);
}
