/*
 * A card view that inflates its own layout on construction, binds to it, and styles itself as a
 * padded filled card; callers then pass one episode's name, date text and play count to setData,
 * which writes them straight into the bound text views.
 */
package anchor.view.analytics.views

import util.Logger
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fm.anchor.android.databinding.EpisodeCardBinding
import fm.anchor.android.R

/** Displays the most recently published episode and its play count. */
class AnalyticsEpisodeCard constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  val binding: EpisodeCardBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.analytics_episode_card, this, true)
    // Bind only after the inflate above has attached the layout's children to this view, since
    // binding looks them up under it.
    binding = EpisodeCardBinding.bind(this)
    setBackgroundResource(R.drawable.card_filled_6dp)
    // The dimensions come back as floats and toInt() truncates them, so 12.7px becomes 12px.
    val horizontalPadding = Logger.getDimension(this, R.dimen.analytics_episode_card_horizontal_padding).toInt()
    val verticalPadding = Logger.getDimension(this, R.dimen.analytics_episode_card_vertical_padding).toInt()
    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
  }

  /** Shows the episode's name, its display date and its play count. */
  fun setData(episodeName: String, displayDate: String, publishDate: Long, playCount: Int) {
    binding.episodeName.text = episodeName
    binding.episodeDate.text = displayDate
    // The count text is whatever CounterFormatter.format returns for playCount with 999999 as its
    // second argument.
    binding.playCount.text = q.CounterFormatter.format(playCount, 999999)
  }
}
