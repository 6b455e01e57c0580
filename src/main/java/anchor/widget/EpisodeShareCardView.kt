/*
 * Shows one episode as a card and reports taps on it. bind fills the fields every card shares,
 * then picks one of three layouts: trailer, published or scheduled. bindTrailer runs bindPublished
 * first and then overwrites some of its text. Taps on the content area and on the share row go out
 * through events as Event values, and whether the episode is a trailer decides which one is sent.
 */
package anchor.widget

import anchor.api.model.Episode
import fm.anchor.android.R.id as ViewIds
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.util.StringUtils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import fm.anchor.android.R

class EpisodeShareCardView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Subscribers get one new value each time a listener set in bind fires.
     */
    val events = LifecycleAwareObservable<Event>()

    private fun bindPublished(episode: Episode) {
        findViewById<LinearLayout>(ViewIds.shareButtonParent).visibility = View.VISIBLE
        findViewById<AnchorTextView>(ViewIds.episodePlayCount).visibility = View.VISIBLE
        findViewById<AnchorTextView>(ViewIds.episodePlayText).visibility = View.VISIBLE

        val titleResource = if (episode.isOnlyDistributedEpisode) {
            R.string.first_episode_is_live
        } else {
            R.string.your_latest_episode
        }
        findViewById<AnchorTextView>(ViewIds.aboveCardTitle).setText(titleResource)

        // A null play count counts as 0, and 0 hides both the count and its label. For example,
        // playCount null gives 0, so both views become GONE.
        val playCount = episode.playCount ?: 0
        if (playCount > 0) {
            findViewById<AnchorTextView>(ViewIds.episodePlayCount).visibility = View.VISIBLE
            findViewById<AnchorTextView>(ViewIds.episodePlayText).visibility = View.VISIBLE
        } else {
            findViewById<AnchorTextView>(ViewIds.episodePlayCount).visibility = View.GONE
            findViewById<AnchorTextView>(ViewIds.episodePlayText).visibility = View.GONE
        }

        findViewById<AnchorTextView>(ViewIds.episodePlayCount)
                .text = StringUtils.abbreviateNumber(playCount, 10000)
        // pluralize uses playCount to choose the singular or plural word, and the so_far format
        // string wraps that word.
        findViewById<AnchorTextView>(ViewIds.episodePlayText)
                .text = String.format(
                        resources.getString(R.string.so_far),
                        StringUtils.pluralize(
                                playCount,
                                resources.getString(R.string.play),
                                resources.getString(R.string.plays)))

        findViewById<AnchorTextView>(ViewIds.shareButton).setText(R.string.share_this_episode)
    }

    private fun bindScheduled(episode: Episode) {
        // A GONE share row takes no touches, so the share listener set in bind never fires for
        // scheduled episodes.
        findViewById<LinearLayout>(ViewIds.shareButtonParent).visibility = View.GONE
        findViewById<AnchorTextView>(ViewIds.episodePlayCount).visibility = View.GONE
        findViewById<AnchorTextView>(ViewIds.episodePlayText).visibility = View.GONE

        val publishEpochTimeInMillis = episode.publishEpochTimeInMillis
        // With no publish time, the heading is an empty string instead of a formatted date.
        val publishDate = if (publishEpochTimeInMillis == null) "" else {
            val dateFormat = resources.getString(R.string.format_episode_scheduled_for_publish)
            StringUtils.formatDateTime(dateFormat, publishEpochTimeInMillis)
        }

        findViewById<AnchorTextView>(ViewIds.aboveCardTitle).text = publishDate
    }

    private fun bindTrailer(episode: Episode) {
        // bindPublished sets the visibility, the play count and default texts, and the lines below
        // then overwrite the heading and the share-button text. This call must therefore stay
        // first.
        bindPublished(episode)

        findViewById<AnchorTextView>(ViewIds.aboveCardTitle).setText(R.string.your_trailer_is_live)

        val shareButtonTextResId = if (episode.isOnlyDistributedEpisode) {
            R.string.announce_your_podcast
        } else {
            R.string.share_your_trailer
        }
        findViewById<AnchorTextView>(ViewIds.shareButton).setText(shareButtonTextResId)
    }

    fun bind(episode: Episode) {
        findViewById<AnchorTextView>(ViewIds.episodeName).text = episode.displayTitle
        findViewById<AnchorImageView>(ViewIds.episodeImage).loadEpisodeImage(episode)

        val duration = episode.duration
        val formattedDuration = StringUtils.formatHoursMinutesSeconds(duration ?: 0)
        findViewById<AnchorTextView>(ViewIds.episodeDuration).text = formattedDuration

        // The trailer check comes before isPublished, so a published trailer still gets the
        // trailer layout. An isPublished of null or false falls through to the scheduled layout.
        val trailer = episode.isPodcastTrailer
        when {
            trailer -> bindTrailer(episode)
            episode.isPublished == true -> bindPublished(episode)
            else -> bindScheduled(episode)
        }

        // The lambda captures this episode and the trailer flag. Calling bind again replaces the
        // listener, because a view keeps only one click listener.
        findViewById<ConstraintLayout>(ViewIds.contentParent).setOnClickListener {
            events.value = if (trailer) Event.TrailerContentClick(episode)
            else Event.EpisodeContentClick(episode)
        }

        findViewById<LinearLayout>(ViewIds.shareButtonParent).setOnClickListener {
            events.value = if (trailer) Event.ShareTrailerClick(episode)
            else Event.ShareEpisodeClick(episode)
        }
    }

    /**
     * Each subclass pairs a tap target with the episode kind that was tapped. bind picks one of
     * these four when sending to events.
     */
    sealed class Event {
        class EpisodeContentClick(val episode: Episode) : Event()
        class ShareTrailerClick(episode: Episode) : Event()
        class ShareEpisodeClick(val episode: Episode) : Event()
        class TrailerContentClick(episode: Episode) : Event()
    }
}
