/*
 * Shows a numbered list of onboarding steps in a RecyclerView, drawing each step as a completed,
 * current or upcoming cell. Each step's viewType ordinal is the row's view type, and
 * onCreateViewHolder turns that number back into the matching holder. Each holder fills its cell
 * from the step and then calls bindClickListener. A click is forwarded through stepClicks only
 * when the step has a deeplink event.
 */
package anchor.view.home.onboardingsteps

import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.view.home.milestones.MilestonesController

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import theme.ThemeAttrs.resolveAttr

import fm.anchor.android.R
import fm.anchor.android.databinding.MilestonesCompletedCellBinding
import fm.anchor.android.databinding.MilestonesCurrentStepCellBinding
import fm.anchor.android.databinding.MilestonesUpcomingCellBinding

import anchor.extensions.viewBinding

class OnboardingStepsAdapter(steps: ArrayList<OnboardingStep>) :
    BaseRecyclerViewAdapter() {
    /**
     * Holds the caller's ArrayList itself, not a copy, so later changes to that list show up here.
     */
    val steps: List<OnboardingStep> = steps
    val stepClicks = LifecycleAwareObservable<OnboardingStep>()

    override val items: List<OnboardingStep>
        get() = steps

    override fun getItemViewType(position: Int): Int {
        return steps[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Maps the ordinal back to a ViewType, so the value from getItemViewType always resolves;
        // any other number throws.
        when (ViewType.values().find { it.ordinal == viewType }) {
            ViewType.CURRENT_STEP -> holder = CurrentStepViewHolder(parent.viewBinding(MilestonesCurrentStepCellBinding::inflate))
            ViewType.UPCOMING -> holder = UpcomingViewHolder(parent.viewBinding(MilestonesUpcomingCellBinding::inflate))
            ViewType.COMPLETED -> holder = CompletedViewHolder(parent.viewBinding(MilestonesCompletedCellBinding::inflate))
            else -> throw IllegalArgumentException("Missing view holder for view type: $viewType")
        }
        return holder
    }

    inner class CurrentStepViewHolder(binding: MilestonesCurrentStepCellBinding) :
        BindViewHolder<OnboardingStep>(binding.root) {
        val title = binding.milestonesCurrentStepCellTitle
        val description = binding.milestonesCurrentStepCellDescription
        val image = binding.milestonesCurrentStepCellImage

        override fun bind(position: Int, item: OnboardingStep) {
            // Numbers the title by its adapter position, so the step at position 2 reads "3.
            // Title".
            title.text = formatStepTitle(itemView.resources, position, item.titleRes)
            // Uses progressPercent as the resource id of the end-side drawable; the zeros leave
            // the other three sides empty.
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.progressPercent, 0)
            // A missing description becomes an empty string, so a highlighted step shows a leading
            // space before the optional label.
            var descriptionText = item.descriptionRes?.let {
                itemView.resources.getString(it)
            } ?: ""
            if (item.isHighlighted) {
                descriptionText += " " + MilestonesController.getOptionalLabel(itemView.resources)
            }
            description.text = descriptionText

            // Holders are recycled, so each branch sets both the tint and the icon; otherwise a
            // tint from an earlier row would carry over.
            if (item.isSkippable) {
                image.imageTintList = null
                image.setImageResource(R.drawable.ic_dollar_sign_bright)
            } else {
                val contextAttr = resolveAttr(itemView.context, R.attr.brightAccentBackgroundBase)
                image.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, contextAttr))
                image.setImageResource(item.iconRes)

            }

            bindClickListener(item, itemView)
        }
    }

    inner class UpcomingViewHolder(binding: MilestonesUpcomingCellBinding) :
        BindViewHolder<OnboardingStep>(binding.root) {
        val title = binding.milestonesUpcomingCellTitle
        val description = binding.milestonesUpcomingCellDescription
        val image = binding.milestonesUpcomingCellImage

        override fun bind(position: Int, item: OnboardingStep) {
            title.text = formatStepTitle(itemView.resources, position, item.titleRes)
            // The label text is always set but shown only for highlighted steps.
            description.visibility = if (item.isHighlighted) View.VISIBLE else View.GONE
            description.text = MilestonesController.getOptionalLabel(itemView.resources)

            image.setImageResource(item.iconRes)
            if (item.isSkippable) {
                image.imageTintList = null
            } else {
                val contextAttr = resolveAttr(itemView.context, R.attr.baseTextSubdued)
                image.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, contextAttr))
            }

            bindClickListener(item, itemView)
        }
    }

    inner class CompletedViewHolder(binding: MilestonesCompletedCellBinding) :
        BindViewHolder<OnboardingStep>(binding.root) {
        val title = binding.milestonesCompletedCellTitle

        override fun bind(position: Int, item: OnboardingStep) {
            // Unlike the other cells, completed titles carry no step number.
            title.setText(item.titleRes)
            bindClickListener(item, itemView)
        }
    }

    // Steps without a deeplink event are not clickable
    private fun bindClickListener(step: OnboardingStep, itemView: View) {
        // The listener and clickability must be cleared here because a recycled view may still
        // hold the previous row's listener.
        if (step.deeplinkEvent == null) {
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        } else {
            // Setting a listener also makes the view clickable again after a null-deeplink row
            // turned that off.
            itemView.setOnClickListener {
                stepClicks.send(step)
            }
        }
    }

    /**
     * Rows are matched to view types by ordinal, so reordering these entries changes the type
     * numbers but keeps both directions of the mapping in step.
     */
    enum class ViewType {
        COMPLETED,
        CURRENT_STEP,
        UPCOMING;

        companion object
    }

    companion object {
        private fun formatStepTitle(
            resources: Resources,
            position: Int,
            @StringRes titleText: Int
        ): String {
            val stepNumberTitleFormatted = "${position + 1}"
            return "$stepNumberTitleFormatted. ${resources.getString(titleText)}"
        }
    }
}
