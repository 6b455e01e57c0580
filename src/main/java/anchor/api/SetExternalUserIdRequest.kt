/*
 * Pairs a user id with an external id, both as mutable strings.
 */
package anchor.api

data class SetExternalUserIdRequest(var userId: String, var externalId: String)
