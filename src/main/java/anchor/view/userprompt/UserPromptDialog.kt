/*
 * Shows a UserModalPrompt as an alert dialog and routes its call-to-action through
 * UserPromptViewModel. The caller assigns userModalPrompt before showing; onDialogReady copies it
 * into the view model, fills the dialog and subscribes to view model events. A positive tap
 * records analytics and calls handleCTATap, whose events come back here to dismiss, open a
 * deeplink or show the sponsorship dialog; cancelling only records analytics.
 */
package anchor.view.userprompt

import anchor.MainActivity
import anchor.api.UserModalPrompt
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import anchor.util.analytics.Analytics
import di.appComponent
import e.observeEvent
import e.observeValue
import javax.inject.Inject

class UserPromptDialog : AlertDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: UserPromptViewModel by viewModels { viewModelFactory }

    /**
     * Read by onDialogReady without a check; it must be set before the dialog is shown or that
     * access throws.
     */
    lateinit var userModalPrompt: UserModalPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().appComponent.inject(this)
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        Analytics.trackScreen("prompt", userModalPrompt.analyticsDataForTracking)

        // Set before the click listener exists, since handleCTATap reads this lateinit value.
        viewModel.userPromptData = userModalPrompt

        viewModel.events.observeEvent(this) { event ->
            when (event) {
                UserPromptViewModel.Event.Dismiss -> dismiss()
                is UserPromptViewModel.Event.Deeplink -> {
                    MainActivity.openDeeplink(requireContext(), event.deeplinkType, event.deeplinkData, null)
                }

                is UserPromptViewModel.Event.AutoPairedAnchorSponsorship -> {
                    DialogFactory.createAutoPairedAnchorSponsorshipDialog(
                        requireContext(),
                        0
                    ).showDialog(requireActivity().supportFragmentManager)
                }
            }
        }
        viewModel.stringResId.observeValue(this) { stringResId -> setPositiveButtonText(stringResId) }
        viewModel.drawableResId.observeValue(this) { drawableResId -> setPositiveButtonIcon(drawableResId) }
        viewModel.isVisible.observeValue(this) { isVisible ->
            if (isVisible) setPositiveButtonLoading(true) else setPositiveButtonLoading(false)
        }

        setTitle(userModalPrompt.header.orEmpty())
        setMessageText(userModalPrompt.body.orEmpty(), false)
        userModalPrompt.imageUrl?.let { setHeaderImage(null, it) }
        // When both image fields are present, the resource call runs after the URL call.
        userModalPrompt.imageRes?.let { setHeaderImage(it, null) }
        setPositiveButtonText(userModalPrompt.buttonText.orEmpty())

        onPositiveClickListener = {
            Analytics.track("user_prompt_cta_tapped", userModalPrompt.analyticsDataForTracking)
            viewModel.handleCTATap()
        }

        setCancelCallback {
            Analytics.track("user_prompt_dismissed", userModalPrompt.analyticsDataForTracking)
        }
    }

    companion object
}
