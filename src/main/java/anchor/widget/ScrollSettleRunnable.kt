package anchor.widget

/**
 * Run just after a pinch zoom ends (written from its caller): the scroll is clamped again to the
 * waveform's new zoomed width, and the scroller's listener is told of the settled place.
 */
class ScrollSettleRunnable(private val scroller: WaveformScroller) : Runnable {
    override fun run() {
        scroller.scrollToPosition(scroller.scrollOffset)
    }
}
