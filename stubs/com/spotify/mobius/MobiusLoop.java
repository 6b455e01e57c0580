// Stand-in for Mobius (com.spotify.mobius.MobiusLoop): the loop that feeds events through Update,
// keeps the model, hands effects to the effect handler and tells observers of each new model.
package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;
import com.spotify.mobius.functions.Producer;
import com.spotify.mobius.runners.WorkRunner;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobiusLoop<M, E, F> implements Disposable {
  private final Update<M, E, F> update;
  private final Logger<M, E, F> logger;
  private final WorkRunner eventRunner;
  private final WorkRunner effectRunner;
  private final Connection<F> effectConnection;
  private final Disposable eventSourceDisposable;
  private final List<Consumer<M>> observers = new CopyOnWriteArrayList<>();
  private final Object lock = new Object();
  private volatile M model;
  private volatile boolean disposed;

  MobiusLoop(Update<M, E, F> update, Connectable<F, E> effectHandler, EventSource<E> eventSource,
      Logger<M, E, F> logger, WorkRunner eventRunner, WorkRunner effectRunner, M startModel, Set<F> startEffects) {
    this.update = update;
    this.logger = logger;
    this.eventRunner = eventRunner;
    this.effectRunner = effectRunner;
    this.model = startModel;
    Consumer<E> events = this::dispatchEvent;
    this.effectConnection = effectHandler.connect(events);
    this.eventSourceDisposable = eventSource != null ? eventSource.subscribe(events) : null;
    for (F effect : startEffects) postEffect(effect);
  }

  public void dispatchEvent(final E event) {
    if (disposed) return;
    eventRunner.post(() -> process(event));
  }

  private void process(E event) {
    Next<M, F> next;
    synchronized (lock) {
      if (disposed) return;
      logger.beforeUpdate(model, event);
      try {
        next = update.update(model, event);
      } catch (RuntimeException e) {
        logger.exceptionDuringUpdate(model, event, e);
        throw e;
      }
      logger.afterUpdate(model, event, next);
      if (next.hasModel()) model = next.modelUnsafe();
    }
    if (next.hasModel()) {
      M current = next.modelUnsafe();
      for (Consumer<M> observer : observers) observer.accept(current);
    }
    for (F effect : next.effects()) postEffect(effect);
  }

  private void postEffect(final F effect) {
    effectRunner.post(() -> {
      if (!disposed) effectConnection.accept(effect);
    });
  }

  boolean isDisposedLoop() {
    return disposed;
  }

  public M getMostRecentModel() {
    return model;
  }

  /** Tells the observer the current model now and each new model after. */
  public Disposable observe(final Consumer<M> observer) {
    if (disposed) throw new IllegalStateException("This loop has already been disposed");
    observers.add(observer);
    M current = model;
    if (current != null) observer.accept(current);
    return () -> observers.remove(observer);
  }

  @Override
  public void dispose() {
    synchronized (lock) {
      if (disposed) return;
      disposed = true;
    }
    observers.clear();
    if (eventSourceDisposable != null) eventSourceDisposable.dispose();
    effectConnection.dispose();
    eventRunner.dispose();
    effectRunner.dispose();
  }

  public interface Factory<M, E, F> {
    MobiusLoop<M, E, F> startFrom(M startModel);

    MobiusLoop<M, E, F> startFrom(M startModel, Set<F> startEffects);
  }

  public interface Builder<M, E, F> extends Factory<M, E, F> {
    Builder<M, E, F> init(Init<M, F> init);

    Builder<M, E, F> eventSource(EventSource<E> eventSource);

    Builder<M, E, F> logger(Logger<M, E, F> logger);

    Builder<M, E, F> eventRunner(Producer<WorkRunner> eventRunner);

    Builder<M, E, F> effectRunner(Producer<WorkRunner> effectRunner);

    /** The form the decompiled callers use for {@link #init}. */
    default Builder<M, E, F> b(Init<M, F> init) {
      return init(init);
    }

    /** The form the decompiled callers use for {@link #eventSource}. */
    default Builder<M, E, F> d(EventSource<E> eventSource) {
      return eventSource(eventSource);
    }

    /** The form the decompiled callers use for {@link #logger}. */
    default Builder<M, E, F> a(Logger<M, E, F> logger) {
      return logger(logger);
    }

    /** The form the decompiled callers use for {@link #eventRunner}. */
    default Builder<M, E, F> e(Producer<WorkRunner> eventRunner) {
      return eventRunner(eventRunner);
    }
  }

  public interface Controller<M, E> {
    boolean isRunning();

    void connect(Connectable<M, E> view);

    void disconnect();

    void start();

    void stop();

    void replaceModel(M model);

    M getModel();

    /** The form the decompiled callers use for {@link #connect}. */
    default void b(Connectable<M, E> view) {
      connect(view);
    }

    /** The form the decompiled callers use for {@link #disconnect}. */
    default void c() {
      disconnect();
    }

    /** The form the decompiled callers use for {@link #getModel}. */
    default M d() {
      return getModel();
    }
  }

  public interface Logger<M, E, F> {
    default void beforeInit(M model) {}

    default void afterInit(M model, First<M, F> result) {}

    default void exceptionDuringInit(M model, Throwable exception) {}

    default void beforeUpdate(M model, E event) {}

    default void afterUpdate(M model, E event, Next<M, F> result) {}

    default void exceptionDuringUpdate(M model, E event, Throwable exception) {}
  }
}
