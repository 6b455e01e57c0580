package anchor.view.coverarts

import android.app.Activity
import android.view.View

/**
 * A toolbar's navigation click: closes [activity]. [source] tells which screen set it and does not change
 * what a click does.
 */
class CoverArtsNavigationListener(private val activity: Activity, private val source: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
