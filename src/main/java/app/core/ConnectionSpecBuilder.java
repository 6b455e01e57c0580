/*
 * Collects connection settings in mutable fields and turns them into a ConnectionSpec. The two
 * array setters check the tls flag and reject empty input, and the enum-based setters map each
 * constant to its name and delegate to them. initSession instead walks through a session start: it
 * either parks the builder on the current controller, or starts from a uri or the launching
 * intent. It then reports results or error codes to the stored callback and hands a new init
 * request to the controller when a stored key is present.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Builds a {@link ConnectionSpec}. {@link #initSession()} reuses the same fields: tlsVersions holds the
 * link Uri, cipherSuites the {@link SessionCallback} and supportsTlsExtensions whether an intent may start the session.
 */
public final class ConnectionSpecBuilder {
    /**
     * Holds the cipher-suite names as a String[] for build, or the SessionCallback for
     * initSession.
     */
    public Object cipherSuites;
    /**
     * Passed on to ConnectionSpec; in initSession it allows starting the session from the
     * launching intent.
     */
    public boolean supportsTlsExtensions;
    /**
     * Gates both array setters; the no-argument constructor sets it to true and the int
     * constructor leaves it false.
     */
    public boolean tls;
    /**
     * Holds the TLS version names as a String[] for build, or the link Uri for initSession.
     */
    public Object tlsVersions;

    public ConnectionSpecBuilder() {
        this.tls = true;
    }

    public ConnectionSpec build() {
        var defaultSpec = ConnectionSpec.DEFAULT;
        var supportsTlsExtensions2 = this.supportsTlsExtensions;
        // Both arrays stay null when their setter was never called, and build passes them on as
        // they are.
        var cipherSuites2 = (String[]) this.cipherSuites;
        var tlsVersions2 = (String[]) this.tlsVersions;
        var tls2 = this.tls;
        
        return new ConnectionSpec(tls2, supportsTlsExtensions2, cipherSuites2, tlsVersions2);
    }

