/*
 * Holds one primitive flag, doesExist, which reads false until setDoesExist is called.
 */
package anchor.api;

public final class CheckEmailExistResponse {
    private boolean doesExist;

    public final boolean getDoesExist() {
        return this.doesExist;
    }

    public final void setDoesExist(boolean doesExist) {
        this.doesExist = doesExist;
    }
}
