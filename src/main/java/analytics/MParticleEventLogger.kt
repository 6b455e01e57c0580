package analytics

import com.mparticle.MPEvent
import com.mparticle.MParticle

/** Sends one custom event with its attributes to mParticle (written from its callers). */
object MParticleEventLogger {
    @JvmStatic
    fun logEvent(name: String, type: MParticle.EventType, attributes: Map<String, String>, mParticle: MParticle) {
        mParticle.logEvent(MPEvent.Builder(name, type).customAttributes(attributes).build())
    }
}
