/*
 * Carries only a map from string keys to users, typed as a concrete HashMap; the getter returns
 * the same instance the setter stored.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.HashMap;

public final class StationsFeedResponse {

    private HashMap<String, User> userDictionary;

    public final HashMap<String, User> getUserDictionary() {
        return this.userDictionary;
    }

    public final void setUserDictionary(HashMap<String, User> userDictionary) {
        this.userDictionary = userDictionary;
    }
}
