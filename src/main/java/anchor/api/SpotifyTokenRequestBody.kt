/*
 * Request body carrying only the user id, which is mutable.
 */
package anchor.api

class SpotifyTokenRequestBody(var userId: Int)
