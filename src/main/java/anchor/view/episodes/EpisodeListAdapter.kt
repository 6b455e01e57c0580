/*
 * Shows a podcast's episodes and its trailer in a list and redraws every row when playback state
 * changes. bindEpisodes takes an EpisodesList, fills its audio map, looks up the trailer's first
 * audio and passes everything to the subclass's renderRows before refreshing. Refreshes come from
 * two sources: the shared AudioStationPlayer, which the adapter joins when it is built and leaves
 * only through unregister, and its own SingleAudioPlayer, which only the trailer's play button
 * uses. Starting the trailer stops station playback. Inner view holders bind episode and trailer
 * rows using the adapter's context, listener and player.
 */
package anchor.view.episodes

import anchor.util.analytics.Analytics

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.user.User
import anchor.service.AudioPlayerListener
import anchor.service.AudioStationPlayer
import anchor.view.utils.BaseListViewAdapter
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import fm.anchor.android.databinding.EpisodeRowV3Binding
import fm.anchor.android.databinding.PodcastTrailerCellBinding

import fm.anchor.android.R

import java.util.AbstractList
import java.util.ArrayList

import player.SingleAudioPlayer

import theme.ThemeAttrs

/**
 * Subclasses decide the row item type T and build rows in renderRows; this class supplies binding,
 * click routing and playback-driven refreshes.
 */
abstract class EpisodeListAdapter<T>(var context: Context) : BaseListViewAdapter<T>(), AudioPlayerListener {

    interface Listener {
        fun onViewEpisodeClick(episode: Episode)
        fun onEpisodeLongClick(episode: Episode)
    }

    /**
     * bindEpisodes replaces this whole list, and uses an empty list when the model has no
     * episodes.
     */
    var episodes: AbstractList<Episode> = ArrayList()

    /**
     * When null, row clicks do nothing, because every call goes through listener?.
     */
    var listener: Listener? = null

    /** The podcast's colour for the rows' accents; setting it redraws the rows. */
    var tintColor: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Stops the station player's events reaching this adapter (the screen is going away). */
    fun unregister() = AudioStationPlayer.removeListener(this)

    /**
     * Each of its callbacks redraws all rows, so the trailer's play button follows this player's
     * playing, completed and prepared states.
     */
    val audioPlayer: SingleAudioPlayer = SingleAudioPlayer().apply {
        onPlayingStateChanged = { _, _ ->
            notifyDataSetChanged()
        }
        onAudioCompleted = {
            notifyDataSetChanged()
        }
        // Buffering ends when the audio is prepared.
        onAudioPrepared = {
            notifyDataSetChanged()
        }
    }

    /**
     * Registering on construction means every adapter instance receives station events until
     * unregister is called.
     */
    init {
        AudioStationPlayer.addListener(this)
    }

    /**
     * Builds the rows for the given episodes, the podcast trailer and its audio.
     */
    abstract fun renderRows(
        episodes: List<Episode>,
        podcastTrailer: Episode?,
        audio: Audio?,
        audioMap: Map<Int, Audio>,
        userMap: Map<Int, User>
    )

    /**
     * updateAudioMap must run before the audioMap lookup below. The lookup key is the audioId of
     * the trailer's first episode audio, and it is null when there is no trailer or the trailer
     * has no audios.
     */
    fun bindEpisodes(list: EpisodesList) {
        episodes = list.episodes ?: ArrayList()
        list.updateAudioMap()
        val trailerAudio = list.audioMap[list.podcastTrailer?.episodeAudios?.firstOrNull()?.audioId]
        renderRows(episodes, list.podcastTrailer, trailerAudio, list.audioMap, list.userMap)
        notifyDataSetChanged()
    }

    /**
     * These station callbacks are left empty, so such events do not redraw the list.
     */
    override fun onLoadingStationToPlay(episodeId: Int, episodeTitle: String?, artistName: String?) {}

    override fun onStartedCountdown(countdownValue: Int) {}

    override fun onStoppedCountdown() {}

    override fun onLoadingStationError(episodeId: Int) {}

    override fun onReactionCountChanged(episodeId: Int) {}

    override fun onSessionEnd() {}

    override fun onPlayBackModeChanged() {}

    override fun onAudioFinishedPlaying(episode: Episode, audio: Audio, lengthPlayed: Int, podcastId: Int) {}

    override fun onStationAutoDismissed(episode: Episode) {}

    override fun onStationWillPlay(episode: Episode, autoPlay: Int) {}

    override fun onStationCompleted(previousEpisode: Episode, beginningEpisode: Episode?) {}

    /**
     * This callback and the started and paused callbacks below redraw every row so that play state
     * shows without rebinding the data.
     */
    override fun onAudioWillPlay(episode: Episode, audio: Audio, station: Int, podcast: Int) {
        notifyDataSetChanged()
    }

    override fun onAudioStartedPlaying(episode: Episode, audio: Audio, startPosition: Int, station: Int, podcast: Int) {
        notifyDataSetChanged()
    }

    override fun onAudioPaused(episode: Episode, audio: Audio, startPosition: Int, station: Int, podcast: Int) {
        notifyDataSetChanged()
    }

