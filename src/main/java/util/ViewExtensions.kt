package util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.updatePadding

/** This group's child views, in order. */
val ViewGroup.childrenOf: List<View>
    get() = children.toList()

/** Sets the bottom padding to [px], keeping the other sides. */
fun View.setBottomPadding(px: Int) = updatePadding(bottom = px)
