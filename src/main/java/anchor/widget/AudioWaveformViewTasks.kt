package anchor.widget

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.File
import util.Logger

/*
 * The touch listeners and tasks that AudioWaveformView hands its events to (written from it).
 * Places on the waveform are fractions of its zoomed width: 0 its start, 1 its end.
 */

/** The place under [x] (a pixel of the view) as a fraction of the waveform. */
private fun AudioWaveformView.fractionAt(x: Float): Float {
    val width = zoomedWidth2
    if (width <= 0f) return 0f
    return ((x + (listener?.getWaveformOffset() ?: 0)) / width).coerceIn(0f, 1f)
}

/**
 * Touches on the waveform: a press highlights the area under the finger (the listener names it,
 * in seconds of its adjusted duration); a release that did not move past the touch slop is a tap
 * on that place. The events go on to the view, so a long press still reaches [LongPressListener].
 */
class WaveformTouchListener(private val view: AudioWaveformView) : View.OnTouchListener {
    private var downX = 0f
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                view.isTouching = true
                view.listener?.let { listener ->
                    val seconds = view.fractionAt(event.x) * listener.getAdjustedDurationInSeconds()
                    view.highlightedArea = listener.getHighlightedArea(seconds)
                }
                view.invalidate()
            }
            MotionEvent.ACTION_UP -> {
                if (view.isTouching && Math.abs(event.x - downX) <= touchSlop) {
                    view.listener?.onWaveformTap(view.fractionAt(event.x))
                }
                view.isTouching = false
                view.highlightedArea = null
                view.invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                view.isTouching = false
                view.highlightedArea = null
                view.invalidate()
            }
        }
        return false
    }
}

/** A long press on a highlighted area hands that area to the waveform's listener. */
class LongPressListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val view = v as? AudioWaveformView ?: return false
        val area = view.highlightedArea ?: return false
        val listener = view.listener ?: return false
        view.isTouching = false
        listener.onAreaLongPressed(area)
        return true
    }
}

/**
 * Run on the main thread once decoded samples are in: they become the samples to render, the
 * view is measured again for its duration's zoom, and the waveform is rendered at [zoomIndex].
 */
class SampleReadyTask(private val view: AudioWaveformView, private val zoomIndex: Int) : Runnable {
    override fun run() {
        val samples = view.normalizedSamples.toList()
        if (view.initialSamples.isEmpty()) view.initialSamples = samples
        view.pendingSamples = samples
        view.mZoomLevel = zoomIndex
        view.isLoading = false
        view.requestLayout()
        view.renderWaveform()
    }
}

/** Reports that [file] could not be decoded: logged here, the listener told on the main thread. */
class DecoderErrorTask(private val view: AudioWaveformView, private val file: File) : Runnable {
    override fun run() {
        Logger.log("Could not decode ${file.absolutePath}")
        view.post { view.listener?.onDecodingError() }
    }
}
