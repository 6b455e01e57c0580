/*
 * Holds an integer kind for keyed subclasses and, in the companion, static helpers: URI splitting
 * into offsets, dot-segment removal, relative-reference resolution, a fifteen-minute recency
 * check, and folding or packing of 64-bit values. resolveUri drives the URI helpers. It parses the
 * reference and the base, copies the needed prefix of the base into one StringBuilder, appends the
 * reference, and passes the path range to normalizePathSegments, which edits that builder in
 * place. The helpers share no state, so call order does not matter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.animation.PathInterpolator
import com.spotify.connectivity.connectiontype.ConnectionType
import fm.anchor.android.R
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException

/**
 * The base of the kind-tagged keys. Its members that need classes no file holds (hashCode and toString's
 * class descriptions, and most of the companion's helpers and composables) stand verbatim in KeyedBaseRest.kt
 * (left out); each comes back here when what it names is in.
 */
abstract class KeyedBase(@JvmField val kind: Int) {

    companion object {

        // Returns [scheme colon, path start, query start, fragment start]; the first entry is -1 for empty input.
        @JvmStatic
        fun parseUriIndices(query: String?): IntArray {
            // Entries not set stay 0, so null or empty input gives [-1, 0, 0, 0].
            val ss = IntArray(4)
            if (TextUtils.isEmpty(query)) {
                ss[0] = -1
                return ss
            }
            // The fragment start caps every later offset, so a '?' or '/' inside a fragment is
            // ignored.
            var length = query!!.length
            val fragmentIndex = query.indexOf('#')
            if (fragmentIndex != -1) {
                length = fragmentIndex
            }
            var queryIndex = query.indexOf('?')
            if (queryIndex == -1 || queryIndex > length) {
                queryIndex = length
            }
            val slashIndex = query.indexOf('/')
            val schemeLimit = if (slashIndex == -1 || slashIndex > queryIndex) queryIndex else slashIndex
            // A colon counts only before the first '/' and the query; otherwise schemeColon
            // becomes -1, just as when there is no colon.
            var schemeColon = query.indexOf(':')
            if (schemeColon > schemeLimit) {
                schemeColon = -1
            }
            val afterSlashes = schemeColon + 2
            var pathStart: Int
            if (afterSlashes < queryIndex && query[schemeColon + 1] == '/' && query[afterSlashes] == '/') {
                pathStart = query.indexOf('/', schemeColon + 3)
                if (pathStart == -1 || pathStart > queryIndex) {
                    pathStart = queryIndex
                }
            } else {
                // Without an authority the path begins right after the colon, or at 0 when there
                // is no scheme.
                pathStart = schemeColon + 1
            }
            ss[0] = schemeColon
            ss[1] = pathStart
            ss[2] = queryIndex
            ss[3] = length
            return ss
        }

        @JvmStatic
        fun isWithinLastFifteenMinutes(epochSeconds: Long): Boolean {
            // The window is half-open: a time exactly now or in the future gives false, and one
            // exactly fifteen minutes old gives true.
            val toMillis = TimeUnit.SECONDS.toMillis(epochSeconds)
            val currentTimeMillis = System.currentTimeMillis()
            return currentTimeMillis - TimeUnit.MINUTES.toMillis(15L) <= toMillis && toMillis < currentTimeMillis
        }

        // Removes "." and ".." segments of the path between the given offsets in place.
        @JvmStatic
        fun normalizePathSegments(i: Int, length: Int, uri: StringBuilder): String {
            var offset = i
            var limit = length
            if (offset >= limit) {
                return uri.toString()
            }
            // A leading '/' is kept, and offset then marks the first segment, the lowest point a
            // ".." may remove back to.
            if (uri[offset] == '/') {
                offset++
            }
            var index = offset
            var segmentStart = index
            // limit shrinks with each deletion so it keeps marking the path end, and index ==
            // limit closes the last segment, which has no trailing slash.
            while (index <= limit) {
                val nextSegmentStart: Int
                if (index == limit) {
                    nextSegmentStart = index
                } else {
                    if (uri[index] != '/') {
                        index++
                        continue
                    }
                    nextSegmentStart = index + 1
                }
                val afterStart = segmentStart + 1
                // A "." segment is deleted with its trailing slash, and the scan resumes at the
                // same position.
                if (index == afterStart && uri[segmentStart] == '.') {
                    uri.delete(segmentStart, nextSegmentStart)
                    limit -= nextSegmentStart - segmentStart
                } else {
                    // For "..", searching back from two characters before the segment finds the
                    // slash ahead of the previous segment. That segment and the ".." are both
                    // deleted, never below offset, so "/a/b/../c" becomes "/a/c".
                    if (index == segmentStart + 2 && uri[segmentStart] == '.' && uri[afterStart] == '.') {
                        segmentStart -= 2
                        index = uri.lastIndexOf("/", segmentStart) + 1
                        val removeFrom: Int
                        if (index > offset) {
                            removeFrom = index
                        } else {
                            removeFrom = offset
                        }
                        uri.delete(removeFrom, nextSegmentStart)
                        limit -= nextSegmentStart - removeFrom
                    } else {
                        index++
                    }
                    segmentStart = index
                }
                index = segmentStart
            }
            return uri.toString()
        }

        // Resolves a reference against a base URI.
        @JvmStatic
        fun resolveUri(baseUri: String?, referenceUri: String?): String {
            // The reference's offsets from parseUriIndices decide how much of the base is kept.
            val builder = StringBuilder()
            val base = baseUri ?: ""
            // ss[0] is -1 both for a reference without a scheme and for a null or empty one.
            val ss = parseUriIndices(referenceUri)
            if (ss[0] != -1) {
                // A reference with a scheme is used whole, with only its path normalized in the
                // builder.
                builder.append(referenceUri)
                normalizePathSegments(ss[1], ss[2], builder)
                return builder.toString()
            }
            val ss3 = parseUriIndices(base)
            // An empty or fragment-only reference keeps the base up to the base's own fragment.
            if (ss[3] == 0) {
                return builder.append(base, 0, ss3[3]).append(referenceUri ?: "").toString()
            }
            // A reference starting with '?' keeps the base through its path.
            if (ss[2] == 0) {
                return builder.append(base, 0, ss3[2]).append(referenceUri).toString()
            }
            val pathMarker2 = ss[1]
            // Without a scheme, a nonzero path start means the reference begins with "//". Only
            // the base scheme and colon are kept, and the reference offsets shift by that prefix
            // length.
            if (pathMarker2 != 0) {
                val baseHost = ss3[0] + 1
                val combined = builder.append(base, 0, baseHost).append(referenceUri)
                return normalizePathSegments(ss[1] + baseHost, baseHost + ss[2], combined)
            }
            // A reference starting with '/' keeps the base's scheme and authority but replaces its
            // path.
            if (referenceUri!![pathMarker2] == '/') {
                val combined = builder.append(base, 0, ss3[1]).append(referenceUri)
                val start = ss3[1]
                return normalizePathSegments(start, ss[2] + start, combined)
            }
            val pathMarker3 = ss3[0] + 2
            val baseSlash = ss3[1]
            // If the base has an authority but an empty path, a '/' is inserted, so the end offset
            // adds one.
            if (pathMarker3 < baseSlash && baseSlash == ss3[2]) {
                val combined = builder.append(base, 0, baseSlash).append('/').append(referenceUri)
                val start = ss3[1]
                return normalizePathSegments(start, ss[2] + start + 1, combined)
            }
            val lastSlash = base.lastIndexOf('/', ss3[2] - 1)
            val pathMarker4: Int
            if (lastSlash == -1) {
                pathMarker4 = ss3[1]
            } else {
                pathMarker4 = lastSlash + 1
            }
            val combined = builder.append(base, 0, pathMarker4).append(referenceUri)
            return normalizePathSegments(ss3[1], pathMarker4 + ss[2], combined)
        }

        /**
         * Folds the high 32 bits into the low ones by XOR, giving the same value as Long.hashCode.
         */
        @JvmStatic
        fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

        // Packs the x position in the high bits and the two flags in the low bits.
        @JvmStatic
        fun packHandleState(position: Float, primaryFlag: Boolean, secondaryFlag: Boolean): Long =
            (((if (primaryFlag) 1L else 0L) or (if (secondaryFlag) 2L else 0L)) and 0xffffffffL) or (position.toRawBits().toLong() shl 32)
    }
}
