package com.twilio.client.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.session.NativeWorkerThread;

/**
 * This class is responsible for initializing other threads required to process Call
 * commands in its thread context.
 */
class CallCommandHandlerImpl extends Thread implements CallCommandHandler {
  private static final Logger logger = Logger.getLogger(CallCommandHandlerImpl.class);

  Handler callHandler = null;
  Looper looper = null;
  NativeWorkerThread workerThread = null;
  private final CountDownLatch ready = new CountDownLatch(1);

  /**
   * Calling start() in the constructor and waiting until run() has created looper and
   * callHandler means postCommand() and destroy() work as soon as construction returns.
   */
  public CallCommandHandlerImpl() {
    start();
    boolean interrupted = false;
    while (true) {
      try {
        ready.await();
        break;
      } catch (InterruptedException e) {
        interrupted = true;
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Signal the thread to shutdown.
   */
  @Override
  public void destroy() {
    if (looper != null) {
      looper.quit();
    }
    interrupt();
  }

  /**
   * Add a command to the context of this class's thread.
   */
  @Override
  public void postCommand(Runnable command) {
    if (callHandler != null) callHandler.post(command);
  }

  /**
   * Handle Call commands for the service.
   */
  @Override
  public void run() {
    try {
      workerThread = new NativeWorkerThread();
      Looper.prepare();
      looper = Looper.myLooper();
      // Created after Looper.prepare() so the handler binds to this thread's looper.
      callHandler = new Handler();
      ready.countDown();
      Looper.loop(); // Run the loop until looper.quit() is called.
    } catch (Throwable e) {
      logger.e("halted due to an error", e);
    } finally {
      ready.countDown();
      logger.d("Shutting down thread");
      // Reached once quit() ends the loop or an error stops it.
      workerThread.destroy();
      workerThread = null;
    }
  }
}
