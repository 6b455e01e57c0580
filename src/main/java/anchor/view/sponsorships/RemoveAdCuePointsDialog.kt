/*
 * Shows a confirmation dialog about losing ad cue points and, when the user continues, asks its
 * view model to remove them for the selected episode. The view model's loading state is observed
 * as soon as the dialog is ready, so progress and the result are reflected while the request runs.
 * Injection in onCreate supplies the factory that the view model needs.
 */
package anchor.view.sponsorships

import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import fm.anchor.android.R
import di.Injector
import javax.inject.Inject
import observers.LoadingStateObserver

class RemoveAdCuePointsDialog : AlertDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily from viewModelFactory, so inject must have run before its
     * first access or the lateinit property throws.
     */
    private val viewModel: RemoveAdCuePointsDialogViewModel by viewModels { viewModelFactory }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        viewModel.loadingState.observe(this, LoadingStateObserver(this))

        setTitle(R.string.lose_ad_cue_points)
        setMessage(R.string.lose_ad_cue_points_description)
        setPositiveButtonText(R.string.s_continue)

        // An empty list is passed here, so no cue points are named in the request.
        onPositiveClickListener = {
            viewModel.removeAdCuePoints(emptyList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.component(requireContext()).inject(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
