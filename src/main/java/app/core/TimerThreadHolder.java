/*
 * Owns one native timer thread named Core Thread, which the constructor creates and starts and
 * getTimerThread exposes; getApi returns the holder itself.
 */
package app.core;

import com.spotify.concurrency.asyncimpl.NativeTimerManagerThreadImpl;

public final class TimerThreadHolder implements ApiHolder5, CoreThreadingApi {
    public final NativeTimerManagerThreadImpl timerThread;

    public TimerThreadHolder() {
        NativeTimerManagerThreadImpl thread = NativeTimerManagerThreadImpl.Companion.create("Core Thread", false);
        thread.start();
        this.timerThread = thread;
    }

    @Override
    public final NativeTimerManagerThreadImpl getTimerThread() {
        return this.timerThread;
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
        NativeTimerManagerThreadImpl thread = this.timerThread;
        // Stops the thread before destroying it; the field keeps its reference, so getTimerThread
        // still returns it after shutdown.
        thread.stop();
        thread.destroy();
    }
}
