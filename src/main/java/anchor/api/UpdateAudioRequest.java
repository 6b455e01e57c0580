/*
 * Request body pairing an int user id with a caption string. Neither the constructor nor the
 * setter checks the caption, so it may be null.
 */
package anchor.api;

public final class UpdateAudioRequest {
    private String caption;
    private int userId;

    public UpdateAudioRequest(int userId, String caption) {
        this.userId = userId;
        this.caption = caption;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
