/*
 * Declares three ways to load a token for a base Uri, each resolving asynchronously to a Uri.
 */
package com.spotify.authentication.tokenexchangeapi

import android.net.Uri
import app.core.EndpointMarker
import io.reactivex.rxjava3.core.Single

public interface RxWebToken {
	@EndpointMarker
	public fun loadToken(base: Uri): Single<Uri>

	public fun loadTokenOrCurrentUri(base: Uri): Single<Uri>

	public fun loadTokenOrError(base: Uri): Single<Uri>
}
