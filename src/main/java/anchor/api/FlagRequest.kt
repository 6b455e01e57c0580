/*
 * Carries one mutable user id string; as a data class it compares by value.
 */
package anchor.api

data class FlagRequest(
    var userId: String
)
