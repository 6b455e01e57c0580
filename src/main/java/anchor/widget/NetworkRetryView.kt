/*
 * A placeholder for loading and network failures that exposes its inflated child views.
 * showLoading and showRetry switch between the spinner and the "trouble connecting" container. The
 * style property recolors the empty-state icon and texts, and callers attach retry behaviour
 * through setOnRetryClickListener.
 */
package anchor.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import fm.anchor.android.databinding.NetworkRequestLoadingRetryViewBinding
import fm.anchor.android.R
import theme.ThemeAttrs
import anchor.extensions.viewBinding

class NetworkRetryView(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    val binding = viewBinding(NetworkRequestLoadingRetryViewBinding::inflate, true)
    val troubleConnectingContainer = binding.troubleConnectingContainer
    val retryButton = binding.retry
    val emptyImage = binding.emptyImage
    val progressIndicator = binding.progress
    val emptyTitle = binding.emptyTitle
    val emptyMessage = binding.emptyMessage

    /**
     * Setting a style recolors immediately. The initial value does not run this setter, so a view
     * built in code gets its colors only when style is assigned.
     */
    var style = Style.DARK
        set(style) {
            field = style
            updateStyleColors()
        }

    /**
     * Also turns off the retry button's own progress indicator, so a retry started earlier stops
     * spinning.
     */
    fun showRetry() {
        retryButton.showProgressIndicator = false
        progressIndicator.visibility = View.GONE
        troubleConnectingContainer.visibility = View.VISIBLE
    }

    fun showLoading() {
        progressIndicator.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the container's space in layout, so the view does not
        // change size while loading.
        troubleConnectingContainer.visibility = View.INVISIBLE
    }

    private fun updateStyleColors() {
        when (style) {
            Style.LIGHT -> {
                val iconColor = ContextCompat.getColor(context, R.color.white_transparent_80)
                emptyImage.imageTintList = ColorStateList.valueOf(iconColor)
                // The invertedTextBase theme attribute is resolved and used as the color for both
                // text views.
                val textColor = ContextCompat.getColor(context, ThemeAttrs.resolveAttr(context, R.attr.invertedTextBase))
                emptyTitle.setTextColor(textColor)
                emptyMessage.setTextColor(textColor)
            }
            // DARK changes no colors and keeps whatever the views currently show.
            Style.DARK -> {}
        }
        invalidate()
    }

    /**
     * Applies the current style once XML inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        updateStyleColors()
    }

    fun setOnRetryClickListener(onClickListener: View.OnClickListener) {
        retryButton.setOnClickListener(onClickListener)
    }

    enum class Style {
        LIGHT,
        DARK
    }
}
