/*
 * Adapts a StationSegmentPageBinding to the StationSegmentBinding interface so that shared segment
 * code can reach this layout's views without knowing its concrete binding type. Each view property
 * is a getter that reads straight from the wrapped binding on every access. Each method override
 * only forwards to the interface's own implementation.
 */
package anchor.view.station.segments

import anchor.api.model.Audio

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import fm.anchor.android.databinding.FailedStateBinding
import fm.anchor.android.databinding.StationSegmentPageBinding

/*
 * Wrapper around StationSegmentPageBinding that allows common operations through
 * StationSegmentBinding (for example, in a View Holder).
 */
class StationSegmentPageBindingDelegate(
    private val binding: StationSegmentPageBinding
) : StationSegmentBinding {

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    override var audio: Audio? = null

    override val viewBinding: ViewBinding
        get() = binding

    override val content: View
        get() = binding.content

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val failedState: FailedStateBinding
        get() = binding.failedState

    override val retryButton: View
        get() = binding.failedState.failedStateTitle

    override val failedStateText: TextView
        get() = binding.failedState.failedStateTitle

    override val caption: TextView
        get() = binding.caption

    /**
     * Runs the interface's init once during construction, after the binding has been stored, so
     * the views it reaches already exist.
     */
    init {
        super.init()
    }

    override fun bindAudio(audio: Audio) {
        super.bindAudio(audio)
    }

    override fun init() {
        super.init()
    }

    override fun updateProgressBar(audio: Audio) {
        super.updateProgressBar(audio)
    }
}
