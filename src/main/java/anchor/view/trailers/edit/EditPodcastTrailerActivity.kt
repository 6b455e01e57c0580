/*
 * Lets the user edit a podcast trailer's title and description. onCreate looks up the episode in
 * UserStore by the intent's id and closes the screen at once if none comes back. Otherwise it
 * injects dependencies, hands the episode to the view model and wires the layout's views into a
 * PublishEpisodeBaseViewController. The update button sends the two edited fields to
 * viewModel.saveEpisode, and the saving states that come back drive the button's progress and
 * retry display and close the screen on success. The navigation button closes directly when
 * nothing changed, and otherwise shows a save-or-discard dialog whose three handled events all
 * close the screen.
 */
package anchor.view.trailers.edit

import anchor.util.analytics.Analytics
import anchor.BaseActivity
import anchor.view.publishing.PublishEpisodeBaseViewController
import anchor.view.publishing.PublishEpisodeViewModel
import anchor.view.publishing.publishepisode.SaveOrDiscardEpisodeDialog
import anchor.widget.AnchorEditText
import anchor.widget.AnchorToolbar
import anchor.widget.SaveButton
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import di.Injector
import anchor.persistence.UserStore
import fm.anchor.android.databinding.EditPodcastTrailerBinding
import anchor.di.ViewModelFactory
import fm.anchor.android.R
import javax.inject.Inject
import e.observeEvent
import publishing.EpisodeDetails

class EditPodcastTrailerActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs on first access of viewModel, so injection must come before that
     * access.
     */
    private val viewModel: PublishEpisodeViewModel by viewModels { viewModelFactory }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { EditPodcastTrailerBinding.inflate(layoutInflater) }

    // The braces end the declaration; without them "override" on the next line would name the object.
    companion object {
        /** Opens the trailer with this episode id for editing (the id onCreate reads). */
        fun createIntent(context: android.content.Context, episodeId: Int): android.content.Intent =
            android.content.Intent(context, EditPodcastTrailerActivity::class.java).putExtra("episode_id", episodeId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Analytics.logEvent("podcast_trailer_editing", null)
        // An absent extra reads as -1. The early return skips injection and every later step when
        // no episode is found.
        val episode = UserStore.getEpisode(intent.getIntExtra("episode_id", -1)) ?: run { finish(); return }
        // Must stay ahead of the next line, which is the first read of viewModel.
        Injector.injector(this).inject(this)
        viewModel.episode = episode

        binding.editPodcastTrailerSaveButton.setTextResId(R.string.update_now)

        binding.editPodcastTrailerToolbar.setNavigationOnClickListener { onDismissRequested() }
        // The controller is not kept in a field; it is built, bound to the episode and left to its
        // listeners.
        PublishEpisodeBaseViewController(object : PublishEpisodeBaseViewController.ViewListener {
            override val toolbar: AnchorToolbar = binding.editPodcastTrailerToolbar
            override val titleEditText: AnchorEditText = binding.editPodcastTrailerTitleInput
            override val descriptionEditText: AnchorEditText = binding.editPodcastTrailerDescriptionInput
            override val publishButton: SaveButton = binding.editPodcastTrailerSaveButton
            override val publishToolbarTitleStringResId: Int = R.string.edit_your_trailer
            override val editToolbarTitleStringResId: Int = R.string.edit_your_trailer
            // This screen supplies no sponsored-content views and ignores that selection callback
            // below.
            override val sponsoredContentYes: TextView?
                get() = null
            override val sponsoredContentNo: TextView?
                get() = null
            // The button stays enabled whatever the fields hold.
            override val isPublishButtonEnabled: Boolean
                get() = true
            override fun onPublishButtonClick() {
                trackEvent("podcast_trailer_editing_update_button_tapped")
                saveTrailerDetails()
            }
            override fun onSponsoredContentOptionSelected(sponsored: Boolean) {
            }
        }).bindEpisode(episode)
    }

    private fun saveTrailerDetails() {
        // Each tap starts a fresh save and a fresh observer on this activity.
        observeEvent(viewModel.saveEpisode(readEditedState()), this) { loadingState ->
            when (loadingState) {
                PublishEpisodeViewModel.SavingState.Loading -> {
                    binding.editPodcastTrailerSaveButton.showProgress(null)
                }
                is PublishEpisodeViewModel.SavingState.Error -> {
                    // The activity stays open on error, so the retry shows on the same button.
                    binding.editPodcastTrailerSaveButton.showRetry(R.string.failed_to_update_retry)
                }
                PublishEpisodeViewModel.SavingState.Success -> {
                    this@EditPodcastTrailerActivity.finish()
                }
            }
        }
    }

    /**
     * Used for saving, for the unsaved-changes check and for the dialog, so all three see the same
     * field text.
     */
    private fun readEditedState(): EpisodeDetails = EpisodeDetails(
        binding.editPodcastTrailerTitleInput.text.toString(),
        binding.editPodcastTrailerDescriptionInput.text.toString()
    )

    private fun trackEvent(eventName: String) {
        Analytics.logEvent(eventName, mapOf("episode_id" to viewModel.episode.episodeId.toString()))
    }

    private fun onDismissRequested() {
        trackEvent("podcast_trailer_editing_dismiss_button_tapped")
        // orEmpty makes a missing title or description equal to an empty field. For example, a
        // null description with an empty input and an unchanged title leads straight to finish.
        val originalState = EpisodeDetails(
            viewModel.episode.title.orEmpty(),
            viewModel.episode.description.orEmpty()
        )
        // Ask before leaving only when the title or description was changed
        if (originalState != readEditedState()) {
            showSaveOrDiscardTrailerDialog()
        } else {
            finish()
        }
    }

    private fun showSaveOrDiscardTrailerDialog() {
        // The dialog gets the same view model and the current edits, so a save from it goes
        // through the same saveEpisode path.
        SaveOrDiscardEpisodeDialog.newInstance(viewModel, readEditedState()).apply {
            observeEvent(events, this) { event ->
                when (event) {
                    // Every outcome closes the screen, so the dialog never sends
                    // the user back to editing.
                    SaveOrDiscardEpisodeDialog.Event.SAVED,
                    SaveOrDiscardEpisodeDialog.Event.DISCARDED_CHANGES,
                    SaveOrDiscardEpisodeDialog.Event.UNABLE_TO_EDIT_MUSIC_AND_TALK_EPISODE -> {
                        this@EditPodcastTrailerActivity.finish()
                    }
                }
            }
        }.showDialog(supportFragmentManager)
    }
}
