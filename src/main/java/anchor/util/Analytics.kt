package anchor.util

import anchor.util.analytics.AnalyticsClient
import com.mparticle.MParticle

/**
 * The legacy screens' event and screen tracking. Every call form the screens use (trackEvent,
 * logEvent, track, ...WithParams, trackTap, logTap, logOutcome) logs one event, and the screen
 * forms (logScreen, trackScreen, logView, logScreenView) log one screen view, through the
 * analytics client once one is set. Attribute values are sent as text.
 */
object Analytics {

    /** The client events go to; until it is set they are dropped. */
    @JvmStatic
    var helper: AnalyticsClient? = null

    /** The shared instance, for callers that hold a tracker. */
    @JvmStatic
    val sharedTracker: Analytics
        get() = this

    private fun attributes(attributes: Map<String, *>?): MutableMap<String, String?> =
        attributes?.entries?.associateTo(mutableMapOf()) { (key, value) -> key to value?.toString() }
            ?: mutableMapOf()

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, attributes: Map<String, *>? = null) {
        helper?.logEvent(name, MParticle.EventType.Other, attributes(attributes))
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, attributes: Map<String, *>? = null) = logEvent(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun track(name: String, attributes: Map<String, *>? = null) = logEvent(name, attributes)

    @JvmStatic
    fun trackWithParams(name: String, attributes: Map<String, *>?) = logEvent(name, attributes)

    @JvmStatic
    fun trackEventWithParams(name: String, attributes: Map<String, *>?) = logEvent(name, attributes)

    @JvmStatic
    fun logEventWithParams(name: String, attributes: Map<String, *>?) = logEvent(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun logOutcome(name: String, attributes: Map<String, *>? = null) = logEvent(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun trackTap(name: String, attributes: Map<String, *>? = null) {
        helper?.logEvent(name, MParticle.EventType.Navigation, attributes(attributes))
    }

    @JvmStatic
    @JvmOverloads
    fun logTap(name: String, attributes: Map<String, *>? = null) = trackTap(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun logScreen(name: String, attributes: Map<String, *>? = null) {
        helper?.logScreen(name, attributes(attributes))
    }

    @JvmStatic
    @JvmOverloads
    fun trackScreen(name: String, attributes: Map<String, *>? = null) = logScreen(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun logView(name: String, attributes: Map<String, *>? = null) = logScreen(name, attributes)

    @JvmStatic
    @JvmOverloads
    fun logScreenView(name: String, attributes: Map<String, *>? = null) = logScreen(name, attributes)
}
