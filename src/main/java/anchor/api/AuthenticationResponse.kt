package anchor.api

import anchor.api.model.user.User
import java.io.Serializable

/**
 * Model for authentication success response.
 */
@SuppressWarnings("unused")
data class AuthenticationResponse(
		var users: List<User>? = null,
		var authToken: String? = null,
		var accessToken: AuthenticationToken? = null,
		var refreshToken: AuthenticationToken? = null) : Serializable
