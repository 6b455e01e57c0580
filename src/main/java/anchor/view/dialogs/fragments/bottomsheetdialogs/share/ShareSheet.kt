/*
 * Builds what a share offers, namely a header string, a link with its text and analytics
 * attributes, from a user's first station, an episode, a station's call-in link or a bare link,
 * and then opens a system share chooser. Each Builder setter replaces shareInfo as a whole, so one
 * of them must run before setShareText, build or show. build logs a "share_sheet" event with the
 * link and the setter's attributes, then wraps shareInfo in a ShareSheet. share picks a per-app
 * chooser on Android 9 and below, and the system chooser with a broadcast callback on newer
 * versions. setEpisode also logs its own tap event when it is called.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs.share

import anchor.api.model.Episode
import anchor.api.model.ShareContent
import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.util.ShareSheetBroadcastReceiver
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import androidx.annotation.StringRes
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import util.UrlLauncher
import helpers.sanitize
import anchor.service.prefs.UserPreferences

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class ShareSheet private constructor(private val shareInfo: ShareInfo) {

    companion object {
        /** Receiver for the chooser's callback, registered once on the application context. */
        private var broadcastReceiver: ShareSheetBroadcastReceiver? = null
    }

    class Builder(private val context: Context) {

        /**
         * lateinit, so reading it before any setter has run throws
         * UninitializedPropertyAccessException; setShareText and build both read it.
         */
        lateinit var shareInfo: ShareInfo

        /** Shares [shareInfo] as given. */
        fun setShareInfo(shareInfo: ShareInfo): Builder {
            this.shareInfo = shareInfo
            return this
        }

        fun setUser(user: User): Builder {
            // Only the first station is used; with no stations the url is null, isMyStation is
            // false and the listen-to wording is chosen.
            val station = user.stations?.firstOrNull()
            val stationUrl = station?.shareUrl
            val stationName = station?.name.sanitize()
            // Ownership is decided by comparing the station id with the one stored in
            // UserPreferences.
            val isMyStation = station != null && station.stationId == UserPreferences.stationId

            // For example, an own station named "Daily" gets the my-podcast name-and-url text, an
            // own station whose sanitized name is empty gets the url-only text, and any other
            // station gets the listen-to text even if its name is empty.
            val sharingText = when {
                isMyStation && stationName.isNotEmpty() -> context.getString(R.string.share_checkout_my_podcast_name_and_url, stationName, stationUrl)
                isMyStation -> context.getString(R.string.share_checkout_my_podcast_url, stationUrl)
                else -> context.getString(R.string.share_listen_to_podcast_name_and_url, stationName, stationUrl)
            }
            val content = ShareContent.create(stationUrl, sharingText)
            // Because station is nullable here, a user without stations yields the string "null"
            // as station_id.
            val userId = station?.stationId.toString()
            shareInfo = ShareInfo(R.string.share_podcast, content, mapOf("station_id" to userId))
            return this
        }

        /**
         * Unlike the other setters this returns nothing, so it cannot be chained, and it logs its
         * analytics event as soon as it is called.
         */
        fun setEpisode(episode: Episode, sourceView: String?) {
            val episodeUrl = episode.shareUrl
            val stationName = episode.getUser()?.stations?.firstOrNull()?.name
            // When the stored user id is null, the comparison is false and the episode is treated
            // as someone else's.
            val isOwnEpisode = episode.userId == UserPreferences.userId?.toInt()
            // Branches are tried in order: own episode first, then title with podcast name, title
            // only, name only and finally the bare link. For example, a title "Ep 1" with no
            // station name picks the title-and-url template.
            val shareText = when {
                isOwnEpisode -> {
                    // A true isOnlyDistributedEpisode gives the first-episode announcement; the
                    // podcast name is added only when it is not blank.
                    if (episode.isOnlyDistributedEpisode == true) {
                        StringBuilder()
                            .append("I just published the first episode of my new podcast! Listen")
                            .append(if (stationName?.isNotBlank() == true) " to $stationName" else "")
                            .append(" on Podwave ").append(episode.shareUrl)
                            .toString()
                    } else {
                        "Listen to the most recent episode of my podcast: ${if (episode.title?.isNotBlank() == true) "${episode.title} " else ""}${episode.shareUrl}"
                    }
                }
                // isNullOrEmpty lets a blank title such as " " count as present here, while the
                // own-episode text above drops blank titles.
                !episode.title.isNullOrEmpty() && !stationName.isNullOrEmpty() -> {
                    context.getString(R.string.share2_listen_to_episode_name_and_podcast_name_and_url, episode.title, stationName, episodeUrl)
                }
                !episode.title.isNullOrEmpty() -> {
                    context.getString(R.string.share2_listen_to_episode_name_and_url, episode.title, episodeUrl)
                }
                !stationName.isNullOrEmpty() -> {
                    context.getString(R.string.share2_listen_to_this_episode_with_podcast_name_and_url, stationName, episodeUrl)
                }
                else -> context.getString(R.string.share2_listen_to_this_episode_and_url, episodeUrl)
            }
            val content = ShareContent.create(episodeUrl, shareText)
            val episodeId = episode.episodeId.toString()
            shareInfo = ShareInfo(R.string.share_episode_title, content, mapOf("episode_id" to episodeId))

            val eventName = "share_episode_button_tapped"
            val attributes =
                mapOf(
                    "episode_id" to episodeId,
                    "source_view" to (sourceView ?: if (isOwnEpisode) "own_episode" else "other_episode")
                )
            Analytics.trackEventWithParams(eventName, attributes)
        }

        fun setStation(station: Station): Builder {
            val channelShareUrl = station.callInShareUrl
            val shareText = context.getString(R.string.share_voice_message_link_message, station.name.sanitize(), channelShareUrl)
            val content = ShareContent.create(channelShareUrl, shareText)
            val stationId = station.stationId.toString()
            shareInfo = ShareInfo(R.string.share_voice_message_header, content, mapOf("station_id" to stationId))
            return this
        }

        /** [setUser] in the form the distribution screens call; the shared text is the same for a profile. */
        fun shareUser(user: User, isSharingProfile: Boolean = false) = setUser(user)

        /** Shares a bare link, the link being also the text. */
        fun shareLink(url: String) {
            // No analytics attributes are given, so build logs only the url for a bare link.
            shareInfo = ShareInfo(R.string.share_podcast, ShareContent.create(url, url))
        }

        /** Replaces the text shared with the link set before. */
        fun setShareText(text: String) {
            // Keeps the url already set and swaps only the text; content is a var in ShareInfo for
            // this reason.
            shareInfo.content = ShareContent.create(shareInfo.content.url, text)
        }

        /** Builds the sheet and opens the system's share chooser. */
        fun show() = build().share(context)

        /**
         * Each call logs a new "share_sheet" event, and show calls this once per display.
         */
        fun build(): ShareSheet {
            val eventName = "share_sheet"
            val attributes =
                hashMapOf(
                    "url" to (shareInfo.content.url ?: "")
                )
            // The setter's attributes are added after "url", so a "url" key among them would
            // replace it.
            attributes.putAll(shareInfo.analyticsAttributes)
            Analytics.trackEvent(eventName, attributes)
            return ShareSheet(shareInfo)
        }
    }

    /**
     * Class representing the necessary info for sharing.
     *
     * @property headerStringResId The string resource id for the header of the share sheet.
     * @property content The text and url to share.
     * @property analyticsAttributes This optional parameter can be used to pass additional analytics attributes.
     */
    data class ShareInfo(
        @StringRes val headerStringResId: Int,
        var content: ShareContent,
        val analyticsAttributes: Map<String, String> = mapOf()
    )

    /**
     * Up to Android 9 a chooser with one intent per app is built, where social apps get the url
     * and all others the text. On newer versions the system chooser is used with a callback receiver.
     */
    fun share(context: Context) {
        val title = context.getString(shareInfo.headerStringResId)
        val text = shareInfo.content.default
        val url = shareInfo.content.url
        val emailSubject = shareInfo.content.email?.subject
        /**
         * Android 9 (P) and below take the per-app path; newer versions use the system chooser
         * with a callback.
         */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val targetedIntents = ArrayList<Intent>()
            val packageManager = context.packageManager
            // This text intent is used only to find every activity that can receive a share.
            val shareIntent = UrlLauncher.createIntent(text, null)
            for (resolveInfo in packageManager.queryIntentActivities(shareIntent, 0)) {
                val packageName = resolveInfo.activityInfo.packageName
                // A package whose name contains any entry of socialPackages gets just the url; all
                // others get the full text. Every intent carries the email subject, if one is set.
                val intent = UrlLauncher.createIntent(
                    if (UrlLauncher.socialPackages.any { packageName.contains(it) }) url else text,
                    emailSubject
                )
                intent.setPackage(packageName)
                targetedIntents.add(intent)
            }
            if (targetedIntents.isNotEmpty()) {
                // The first targeted intent becomes the chooser's base and the rest are passed as
                // initial intents, so each app is listed once with its own payload. If no app
                // resolves, nothing is shown.
                val initialIntent = targetedIntents.removeAt(0)
                val chooserIntent = Intent.createChooser(initialIntent, title).apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntents.toTypedArray<Parcelable>())
                }
                context.startActivity(chooserIntent)
            }
        } else {
            // With null text no chooser is opened on newer versions.
            if (text != null) {
                // The broadcast targets this app's own package. FLAG_MUTABLE lets the system add
                // the chosen component to the intent before sending it to the receiver.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(Intent.ACTION_SEND).setPackage(context.packageName),
                    PendingIntent.FLAG_MUTABLE
                )
                // The receiver is registered only once per process, on the application context so
                // it outlives the calling screen; the companion field remembers it.
                if (broadcastReceiver == null) {
                    val receiver = ShareSheetBroadcastReceiver()
                    context.applicationContext.registerReceiver(receiver, IntentFilter(Intent.ACTION_SEND))
                    broadcastReceiver = receiver
                }
                val chooser = Intent.createChooser(
                    UrlLauncher.createIntent(text, null),
                    title,
                    pendingIntent.intentSender
                )
                context.startActivity(chooser)
            }
        }
    }
}
