/*
 * Shows a text tooltip in a popup window whose content is an inflated tooltip layout. The init
 * block takes the text and top-arrow views from the binding and configures the popup's size, touch
 * and focus behaviour. It then sets the given text and applies the overflow-menu animation, so the
 * popup is ready to show as soon as it is constructed.
 */
package anchor.view.tooltip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.spotify.encoremobile.component.textview.EncoreTextView

import fm.anchor.android.databinding.TooltipViewBinding

import fm.anchor.android.R

import android.content.Context

class TooltipView(
    context: Context,
    tooltipText: String?
) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    val viewBinding: TooltipViewBinding = TooltipViewBinding.inflate(LayoutInflater.from(context))

    var text: EncoreTextView

    val position = Position.BOTTOM

    var topArrow: ImageView

    init {
        text = viewBinding.tooltipTextView
        topArrow = viewBinding.tooltipTopArrow

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Full width replaces the wrap-content width passed to the constructor, while the height
        // stays wrap-content.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = viewBinding.root
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        setBackgroundDrawable(null)

        text.text = tooltipText

        topArrow.visibility = View.VISIBLE

        animationStyle = R.style.overflowMenuAnimation
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    enum class Position {
        TOP,
        BOTTOM
    }
}
