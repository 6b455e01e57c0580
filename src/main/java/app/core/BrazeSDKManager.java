package app.core;

/**
 * The push manager's type as the graph hands it out (AppComponent's key 60, SessionService's sessionConfig, the
 * application's and MainActivity's brazeSDKManager); every caller casts it to BrazePushManager and reads no member of it.
 */
public interface BrazeSDKManager {
}
