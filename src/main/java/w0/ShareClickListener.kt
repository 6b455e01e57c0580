package w0

import anchor.view.otherprofile.UserProfileFragment
import android.view.View

/** The profile screen's share button (written from its use): shares the profile. */
class ShareClickListener(private val switchId: Int, private val fragment: UserProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.shareProfile()
    }
}
