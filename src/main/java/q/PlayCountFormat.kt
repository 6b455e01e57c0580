package q

import anchor.api.model.Episode
import android.content.Context
import fm.anchor.android.R

/**
 * An episode's plays as a list row shows them ("1.2K plays"); null when the count is unknown.
 */
fun CounterFormatter.formatPlayCount(context: Context, episode: Episode): String? {
    val plays = episode.playCount ?: return null
    return context.resources.getQuantityString(R.plurals.episode_list_item_plays, plays, format(plays, 999))
}
