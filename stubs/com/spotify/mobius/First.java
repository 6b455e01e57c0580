// Stand-in for Mobius (com.spotify.mobius.First): the model and effects a loop starts from.
package com.spotify.mobius;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class First<M, F> {
  private final M model;
  private final Set<F> effects;

  private First(M model, Set<F> effects) {
    if (model == null) throw new NullPointerException("model");
    this.model = model;
    this.effects = effects;
  }

  public static <M, F> First<M, F> first(M model) {
    return new First<>(model, Collections.<F>emptySet());
  }

  public static <M, F> First<M, F> first(M model, Set<? extends F> effects) {
    return new First<>(model, Collections.unmodifiableSet(new HashSet<F>(effects)));
  }

  /** The form the decompiled callers use for {@link #first(Object, Set)}. */
  public static <M, F> First<M, F> c(M model, Set<? extends F> effects) {
    return first(model, effects);
  }

  public M model() {
    return model;
  }

  public Set<F> effects() {
    return effects;
  }

  public boolean hasEffects() {
    return !effects.isEmpty();
  }

  @Override
  public String toString() {
    return "First{model=" + model + ", effects=" + effects + "}";
  }
}
