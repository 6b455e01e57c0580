package anchor.view

import android.view.View

import kotlin.reflect.KProperty

/**
 * Helper class to map views in a BaseFragment.  This is a delegate property to defer the
 * initialization of the view property since it's only available while the layout file gets
 * inflated.
 */
class BindViewOptional<T : View>(private val viewId: Int) {

    /**
     * Returns null instead of throwing when the view is not inflated yet or the ID is missing.
     */
    operator fun <V : BaseFragment> getValue(thisRef: V, property: KProperty<*>): T? =
        thisRef.contentView?.findViewById(viewId)
}
