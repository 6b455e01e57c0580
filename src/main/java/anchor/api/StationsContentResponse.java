/*
 * Extends PodcastInfoResponse with a Realm list of episodes, named stations, and a map from string
 * keys to users.
 */
package anchor.api;

import anchor.api.model.Episode;
import anchor.api.model.user.User;

import io.realm.RealmList;

import java.util.Map;

public final class StationsContentResponse extends PodcastInfoResponse {

    private RealmList<Episode> stations;
    private Map<String, ? extends User> userDictionary;

    public final RealmList<Episode> getStations() {
        return this.stations;
    }

    /**
     * Returns the stored map itself under an unchecked cast to Map<String, User>, so callers need
     * no wildcard type; no copy is made.
     */
    public final Map<String, User> getUserDictionary() {
        return (Map<String, User>) this.userDictionary;
    }

    public final void setStations(RealmList<Episode> stations) {
        this.stations = stations;
    }

    public final void setUserDictionary(Map<String, ? extends User> userDictionary) {
        this.userDictionary = userDictionary;
    }
}
