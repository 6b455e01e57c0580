package app.core;

import com.spotify.concurrency.asyncimpl.NativeTimerManagerThreadImpl;

/** The core threading API: the timer thread that the native setups run on (TimerThreadHolder). */
public interface CoreThreadingApi {
    NativeTimerManagerThreadImpl getTimerThread();
}
