/*
 * Shows the activity feed for the user id in UserPreferences as a list with swipe-to-refresh,
 * inflating every view through an Encore-themed context. onViewCreated builds an ArrayAdapter
 * whose rows read from the shared activityList, then starts loadActivities. loadActivities fetches
 * the feed asynchronously, stores the response in activityList, refills the adapter and records
 * the newest badge-counting timestamp as last seen. onShow and the refresh listener repeat the
 * same load.
 */
package anchor.view.activity

import anchor.api.UserApi
import anchor.api.model.Activity
import anchor.api.model.ActivityList
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.BaseFragment
import anchor.widget.AvatarImageView
import anchor.widget.FavoriteButton
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import anchor.util.analytics.Analytics
import q.CounterFormatter
import q.formatText
import q.formatTimeAgo
import anchor.extensions.viewBinding
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentActivityBinding
import listeners.ActivityClickListener
import listeners.RefreshListener
import listeners.UserClickListener
import util.Logger
import org.joda.time.DateTime
import org.joda.time.Days
import anchor.service.prefs.UserPreferences
import extensions.withEncoreThemedContext

class ActivityFragment : BaseFragment(R.layout.fragment_activity) {
    val binding: FragmentActivityBinding by viewBinding(FragmentActivityBinding::bind)
    lateinit var adapter: ArrayAdapter<Activity>
    /**
     * Stays null until the first successful load; getView dereferences its userMap with !!, so it
     * must be set before the adapter gets any items.
     */
    var activityList: ActivityList? = null

    /**
     * Clones the default inflater so views inflated for this fragment pick up the Encore theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val themedContext = requireContext().withEncoreThemedContext()
        return inflater.cloneInContext(themedContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.encore_icon_x_24)
        toolbar.setNavigationOnClickListener { navigateBack() }

        Analytics.trackScreen("activity", null)

        adapter = object : ArrayAdapter<Activity>(requireContext(), R.layout.activity_row) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // The adapter was built with the plain fragment context, so each row clones a
                // themed inflater itself.
                val inflater2 = LayoutInflater.from(context)
                    .cloneInContext(this@ActivityFragment.requireContext().withEncoreThemedContext())
                // Reuses a recycled row when the ListView hands one over, otherwise inflates a new
                // one.
                val rowView = convertView ?: inflater2.inflate(R.layout.activity_row, parent, false)
                // Without an item the fragment's root view is handed back
                val activity = getItem(position) ?: return view

                val text = rowView.findViewById<TextView>(R.id.text)
                val subtext = rowView.findViewById<TextView>(R.id.subtext)
                val avatar = rowView.findViewById<AvatarImageView>(R.id.avatar)
                val actionButton = rowView.findViewById<FavoriteButton>(R.id.action_button)

                val user = activityList?.userMap!!.get(activity.userId)

                avatar.user = user
                // The avatar click listener is only attached while the fragment is attached to an
                // activity.
                if (this@ActivityFragment.activity != null) {
                    avatar.setOnClickListener(UserClickListener(user, this@ActivityFragment))
                }

                actionButton.user = activityList?.userMap!!.get(activity.userId)
                // A favorite toggle redraws every visible row through notifyDataSetChanged.
                actionButton.onFavoriteToggled = {
                    this.notifyDataSetChanged()
                }

                val builder = SpannableStringBuilder()
                // acc holds the text appended so far, so its length is the start offset of the
                // current part in builder. Example: parts "Ann" (bold) and " followed you" give
                // the bold span 0..3 and the full text "Ann followed you". Null textParts leave
                // the text empty.
                val fullText = (activity.textParts.orEmpty().asIterable()).fold("") { acc, part ->
                    var partText = CounterFormatter.formatText(part.text)
                    builder.append(partText)
                    if (part.isBold == true) {
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            acc.length,
                            acc.length + partText.length,
                            0
                        )
                    }
                    acc + partText
                }
                text.text = builder

                // created must be non-null or this throws. daysBetween counts whole days, so an
                // activity 30 hours old is shown as one day ago.
                val created = DateTime(activity.created!!)
                subtext.text = CounterFormatter.formatTimeAgo(context, Days.daysBetween(created, DateTime()).days)

                actionButton.visibility = if (activity.doShowFollowOption == true) View.VISIBLE else View.GONE
                actionButton.sourceView = "activity"

                rowView.setOnClickListener(ActivityClickListener(this, activity))

                return rowView
            }
        }
        binding.listView.adapter = adapter
        binding.swipeRefreshView.setOnRefreshListener(RefreshListener(this))
        loadActivities()
    }

    fun loadActivities() {
        // Without a user id no request is sent; only the refresh spinner is stopped.
        if (UserPreferences.getUserId() == null) {
            binding.swipeRefreshView.isRefreshing = false
            return
        }
        val userApi = ApiManager.getApi(UserApi::class.java)
        // The UI is touched only while the lifecycle is at least CREATED; a failed response then
        // just stops the spinner.
        userApi.getActivity(UserPreferences.getUserId()!!.toInt()).executeAsync { response ->
            if (response?.isSuccessful == true && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                val list = response.body()!!
                // Stored before the adapter is filled because getView looks users up in this
                // list's userMap.
                activityList = list
                list.mergeData()
                val activities = list.events!!
                adapter.run {
                    clear()
                    addAll(activities)
                }
                if (activities.isNotEmpty()) {
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                }
                // Newest activity that counts towards the badge
                val lastActivity = activityList?.events?.filter { !(it.doIgnoreForBadge ?: false) }?.sortedByDescending { it.created }?.firstOrNull()?.created ?: 0L
                // Example: events created at 100 (ignored for badge), 80 and 50 store 80; with no
                // counting events 0 is stored. commit() writes synchronously, so the log line
                // reads the new value back.
                UserPreferences.sharedPreferences!!.edit().putLong("LLAST_SEEN_ACTIVITY", lastActivity).commit()
                Logger.log("Setting last seen as ${UserPreferences.sharedPreferences!!.getLong("LLAST_SEEN_ACTIVITY", 0L)}")
                UserPreferences.setHasUnseenActivity(false)
                binding.swipeRefreshView.isRefreshing = false
            } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                binding.swipeRefreshView.isRefreshing = false
            }
            Unit
        }
    }

    /**
     * Each time the fragment is shown the feed is fetched again.
     */
    override fun onShow() {
        loadActivities()
    }

    companion object
}
