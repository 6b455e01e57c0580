package callbacks

import anchor.api.Image
import anchor.view.coverarts.CropCoverArtView

/** Tries the crop screen's image again after a failed load (the screen gives up after three attempts). */
class ImageCropFailedRunnable(private val view: CropCoverArtView, private val image: Image?, private val attempt: Int) : Runnable {
    override fun run() {
        view.showImage(image, attempt + 1)
    }
}
