package callbacks

import android.view.View
import anchor.api.Image
import anchor.view.coverarts.CropCoverArtView
import util.UrlLauncher

/** Opens the page of the photographer credited on the crop screen's image. */
class AttributionClickListener(private val image: Image, private val view: CropCoverArtView) : View.OnClickListener {
    override fun onClick(v: View?) {
        image.attributionUrl?.let { UrlLauncher.openUrl(view.context, it, true) }
    }
}
