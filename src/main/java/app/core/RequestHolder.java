/*
 * Holds one ShowPermissionsService request, fixed at construction, with no equality override.
 */
package app.core;

public final class RequestHolder {
    public final ShowPermissionsService request;

    public RequestHolder(ShowPermissionsService showPermissionsService) {
        this.request = showPermissionsService;
    }
}
