/*
 * Turns each action on the distribution screen into UI work or an API call that runs against the
 * supplied Context. The RSS share logs an analytics event and then opens a share sheet for the
 * station's feed URL. The email and distribute actions use the user's id and first station and
 * report progress through RequestListener. The other actions show a share sheet for the profile or
 * a dialog listing supported platforms. Share sheets read a fragment manager only when the context
 * is a FragmentActivity, while the platforms dialog casts the context to BaseActivity directly.
 */
package anchor.view.distributionstatus

import a.AnalyticsEventLogger
import a.AttributeMapBuilder
import a.MParticleEventLogger
import a.dpToPx

import anchor.BaseActivity
import anchor.api.DistributionWarningsResponse
import anchor.api.UserApi
import anchor.api.UserIdOnlyRequest
import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.PodcastDistributionDialogManager
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.mparticle.MParticle

import fm.anchor.android.R

import o.Fonts
import o.MParticleHolder

import retrofit2.Response

import t2.ColorResolver

/** Handles distribution actions such as sharing, distributing the podcast and showing the supported platforms. */
class DistributionEventController(val context: Context) {

    /**
     * The tap is logged even when the station or its feed URL is null; only the share sheet
     * depends on the URL.
     */
    fun shareRssFeed(station: Station?) {
        // Log button_tapped event
        val attributes = AttributeMapBuilder.buildAttributes(
            "profile_button_tapped",
            "rss_copy",
            "profile_button_tapped",
            "event",
            "attributes"
        )
        val type = MParticle.EventType.Other
        AnalyticsEventLogger.logEvent("profile_button_tapped", "name", type, "type", attributes, "attributes")

        // The second logger runs only when MParticleHolder holds an instance.
        MParticleHolder.mParticle?.also { mParticle ->
            MParticleEventLogger.logEvent("profile_button_tapped", type, attributes, mParticle)
        }

        station?.rssFeedUrl?.also { url ->
            val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
            ShareSheet.Builder(context)
                .apply { setUrl(url) }
                .build()
                .sheet
                .show(fragmentManager)
        }
    }

    /**
     * Requires a user with an id and at least one station; the !! lines throw otherwise, after
     * onStart has already been called.
     */
    fun emailRssRedirectInstructions(user: User, listener: RequestListener) {
        listener.onStart()
        val api = ApiManager.getApi(UserApi::class.java)
        // Only the first station is used, even when the user has several.
        val stationId = user.stations?.firstOrNull()?.stationId!!
        val userId = user.userId!!
        executeAsync(api.requestImportEmail(
            stationId,
            UserIdOnlyRequest(userId)
        )) { response ->
            if (response?.isSuccessful == true) {
                listener.onSuccess()
                // The toast follows onSuccess, so it appears even if the listener has already
                // changed the screen.
                Toast.makeText(context, R.string.email_sent, Toast.LENGTH_SHORT).show()
            } else {
                listener.onFailure()
            }
        }
    }

    /**
     * Ids are read before any listener call, so a user without an id or a station throws before
     * onStart.
     */
    fun distributeEverywhere(user: User, listener: RequestListener) {
        val manager = PodcastDistributionDialogManager(context)
        val userId = user.userId!!
        val stationId = user.stations?.firstOrNull()?.stationId!!

        // Forwards the manager's callbacks to the caller's listener.
        val requestListener = object : PodcastDistributionDialogManager.RequestListener {
                override fun onRequestStarted() {
                    listener.onStart()
                }

                override fun onRequestFailure() {
                    listener.onFailure()
                }

                // The completed dialog is shown before the caller hears of success; the warnings
                // in the response are not read here.
                override fun onRequestSuccessful(response: Response<DistributionWarningsResponse>) {
                    manager.showCompletedDialog()
                    listener.onSuccess()
                }
            }

        manager.distributePodcast(stationId, userId, requestListener)
    }

    fun shareProfile(user: User) {
        val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
        ShareSheet.Builder(context)
            .apply { setUser(user, true) }
            .build()
            .sheet
            .show(fragmentManager)
    }

    fun showSupportedPlatforms(station: Station?) {
        // The dialog layout's root must be a ListView or this cast throws; it is inflated without
        // a parent.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_supported_platforms, null) as ListView

        // A null station or a null name list gives an empty list, and the dialog shows no rows.
        val stationPlatforms: List<String> = station?.supportedDistributionPlatformDisplayNames ?: emptyList()

        val platformsAdapter = object : ArrayAdapter<String>(
            context,
            android.R.layout.simple_list_item_1,
            stationPlatforms
        ) {
            // super may hand back a recycled row, so every property is set again on each call.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getView(position, convertView, parent) as TextView
                v.isClickable = false
                v.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Gives 10dp of horizontal and 1dp of vertical padding, converted to pixels for
                // the row.
                v.setPadding(
                    v.dpToPx(10).toInt(),
                    v.dpToPx(1).toInt(),
                    v.dpToPx(10).toInt(),
                    v.dpToPx(1).toInt()
                )
                v.typeface = Fonts.defaultTypeface()
                v.setTextColor(ColorResolver.getColor(context, R.color.text_gray))
                return v
            }
        }

        dialogView.adapter = platformsAdapter

        AlertDialogFragment.Builder(context)
            .apply {
                setTitle(R.string.support_platforms)
                setPositiveButtonText(R.string.s_ok_got_it)
            }
            .build().also { dialog ->
                dialog.setCustomView(dialogView)
                // Unlike the share methods, this cast throws when the context is not a
                // BaseActivity.
                dialog.show((context as BaseActivity).supportFragmentManager)
            }
    }

    /**
     * As these methods call it, onStart marks the start of a request and onSuccess or onFailure
     * reports its end.
     */
    interface RequestListener {
        fun onStart()

        fun onFailure()

        fun onSuccess()
    }
}
