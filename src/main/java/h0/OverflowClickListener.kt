package h0

import anchor.view.otherprofile.UserProfileFragment
import android.view.View

/** The profile screen's overflow button (written from its use): opens its menu. */
class OverflowClickListener(private val switchId: Int, private val fragment: UserProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showOverflowMenu()
    }
}
