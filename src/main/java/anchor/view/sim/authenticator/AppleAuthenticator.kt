/*
 * Splits Apple sign-in into starting the flow from a Context, then reading its returned URI.
 */
package anchor.view.sim.authenticator

import android.content.Context
import android.net.Uri

interface AppleAuthenticator {
    fun startAuthenticationFlow(context: Context)
    fun authenticateAppleRequest(uri: Uri): SocialLoginResult<AppleAuth>
}
