/*
 * On a successful call-ins response, stores the list in the fragment, merges its audios, saves the
 * count of unplayed messages as the unseen total and refreshes the adapter.
 */
package anchor.view.addsound

import anchor.api.CallInsList
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import anchor.service.prefs.UserPreferences
import retrofit2.Response

internal class CallInsResponseHandler(private val fragment: CreationToolsFragment) : Lambda<Unit>(1), Function1<Response<CallInsList>?, Unit> {
  override fun invoke(response: Response<CallInsList>?) {
    if (response != null && response.isSuccessful) {
      // A successful response with a null body throws here; a null or failed response leaves all
      // state untouched.
      fragment.callInsList = response.body()!!
      fragment.callInsList?.mergeAudios()
      val messages = fragment.callInsList?.getCallins()!!
      var countNewCallIns = 0
      if (messages.isNotEmpty()) {
        for (message in messages) {
          // For example, three messages with one played store 2.
          if (message.isPlayed() == false) {
            countNewCallIns++
          }
        }
      }
      UserPreferences.setTotalUnseenMessages(countNewCallIns)
      fragment.callInsAdapter.notifyDataSetChanged()
    }
  }
}
