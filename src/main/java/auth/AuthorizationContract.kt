package auth

import anchor.view.sim.SpotifyAuthResult
import anchor.view.sim.authenticator.SocialLoginResult
import anchor.view.sim.authenticator.SpotifyAuthenticator
import anchor.view.sim.authenticator.SpotifyAuthenticatorImpl
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the accounts service's authorization for the music tool (written from CreationToolsFragment's
 * use) and hands back the one-time code the redirect carries, or null when it was cancelled or failed.
 */
class AuthorizationContract(
    private val request: AuthorizationRequest,
    private val authenticator: SpotifyAuthenticator = SpotifyAuthenticatorImpl(),
) : ActivityResultContract<Activity, String?>() {

    override fun createIntent(context: Context, input: Activity): Intent =
        authenticator.getAuthenticationIntent(input, request.showDialog, request.callbackUri)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        (authenticator.getAuthenticationResponse(SpotifyAuthResult(resultCode, intent)) as? SocialLoginResult.Success)?.value
}
