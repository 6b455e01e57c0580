/*
 * A frame layout that holds the music tool's error panel and exposes it through a view binding, so
 * callers can switch it to a connection-error state with a retry action.
 */
package anchor.view.addsound.musictool

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import fm.anchor.android.databinding.MusicToolSearchErrorViewBinding
import fm.anchor.android.R

class MusicToolSearchErrorView(context : Context, attrs : AttributeSet?) : FrameLayout(context, attrs) {
    val binding : MusicToolSearchErrorViewBinding

    init {
        // Inflated without attaching, then added by hand, so the binding wraps the inflated child.
        val view = LayoutInflater.from(context).inflate(R.layout.music_tool_search_error_view, this, false)
        addView(view)
        binding = MusicToolSearchErrorViewBinding.bind(view)
    }

    fun showConnectionError(onRetry : () -> Unit) {
        binding.musicToolEmptyImage.setImageResource(R.drawable.internet_error)
        binding.musicToolEmptyTitle.setText(R.string.were_having_trouble_connecting)
        binding.musicToolEmptyMessage.setText(R.string.please_double_check_your_connection_and_try_again)
        binding.musicToolEmptyRetryButton.visibility = View.VISIBLE
        // Each call replaces the previous listener; nothing here hides the button again.
        binding.musicToolEmptyRetryButton.setOnClickListener { onRetry() }
    }
}
