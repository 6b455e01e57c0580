package anchor.api.util

/**
 * The public admin interface.
 */
interface ApiManagement {

    /**
     * Get or set the api endpoint.
     */
    var apiEndpoint: String

    /**
     * Cancel all requests.
     */
    fun cancelAllRequests()

    /**
     * Registers the logout delegate; null is an accepted argument.
     */
    fun setLogoutDelegate(delegate: LogoutDelegate?)
}
