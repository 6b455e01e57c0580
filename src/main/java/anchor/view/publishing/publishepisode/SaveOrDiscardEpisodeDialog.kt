/*
 * Alert dialog that asks whether to save or discard edits to an episode and reports the outcome to
 * its host through `events`. newInstance sets both lateinit fields, which onDialogReady and the
 * click handlers need. Discarding emits DISCARDED_CHANGES and closes at once. Saving calls
 * viewModel.saveEpisode and follows its SavingState updates: the dialog closes on success or on a
 * music-and-talk error, and stays open on other errors.
 */
package anchor.view.publishing.publishepisode

import android.app.AlertDialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.publishing.PublishEpisodeViewModel
import fm.anchor.android.R
import publishing.EpisodeDetails
import episodes.ErrorCodeResolver

class SaveOrDiscardEpisodeDialog : AlertDialogFragment() {
  lateinit var viewModel: PublishEpisodeViewModel
  lateinit var publishRequestBodyValues: EpisodeDetails

  enum class Event {
    SAVED,
    DISCARDED_CHANGES,
    UNABLE_TO_EDIT_MUSIC_AND_TALK_EPISODE
  }
  val events = LifecycleAwareObservable<Event>()

  override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
    setTitle(getString(R.string.save_your_changes))
    setMessageText(
        getString(
            if (viewModel.episode.isPodcastTrailer) {
              R.string.save_or_revert_trailer_changes
            } else {
              R.string.save_or_revert_episode_changes
            }
        ),
        false
    )
    setPositiveButtonText(getString(R.string.save_changes))
    setNegativeButtonText(getString(R.string.discard_changes))

    // Each click starts a new save observed with this fragment as lifecycle owner, reusing the one
    // lazily created observer.
    onPositiveClickListener = {
      viewModel.saveEpisode(publishRequestBodyValues)
          .observe(this, saveOrDiscardObserver)
    }

    onNegativeClickListener = {
      events.value = Event.DISCARDED_CHANGES
      dismiss()
    }
  }

  private val saveOrDiscardObserver by lazy {
    Observer<PublishEpisodeViewModel.SavingState> {
      when (it) {
        is PublishEpisodeViewModel.SavingState.Success -> {
          events.value = Event.SAVED
          dismiss()
        }

        is PublishEpisodeViewModel.SavingState.Error -> {
          // A network error stops the spinner, relabels the positive button as a red retry and
          // swaps the message; the dialog stays open, so the next click calls saveEpisode again.
          when (ErrorCodeResolver.resolve(it.errorReason)) {
            ErrorCodeResolver.ErrorReason.NETWORK -> {
              val errorText = getString(R.string.failed_to_save_retry)

              setPositiveButtonLoading(false)
              setPositiveButtonText(errorText)
              setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.redColor))

              setMessageText(getString(R.string.please_double_check_your_connection_and_try_again), false)
            }

            ErrorCodeResolver.ErrorReason.EPISODE_IS_MUSIC_AND_TALK -> {
              events.value = Event.UNABLE_TO_EDIT_MUSIC_AND_TALK_EPISODE
              dismiss()
            }

            // Shows a separate dialog through the parent fragment manager while this one stays
            // open.
            ErrorCodeResolver.ErrorReason.STATION_IS_NOT_TAXI_DISTRIBUTED -> {
              setPositiveButtonLoading(false)
              DialogFactory.createNotTaxiDistributedContentDialog(requireContext()).showDialog(parentFragmentManager)
            }
          }
        }

        is PublishEpisodeViewModel.SavingState.Loading -> {
          // The spinner stays on until a Success dismisses the dialog or an Error branch turns it
          // off.
          setPositiveButtonLoading(true)
        }
      }
    }
  }

  companion object {
    /**
     * Sets both lateinit fields so they are ready before onDialogReady runs.
     */
    fun newInstance(viewModel: PublishEpisodeViewModel, values: EpisodeDetails) =
        SaveOrDiscardEpisodeDialog().apply {
          this.viewModel = viewModel
          publishRequestBodyValues = values
        }
  }
}
