package w0

import anchor.view.otherprofile.UserProfileFragment
import android.view.View

/** The profile screen's back button (written from its use): leaves the screen. */
class BackClickListener(private val switchId: Int, private val fragment: UserProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateBack()
    }
}
