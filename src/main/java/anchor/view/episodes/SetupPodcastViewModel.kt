/*
 * Backs the podcast setup screen: it checks a typed vanity slug, saves an existing show's details
 * or creates a further show, and reports outcomes as PodcastSetupEvent values on events. Slug
 * checks set vanityUrlState either at once or when the server reply reaches
 * VanityUrlResponseHandler, and isVanityUrlUsable reads that state. Saves finish in
 * PodcastMetadataUpdateCallback. New shows are created in a coroutine, followed by a show list
 * refresh and a cover art upload.
 */
package anchor.view.episodes

import anchor.api.UpdateSettingsError
import anchor.api.util.ApiInteractor
import anchor.api.util.ApiUtil
import anchor.view.AnchorViewModel
import anchor.view.sim.AuthenticationController
import anchor.view.sim.ShowSwitchManager
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import anchor.api.AnchorApi
import anchor.api.model.PodcastCategory
import anchor.api.util.executeAsync
import android.app.Activity
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import session.Session
import anchor.repositories.UserRepo
import repository.MumsRepository
import javax.inject.Inject
import livedata.SingleLiveEvent

class SetupPodcastViewModel @Inject constructor(private val userRepo: UserRepo,
                                                private val authenticationController: AuthenticationController,
                                                private val apiInteractor: ApiInteractor,
                                                private val mumsRepo: MumsRepository,
                                                val session: Session) : AnchorViewModel() {

  /**
   * Written by this class and by PodcastMetadataUpdateCallback; publicEvents and setupResult
   * expose this same object.
   */
  internal val events = SingleLiveEvent<PodcastSetupEvent>()
  val publicEvents: SingleLiveEvent<PodcastSetupEvent> = events

  /**
   * Holds no value until the first slug check, so isVanityUrlUsable is false before then.
   */
  val vanityUrlState = MutableLiveData<VanityUrlState>()

  /** The events under the name the setup screen observes them by. */
  val setupResult: LiveData<PodcastSetupEvent> get() = publicEvents
  val userRepository: UserRepo get() = userRepo
  val mumsRepository: MumsRepository get() = mumsRepo

  /** Creates another show for the signed-in user, then uploads its cover art; the result comes as an event. */
  fun createMultiShowPodcast(title: String, description: String, author: String, language: String, category: String?,
                             vanity: String?, contentResolver: ContentResolver, imageUri: Uri?, overlaidArtFilePath: String?) {
    // The account creation suspends, so it runs in a coroutine and this method returns before any
    // event is posted.
    launch {
      // Its parameters are handed on as createNewMultiShowUser(email, passwd, podcastName, vanityUrl, ...), whose
      // parameters are the author, the show's name, its description and its slug.
      createMultiShowPodcastSuspend(description, vanity.orEmpty(), author, title, language, null, contentResolver,
                                    imageUri, overlaidArtFilePath)
    }
  }

  /** Saves the podcast's details and art on the signed-in user's show; the result comes as an event. */
  fun updatePodcastMetadata(vanity: String?, author: String, title: String, description: String, category: PodcastCategory?,
                            language: String, imageUri: Uri?, overlaidArtFilePath: String?, listener: Activity) {
    // The activity supplies the content resolver here and is kept by the callback for the later
    // slug save.
    ApiUtil.savePodcast(title, category, language, description, author, listener.contentResolver, imageUri,
                        overlaidArtFilePath, PodcastMetadataUpdateCallback(this, vanity, listener))
  }

  /** Checks the typed vanity slug: the show's own slug and slugs under 2 characters are settled here, others by the server. */
  fun onVanityUrlTextUpdated(text: String, currentVanity: String?) {
    // The order matters: a slug equal to the current one is accepted even if shorter than 2
    // characters, e.g. current "a" and text "a" give MatchesDefault, not LessThan2. Only the
    // server branch leaves the old state in place until its reply arrives.
    when {
      text == currentVanity -> vanityUrlState.value = VanityUrlState.MatchesDefault
      text.length < 2 -> vanityUrlState.value = VanityUrlState.LessThan2
      else -> executeAsync(apiInteractor.getApi(AnchorApi::class.java).checkSlugAvailable(text), VanityUrlResponseHandler(this))
    }
  }

  sealed class PodcastSetupEvent {
    object Success : PodcastSetupEvent()
    data class Error(val error: UpdateSettingsError?) : PodcastSetupEvent()
  }

  sealed class VanityUrlState {
    object Taken : VanityUrlState()
    object Available : VanityUrlState()
    object Invalid : VanityUrlState()
    object MatchesDefault : VanityUrlState()
    object LessThan2 : VanityUrlState()
    /**
     * Keeps the IllegalStateException, exposed only as Exception.
     */
    class Error(exception: IllegalStateException) : VanityUrlState() {
      val exception: Exception = exception
    }
  }

  private suspend fun createMultiShowPodcastSuspend(podcastName: String,
                                                    vanityUrl: String,
                                                    email: String,
                                                    passwd: String,
                                                    userchoiceIdentifier: String,
                                                    userchoiceLocale: String?,
                                                    contentResolver: ContentResolver,
                                                    coverArtUri: Uri?,
                                                    coverArtName: String?) {

    // Only a Success result leads to the refresh and upload; an Error result posts Error with no
    // cause.
    when (val accountCreationResult = authenticationController.createNewMultiShowUser(email,
                                                                                      passwd,
                                                                                      podcastName,
                                                                                      vanityUrl,
                                                                                      userchoiceIdentifier,
                                                                                      userchoiceLocale)) {
      is ShowSwitchManager.ShowSwitchResult.Success -> {
        // Refresh the show list before uploading the cover art.
        mumsRepo.refreshMums()

        // Runs only after the show list refresh returns; the errors list is ignored, so any failed
        // upload is reported as Error(null).
        ApiUtil.updatePodcastCoverArt(contentResolver, coverArtUri, coverArtName)
          { success, _ ->
            events.value = if (success) PodcastSetupEvent.Success else PodcastSetupEvent.Error(null)
          }
      }

      is ShowSwitchManager.ShowSwitchResult.Error -> {
        events.value = PodcastSetupEvent.Error(null)
      }
    }

  }

  private suspend fun refreshUserAndNotify(notifyListener: () -> Unit) {
    userRepo.fetchUser(userRepo.userPrefs.userId().toString())
    notifyListener()
  }

  /**
   * True only for Available or MatchesDefault; Taken, Invalid, LessThan2, Error or no value yet
   * all give false, and the identity checks work because those two states are objects.
   */
  fun isVanityUrlUsable() =
    vanityUrlState.value === VanityUrlState.Available || vanityUrlState.value === VanityUrlState.MatchesDefault

}
