/*
 * Shows a user's avatar, loading its image and attaching an AvatarClickListener each time user is
 * assigned.
 */
package anchor.widget

import anchor.api.model.user.User
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.content.Context
import android.util.AttributeSet
import listeners.AvatarClickListener

class AvatarImageView : AnchorImageView {

    /**
     * circularImage is read only here, so changing it later takes effect the next time user is
     * set.
     */
    var user: User? = null
        set(user) {
            field = user
            loadImage(user?.imageUrl, ImageType.USER,
                if (circularImage) ImageStyle.CIRCLE else ImageStyle.ORIGINAL)
            setOnClickListener(
                    AvatarClickListener(
                        2, this))
        }
    var circularImage = true

    var canTapOwnAvatar = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        const val DEFAULT_SIZE_FLAG = 0
    }
}
