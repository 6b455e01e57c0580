/*
 * Confirmation dialog that unblocks one user. It gives SimpleRequestAlertDialog its texts through
 * getStateConfigs and the unblock call through getRequest, which sends the user's username to
 * QaRepository.unblockSpotifyUser.
 */
package anchor.view.interactivity.blocked

import anchor.api.model.questionnaire.BlockedUser
import anchor.api.util.NetworkResponse
import anchor.di.AppComponent
import anchor.view.dialogs.simplerequest.SimpleRequestAlertDialog
import android.app.AlertDialog
import android.os.Bundle
import fm.anchor.android.R
import repository.QaRepository
import javax.inject.Inject

class UnblockUserDialog : SimpleRequestAlertDialog() {
    /**
     * Must be assigned before the configs, the request or the analytics map are used, since all
     * three read it and reading an unassigned lateinit throws.
     */
    lateinit var blockedUser: BlockedUser

    /**
     * Built on first access and then fixed, so reassigning blockedUser later does not change the
     * username recorded here.
     */
    private val _analyticsAttributes by lazy {
        mapOf(
            "user" to blockedUser.username,
            "page_name" to "blocked_users",
            "feature" to "interactivity",
            "section" to "settings"
        )
    }

    @Inject
    lateinit var qaRepo: QaRepository

    override fun getStateConfigs(): StateConfigs =
        StateConfigs(
            confirmation = ConfirmationStateConfig(
                title = getString(R.string.unblock_confirmation_title, blockedUser.displayName),
                message = getString(R.string.unblock_confirmation_description),
                buttonLabel = getString(R.string.unblock)
            ),
            loadingText = getString(R.string.unblocking_user),
            title = getString(R.string.unblock_error),
            successText = getString(R.string.user_unblocked)
        )

    /**
     * Injection happens inside the lambda, so qaRepo is set only once the request runs; reading
     * qaRepo anywhere before that would throw.
     */
    override fun getRequest(component: AppComponent): suspend () -> NetworkResponse<Any> = {
        component.inject(this)
        qaRepo.unblockSpotifyUser(blockedUser.username)
    }

    override fun showError(stateConfigs: StateConfigs, response: NetworkResponse<*>) {
        super.showError(stateConfigs, response)
    }

    override fun retry() {
        super.retry()
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        super.onDialogReady(dialog, savedInstanceState)
    }

    companion object
}
