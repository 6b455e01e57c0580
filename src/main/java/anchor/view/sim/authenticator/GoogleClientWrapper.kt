/*
 * Holds replaceable factories for Google sign-in options and the sign-in client, plus a mutable
 * slot for the built client. GoogleAuthenticatorContract fills that slot on first use. The default
 * options ask for email, profile, ID and an ID token for the given server client ID.
 */
package anchor.view.sim.authenticator

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleClientWrapper(
    val gsoProvider: (String) -> GoogleSignInOptions = defaultGsoProvider,
    val googleClientProvider: (
        Context, GoogleSignInOptions) -> GoogleSignInClient = defaultGoogleClientProvider
) {
    /**
     * Stays null until createIntent first builds it, then is reused for every later sign-in
     * intent.
     */
    var googleSignInClient: GoogleSignInClient? = null
}


/**
 * The string argument is passed to requestIdToken as the server client ID.
 */
private val defaultGsoProvider: (String) -> GoogleSignInOptions = { token ->
    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestProfile()
        .requestId()
        .requestIdToken(token)
        .build()
}

private val defaultGoogleClientProvider: (
    Context, GoogleSignInOptions) -> GoogleSignInClient = { context, gso ->
    GoogleSignIn.getClient(context, gso)
}
