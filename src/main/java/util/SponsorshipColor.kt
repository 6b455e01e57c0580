package util

import android.content.Context
import androidx.core.content.ContextCompat
import anchor.api.model.EpisodeAudio
import fm.anchor.android.R

/**
 * The colour of one segment of an episode's timeline: sponsorship green for an ad slot, the app's
 * purple for the episode's own audio, music-and-talk episodes included.
 */
fun Context.sponsorshipColor(episodeAudio: EpisodeAudio, containsMusic: Boolean): Int =
    ContextCompat.getColor(this, if (episodeAudio.isAd) R.color.sponsorshipGreen else R.color.purpleColor)
