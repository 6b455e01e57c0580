/*
 * Click span for a hash tag: tapping passes the stored tag text to the handler, and the link is
 * drawn without an underline.
 */
package anchor.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HashTagClickSpan(private val clickHandler: (hashTag: String) -> Unit,
                       private val hashTag: String) : ClickableSpan() {

    override fun onClick(view: View?) {
        clickHandler.invoke(hashTag)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
