package b0

import anchor.view.NavigationFragment
import androidx.fragment.app.FragmentManager

/**
 * NavigationFragment's back-stack listener: after a push or a pop, the child now on top is told it
 * is shown.
 */
class ChildFragmentBackStackListener(
    private val navigationFragment: NavigationFragment,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        navigationFragment.onShow()
    }
}
