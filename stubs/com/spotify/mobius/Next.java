// Stand-in for Mobius (com.spotify.mobius.Next): what an Update returns, a new model and/or effects.
package com.spotify.mobius;

import com.spotify.mobius.functions.Consumer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Next<M, F> {
  private static final Next<?, ?> NO_CHANGE = new Next<>(null, Collections.emptySet());

  private final M model;
  private final Set<F> effects;

  private Next(M model, Set<F> effects) {
    this.model = model;
    this.effects = effects;
  }

  private static <F> Set<F> copy(Set<? extends F> effects) {
    return effects.isEmpty() ? Collections.<F>emptySet() : Collections.unmodifiableSet(new HashSet<F>(effects));
  }

  public static <M, F> Next<M, F> next(M model) {
    if (model == null) throw new NullPointerException("model");
    return new Next<>(model, Collections.<F>emptySet());
  }

  public static <M, F> Next<M, F> next(M model, Set<? extends F> effects) {
    if (model == null) throw new NullPointerException("model");
    return new Next<>(model, copy(effects));
  }

  public static <M, F> Next<M, F> dispatch(Set<? extends F> effects) {
    return new Next<>(null, copy(effects));
  }

  @SuppressWarnings("unchecked")
  public static <M, F> Next<M, F> noChange() {
    return (Next<M, F>) NO_CHANGE;
  }

  /** The form the decompiled callers use for {@link #next(Object)}. */
  public static <M, F> Next<M, F> e(M model) {
    return next(model);
  }

  /** The form the decompiled callers use for {@link #next(Object, Set)}. */
  public static <M, F> Next<M, F> f(M model, Set<? extends F> effects) {
    return next(model, effects);
  }

  /** The form the decompiled callers use for {@link #dispatch(Set)}. */
  public static <M, F> Next<M, F> a(Set<? extends F> effects) {
    return dispatch(effects);
  }

  /** The form the decompiled callers use for {@link #noChange()}. */
  public static <M, F> Next<M, F> g() {
    return noChange();
  }

  public boolean hasModel() {
    return model != null;
  }

  public boolean hasEffects() {
    return !effects.isEmpty();
  }

  public M modelUnsafe() {
    if (model == null) throw new IllegalStateException("This Next has no model");
    return model;
  }

  public M modelOrElse(M fallback) {
    return model != null ? model : fallback;
  }

  public Set<F> effects() {
    return effects;
  }

  public void ifHasModel(Consumer<M> consumer) {
    if (model != null) consumer.accept(model);
  }

  @Override
  public String toString() {
    return "Next{model=" + model + ", effects=" + effects + "}";
  }
}
