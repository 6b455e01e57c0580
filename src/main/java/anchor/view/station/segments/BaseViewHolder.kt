/*
 * Common view holder base that keeps the view type, the view binding whose root becomes itemView,
 * and the adapter listener.
 */
package anchor.view.station.segments

import anchor.view.station.StationSegmentsAdapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder(
    val viewType: Int,
    var binding: ViewBinding,
    var listener: StationSegmentsAdapter.Listener
) : RecyclerView.ViewHolder(binding.root)
