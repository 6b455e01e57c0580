package anchor.view.addsound.selectepisode

import anchor.view.otherprofile.UserProfileFragment
import android.view.View

/** The profile screen's retry button (written from its use): loads the user again. [switchId] is the caller's case number. */
class RetryClickListener(private val switchId: Int, private val fragment: UserProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.loadUser()
    }
}
