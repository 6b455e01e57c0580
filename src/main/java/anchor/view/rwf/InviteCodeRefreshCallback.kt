/*
 * Turns the response of an invite-code lookup into changes on RWFViewModel. A missing or failed
 * response sets ERROR. An active call stores the call ID and host on the model and opens a join
 * screen. Any other status is reported as a join error through the model's recordingListener.
 */
package anchor.view.rwf

import anchor.api.model.jointrecording.InvitedConferenceInfoResponse
import anchor.api.model.user.User
import anchor.view.rwf.opentok.JointRecordingManager
import retrofit2.Response

internal class InviteCodeRefreshCallback(val model: RWFViewModel) : (Response<InvitedConferenceInfoResponse>?) -> Unit {
    // Applies the conference info fetched for an invite code
    override fun invoke(response: Response<InvitedConferenceInfoResponse>?) {
        if (response == null || !response.isSuccessful) {
            model.setViewState(RWFViewModel.ViewState.ERROR)
            return
        }

        val info = response.body()
        val status = info?.status
        if (status == "active") {
            model.recordingManager.apply {
                conferenceCallId = info?.conferenceCallId
            }

            model.host = User().apply {
                name = info?.hostName
                imageUrl = info?.hostImageUrl
            }

            // Without a stored user ID the anonymous join screen is used; otherwise the signed-in
            // one.
            model.setViewState(if (model.userPrefs.userId == null) RWFViewModel.ViewState.JOIN_CALL_ANONYMOUS else RWFViewModel.ViewState.JOIN_CALL)
        } else if (status == "maximumReached") {
            model.recordingListener.onErrorJoiningConference(JointRecordingManager.JoinError.MAXIMUM_PARTICIPANTS_REACHED)
        } else {
            model.recordingListener.onErrorJoiningConference(JointRecordingManager.JoinError.CALL_ENDED)
        }
    }
}
