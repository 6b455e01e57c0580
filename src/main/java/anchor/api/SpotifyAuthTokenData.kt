package anchor.api

import com.google.gson.annotations.SerializedName

data class SpotifyAuthTokenData(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("expires_in")
    var expiresIn: Long? = null,

    @SerializedName("refresh_token")
    var refreshToken: String? = null,

    @SerializedName("token_type")
    var tokenType: String? = null
) {
    @Transient
    private val createdAt = System.currentTimeMillis()

    /**
     * Worked out on first use from the construction time, not from when the token was issued.
     */
    private var expiresAt = 0L

    fun isAuthTokenExpired(): Boolean {
        if (expiresAt == 0L) {
            // expiresIn is in seconds; expire a minute early
            expiresAt = (createdAt + (expiresIn
                ?: 0L) * 1000) - TOKEN_EXPIRATION_BUFFER
        }
        // For example, with expiresIn 3600 this turns true 3540 seconds after construction. A null
        // expiresIn counts as zero, so it is expired at once.
        return System.currentTimeMillis() - expiresAt >= 0
    }

    companion object {
        private const val TOKEN_EXPIRATION_BUFFER = 60_000L
    }
}
