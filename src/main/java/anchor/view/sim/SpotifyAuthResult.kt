package anchor.view.sim

import android.content.Intent

/**
 * Result code and intent returned by the Spotify auth activity, passed to
 * [SplashViewModel.onSpotifyAuthIntentReceived]
 */
data class SpotifyAuthResult(val resultCode: Int, val intent: Intent?)
