/*
 * Shows a fixed list of milestones in a RecyclerView and picks one of three cell layouts for each
 * row from the milestone's viewType. getItemViewType passes that type's ordinal, and
 * onCreateViewHolder maps the ordinal back to the matching holder. Each holder's bind fills in
 * text and images, then calls bindClickAction, which sends taps out through itemClicks. Current
 * and upcoming rows get a step number counted from 1 and taken from their position in the list.
 */
package anchor.view.home.milestones

import anchor.inflateView
import fm.anchor.android.R.id as ViewIds
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.AnchorTextView
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import fm.anchor.android.R

class MilestonesAdapter(
    private val milestones: List<MilestonesController.Milestone>
) : BaseRecyclerViewAdapter() {

    /**
     * Emits the bound milestone when a clickable row is tapped. Only rows whose deeplinkEvent is
     * non-null ever send.
     */
    val itemClicks = LifecycleAwareObservable<MilestonesController.Milestone>()

    override val items get() = milestones

    enum class ViewType {
        COMPLETED,
        CURRENT_STEP,
        UPCOMING;

        companion object {
            /**
             * Returns null for an ordinal outside the three constants, and onCreateViewHolder
             * turns that null into an exception.
             */
            fun fromOrdinal(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is turned back into a ViewType by fromOrdinal in onCreateViewHolder, so both
        // sides stay in step if the constants are reordered.
        return items[position].viewType.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindViewHolder<MilestonesController.Milestone> {
        return when (ViewType.fromOrdinal(viewType)) {
            ViewType.COMPLETED -> CompletedViewHolder(
                parent.inflateView(R.layout.milestones_completed_cell)
            )
            ViewType.CURRENT_STEP -> CurrentStepViewHolder(
                parent.inflateView(R.layout.milestones_current_step_cell)
            )
            ViewType.UPCOMING -> UpcomingViewHolder(
                parent.inflateView(R.layout.milestones_upcoming_cell)
            )

            else -> throw Exception("Missing view holder for view type: $viewType")
        }
    }

    // Only milestones with a deeplink event are clickable
    private fun bindClickAction(view: View, milestone: MilestonesController.Milestone) {
        if (milestone.deeplinkEvent == null) {
            // Both the listener and clickability are cleared because a recycled view may still
            // hold the listener of a clickable milestone it showed before.
            view.setOnClickListener(null)
            view.isClickable = false
        } else {
            view.setOnClickListener { itemClicks.send(milestone) }
        }
    }

    /**
     * Turns a zero-based position into a label numbered from 1. For example, index 2 with the
     * string "Record" gives "3. Record".
     */
    private fun formatStepLabel(resources: Resources, index: Int, textRes: Int) =
        "${index + 1}. ${resources.getString(textRes)}"

    inner class CompletedViewHolder(itemView: View) :
        BindViewHolder<MilestonesController.Milestone>(itemView) {

        override fun bind(itemPositionInList: Int, item: MilestonesController.Milestone) {
            // Completed rows show the plain title with no step number.
            itemView.findViewById<AnchorTextView>(ViewIds.milestonesCompletedCellTitle).setText(item.titleResId)
            bindClickAction(itemView, item)
        }
    }

    inner class CurrentStepViewHolder(itemView: View) :
        BindViewHolder<MilestonesController.Milestone>(itemView) {

        override fun bind(itemPositionInList: Int, item: MilestonesController.Milestone) {
            itemView.findViewById<AnchorTextView>(ViewIds.milestonesCurrentStepCellTitle).text =
                formatStepLabel(itemView.resources, itemPositionInList, item.titleResId)
            itemView.findViewById<AnchorTextView>(ViewIds.milestonesCurrentStepCellTitle)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, item.iconResId, 0)
            // A missing description becomes empty text. An optional step with no description then
            // shows only a space followed by the optional label.
            var descriptionText = item.descriptionResId?.let { itemView.resources.getString(it) }
                ?: ""
            if (item.isOptional) {
                descriptionText += " ${MilestonesController.getOptionalLabel(itemView.resources)}"
            }
            itemView.findViewById<AnchorTextView>(ViewIds.milestonesCurrentStepCellDescription).text = descriptionText
            itemView.findViewById<ImageView>(ViewIds.milestonesCurrentStepCellImage)
                .setImageResource(item.secondaryResId)
            bindClickAction(itemView, item)
        }
    }

    inner class UpcomingViewHolder(itemView: View) :
        BindViewHolder<MilestonesController.Milestone>(itemView) {

        override fun bind(itemPositionInList: Int, item: MilestonesController.Milestone) {
            itemView.findViewById<AnchorTextView>(ViewIds.milestonesUpcomingCellTitle).text =
                formatStepLabel(itemView.resources, itemPositionInList, item.titleResId)
            // The description view is shown only for optional steps, and it always holds the
            // optional label.
            itemView.findViewById<AnchorTextView>(ViewIds.milestonesUpcomingCellDescription).visibility =
                if (item.isOptional) View.VISIBLE else View.GONE
            itemView.findViewById<AnchorTextView>(ViewIds.milestonesUpcomingCellDescription).text =
                MilestonesController.getOptionalLabel(itemView.resources)
            itemView.findViewById<ImageView>(ViewIds.milestonesUpcomingCellImage)
                .setImageResource(item.secondaryResId)
            bindClickAction(itemView, item)
        }
    }
}
