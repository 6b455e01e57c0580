package navigation

import anchor.extensions.hideKeyboard
import anchor.view.NavigationFragment
import android.app.Activity
import androidx.fragment.app.FragmentManager

/**
 * A login screen's back-stack listener: after a push or a pop the keyboard of the screen left is
 * closed and the screen now on top is told it is shown.
 */
class BackStackListener(
    private val activity: Activity,
    private val navigationFragment: NavigationFragment,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        hideKeyboard(activity)
        navigationFragment.onShow()
    }
}
