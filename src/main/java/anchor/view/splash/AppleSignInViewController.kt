/*
 * Starts Apple sign-in by opening a web authentication page in a Custom Tab. Before launching, it
 * saves the sessionId of a new SessionToken to preferences, where AuthenticationViewModel reads it
 * back when the result arrives.
 */
package anchor.view.splash

import anchor.resources.BuildConfig
import anchor.service.prefs.AuthPreferences
import anchor.util.crypto.SessionToken

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import fm.anchor.android.R

object AppleSignInViewController {
    fun launchAppleSignIn(context: Context, appPrefs: AuthPreferences) {
        val data = SessionToken()
        // The token's signature is sent in the URL as the codeChallenge, while its sessionId stays
        // on the device.
        val codeChallenge = data.signature
        // Stored before the tab opens so it is there when the result comes back; each call
        // overwrites any earlier stored verifier.
        appPrefs.appleSignInCodeVerifier = data.sessionId
        val src = if (BuildConfig.IS_DEBUG_BUILD) "qa.podcasthost.example" else "podcasthost.example"
        val uri = Uri.Builder()
            .scheme("https")
            .authority(src)
            .appendPath("auth")
            .appendPath("apple")
            .appendPath("mobileweb")
            .appendQueryParameter("codeChallenge", codeChallenge)
            .build()
        // The toolbar is tinted with the app's purple, and the built intent then opens the https
        // URI.
        CustomTabsIntent.Builder().run {
            setToolbarColor(ContextCompat.getColor(context, R.color.purpleColor))
            build()
        }.run {
            launchUrl(context, uri)
        }
    }
}
