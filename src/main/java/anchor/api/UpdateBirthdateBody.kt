/*
 * Pairs a user id with a birthdate, both held as mutable strings.
 */
package anchor.api

data class UpdateBirthdateBody(
    var userId: String,
    var birthdate: String
)
