// Stand-in for Esperanto (com.spotify.esperanto.esperanto.CoroutineCancellable): cancels a running call.
package com.spotify.esperanto.esperanto;

public interface CoroutineCancellable {
  void cancel();
}
