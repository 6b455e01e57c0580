/*
 * Adapts a StationSegmentTransitionPageBinding to the StationSegmentBinding interface, which lets
 * TransitionSegmentViewHolder hand it to shared base code. The view properties resolve through the
 * wrapped binding each time they are read. Every method override simply calls the matching
 * interface implementation.
 */
package anchor.view.station.segments

import anchor.api.model.Audio

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import fm.anchor.android.databinding.FailedStateBinding
import fm.anchor.android.databinding.StationSegmentTransitionPageBinding

/*
 * Wrapper around StationSegmentTransitionPageBinding that allows common operations through
 * StationSegmentBinding (for example, in a View Holder).
 */
class StationSegmentTransitionPageBindingDelegate(
    private val binding: StationSegmentTransitionPageBinding
) : StationSegmentBinding {

    /**
     * Null until something outside this class stores an audio item.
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

    /**
     * Points at the failed-state title, the same view exposed as failedStateText.
     */
    override val retryButton: View
        get() = binding.failedState.failedStateTitle

    override val failedStateText: TextView
        get() = binding.failedState.failedStateTitle

    override val caption: TextView
        get() = binding.caption

    /**
     * Invokes the interface's init during construction, once the binding is available.
     */
    init {
        super.init()
    }

    /**
     * Delegates unchanged to the interface's bindAudio.
     */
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
