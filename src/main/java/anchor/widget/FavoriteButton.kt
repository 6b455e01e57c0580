/*
 * Shows a star image whose icon, elevation, tint and background reflect whether the assigned user
 * is followed. Setting user moves the ApiUtil favorite-listener registration from the old id to
 * the new one and redraws. ApiUtil then calls onFavoriteStateChanged, which writes the flag into
 * the User and redraws. A BaseActivity host drops the registration when it is destroyed.
 */
package anchor.widget

import util.Logger
import anchor.BaseActivity
import anchor.api.model.user.User
import anchor.api.util.ApiUtil
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import fm.anchor.android.R

class FavoriteButton: ImageView, ApiUtil.FavoriteListener {
    var user: User? = null
        set(value) {
            // Unregister under the old userId before it is overwritten below, or the button keeps
            // receiving events for the previous user.
            userId?.let { ApiUtil.removeFavoriteListener(it, this) }
            field = value
            userId = value?.userId?.toInt()
            value?.userId?.let { ApiUtil.addFavoriteListener(it.toInt(), this) }
            updateAppearance()
        }

    var sourceView: String? = null

    /**
     * Id the listener is registered under; the setter and the destroy hook both read it.
     */
    var userId: Int? = null
    var inactiveTint: Int? = null
    var activeTint: Int? = null

    var inactiveElevation: Float? = null
    var activeElevation: Float? = null

    var inactiveBackground: Int? = null
    var activeBackground: Int? = null

    var activeIconRes: Int = R.drawable.encore_icon_star_alt
    var inactiveIconRes: Int = R.drawable.encore_icon_star
    var onFavoriteToggled: () -> Unit = {}

    init {
        isClickable = true
        if (context is BaseActivity) {
            (context as BaseActivity).addOnDestroyListener {
                userId?.let { ApiUtil.removeFavoriteListener(it, this) }
            }
        } else {
            Logger.log("Warning: FavoriteButton has been added to an activity that is not BaseActivity. This may cause some leaks")
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A null user or flag counts as not following. Elevation falls back to 0 and a null tint
     * clears the tint list, but a null background keeps the previous background.
     */
    fun updateAppearance() {
        val isFollowing = user?.isFollowing == true

        if (isFollowing) {
            setImageResource(activeIconRes)
            elevation = activeElevation ?: 0f
            imageTintList = activeTint?.let { ColorStateList.valueOf(it) }
            activeBackground?.let { setBackgroundResource(it) }
        } else {
            setImageResource(inactiveIconRes)
            elevation = inactiveElevation ?: 0f
            imageTintList = inactiveTint?.let { ColorStateList.valueOf(it) }
            inactiveBackground?.let { setBackgroundResource(it) }
        }
    }

    override fun onFavoriteStateChanged(userId: Int, isFollowing: Boolean) {
        // Events for other users are ignored; the flag is written into the User instance itself.
        if (user?.userId?.toInt() == userId) {
            user?.isFollowing = isFollowing
            updateAppearance()
        }
    }
}
