/*
 * Adapts any no-argument action into a click listener that runs it on each click.
 */
package anchor.view.episodes

import android.view.View

class ErrorViewClickListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        action.invoke()
    }

}
