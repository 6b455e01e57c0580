package core

import anchor.util.analytics.Analytics
import com.mparticle.MParticle

/** Sends an event of the given mParticle type through the app's analytics client (written from its callers). */
object MPAnalytics {
    fun track(name: String, type: MParticle.EventType, attributes: Map<String, String?>) {
        Analytics.helper?.logEvent(name, type, attributes.toMutableMap())
    }
}
