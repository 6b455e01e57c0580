/*
 * Collects the activity scaffold's event flow with an EffectEmitter built for the activity,
 * suspending for as long as that collection runs.
 */
package app.core

import com.spotify.app.s4p.main.applications.s4p.MainActivity

class MainActivityCollector(private val activity: MainActivity) {
    suspend fun run() {
        activity.scaffold.eventSource.eventFlow().collect(EffectEmitter(6, activity))
    }
}
