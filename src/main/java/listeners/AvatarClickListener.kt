package listeners

import anchor.service.prefs.UserPreferences
import anchor.view.otherprofile.UserProfileActivity
import anchor.widget.AvatarImageView
import android.view.View

/**
 * An avatar's tap (written from AvatarImageView's use): opens its user's profile. The signed-in
 * user's own avatar opens nothing unless the view allows it (canTapOwnAvatar). [switchId] is the
 * caller's case number; an avatar is case 2.
 */
class AvatarClickListener(private val switchId: Int, private val avatar: AvatarImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        val userId = avatar.user?.userId ?: return
        if (!avatar.canTapOwnAvatar && userId == UserPreferences.getCurrentUserId()) return
        val id = userId.toIntOrNull() ?: return
        UserProfileActivity.start(view.context, id)
    }
}
