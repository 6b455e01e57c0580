/*
 * Holds what an Apple sign-in flow needs: a context, app preferences and a callback that takes an
 * AppleUser. AppleUser carries the outcome as a ResultState, along with the user id, the email and
 * whether that email is verified. ResultState pairs each outcome with a text key.
 */
package anchor.view.splash.authenticators;

import android.content.Context;

import app.data.prefs.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AppleAuthenticator {
    public final AppPrefs appPrefs;
    public final Context context;

    public final Function1<AppleUser, Unit> callback;

    @SuppressWarnings("unchecked")
    public AppleAuthenticator(Context context, AppPrefs appPrefs, Function1<? super AppleUser, Unit> callback) {
        this.context = context;
        this.appPrefs = appPrefs;
        // The callback may be declared over any supertype of AppleUser, so it is stored cast to
        // the exact type, which is why the unchecked warning is suppressed.
        this.callback = (Function1<AppleUser, Unit>) callback;
    }

    public static final class AppleUser {
        public final ResultState state;
        public final String userId;
        public final String email;
        public final Boolean emailVerified;

        public AppleUser(ResultState state, String userId, String email, Boolean emailVerified) {
            this.state = state;
            this.userId = userId;
            this.email = email;
            this.emailVerified = emailVerified;
        }
    }

    public enum ResultState {
        /** Login succeeded */
        SUCCESS("success"),

        /** Login failed */
        ERROR("error"),

        /** User identity info was missing from the result */
        MISSING_USER_IDENTITY_INFO("missingUserIdentityInfo");

        public final static Companion companion = new Companion();
        public final String key;

        ResultState(String key) {
            this.key = key;
        }

        public static final class Companion {
            public Companion() {}
        }
    }
}
