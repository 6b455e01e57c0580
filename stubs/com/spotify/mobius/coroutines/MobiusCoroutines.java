// Stand-in for Mobius (com.spotify.mobius.coroutines.MobiusCoroutines): entry to the coroutine effect handlers.
package com.spotify.mobius.coroutines;

public final class MobiusCoroutines {
  /** The shared instance, in the form the decompiled callers read it. */
  public static final MobiusCoroutines a = new MobiusCoroutines();

  private MobiusCoroutines() {}

  public <F, E> CoroutinesSubtypeEffectHandlerBuilder<F, E> subtypeEffectHandler() {
    return new CoroutinesSubtypeEffectHandlerBuilder<>();
  }
}
