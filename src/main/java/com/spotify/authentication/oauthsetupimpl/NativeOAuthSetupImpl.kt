/*
 * Binds NativeOAuthSetup to native code. The static create takes a configuration, a timer thread,
 * an existing login5 setup, an access token, credentials, a router and a connectivity scope, all
 * nullable. Unlike the login5 counterpart, it may return null, which callers must handle. nThis is
 * set natively, and destroy and getNativeTransport run natively.
 */
package com.spotify.authentication.oauthsetupimpl

import com.spotify.authentication.credentials.UnencryptedCredentials
import com.spotify.authentication.login5.Login5Configuration
import com.spotify.authentication.login5setup.NativeLogin5Setup
import com.spotify.authentication.oauth.AccessToken
import com.spotify.authentication.oauthsetup.NativeOAuthSetup
import com.spotify.concurrency.async.NativeTimerManagerThread
import com.spotify.connectivity.NativeApplicationScopeAPI
import com.spotify.cosmos.cosmosimpl.NativeRouter
import com.spotify.esperanto.esperanto.Transport

public class NativeOAuthSetupImpl : NativeOAuthSetup {

	// Native handle, written by the native side
	override var nThis: Long = 0
		private set

	external override fun destroy()

	external fun getNativeTransport(): Transport?

	companion object {
		@JvmStatic
		public external fun create(
			configuration: Login5Configuration?,
			timerManagerThread: NativeTimerManagerThread?,
			login5Setup: NativeLogin5Setup?,
			accessToken: AccessToken?,
			credentials: UnencryptedCredentials?,
			router: NativeRouter?,
			connectivityApplicationScope: NativeApplicationScopeAPI?,
		): NativeOAuthSetupImpl?
	}
}
