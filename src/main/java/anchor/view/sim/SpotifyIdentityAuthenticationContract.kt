/*
 * Adapts the Activity Result API to the authenticator: launching with an Activity builds the auth
 * intent, and the returned code and intent are wrapped unchanged in SpotifyAuthResult for
 * SplashViewModel.
 */
package anchor.view.sim

import anchor.view.sim.authenticator.SpotifyAuthenticator
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Extends [ActivityResultContract] and creates the intent that starts Spotify authentication
 */
class SpotifyIdentityAuthenticationContract(private val authenticator: SpotifyAuthenticator, private val clientId: String) : ActivityResultContract<Activity, SpotifyAuthResult>() {
  override fun parseResult(resultCode: Int, intent: Intent?): SpotifyAuthResult {
    return SpotifyAuthResult(resultCode, intent)
  }

  private val forceSignup = true

  override fun createIntent(context: Context, input: Activity): Intent {
    // Every intent this contract creates passes forceSignup as true.
    return authenticator.getAuthenticationIntent(input, forceSignup, clientId)
  }
}
