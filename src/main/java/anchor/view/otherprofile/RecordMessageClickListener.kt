package anchor.view.otherprofile

import anchor.api.model.user.User
import android.view.View

/**
 * The profile screen's record button, shown to mutual followers (written from its use): records a
 * voice message to [user]. The screen named it RecordButtonListener, the name of the recorder's
 * callback interface.
 */
class RecordMessageClickListener(private val user: User, private val fragment: UserProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        startVoiceMessage(fragment.requireContext(), user)
    }
}
