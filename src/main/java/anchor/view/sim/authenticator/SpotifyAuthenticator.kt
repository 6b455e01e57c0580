/*
 * Declares the Spotify sign-in contract: build an intent that starts authentication from an
 * activity, then turn the returned auth result into a string success, error or cancellation.
 */
package anchor.view.sim.authenticator

import anchor.view.sim.SpotifyAuthResult

import android.app.Activity
import android.content.Intent

interface SpotifyAuthenticator {
    fun getAuthenticationIntent(
        activity: Activity,
        useWebAuth: Boolean,
        redirectUri: String,
    ): Intent

    fun getAuthenticationResponse(authResult: SpotifyAuthResult): SocialLoginResult<String>

    companion object
}
