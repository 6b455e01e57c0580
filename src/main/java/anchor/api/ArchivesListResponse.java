/*
 * Carries a list of episodes plus a map of users keyed by string, as set by the caller.
 */
package anchor.api;

import anchor.api.model.Episode;
import anchor.api.model.user.User;

import java.util.List;
import java.util.Map;

public final class ArchivesListResponse {
    private List<? extends Episode> archives;
    private Map<String, ? extends User> userDictionary;

    /**
     * Returns the stored list itself, cast from its wildcard type without copying, so changes made
     * through the result show in this response.
     */
    public final List<Episode> getArchives() {
        return (List<Episode>) this.archives;
    }

    public final void setArchives(List<? extends Episode> archives) {
        this.archives = archives;
    }

    public final Map<String, User> getUserDictionary() {
        return (Map<String, User>) this.userDictionary;
    }

    public final void setUserDictionary(Map<String, ? extends User> userDictionary) {
        this.userDictionary = userDictionary;
    }
}
