/*
 * Wraps one availability value, typed as a String rather than a boolean.
 */
package anchor.api;

public final class SlugAvailableResponse {

    private String available;

    public final String getAvailable() {
        return this.available;
    }

    public final void setAvailable(String available) {
        this.available = available;
    }
}
