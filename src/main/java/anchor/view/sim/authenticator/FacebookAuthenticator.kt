/*
 * Exposes Facebook sign-in as one suspending call hosted by a Fragment.
 */
package anchor.view.sim.authenticator

import androidx.fragment.app.Fragment

interface FacebookAuthenticator {
    suspend fun startAuthenticationFlow(fragment: Fragment): SocialLoginResult<FacebookAuth>
}
