/*
 * Connection-failure listener for a GoogleApiClient, kept as one shared instance; its empty method
 * takes no action when a failure is reported.
 */
package anchor.view.splash.authenticators;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleAuthenticator$googleClient$2$1 implements GoogleApiClient.OnConnectionFailedListener {
    public static final GoogleAuthenticator$googleClient$2$1 instance = new GoogleAuthenticator$googleClient$2$1();

    @Override
    public final void onConnectionFailed(ConnectionResult it) {
    }
}
