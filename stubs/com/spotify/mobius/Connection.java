// Stand-in for Mobius (com.spotify.mobius.Connection): a consumer that can be disposed.
package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;

public interface Connection<I> extends Consumer<I>, Disposable {
  @Override
  void accept(I value);

  @Override
  void dispose();
}
