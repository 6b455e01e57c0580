/*
 * Pairs a user id with an email address, both mutable strings.
 */
package anchor.api

data class UpdateEmailRequest(
    var userId: String,
    var emailAddress: String
)
