package auth

/**
 * What the music tool's authorization asks for: the callback the accounts page returns to, and
 * whether the page shows its consent dialog even to an account that already agreed.
 */
class AuthorizationRequest(
    val callbackUri: String = "anchorfmspotify://music/callback",
    val showDialog: Boolean = true,
)
