package listeners

import anchor.service.prefs.UserPreferences
import anchor.view.otherprofile.UserProfileActivity
import anchor.widget.AvatarImageView
import android.view.View

/**
 * An avatar's tap (written from AvatarImageView's use): opens the pictured user's profile. The
 * signed-in user's own avatar opens it only while the view allows it (canTapOwnAvatar). [kind] is
 * the kind of click the caller passes, always 2 there.
 */
class AvatarClickListener(private val kind: Int, private val avatar: AvatarImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        val userId = avatar.user?.userId ?: return
        if (!avatar.canTapOwnAvatar && userId == UserPreferences.getUserId()) return
        UserProfileActivity.start(avatar.context, userId.toIntOrNull() ?: return)
    }
}
