/*
 * Sends the app's publishing and onboarding milestones to Adjust and keeps the signed user id on
 * Adjust's session. Building an instance starts Adjust in the production environment and registers
 * lifecycle callbacks with the application, so a second instance would register them again.
 * Analytics forwards its delegate calls here. Each milestone maps to a fixed pair of Adjust event
 * tokens, and each token goes out as its own Adjust event carrying the current user id when one is
 * set.
 */
package anchor.util.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

import anchor.AnchorApp

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

import fm.anchor.android.R

class AnalyticsTracker(app: AnchorApp) {

    private val userIdKey = "user_id"
    /**
     * Null means neither the session nor new events carry a user id.
     */
    private var userId: Int? = null

    init {
        val token = app.getString(R.string.adjust_app_token)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(app, token, environment)

        Adjust.onCreate(config)

        app.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    fun setUserId(userId: Int?) {
        this.userId = userId
        // The session parameter follows every change, so setting null also clears it from the
        // Adjust session.
        updateSessionParameter()
    }

    fun trackEpisodePublished(
        isAnchorCreate: Boolean,
        isM1Retained: Boolean,
        isPodcastTrailer: Boolean
    ) {
        // The base event is always sent and the flags only add more; e.g. a trailer with
        // isAnchorCreate true and isM1Retained false sends three events, six Adjust events in all.
        trackEvent(Analytics.AnalyticsEvent.EPISODE_PUBLISHED)

        if (isPodcastTrailer) {
            trackEvent(Analytics.AnalyticsEvent.PODCAST_TRAILER_EPISODE_PUBLISHED)
        }

        if (isAnchorCreate) {
            trackEvent(Analytics.AnalyticsEvent.ANCHOR_CREATE_EPISODE_PUBLISHED)
        }

        if (isM1Retained) {
            trackEvent(Analytics.AnalyticsEvent.ANCHOR_CREATE_M1_RETAINED_EPISODE_PUBLISHED)
        }
    }

    fun trackEvent(eventType: Analytics.AnalyticsEvent) {
        // This when is an expression over the enum and must be exhaustive, so a new AnalyticsEvent
        // value won't compile until it gets its tokens here.
        val serviceEventTokens = when (eventType) {
            Analytics.AnalyticsEvent.EPISODE_PUBLISHED -> listOf(
                "9x0toq",
                "5rxm1w"
            )
            Analytics.AnalyticsEvent.ANCHOR_CREATE_EPISODE_PUBLISHED -> listOf(
                "451j38",
                "r69ylv"
            )
            Analytics.AnalyticsEvent.ANCHOR_CREATE_M1_RETAINED_EPISODE_PUBLISHED -> listOf(
                "4trhzv",
                "7v1vz2"
            )
            Analytics.AnalyticsEvent.ONBOARDING_COMPLETED -> listOf(
                "o3apzr",
                "cqy8uk"
            )
            Analytics.AnalyticsEvent.ONBOARDING_STARTED -> listOf(
                "w9h85q",
                "fcb1zo"
            )
            Analytics.AnalyticsEvent.PODCAST_SETUP_COMPLETED -> listOf(
                "j8vtay",
                "g3jmse"
            )
            Analytics.AnalyticsEvent.PODCAST_TRAILER_EPISODE_PUBLISHED -> listOf(
                "9qbedo",
                "rt0iaj"
            )
        }

        // Tokens go out in list order.
        serviceEventTokens.forEach { sendAdjustEvent(it) }
    }

    private fun sendAdjustEvent(eventToken: String) {
        val event = AdjustEvent(eventToken).apply {
            // The id is read when the event is built, so events sent before setUserId carry no
            // user id.
            userId?.let {
                addCallbackParameter(userIdKey, it.toString())
            }
        }

        Adjust.trackEvent(event)
    }

    private fun updateSessionParameter() {
        // Removing rather than skipping keeps an earlier id from staying on the session.
        if (userId == null) {
            Adjust.removeSessionCallbackParameter(userIdKey)
        } else {
            Adjust.addSessionCallbackParameter(userIdKey, userId.toString())
        }
    }

    /**
     * Passes each activity's resume and pause on to Adjust; the other hooks do nothing.
     */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    }
}
