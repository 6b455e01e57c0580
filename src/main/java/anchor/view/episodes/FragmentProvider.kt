/*
 * Returns the same wrapped fragment instance on every call.
 */
package anchor.view.episodes

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
