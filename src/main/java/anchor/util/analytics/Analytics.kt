package anchor.util.analytics

import anchor.service.prefs.UserPreferences
import com.mparticle.MParticle

object Analytics {

    enum class AnalyticsEvent {

        EPISODE_PUBLISHED,
        ANCHOR_CREATE_EPISODE_PUBLISHED,
        ANCHOR_CREATE_M1_RETAINED_EPISODE_PUBLISHED,
        ONBOARDING_COMPLETED,
        ONBOARDING_STARTED,
        PODCAST_SETUP_COMPLETED,
        PODCAST_TRAILER_EPISODE_PUBLISHED,
    }

    /**
     * Until setDelegate is called, every call below is silently dropped.
     */
    private var delegate: AnalyticsTracker? = null

    /**
     * A later call replaces the earlier delegate.
     */
    fun setDelegate(delegate: AnalyticsTracker) {

        Analytics.delegate = delegate
    }

    fun setUserId(userId: Int?) {
        delegate?.setUserId(userId)
    }

    fun trackEpisodePublished(
        isAnchorCreate: Boolean,
        isM1Retained: Boolean,
        isPodcastTrailer: Boolean
    ) {
        delegate?.trackEpisodePublished(isAnchorCreate, isM1Retained, isPodcastTrailer)
    }

    fun trackEvent(eventType: AnalyticsEvent) {

        delegate?.trackEvent(eventType)
    }

    // The legacy screens' event and screen forms (trackEvent, logEvent, track, ...WithParams,
    // trackTap, logTap, logOutcome log one event; logScreen, trackScreen, logView, logScreenView log
    // one screen view) go through the analytics client once one is set; values are sent as text.

    /** The client events go to; until it is set they are dropped. */
    @JvmStatic
    var helper: AnalyticsClient? = null

    /** The shared instance, for callers that hold a tracker. */
    @JvmStatic
    val sharedTracker: Analytics
        get() = this

    private fun attributes(attributes: Map<String, Any?>?): MutableMap<String, String?> =
        attributes?.entries?.associateTo(mutableMapOf()) { (key, value) -> key to value?.toString() }
            ?: mutableMapOf()

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, attributes: Map<String, Any?>? = null) {
        helper?.logEvent(name, MParticle.EventType.Other, attributes(attributes))
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(event: String, params: Map<String, Any?>? = null) = logEvent(event, params)

    @JvmStatic
    @JvmOverloads
    fun track(eventName: String, props: Map<String, Any?>? = null) = logEvent(eventName, props)

    @JvmStatic
    fun trackWithParams(name: String, attributes: Map<String, Any?>?) = logEvent(name, attributes)

    @JvmStatic
    fun trackEventWithParams(event: String, params: Map<String, Any?>?) = logEvent(event, params)

    @JvmStatic
    fun logEventWithParams(name: String, attributes: Map<String, Any?>?) = logEvent(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun logOutcome(name: String, attributes: Map<String, Any?>? = null) = logEvent(name, attributes)

    @JvmStatic
    @JvmOverloads
    /** The ad-slot switch was turned on from [sourceView] (e.g. "money_tab"). */
    fun trackAdSlotToggled(sourceView: String) =
        logEvent("ad_slot_toggled", mapOf("source_view" to sourceView, "is_enabled" to "true"))

    fun trackTap(name: String, attributes: Map<String, Any?>? = null) {
        helper?.logEvent(name, MParticle.EventType.Navigation, attributes(attributes))
    }

    @JvmStatic
    @JvmOverloads
    fun logTap(name: String, attributes: Map<String, Any?>? = null) = trackTap(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun trackInteraction(name: String, attributes: Map<String, Any?>? = null) = trackTap(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun trackImpression(name: String, attributes: Map<String, Any?>? = null) = logScreen(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun logScreen(name: String, attributes: Map<String, Any?>? = null) {
        helper?.logScreen(name, attributes(attributes))
    }

    @JvmStatic
    @JvmOverloads
    fun trackScreen(name: String, attributes: Map<String, Any?>? = null) = logScreen(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun logView(name: String, attributes: Map<String, Any?>? = null) = logScreen(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun trackView(name: String, attributes: Map<String, Any?>? = null) = logScreen(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun logScreenView(name: String, attributes: Map<String, Any?>? = null) = logScreen(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun markScreenView(name: String, attributes: Map<String, Any?>? = null) = logScreen(name, attributes)

    /** A modal being shown is logged as a screen view. */
    @JvmStatic
    @JvmOverloads
    fun eventShown(name: String, attributes: Map<String, Any?>? = null) = logScreen(name, attributes)

    /**
     * Notes where the flow now under way started: [origin] (or the [screen] that started it) is
     * kept as the entry point the publishing events report.
     */
    fun setOrigin(screen: String?, origin: String) = UserPreferences.setEntryPoint(screen ?: origin)
}
