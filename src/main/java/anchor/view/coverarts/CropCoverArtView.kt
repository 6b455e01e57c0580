/*
 * Lets the user pan and zoom a chosen or randomly picked image, then asks the server to crop it
 * and hands the resulting preview URL to the listener. showImage counts attempts: with no image it
 * takes a random image-search result, and on a load failure it posts ImageCropFailedRunnable with
 * the same attempt number; once the attempt number passes 3 it only shows an error dialog. When
 * Glide finishes loading the full-resolution image, showImage sets the zoom levels for coverImage
 * and enables Next. Pressing Next sends cropRect to the crop endpoint, and ApplyImageCropCallback
 * either reports the preview URL or shows an error.
 */
package anchor.view.coverarts

import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.Image
import anchor.api.ImageCropRequest
import anchor.api.ImageCropResponse
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment
import callbacks.AttributionClickListener
import callbacks.ImageCropFailedRunnable
import callbacks.ImageCropReadyRunnable
import fm.anchor.android.databinding.CropCoverArtBinding
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import android.text.Html
import common.AuthTokenProvider
import anchor.service.prefs.UserPreferences
import anchor.extensions.viewBinding

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlin.jvm.internal.Ref

import retrofit2.Response

class CropCoverArtView(context: Context, val listener: Listener) : FrameLayout(context) {

    interface Listener {
        fun onImageCropFinished(previewUrl: String)
    }

    /**
     * Set only by showImage for a non-null image; while it is null, tapping Next does nothing.
     */
    var image: Image? = null
        private set
    /**
     * Full-resolution pixel size copied from the image; the Glide callback reads these, and a zero
     * in either leaves the fill scale at 1.
     */
    private var fullWidth = 0
    private var fullHeight = 0

    val binding = viewBinding(CropCoverArtBinding::inflate, true)
    internal val coverImage = binding.coverImage
    internal val nextButton = binding.nextButton
    internal val loadingProgress = binding.loadingProgress
    private val photoCreditText = binding.photoCreditText
    /**
     * The Next handler reads this, and toInt truncates fractions, so a left of 12.9 is sent as 12.
     */
    var cropRect: RectF = RectF()
        private set

    init {
        // Stays disabled until onResourceReady reports that an image has loaded.
        nextButton.isEnabled = false
        nextButton.setOnClickListener {
            val image = this.image
            if (image != null) {
                // Disabled while the request runs so another tap cannot send a second crop;
                // ApplyImageCropCallback re-enables it on both outcomes.
                nextButton.isEnabled = false
                loadingProgress.visibility = View.VISIBLE
                // The !! on fullResUrl throws if the image has none; outputWidth is the crop width
                // itself, so a 600-pixel-wide crop asks for 600-pixel-wide output.
                val api = ApiManager.getApi(AnchorApi::class.java)
                // The crop is sent as cropRect's corners and size (ImageCropRequest's fields).
                val request = ImageCropRequest(
                        userId = AuthTokenProvider.getUserId(UserPreferences.current),
                        imageUrl = image.fullResUrl!!,
                        x = cropRect.left.toInt(),
                        y = cropRect.top.toInt(),
                        width = cropRect.width().toInt(),
                        height = cropRect.height().toInt(),
                        outputWidth = cropRect.width().toInt())
                executeAsync(api.requestImageCrop(request), ApplyImageCropCallback(this))
            }
        }
    }

