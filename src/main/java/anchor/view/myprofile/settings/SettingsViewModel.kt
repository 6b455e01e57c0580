/*
 * Holds the signed-in user in LiveData, seeded from the session and replaced after a refetch or an
 * edit. Profile edits arrive as one map of keys to values. The companion's sendChanges splits that
 * map by two key lists and sends each group to its own endpoint. Each endpoint reports Saving,
 * Success or Error under its own key, and updateSaveState folds these into the single
 * saveStateObservable the UI watches. Default question settings take a separate chain: the QA
 * endpoint first, then podcast metadata, then the locally stored station.
 */
package anchor.view.myprofile.settings

import anchor.api.AnchorApi
import anchor.api.UpdateSettingsError
import anchor.api.UsersListResponse
import anchor.api.model.Station
import anchor.api.model.questionnaire.DefaultQuestionSettingsRequestBody
import anchor.api.model.user.User
import anchor.api.util.ApiManager
import anchor.api.util.ApiUtil
import anchor.api.util.NetworkResponse
import anchor.api.util.executeAsync
import anchor.persistence.DatabaseInteractor
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import session.Session
import anchor.persistence.RealmManager
import anchor.persistence.UserStore
import anchor.repositories.UserRepo
import repository.QaRepository
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import okhttp3.MultipartBody
import anchor.util.analytics.Analytics

/**
 * This ViewModel fetches the [User] and handles requests to update the current user's data.
 */
