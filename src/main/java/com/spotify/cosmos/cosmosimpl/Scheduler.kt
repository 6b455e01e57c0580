package com.spotify.cosmos.cosmosimpl

/**
 * Lets callers check which thread they are on and hand work to the scheduler thread.
 */
internal interface Scheduler {
    /**
     * @return True if the calling is on the correct thread.
     */
    val isOnSchedulerThread: Boolean

    /**
     * Post a callback into the scheduler that will be called on the given Scheduler Thread.
     *
     * @param callback The `Runnable` callback to be executed.
     */
    fun post(callback: Runnable)
}
