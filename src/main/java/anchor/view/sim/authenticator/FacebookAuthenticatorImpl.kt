/*
 * Turns Facebook login into one suspending call with three outcomes. If the wrapper returns a null
 * token or null auth data, the result is Canceled. A FacebookException is reported to Crashlytics
 * when a client exists and becomes Error. Any other exception propagates to the caller.
 */
package anchor.view.sim.authenticator

import androidx.fragment.app.Fragment
import com.facebook.FacebookException
import common.CrashlyticsHolder

class FacebookAuthenticatorImpl(
    private val clientWrapper: FacebookClientWrapper = FacebookClientWrapper()
) : FacebookAuthenticator {

    override suspend fun startAuthenticationFlow(fragment: Fragment): SocialLoginResult<FacebookAuth> {
        return try {
            val accessToken = clientWrapper.startAuthenticationFlow(fragment)

            if (accessToken == null) {
                SocialLoginResult.Canceled
            } else {
                val loginResult = clientWrapper.fetchFacebookAuthData(accessToken)

                loginResult ?: SocialLoginResult.Canceled
            }
        } catch (e: FacebookException) {
            CrashlyticsHolder.crashlytics?.recordException(e)
            SocialLoginResult.Error
        }
    }
}
