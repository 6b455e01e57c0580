/*
 * Glide listener for the cover photo. When the photo is ready it clears the spinner, enables Next
 * and, if text is on, runs updateUi so the overlay fetch starts now that a URL is set.
 */
package anchor.view.coverarts

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoLoadListener(private val view: CoverArtAddTextView) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        view.progressIndicator.visibility = View.GONE
        view.nextButton.isEnabled = true
        if (view.textOptions.isEnabled) {
            view.updateUi()
        }
        // Returning false lets Glide still put the drawable into the target view.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // On failure Glide handles the target as usual, while the spinner stays visible and Next
        // stays disabled.
        return false
    }
}
