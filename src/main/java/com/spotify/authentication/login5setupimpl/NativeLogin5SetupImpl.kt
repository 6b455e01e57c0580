/*
 * Binds NativeLogin5Setup to native code: the static create builds an instance from a
 * configuration, a timer thread and a connectivity scope, and native code fills nThis. destroy and
 * getNativeTransport are implemented natively, and getNativeTransport may return null.
 */
package com.spotify.authentication.login5setupimpl

import com.spotify.authentication.login5.Login5Configuration
import com.spotify.authentication.login5setup.NativeLogin5Setup
import com.spotify.concurrency.async.NativeTimerManagerThread
import com.spotify.connectivity.NativeApplicationScopeAPI
import com.spotify.esperanto.esperanto.Transport

public class NativeLogin5SetupImpl : NativeLogin5Setup {

	// Native handle, written by the native side
	override var nThis: Long = 0
		private set

	external override fun destroy()

	external fun getNativeTransport(): Transport?

	companion object {
		@JvmStatic
		public external fun create(
			configuration: Login5Configuration?, timerManagerThread: NativeTimerManagerThread?,
			connectivityApplicationScope: NativeApplicationScopeAPI?
		): NativeLogin5SetupImpl
	}
}
