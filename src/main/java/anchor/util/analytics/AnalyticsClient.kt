/*
 * Declares the analytics contract: setup from the application and an optional config, an optional
 * identity client, and event and screen logging.
 */
package anchor.util.analytics

import android.app.Application
import com.mparticle.MParticle
import q.AnalyticsConfig

interface AnalyticsClient {
    fun init(app: Application, config: AnalyticsConfig?)
    val identityClient: AnalyticsIdentityClient?
    fun logEvent(name: String, eventType: MParticle.EventType, attributes: MutableMap<String, String?>)
    fun logScreen(screenName: String, attributes: MutableMap<String, String?>?)
}
