/*
 * Shows a fixed list of ad cue points in a RecyclerView, one row per point. Each row is inflated
 * from the cue point item layout. It is bound to show the point's ad type label, its display time
 * stamp and a pluralized count of ad slots.
 */
package anchor.view.sponsorships

import extensions.inflate

import anchor.api.model.AdCuePoints
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fm.anchor.android.databinding.AdCuePointItemViewBinding

import fm.anchor.android.R

class AdCuePointsListAdapter(
    val cuePoints: List<AdCuePoints>
) : BaseRecyclerViewAdapter() {

    override val items get() = cuePoints

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdCuePointsViewHolder(parent.inflate(R.layout.ad_cue_point_item_view, false))
    }

    inner class AdCuePointsViewHolder(itemView: View) : BindViewHolder<AdCuePoints>(itemView) {
        var binding = AdCuePointItemViewBinding.bind(itemView)

        val adTypeText = binding.adCuePointAdType
        val timeStampText = binding.adCuePointTimeStamp
        val countText = binding.adCuePointCount
        val context = itemView.context

        override fun bind(position: Int, item: AdCuePoints) {
            adTypeText.setText(item.adTypeEnum.displayResId)
            timeStampText.setText(item.displayTimeStamp)
            // A null adCount is shown as 0 slots. The same count both picks the plural form and
            // fills in its number.
            countText.text = context.resources.getQuantityString(
                R.plurals.ad_slots, item.adCount ?: 0, item.adCount ?: 0
            )
        }
    }
}
