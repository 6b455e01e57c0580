/*
 * Closed set of error kinds, as two singleton objects for when matching.
 */
package anchor.view.myprofile.money.common

sealed class ErrorType {
    object Dismiss : ErrorType()
    object SpotifyAccountLinking : ErrorType()
}
