package b0

import android.view.View

/** Hands the explore button's taps to the listener set on the banner (written from its caller). */
class BannerViewClickListener(private val listener: View.OnClickListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onClick(v)
    }
}
