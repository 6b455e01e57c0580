/*
 * Holds a list of audios and a map from string keys to users. Both are stored with wildcard types
 * and handed back as plain List<Audio> and Map<String, User>.
 */
package anchor.api;

import anchor.api.model.Audio;
import anchor.api.model.user.User;

import java.util.List;
import java.util.Map;

public final class TrendingAudioList {

    private List<? extends Audio> audios;
    private Map<String, ? extends User> userDictionary;

    /**
     * An unchecked cast; this returns the stored list itself, not a copy.
     */
    public final List<Audio> getAudios() {
        return (List<Audio>) this.audios;
    }

    public final Map<String, User> getUserDictionary() {
        return (Map<String, User>) this.userDictionary;
    }

    public final void setAudios(List<? extends Audio> audios) {
        this.audios = audios;
    }

    public final void setUserDictionary(Map<String, ? extends User> userDictionary) {
        this.userDictionary = userDictionary;
    }
}
