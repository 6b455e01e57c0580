/*
 * Models the outcome of a social login as a typed success value, a shared error or a user
 * cancellation.
 */
package anchor.view.sim.authenticator

sealed class SocialLoginResult<out T : Any> {
    data class Success<out T : Any>(val value: T) : SocialLoginResult<T>()
    object Error : SocialLoginResult<Nothing>()
    object Canceled : SocialLoginResult<Nothing>()
}