    public final void cipherSuites(String... cipherSuites) {
        if (!this.tls) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        } else if (cipherSuites.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        } else {
            // The array is cloned, so later changes to the caller's varargs array do not reach the
            // builder.
            this.cipherSuites = (String[]) cipherSuites.clone();
        }
    }

    public final void javaCipherSuites(JavaCipherSuite... cipherSuites) {
        if (!this.tls) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        } else {
            // Each constant contributes its javaName, and the list then goes through cipherSuites.
            // An empty argument therefore still fails there with the at-least-one message, while a
            // cleartext builder fails earlier, here.
            ArrayList names = new ArrayList(cipherSuites.length);

            for (JavaCipherSuite cipherSuite : cipherSuites) {
                names.add(cipherSuite.javaName);
            }

            String[] array = (String[]) names.toArray(new String[0]);
            this.cipherSuites((String[]) Arrays.copyOf(array, array.length));
        }
    }

    public void initSession() {
        SessionLog.logCheckpoint();
        Objects.toString((Uri) this.tlsVersions);
        SessionLog.logCheckpoint();
        Objects.toString((SessionCallback) this.cipherSuites);
        SessionLog.logCheckpoint();
        SessionLog.logCheckpoint();
        SessionLog.logCheckpoint();
        SessionLog.logCheckpoint();

        // Deferred start: keep this spec on the controller and return.
        if (SessionController.isInstantDeepLinkPath) {
            SessionLog.logCheckpoint();

            SessionController.current().pendingSpec = this;

            Objects.toString(SessionController.current().pendingSpec);
            Objects.toString((Uri) SessionController.current().pendingSpec.tlsVersions);
            Objects.toString((SessionCallback) SessionController.current().pendingSpec.cipherSuites);
            boolean pendingReferrable = SessionController.current().pendingSpec.supportsTlsExtensions;
            boolean pendingTls = SessionController.current().pendingSpec.tls;
            SessionLog.logCheckpoint();
            return;
        } else {
            // Without a current controller, nothing further happens.
            SessionController initSession = SessionController.current();

            if (initSession != null) {
                Activity activity = initSession.getActivity();
                Intent intent = activity != null ? activity.getIntent() : null;
                android.net.Uri referrer = activity != null ? activity.getReferrer() : null;

                Objects.toString(activity);
                SessionLog.logCheckpoint();
                Objects.toString(intent);
                SessionLog.logCheckpoint();
                Objects.toString(referrer);
                SessionLog.logCheckpoint();

                // The referrer is stored only when activity, intent and referrer are all present.
                if (activity != null && intent != null && referrer != null) {
                    TypedHolder.getInstance(activity).setInitialReferrer(referrer.toString());
                }

                // An explicit uri wins. Otherwise, when intent starts are allowed and the intent
                // is a session intent, the intent's data is used. If intent starts are allowed but
                // the intent is not a session intent, the callback gets error -119 and the method
                // stops. With intent starts disallowed and no uri, nothing is started and the flow
                // continues.
                Uri uri = (Uri) this.tlsVersions;
                if (uri != null) {
                    initSession.start(uri, activity);
                } else if (this.supportsTlsExtensions && SessionController.isSessionIntent(intent)) {
                    initSession.start(intent != null ? intent.getData() : null, activity);
                } else if (this.supportsTlsExtensions) {
                    Object callback = this.cipherSuites;
                    if (callback != null) {
                        ((SessionCallback) callback).onResult(null, new SessionError("", -119));
                        return;
                    }

                    return;
                }

                SessionLog.logCheckpoint();

                // A controller that is still initializing reports its params to the callback once
                // and is then reset. Clearing cipherSuites makes the request below carry a null
                // callback, so the callback is not told a second time.
                if (initSession.initializing) {
                    initSession.initializing = false;
                    Object sessionCallback = this.cipherSuites;
                    if (sessionCallback != null) {
                        ((SessionCallback) sessionCallback).onResult(initSession.getParams(), null);
                    }

                    ReferrerState referrerState = SessionController.current().referrer;
                    TokenType tokenType = TokenType.RandomizedBundleToken;
                    referrerState.put("instant_dl_session", "true");
                    initSession.reset();
                    this.cipherSuites = null;
                }

                // The request carries the current callback and the tls flag; a builder made with
                // the int constructor passes false.
                InitRequest createRequest = initSession.createRequest((SessionCallback) this.cipherSuites, this.tls);

                createRequest.toString();
                Thread.currentThread().getName();
                SessionLog.logThreadCheckpoint();

                createRequest.toString();
                SessionLog.logCheckpoint();

                TypedHolder prefs = initSession.prefs;
                // Continues only with a stored key that is not the no-value marker, compared
                // ignoring case; otherwise the missing-key branch below runs.
                if (prefs.getString("bnc_branch_key") != null && !prefs.getString("bnc_branch_key").equalsIgnoreCase("bnc_no_value")) {
                    if (SessionConfig.debugEnabled) {
                        SessionLog.logCheckpointEnd();
                    }

                    Intent currIntent = initSession.getActivity() != null ? initSession.getActivity().getIntent() : null;
                    boolean isFirstSession = SessionController.isSessionIntent(currIntent);

                    Objects.toString(currIntent);
                    SessionLog.logCheckpoint();

                    // The request goes to handleInit when state is 3 or the intent is a session
                    // intent. In any other state, the callback gets error -118 and nothing is
                    // started.
                    if (initSession.state == 3 || isFirstSession) {
                        if (isFirstSession && currIntent != null) {
                            currIntent.removeExtra("branch_force_new_session");
                        }

                        initSession.handleInit(createRequest, isFirstSession);
                        return;
                    }

                    SessionCallback cb = createRequest.callback;
                    if (cb != null) {
                        cb.onResult(null, new SessionError("Warning.", -118));
                        return;
                    }

                    return;
                }

                // Without a usable key, state becomes 3 and the callback gets error -114. A later
                // call that finds a key then reaches handleInit through the state check above.
                initSession.state = 3;
                SessionCallback cb = createRequest.callback;
                if (cb != null) {
                    cb.onResult(null, new SessionError("Trouble initializing Branch.", -114));
                }

                SessionLog.logCheckpointEnd();
            }
        }
    }

    /** Sets the TLS versions; needs a TLS spec and at least one version. */
    public final void tlsVersions(String... javaTlsVersions) {
        if (!this.tls) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        } else if (javaTlsVersions.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        } else {
            // Cloned so that the caller's varargs array can change afterwards without affecting
            // the builder.
            this.tlsVersions = (String[]) javaTlsVersions.clone();
        }
    }

    public final void javaTlsVersions(JavaTlsVersion... tlsVersions) {
        if (!this.tls) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        } else {
            // Same conversion as javaCipherSuites: each constant gives its javaName, and
            // tlsVersions then does the emptiness check.
            ArrayList names = new ArrayList(tlsVersions.length);

            for (JavaTlsVersion tlsVersion : tlsVersions) {
                names.add(tlsVersion.javaName);
            }

            String[] array = (String[]) names.toArray(new String[0]);
            this.tlsVersions((String[]) Arrays.copyOf(array, array.length));
        }
    }

    /**
     * Leaves every field at its default, so tls is false and the four setters throw for this
     * builder.
     */
    public ConnectionSpecBuilder(int ignored) {

    }
}
