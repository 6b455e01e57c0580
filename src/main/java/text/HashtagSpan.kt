package text

import android.text.style.ClickableSpan
import android.view.View

/** A tappable hashtag in a caption (written from its use), handed to [handler] when tapped. */
class HashtagSpan(private val tag: String, private val handler: LinkClickHandler) : ClickableSpan() {
    override fun onClick(widget: View) {
        handler.hashtagClicked(tag)
    }
}
