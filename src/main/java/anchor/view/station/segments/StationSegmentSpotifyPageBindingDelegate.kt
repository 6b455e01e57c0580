/*
 * Adapts a StationSegmentSpotifyPageBinding to the StationSegmentBinding interface so that view
 * holders can treat this layout like the other segment pages. Its view properties are getters that
 * read the wrapped binding on each call rather than caching views. Its overridden methods add
 * nothing and forward to the interface defaults.
 */
package anchor.view.station.segments

import anchor.api.model.Audio

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import fm.anchor.android.databinding.FailedStateBinding
import fm.anchor.android.databinding.StationSegmentSpotifyPageBinding

/*
 * Wrapper around StationSegmentSpotifyPageBinding that allows common operations through
 * StationSegmentBinding (for example, in a View Holder).
 */
class StationSegmentSpotifyPageBindingDelegate(
    private val binding: StationSegmentSpotifyPageBinding
) : StationSegmentBinding {

    /**
     * Begins as null, and this class never writes it.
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
     * Resolves to the failed-state title view, which is the same view that failedStateText
     * returns.
     */
    override val retryButton: View
        get() = binding.failedState.failedStateTitle

    override val failedStateText: TextView
        get() = binding.failedState.failedStateTitle

    override val caption: TextView
        get() = binding.caption

    /**
     * Constructing the delegate triggers the interface's init exactly once.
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
