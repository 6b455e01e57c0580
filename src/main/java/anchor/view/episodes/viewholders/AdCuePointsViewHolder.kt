/*
 * Binds the ad cue points section of the episode details list. The item's state picks between two
 * modes. In the editable mode, the button shows the summed ad count, the dollar icon is tinted and
 * a click listener is attached. In the disabled mode, the button's listener is removed. The count
 * comes from the episode passed at construction, not from the bound item.
 */
package anchor.view.episodes.viewholders

import androidx.core.content.ContextCompat
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import anchor.api.model.Episode
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage
import anchor.view.utils.BindViewHolder
import fm.anchor.android.R
import handlers.AdCueClickListener
import util.Logger.inflate

class AdCuePointsViewHolder(
    private var parent: ViewGroup,
    var episode: Episode
) : BindViewHolder<EpisodeDetailsDetailsPage.Adapter.AdCuePointsItem>(
    inflate(parent, R.layout.ad_cue_points_section, false)
) {

    override fun bind(position: Int, item: EpisodeDetailsDetailsPage.Adapter.AdCuePointsItem) {
        val dollarImageView: ImageView = itemView.findViewById(R.id.adCuePointsDollarImageView)
        val descriptionTextView: TextView = itemView.findViewById(R.id.adCuePointsDescription)
        val buttonTextView: TextView = itemView.findViewById(R.id.adCuePointsButton)
        val context = parent.context

        // First state: ads can be edited; second state: button is disabled
        when (item.state.ordinal) {
            // Matching on the ordinal ties these branches to the declaration order of the state
            // enum, so reordering that enum swaps the two modes.
            0 -> {
                // A null adCount counts as zero; a null cue point list also counts as zero.
                val adCount: Int = episode.adCuePoints?.sumBy { it.adCount ?: 0 } ?: 0
                // Example: cue points with adCount 2, null and 1 give a button text formatted with
                // 3.
                buttonTextView.text = context.resources.getString(R.string.ad_insertion_edit_ads_button, adCount)
                descriptionTextView.text = context.getString(R.string.ad_insertion_edit_ads_description)
                dollarImageView.setColorFilter(ContextCompat.getColor(context, R.color.sponsorshipGreen))
                buttonTextView.setOnClickListener(AdCueClickListener(context, this))
            }
            1 -> {
                // Only click handling changes in this mode; the text, description and icon tint
                // keep whatever the layout or an earlier bind set.
                buttonTextView.setOnClickListener(null)
                buttonTextView.isClickable = false
            }
        }
    }

    companion object {
        const val viewType = 0
    }
}
