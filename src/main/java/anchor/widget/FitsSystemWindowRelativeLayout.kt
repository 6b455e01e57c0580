package anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat

/**
 * Applies the window insets to this layout, or to its children that fit system windows
 */
open class FitsSystemWindowRelativeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, 0) {

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Insets are returned as received, so they still reach children.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            applyInsets(insets)
            insets
        }
        // Ask for a fresh dispatch so this listener runs even if insets were sent before attach.
        requestApplyInsets()
    }
}