    /**
     * Buffering and load-failure events only defer to the listener interface's own handling.
     */
    override fun onAudioBufferingEvent(
        episode: Episode,
        audio: Audio,
        isBuffering: Boolean,
    ) {
        super.onAudioBufferingEvent(episode, audio, isBuffering)
    }

    override fun onAudioLoadingFailed(episode: Episode, audio: Audio) {
        super.onAudioLoadingFailed(episode, audio)
    }

    /**
     * It is an inner class so a click can reach the adapter's listener; subclasses may extend
     * bind.
     */
    open inner class EpisodeViewHolder(binding: EpisodeRowV3Binding) :
        BindViewHolder<EpisodeViewHolderItem>(binding.root) {
            val timeText = binding.timeText
            val durationText = binding.durationText
            val episodeImage = binding.episodeImage
            val titleText = binding.episodeTitle
            val playButton = binding.episodeRowPlayButton
            val playCountText = binding.playCountText
            val monetizedBadge = binding.monetizedBadge
            val unheardDot = binding.unheardDot
            val playCountDot = binding.playCountDot.root
            val metadataIcon = binding.episodeRowMetadataIcon

        override fun bind(item: EpisodeViewHolderItem) {
            val episode = item.episode
            // Invalid episodes clear the title, image and click listener and return here.
            if (!episode.isValid) {
                titleText.text = null
                episodeImage.visibility = View.INVISIBLE
                itemView.setOnClickListener(null)
                return
            }

            // A null isPlayed counts as unheard, so the dot stays visible.
            unheardDot.visibility = if (episode.isPlayed == true) View.GONE else View.VISIBLE
            titleText.text = episode.displayTitle
            timeText.text = episode.displayDate()
            durationText.text = episode.displayDuration()

            // Video takes precedence over music, so a video episode that contains music shows the
            // video icon. 0 means no icon, and the view is then hidden.
            val iconId = when {
                episode.isVideoEpisode == true -> R.drawable.encore_icon_video_16
                episode.containsMusic() -> R.drawable.encore_icon_playlist_16
                else -> 0
            }
            metadataIcon.setImageResource(iconId)
            metadataIcon.visibility = if (iconId != 0) View.VISIBLE else View.GONE

            // The play count is always hidden here, and the dot copies the text's visibility.
            playCountText.visibility = View.GONE
            playCountDot.visibility = playCountText.visibility

            // The lambda captures this row's episode, and listener is read at click time, so a
            // listener set later still receives the click.
            itemView.setOnClickListener {
                listener?.onViewEpisodeClick(episode)
            }

            monetizedBadge.visibility = View.GONE

            episodeImage.visibility = View.VISIBLE
            episodeImage.loadImage(episode.imageUrl, ImageType.EPISODE_LIST, ImageStyle.ROUNDED_RECT)
            playButton.visibility = View.GONE
            // The image is not clickable, so taps on it reach the row's click listener.
            episodeImage.isClickable = false
        }
    }

    interface EpisodeViewHolderItem {
        val episode: Episode
    }

    open inner class BaseTrailerViewHolder(binding: PodcastTrailerCellBinding) :
            BindViewHolder<TrailerViewHolderItem> (binding.root) {
        val playButton = binding.trailerCellAudioStatusPlayButton
        val titleText = binding.trailerCellTitle
        val subtitleText = binding.trailerCellSubtitle
        val menuButton = binding.trailerCellMenuButton

        override fun bind(item: TrailerViewHolderItem) = bindTrailer(item)

        open fun bindTrailer(item: TrailerViewHolderItem) {
            // The colours and the audio binding are set before the validity check, so even an
            // invalid trailer gets a working play button.
            playButton.playButton.buttonBackground = ContextCompat.getColor(context, ThemeAttrs.resolveAttr(context, R.attr.baseEssentialSubdued))
            playButton.playButton.buttonForeground = Color.WHITE

            // A tap logs the event and stops station playback, so only one source plays at a time,
            // then refreshes the rows.
            playButton.playButton.bindAudio(audioPlayer, item.audio) {
                Analytics.trackEvent("profile_tab_episodes_trailer_play_button_tapped", emptyMap())
                AudioStationPlayer.stopPlayback()
                notifyDataSetChanged()
            }

            // For an invalid episode the title and subtitle views are not touched.
            if (!item.episode.isValid) return

            titleText.text = item.episode.displayTitle
            subtitleText.text = buildSubtitle(item.episode)
        }

        /**
         * Produces "date • duration", plus " • " and the draft label for drafts. The span covers
         * only the label: with a 30-character string and a 5-character label it runs from 25 to
         * 30. It has to be set after the append, because it is measured from the new end.
         */
        open fun buildSubtitle(episode: Episode): SpannableStringBuilder {
            val ssb = SpannableStringBuilder(episode.displayDate() + " \u2022 " + episode.displayDuration())
            if (episode.isDraft()) {
                val draftText = context.getString(R.string.draft)
                ssb.append(" \u2022 " + draftText)
                ssb.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.redColor)),
                    ssb.length - draftText.length,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return ssb
        }
    }

    /**
     * audio may be null, and it is passed to bindAudio as it is.
     */
    interface TrailerViewHolderItem {
        val episode: Episode
        val audio: Audio?
    }
}
