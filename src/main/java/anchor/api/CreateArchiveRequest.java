/*
 * Carries one primitive user id, given at construction and replaceable through setUserId. It can
 * never be null.
 */
package anchor.api;

public final class CreateArchiveRequest {
    private int userId;

    public CreateArchiveRequest(int userId) {
        super();
        this.userId = userId;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
