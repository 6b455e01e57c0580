/*
 * Runs a dialog's network work and reports its progress through viewState, which moves to Loading
 * and then to Success or an error state. executeRequest runs whatever call the host assigned to
 * request. updateOptOutOfDefaultQAFlag chains three steps: it saves the default question settings,
 * then updates podcast metadata, then marks the user's station locally. Only after that does it
 * run request.
 */
package anchor.view.dialogs.simplerequest

import anchor.api.model.questionnaire.DefaultQuestionSettingsRequestBody
import anchor.api.util.ApiUtil
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import session.Session
import anchor.persistence.UserStore
import anchor.persistence.RealmManager
import repository.QaRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import okhttp3.MultipartBody

class SimpleRequestAlertDialogViewModel @Inject constructor(
  private val qaRepository: QaRepository,
  private val session: Session
) : AnchorViewModel() {

  /** Describes the current state of this viewmodel */
  sealed class ViewState {
    object Confirmation : ViewState()
    object Loading : ViewState()
    class Error(val response: NetworkResponse<*>) : ViewState()
    object Success : ViewState()
    object SecondaryButtonError : ViewState()
  }

  /** Current state of this viewmodel */
  val viewState = MutableLiveData<ViewState>()

  /** Network call run by [executeRequest] */
  lateinit var request: suspend () -> NetworkResponse<*>

  /**
   * Executes [request] and updates [viewState]
   */
  fun executeRequest() {
    launch {
      viewState.value = ViewState.Loading
      // request is lateinit, so it must be assigned before executeRequest runs, or reading it
      // throws UninitializedPropertyAccessException.
      val response = request()
      // The failed response is kept in Error so the view can read what the server returned.
      viewState.value = if (response.isSuccessful) ViewState.Success else ViewState.Error(response)
    }
  }

  fun updateOptOutOfDefaultQAFlag() {
    launch {
      viewState.value = ViewState.Loading
      val stationId = session.stationId()
      val requestBody = DefaultQuestionSettingsRequestBody(
        session.userId(),
        true
      )

      val networkResponse = qaRepository.execute(
        qaRepository.api.setDefaultQuestionSettings(stationId, requestBody)
      )

      // Only a NetworkResponse.Success moves on to the metadata step; any other response goes
      // straight to Error.
      if (networkResponse is NetworkResponse.Success<*>) {
        val fields = arrayListOf(MultipartBody.Part.createFormData("hasHiddenDefaultQABanner", "true"))
        ApiUtil.updatePodcastMetadata(fields) { success, _ ->
          if (success) {
            viewState.value = ViewState.Success
            val user = UserStore.getUser()
            // Only the first station is marked; a null user or null stations leaves station null,
            // and the transaction then changes nothing.
            val station = user?.stations?.first()

            RealmManager.executeTransaction {
              station?.apply {
                hasOptedOutOfDefaultQA = true
                hasHiddenDefaultQABanner = true
              }
            }

            // Success is set before this call, so observers see Success, then Loading, then the
            // outcome of request.
            executeRequest()
          } else {
            // A failed metadata update gets its own state, apart from the Error used when the
            // first call fails.
            viewState.value = ViewState.SecondaryButtonError
          }
        }
      } else {
        viewState.value = ViewState.Error(networkResponse)
      }
    }
  }
}