open class SettingsViewModel(
        private val userRepo: UserRepo,
        private val databaseInteractor: DatabaseInteractor,
        private val session: Session,
        private val qaRepo: QaRepository
) : AnchorViewModel() {

    /**
     * Set from the session in init, then overwritten after a successful refetch or a successful
     * settings edit.
     */
    val currentUser = MutableLiveData<User>()
    val saveStateObservable = LifecycleAwareObservable<SaveState>()
    /**
     * Keyed by endpoint name. Entries are never removed, so an endpoint's last state still counts
     * in the combined result until that endpoint reports again.
     */
    private var saveStates = linkedMapOf<String, SaveState>()

    /**
     * Only these keys go to the editUser request. Keys in neither list are dropped from both
     * requests.
     */
    private val settingsEndpointKeys = listOf("stationVanitySlug", "url", "name", "emailAddress")
    private val stationsMetadataKeys = listOf("podcastName", "podcastAuthorName", "podcastDescription",
            "podcastCategory", "podcastLanguage", "podcastIsExplicit", "hasOptedOutOfDefaultQA")

    /**
     * Null when there is no user or the user has no stations.
     */
    val station: Station?
        get() = currentUser.value?.stations?.firstOrNull()

    init {
        currentUser.value = session.currentUser()
    }

    fun refreshUser() {
        launch {
            _internalRefreshUser()
        }
    }

    /**
     * Returns the response so callers can branch on it. A success with an empty user list sets
     * currentUser to null.
     */
    protected suspend fun _internalRefreshUser(): NetworkResponse<UsersListResponse> {
        val response = userRepo.fetchUsers(session.userId().toString())
        if (response is NetworkResponse.Success) {
            currentUser.value = response.data.users?.firstOrNull()
        }
        return response
    }

    /**
     * Called after the user was updated; subclasses may react to the returned errors.
     */
    protected open fun onUserUpdated(old: User?, newUser: User, errors: List<UpdateSettingsError>) = Unit

    /**
     * Saves the default question setting of the station, then hides the default QA banner
     * in the podcast metadata and mirrors both values on the locally stored station.
     */
    fun updateDefaultQuestionSettings(isEnabled: Boolean) {
        launch {
            // Only disabling adds the banner flag. When enabling, the metadata call is made with
            // no parts.
            val parts = arrayListOf<MultipartBody.Part>()
            if (!isEnabled) {
                parts.add(MultipartBody.Part.createFormData("hasHiddenDefaultQABanner", "true"))
            }
            // Null when there is no station or station id. In that case nothing further runs.
            val response = station?.stationId?.let { stationId ->
                val body = DefaultQuestionSettingsRequestBody(session.userId(), !isEnabled)
                qaRepo.execute(qaRepo.api.setDefaultQuestionSettings(stationId.toInt(), body))
            }
            if (response is NetworkResponse.Success) {
                ApiUtil.updatePodcastMetadata(parts) { success, _ ->
                    if (success) {
                        // Read outside the write block; only the mutations run inside
                        // the transaction.
                        val localStation = UserStore.currentUser()?.stations?.firstOrNull()
                        // On success the station is marked opted out as !isEnabled, and its banner
                        // is marked hidden in both cases.
                        RealmManager.executeTransaction {
                            if (localStation != null) {
                                localStation.hasOptedOutOfDefaultQA = !isEnabled
                                localStation.hasHiddenDefaultQABanner = true
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Fires possibly 2 requests: one to save the batched [SettingsEndpoint] changes,
         * and one to save the batched [StationAPI] changes.
         */
        fun sendChanges(model: SettingsViewModel,
                        activity: FragmentActivity,
                        changes: LinkedHashMap<String, Any?>,
                        photo: Uri? = null,
                        banner: Uri? = null) {
            // A photo alone triggers this request; a banner alone does not.
            if (model.settingsEndpointKeys.any { changes.containsKey(it) } || photo != null) {
                // Send the settings changes
                val settingsChanges = changes.filterKeys { model.settingsEndpointKeys.contains(it) }
                    // The request sends each value as text; a cleared value goes as an empty one.
                    .mapValues { it.value?.toString() ?: "" }
                // Both blocks can be Saving at once. The combined state stays Saving until neither
                // is.
                model.updateSaveState("settingsEndpointKey", SaveState.Saving)
                ApiUtil.editUser(activity, settingsChanges, photo ?: null, banner ?: null) { user, errors ->
                    if (user == null) {
                        // The request failed, there is no user to store
                        model.updateSaveState("settingsEndpointKey", SaveState.Error(errors))
                    } else {
                        // Add the user to realm and set the LiveData value
                        model.databaseInteractor.executeTransaction { realm ->
                            realm.copyToRealmOrUpdate(user)
                        }
                        // Captured before the overwrite so onUserUpdated can compare old and new.
                        val oldUser = model.currentUser.value
                        model.currentUser.value = user
                        model.onUserUpdated(oldUser, user, errors)
                        model.updateSaveState("settingsEndpointKey", SaveState.Success)
                    }
                }
            }

            // Runs independently of the block above, so both requests may be in flight together.
            if (model.stationsMetadataKeys.any { changes.containsKey(it) }) {
                val stationChanges = changes.filterKeys { model.stationsMetadataKeys.contains(it) }
                    .mapValues { it.value?.toString() ?: "" }
                model.updateSaveState("stationsMetadataEndpointKey", SaveState.Saving)
                val map = ApiUtil.createMultipartBody(activity, stationChanges, null, null)
                // Requires a stored station id; the !! throws if there is none.
                ApiManager.getApi(AnchorApi::class.java).updatePodcastMetadata(UserPreferences.stationId()!!, map).executeAsync { response ->
                    if (response != null && response.isSuccessful) {
                        model.launch {
                            // Read before the refetch below replaces currentUser.
                            val oldUser = model.currentUser.value
                            // The updated user comes from a refetch, which also sets currentUser.
                            when (val userResponse = model._internalRefreshUser()) {
                                is NetworkResponse.Success -> {
                                    val user = userResponse.data.users?.firstOrNull()
                                    if (user == null) {
                                        model.updateSaveState("stationsMetadataEndpointKey", SaveState.Error(listOf()))
                                    } else {
                                        // The errors are non-fatal, so we still apply the changes to the ViewModel.
                                        val errors = response.body()?.errorsAsEnums ?: listOf()
                                        model.onUserUpdated(oldUser, user, errors)
                                        // Checked after the refetch, so it sees the new station.
                                        // It fires on every successful save while the podcast is
                                        // set up.
                                        if(model.station?.isPodcastSetup == true){
                                            Analytics.track("podcast_setup_completed", emptyMap())
                                        }

                                        model.updateSaveState("stationsMetadataEndpointKey", SaveState.Success)
                                    }
                                }
                                else -> {
                                    // Reported as an error with no details even though the
                                    // metadata call itself succeeded.
                                    model.updateSaveState("stationsMetadataEndpointKey", SaveState.Error(listOf()))
                                }
                            }

                        }
                    } else {
                        // A null response or a non-2xx status both end here.
                        model.updateSaveState("stationsMetadataEndpointKey", SaveState.Error(listOf()))
                    }
                }
            }
        }

        /**
         * Returns whether the user changed the value based on what the UI defaults to
         */
        fun isChanged(new: String, old: String?) = new != (old ?: "")
    }

    /**
     * Saving and Success are singletons, so containsValue and == comparisons against them work.
     */
    sealed class SaveState {
        object Saving : SaveState()
        object Success : SaveState()
        data class Error(val errors: List<UpdateSettingsError>) : SaveState()
    }

    // Combines the states of all endpoints into the single observed state
    private fun updateSaveState(key: String, state: SaveState){
        // Example: settings Saving and metadata Success give Saving. When settings then turn into
        // Error([e1]), the result is Error([e1]). When both are Success, the result is Success.
        saveStates.put(key, state)
        if ( saveStates.containsValue(SaveState.Saving) ){
             // Avoids re-emitting Saving while it is already the observed value.
             if (saveStateObservable.value == SaveState.Saving){
                 return
             }
            saveStateObservable.value = SaveState.Saving
        } else if ( saveStates.all { it.value is SaveState.Success } ){
            saveStateObservable.value = SaveState.Success
        } else if ( saveStates.any { it.value is SaveState.Error } && !saveStates.containsValue(SaveState.Saving) ){
            val errors = mutableListOf<UpdateSettingsError>()
            // Errors are concatenated in the order the endpoint keys were first inserted.
            for ( state in saveStates ){
                if ( state.value is SaveState.Error ){
                    errors.addAll((state.value as SaveState.Error).errors)
                }
            }
            saveStateObservable.value = SaveState.Error(errors)
        }
    }
}
