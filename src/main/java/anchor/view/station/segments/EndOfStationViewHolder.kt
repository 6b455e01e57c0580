/*
 * Fills the end-of-station page with a status line about what just played, a countdown line and
 * the name of what comes next. The episode comes from the adapter listener, falling back to the
 * player's current episode, while the next episode is always looked up from the player.
 * updateStatusText runs once from init and can be called again to refresh the countdown. The two
 * fields remember which user's "you just heard" text is already shown, so it is not rewritten on
 * each refresh.
 */
package anchor.view.station.segments

import anchor.api.model.Episode
import anchor.service.AudioStationPlayer
import anchor.view.station.StationSegmentsAdapter
import anchor.widget.AnchorTextView

import android.view.View
import android.widget.TextView

import anchor.persistence.RealmManager

import fm.anchor.android.databinding.StationCompletePageBinding

import fm.anchor.android.R

import listeners.ComingUpClickListener
import listeners.ShareClickListener
import listeners.StationNameClickListener

import text.TextRenderer

import util.ViewUtils

class EndOfStationViewHolder(
    viewType: Int,
    binding: StationCompletePageBinding,
    listener: StationSegmentsAdapter.Listener
) : BaseViewHolder(viewType, binding, listener) {

  // Remembers for which user the "you just heard" text was last set
  var isUserIdApplied = false
  var lastUserId: String? = null

  val stationCompleteText: AnchorTextView = binding.stationCompleteText
  val shareButton: AnchorTextView = binding.shareButton
  val comingUpText: TextView = binding.comingUpTextView
  val comingUpStationName: AnchorTextView = binding.comingUpStationName

  /**
   * Evaluated on every access; the listener's value wins whenever it is non-null.
   */
  val currentEpisode: Episode?
    get() = listener.currentStation ?: AudioStationPlayer.currentEpisode

  init {
    itemView.background = null
    updateStatusText()
    shareButton.setOnClickListener(ShareClickListener(this))
    comingUpText.setOnClickListener(ComingUpClickListener())
    comingUpStationName.setOnClickListener(StationNameClickListener())
  }

  fun updateStatusText() {
    val currentEpisode = this.currentEpisode
    val user = RealmManager.findUser(currentEpisode?.creatorUserId.toString())
    // Based on the player's episode rather than currentEpisode above, so an episode supplied by
    // the listener does not change what is shown as next.
    val nextEpisode = AudioStationPlayer.getNextEpisode(AudioStationPlayer.currentEpisode)
    // The countdown wording depends on whether the station closes after this episode; both strings
    // insert the seconds left from the player.
    if (this.currentEpisode?.doCloseStationUponCompletion == true) {
      comingUpText.text = comingUpText.context.getString(
          R.string.s_back_to_your_dial_in_s,
          AudioStationPlayer.getCountdownRemaining().toString()
      )
    } else {
      comingUpText.text = comingUpText.context.getString(
          R.string.s_coming_up_in_s,
          AudioStationPlayer.getCountdownRemaining().toString()
      )
    }
    val localStationName = this.currentEpisode?.user?.name
    // Local stations replace the countdown text set above with a closing message and hide the next
    // name and the share button; this branch rewrites stationCompleteText on every call and leaves
    // the two tracking fields untouched.
    if (this.currentEpisode?.isLocalStation == true) {
      stationCompleteText.text = comingUpText.context.getString(
          R.string.s_you_just_heard,
          TextRenderer.normalize(localStationName ?: user?.name)
      )
      comingUpStationName.visibility = View.GONE
      comingUpText.text = comingUpText.context.getString(
          R.string.s_closing_in_s,
          AudioStationPlayer.getCountdownRemaining().toString()
      )
      stationCompleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(
          R.drawable.ic_check_small, 0, 0, 0
      )
      shareButton.visibility = View.GONE
    } else {
      // With no next episode, both the countdown and the next name are hidden, so the wording
      // chosen above is not seen.
      if (nextEpisode == null) {
        comingUpStationName.visibility = View.GONE
        comingUpText.visibility = View.GONE
      } else {
        comingUpStationName.visibility = View.VISIBLE
        comingUpText.visibility = View.VISIBLE
        if (this.currentEpisode?.doCloseStationUponCompletion == true) {
          comingUpStationName.visibility = View.GONE
        } else {
          ViewUtils.setText(comingUpStationName, nextEpisode.user?.name ?: nextEpisode.displayTitle)
        }
      }
      // Example: the first call sets the text and records user id u1, later calls that resolve u1
      // skip it, and a call that resolves user u2 sets it again.
      if (!isUserIdApplied || lastUserId != user?.userId) {
        isUserIdApplied = true
        lastUserId = user?.userId
        stationCompleteText.text = itemView.context.getString(
            R.string.you_just_heard_station_episode,
            localStationName ?: this.currentEpisode?.displayTitle
        )
      }
    }
  }
}
