/*
 * Holds a single nullable Boolean, hasNew, which stays null until setHasNew is called.
 */
package anchor.api;

public final class ActivityStatusResponse {
    private Boolean hasNew;

    public final Boolean getHasNew() {
        return this.hasNew;
    }

    public final void setHasNew(Boolean hasNew) {
        this.hasNew = hasNew;
    }
}
