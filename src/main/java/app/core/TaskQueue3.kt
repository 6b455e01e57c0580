package app.core

class TaskQueue3 {
    /**
     * Starts empty with room for 16 entries.
     */
    val queue: ItemVector<ObserverSubscription> = ItemVector(0, arrayOfNulls(16))

    // Runs every queued entry in turn against the given target.
    suspend fun runAll(rect: Rect2) {
        val queueArray = this.queue.content
        // Size is read once, so entries queued during the run are not invoked.
        val count = this.queue.size
        for (n in 0 until count) {
            val observer = queueArray[n] as ObserverSubscription
            val api = IndexedCallback(10)
            api.target = rect
            AnimatorUtils.invokeWith(observer, api)
        }
    }
}
