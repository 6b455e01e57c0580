/*
 * Prompts the user to publish a podcast trailer episode and reports the outcome through `events`.
 * `onDialogReady` reads the trailer id and source view that `newInstance` stored in the arguments.
 * It ends the flow at once with WillNotPublish if the episode is missing or already published.
 * Otherwise it picks the title and message from the station's distribution flag and from whether
 * any episode is already published. Tapping publish runs the view model's publisher and watches
 * its state: success emits Published(true), and any state other than Success or Publishing opens a
 * retry dialog that publishes again.
 */
package anchor.view.trailers.dialogs

import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.publishing.PublishEpisodeViewModel
import anchor.view.publishing.PublishingState
import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import common.AnalyticsLogger
import di.Injector
import anchor.persistence.UserStore
import androidx.core.os.BundleCompat
import fm.anchor.android.R
import javax.inject.Inject
import publishing.EpisodeDetails
import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager
import session.Session

class PublishPodcastTrailerDialog : AlertDialogFragment() {

    /**
     * `viewModels` is lazy, so the injected factory is first read in `onDialogReady`, after
     * `onCreate` has run the injection; reading `viewModel` earlier would hit an uninitialised
     * lateinit.
     */
    private val viewModel: PublishEpisodeViewModel by viewModels { viewModelFactory }

    /**
     * Emits Dismissed on cancel, WillNotPublish on early exit or "later", and Published(true) on
     * success.
     */
    val events = LifecycleAwareObservable<Event>()

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var session: Session
    @Inject lateinit var episodeSelector: EpisodeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent(requireContext()).inject(this)
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        Analytics.logEvent("podcast_trailer_publish_prompt", null)
        setCancelCallback {
            events.value = Event.Dismissed
        }
        // `Bundle.getInt` returns 0 for a missing key, so the lookup still runs with id 0 when the
        // argument was never set.
        val episode = arguments?.getInt("arg_trailer_episode_id")?.let {
            UserStore.getEpisode(it)
        }
        // `isPublished` is nullable; only an explicit true counts as published, so null still
        // shows the prompt.
        if (episode == null || episode.isPublished == true) {
            // Nothing to publish, complete the dialog flow
            dismiss()
            events.value = Event.WillNotPublish
            return
        }

        viewModel.episode = episode

        with (viewModel) {
            // Distribution enabled takes precedence over the source view. For example, PROFILE_TAB
            // with no published episodes and distribution off falls to
            // `ready_to_publish_your_trailer`. The `!!` relies on `newInstance` having stored the
            // source view.
            val title = if (session.currentStation()?.isSpotifyDistributionEnabled == true) {
                R.string.publish_your_trailer
            } else if (arguments?.let { BundleCompat.getSerializable(it, "arg_source_view", SourceView::class.java) }!! == SourceView.SETUP_PODCAST && !hasPublishedEpisode()) {
                R.string.publish_trailer_to_create_rss_feed
            } else {
                R.string.ready_to_publish_your_trailer
            }
            // The message follows the same three-way choice as the title, so the two texts always
            // match.
            val message = if (session.currentStation()?.isSpotifyDistributionEnabled == true) {
                R.string.your_trailer_will_be_published_to_your_podcast_feed
            } else {
                if (arguments?.let { BundleCompat.getSerializable(it, "arg_source_view", SourceView::class.java) }!! == SourceView.SETUP_PODCAST && !hasPublishedEpisode()) {
                    R.string.publish_trailer_rss_feed_dialog_message
                } else {
                    R.string.ready_to_publish_your_trailer_message
                }
            }
            setTitle(getString(title))
            setMessageText(getString(message), false)
            setMessageGravity(Gravity.START)
            setPositiveButtonText(getString(R.string.publish_trailer))
            // Publishing does not dismiss here; the dialog stays open until the publisher reports
            // Success.
            onPositiveClickListener = {
                logPromptOptionTapped("publish")
                publishTrailer(viewModel)
            }
            setNegativeButtonText(getString(R.string.no_ill_do_this_later))
            // "Later" closes the prompt and ends the flow without publishing.
            onNegativeClickListener = {
                logPromptOptionTapped("later")
                dismiss()
                events.value = Event.WillNotPublish
            }
        }
    }

    private fun publishTrailer(
        viewModel: PublishEpisodeViewModel
    ) {
        with(viewModel) {
            val details = EpisodeDetails(null, null)
            // The result is observed with this dialog as owner; each call, including every retry,
            // starts a new publish and a new observer.
            episodePublisher.publishEpisode(
                viewModel,
                viewModel.episode,
                publishOn,
                details
            ).observe(this@PublishPodcastTrailerDialog) { published ->
                if (published is PublishingState.Success) {
                    // Dismissing before emitting lets the flow manager show its follow-up dialog
                    // once this one is closing.
                    dismiss()
                    events.value = Event.Published(true)
                } else if (published != PublishingState.Publishing) {
                    // Offer to try publishing again
                    AlertDialogFragment.Builder(requireContext()).apply {
                        // The retry dialog reuses the prompt's texts and sets only a positive
                        // button, whose handler calls `publishTrailer` again.
                        setTitle(R.string.ready_to_publish_your_trailer)
                        setMessage(R.string.ready_to_publish_your_trailer_message)
                        setPositiveButtonText(R.string.publish_trailer)
                    }.build().apply {
                        onPositiveClickListener = {
                            logPromptOptionTapped("retry")
                            publishTrailer(viewModel)
                        }
                    }.showDialog(parentFragmentManager)
                }
            }
        }
    }

    /**
     * True if at least one episode from the manager is marked published; an empty list gives
     * false.
     */
    private fun hasPublishedEpisode() = episodeSelector.getEpisodes()
        .any { it.isPublished == true }

    /**
     * Published carries a flag; the flow manager shows a confirmation only for true and forwards
     * false unchanged.
     */
    sealed class Event {
        class Published(val published: Boolean) : Event()
        object WillNotPublish : Event()
        object Dismissed : Event()
    }

    /**
     * SETUP_PODCAST changes the dialog texts; PROFILE_TAB changes the flow manager's confirmation
     * dialog.
     */
    enum class SourceView(val value: String) {
        PROFILE_TAB("profile_tab"),
        SETUP_PODCAST("setup_podcast"),
        CREATE_PODCAST_TRAILER("create_podcast_trailer")
    }

    private fun logPromptOptionTapped(option: String) = AnalyticsLogger.logEvent(
        "option",
        option,
        Analytics,
        "podcast_trailer_publish_prompt_option_tapped"
    )

    companion object {
        // The argument keys written here must match the ones `onDialogReady` reads.
        fun newInstance(trailerEpisodeId: Int, sourceView: SourceView): PublishPodcastTrailerDialog {
            val dialog = PublishPodcastTrailerDialog()
            val arguments = Bundle()
            arguments.putInt("arg_trailer_episode_id", trailerEpisodeId)
            arguments.putSerializable("arg_source_view", sourceView)
            dialog.arguments = arguments
            return dialog
        }
    }
}
