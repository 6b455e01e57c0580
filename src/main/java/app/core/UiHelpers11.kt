/*
 * Provides stateless argument checks that throw exceptions with descriptive messages, plus
 * conversion helpers for Compose modifiers and pixel sizes. Every function sits in the companion
 * as @JvmStatic, so Java callers reach them as static methods, and no function shares state with
 * another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.compose.foundation.layout.LayoutWeightElement

import fm.anchor.android.R

import java.util.Arrays

import kotlin.NoWhenBranchMatchedException

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER")
abstract class UiHelpers11 {
  companion object {
    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = emptyArray()

    @JvmStatic
    fun throwIllegalArgument(index: Int) {
      val args: Array<Any?> = arrayOfNulls<Any>(3)
      // The index picks the parameter name. For example, index 9 gives "predicate", and unlisted
      // indexes such as 4, 7, 17 or 20 fall to "nodes".
      args[0] = when (index) {
        1, 5, 8, 11, 15, 18, 21, 23 -> "neighbors"
        2, 12, 16, 19, 24 -> "visited"
        3, 6, 13, 25 -> "handler"
        9 -> "predicate"
        10, 14 -> "node"
        22 -> "current"
        else -> "nodes"
      }
      args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
      // The same index picks the method, so index 9 reports parameter 'predicate' of DFS.ifAny.
      // Indexes below 7, and any above 25, fall to "dfs".
      args[2] = when (index) {
        7, 8, 9 -> "ifAny"
        10, 11, 12, 13, 14, 15, 16 -> "dfsFromNode"
        17, 18, 19, 20, 21 -> "topologicalOrder"
        22, 23, 24, 25 -> "doDfs"
        else -> "dfs"
      }
      throw IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args))
    }

    @JvmStatic
    fun applyAlpha(modifier: Modifier, alpha: Float): Modifier {
      // A fully opaque alpha returns the modifier unchanged, so no graphics layer is added.
      if (alpha == 1.0f) {
        return modifier
      }
      return app.core.graphicsLayerMasked(modifier, alpha, 0.0f, null, 520187)
    }

    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
      // The key is checked first, so when both are null the message blames the key.
      if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
      }
      if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
      }
    }

    @JvmStatic
    fun checkNonnegative(value: Int, name: String) {
      if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
      }
    }

    // Converts dp to pixels; non-zero input never rounds down to zero.
    @JvmStatic
    fun dpToPx(dp: Float, resources: Resources): Int {
      val round: Int = Math.round(resources.displayMetrics.density * dp)
      if (round != 0) {
        return round
      }
      // This point is reached only when rounding gave 0. For example, density 2.0 and dp 0.2 round
      // 0.4 to 0, so a positive dp returns 1 and a negative dp returns -1.
      if (dp == 0.0f) {
        return 0
      }
      if (dp > 0.0f) {
        return 1
      }
      return -1
    }

  }
}
