package callbacks

import android.view.View
import anchor.view.coverarts.FinalizeCoverArtView

/** The finalize page's Next: tells the page's listener that the image is final. */
class NextClickListener(private val view: FinalizeCoverArtView, private val requestCode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.listener.onImageFinalizationFinished()
    }
}
