// Stand-in for the maker's concurrency library (com.spotify.concurrency.async.NativeTimerManagerThread): the thread
// that native timers run on.
package com.spotify.concurrency.async;

public interface NativeTimerManagerThread {}
