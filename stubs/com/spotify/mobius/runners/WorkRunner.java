// Stand-in for Mobius (com.spotify.mobius.runners.WorkRunner): runs posted work somewhere.
package com.spotify.mobius.runners;

import com.spotify.mobius.disposables.Disposable;

public interface WorkRunner extends Disposable {
  void post(Runnable runnable);
}
