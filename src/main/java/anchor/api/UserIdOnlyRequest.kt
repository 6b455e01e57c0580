package anchor.api

/**
 * Retrofit model for an authenticated user making a request.
 */
data class UserIdOnlyRequest(var userId: String)
