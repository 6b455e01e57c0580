/*
 * Pairs an error message with the property it refers to. Both are plain strings with no checks, so
 * either may be null.
 */
package anchor.api;

public final class ApiFormError {
    private String message;
    private String property;

    public final String getMessage() {
        return this.message;
    }

    public final String getProperty() {
        return this.property;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setProperty(String property) {
        this.property = property;
    }
}
