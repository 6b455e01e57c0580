/*
 * Holds a Spotify user profile's display name, id, name and uri, and uses a Gson annotation to map
 * the display name's JSON key.
 */
package anchor.api.external;

import com.google.gson.annotations.SerializedName;

public final class SpotifyProfile {

    /**
     * Gson reads and writes this field under the JSON key display_name, while the other fields use
     * their Java names as keys.
     */
    @SerializedName("display_name")
    private String displayName;
    private String id;
    private String name;
    private String uri;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUri() {
        return this.uri;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }
}
