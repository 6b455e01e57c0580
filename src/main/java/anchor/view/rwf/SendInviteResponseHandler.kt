/*
 * Handles the reply to the invite request. Success closes the screen through DISMISS, and anything
 * else marks the invite failed and allows sending again with a retry label.
 */
package anchor.view.rwf

import fm.anchor.android.R
import retrofit2.Response

class SendInviteResponseHandler(val viewModel: InviteAnchorFriendsViewModel) :
    Function1<Response<*>?, Unit> {
    override fun invoke(response: Response<*>?) {
        when {
            // A null response takes the failure branch too.
            response?.isSuccessful == true -> {
                viewModel.events.value = InviteAnchorFriendsViewModel.Event.DISMISS
            }
            else -> {
                with(viewModel) {
                    inviteFailed.value = true
                    sendingInvite.value = false
                    buttonLabel.value = resourceProvider.getString(R.string.invite_failed_retry)
                }
            }
        }
    }
}
