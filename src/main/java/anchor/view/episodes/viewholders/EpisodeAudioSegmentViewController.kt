/*
 * Fills one audio segment row: the play button's state and colors, a title from the caption, and a
 * subtitle built from the duration plus ad markers. Ad labelling applies only when the segment is
 * marked as an external ad and the podcast is eligible; otherwise the segment shows as a plain
 * one. Clicks on the ad subtitle are not handled here but reported through the onEvent callback.
 * Music segments have their title and subtitle overwritten at the end with third-party track and
 * artist names.
 */
package anchor.view.episodes.viewholders

import android.graphics.Color
import android.view.View
import anchor.api.model.Audio
import anchor.api.model.EpisodeAudio
import anchor.service.AudioStationPlayer
import anchor.widget.PlayButton
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.R
import q.CounterFormatter
import common.SponsorshipColors

class EpisodeAudioSegmentViewController(
    private val title: EncoreTextView,
    private val subtitle: EncoreTextView,
    private val playButton: PlayButton,
    private val onEvent: (Event) -> Unit
) {
    fun bind(episodeAudio: EpisodeAudio, audio: Audio?, isPodcastEligibleForExternalAds: Boolean) {

        val isPlaying = AudioStationPlayer.isPlaying
                && anchor.service.AudioStationPlayer.currentAudio == audio

        if (isPlaying) {
            playButton.animateToPause()
        } else {
            playButton.animateToPlay()
        }

        var isExternalAdSegment = episodeAudio.isMarkedAsExternalAd && isPodcastEligibleForExternalAds
        // Only an explicit false counts as invalid; a null isValidAdPlacement leaves the segment
        // as a normal ad.
        val isInvalidAdSegment = isExternalAdSegment && episodeAudio.isValidAdPlacement == false

        val context = title.context
        playButton.buttonBackground = SponsorshipColors.getButtonColor(context, episodeAudio, isPodcastEligibleForExternalAds)
        playButton.buttonForeground = Color.WHITE

        title.text = audio?.caption?.trim() ?: context.getString(R.string.s_untitled)

        val duration = audio?.duration ?: 0
        var subtitleText = CounterFormatter.formatDuration(duration)

        if (isInvalidAdSegment) {
            // An invalid placement replaces the duration text entirely instead of adding to it.
            subtitleText = context.getString(R.string.ads_cant_be_placed_here)
        } else if (isExternalAdSegment) {
            subtitleText = buildString {
                append(subtitleText)
                append(" \u2022 ")
                append(context.getString(R.string.ad))
            }
        }

        // Passing 0 clears the end drawable, so a recycled row that was an ad loses its info icon.
        val rightIcon = if (isExternalAdSegment) R.drawable.encore_icon_information_alt_active_16 else 0
        subtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIcon, 0)
        subtitle.text = subtitleText
        // Setting null when this is not an ad removes any listener left from an earlier bind.
        subtitle.setOnClickListener(
            if (isExternalAdSegment) View.OnClickListener {
                onEvent(Event.EXTERNAL_AD_HELP_ICON_CLICKED)
            } else {
                null
            }
        )

        // This runs last, so a music segment's track and artist replace the caption and any ad
        // subtitle, while the icon and click listener set above stay in place.
        if (audio != null && audio.type == "music") {
            title.text = audio.thirdPartyTrackName
            subtitle.text = audio.thirdPartyArtistName
        }
    }

    enum class Event {
        EXTERNAL_AD_HELP_ICON_CLICKED
    }
}
