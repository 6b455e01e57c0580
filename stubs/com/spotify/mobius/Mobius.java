// Stand-in for Mobius (com.spotify.mobius.Mobius): builds loops and loop controllers.
package com.spotify.mobius;

import com.spotify.mobius.functions.Producer;
import com.spotify.mobius.runners.SerialWorkRunner;
import com.spotify.mobius.runners.WorkRunner;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Mobius {
  private Mobius() {}

  public static <M, E, F> MobiusLoop.Builder<M, E, F> loop(Update<M, E, F> update, Connectable<F, E> effectHandler) {
    // Mobius itself builds the default event runner from a single-thread executor and the effect
    // runner from a cached thread pool, so effects there can run side by side; in this stub both
    // defaults come from SerialWorkRunner.
    return new LoopBuilder<>(update, effectHandler, null, null, new MobiusLoop.Logger<M, E, F>() {},
        SerialWorkRunner::new, SerialWorkRunner::new);
  }

  /** The form the decompiled callers use for {@link #loop}. */
  public static <M, E, F> MobiusLoop.Builder<M, E, F> b(Update<M, E, F> update, Connectable<F, E> effectHandler) {
    return loop(update, effectHandler);
  }

  public static <M, E, F> MobiusLoop.Controller<M, E> controller(MobiusLoop.Factory<M, E, F> factory, M defaultModel) {
    // Mobius hands models to the view in these controllers through an immediate work runner, on
    // the thread that produced them; this stub instead gives each start a fresh SerialWorkRunner.
    return new LoopController<>(factory, defaultModel, null, SerialWorkRunner::new);
  }

  public static <M, E, F> MobiusLoop.Controller<M, E> controller(
      MobiusLoop.Factory<M, E, F> factory, M defaultModel, Init<M, F> init) {
    // As with the two-argument form, Mobius uses an immediate work runner here, where this stub
    // uses a fresh SerialWorkRunner for each start.
    return new LoopController<>(factory, defaultModel, init, SerialWorkRunner::new);
  }

  public static <M, E, F> MobiusLoop.Controller<M, E> controller(
      MobiusLoop.Factory<M, E, F> factory, M defaultModel, WorkRunner modelRunner) {
    return new LoopController<>(factory, defaultModel, null, () -> modelRunner);
  }

  public static <M, E, F> MobiusLoop.Controller<M, E> controller(
      MobiusLoop.Factory<M, E, F> factory, M defaultModel, Init<M, F> init, WorkRunner modelRunner) {
    return new LoopController<>(factory, defaultModel, init, () -> modelRunner);
  }

  private static final class LoopBuilder<M, E, F> implements MobiusLoop.Builder<M, E, F> {
    private final Update<M, E, F> update;
    private final Connectable<F, E> effectHandler;
    private final Init<M, F> init;
    private final EventSource<E> eventSource;
    private final MobiusLoop.Logger<M, E, F> logger;
    private final Producer<WorkRunner> eventRunner;
    private final Producer<WorkRunner> effectRunner;

    LoopBuilder(Update<M, E, F> update, Connectable<F, E> effectHandler, Init<M, F> init, EventSource<E> eventSource,
        MobiusLoop.Logger<M, E, F> logger, Producer<WorkRunner> eventRunner, Producer<WorkRunner> effectRunner) {
      if (update == null || effectHandler == null) throw new NullPointerException();
      this.update = update;
      this.effectHandler = effectHandler;
      this.init = init;
      this.eventSource = eventSource;
      this.logger = logger;
      this.eventRunner = eventRunner;
      this.effectRunner = effectRunner;
    }

    /**
     * Mobius rejects a null argument in each of these builder copies; this stub stores null as
     * given, so a null logger or runner producer fails only later, in startFrom.
     */
    @Override
    public MobiusLoop.Builder<M, E, F> init(Init<M, F> init) {
      return new LoopBuilder<>(update, effectHandler, init, eventSource, logger, eventRunner, effectRunner);
    }

    @Override
    public MobiusLoop.Builder<M, E, F> eventSource(EventSource<E> eventSource) {
      return new LoopBuilder<>(update, effectHandler, init, eventSource, logger, eventRunner, effectRunner);
    }

    @Override
    public MobiusLoop.Builder<M, E, F> logger(MobiusLoop.Logger<M, E, F> logger) {
      return new LoopBuilder<>(update, effectHandler, init, eventSource, logger, eventRunner, effectRunner);
    }

    @Override
    public MobiusLoop.Builder<M, E, F> eventRunner(Producer<WorkRunner> eventRunner) {
      return new LoopBuilder<>(update, effectHandler, init, eventSource, logger, eventRunner, effectRunner);
    }

    @Override
    public MobiusLoop.Builder<M, E, F> effectRunner(Producer<WorkRunner> effectRunner) {
      return new LoopBuilder<>(update, effectHandler, init, eventSource, logger, eventRunner, effectRunner);
    }

    @Override
    public MobiusLoop<M, E, F> startFrom(M startModel) {
      if (startModel == null) throw new NullPointerException("startModel");
      M model = startModel;
      Set<F> effects = Collections.emptySet();
      if (init != null) {
        logger.beforeInit(startModel);
        First<M, F> first;
        try {
          first = init.init(startModel);
        } catch (RuntimeException e) {
          logger.exceptionDuringInit(startModel, e);
          throw e;
        }
        logger.afterInit(startModel, first);
        model = first.model();
        effects = first.effects();
      }
      return startFrom(model, effects);
    }

    @Override
    public MobiusLoop<M, E, F> startFrom(M startModel, Set<F> startEffects) {
      if (startModel == null) throw new NullPointerException("startModel");
      return new MobiusLoop<>(update, effectHandler, eventSource, logger, eventRunner.get(), effectRunner.get(),
          startModel, new HashSet<>(startEffects));
    }
  }

  private static final class LoopController<M, E, F> implements MobiusLoop.Controller<M, E> {
    private final MobiusLoop.Factory<M, E, F> factory;
    private final Init<M, F> init;
    private final Producer<WorkRunner> modelRunner;
    private M model;
    private Connectable<M, E> view;
    private MobiusLoop<M, E, F> loop;
    private Connection<M> viewConnection;
    private com.spotify.mobius.disposables.Disposable observation;
    private WorkRunner runner;

    LoopController(MobiusLoop.Factory<M, E, F> factory, M defaultModel, Init<M, F> init, Producer<WorkRunner> modelRunner) {
      this.factory = factory;
      this.model = defaultModel;
      this.init = init;
      this.modelRunner = modelRunner;
    }

    @Override
    public synchronized boolean isRunning() {
      return loop != null;
    }

    @Override
    public synchronized void connect(Connectable<M, E> view) {
      if (loop != null) throw new IllegalStateException("cannot connect while running");
      if (this.view != null) throw new IllegalStateException("already connected");
      this.view = view;
    }

    @Override
    public synchronized void disconnect() {
      if (loop != null) throw new IllegalStateException("cannot disconnect while running");
      if (view == null) throw new IllegalStateException("not connected");
      view = null;
    }

    @Override
    public synchronized void start() {
      if (loop != null) throw new IllegalStateException("already running");
      if (view == null) throw new IllegalStateException("not connected, connect a view before starting");
      MobiusLoop<M, E, F> started;
      if (init != null) {
        First<M, F> first = init.init(model);
        started = factory.startFrom(first.model(), first.effects());
      } else {
        started = factory.startFrom(model);
      }
      final MobiusLoop<M, E, F> current = started;
      loop = current;
      runner = modelRunner.get();
      final WorkRunner modelWork = runner;
      viewConnection = view.connect(event -> {
        if (!current.isDisposedLoop()) current.dispatchEvent(event);
      });
      final Connection<M> connection = viewConnection;
      observation = current.observe(m -> modelWork.post(() -> {
        if (!current.isDisposedLoop()) connection.accept(m);
      }));
    }

    @Override
    public synchronized void stop() {
      if (loop == null) throw new IllegalStateException("not running");
      model = loop.getMostRecentModel();
      observation.dispose();
      loop.dispose();
      viewConnection.dispose();
      loop = null;
      viewConnection = null;
      observation = null;
      runner = null;
    }

    @Override
    public synchronized void replaceModel(M model) {
      if (loop != null) throw new IllegalStateException("cannot replace the model while running");
      if (model == null) throw new NullPointerException("model");
      this.model = model;
    }

    @Override
    public synchronized M getModel() {
      return loop != null ? loop.getMostRecentModel() : model;
    }
  }
}
