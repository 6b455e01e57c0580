/*
 * Shows the final cover art and lets the user download it or continue. renderImage sends the crop
 * rectangle, plus text styling when text is enabled, to the render endpoint; on success it stores
 * the returned URL in previewUrl, loads it, and reports it to the listener. setImageUri and
 * setPreviewImage load an existing local URI or preview URL through the same loadImage helper.
 * That helper enables Next and sets the header only when Glide delivers the image. The download
 * button stays invisible until renderImage succeeds or setPreviewImage is called.
 */
package anchor.view.coverarts

import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.Image
import anchor.api.RenderImageRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment
import common.AuthTokenProvider
import callbacks.DownloadClickListener
import callbacks.NextClickListener
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.spotify.encoremobile.component.buttons.EncoreButton
import com.spotify.encoremobile.component.textview.EncoreTextView

class FinalizeCoverArtView(context: Context, val listener: Listener) : FrameLayout(context) {

    interface Listener {
        fun onFinalImageUpdated(uri: Uri?, url: String?)
        fun onImageFinalizationFinished()
    }

    private val loadingProgress: CircularProgressIndicator
    private val coverImage: ImageView
    private val downloadButton: EncoreButton
    private val nextButton: EncoreButton
    private val headerText: EncoreTextView

    /**
     * Holds the last rendered or preview URL; it is set before the image finishes loading, and
     * setImageUri leaves it unchanged.
     */
    internal var previewUrl: String? = null

    /** The progress indicator and Next button, under the names the setup screen reads them by. */
    val progressView: View get() = loadingProgress
    val saveButton: View get() = nextButton

    init {
        // Inflated with attachToRoot false and then added, so the layout root becomes the child
        // added here.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.finalize_cover_art_view, this, false)
        addView(view)
        // Every child looked up below is required
        coverImage = ViewBindings.findChildViewById(view, R.id.cover_image)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cover_image))
        downloadButton = ViewBindings.findChildViewById(view, R.id.finalizeCoverArtDownloadButton)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.finalizeCoverArtDownloadButton))
        headerText = ViewBindings.findChildViewById(view, R.id.header)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header))
        // The image_container and podcast_image_wrapper views are only checked for presence and
        // are not kept.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.image_container)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_container))
        loadingProgress = ViewBindings.findChildViewById(view, R.id.loading_progress)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_progress))
        nextButton = ViewBindings.findChildViewById(view, R.id.next_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.next_button))
        ViewBindings.findChildViewById<CardView>(view, R.id.podcast_image_wrapper)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.podcast_image_wrapper))

        downloadButton.setOnClickListener(DownloadClickListener(context, this))
        // Hidden at first; only renderImage success and setPreviewImage reveal it.
        downloadButton.visibility = View.INVISIBLE

        nextButton.setOnClickListener(NextClickListener(this, 0))
    }

    /**
     * Returns at once when the view is not attached to a window, so onLoaded never runs. A failed
     * load also skips onLoaded, so the progress indicator stays visible and Next stays as it was.
     * Returning false in both callbacks lets Glide still apply the result to coverImage.
     */
    private fun loadImage(requestBuilder: RequestBuilder<Drawable>, onLoaded: () -> Unit) {
        if (!isAttachedToWindow) return
        requestBuilder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                headerText.setText(R.string.finalize_your_cover_art)
                nextButton.isEnabled = true
                onLoaded()
                return false
            }
        })

        requestBuilder.into(coverImage)
    }

    /**
     * The rectangle values are truncated by toInt, and fullResUrl must be non-null. When text
     * options are disabled, the styling fields and the text argument are left unset, so only the
     * crop is rendered.
     */
    fun renderImage(text: String, image: Image, imageRect: RectF, textOptions: CoverArtAddTextView.CoverArtTextOptions) {
        loadingProgress.visibility = View.VISIBLE

        val userId = AuthTokenProvider.getUserId(UserPreferences.current)

        val renderImageRequest = RenderImageRequest(
                userId,
                image.fullResUrl!!,
                imageRect.left.toInt(),
                imageRect.top.toInt(),
                imageRect.width().toInt(),
                imageRect.height().toInt())
        if (textOptions.isEnabled) {
            renderImageRequest.fillHex = textOptions.fillHex
            renderImageRequest.verticalAlignment = textOptions.verticalAlignment
            renderImageRequest.horizontalAlignment = textOptions.horizontalAlignment
            renderImageRequest.fontName = textOptions.fontName
            renderImageRequest.text = text
        }

        // Only loadImage's onResourceReady enables it again.
        nextButton.isEnabled = false

        val api = ApiManager.getApi(AnchorApi::class.java)
        executeAsync(api.renderCoverArtImage(renderImageRequest)) { it ->
            val url = it?.body()?.url
            // A failed response or a missing URL hides the progress and shows an error; Next
            // stays disabled.
            if (it?.isSuccessful == true && url != null) {
                // previewUrl is updated before the image arrives, so it holds the new URL even if
                // the load later fails or is skipped because the view is detached.
                downloadButton.visibility = View.VISIBLE
                previewUrl = url
                loadImage(Glide.with(context).load(url)) {
                    listener.onFinalImageUpdated(null, url)
                    downloadButton.visibility = View.VISIBLE
                    loadingProgress.visibility = View.GONE
                }
            } else {
                loadingProgress.visibility = View.GONE
                val builder = AlertDialogFragment.Builder(context)
                builder.setTitle(R.string.s_error)
                builder.setMessage(R.string.unable_connect_to_server)
                builder.setPositiveButtonText(R.string.s_ok)
                builder.build().showDialog((context as BaseActivity).supportFragmentManager)
            }
        }
    }

    /**
     * Reports the URI with a null URL, and changes neither previewUrl, progress nor download
     * visibility.
     */
    fun setImageUri(imageUri: Uri) {
        val requestBuilder = Glide
                .with(context)
                .load(imageUri)
        loadImage(requestBuilder, { listener.onFinalImageUpdated(imageUri, null) })
    }

    /**
     * Matches renderImage's success path without the network call; the progress indicator hides
     * only after the image loads.
     */
    fun setPreviewImage(imageUrl: String) {
        downloadButton.visibility = View.VISIBLE
        loadingProgress.visibility = View.VISIBLE
        previewUrl = imageUrl
        loadImage(Glide.with(context).load(imageUrl)) {
            listener.onFinalImageUpdated(null, imageUrl)
            downloadButton.visibility = View.VISIBLE
            loadingProgress.visibility = View.GONE
        }
    }

    /**
     * Only the Next button's text changes; its enabled state is untouched.
     */
    fun setButtonLabel(@StringRes labelRes: Int) {
        nextButton.setText(labelRes)
    }
}
