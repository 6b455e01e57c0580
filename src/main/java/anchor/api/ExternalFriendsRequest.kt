/*
 * Carries a user ID plus optional external IDs and Twitter tokens, defaulting null.
 */
package anchor.api

data class ExternalFriendsRequest(
		var userId: String,
		var facebookIds: String? = null,
		var digitsIds: String? = null,
		var twitterAccessToken: String? = null,
		var twitterAccessTokenSecret: String? = null
)
