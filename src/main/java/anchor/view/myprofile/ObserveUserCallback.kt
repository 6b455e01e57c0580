/*
 * Binds a successfully loaded user to the profile screen and stores the user's email address in
 * shared preferences under EMAIL_ADDRESS.
 */
package anchor.view.myprofile

import anchor.api.model.user.User
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import anchor.service.prefs.UserPreferences as PreferenceKeys

class ObserveUserCallback(private val fragment: MyProfileFragment) : (LoadingStateData<User>) -> Unit {
    override fun invoke(data: LoadingStateData<User>) {
        try {
            val user = data.data
            if (user != null) {
                if (data.loadingState == LoadingState.SUCCESS) {
                    fragment.userLoader?.bind(user)
                    if (user.emailAddress != null) {
                        val email = user.emailAddress
                        // commit writes synchronously; a null preferences object throws here, and
                        // the surrounding catch discards that and any other exception.
                        PreferenceKeys.sharedPreferences!!.edit().putString("EMAIL_ADDRESS", email).commit()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
