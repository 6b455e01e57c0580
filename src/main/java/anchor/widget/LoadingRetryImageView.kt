/*
 * Shows a remote image with a progress indicator and a tap-to-retry overlay. loadImage starts a
 * load and shows progress, and requestListener swaps progress for the retry overlay on failure or
 * hides both on success.
 */
package anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fm.anchor.android.databinding.LoadingRetryImageViewBinding
import fm.anchor.android.R

class LoadingRetryImageView : ConstraintLayout {

    private val binding: LoadingRetryImageViewBinding

    private val requestListener = object : AnchorImageView.RequestListener {
        override fun onLoadFailed() {
            binding.lrivProgressView.visibility = View.GONE
            binding.lrivRetryParent.visibility = View.VISIBLE
        }

        override fun onLoadSuccessful() {
            binding.lrivProgressView.visibility = View.GONE
            binding.lrivRetryParent.visibility = View.GONE
        }

    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        // Inflates into this layout before binding, since bind looks up the children just added.
        LayoutInflater.from(getContext()).inflate(R.layout.loading_retry_image_view, this)
        binding = LoadingRetryImageViewBinding.bind(this)

    }

    fun loadImage(url: String?) {
        AnchorImageView.loadImageUrl(binding.lrivImageView, url, listener = requestListener)
        binding.lrivProgressView.visibility = View.VISIBLE
        binding.lrivRetryParent.visibility = View.GONE
        // Each load rebinds the retry click to the same url, so a tap repeats the most recent
        // request.
        binding.lrivRetryParent.setOnClickListener { loadImage(url) }

    }
}
