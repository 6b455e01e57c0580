// Stand-in for Mobius (com.spotify.mobius.runners.ExecutorServiceWorkRunner): runs work on an executor.
package com.spotify.mobius.runners;

import java.util.concurrent.ExecutorService;

public class ExecutorServiceWorkRunner implements WorkRunner {
  private final ExecutorService service;

  public ExecutorServiceWorkRunner(ExecutorService service) {
    this.service = service;
  }

  @Override
  public void post(Runnable runnable) {
    if (!service.isShutdown()) service.submit(runnable);
  }

  @Override
  public void dispose() {
    // This stub only calls shutdown, so work already queued still runs; Mobius's runner calls
    // shutdownNow and waits briefly for termination.
    service.shutdown();
  }
}
