/*
 * Holds the signed-in user for a settings screen and saves edits to it. On creation it seeds the
 * user from the stored current user through the realm, and refreshUser can replace it with the
 * first user from a network fetch. saveSettings marks loading and sends the edits with optional
 * photo and cover images. On a non-null result it writes the user in a database transaction,
 * publishes it, notifies subclasses, then marks success.
 */
package anchor.view.myprofile.settings.viewmodels

import anchor.api.UsersListResponse
import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.api.util.ApiUtil
import anchor.api.util.LoadingState
import anchor.api.util.NetworkResponse
import anchor.persistence.DatabaseInteractor
import anchor.persistence.RealmManager
import anchor.persistence.UserStore
import anchor.repositories.UserRepo
import anchor.service.prefs.UserPreferences
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import io.realm.Realm
import kotlinx.coroutines.launch

open class SettingsViewModel(val userRepo: UserRepo, private val databaseInteractor: DatabaseInteractor) : AnchorViewModel() {
    val loadingState = LifecycleAwareObservable<LoadingState>()
    val userLiveData = MutableLiveData<User>()
    /**
     * Null when no user is loaded or the user has no stations.
     */
    val station: Station?
        get() = userLiveData.value?.stations?.firstOrNull()

    init {
        val initialUser = UserStore.instance.currentUser
        userLiveData.value = initialUser?.let { RealmManager.instance.realm.a(it) }
    }

    fun refreshUser() = launch {
        val response = fetchUsers()
        // A failed response leaves the current user in place, while a success with no users
        // publishes null.
        if (response is NetworkResponse.Success) {
            userLiveData.value = response.data.users?.firstOrNull()
        }
    }

    protected fun isChanged(new: String, previousValue: String?): Boolean {
        // A null previous value counts as empty, so isChanged("", null) is false and
        // isChanged("a", null) is true.
        return new != (previousValue ?: "")
    }

    fun saveSettings(
        activity: Activity,
        keyValuePairs: Map<String, String>,
        photoFile: Uri? = null,
        coverFile: Uri? = null
    ) {
        this.loadingState.value = LoadingState.LOADING
        ApiUtil.editUser(
            activity,
            keyValuePairs,
            photoFile,
            coverFile
        ) { user: User? ->
            if (user == null) {
                this.loadingState.value = LoadingState.ERROR
            } else {
                this.databaseInteractor.executeTransaction { realm: Realm ->
                    realm.b(user)
                }
                // Read before setValue so the hook gets both the old and the new user.
                val previousUser = this.userLiveData.value
                this.userLiveData.setValue(user)
                this.onUserChanged(previousUser, user)
                this.loadingState.value = LoadingState.SUCCESS
            }
        }
    }

    protected open fun onUserChanged(previousUser: User?, newUser: User) {
        // Default implementation does nothing
    }

    protected suspend fun fetchUsers(): NetworkResponse<UsersListResponse> {
        // Throws if no user id is stored in preferences.
        return userRepo.getUsers(UserPreferences.userId!!)
    }
}
