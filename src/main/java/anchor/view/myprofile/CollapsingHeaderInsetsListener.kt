/*
 * Returns the received window insets unchanged, leaving the view's padding and the insets
 * unconsumed.
 */
package anchor.view.myprofile

import android.view.View
import android.view.WindowInsets

internal object CollapsingHeaderInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        return insets
    }
}
