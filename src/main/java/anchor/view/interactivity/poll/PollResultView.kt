/*
 * Shows one poll option's result as a label, a rounded percentage, a vote count and a bar sized to
 * the option's share. Each setViewData call rewrites every part of the inflated layout from one
 * ViewData.
 */
package anchor.view.interactivity.poll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import theme.ThemeAttrs
import fm.anchor.android.databinding.PollResultBinding
import fm.anchor.android.R
import nf.PercentRounder

class PollResultView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * percentage is a fraction, with 0.25 meaning a quarter, since it is scaled by 100 for text
     * and used directly as widthPercent.
     */
    class ViewData(
        val optionLabel: String,
        val votes: Long,
        val percentage: Float,
        val highlighted: Boolean,
        val leading: Boolean
    )

    private val binding = PollResultBinding.inflate(LayoutInflater.from(context).cloneInContext(ThemeAttrs.themedContext(context)), this, true)

    fun setViewData(viewData: ViewData) { with(binding) {
        pollOptionLabelTextView.text = viewData.optionLabel
        // For example, 0.256 becomes 25.6f before PercentRounder turns it into display text.
        pollOptionPercentageTextView.text = context.getString(R.string.polls_option_percentage, PercentRounder.round(viewData.percentage.times(100f)))
        pollOptionVotesTextView.text = context.getString(R.string.polls_option_votes, viewData.votes)
        // A zero vote count hides the label entirely instead of showing a zero.
        pollOptionVotesTextView.visibility = when (viewData.votes > 0) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        ConstraintSet().also {
            // Cloning copies the root's current constraints, so applying the set back changes only
            // the bar's width.
            it.clone(root)
            // The result view's constraint is driven by the option's percentage,
            // which has to be set through a constraint set at runtime.
            it.getConstraint(pollPercentageResultView.id).layout.widthPercent = viewData.percentage
            it.applyTo(root)
        }
        pollPercentageResultView.setBackgroundResource(
            when (viewData.leading && viewData.highlighted) {
                true -> R.drawable.rounded_poll_background_accent
                false -> R.drawable.rounded_poll_background_subdued
            }
        )
    }}
}
