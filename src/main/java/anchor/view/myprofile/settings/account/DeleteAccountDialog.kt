/*
 * Confirms and then requests deletion of the account. The positive button only calls
 * onDeleteAccountClicked, and everything after that is driven by the view model's state. Logout
 * logs the user out with the reason carried by that state, then dismisses the dialog. Error
 * replaces the message, and Loading only shows the button's loading state.
 */
package anchor.view.myprofile.settings.account

import di.appComponent
import anchor.di.ViewModelFactory
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import common.LogoutHelper
import fm.anchor.android.R
import javax.inject.Inject

/**
 * Asks before requesting the deletion of the account; once the server takes the request (done or
 * pending), the user is logged out with the matching reason.
 */
class DeleteAccountDialog : AlertDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is scoped to this dialog fragment, so it lasts as long as the dialog does.
     */
    private val viewModel: DeleteAccountViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appComponent(context).inject(this)
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        setTitle(R.string.delete_account)
        setMessage(R.string.delete_account_confirmation)
        setPositiveButtonText(R.string.delete)
        setNegativeButtonText(R.string.cancel)
        // Tapping delete does not dismiss the dialog. It stays open until a Logout state arrives.
        setOnPositiveClickListener { viewModel.onDeleteAccountClicked() }
        setOnNegativeClickListener { it.dismiss() }
        viewModel.state.observe(this) { state ->
            setPositiveButtonLoading(state == DeleteAccountViewModel.State.Loading)
            when (state) {
                is DeleteAccountViewModel.State.Logout -> {
                    LogoutHelper.logout(requireContext(), state.logoutReason)
                    dismiss()
                }
                // The dialog stays open on Error, so the user can tap delete again or cancel.
                DeleteAccountViewModel.State.Error -> setMessage(R.string.something_went_wrong)
                DeleteAccountViewModel.State.Loading -> Unit
            }
        }
    }
}
