package g0

import anchor.view.otherprofile.UserProfileFragment
import anchor.view.otherprofile.startVoiceMessage
import android.view.View

/** The profile screen's call-in button (written from its use): records a voice message to the shown podcast. [switchId] is the caller's case number. */
class CallInClickListener(private val switchId: Int, private val fragment: UserProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        startVoiceMessage(view.context, fragment.userData?.value)
    }
}
