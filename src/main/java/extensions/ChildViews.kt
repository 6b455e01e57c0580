package extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** The views this group holds now, in drawing order. */
fun ViewGroup.childViews(): List<View> = children.toList()
