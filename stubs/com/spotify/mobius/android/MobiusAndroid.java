// Stand-in for Mobius (com.spotify.mobius.android.MobiusAndroid): controllers that hand models to the view on the main thread.
package com.spotify.mobius.android;

import com.spotify.mobius.Init;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;

public final class MobiusAndroid {
  private MobiusAndroid() {}

  public static <M, E, F> MobiusLoop.Controller<M, E> controller(MobiusLoop.Factory<M, E, F> factory, M defaultModel) {
    return Mobius.controller(factory, defaultModel, MainThreadWorkRunner.create());
  }

  public static <M, E, F> MobiusLoop.Controller<M, E> controller(
      MobiusLoop.Factory<M, E, F> factory, M defaultModel, Init<M, F> init) {
    return Mobius.controller(factory, defaultModel, init, MainThreadWorkRunner.create());
  }

  /** The form the decompiled callers use for {@link #controller(MobiusLoop.Factory, Object, Init)}. */
  public static <M, E, F> MobiusLoop.Controller<M, E> a(
      MobiusLoop.Factory<M, E, F> factory, M defaultModel, Init<M, F> init) {
    return controller(factory, defaultModel, init);
  }
}
