package com.spotify.artistusersession.domain.artist

/**
 * An error raised when a user tries to access an artist the user doesn't have access to.
 */
class UnauthorizedArtistAccess : RuntimeException()
