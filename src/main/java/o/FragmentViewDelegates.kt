package o

import android.view.View
import anchor.util.bindView

/** Lazy view lookups by id inside a view (written from its callers). */
object FragmentViewDelegates {
    fun <V : View> bindView(view: View, id: Int): Lazy<V> = view.bindView(id)
}
