/*
 * Extends ImageView with clipping to a circle or rounded rectangle through view outlines, plus
 * Glide loading helpers. The shape comes from an XML corner radius applied in init, or from the
 * ImageStyle given to each load, which setImageStyle turns into an outline provider and a
 * clipToOutline flag. Every loader calls the companion's loadImageUrl, which skips destroyed
 * activities, builds placeholder and cache options, applies shape and tint, then starts Glide with
 * a listener forwarding results to an optional RequestListener.
 */
package anchor.widget

import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import common.CrashlyticsHolder
import fm.anchor.android.R
import java.io.FileNotFoundException
import anchor.dipToPx

/** ImageView subclass with support for rounded corners and a load method that skips destroyed activities */
open class AnchorImageView(context: Context, attr: AttributeSet?) : ImageView(context, attr) {

    val defaultOutlineProvider = ViewOutlineProvider.BACKGROUND
    /**
     * The default radius is 4 passed through dipToPx; an XML radius replaces it in init. The
     * rounded-rect provider reads it each time it computes an outline.
     */
    var cornerRadius: Float = dipToPx(this, 4)
    /**
     * Built lazily, so a provider is created only when a shape first needs it. This field must
     * stay above init, because init can reach it through roundedRecOutlineProvider while the
     * constructor runs.
     */
    private val roundedRecProviderLazy: Lazy<ViewOutlineProvider> =
        lazy {
            object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    outline?.setRoundRect(0, 0, width, height, cornerRadius)
                }
            }
        }
    private val circleProviderLazy: Lazy<ViewOutlineProvider> =
        lazy {
            object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    outline?.setOval(0, 0, width, height)
                }
            }
        }

    init {
        if (attr != null) {
            val typedArray = context.obtainStyledAttributes(attr, R.styleable.AnchorImageView)
            // The view switches to the rounded-rectangle outline only when XML gives a radius.
            // Otherwise it keeps the background outline and does not clip.
            if (typedArray.hasValue(0)) {
                cornerRadius =
                    typedArray.getDimension(
                        0,
                        cornerRadius
                    )
                outlineProvider = roundedRecOutlineProvider
                clipToOutline = true
            }

            typedArray.recycle()
        }
    }

    interface RequestListener {
        fun onLoadFailed()
        fun onLoadSuccessful()
    }

    companion object {
        /**
         * Uses Glide to load the given url into the target ImageView , with an optional tint color.
         * Glide provides support for GIFs, caching, and a graceful fallback in the event of no
         * image.
         */
        @JvmStatic
        fun loadImageUrl(
            view: AnchorImageView,
            url: String?,
            imageType: ImageType = ImageType.DEFAULT,
            imageStyle: ImageStyle = ImageStyle.ORIGINAL,
            listener: RequestListener? = null,
            tintColor: Int? = null
        ) {
            // Glide.with rejects an Activity that is already destroyed, so the load is skipped
            // instead. A context that is not an Activity always proceeds.
            if ((view.context is Activity && (view.context as Activity).isDestroyed)) {
                return
            }

            val requestOptions = try {
                RequestOptions()
                    .placeholder(ContextCompat.getDrawable(view.context, imageType.assetPath))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
            } catch (e: FileNotFoundException) {
                // If the placeholder lookup throws FileNotFoundException, the error is recorded
                // and the same options are rebuilt without a placeholder, so the image still
                // loads.
                CrashlyticsHolder.crashlytics?.recordException(e)
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
            }

            // The shape is set before the request starts, so the placeholder is clipped the same
            // way as the final image.
            view.setImageStyle(imageStyle)

            // A null tintColor leaves any color filter set earlier on this view in place.
            tintColor?.let {
                view.setColorFilter(it) // Tint the image
            }

            Glide.with(view.context)
                .load(url)
                .apply(requestOptions)
                .listener(
                    object : com.bumptech.glide.request.RequestListener<Drawable> {
                        override fun onLoadFailed(
                            exception: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            listener?.onLoadFailed()
                            // Returning false here and in onResourceReady lets Glide go on
                            // handling the target itself, such as setting the drawable. The
                            // listener only observes.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            listener?.onLoadSuccessful()
                            return false
                        }
                    }
                )
                .into(view)
        }

        @JvmStatic
        fun loadUserImage(view: AnchorImageView, user: User?) {
            // User pictures use the USER placeholder, circular clipping and no tint. A null user
            // loads a null URL.
            loadImageUrl(view, user?.imageUrl, ImageType.USER, ImageStyle.CIRCLE, tintColor = null)
        }
    }

    /**
     * Any style other than CIRCLE and ROUNDED_RECT, including the ORIGINAL default, restores the
     * background outline and turns clipping off. This undoes a shape set by an earlier load on a
     * reused view.
     */
    fun setImageStyle(imageStyle: ImageStyle) {
        when (imageStyle) {
            ImageStyle.CIRCLE -> {
                outlineProvider = circleOutlineProvider
                clipToOutline = true
            }
            ImageStyle.ROUNDED_RECT -> {
                outlineProvider = roundedRecOutlineProvider
                clipToOutline = true
            }
            else -> {
                outlineProvider = defaultOutlineProvider
                clipToOutline = false
            }
        }
    }

    /**
     * Delegates to the lazy, so each view makes one provider and reuses it on every later
     * setImageStyle call.
     */
    private val circleOutlineProvider: ViewOutlineProvider
        get() = circleProviderLazy.value

    private val roundedRecOutlineProvider: ViewOutlineProvider
        get() = roundedRecProviderLazy.value

    /** Loads [url] into this view, as [loadImageUrl] does. */
    fun loadImage(
        url: String?,
        imageType: ImageType = ImageType.DEFAULT,
        imageStyle: ImageStyle = ImageStyle.ORIGINAL
    ) = loadImageUrl(this, url, imageType, imageStyle)

    /** Loads the user's picture as a circle, as [loadUserImage] in the companion does. */
    fun loadUserImage(user: User?) = loadUserImage(this, user)

    /** The station's cover art: [loadPodcastImage] under the name the profile screen calls. */
    fun loadStationImage(station: Station?) = loadPodcastImage(station)

    /**
     * Station covers use the PODCAST placeholder and the current cornerRadius.
     */
    fun loadPodcastImage(station: Station?) {
        loadImageUrl(this, station?.imageUrl, ImageType.PODCAST, ImageStyle.ROUNDED_RECT)
    }

    fun loadEpisodeImage(episode: anchor.api.model.Episode?) {
        loadImageUrl(this, episode?.imageUrl, ImageType.EPISODE, ImageStyle.ROUNDED_RECT)
    }
}
