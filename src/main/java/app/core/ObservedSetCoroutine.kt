/*
 * Turns a producer that reads snapshot state into a stream of distinct values. The producer runs
 * inside a nested snapshot whose read observer records what it reads into observedVars. An apply
 * observer, registered globally, forwards each applied change set into a channel. The loop reruns
 * the producer only when a pending change set touches a recorded read, and emits only results that
 * differ from the last one.
 */
package app.core

suspend fun observedSetCoroutine(
    collector: ValueCollector,
    producer: Action2<Any?>,
) {
    val observedVars = ObservedValueSet()
    val readObserver = CollectingLambda(6)
    readObserver.target = observedVars
    val changes = ChannelFactory.create(Int.MAX_VALUE, 0, 6)
    val applyObserver = ForwardingLambda(15)
    applyObserver.target = changes
    SnapshotRegistry.initialState
    SnapshotRegistry.advanceGlobal(EmptyActions.noop)
    // applyObservers is replaced by a new collection with the observer appended, so the swap is
    // done under the registry lock.
    synchronized(SnapshotRegistry.lock) {
        SnapshotRegistry.applyObservers =
            CollectionUtils.plusElement(applyObserver, SnapshotRegistry.applyObservers as Collection<*>)
    }
    val handle = ObserverHandle(10, false)
    handle.observer = applyObserver
    try {
        // The first run happens before any change arrives, so the collector gets an initial value
        // and the read set is filled.
        val snapshot = SnapshotRegistry.currentSnapshot().takeNestedSnapshot(readObserver)
        var current = try {
            val previous = snapshot.makeCurrent()
            try {
                producer.invoke()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        collector.emit(current)
        // Each pass suspends for one change set, then drains any others without suspending, so a
        // burst of applies causes at most one rerun.
        while (true) {
            var changed: Set<Any?>? = changes.receive() as Set<Any?>
            var found = false
            while (changed != null) {
                if (!found) {
                    // Walk the observed set's slot groups and look for a value changed in this batch.
                    val elements = observedVars.elements
                    val metadata = observedVars.metadata
                    // Each metadata Long packs eight one-byte slot tags for elements (i shl 3)
                    // through (i shl 3)+7; groups 0 through size - 2 are scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        scan@ while (true) {
                            var slot = metadata[i]
                            // A group is skipped only when every byte has its top bit set and its
                            // lowest bit clear.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // For i below lastIndex the shifted value is 0, so count is 8; at
                                // i == lastIndex, inv(0) is -1, ushr 31 gives 1, so count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // Only slots whose low byte is below 128 are compared, and the
                                    // first match ends the whole scan.
                                    if ((slot and 0xffL) < 128L && changed.contains(elements[(i shl 3) + j])) {
                                        found = true
                                        break@scan
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                }
                // When no change set is waiting, the result is null and the drain ends; later sets
                // are still consumed after a match, but they are not scanned.
                changed = ChannelResults.getOrNull(changes.tryReceive()) as Set<Any?>?
            }
            if (found) {
                // The read set is cleared before the rerun, so states the producer no longer reads
                // stop triggering reruns.
                observedVars.clear()
                val nextSnapshot = SnapshotRegistry.currentSnapshot().takeNestedSnapshot(readObserver)
                val producerResult = try {
                    val previous = nextSnapshot.makeCurrent()
                    try {
                        producer.invoke()
                    } finally {
                        StateSnapshot.restoreCurrent(previous)
                    }
                } finally {
                    nextSnapshot.dispose()
                }

                // Equal results are dropped: a change that leaves the producer returning the same
                // value emits nothing.
                if (!Objects2.equalsNullable(producerResult, current)) {
                    current = producerResult
                    collector.emit(producerResult)
                }
            }
        }
    } finally {
        // Runs on cancellation or failure too, releasing the handle that holds the apply observer.
        handle.dispose()
    }
}
