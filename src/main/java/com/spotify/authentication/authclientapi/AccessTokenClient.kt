package com.spotify.authentication.authclientapi

import app.core.CoroutineScope2
import io.reactivex.rxjava3.core.Single

public interface AccessTokenClient {
    public fun onPermanentError(): CoroutineScope2

    /**
     * Emits one AuthUserInfoResponse or one error, as an RxJava Single.
     */
    public fun getAuthUserInfo(): Single<AuthUserInfoResponse>

    public fun cancel()
}
