package anchor.view.station.segments

import anchor.view.station.StationSegmentsAdapter

import fm.anchor.android.databinding.StationSegmentTransitionPageBinding

/**
 * Builds a view holder for transition segments by wrapping the transition-page binding in its
 * delegate, so BaseSegmentViewHolder works only through StationSegmentBinding.
 */
class TransitionSegmentViewHolder(
    viewType: Int,
    binding: StationSegmentTransitionPageBinding,
    listener: StationSegmentsAdapter.Listener,
) : BaseSegmentViewHolder(
    viewType = viewType,
    listener = listener,
    segmentBinding = StationSegmentTransitionPageBindingDelegate(binding)
)
