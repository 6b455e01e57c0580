// Stand-in for Mobius (com.spotify.mobius.disposables.Disposable): something that can be released.
package com.spotify.mobius.disposables;

public interface Disposable {
  void dispose();
}
