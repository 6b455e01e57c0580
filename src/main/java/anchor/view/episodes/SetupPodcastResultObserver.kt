package anchor.view.episodes

import android.app.Activity
import androidx.lifecycle.Observer
import anchor.api.UpdateSettingsError
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.episodes.SetupPodcastViewModel.PodcastSetupEvent
import fm.anchor.android.R

/** The setup screen's answer to a saved (or failed) podcast setup. */
class SetupPodcastResultObserver(private val activity: SetupPodcastActivity) : Observer<PodcastSetupEvent> {

    override fun onChanged(value: PodcastSetupEvent) {
        when (value) {
            is PodcastSetupEvent.Success -> {
                activity.setResult(Activity.RESULT_OK)
                // The complete page, the episode's distribution, or the screen closes.
                PodcastCompleteHandler(activity)()
            }
            // A name the server refuses asks for another name or the help page.
            is PodcastSetupEvent.Error -> if (value.error == UpdateSettingsError.PODCAST_NAME_NOT_ALLOWED) {
                DialogFactory.createPodcastNameDenyListErrorDialog(activity).also { dialog ->
                    dialog.positiveCallback = InvalidNameHelpHandler(activity)
                    dialog.negativeCallback = InvalidNameRetryHandler(activity)
                }.show(activity.supportFragmentManager)
            } else activity.showError(
                title = activity.getString(R.string.were_having_trouble_connecting),
                message = activity.getString(R.string.please_double_check_your_connection_and_try_again),
                onRetry = { activity.savePodcastSetup() },
            )
        }
    }
}
