package d1

import anchor.api.model.Episode
import anchor.service.AudioStationPlayer
import anchor.view.episodes.EpisodeListAdapter
import anchor.view.myprofile.MyEpisodeListAdapter
import android.view.View

/*
 * The click listeners of the profile's episode rows (written from MyEpisodeListAdapter's use).
 * Each one reports to the adapter's listener or events.
 */

/** A long press on an episode row asks for the episode's options. */
class EpisodeLongClickListener(
    private val adapter: EpisodeListAdapter<*>,
    private val episode: Episode
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        adapter.listener?.onEpisodeLongClick(episode)
        return true
    }
}

/** The row's picture plays the episode, or pauses it while it is the one playing. */
class EpisodeClickListener(
    private val episode: Episode,
    private val holder: EpisodeListAdapter<*>.EpisodeViewHolder,
    private val adapter: EpisodeListAdapter<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (AudioStationPlayer.currentEpisode?.episodeId == episode.episodeId && AudioStationPlayer.isPlaying) {
            AudioStationPlayer.pauseAudio()
        } else {
            AudioStationPlayer.playEpisode(episode, null, false)
        }
        adapter.notifyDataSetChanged()
    }
}

class LearnMoreClickListener(private val adapter: MyEpisodeListAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.events.send(MyEpisodeListAdapter.Event.LearnMoreAboutTrailersClick())
    }
}

class RetryClickListener(
    private val adapter: MyEpisodeListAdapter,
    private val item: EpisodeListAdapter.TrailerViewHolderItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.events.send(MyEpisodeListAdapter.Event.RetryFailedToProcessTrailer(item.audio))
    }
}

/** A prompt's button sends the event the prompt carries. */
class PromptClickListener(
    private val adapter: MyEpisodeListAdapter,
    private val prompt: MyEpisodeListAdapter.Item.ActionPrompt
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.events.send(prompt.event)
    }
}
