/*
 * Holds a single nullable request id, which stays null until setRequestId is called.
 */
package anchor.api;

public final class CreateNudgeResponse {
    private Integer requestId;

    public final Integer getRequestId() {
        return this.requestId;
    }

    public final void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }
}
