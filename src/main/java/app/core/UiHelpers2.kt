/*
 * Supplies an abstract base whose toString returns describe(), plus static helpers that throw on
 * null, false or negative input, fold a Long into an Int hash, and attach a ViewModelStoreOwner to
 * a view as a tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

import android.graphics.Color
import android.view.View
import fm.anchor.android.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.ProtocolException
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

abstract class UiHelpers2 {
    val mode: Int = 2

    abstract fun describe(): String

    override fun toString(): String {
        // mode is always 2, so this branch always returns describe() and the fallback is never
        // reached.
        return when (mode) {
            2 -> describe()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun throwIfNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun hashLong(value: Long): Int {
            // XORs the high 32 bits into the low 32 before truncating, so both halves affect the
            // hash; 0x100000001 gives 1 xor 1 = 0.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                // Thrown without a message, unlike checkArgument.
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun setViewModelStoreOwner(view: View, owner: ViewModelStoreOwner?) {
            // Passing null sets this view's tag for that id to null.
            view.setTag(R.id.view_tree_view_model_store_owner, owner)
        }
    }
}
