/*
 * Request body holding one int user id, set by the constructor and changeable later; being
 * primitive, it can never be null.
 */
package anchor.api;

public final class SpotifyTokenRequestBody {

    private int userId;

    public SpotifyTokenRequestBody(int userId) {
        this.userId = userId;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
