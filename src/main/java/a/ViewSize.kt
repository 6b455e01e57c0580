package a

import android.view.View
import extensions.setLayoutHeight
import extensions.setLayoutWidth

/** The view's layout width in pixels (the free form of View.setLayoutWidth). */
fun setViewWidth(view: View, px: Int) = view.setLayoutWidth(px)

/** The view's layout height in pixels (the free form of View.setLayoutHeight). */
fun setViewHeight(view: View, px: Int) = view.setLayoutHeight(px)
