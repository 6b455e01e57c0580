package com.spotify.mobius.rx3;

/**
 * An Exception that RxMobius EffectHandlers can use to indicate that they have been presented
 * with a command that they could not handle.
 */
public class UnknownEffectException extends RuntimeException {
  public final Object effect;

  public UnknownEffectException(Object effect) {
    // A null effect throws NullPointerException here, so equals and hashCode can assume effect is
    // non-null.
    super(effect.toString());
    this.effect = effect;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UnknownEffectException)) return false;

    UnknownEffectException that = (UnknownEffectException) o;

    // Equality ignores message and stack trace; only the wrapped effect counts.
    return effect.equals(that.effect);
  }

  @Override
  public final int hashCode() {
    return effect.hashCode();
  }
}
