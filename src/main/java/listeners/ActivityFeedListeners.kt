package listeners

import anchor.MainActivity
import anchor.api.model.Activity
import anchor.api.model.user.User
import anchor.view.activity.ActivityFragment
import anchor.view.otherprofile.UserProfileActivity
import android.view.View
import android.widget.ArrayAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/*
 * The listeners of the activity screen's rows (written from ActivityFragment's use).
 */

/** A row opens what the activity is about, through its deep link. */
class ActivityClickListener(
    private val adapter: ArrayAdapter<Activity>,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val type = activity.deeplinkType ?: return
        MainActivity.handleDeeplink(adapter.context, type, activity.deeplinkData.orEmpty())
    }
}

/** An avatar opens that user's profile; nothing happens without a user. */
class UserClickListener(
    private val user: User?,
    private val fragment: ActivityFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val userId = user?.userId?.toIntOrNull() ?: return
        UserProfileActivity.start(fragment.requireContext(), userId)
    }
}

/** Pulling the list down loads the activities again. */
class RefreshListener(private val fragment: ActivityFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadActivities()
    }
}
