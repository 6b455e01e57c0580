package com.spotify.authentication.authclientapi

/**
 * Available genders for user info.
 */
enum class AuthUserInfoGender {
    /**
     * Declaration order fixes each ordinal; UNKNOWN holds ordinal 0.
     */
    UNKNOWN,
    MALE,
    FEMALE,
    NEUTRAL
}
