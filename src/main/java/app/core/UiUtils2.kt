/*
 * Static helpers with no shared state, grouped in the companion of an abstract class. They cover
 * byte-range bounds checks and comparison, closing a resource while a prior error may be pending,
 * 4×4 float matrix products, walking a Context wrapper chain to its Activity, reading a theme
 * attribute's resource id, and packing values into the high or both halves of a Long. Only two
 * call chains exist: preMultiply builds on multiplyRowColumn, and colorFromRgb builds on
 * colorFromArgb.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.ui.platform.LocalContext
import com.spotify.mobius.Effects
import com.spotify.mobius.Next
import fm.anchor.android.R
import java.io.IOException
import java.util.Arrays
import kotlin.coroutines.cancellation.CancellationException

abstract class UiUtils2 : Dispatcher5 {

    companion object {

        fun checkBounds(arrayLength: Long, offset: Long, byteCount: Long) {
            // OR-ing offset and byteCount sets the sign bit if either is negative, so one test
            // covers both. Subtracting instead of adding offset + byteCount avoids overflow. For
            // example, size 10, offset 8 and byteCount 3 gives 2 < 3, so it throws.
            if ((offset or byteCount) < 0L || offset > arrayLength || arrayLength - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    "size=$arrayLength offset=$offset byteCount=$byteCount")
            }
        }

        // Closes the resource; a failure while closing is attached to the pending error when there is one.
        fun closeQuietly(closeable: AutoCloseable?, suppressed: Throwable?) {
            if (closeable != null) {
                // With no pending error, a failure from close reaches the caller unchanged.
                if (suppressed == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    // The pending error stays the primary one, and the close failure is carried
                    // along with it.
                    suppressed.addSuppressed(closeException)
                }
            }
        }

        /**
         * Both arrays are row-major 4×4, with element (r, c) at r*4 + c. Row 1, column 2 pairs
         * a[4..7] with b[2], b[6], b[10] and b[14].
         */
        fun multiplyRowColumn(row: Int, column: Int, a: FloatArray, b: FloatArray): Float =
            a[0 + row * 4] * b[column + 0 * 4] +
                    a[1 + row * 4] * b[column + 1 * 4] +
                    a[2 + row * 4] * b[column + 2 * 4] +
                    a[3 + row * 4] * b[column + 3 * 4]

        /**
         * Unwraps nested ContextWrappers until it reaches an Activity. It returns null on a null
         * context or a non-wrapper that is not an Activity. Being tailrec, it runs as a loop.
         */
        tailrec fun findActivity(context: Context?): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }

        fun resolveThemeAttr(context: Context, @AttrRes attrRes: Int): Int {
            val typedValue = TypedValue()
            // The boolean result is not checked, so the caller gets whatever resourceId the fresh
            // TypedValue is left holding.
            context.theme.resolveAttribute(attrRes, typedValue, true)
            return typedValue.resourceId
        }

        fun hashBoolean(value: Boolean): Int {
            return when (value) {
                // These are the same values java.lang.Boolean.hashCode returns.
                true -> 1231
                false -> 1237
            }
        }

        // Replaces target with other × target (4×4, row-major).
        fun preMultiply(target: FloatArray, other: FloatArray) {
            // All sixteen products are read before any write, because target is both an input and
            // the output. Writing target[0] early would corrupt every later sum that reads it.
            val m00 = multiplyRowColumn(0, 0, other, target)
            val m01 = multiplyRowColumn(0, 1, other, target)
            val m02 = multiplyRowColumn(0, 2, other, target)
            val m03 = multiplyRowColumn(0, 3, other, target)
            val m10 = multiplyRowColumn(1, 0, other, target)
            val m11 = multiplyRowColumn(1, 1, other, target)
            val m12 = multiplyRowColumn(1, 2, other, target)
            val m13 = multiplyRowColumn(1, 3, other, target)
            val m20 = multiplyRowColumn(2, 0, other, target)
            val m21 = multiplyRowColumn(2, 1, other, target)
            val m22 = multiplyRowColumn(2, 2, other, target)
            val m23 = multiplyRowColumn(2, 3, other, target)
            val m30 = multiplyRowColumn(3, 0, other, target)
            val m31 = multiplyRowColumn(3, 1, other, target)
            val m32 = multiplyRowColumn(3, 2, other, target)
            val m33 = multiplyRowColumn(3, 3, other, target)
            target[0] = m00
            target[1] = m01
            target[2] = m02
            target[3] = m03
            target[4] = m10
            target[5] = m11
            target[6] = m12
            target[7] = m13
            target[8] = m20
            target[9] = m21
            target[10] = m22
            target[11] = m23
            target[12] = m30
            target[13] = m31
            target[14] = m32
            target[15] = m33
        }

        // The long holds two floats; both are reduced by f and kept at zero or above.
        fun subtractFloatFromColor(f: Float, color: Long): Long {
            // The high 32 bits hold the first float and the low 32 bits the second. With f = 0.3,
            // values 0.5 and 0.2 become 0.2 and 0.0.
            val newRed = Math.max(0.0f, Float.fromBits((color shr 32).toInt()) - f)
            val newGreen = Math.max(0.0f, Float.fromBits((color and 0xffffffffL).toInt()) - f)
            // The mask keeps the second float's bits in the low half so they cannot spill into the
            // high half.
            return (newRed.toRawBits().toLong() shl 32) or (newGreen.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        @JvmName("colorFromInt")
        fun colorFromArgb(argb: Int): Long {
            // toLong sign-extends, but the shift pushes those upper bits out. So 0xFF000000
            // becomes 0xFF00000000000000, with the low 32 bits zero.
            return argb.toLong() shl 32
        }

        @JvmStatic
        @JvmName("shiftLeft32")
        fun colorFromArgbLong(argb: Long): Long {
            // Any bits already in the upper half of argb are shifted out and lost.
            return argb shl 32
        }

        @JvmStatic
        @JvmName("packRgb")
        fun colorFromRgb(red: Int, green: Int, blue: Int): Long {
            // Alpha is forced to 0xff and each component is cut to 8 bits, so red 300 becomes 44.
            // Red 1, green 2 and blue 3 pack to 0xFF010203 before shifting.
            return colorFromArgb(
                ((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff))
        }

        fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            // A byteCount of 0 returns true. Out-of-range offsets throw from the array access
            // rather than returning false.
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }
    }
}
