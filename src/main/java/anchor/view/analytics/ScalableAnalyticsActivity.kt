/*
 * onCreate inflates the layout without a parent and sets its root as content. The cast requires
 * that root to be a FragmentContainerView. The window color is then set to white.
 */
package anchor.view.analytics

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import anchor.BaseActivity
import fm.anchor.android.R
import q.WindowUtils

class ScalableAnalyticsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_scalable_analytics, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as FragmentContainerView)

        WindowUtils.setWindowColor(window, R.color.white)
    }

    companion object
}
