package anchor.service.prefs

import android.content.SharedPreferences
import anchor.service.prefs.UserPreferences

/**
 * Values kept across a sign-in that leaves the app (Sign in with Apple's code verifier).
 */
object AuthPreferences {

    private val sharedPreferences: SharedPreferences?
        get() = UserPreferences.sharedPreferences

    var appleSignInCodeVerifier: String?
        get() = sharedPreferences?.getString("appleSignInCodeVerifier", null)
        set(value) {
            sharedPreferences?.edit()?.putString("appleSignInCodeVerifier", value)?.apply()
        }
}
