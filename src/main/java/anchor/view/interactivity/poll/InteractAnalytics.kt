/*
 * Builds analytics parameter maps for the poll and Q&A interactivity screens and sends them
 * through Analytics.track. Most events start from defaultParams and add their own keys. The sealed
 * event types carry the data a screen knows and turn it into a flat map whose nested state is
 * flattened to a string. Form impressions and exits share one naming scheme based on the poll form
 * mode.
 */
package anchor.view.interactivity.poll

import anchor.api.model.poll.Poll
import anchor.util.analytics.Analytics
import java.util.concurrent.TimeUnit

object InteractAnalytics {
    val defaultParams = mapOf(
        "page_name" to "episode",
        "feature" to "interactivity",
        "section" to "interact"
    )

    sealed class PromptClickEvent(val name: String) {
        object AddQuestion: PromptClickEvent("ask a question")
        object AddPoll: PromptClickEvent("add a poll")
    }

    sealed class ManageClickEvent(val name: String) {
        object EditPoll: ManageClickEvent("edit_poll")
        object DeletePoll: ManageClickEvent("delete_poll")
        object DeletePollConfirmation: ManageClickEvent("delete_poll")
        object DeleteQuestion: ManageClickEvent("delete question")
        object DeleteQuestionAndOptOutQnA: ManageClickEvent("delete and opt out of for future episodes")

        /**
         * With map plus, the right side wins on a key clash, so "selection" is added on top of the
         * defaults.
         */
        fun toAnalyticsMap() = defaultParams + mapOf("selection" to name)
    }

    sealed class PollSaveClickEvent(val pollData: PollViewModel.PollData) {
        class NewPollSave(data: PollViewModel.PollData): PollSaveClickEvent(data)
        class EditPollSave(formData: PollViewModel.PollData, val pollPublished: Boolean, val pollClosed: Boolean?, val hasVotes: Boolean?): PollSaveClickEvent(formData)

        /**
         * This map is built without defaultParams, so it has no "section" until the branch below
         * sets one.
         */
        fun toAnalyticsMap() = mutableMapOf(
            "page_name" to "episode",
            "feature" to "interactivity",
            "num_choices" to pollData.options.size.toString(),
            "multiselect" to (Poll.PollType.MULTIPLE_CHOICE == pollData.type).toString(),
            "duration" to "${TimeUnit.MILLISECONDS.toDays(pollData.endDate - pollData.startDate)} days"
        ).apply {
            if (this@PollSaveClickEvent is EditPollSave) {
                put("section", "edit poll")
                // The nested map is sent as its toString, e.g. "{poll_published=true,
                // poll_closed=null, has_votes=false}", with nulls kept as "null".
                put("state", mapOf(
                    "poll_published" to pollPublished,
                    "poll_closed" to pollClosed,
                    "has_votes" to hasVotes
                ).toString())
            } else {
                put("section", "new poll")
            }
        }
    }

    sealed class InteractTabViewEvent(val published: Boolean, val pollClosed: Boolean?, val hasVotes: Boolean?) {
        object PollPrompt : InteractTabViewEvent(false, null, null)
        object QnAPrompt : InteractTabViewEvent(false, null, null)
        class PollResults(votes: Long, published: Boolean, pollClosed: Boolean) :
            InteractTabViewEvent(published, pollClosed, votes > 0)

        /**
         * Unlike the save event, null closed or votes flags become "NA" here; PollResults reports
         * has_votes as true only when votes > 0.
         */
        fun toAnalyticsMap() = defaultParams + mapOf(
            "state" to mapOf(
                "poll_published" to published,
                "poll_closed" to (pollClosed ?: "NA"),
                "has_votes" to (hasVotes ?: "NA")
            ).toString()
        )
    }

    fun trackErrorEvent(name: String, message: String) {
        // The message is merged into defaultParams, so error events carry the same page, feature
        // and section keys.
        Analytics.track(name, defaultParams + mapOf("message" to message))
    }

    fun trackEvent(name: String, params: Map<String, Any?>) {
        Analytics.track(name, params)
    }

    /** The poll form was shown, for a new poll or an edit. */
    fun trackPollScreen(episodeId: String, mode: PollViewModel.Mode) {
        // For example, Create yields the event "poll_new_poll_impression".
        trackEvent("poll_${modeEventName(mode)}_impression", defaultParams + mapOf("episode_id" to episodeId))
    }

    /** The poll form was left with its changes discarded. */
    fun trackPollExitClick(mode: PollViewModel.Mode) {
        trackEvent("poll_${modeEventName(mode)}_exit_click", defaultParams)
    }

    /**
     * This `when` has no else, so adding a new Mode subtype requires a branch here; both edit
     * modes share "edit_poll".
     */
    fun modeEventName(mode: PollViewModel.Mode): String {
        return when (mode) {
            is PollViewModel.Mode.Create -> "new_poll"
            is PollViewModel.Mode.LimitedEdit, is PollViewModel.Mode.FullEdit -> "edit_poll"
        }
    }
}