    /**
     * Attempt numbers up to 3 proceed and 4 is the first one refused; the attempt value is passed
     * on unchanged to the random lookup and to the failure runnable.
     */
    internal fun showImage(image: Image?, attempt: Int) {
        // Give up after three failed attempts
        if (attempt > 3) {
            val builder = AlertDialogFragment.Builder(context)
            builder.setTitle(R.string.s_error)
            builder.setMessage(R.string.unable_connect_to_server)
            builder.setPositiveButtonText(R.string.s_ok)
            // Assumes the context is a BaseActivity; the cast throws otherwise.
            builder.build().showDialog((context as BaseActivity).supportFragmentManager)
        } else if (image == null) {
            // No image given (the Random option): one of the image search's results is taken at random.
            loadingProgress.visibility = View.VISIBLE
            val userId = AuthTokenProvider.getUserId(UserPreferences.current)
            // A found result re-enters showImage with the same attempt number, while an empty or
            // failed search posts the failure runnable with a null image.
            executeAsync(ApiManager.getApi(AnchorApi::class.java).searchImage(userId)) { response ->
                val random = response?.body()?.results?.randomOrNull()
                if (random != null) showImage(random, attempt) else post(ImageCropFailedRunnable(this, null, attempt))
            }
        } else {
            // Stored before the load starts so that the Next handler uses this image.
            this.image = image
            loadingProgress.visibility = View.VISIBLE

            // Both dimensions must be non-null, or !! throws before anything is loaded.
            this.fullWidth = image.fullWidth!!
            this.fullHeight = image.fullHeight!!

            // The credit row is shown only when there is an attribution name, and its text goes
            // through Html.fromHtml.
            if (image.attributionName == null) {
                photoCreditText.visibility = View.GONE
            } else {
                photoCreditText.visibility = View.VISIBLE
                photoCreditText.text = Html.fromHtml(context.getString(R.string.photo_by_name_on_unsplash, image.attributionName))
                photoCreditText.setOnClickListener(AttributionClickListener(image, this))
            }

            // Disabled again so Next cannot crop while a replacement image is still loading.
            nextButton.isEnabled = false

            // Clears any earlier request on coverImage before the new load starts.
            Glide.with(context).clear(coverImage)
            val glideRequest = Glide.with(context).load(image.fullResUrl)
            glideRequest.listener(object : RequestListener<Drawable> {
                // Returning false leaves Glide's usual failure handling for the target in place,
                // after the retry runnable is posted.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    loadingProgress.visibility = View.GONE
                    post(ImageCropFailedRunnable(this@CropCoverArtView, image, attempt))
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    loadingProgress.visibility = View.GONE

                    val iw = fullWidth
                    val ih = fullHeight

                    // Minimum zoom at which the image fills the view
                    val scale = Ref.FloatRef()
                    // The boxed float lets the same holder be handed to ImageCropReadyRunnable.
                    scale.element = 1f

                    // Example: a 2000x1000 image (ratio 2) in a 500x500 view (ratio 1) gives scale
                    // 2, then mid 4 and max 8; either ratio order yields a value of at least 1.
                    if (iw > 0 && ih > 0) {
                        val aspectRatio = iw.toFloat() / ih
                        val w = coverImage.width
                        val h = coverImage.height
                        if (w > 0 && h > 0) {
                            val viewRatio = w.toFloat() / h
                            if (aspectRatio > viewRatio) {
                                scale.element = aspectRatio / viewRatio
                            } else {
                                scale.element = viewRatio / aspectRatio
                            }
                        }
                    }

                    val midScale = scale.element * 2
                    val maxScale = scale.element * 4

                    coverImage.setScaleLevels(scale.element, midScale, maxScale)

                    // Posted so that it runs on the view's message queue after this callback
                    // returns.
                    post(ImageCropReadyRunnable(this@CropCoverArtView, scale))

                    nextButton.isEnabled = true

                    return false
                }
            })

            glideRequest.into(coverImage)
        }
    }

    /**
     * Used as the crop call's callback; both branches hide the progress indicator, and Next is
     * re-enabled afterwards either way.
     */
    private class ApplyImageCropCallback(private val view: CropCoverArtView) : (Response<ImageCropResponse>?) -> Unit {
        override fun invoke(response: Response<ImageCropResponse>?) {
            val responseSuccess = response?.isSuccessful ?: false
            if (responseSuccess) {
                view.loadingProgress.visibility = View.GONE
                Analytics.logEvent("cover_art_zoom_scale_succeeded", null)
                // Throws if the body or its previewUrl is null. The progress indicator is hidden
                // before this call.
                view.listener.onImageCropFinished(response!!.body()?.previewUrl!!)
            } else {
                view.loadingProgress.visibility = View.GONE
                Analytics.logEvent("cover_art_zoom_scale_failed", null)
                // Same error dialog as the one in showImage; it also requires a BaseActivity
                // context.
                val builder = AlertDialogFragment.Builder(view.context)
                builder.setTitle(R.string.s_error)
                builder.setMessage(R.string.unable_connect_to_server)
                builder.setPositiveButtonText(R.string.s_ok)
                builder.build().showDialog((view.context as BaseActivity).supportFragmentManager)
            }
            view.nextButton.isEnabled = true
        }
    }
}
