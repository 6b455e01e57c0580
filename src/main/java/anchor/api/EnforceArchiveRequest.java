/*
 * Mutable request holding one int user id, set at construction and replaceable through setUserId.
 */
package anchor.api;

public final class EnforceArchiveRequest {
    private int userId;

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public EnforceArchiveRequest(int userId) {
        this.userId = userId;
    }
}
