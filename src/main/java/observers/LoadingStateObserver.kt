package observers

import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.view.dialogs.fragments.AlertDialogFragment
import androidx.lifecycle.Observer

/**
 * Shows a request's loading state on [dialog]'s positive button: a spinner while it loads, the
 * success mark and dismissal once it succeeds, the button back again after an error so it can be
 * pressed to retry.
 */
class LoadingStateObserver<T>(private val dialog: AlertDialogFragment) : Observer<LoadingStateData<T>> {

    override fun onChanged(value: LoadingStateData<T>) {
        when (value.loadingState) {
            LoadingState.LOADING -> dialog.setPositiveButtonLoading(true)
            LoadingState.SUCCESS -> dialog.showPositiveButtonSuccessAndAutoDismiss()
            LoadingState.ERROR -> dialog.setPositiveButtonLoading(false)
        }
    }
}
