/*
 * Exposes an OAuth setup's native handle nThis and its destroy method.
 */
package com.spotify.authentication.oauthsetup

public interface NativeOAuthSetup {
	public val nThis: Long
	public fun destroy()
}
