package listeners

import anchor.api.model.Episode
import anchor.util.analytics.Analytics
import android.view.View

/**
 * Logs [eventName] with the episode's id each time the field gains focus (written from its
 * callers, the publish screen's fields).
 */
class FocusChangeListener(private val episode: Episode, private val eventName: String) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            Analytics.trackEvent(eventName, mapOf("episode_id" to episode.episodeId.toString()))
        }
    }
}
