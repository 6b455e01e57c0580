/*
 * Wraps a list of ApiFormError entries; the list stays null until setErrors is called.
 */
package anchor.api;

import java.util.List;

public final class ApiErrorResponse {
    private List<ApiFormError> errors;

    public final List<ApiFormError> getErrors() {
        return this.errors;
    }

    public final void setErrors(List<ApiFormError> errors) {
        this.errors = errors;
    }
}
