/*
 * Single-method interface that turns an AuthRequest into an asynchronous AuthResponse.
 * authenticate declares that it throws on invalid protocol-buffer data.
 */
package com.spotify.authentication.authclientapi

import com.google.protobuf.InvalidProtocolBufferException
import io.reactivex.rxjava3.core.Single

/**
 * Authenticates an [AuthRequest], producing an [AuthResponse].
 */
public interface AuthClient {
    @Throws(InvalidProtocolBufferException::class)
    public fun authenticate(request: AuthRequest): Single<AuthResponse>
}
