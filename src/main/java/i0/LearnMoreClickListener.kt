package i0

import android.content.Context
import android.view.View
import util.UrlLauncher

/** Opens a "learn more" link from an analytics sheet (written from its caller). */
class LearnMoreClickListener(private val context: Context, private val url: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        UrlLauncher.open(context, url)
    }
}
