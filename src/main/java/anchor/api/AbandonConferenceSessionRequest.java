/*
 * Mutable holder of one boxed user id, which may be null and can be replaced after construction.
 */
package anchor.api;

public final class AbandonConferenceSessionRequest {
    private Integer userId;

    public AbandonConferenceSessionRequest(Integer userId) {
        this.userId = userId;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }
}
