// Stand-in for Mobius (com.spotify.mobius.rx3.RxMobius): loops whose effects an RxJava ObservableTransformer handles,
// and the builder that routes each effect subtype to its own handler.
package com.spotify.mobius.rx3;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.Update;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RxMobius {
  private RxMobius() {}

  public static <M, E, F> MobiusLoop.Builder<M, E, F> loop(Update<M, E, F> update, ObservableTransformer<F, E> effectHandler) {
    return Mobius.loop(update, RxConnectables.fromTransformer(effectHandler));
  }

  /** The form the decompiled callers use for {@link #loop}. */
  public static <M, E, F> MobiusLoop.Builder<M, E, F> a(Update<M, E, F> update, ObservableTransformer<F, E> effectHandler) {
    return loop(update, effectHandler);
  }

  public static <F, E> SubtypeEffectHandlerBuilder<F, E> subtypeEffectHandler() {
    return new SubtypeEffectHandlerBuilder<>();
  }

  /** The form the decompiled callers use for {@link #subtypeEffectHandler}. */
  public static <F, E> SubtypeEffectHandlerBuilder<F, E> b() {
    return subtypeEffectHandler();
  }

  public static final class SubtypeEffectHandlerBuilder<F, E> {
    private final Map<Class<?>, ObservableTransformer<F, E>> handlers = new LinkedHashMap<>();

    SubtypeEffectHandlerBuilder() {}

    @SuppressWarnings("unchecked")
    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addTransformer(
        final Class<G> effectClass, final ObservableTransformer<G, E> effectHandler) {
      for (Class<?> known : handlers.keySet()) {
        if (known.isAssignableFrom(effectClass) || effectClass.isAssignableFrom(known)) {
          throw new IllegalArgumentException("Effect classes may not be assignable to each other, collision found: "
              + effectClass.getSimpleName() + " <-> " + known.getSimpleName());
        }
      }
      handlers.put(effectClass, effects -> effects.ofType(effectClass).compose(effectHandler));
      return this;
    }

    /** The form the decompiled callers use for {@link #addTransformer}. */
    public <G extends F> SubtypeEffectHandlerBuilder<F, E> e(Class<G> effectClass, ObservableTransformer<G, E> effectHandler) {
      return addTransformer(effectClass, effectHandler);
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addConsumer(Class<G> effectClass, final Consumer<G> consumer) {
      return addTransformer(effectClass, effects -> effects.doOnNext(consumer).ignoreElements().<E>toObservable());
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addConsumer(
        Class<G> effectClass, final Consumer<G> consumer, final Scheduler scheduler) {
      return addTransformer(effectClass,
          effects -> effects.observeOn(scheduler).doOnNext(consumer).ignoreElements().<E>toObservable());
    }

    /** The form the decompiled callers use for {@link #addConsumer(Class, Consumer)}. */
    public <G extends F> SubtypeEffectHandlerBuilder<F, E> c(Class<G> effectClass, Consumer<G> consumer) {
      return addConsumer(effectClass, consumer);
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addAction(Class<G> effectClass, final Action action) {
      return addTransformer(effectClass, effects -> effects.doOnNext(e -> action.run()).ignoreElements().<E>toObservable());
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addFunction(Class<G> effectClass, final Function<G, E> function) {
      return addTransformer(effectClass, effects -> effects.map(function));
    }

    public ObservableTransformer<F, E> build() {
      final List<ObservableTransformer<F, E>> all = new ArrayList<>(handlers.values());
      final List<Class<?>> classes = new ArrayList<>(handlers.keySet());
      return effects -> effects.publish(shared -> {
        List<Observable<E>> outputs = new ArrayList<>();
        for (ObservableTransformer<F, E> handler : all) outputs.add(shared.compose(handler));
        outputs.add(shared.filter(effect -> {
          for (Class<?> c : classes) {
            if (c.isInstance(effect)) return false;
          }
          return true;
        }).map(effect -> {
          throw new UnknownEffectException(effect);
        }));
        return Observable.merge(outputs);
      });
    }

    /** The form the decompiled callers use for {@link #build}. */
    public ObservableTransformer<F, E> f() {
      return build();
    }
  }
}
