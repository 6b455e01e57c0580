package l1

import anchor.api.model.user.User
import anchor.view.otherprofile.UserProfileFragment
import android.view.View
import util.UrlLauncher

/** The profile header's link (written from its use): opens the user's web address. */
class HeaderUrlListener(private val user: User, private val fragment: UserProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        UrlLauncher.open(fragment.requireContext(), user.url)
    }
}
