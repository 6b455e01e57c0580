/*
 * Segment page for a third-party track that shows the track name as caption, plus the artist and
 * album art, and replaces the shared progress rules with a cache-based loading state.
 */
package anchor.view.station.segments

import anchor.api.model.Audio
import anchor.view.station.StationSegmentsAdapter
import anchor.widget.AnchorTextView

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import fm.anchor.android.databinding.StationSegmentSpotifyPageBinding

import anchor.service.prefs.UserPreferences

import util.ViewUtils

class SpotifySegmentViewHolder(
    viewType: Int,
    binding: StationSegmentSpotifyPageBinding,
    listener: StationSegmentsAdapter.Listener
) : BaseSegmentViewHolder(
    viewType,
    StationSegmentSpotifyPageBindingDelegate(binding),
    listener
) {

  val albumArt: ImageView = binding.albumArt
  val artist: AnchorTextView = binding.artist

  override fun bindAudio(audio: Audio) {
    super.bindAudio(audio)
    // Missing names become an empty string, so old text from a recycled view is cleared.
    caption?.let { ViewUtils.setText(it, audio.thirdPartyTrackName ?: "") }
    ViewUtils.setText(artist, audio.thirdPartyArtistName ?: "")
    try {
      Glide.with(binding.root).load(audio.thirdPartyImageUrl).into(albumArt)
    } catch (e: Exception) {
      // album art is optional, failures are ignored
    }
    // With no saved preference, the caption and artist are hidden, the art shrinks to 85% and the
    // content moves up 30dp.
    if (UserPreferences.getSavedValue() == null) {
      caption?.visibility = View.GONE
      artist.visibility = View.GONE
      albumArt.scaleX = 0.85f
      albumArt.scaleY = 0.85f
      content.translationY = -ViewUtils.dpToPx(albumArt, 30)
    }
  }

  override fun updateProgressBar(audio: Audio) {
    // Shows the spinner until the audio is cached; the failure check after it runs last, so a
    // failed load wins. Example: an audio that is not cached and has failed ends with only the
    // failed state visible.
    if (!audio.isCached()) {
      progressBar.visibility = View.VISIBLE
      content.visibility = View.INVISIBLE
      failedState.root.visibility = View.GONE
    } else {
      progressBar.visibility = View.GONE
      content.visibility = View.VISIBLE
      failedState.root.visibility = View.GONE
    }
    if (audio.loadingFailed == true) {
      failedState.root.visibility = View.VISIBLE
      content.visibility = View.INVISIBLE
      progressBar.visibility = View.GONE
    } else {
      failedState.root.visibility = View.GONE
    }
  }
}
