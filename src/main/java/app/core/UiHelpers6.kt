/*
 * Provides stateless helpers for views, episode cover art and JVM system properties, plus an
 * overridable font hook. Integer property reads pass through getSystemIntProperty into
 * getSystemLongProperty, which falls back to a default, parses the value and checks its range. The
 * drawing and cover-art helpers share no state and can be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Parcelable
import android.graphics.RenderNode
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import com.spotify.s4p.episodesrepository.model.CoverArt
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsBody
import com.spotify.s4p.episodesrepository.model.EpisodeDetailsResponse
import com.spotify.s4p.episodesrepository.model.EpisodeUpdateBody
import com.spotify.s4p.subscriptionsrepository.model.Points
import com.spotify.s4p.subscriptionsrepository.model.Series
import com.spotify.s4p.subscriptionsrepository.model.SeriesEntry
import com.spotify.s4p.subscriptionsrepository.model.SubsAnalyticsError
import com.spotify.s4p.subscriptionsrepository.model.SubsKpi
import com.spotify.s4p.subscriptionsrepository.model.SubsKpiData
import com.spotify.s4p.subscriptionsrepository.model.SubsKpiEngagement
import com.spotify.s4p.subscriptionsrepository.model.SubsKpiEngagementData
import com.spotify.s4p.subscriptionsrepository.model.SubscriptionLineChart
import com.spotify.s4p.subscriptionsrepository.model.SubscriptionLineChartData
import fm.anchor.android.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class UiHelpers6 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    companion object {
        @JvmStatic
        fun discardDisplayList(node: RenderNode) {
            // Releases the node's recorded display list, so the node has no content to draw until
            // it is recorded again.
            node.discardDisplayList()
        }

        @JvmStatic
        fun drawToBitmap(view: View): Bitmap {
            val config = Bitmap.Config.ARGB_8888
            // A view that has not been laid out has no valid size, so this fails early instead of
            // building a bitmap from a width and height that may be zero.
            if (!view.isLaidOut) {
                throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
            }
            val bitmap = Bitmap.createBitmap(view.width, view.height, config)
            val canvas = Canvas(bitmap)
            // Shifting by the negative scroll offsets puts the visible region at the bitmap
            // origin; with scrollY 100, content row 100 lands on bitmap row 0.
            canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
            view.draw(canvas)
            return bitmap
        }

        @JvmStatic
        fun resolveCoverArt(response: EpisodeDetailsResponse): CoverArt {
            var episodeArt: CoverArt? = response.episode.coverArt
            var art: CoverArt? = null
            if (episodeArt != null) {
                // An episode image with an empty url counts as missing, so the podcast image is
                // tried next.
                if (episodeArt.url.length <= 0) {
                    episodeArt = null
                }
                if (episodeArt != null) {
                    return episodeArt
                }
            }
            val showArt: CoverArt? = response.podcast.coverArt
            if (showArt != null && showArt.url.length > 0) {
                art = showArt
            }
            // When neither image has a usable url, a default CoverArt is returned, so callers
            // never receive null.
            if (art == null) {
                return CoverArt()
            }
            return art
        }

        @JvmStatic
        fun getSystemLongProperty(key: String, std: Long, min: Long, max: Long): Long {
            var property: String? = null
            // A SecurityException while reading is treated like an unset property, and std is
            // returned.
            try {
                property = System.getProperty(key)
            } catch (e: SecurityException) {
                /* Ignore we cannot read the property, use std value then */
            }
            if (property == null) {
                return std
            }
            // A value that is not a valid Long, such as "abc", throws rather than falling back to
            // std.
            val parsed: Long = property.toLongOrNull()
                ?: throw IllegalStateException("System property '$key' has unrecognized value '$property'")
            // Both bounds are inclusive: with min 1 and max 3, a value of 3 passes and 4 throws.
            if (min > parsed || parsed > max) {
                throw IllegalStateException("System property '$key' should be in range $min..$max, but is '$parsed'")
            }
            return parsed
        }

        @JvmStatic
        fun getSystemIntProperty(key: String, std: Int, min: Int): Int {
            // Here min is read as flags, not as a bound. The lower bound is always 1, and bit
            // value 8 selects Int.MAX_VALUE as the upper bound, otherwise 2097150. For example,
            // min 9 allows values up to Int.MAX_VALUE, while min 1 caps them at 2097150. Both caps
            // fit in an Int, so toInt never truncates.
            return getSystemLongProperty(key, std.toLong(), 1L, if ((min and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L).toInt()
        }

    }

    /**
     * The base version always throws, so a working result comes only from a subclass that
     * overrides it.
     */
    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

}
