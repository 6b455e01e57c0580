/*
 * A linear layout whose binding is created on first access from the view itself. Its child views
 * must already exist by then.
 */
package anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import fm.anchor.android.databinding.SnapchatStickerBinding

class SnapchatStickerView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding: SnapchatStickerBinding by lazy {
        SnapchatStickerBinding.bind(this@SnapchatStickerView)
    }
}
