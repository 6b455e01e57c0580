/*
 * Result callback that always calls onDone first, then on success toggles user.isFollowing and
 * plays a sound only when it turns on.
 */
package anchor.view.station

import anchor.api.model.user.User
import anchor.service.AudioPlayer

import fm.anchor.android.R

class FollowUserCallback(val onDone: (() -> Unit), val user: User): ((Boolean) -> Unit) {
    override fun invoke(success: Boolean) {
        onDone()
        if (success) {
            // A null flag counts as not following, so it becomes true.
            user.isFollowing = !(user.isFollowing ?: false)

            if (user.isFollowing == true) {
                AudioPlayer.playResource(R.raw.favorite)
            }
        }

    }

}
