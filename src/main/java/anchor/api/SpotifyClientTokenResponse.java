/*
 * Holds a client token reply: the access token, its lifetime and its type, which Gson maps from
 * snake_case JSON keys.
 */
package anchor.api;

import com.google.gson.annotations.SerializedName;

public final class SpotifyClientTokenResponse {

    /**
     * Gson reads and writes these fields under the JSON names given here, not under the Java field
     * names.
     */
    @SerializedName("access_token")
    private String accessToken;
    /**
     * A boxed Long, so a reply without this key leaves it null instead of 0.
     */
    @SerializedName("expires_in")
    private Long expiresIn;
    @SerializedName("token_type")
    private String tokenType;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final Long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
