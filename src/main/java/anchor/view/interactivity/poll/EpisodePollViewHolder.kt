/*
 * Renders one poll in an episode's community list. It sums votes across options and uses the poll
 * status plus its opening and closing dates to decide whether to show results and which time label
 * to use. It then rebuilds one PollResultView per option and points the context-menu button at the
 * given callback. Every bind also logs a poll_in_view analytics event.
 */
package anchor.view.interactivity.poll

import android.view.View
import android.widget.LinearLayout
import anchor.api.model.poll.Poll
import anchor.view.episodes.details.pages.EpisodeDetailsCommunityPage.Adapter.Item.PollDetails
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.EpisodeDetailsPollBinding
import fm.anchor.android.R

class EpisodePollViewHolder(
    binding: EpisodeDetailsPollBinding,
    private val onContextMenuClicked: (Poll) -> Unit
) : BindViewHolder<PollDetails>(binding.root) {

    private val questionTextView = binding.episodeDetailsPollQuestionTextView
    private val votesTextView = binding.episodeDetailsPollVotesTextView
    private val remainingTimeTextView = binding.episodeDetailsPollRemainingTimeTextView
    private val optionsContainer = binding.episodeDetailsPollOptions
    private val contextMenuButton = binding.episodeDetailsPollContextMenu
    private val dotView = binding.episodeDetailsDot.root

    override fun bind(index: Int, item: PollDetails) {
        val poll = item.poll
        // Votes 3 and 1 give totalVotes 4 and highestVoteCount 3; with no options both are 0.
        val totalVotes = poll.options.sumOf { it.totalVotes }
        val highestVoteCount = poll.options.maxOfOrNull { it.totalVotes } ?: 0L
        val timeRemainingForDisplay = poll.timeRemainingForDisplay
        val datesRangeForDisplay = poll.datesRangeForDisplay

        val now = System.currentTimeMillis()
        // At exactly now == closingDate, isClosed and isOpenForVoting are both true, so the closed
        // branches win below.
        val isClosed = poll.status == Poll.PollStatus.CLOSED || now >= poll.closingDate
        val isOpenForVoting = now <= poll.closingDate && poll.openingDate <= now
        val shouldShowResults = isClosed || isOpenForVoting

        questionTextView.text = poll.question
        // The Long total is narrowed to Int only to pick the plural form; the full Long is the
        // format argument.
        votesTextView.text = votesTextView.context.resources.getQuantityString(R.plurals.polls_total_votes, totalVotes.toInt(), totalVotes)
        votesTextView.visibility = if (shouldShowResults) View.VISIBLE else View.GONE
        dotView.visibility = if (shouldShowResults) View.VISIBLE else View.GONE

        // When item.isOpen, the date range always shows. Otherwise a closed poll reads "final
        // results", one not yet open shows its date range, and a live poll shows the time left.
        remainingTimeTextView.text = if (item.isOpen) {
            datesRangeForDisplay
        } else {
            when {
                isClosed -> remainingTimeTextView.context.getString(R.string.polls_final_results)
                !isOpenForVoting -> datesRangeForDisplay
                else -> timeRemainingForDisplay
            }
        }

        // The holder is recycled, so old option rows must be cleared or they would pile up under
        // the new poll's rows.
        optionsContainer.removeAllViews()
        poll.options.forEach { option ->
            val relativeFillRatio = if (totalVotes == 0L) 0f else option.totalVotes.toFloat() / totalVotes
            // Ties all count as leading, and when no votes exist every option equals the highest
            // count of 0.
            val isLeadingOption = option.totalVotes == highestVoteCount
            val pollResultView = PollResultView(optionsContainer.context, null)
            pollResultView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            pollResultView.setViewData(PollResultView.ViewData(
                option.description,
                option.totalVotes,
                relativeFillRatio,
                highlighted = isClosed,
                leading = isLeadingOption
            ))
            optionsContainer.addView(pollResultView)
        }
        // The listener is replaced on each bind, so it always passes the poll currently shown.
        contextMenuButton.setOnClickListener {
            onContextMenuClicked(poll)
        }

        // This fires on every bind, including rebinds of the same poll while scrolling.
        InteractAnalytics.trackEvent(
            "poll_in_view",
            InteractAnalytics.InteractTabViewEvent.PollResults(totalVotes, poll.published, isClosed).toAnalyticsMap()
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
