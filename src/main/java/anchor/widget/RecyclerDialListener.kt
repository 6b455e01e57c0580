/*
 * Callbacks from RecyclerDialHelper: a scale for each visible child, and changes of the centred
 * item.
 */
package anchor.widget

import android.view.View

interface RecyclerDialListener {
    fun onShouldResizeView(child: View, scale: Float)
    fun onFeaturedItemChanged(newFeaturedPosition: Int, oldFeaturedPosition: Int)
}
