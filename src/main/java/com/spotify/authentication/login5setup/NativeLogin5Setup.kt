/*
 * Exposes a native handle as nThis plus a destroy method.
 */
package com.spotify.authentication.login5setup

public interface NativeLogin5Setup {
	public val nThis: Long
	public fun destroy()
}
