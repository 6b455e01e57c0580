/*
 * Supplies Guava-style precondition checks that throw IllegalStateException,
 * IllegalArgumentException, IndexOutOfBoundsException or NullPointerException when a condition
 * fails, along with an overflow-checked int add, an identity string for any object and a
 * per-character advance lookup. All helpers are stateless @JvmStatic companion functions, and none
 * depends on another except that the index checks build their messages through badPositionIndex.
 * The abstract class itself only gives a default for ViewOffsetProvider.measureStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import android.content.Context
import android.graphics.RectF
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.spotify.mobius.Next
import fm.anchor.android.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CancellationException
import com.google.common.base.Strings

abstract class UiUtils3 : ViewOffsetProvider {
    /**
     * The view's own translationX is the start offset; root is not consulted.
     */
    override fun measureStart(
        view: View,
        root: ViewGroup,
    ): Float = view.translationX

    companion object {

        @JvmStatic
        fun requireStateWithMessage(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun requireState(condition: Boolean) {
            if (!condition) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkedAdd2(a: Int, b: Int): Int {
            // The sum is taken in Long so it is exact; for example, Int.MAX_VALUE + 1 gives
            // 2147483648L, which narrows to -2147483648, so the mismatch below throws.
            val result = a.toLong() + b
            val checked = result.toInt()
            if (checked.toLong() != result) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return checked
        }

        @JvmStatic
        fun areLongsEqual(a: Long, b: Long): Boolean {
            return a == b
        }

        @JvmStatic
        fun getAdvanceAt(byteIndex: Int, lineStart: Int, lineBoundaries: FloatArray): Float = lineBoundaries[(byteIndex - lineStart) * 2 + 1]

        @JvmStatic
        fun toStringWithIdentity(source: Any): String =
            (if (source.javaClass.isAnonymousClass) source.javaClass.name else source.javaClass.simpleName) +
                "@" +
                String.format(
                    "%07x",
                    *arrayOf<Any>(Integer.valueOf(System.identityHashCode(source))),
                )

        @JvmStatic
        fun badPositionIndex(desc: String, index: Int, size: Int): String {
            // This only builds a message. A negative index is reported before size is checked, so
            // a negative size only throws when the index is non-negative.
            if (index < 0) {
                return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun checkArgumentWithMessage(message: Any?, condition: Boolean) {
            if (!condition) {
                // With a null message, Kotlin's toString on Any? yields the text "null".
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes are 0 until size, so an index equal to size fails here.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // Size is validated only after the index is known to be non-negative, matching the
                // order used in badPositionIndex.
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, message: String?) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, one past the last element, unlike checkElementIndex.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex("index", index, size))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Strings.lenientFormat(
                                "end index (%s) must not be less than start index (%s)",
                                Integer.valueOf(end),
                                Integer.valueOf(start),
                            )
                        } else {
                            badPositionIndex("end index", end, size)
                        }
                    } else {
                        badPositionIndex("start index", start, size)
                    }
                )
            }
        }

        @JvmStatic
        fun checkArgumentWithInts(first: Int, second: Int, template: String, condition: Boolean) {
            if (!condition) {
                // The first and second values fill the template's %s placeholders in order.
                // lenientFormat appends any unused values in brackets rather than failing.
                throw IllegalArgumentException(Strings.lenientFormat(template, Integer.valueOf(first), Integer.valueOf(second)))
            }
        }

        @JvmStatic
        fun checkArgumentWithLong(condition: Boolean, template: String, value: Long) {
            if (!condition) {
                throw IllegalArgumentException(Strings.lenientFormat(template, java.lang.Long.valueOf(value)))
            }
        }
    }
}
