package navigation

import anchor.extensions.hideKeyboard
import anchor.view.BaseFragment
import anchor.view.NavigationFragment
import android.app.Activity
import androidx.fragment.app.FragmentManager

/**
 * A login screen's back-stack listener: after a push or a pop the keyboard of the screen left is
 * closed, the screens beneath are told they are hidden (their onHide stops their handling of the
 * login's results, so only the top screen acts on them) and the screen now on top that it is shown.
 */
class BackStackListener(
    private val activity: Activity,
    private val navigationFragment: NavigationFragment,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        hideKeyboard(activity)
        navigationFragment.childFragmentManager.fragments.dropLast(1).forEach { (it as? BaseFragment)?.onHide() }
        navigationFragment.onShow()
    }
}
