// Stand-in for Mobius (com.spotify.mobius.rx3.SchedulerWorkRunner): runs work on an RxJava Scheduler.
package com.spotify.mobius.rx3;

import com.spotify.mobius.runners.WorkRunner;
import io.reactivex.rxjava3.core.Scheduler;

public class SchedulerWorkRunner implements WorkRunner {
  private final Scheduler.Worker worker;

  public SchedulerWorkRunner(Scheduler scheduler) {
    this.worker = scheduler.createWorker();
  }

  @Override
  public void post(Runnable runnable) {
    worker.schedule(runnable);
  }

  @Override
  public void dispose() {
    worker.dispose();
  }
}
