/*
 * Lists the supported login types, each pairing an auth provider with a login method; only EMAIL
 * uses a provider different from its method.
 */
package anchor.view.splash

enum class LoginType(
    val provider: String,
    val method: String,
) {
    EMAIL("anchor", "email"),
    GOOGLE("google", "google"),
    FACEBOOK("facebook", "facebook"),
    SPOTIFY("spotify", "spotify"),
    APPLE("apple", "apple");

    companion object
}
