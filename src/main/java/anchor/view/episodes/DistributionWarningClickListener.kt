/*
 * Runs the shared distribution warning submit action on every click, whichever view was clicked.
 */
package anchor.view.episodes

import android.view.View

class DistributionWarningClickListener(private val submit: DistributionWarningSubmit) : View.OnClickListener {

    override fun onClick(view: View?) {
        submit.invoke()
    }

}
