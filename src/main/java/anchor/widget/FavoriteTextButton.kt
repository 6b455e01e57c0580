/*
 * Shows a text-and-icon favorite toggle that flips its user's follow state on click through
 * handleClick. Its label, start drawable and background show whether the assigned user is
 * followed. Setting user moves the ApiUtil favorite-listener registration to the new id.
 * onFavoriteStateChanged copies ApiUtil's updates into the User, and a BaseActivity host removes
 * the registration when destroyed.
 */
package anchor.widget

import common.AnalyticsLogger
import util.Logger
import anchor.BaseActivity
import anchor.api.model.user.User
import anchor.api.util.ApiUtil
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import fm.anchor.android.R
import media.MediaPlayerHolder
import anchor.util.analytics.Analytics

class FavoriteTextButton(context: Context, attrs: AttributeSet?) : AnchorTextView(context, attrs), ApiUtil.FavoriteListener {
    var user: User? = null
        set(value) {
            // Must use the old userId before it is replaced, so the previous user's registration
            // is removed.
            userId?.let { ApiUtil.removeFavoriteListener(it, this) }
            field = value
            userId = value?.userId?.toInt()
            value?.userId?.let { ApiUtil.addFavoriteListener(it.toInt(), this) }
            updateView()
        }

    var userId: Int? = null
    var inactiveTint: Int? = null
    var activeTint: Int? = null

    var inactiveElevation: Float? = null
    var activeElevation: Float? = null

    var inactiveBackground: Int? = null
    var activeBackground: Int? = null

    var activeIconRes: Int = R.drawable.ic_star_active
    var inactiveIconRes: Int = R.drawable.ic_star_inactive
    var onFavoriteToggled: () -> Unit = {}

    var sourceView: String? = null

    init {
        isClickable = true

        // Each instance wires its own click to the shared static handler.
        setOnClickListener { handleClick(this, context) }

        if (context is BaseActivity) {
            (context as BaseActivity).addOnDestroyListener {
                userId?.let { ApiUtil.removeFavoriteListener(it, this) }
            }
        } else {
            Logger.log("Warning: FavoriteButton has been added to an activity that is not BaseActivity. This may cause some leaks")
        }
    }

    /**
     * Drawables go on the start side, which is left in LTR and right in RTL. The active label is a
     * literal while the inactive one comes from resources. A null background keeps the previous
     * one.
     */
    fun updateView() {
        val isFollowing = user?.isFollowing == true

        if (isFollowing) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(activeIconRes, 0, 0, 0)
            setText("Unfavorite")
            activeBackground?.let { setBackgroundResource(it) }
        } else {
            setText(R.string.favorite)
            setCompoundDrawablesRelativeWithIntrinsicBounds(inactiveIconRes, 0, 0, 0)
            inactiveBackground?.let { setBackgroundResource(it) }
        }
    }

    override fun onFavoriteStateChanged(userId: Int, isFollowing: Boolean) {
        if (user?.userId?.toInt() == userId) {
            user?.isFollowing = isFollowing
            updateView()
        }
    }

    companion object {
        /**
         * Requires user and its userId to be set, since the !! below throws otherwise. The sound
         * and analytics fire before the request. onFavoriteToggled and updateView run at once,
         * without waiting for the response.
         */
        @JvmStatic fun handleClick(button: FavoriteTextButton, context: Context) {
            //flip the state
            val wasFollowing = button.user?.isFollowing == true
            val shouldFollow = !wasFollowing

            if (shouldFollow) {
                MediaPlayerHolder.playRaw(R.raw.favorite)
            }

            // Logged only when sourceView is set. For example, wasFollowing false gives
            // shouldFollow true and the event user_favorited.
            button.sourceView?.let {
                val event = if (shouldFollow) {
                    "user_favorited"
                } else {
                    "user_unfavorited"
                }
                AnalyticsLogger.logEvent("source_view", "playback", Analytics.sharedTracker, event)
            }

            // tell the backend the new favorite state
            ApiUtil.followUser(button.user?.userId!!, shouldFollow) { success ->
                if (!success) {
                    //revert this change if the request was unsuccessful
                    button.user?.isFollowing = wasFollowing
                    // The flag was restored to wasFollowing just above, so this redraw shows the
                    // pre-click state.
                    Toast.makeText(context, R.string.there_was_an_error, Toast.LENGTH_SHORT).show()
                    button.updateView()
                }
            }

            // update the button
            button.onFavoriteToggled()
            button.updateView()
        }
    }

}
