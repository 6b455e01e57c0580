/*
 * Provides an RxJava Scheduler whose workers are HandlerWorker instances built around this
 * scheduler. The executor is held as given, and shutdown only sets the shared atomic flag.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlaggedScheduler extends Scheduler {

  public final TimerThreadHolder executor;

  public final AtomicBoolean shutdownFlag;

  public FlaggedScheduler(final TimerThreadHolder executor) {
    super();
    this.executor = executor;
    this.shutdownFlag = new AtomicBoolean(false);
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new HandlerWorker(this);
  }

  @Override
  public void shutdown() {
    this.shutdownFlag.set(true);
  }
}
