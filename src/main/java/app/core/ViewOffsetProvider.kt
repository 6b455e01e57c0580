package app.core

import android.view.View
import android.view.ViewGroup

/**
 * Gives the start offset of a view within its root; UiUtils3 implements it.
 */
interface ViewOffsetProvider {
    fun measureStart(view: View, root: ViewGroup): Float
}
