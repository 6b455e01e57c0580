package anchor.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView that holds a Drawable to use as a foreground.
 */
open class ForegroundImageView(context: Context, attrs: AttributeSet? = null): ImageView(context, attrs) {

    /**
     * Only stored here. Nothing in this class draws it.
     */
    var foregroundDrawable: Drawable? = null
}
