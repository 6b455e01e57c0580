/*
 * Request body pairing a boxed user id and a uuid with an OpenTok connection id. The constructor
 * sets all three and setters can replace them. Since none is checked, any of them may hold null.
 */
package anchor.api;

public final class SetOpentokConnectionIdRequest {
    private String connectionId;
    private Integer userId;
    private String uuid;

    public SetOpentokConnectionIdRequest(Integer userId, String uuid, String connectionId) {
        this.userId = userId;
        this.uuid = uuid;
        this.connectionId = connectionId;
    }

    public final String getConnectionId() {
        return this.connectionId;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
