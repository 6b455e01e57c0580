package common

import anchor.api.model.EpisodeAudio
import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import fm.anchor.android.R

/** Colours of a segment's ad state (written from its callers: ad slot cells and segment rows). */
object SponsorshipColors {

    /** Red for an ad that can't be placed where it stands, green for an ad, grey for any other segment. */
    @ColorInt
    fun getColor(context: Context, episodeAudio: EpisodeAudio, isEligible: Boolean): Int {
        val isAd = episodeAudio.isAd || (episodeAudio.isMarkedAsExternalAd && isEligible)
        val colorRes = when {
            isAd && isEligible && episodeAudio.isValidAdPlacement == false -> R.color.error_red
            isAd -> R.color.sponsorshipGreen
            else -> R.color.lightGray
        }
        return ContextCompat.getColor(context, colorRes)
    }

    @ColorInt
    fun colorFor(context: Context, episodeAudio: EpisodeAudio, isEligible: Boolean): Int = getColor(context, episodeAudio, isEligible)

    /** A segment's play button: its ad colour for ads, the app's green for any other segment. */
    @ColorInt
    fun getButtonColor(context: Context, episodeAudio: EpisodeAudio, isEligible: Boolean): Int =
        if (episodeAudio.isAd || episodeAudio.isMarkedAsExternalAd) getColor(context, episodeAudio, isEligible)
        else ContextCompat.getColor(context, R.color.green)
}
