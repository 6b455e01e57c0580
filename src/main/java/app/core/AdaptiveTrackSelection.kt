/*
 * Selects a track index within a group on top of BaseTrackSelection, set up with 10, 25 and 25
 * second durations. Each d call resets currentIndex to q and keeps the time sources that are not
 * NULL_SOURCE and whose next() is true. When adaptive choice is on, d then blocks on
 * findBestTrack. b and i hand a one-shot switch along through forceSwitch and switchPending. t
 * checks formats against lastSelection first, then against the base check and the optional
 * eventDispatcher.
 */
package app.core

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AdaptiveTrackSelection(
    private val bandwidthMeter: BuiltinTypes,
    eventDispatcher: ListenerType?,
    enableDownloads: Boolean,
    trackGroup: TrackGroupInfo,
    tracks: IntArray,
    trackType: PlaybackTracker2,
    onEnable: ListMembershipListener,
    onDisable: ListMembershipListener,
) : BaseTrackSelection(
    trackGroup,
    tracks,
    trackType,
    10.seconds.inWholeMilliseconds,
    25.seconds.inWholeMilliseconds,
    25.seconds.inWholeMilliseconds,
    EmptyValues.e
) {

    private val eventDispatcher: ListenerType? =
        eventDispatcher
    private val onEnable: ListMembershipListener = onEnable
     private val listOnDisable: ListMembershipListener = onDisable
    private val isAdaptiveEnabled: Boolean =
        enableDownloads
     private val ioContext: Dispatcher3 = Dispatcher3.b
    private var currentIndex: Int = q
    private var forceSwitch = false
    private var switchPending = false
    private var lastSelection: SelectionKey? = null


    /**
     * Consumes forceSwitch: returns true once and arms switchPending, so the next i call can
     * report the switch.
     */
    override fun b(l: Long, og: ChunkHolder, list: List<Any?>): Boolean {
        if (forceSwitch) {
            forceSwitch = false
            switchPending = true
            return true
        }
        return false
    }

    override fun c(): Int {
        return currentIndex
    }

    override fun d(l: Long, l1: Long, list: List<Any?>, tws: Array<TimeSource>) {
        super.d(l, l1, list, tws)
        currentIndex = q
        val options = tws.mapIndexedNotNull { index, tw ->
            val hasChunks = tw != TimeSource.NULL_SOURCE
            if (hasChunks && tw.next()) {
                Pair(index, tw)
            } else null
        }
        if (isAdaptiveEnabled) {
            // runBlocking holds the calling thread until findBestTrack returns, including its hop
            // onto ioContext.
            runBlocking {
                val selectedIndex = findBestTrack(options)
                if (selectedIndex != null && selectedIndex != currentIndex) {
                    currentIndex = selectedIndex
                }
            }
        }
    }

    override fun g() {
        super.g()
        onEnable.invoke(this)
    }

    /**
     * Clears both flags whenever a switch is pending; returns 1 only if list is non-empty,
     * otherwise falls back to super.i.
     */
    override fun i(l: Long, list: List<Any?>): Int {
        if (switchPending) {
            forceSwitch = false
            switchPending = false
            if (list.isNotEmpty()) {
                return 1
            }
        }
        return super.i(l, list)
    }

    override fun j() {
        t = null
        listOnDisable.invoke(this)
    }

    override fun t(xn: Format2, i: Int, l: Long): Boolean {

            // While a previous key exists it alone decides: true only when u and v equal its a and
            // b, and the base check is skipped.
            lastSelection?.let {
                if (xn.u == it.a && xn.v == it.b) {
                    return true
                }
                return false
            }

            val autoSelected = super.t(xn, i, l)
            val listener = eventDispatcher ?: return autoSelected

            // A listener can only narrow the base result; it is never asked when super.t rejected
            // the format.
            if (!autoSelected) {
                return false
            }

            val selectedTracks = (0 until a.a).map { a.d[it] }
            return listener.invoke(xn, selectedTracks)

    }

    /** Returns the candidate index whose format's `j` is highest and not below the current format's, or null. */
    private suspend fun findBestTrack(options: List<Pair<Int, TimeSource>>): Int? {
        val bufferedCandidates = withContext(ioContext) {
            options.map { (index, _) -> index to d[index] }
        }

        if (bufferedCandidates.isNotEmpty()) {
            val currentFormat = d[currentIndex]
            var bestIndex = -1
            var bestScore: Long = -1

            // Example: with current j 500, candidates 300, 800 and 800 pick the first 800; 300 is
            // below the floor, and the strict compare keeps the earlier of two ties.
            bufferedCandidates.forEach { (index, format) ->
                val score = format.j
                if (score >= currentFormat.j && score.toLong() > bestScore) {
                    bestIndex = index
                    bestScore = score.toLong()
                }
            }

            if (bestIndex != -1) {
                return bestIndex
            }
        }
        return null
    }


}
