package callbacks

import anchor.view.coverarts.CropCoverArtView
import kotlin.jvm.internal.Ref

/** Once the crop screen's image is loaded and its zoom levels set, zooms it to fill the view. */
class ImageCropReadyRunnable(private val view: CropCoverArtView, private val scale: Ref.FloatRef) : Runnable {
    override fun run() {
        view.coverImage.scale = scale.element
    }
}
