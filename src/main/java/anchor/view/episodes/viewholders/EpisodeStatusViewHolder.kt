/*
 * Shows an episode's status line and at most one action button in the episode details list. The
 * status text comes from the music-and-talk status when that maps to a message. Failing that, it
 * comes from the publish status if the episode has a status; otherwise the text is cleared. The
 * button depends on whether the episode has audio segments and no music: if so, the publish status
 * picks a publish, edit or sponsor-details action. Otherwise, music episodes in draft or rejected
 * review state get a submit action. Every button goes through showButton, and publish, edit and
 * submit all send the same PublishEpisode navigation event.
 */
package anchor.view.episodes.viewholders

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import anchor.CreationActivity
import anchor.api.model.Episode.MusicAndTalkStatus
import anchor.api.model.Episode.PublishStatus
import anchor.view.episodes.EpisodeDetailsViewModel
import anchor.view.episodes.EpisodeDetailsViewModel.NavigationEvent
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage
import anchor.view.episodes.logic.EpisodeStatusViewController
import anchor.view.utils.BindViewHolder
import fm.anchor.android.R
import handlers.ActionClickListener
import anchor.util.analytics.Analytics
import q.CounterFormatter
import utils.wrapInSpan
import util.Logger.inflate

class EpisodeStatusViewHolder(
    val parent: ViewGroup,
    private val viewModel: EpisodeDetailsViewModel
) : BindViewHolder<EpisodeDetailsDetailsPage.Adapter.EpisodeStatusItem>(inflate(parent, R.layout.episode_details_status_content, false)) {

    private val statusText: TextView = itemView.findViewById(R.id.publish_status_text)
    private val publishButton: Button = itemView.findViewById(R.id.publish_button)

    override fun bind(position: Int, item: EpisodeDetailsDetailsPage.Adapter.EpisodeStatusItem) {

        val viewController = EpisodeStatusViewController(item.episode)
        val episode = item.episode

        statusText.text = viewController.run {
            // A null status, NOT_MUSIC_AND_TALK, or a state with no string (the else case) all end
            // as null here, which falls through the elvis to the publish-status branch.
            episode.musicAndTalkStatus?.takeIf { it != MusicAndTalkStatus.NOT_MUSIC_AND_TALK }?.let { musicAndTalkStatus ->
                val statusTextRes: Int? = when (musicAndTalkStatus) {
                    MusicAndTalkStatus.DRAFT -> R.string.music_and_talk_episode_draft_state
                    MusicAndTalkStatus.SUBMITTED -> R.string.music_and_talk_episode_pending_state
                    MusicAndTalkStatus.DISTRIBUTED -> R.string.music_and_talk_episode_accepted_state
                    MusicAndTalkStatus.REJECTED -> R.string.music_and_talk_episode_rejected_state
                    else -> null
                }
                statusTextRes?.let { resId -> parent.context.getText(resId).wrapInSpan() }
            } ?: if (hasStatus) {
                parent.context.run {
                    SpannableStringBuilder()
                        .apply {
                            when (episode.publishStatus) {
                                PublishStatus.UNPUBLISHED -> getString(R.string.draft_episode_status)
                                // The non-null assertion requires a scheduled episode to carry a
                                // publish time; a null one throws during bind.
                                PublishStatus.SCHEDULED_FOR_PUBLISHING -> CounterFormatter.formatDate(
                                    episode.publishEpochTimeInMillis!!,
                                    getString(R.string.this_episode_is_scheduled_to_publish_on)
                                )
                                PublishStatus.PUBLISHED_EVERYWHERE -> getString(R.string.this_episode_has_been_published_and_can_be_heard_everywhere)
                            }?.let { append(it) }
                        }
                        .wrapInSpan()
                }
            } else null
        }

        // Hidden first, so branches that show nothing, such as a published episode with no pending
        // sponsorship, leave the button hidden on a recycled view.
        publishButton.visibility = View.GONE
        // Precedence: ?: binds tighter than &&, so this reads (audios non-empty, with null as
        // false) and not containsMusic. Example: two segments and no music give true; null audios
        // give false.
        val shouldPublishEpisode = episode.episodeAudios?.isNotEmpty() ?: false && !viewController.containsMusic

        if (shouldPublishEpisode) {
            when (episode.publishStatus) {
                PublishStatus.UNPUBLISHED -> {
                    // Tracked at bind time, each time an unpublished episode's row is bound,
                    // before any tap happens.
                    val eventParams = mapOf(Pair("source_view", "episode_details"), Pair("episode_id", viewController.episode.episodeId.toString()))
                    Analytics.track("publish_button_tapped", eventParams)

                    showButton(R.string.publish_this_episode, "publish") {
                        viewModel.navigationEvents.send(NavigationEvent.PublishEpisode())
                    }
                }
                PublishStatus.SCHEDULED_FOR_PUBLISHING -> showButton(R.string.edit_episode_details, "edit_episode_details") {
                    viewModel.navigationEvents.send(NavigationEvent.PublishEpisode())
                }
                PublishStatus.PUBLISHED_EVERYWHERE -> {
                    // Among published episodes, only a sponsorship awaiting recording gets a
                    // button; the others keep it hidden.
                    if (episode.status?.episodeSponsorshipsStatus == "onAwaitingRecording") {
                        showButton(R.string.see_sponsor_details, "sponsorships") {
                            CreationActivity.startAdCampaign(parent.context, null)
                        }
                    }
                }
            }
        } else {
            // Reached for episodes with no audio segments or with music. The check below still
            // needs segments, so only music episodes in DRAFT or REJECTED state qualify.
            val shouldProvidePublishEpisode = viewController.run {
                episode.musicAndTalkStatus.let { episodeMusicAndTalkStatus ->
                    // Check that the Episode has already reached a state where it can be submitted to be marked as a music tagged episode
                    val episodeHasBeenExternallyReviewedState = episodeMusicAndTalkStatus == MusicAndTalkStatus.DRAFT || episodeMusicAndTalkStatus == MusicAndTalkStatus.REJECTED
                    episodeHasBeenExternallyReviewedState && !episode.episodeAudios.isNullOrEmpty()
                }
            }

            if (shouldProvidePublishEpisode) {
                showButton(R.string.music_and_talk_episode_submit_this_episode_cta, "submit") {
                    viewModel.navigationEvents.send(NavigationEvent.PublishEpisode())
                }
            } else {
                publishButton.visibility = View.GONE
            }
        }
    }

    /**
     * Makes the button visible and replaces its text and click handler. testTag goes to
     * ActionClickListener with the action.
     */
    private fun showButton(buttonTitle: Int, testTag: String, onClick: () -> Unit) {
        // Visibility, text and listener are reset together, so a recycled row does not keep an
        // earlier action's handler.
        publishButton.visibility = View.VISIBLE
        publishButton.text = parent.context.getString(buttonTitle)
        publishButton.setOnClickListener(ActionClickListener(testTag, onClick))
    }

    companion object {
        const val viewType = 0
    }
}
