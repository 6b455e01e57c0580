/*
 * Builds the Google sign-in setup for an activity: a GoogleSignInOptions value and a
 * GoogleApiClient. Each is held in a kotlin Lazy field and produced by one of two inner Function0
 * lambdas. The client lambda reads the options through getValue, so asking for the client produces
 * the options first. The client gets the activity as its lifecycle owner and
 * GoogleAuthenticator$googleClient$2$1.instance as its connection-failure listener.
 */
package anchor.view.splash.authenticators;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.internal.Preconditions;

import fm.anchor.android.R;

import h1.y.a;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public class GoogleAuthenticator {
    public final FragmentActivity activity;

    public final Function2<String, GoogleUser, Unit> callback;

    /**
     * Both Lazy fields are set once in the constructor, and their values come from the lambdas
     * below.
     */
    public final Lazy signInOptions;
    public final Lazy googleClient;

    @SuppressWarnings("unchecked")
    public GoogleAuthenticator(FragmentActivity activity, Function2<? super String, ? super GoogleUser, Unit> callback) {
        this.activity = activity;
        this.callback = (Function2<String, GoogleUser, Unit>) callback;

        signInOptions = a.I0(new SignInOptionsLambda());
        googleClient = a.I0(new GoogleClientLambda());
    }

    public static final class GoogleUser {
        public final String userId;
        public final String email;

        public GoogleUser(String userId, String email, String profileImageUrl) {
            this.userId = userId;
            this.email = email;
        }
    }

    private final class GoogleClientLambda extends Lambda implements Function0<GoogleApiClient> {

        GoogleClientLambda() {
            super(0);
        }

        @Override
        public GoogleApiClient invoke() {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            // Let the client be managed by the activity's lifecycle, with client id 0
            LifecycleActivity lifecycleActivity = new LifecycleActivity(activity);
            Preconditions.b(true, "clientId must be non-negative");
            builder.i = 0;
            builder.j = GoogleAuthenticator$googleClient$2$1.instance;
            builder.h = lifecycleActivity;
            // The options come from the other Lazy field, so they are produced here if nothing has
            // read them yet.
            builder.a(Auth.f, (GoogleSignInOptions) GoogleAuthenticator.this.signInOptions.getValue());
            GoogleApiClient build = builder.b();
            build.c();
            return build;
        }
    }

    private final class SignInOptionsLambda extends Lambda implements Function0<GoogleSignInOptions> {

        SignInOptionsLambda() {
            super(0);
        }

        @Override
        public GoogleSignInOptions invoke() {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.p);
            builder.a.add(GoogleSignInOptions.l);
            builder.a.add(GoogleSignInOptions.k);
            builder.b();
            // The server client id is a string resource, so building the options depends on the
            // activity's resources.
            String clientId = activity.getResources().getString(R.string.gcid);
            // Only a single server client id may be set
            builder.d = true;
            Preconditions.e(clientId);
            String existingClientId = builder.e;
            // The check passes when no id was set before or when the same id is given again; two
            // different ids fail with this message.
            Preconditions.b(existingClientId == null || existingClientId.equals(clientId), "two different server client ids provided");
            builder.e = clientId;
            return builder.a();
        }
    }
}
