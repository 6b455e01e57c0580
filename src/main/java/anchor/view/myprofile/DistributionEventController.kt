/*
 * Bundles the profile screen's distribution actions behind one Context: opening external pages
 * through SocialHelper, asking the server to email import instructions, sharing the user or an RSS
 * feed through ShareSheet, starting distribution through PodcastDistributionDialogManager, and
 * showing a supported-platforms dialog. The network-backed actions report progress through the
 * nested RequestListener. emailRssRedirectInstructions calls onStart before sending and later one
 * of onSuccess or onFailure from the async callback. distributeEverywhere only forwards whichever
 * callbacks the dialog manager makes. showSupportedPlatforms needs the Context to be a
 * BaseActivity.
 */
package anchor.view.myprofile

import anchor.BaseActivity
import anchor.api.DistributionWarningsResponse
import anchor.api.UserApi
import anchor.api.UserIdOnlyRequest
import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.dipToPx
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.FontManager
import anchor.util.SocialHelper
import anchor.view.dialogs.PodcastDistributionDialogManager
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import fm.anchor.android.R
import retrofit2.Response

class DistributionEventController(private val context: Context) {

    fun openDistributionPage() {
        SocialHelper.openUrl(context, "https://anch.co/distribution")
    }

    fun openRedirectPage() {
        SocialHelper.openUrl(context, "https://anch.co/redirect")
    }

    fun openRejectionPage() {
        SocialHelper.openUrl(context, "https://anch.co/rejection")
    }

    fun openHelpPage() {
        SocialHelper.openUrl(context, "https://help.anchor.fm")
    }

    /**
     * Needs a user with a userId and a first station with a stationId; the non-null assertions
     * throw otherwise, and that happens after onStart has already been called.
     */
    fun emailRssRedirectInstructions(user: User, requestListener: RequestListener) {
        requestListener.onStart()

        ApiManager.getApi(UserApi::class.java)
                .requestImportEmail(user.stations?.firstOrNull()?.stationId!!, UserIdOnlyRequest(user.userId!!))
                .executeAsync { response ->
                    if (response != null && response.isSuccessful) {
                        // A null response and a non-successful status both go to onFailure; the
                        // toast appears only on success, after the listener has been told.
                        requestListener.onSuccess()

                        Toast.makeText(context, R.string.email_sent, Toast.LENGTH_SHORT).show()
                    } else {
                        requestListener.onFailure()
                    }
                }
    }

    fun shareProfile(user: User) {
        val builder = ShareSheet.Builder(context)
        builder.shareUser(user, isSharingProfile = true)
        builder.show()
    }

    /**
     * The analytics event is recorded even when the station or its feed URL is null; the share
     * sheet opens only when a URL exists.
     */
    fun shareRssFeed(station: Station?) {
        Analytics.trackEvent("profile_button_tapped", mapOf("profile_button_tapped" to "rss_copy"))
        station?.rssFeedUrl?.let {
            val builder = ShareSheet.Builder(context)
            builder.shareLink(it)
            builder.show()
        }
    }

    /**
     * Has the same preconditions as emailRssRedirectInstructions: a userId and a first station
     * with a stationId, or the assertions throw. The manager's callbacks are mapped one to one
     * onto RequestListener, and the response body is not read.
     */
    fun distributeEverywhere(user: User, requestListener: RequestListener) {
        PodcastDistributionDialogManager(context).let {
            it.distributePodcast(user.userId!!, user.stations?.firstOrNull()?.stationId!!, UserPreferences.emailAddress, object : PodcastDistributionDialogManager.RequestListener {
                override fun onRequestFailure() {
                    requestListener.onFailure()
                }

                override fun onRequestStarted() {
                    requestListener.onStart()
                }

                override fun onRequestSuccessful(response: Response<DistributionWarningsResponse>) {
                    // The manager shows its result dialog before the caller learns of success.
                    it.showDistributionResult()
                    requestListener.onSuccess()
                }

            })
        }
    }

    fun showSupportedPlatforms(station: Station?) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_supported_platforms, null) as ListView
        // A null station or null name list gives an empty list, so the dialog opens with no rows.
        view.adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, station?.supportedDistributionPlatformDisplayNames.orEmpty()) {
            // Restyles each row the base adapter produces, including recycled convertViews: not
            // clickable, full width, 10dp side padding and 1dp top and bottom, Karla typeface,
            // fixed text colour.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val textView = super.getView(position, convertView, parent) as TextView
                textView.isClickable = false
                textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textView.setPadding(dipToPx(textView, 10).toInt(), dipToPx(textView, 1).toInt(), dipToPx(textView, 10).toInt(), dipToPx(textView, 1).toInt())
                textView.typeface = FontManager.getKarla()
                textView.setTextColor(Color.parseColor("#5F6369"))
                return textView
            }
        }

        val dialog = AlertDialogFragment.Builder(context)
                .setTitle(R.string.support_platforms)
                .setPositiveButtonText(R.string.s_ok_got_it).build()
        dialog.setCustomView(view)
        // Casts the Context to BaseActivity to reach its fragment manager, so any other Context
        // type throws ClassCastException.
        dialog.show((context as BaseActivity).supportFragmentManager)
    }

    /**
     * Progress callbacks for the controller's network-backed actions.
     */
    interface RequestListener {
        fun onStart()
        fun onSuccess()
        fun onFailure()
    }
}
