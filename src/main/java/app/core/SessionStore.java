/*
 * Declares storage of session tokens, registration of listeners and the time of the last sync.
 */
package app.core;

public interface SessionStore {
    void addListener(SessionListener listener);


    void saveToken(String token);

    void removeToken(String token);

    long getLastSync();
}
