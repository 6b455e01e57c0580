package b0

import android.view.View
import anchor.view.WrappedBanner

/** A tap on the banner's card acts as a tap on its explore button (written from its caller). */
class BannerClickListener(private val banner: WrappedBanner) : View.OnClickListener {
    override fun onClick(v: View?) {
        banner.viewBinding.exploreButton.performClick()
    }
}
